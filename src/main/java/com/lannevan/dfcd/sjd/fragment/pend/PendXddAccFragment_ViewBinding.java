/*
 * Butter Knife binding that fills xddList from the fragment's view and clears it again on unbind.
 */
package com.lannevan.dfcd.sjd.fragment.pend;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lannevan.dfcd.sjd.R;

public class PendXddAccFragment_ViewBinding implements Unbinder {
  private PendXddAccFragment target;

  @UiThread
  public PendXddAccFragment_ViewBinding(PendXddAccFragment target, View source) {
    this.target = target;

    target.xddList = Utils.findRequiredViewAsType(source, R.id.lv_xdd, "field 'xddList'", ListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PendXddAccFragment target = this.target;
    // A second unbind throws, since the first one sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.xddList = null;
  }
}
