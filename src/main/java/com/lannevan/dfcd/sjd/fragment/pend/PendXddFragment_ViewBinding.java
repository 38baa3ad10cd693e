/*
 * Points PendXddFragment's ListView field at the lv_xdd view inside the given root, and clears
 * that field again on unbind. The required lookup fails at bind time if the view is missing or is
 * not a ListView, and a second unbind throws IllegalStateException.
 */
package com.lannevan.dfcd.sjd.fragment.pend;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lannevan.dfcd.sjd.R;

public class PendXddFragment_ViewBinding implements Unbinder {
  private PendXddFragment target;

  @UiThread
  public PendXddFragment_ViewBinding(PendXddFragment target, View source) {
    this.target = target;

    target.xddList = Utils.findRequiredViewAsType(source, R.id.lv_xdd, "field 'xddList'", ListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PendXddFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.xddList = null;
  }
}
