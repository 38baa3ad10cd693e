/*
 * Butter Knife style binder that looks up MainActivity's pager, radio group and indicator, then
 * wires the three bottom entries to onViewClicked. The one-argument constructor binds against the
 * window's decor view. unbind clears target first, so a second call throws; it then nulls the
 * fields and detaches the click listeners.
 */
package com.lannevan.dfcd.sjd.activity.main;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioGroup;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lannevan.dfcd.sjd.R;

/**
 * Binds MainActivity's pager, radio group, indicator and the three bottom entries.
 */
public class MainActivity_ViewBinding implements Unbinder {
  private MainActivity target;

  /**
   * Holds the views that got listeners, in the same order as ids, so unbind can detach every one.
   */
  private View[] clickViews;

  @UiThread
  public MainActivity_ViewBinding(MainActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MainActivity_ViewBinding(final MainActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing from the layout or the view has another
    // type, so a layout change fails at bind time.
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.vp_pend, "field 'mViewPager'", ViewPager.class);
    target.mRadioGroup = Utils.findRequiredViewAsType(source, R.id.rg_pend_layout, "field 'mRadioGroup'", RadioGroup.class);
    target.category = Utils.findRequiredViewAsType(source, R.id.iv_category, "field 'category'", ImageView.class);
    int[] ids = {R.id.tv_main_order, R.id.tv_main_provider, R.id.tv_main_mine};
    clickViews = new View[ids.length];
    for (int i = 0; i < ids.length; i++) {
      clickViews[i] = Utils.findRequiredView(source, ids[i], "method 'onViewClicked'");
      // Each view gets its own debouncing listener. All three route to the same onViewClicked,
      // which tells them apart by id.
      clickViews[i].setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
    }
  }

  @Override
  @CallSuper
  public void unbind() {
    MainActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mViewPager = null;
    target.mRadioGroup = null;
    target.category = null;

    // Detaching the listeners drops the anonymous classes that capture the activity.
    for (View view : clickViews) {
      view.setOnClickListener(null);
    }
    clickViews = null;
  }
}
