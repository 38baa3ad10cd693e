/*
 * Binds the nine view fields OrderRefundFragment uses from the given root: both radio groups,
 * their five buttons and the two lists. unbind sets them back to null. The binding holds its
 * target only until the first unbind, and a second call throws.
 */
package com.lannevan.dfcd.sjd.fragment.order;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lannevan.dfcd.sjd.R;

public class OrderRefundFragment_ViewBinding implements Unbinder {
  private OrderRefundFragment target;

  @UiThread
  public OrderRefundFragment_ViewBinding(OrderRefundFragment target, View source) {
    this.target = target;

    // Each lookup is required, so a missing id or a view of the wrong class fails during binding
    // with the field name in the error, rather than later as a null field.
    target.secondRg = Utils.findRequiredViewAsType(source, R.id.rg_order_second_layout, "field 'secondRg'", RadioGroup.class);
    target.qxddRb = Utils.findRequiredViewAsType(source, R.id.rb_second_qxdd, "field 'qxddRb'", RadioButton.class);
    target.thddRb = Utils.findRequiredViewAsType(source, R.id.rb_second_thdd, "field 'thddRb'", RadioButton.class);
    target.thirdRg = Utils.findRequiredViewAsType(source, R.id.rg_order_third_layout, "field 'thirdRg'", RadioGroup.class);
    target.btyRb = Utils.findRequiredViewAsType(source, R.id.rb_third_bty, "field 'btyRb'", RadioButton.class);
    target.ytyRb = Utils.findRequiredViewAsType(source, R.id.rb_third_yty, "field 'ytyRb'", RadioButton.class);
    target.thwcRb = Utils.findRequiredViewAsType(source, R.id.rb_third_thwc, "field 'thwcRb'", RadioButton.class);
    target.qxddList = Utils.findRequiredViewAsType(source, R.id.lv_qxdd, "field 'qxddList'", ListView.class);
    target.thddList = Utils.findRequiredViewAsType(source, R.id.lv_thdd, "field 'thddList'", ListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OrderRefundFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every bound field is nulled. The fragment is kept as one shared static instance, so without
    // this it would keep references into the old view tree.
    target.secondRg = null;
    target.qxddRb = null;
    target.thddRb = null;
    target.thirdRg = null;
    target.btyRb = null;
    target.ytyRb = null;
    target.thwcRb = null;
    target.qxddList = null;
    target.thddList = null;
  }
}
