/*
 * Links CxfxZhspFragment's annotated fields to views in the layout, and sends clicks on both date
 * TextViews and both buttons to onViewClicked. The constructor looks up each view by id in source
 * and throws if one is missing or has the wrong type. The four click-view fields keep the
 * clickable views so unbind can remove their listeners after it has nulled the fragment's fields.
 * unbind works once per binding, and a second call throws IllegalStateException.
 */
package com.lannevan.dfcd.sjd.fragment.provider;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lannevan.dfcd.sjd.R;

public class CxfxZhspFragment_ViewBinding implements Unbinder {
  /**
   * Holds the fragment until unbind; a null value means the bindings are already cleared.
   */
  private CxfxZhspFragment target;

  private View startClickView;
  private View endClickView;
  private View searchClickView;
  private View zhsomxClickView;

  @UiThread
  public CxfxZhspFragment_ViewBinding(final CxfxZhspFragment target, View source) {
    this.target = target;

    View view;
    // The description string names the field in the exception thrown when the view is absent or
    // not a RadioGroup.
    target.mRadioGroup = Utils.findRequiredViewAsType(source, R.id.rg_cxfx_zhsp_layout, "field 'mRadioGroup'", RadioGroup.class);
    // One lookup serves both the field and the click source, so the description names both of
    // them.
    view = Utils.findRequiredView(source, R.id.tv_zhspStart, "field 'zhspStart' and method 'onViewClicked'");
    target.zhspStart = Utils.castView(view, R.id.tv_zhspStart, "field 'zhspStart'", TextView.class);
    startClickView = view;
    // The debouncing listener drops a click that comes too soon after the last one, so a fast
    // double tap on the date view opens one picker.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_zhspEnd, "field 'zhspEnd' and method 'onViewClicked'");
    target.zhspEnd = Utils.castView(view, R.id.tv_zhspEnd, "field 'zhspEnd'", TextView.class);
    endClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // The search button's click leads to getCxfxZhspData through onViewClicked.
    view = Utils.findRequiredView(source, R.id.btn_zhspSearch, "field 'zhspSearch' and method 'onViewClicked'");
    target.zhspSearch = Utils.castView(view, R.id.btn_zhspSearch, "field 'zhspSearch'", Button.class);
    searchClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // These five TextViews only display results, so no listener or click-view field is kept for
    // them.
    target.zhsphdsTv = Utils.findRequiredViewAsType(source, R.id.tv_zhsphds, "field 'zhsphdsTv'", TextView.class);
    target.sjspslTv = Utils.findRequiredViewAsType(source, R.id.tv_sjspsl, "field 'sjspslTv'", TextView.class);
    target.sjddlTv = Utils.findRequiredViewAsType(source, R.id.tv_sjddl, "field 'sjddlTv'", TextView.class);
    target.sjddjeTv = Utils.findRequiredViewAsType(source, R.id.tv_sjddje, "field 'sjddjeTv'", TextView.class);
    target.yhjeTv = Utils.findRequiredViewAsType(source, R.id.tv_yhje, "field 'yhjeTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_zhspmx, "field 'zhsomxBtn' and method 'onViewClicked'");
    target.zhsomxBtn = Utils.castView(view, R.id.btn_zhspmx, "field 'zhsomxBtn'", Button.class);
    zhsomxClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CxfxZhspFragment target = this.target;
    // target is cleared before anything else, so a repeated unbind hits this guard and never
    // dereferences the nulled click views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRadioGroup = null;
    target.zhspStart = null;
    target.zhspEnd = null;
    target.zhspSearch = null;
    target.zhsphdsTv = null;
    target.sjspslTv = null;
    target.sjddlTv = null;
    target.sjddjeTv = null;
    target.yhjeTv = null;
    target.zhsomxBtn = null;

    // Removing each listener lets the views drop the anonymous listeners, which hold the fragment
    // through target.
    startClickView.setOnClickListener(null);
    startClickView = null;
    endClickView.setOnClickListener(null);
    endClickView = null;
    searchClickView.setOnClickListener(null);
    searchClickView = null;
    zhsomxClickView.setOnClickListener(null);
    zhsomxClickView = null;
  }
}
