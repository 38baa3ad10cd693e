/*
 * Connects CxfxSearchActivity's annotated fields to views found by ID. It casts each view to its
 * declared type and sends clicks on the back button and the type selector to onViewClicked through
 * debounced listeners. unbind clears those fields and detaches the listeners, and it can succeed
 * only once.
 */
package com.lannevan.dfcd.sjd.activity.provider;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lannevan.dfcd.sjd.R;

public class CxfxSearchActivity_ViewBinding implements Unbinder {
  private CxfxSearchActivity target;

  /**
   * These two clickable views are kept so unbind can remove their listeners after the activity's
   * fields are cleared.
   */
  private View btnBackView;
  private View llSearchTypeView;

  @UiThread
  public CxfxSearchActivity_ViewBinding(CxfxSearchActivity target) {
    // With no source view given, lookups search the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CxfxSearchActivity_ViewBinding(final CxfxSearchActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the ID is absent, so a layout missing any of these views fails at
    // bind time rather than later.
    view = Utils.findRequiredView(source, R.id.btn_back, "field 'backBtn' and method 'onViewClicked'");
    target.backBtn = Utils.castView(view, R.id.btn_back, "field 'backBtn'", TextView.class);
    btnBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_search_type, "field 'searchType' and method 'onViewClicked'");
    target.searchType = Utils.castView(view, R.id.ll_search_type, "field 'searchType'", LinearLayout.class);
    llSearchTypeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.searchTypeTv = Utils.findRequiredViewAsType(source, R.id.tv_search_type, "field 'searchTypeTv'", TextView.class);
    target.keys = Utils.findRequiredViewAsType(source, R.id.et_keys, "field 'keys'", EditText.class);
    target.yhjList = Utils.findRequiredViewAsType(source, R.id.lv_yhj, "field 'yhjList'", ListView.class);
    target.zhspList = Utils.findRequiredViewAsType(source, R.id.lv_zhsp, "field 'zhspList'", ListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CxfxSearchActivity target = this.target;
    // A second unbind finds target already null and throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.backBtn = null;
    target.searchType = null;
    target.searchTypeTv = null;
    target.keys = null;
    target.yhjList = null;
    target.zhspList = null;

    btnBackView.setOnClickListener(null);
    btnBackView = null;
    llSearchTypeView.setOnClickListener(null);
    llSearchTypeView = null;
  }
}
