/*
 * Binds OrderUnderFragment's underList field to the lv_under ListView inside the given root view.
 * unbind sets it back to null and throws if it has already run once.
 */
package com.lannevan.dfcd.sjd.fragment.order;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lannevan.dfcd.sjd.R;

public class OrderUnderFragment_ViewBinding implements Unbinder {
  private OrderUnderFragment target;

  @UiThread
  public OrderUnderFragment_ViewBinding(OrderUnderFragment target, View source) {
    this.target = target;

    // The required lookup fails at bind time if lv_under is missing or is not a ListView.
    target.underList = Utils.findRequiredViewAsType(source, R.id.lv_under, "field 'underList'", ListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OrderUnderFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.underList = null;
  }
}
