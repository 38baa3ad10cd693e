/*
 * Binds XjhdFragment's four ImageView fields and routes each one's click to onViewClicked. The
 * constructor handles each id in the same order: a required lookup, a cast, storing the view, then
 * a debounced listener. unbind undoes this: it clears target first, then the fragment's fields,
 * then each saved view's listener. It can run once, and a second call throws
 * IllegalStateException.
 */
package com.lannevan.dfcd.sjd.fragment.provider;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lannevan.dfcd.sjd.R;

public class XjhdFragment_ViewBinding implements Unbinder {
  /**
   * Becomes null in unbind, and that null is what the guard checks on a second call.
   */
  private XjhdFragment target;

  /**
   * The saved click views let unbind detach listeners without another lookup by id.
   */
  private View mjhdClickView;
  private View mzhdClickView;
  private View zhClickView;
  private View yhjClickView;

  @UiThread
  public XjhdFragment_ViewBinding(final XjhdFragment target, View source) {
    this.target = target;

    View view;
    // Throws with this description if iv_mjhd is missing from the layout.
    view = Utils.findRequiredView(source, R.id.iv_mjhd, "field 'mjhdBtn' and method 'onViewClicked'");
    // castView throws if the view found is not an ImageView.
    target.mjhdBtn = Utils.castView(view, R.id.iv_mjhd, "field 'mjhdBtn'", ImageView.class);
    mjhdClickView = view;
    // Debouncing drops a repeat tap that lands too soon, so a double tap does not start
    // MjhdAddActivity twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // The same lookup, cast, store and listener steps repeat for each remaining id.
    view = Utils.findRequiredView(source, R.id.iv_mzhd, "field 'mzhdBtn' and method 'onViewClicked'");
    target.mzhdBtn = Utils.castView(view, R.id.iv_mzhd, "field 'mzhdBtn'", ImageView.class);
    mzhdClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_zh, "field 'zhBtn' and method 'onViewClicked'");
    target.zhBtn = Utils.castView(view, R.id.iv_zh, "field 'zhBtn'", ImageView.class);
    zhClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_yhj, "field 'yhjBtn' and method 'onViewClicked'");
    target.yhjBtn = Utils.castView(view, R.id.iv_yhj, "field 'yhjBtn'", ImageView.class);
    yhjClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    XjhdFragment target = this.target;
    // This guard stops a second unbind before it reaches the already-nulled click views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields means later use of these views from the fragment fails with a
    // NullPointerException.
    target.mjhdBtn = null;
    target.mzhdBtn = null;
    target.zhBtn = null;
    target.yhjBtn = null;

    // Each listener refers to the fragment through the final constructor parameter, so it is
    // removed before the view reference is dropped.
    mjhdClickView.setOnClickListener(null);
    mjhdClickView = null;
    mzhdClickView.setOnClickListener(null);
    mzhdClickView = null;
    zhClickView.setOnClickListener(null);
    zhClickView = null;
    yhjClickView.setOnClickListener(null);
    yhjClickView = null;
  }
}
