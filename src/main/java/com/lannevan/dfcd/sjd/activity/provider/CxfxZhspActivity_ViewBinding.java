/*
 * Connects CxfxZhspActivity's annotated fields to the views of its layout and routes four of them
 * to onViewClicked. The constructor looks up each id in the source view, casts it to the field's
 * type and stores it on the activity. Clickable views are also kept in this object so that unbind
 * can detach their listeners. unbind reverses all of this and may run only once per binding.
 */
package com.lannevan.dfcd.sjd.activity.provider;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lannevan.dfcd.sjd.R;

public class CxfxZhspActivity_ViewBinding implements Unbinder {
  private CxfxZhspActivity target;

  private View backBtnView;
  private View zhspStartView;
  private View zhspEndView;
  private View zhspSearchView;

  @UiThread
  public CxfxZhspActivity_ViewBinding(CxfxZhspActivity target) {
    // With no explicit source view, the activity window's decor view is searched, which contains
    // the whole content layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CxfxZhspActivity_ViewBinding(final CxfxZhspActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws with the given field description if the layout lacks the id or
    // the view has another type, so a layout change fails at bind time instead of on first use.
    target.title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'title'", TextView.class);
    // Clickable views are fetched untyped first, so the same reference can be cast into the field
    // and also kept for removing the listener later.
    view = Utils.findRequiredView(source, R.id.btn_back, "field 'backBtn' and method 'onViewClicked'");
    target.backBtn = Utils.castView(view, R.id.btn_back, "field 'backBtn'", LinearLayout.class);
    backBtnView = view;
    // DebouncingOnClickListener drops a rapid repeat click, so a double tap does not send two
    // requests or open two pickers.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // searchBtn and mRadioGroup are bound as fields only and get no click listener, which matches
    // the ids in the activity's @OnClick list.
    target.searchBtn = Utils.findRequiredViewAsType(source, R.id.btn_search, "field 'searchBtn'", LinearLayout.class);
    target.mRadioGroup = Utils.findRequiredViewAsType(source, R.id.rg_cxfx_zhsp_layout, "field 'mRadioGroup'", RadioGroup.class);
    view = Utils.findRequiredView(source, R.id.tv_zhspStart, "field 'zhspStart' and method 'onViewClicked'");
    target.zhspStart = Utils.castView(view, R.id.tv_zhspStart, "field 'zhspStart'", TextView.class);
    zhspStartView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_zhspEnd, "field 'zhspEnd' and method 'onViewClicked'");
    target.zhspEnd = Utils.castView(view, R.id.tv_zhspEnd, "field 'zhspEnd'", TextView.class);
    zhspEndView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_zhspSearch, "field 'zhspSearch' and method 'onViewClicked'");
    target.zhspSearch = Utils.castView(view, R.id.btn_zhspSearch, "field 'zhspSearch'", Button.class);
    zhspSearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Each lookup reads its own id, so the order of these bindings does not matter.
    target.zhspmxList = Utils.findRequiredViewAsType(source, R.id.lv_zhspmx, "field 'zhspmxList'", ListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CxfxZhspActivity target = this.target;
    // Clearing target first makes a second unbind call fail here instead of working on fields that
    // are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the activity's view fields drops its references to the layout.
    target.title = null;
    target.backBtn = null;
    target.searchBtn = null;
    target.mRadioGroup = null;
    target.zhspStart = null;
    target.zhspEnd = null;
    target.zhspSearch = null;
    target.zhspmxList = null;

    // Removing the listeners means the views no longer hold the anonymous classes that reference
    // the activity.
    backBtnView.setOnClickListener(null);
    backBtnView = null;
    zhspStartView.setOnClickListener(null);
    zhspStartView = null;
    zhspEndView.setOnClickListener(null);
    zhspEndView = null;
    zhspSearchView.setOnClickListener(null);
    zhspSearchView = null;
  }
}
