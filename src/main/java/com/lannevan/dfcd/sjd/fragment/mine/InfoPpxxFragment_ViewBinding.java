/*
 * Binds InfoPpxxFragment's single ListView from the inflated layout and clears it on unbind. A
 * missing lv_ppxx view makes the constructor throw, and unbind throws if it is called after the
 * binding was already cleared.
 */
package com.lannevan.dfcd.sjd.fragment.mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lannevan.dfcd.sjd.R;

public class InfoPpxxFragment_ViewBinding implements Unbinder {
  private InfoPpxxFragment target;

  @UiThread
  public InfoPpxxFragment_ViewBinding(InfoPpxxFragment target, View source) {
    this.target = target;

    target.ppxxList = Utils.findRequiredViewAsType(source, R.id.lv_ppxx, "field 'ppxxList'", ListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    InfoPpxxFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ppxxList = null;
  }
}
