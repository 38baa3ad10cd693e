/*
 * Connects ZhspAreaActivity's annotated fields to views in its layout and routes back-button
 * clicks to onViewClicked, and unbind reverses this. The binding keeps both the target and the
 * clickable view so it can detach the listener later.
 */
package com.lannevan.dfcd.sjd.activity.provider;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lannevan.dfcd.sjd.R;

public class ZhspAreaActivity_ViewBinding implements Unbinder {
  private ZhspAreaActivity target;

  /**
   * Holds the back button so unbind can remove its click listener.
   */
  private View view2131230784;

  @UiThread
  public ZhspAreaActivity_ViewBinding(ZhspAreaActivity target) {
    // Searches the window's decor view, which contains the whole content layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ZhspAreaActivity_ViewBinding(final ZhspAreaActivity target, View source) {
    this.target = target;

    View view;
    target.title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'title'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_back, "field 'backBtn' and method 'onViewClicked'");
    target.backBtn = Utils.castView(view, R.id.btn_back, "field 'backBtn'", LinearLayout.class);
    view2131230784 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.areaList = Utils.findRequiredViewAsType(source, R.id.lv_area, "field 'areaList'", ListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ZhspAreaActivity target = this.target;
    // target is cleared on the first call, so a second unbind throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.backBtn = null;
    target.areaList = null;

    view2131230784.setOnClickListener(null);
    view2131230784 = null;
  }
}
