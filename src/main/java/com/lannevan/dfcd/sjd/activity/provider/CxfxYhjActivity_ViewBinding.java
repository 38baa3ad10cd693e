/*
 * Connects CxfxYhjActivity's annotated fields to views found by ID and casts each to its declared
 * type. It sends clicks on the back button, both date fields and the search button to
 * onViewClicked through debounced listeners. The title, header search button, radio group and list
 * are bound without click handling. unbind nulls every bound field and detaches the four
 * listeners, and it throws if called after the bindings are already cleared.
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

public class CxfxYhjActivity_ViewBinding implements Unbinder {
  private CxfxYhjActivity target;

  /**
   * Holds the four clickable views so unbind can detach their listeners; the fields themselves are
   * nulled first.
   */
  private View btnBackView;
  private View yhjStartView;
  private View yhjEndView;
  private View yhjSearchView;

  @UiThread
  public CxfxYhjActivity_ViewBinding(CxfxYhjActivity target) {
    // Uses the activity window's decor view as the lookup root when no source view is passed.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CxfxYhjActivity_ViewBinding(final CxfxYhjActivity target, View source) {
    this.target = target;

    View view;
    target.title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'title'", TextView.class);
    // findRequiredView throws when an ID is missing, so every one of these views must exist in the
    // layout for binding to succeed.
    view = Utils.findRequiredView(source, R.id.btn_back, "field 'backBtn' and method 'onViewClicked'");
    target.backBtn = Utils.castView(view, R.id.btn_back, "field 'backBtn'", LinearLayout.class);
    btnBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // btn_search is bound only as a field with no listener here, so taps on it do not reach
    // onViewClicked.
    target.searchBtn = Utils.findRequiredViewAsType(source, R.id.btn_search, "field 'searchBtn'", LinearLayout.class);
    target.mRadioGroup = Utils.findRequiredViewAsType(source, R.id.rg_cxfx_yhj_layout, "field 'mRadioGroup'", RadioGroup.class);
    view = Utils.findRequiredView(source, R.id.tv_yhjStart, "field 'yhjStart' and method 'onViewClicked'");
    target.yhjStart = Utils.castView(view, R.id.tv_yhjStart, "field 'yhjStart'", TextView.class);
    yhjStartView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_yhjEnd, "field 'yhjEnd' and method 'onViewClicked'");
    target.yhjEnd = Utils.castView(view, R.id.tv_yhjEnd, "field 'yhjEnd'", TextView.class);
    yhjEndView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_yhjSearch, "field 'yhjSearch' and method 'onViewClicked'");
    target.yhjSearch = Utils.castView(view, R.id.btn_yhjSearch, "field 'yhjSearch'", Button.class);
    yhjSearchView = view;
    // Debouncing makes quick double taps on the search button produce a single onViewClicked call
    // instead of two posts.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.yhjmxList = Utils.findRequiredViewAsType(source, R.id.lv_yhjmx, "field 'yhjmxList'", ListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CxfxYhjActivity target = this.target;
    // Clearing target first makes any later unbind call fail fast here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.backBtn = null;
    target.searchBtn = null;
    target.mRadioGroup = null;
    target.yhjStart = null;
    target.yhjEnd = null;
    target.yhjSearch = null;
    target.yhjmxList = null;

    // Detaching the listeners stops their inner classes from keeping the activity reachable after
    // unbind.
    btnBackView.setOnClickListener(null);
    btnBackView = null;
    yhjStartView.setOnClickListener(null);
    yhjStartView = null;
    yhjEndView.setOnClickListener(null);
    yhjEndView = null;
    yhjSearchView.setOnClickListener(null);
    yhjSearchView = null;
  }
}
