/*
 * Connects ZhspGlspActivity's annotated fields to views found under a root view, and sends clicks
 * on the back and add buttons to its onViewClicked. unbind undoes all of this: it clears the four
 * fields and detaches both click listeners. A second call to unbind is rejected. ButterKnife's
 * findRequiredView throws if an id is missing from the layout.
 */
package com.lannevan.dfcd.sjd.activity.provider;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lannevan.dfcd.sjd.R;

public class ZhspGlspActivity_ViewBinding implements Unbinder {
  private ZhspGlspActivity target;

  /**
   * Holds the back button view so that unbind can remove its click listener.
   */
  private View view2131230784;

  private View view2131230839;

  @UiThread
  public ZhspGlspActivity_ViewBinding(ZhspGlspActivity target) {
    // Uses the window's decor view as the root, so any view in the activity's content can be
    // found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ZhspGlspActivity_ViewBinding(final ZhspGlspActivity target, View source) {
    this.target = target;

    View view;
    target.title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'title'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_back, "field 'backBtn' and method 'onViewClicked'");
    target.backBtn = Utils.castView(view, R.id.btn_back, "field 'backBtn'", LinearLayout.class);
    view2131230784 = view;
    // ButterKnife's debouncing listener drops rapid repeat clicks. Both bound buttons share
    // onViewClicked, which switches on the view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.glspList = Utils.findRequiredViewAsType(source, R.id.lv_glsp, "field 'glspList'", ListView.class);
    view = Utils.findRequiredView(source, R.id.btn_tjsp, "field 'tjspBtn' and method 'onViewClicked'");
    target.tjspBtn = Utils.castView(view, R.id.btn_tjsp, "field 'tjspBtn'", Button.class);
    view2131230839 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ZhspGlspActivity target = this.target;
    // Calling unbind twice throws, because target is set to null on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.backBtn = null;
    target.glspList = null;
    target.tjspBtn = null;

    // Removing the listeners drops their reference to the activity held by the anonymous classes.
    view2131230784.setOnClickListener(null);
    view2131230784 = null;
    view2131230839.setOnClickListener(null);
    view2131230839 = null;
  }
}
