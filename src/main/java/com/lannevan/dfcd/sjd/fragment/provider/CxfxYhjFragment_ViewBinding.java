/*
 * Points CxfxYhjFragment's fields at views in the given root and routes clicks on four of them to
 * onViewClicked. Each required lookup throws at bind time if the id is missing or the view has the
 * wrong type. The four clickable views are also stored here so that unbind can remove their
 * listeners after it has nulled the fragment's fields. A second unbind throws
 * IllegalStateException.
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

public class CxfxYhjFragment_ViewBinding implements Unbinder {
  private CxfxYhjFragment target;

  /**
   * Kept apart from target.yhjStart because unbind nulls that field before it removes the click
   * listener.
   */
  private View viewYhjStart;

  private View viewYhjEnd;

  private View viewYhjSearch;

  private View viewYhjmx;

  @UiThread
  public CxfxYhjFragment_ViewBinding(final CxfxYhjFragment target, View source) {
    this.target = target;

    // Reused for each clickable view: it is fetched once as a plain View for the listener, then
    // cast for the typed field.
    View view;
    target.mRadioGroup = Utils.findRequiredViewAsType(source, R.id.rg_cxfx_yhj_layout, "field 'mRadioGroup'", RadioGroup.class);
    view = Utils.findRequiredView(source, R.id.tv_yhjStart, "field 'yhjStart' and method 'onViewClicked'");
    target.yhjStart = Utils.castView(view, R.id.tv_yhjStart, "field 'yhjStart'", TextView.class);
    viewYhjStart = view;
    // DebouncingOnClickListener ignores further clicks until its reset runs, so a rapid double tap
    // reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // All four clickable views share onViewClicked, which branches on the view id.
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_yhjEnd, "field 'yhjEnd' and method 'onViewClicked'");
    target.yhjEnd = Utils.castView(view, R.id.tv_yhjEnd, "field 'yhjEnd'", TextView.class);
    viewYhjEnd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_yhjSearch, "field 'yhjSearch' and method 'onViewClicked'");
    target.yhjSearch = Utils.castView(view, R.id.btn_yhjSearch, "field 'yhjSearch'", Button.class);
    viewYhjSearch = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Display-only labels get a typed lookup and no listener.
    target.ffslTv = Utils.findRequiredViewAsType(source, R.id.tv_ffsl, "field 'ffslTv'", TextView.class);
    target.dfkjeTv = Utils.findRequiredViewAsType(source, R.id.tv_dfkje, "field 'dfkjeTv'", TextView.class);
    target.lqslTv = Utils.findRequiredViewAsType(source, R.id.tv_lqsl, "field 'lqslTv'", TextView.class);
    target.lqjeTv = Utils.findRequiredViewAsType(source, R.id.tv_lqje, "field 'lqjeTv'", TextView.class);
    target.lqlTv = Utils.findRequiredViewAsType(source, R.id.tv_lql, "field 'lqlTv'", TextView.class);
    target.syslTv = Utils.findRequiredViewAsType(source, R.id.tv_sysl, "field 'syslTv'", TextView.class);
    target.syjeTv = Utils.findRequiredViewAsType(source, R.id.tv_syje, "field 'syjeTv'", TextView.class);
    target.sylTv = Utils.findRequiredViewAsType(source, R.id.tv_syl, "field 'sylTv'", TextView.class);
    target.sjddlTv = Utils.findRequiredViewAsType(source, R.id.tv_sjddl, "field 'sjddlTv'", TextView.class);
    target.sjddjeTv = Utils.findRequiredViewAsType(source, R.id.tv_sjddje, "field 'sjddjeTv'", TextView.class);
    target.gqslTv = Utils.findRequiredViewAsType(source, R.id.tv_gqsl, "field 'gqslTv'", TextView.class);
    target.gqjeTv = Utils.findRequiredViewAsType(source, R.id.tv_gqje, "field 'gqjeTv'", TextView.class);
    target.gqlTv = Utils.findRequiredViewAsType(source, R.id.tv_gql, "field 'gqlTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_yhjmx, "field 'yhjmxBtn' and method 'onViewClicked'");
    target.yhjmxBtn = Utils.castView(view, R.id.btn_yhjmx, "field 'yhjmxBtn'", Button.class);
    viewYhjmx = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CxfxYhjFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields leaves the fragment holding no views after unbinding.
    target.mRadioGroup = null;
    target.yhjStart = null;
    target.yhjEnd = null;
    target.yhjSearch = null;
    target.ffslTv = null;
    target.dfkjeTv = null;
    target.lqslTv = null;
    target.lqjeTv = null;
    target.lqlTv = null;
    target.syslTv = null;
    target.syjeTv = null;
    target.sylTv = null;
    target.sjddlTv = null;
    target.sjddjeTv = null;
    target.gqslTv = null;
    target.gqjeTv = null;
    target.gqlTv = null;
    target.yhjmxBtn = null;

    // Listeners are removed through the saved views because the matching fragment fields are
    // already null at this point.
    viewYhjStart.setOnClickListener(null);
    viewYhjStart = null;
    viewYhjEnd.setOnClickListener(null);
    viewYhjEnd = null;
    viewYhjSearch.setOnClickListener(null);
    viewYhjSearch = null;
    viewYhjmx.setOnClickListener(null);
    viewYhjmx = null;
  }
}
