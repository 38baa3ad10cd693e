/*
 * Binds the views of an RddXltjActivity's layout to its fields and sends clicks on five of them to
 * its onViewClicked method. The constructor finds each id under a root view and casts it to the
 * field's widget type. For each clickable id it also keeps the view in a private field and
 * attaches a debouncing listener. unbind reverses that work: it clears the activity's fields and
 * detaches the listeners, and it can run only once per binding.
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

public class RddXltjActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; a null value marks the binding as already released.
   */
  private RddXltjActivity target;

  /**
   * Each of these view fields holds a clickable view only so that unbind can detach its listener;
   * the activity's own field is cleared separately.
   */
  private View view7f0a0147;

  private View view7f0a00e6;

  private View view7f0a050b;

  private View view7f0a0501;

  private View view7f0a0125;

  @UiThread
  public RddXltjActivity_ViewBinding(RddXltjActivity target) {
    // Uses the window's decor view as the root, so every id must be found in the activity's full
    // view tree; call this only after the content view is set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RddXltjActivity_ViewBinding(final RddXltjActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws with the quoted description if the id is missing, so a layout change
    // that drops one of these ids fails here at bind time instead of later with a null field.
    view = Utils.findRequiredView(source, R.id.btn_back, "field 'backBtn' and method 'onViewClicked'");
    target.backBtn = Utils.castView(view, R.id.btn_back, "field 'backBtn'", LinearLayout.class);
    view7f0a0147 = view;
    // The debouncing wrapper drops a click that arrives before the previous one has been handled.
    // All five listeners call the same method, which must tell the sources apart by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_xltj_down, "field 'xltjDown' and method 'onViewClicked'");
    target.xltjDown = Utils.castView(view, R.id.ll_xltj_down, "field 'xltjDown'", LinearLayout.class);
    view7f0a00e6 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // This view is bound for access only; it gets no listener, so there is no stored view for it
    // to clean up.
    target.xltjDownTv = Utils.findRequiredViewAsType(source, R.id.tv_xltj_down, "field 'xltjDownTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_rddStart, "field 'rddStart' and method 'onViewClicked'");
    target.rddStart = Utils.castView(view, R.id.tv_rddStart, "field 'rddStart'", TextView.class);
    view7f0a050b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_rddEnd, "field 'rddEnd' and method 'onViewClicked'");
    target.rddEnd = Utils.castView(view, R.id.tv_rddEnd, "field 'rddEnd'", TextView.class);
    view7f0a0501 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_rddSearch, "field 'rddSearch' and method 'onViewClicked'");
    target.rddSearch = Utils.castView(view, R.id.btn_rddSearch, "field 'rddSearch'", Button.class);
    view7f0a0125 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.xltjList = Utils.findRequiredViewAsType(source, R.id.lv_xltj, "field 'xltjList'", ListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RddXltjActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.backBtn = null;
    target.xltjDown = null;
    target.xltjDownTv = null;
    target.rddStart = null;
    target.rddEnd = null;
    target.rddSearch = null;
    target.xltjList = null;

    // Detaching the listeners drops the anonymous objects that capture the activity, so the views
    // no longer reach it after unbinding.
    view7f0a0147.setOnClickListener(null);
    view7f0a0147 = null;
    view7f0a00e6.setOnClickListener(null);
    view7f0a00e6 = null;
    view7f0a050b.setOnClickListener(null);
    view7f0a050b = null;
    view7f0a0501.setOnClickListener(null);
    view7f0a0501 = null;
    view7f0a0125.setOnClickListener(null);
    view7f0a0125 = null;
  }
}
