/*
 * Wires a YjhdFragment to its inflated layout. The constructor looks up thirteen views by resource
 * id in source and stores each in a field of the fragment, and unbind nulls those same fields. The
 * constructor must run after the layout exists, and unbind works once per binding.
 */
package com.lannevan.dfcd.sjd.fragment.provider;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lannevan.dfcd.sjd.R;

/**
 * Binds YjhdFragment's kind and state radio groups, their buttons and the four activity lists.
 */
public class YjhdFragment_ViewBinding implements Unbinder {
  /**
   * Non-null while bound. unbind sets it to null, so a second unbind sees the null and throws.
   */
  private YjhdFragment target;

  @UiThread
  public YjhdFragment_ViewBinding(final YjhdFragment target, View source) {
    this.target = target;

    // Each findRequiredViewAsType call fails at once, naming the field in its message, when the id
    // is missing from source or the view has another class. A layout change that drops or retypes
    // one of these views breaks here rather than later.
    target.secondRg = Utils.findRequiredViewAsType(source, R.id.rg_yjhd_second_layout, "field 'secondRg'", RadioGroup.class);
    target.yhjRb = Utils.findRequiredViewAsType(source, R.id.rb_second_yhj, "field 'yhjRb'", RadioButton.class);
    target.zhsphdRb = Utils.findRequiredViewAsType(source, R.id.rb_second_zhsphd, "field 'zhsphdRb'", RadioButton.class);
    target.mjhdRb = Utils.findRequiredViewAsType(source, R.id.rb_second_mjhd, "field 'mjhdRb'", RadioButton.class);
    target.mzhdRb = Utils.findRequiredViewAsType(source, R.id.rb_second_mzhd, "field 'mzhdRb'", RadioButton.class);
    target.thirdRg = Utils.findRequiredViewAsType(source, R.id.rg_yjhd_third_layout, "field 'thirdRg'", RadioGroup.class);
    target.yjsRb = Utils.findRequiredViewAsType(source, R.id.rb_third_yjs, "field 'yjsRb'", RadioButton.class);
    target.dshRb = Utils.findRequiredViewAsType(source, R.id.rb_third_dsh, "field 'dshRb'", RadioButton.class);
    target.jxzRb = Utils.findRequiredViewAsType(source, R.id.rb_third_jxz, "field 'jxzRb'", RadioButton.class);
    target.yhjList = Utils.findRequiredViewAsType(source, R.id.lv_yjhd_yhj, "field 'yhjList'", ListView.class);
    target.zhsphdList = Utils.findRequiredViewAsType(source, R.id.lv_yjhd_zhsphd, "field 'zhsphdList'", ListView.class);
    target.mjhdList = Utils.findRequiredViewAsType(source, R.id.lv_yjhd_mjhd, "field 'mjhdList'", ListView.class);
    target.mzhdList = Utils.findRequiredViewAsType(source, R.id.lv_yjhd_mzhd, "field 'mzhdList'", ListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    YjhdFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target marks this binding as released, so any later unbind throws from the check
    // above.
    this.target = null;

    // Once these are null, the fragment no longer references the views, and any use of the fields
    // after unbind hits a NullPointerException.
    target.secondRg = null;
    target.yhjRb = null;
    target.zhsphdRb = null;
    target.mjhdRb = null;
    target.mzhdRb = null;
    target.thirdRg = null;
    target.yjsRb = null;
    target.dshRb = null;
    target.jxzRb = null;
    target.yhjList = null;
    target.zhsphdList = null;
    target.mjhdList = null;
    target.mzhdList = null;
  }
}
