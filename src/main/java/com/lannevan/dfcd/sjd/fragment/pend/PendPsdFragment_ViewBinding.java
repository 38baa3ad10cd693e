/*
 * Finds the lv_psd ListView in the given root view and stores it in the fragment's psdList. unbind
 * clears that field and can run once only; a second call throws IllegalStateException.
 */
package com.lannevan.dfcd.sjd.fragment.pend;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lannevan.dfcd.sjd.R;

public class PendPsdFragment_ViewBinding implements Unbinder {
  private PendPsdFragment target;

  @UiThread
  public PendPsdFragment_ViewBinding(PendPsdFragment target, View source) {
    this.target = target;

    target.psdList = Utils.findRequiredViewAsType(source, R.id.lv_psd, "field 'psdList'", ListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PendPsdFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.psdList = null;
  }
}
