/*
 * Binds OrderFinishFragment's finishList field to the lv_finish view inside the given root, and
 * unbind sets that field back to null. target is nulled on the first unbind, so a second call
 * throws.
 */
package com.lannevan.dfcd.sjd.fragment.order;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lannevan.dfcd.sjd.R;

public class OrderFinishFragment_ViewBinding implements Unbinder {
  private OrderFinishFragment target;

  @UiThread
  public OrderFinishFragment_ViewBinding(OrderFinishFragment target, View source) {
    this.target = target;

    // The lookup is required, so a missing id or a view that is not a ListView fails here with the
    // field name in the error.
    target.finishList = Utils.findRequiredViewAsType(source, R.id.lv_finish, "field 'finishList'", ListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OrderFinishFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.finishList = null;
  }
}
