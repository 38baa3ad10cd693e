/*
 * Looks up the nine views that OrderArbitrateFragment declares with BindView, writes them into its
 * fields, and nulls them again on unbind. Every lookup is required, so a layout that lacks any of
 * the ids, or holds a view of another type under one, makes the constructor throw and name the
 * field. No listeners are attached here, because the fragment sets its radio-group listeners
 * itself in codeLogic.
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

public class OrderArbitrateFragment_ViewBinding implements Unbinder {
  private OrderArbitrateFragment target;

  @UiThread
  public OrderArbitrateFragment_ViewBinding(OrderArbitrateFragment target, View source) {
    this.target = target;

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
    OrderArbitrateFragment target = this.target;
    // target also serves as the once-only flag: it is nulled before the fields, so a repeat call
    // fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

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
