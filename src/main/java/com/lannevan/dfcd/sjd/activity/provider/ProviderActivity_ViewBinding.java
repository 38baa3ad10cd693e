/*
 * Connects ProviderActivity's @BindView fields and its @OnClick handler to views in the layout.
 * The constructor looks up each id under a source view, casts it to the field's type, and for the
 * nine clickable entries attaches a listener that forwards to target.onViewClicked while keeping
 * the view in a field of its own. unbind reverses all of this: it drops the target, nulls every
 * bound field and detaches the nine listeners, and it may run only once per binding.
 */
package com.lannevan.dfcd.sjd.activity.provider;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lannevan.dfcd.sjd.R;

public class ProviderActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind uses null here to detect a repeated call.
   */
  private ProviderActivity target;

  /**
   * These nine references exist so unbind can detach the listeners after the activity's own fields
   * have been nulled.
   */
  private View jryyzlClickView;
  private View spglClickView;
  private View shglClickView;
  private View dpdzClickView;
  private View spxlClickView;
  private View hdpzClickView;
  private View dhtzClickView;
  private View cxfxClickView;
  private View ddxlClickView;

  @UiThread
  public ProviderActivity_ViewBinding(ProviderActivity target) {
    // Uses the window's decor view as the lookup root, so the activity's content view must already
    // be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ProviderActivity_ViewBinding(final ProviderActivity target, View source) {
    this.target = target;

    View view;
    // A required lookup throws, with the quoted description in its message, when the id is absent
    // under source or the view is of another type.
    target.title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'title'", TextView.class);
    target.titleBg = Utils.findRequiredView(source, R.id.title_bg, "field 'titleBg'");
    // Clickable entries use two steps: the raw view is found once, cast for the field, and that
    // same reference receives the listener and is stored for unbind.
    view = Utils.findRequiredView(source, R.id.ll_jryyzl, "field 'jryyzl' and method 'onViewClicked'");
    target.jryyzl = Utils.castView(view, R.id.ll_jryyzl, "field 'jryyzl'", LinearLayout.class);
    jryyzlClickView = view;
    // ButterKnife's DebouncingOnClickListener drops rapid repeat clicks before calling doClick;
    // each forward passes the clicked view so onViewClicked can switch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The four figure TextViews are plain fields with no listener attached.
    target.zslTv = Utils.findRequiredViewAsType(source, R.id.tv_zsl, "field 'zslTv'", TextView.class);
    target.zjeTv = Utils.findRequiredViewAsType(source, R.id.tv_zje, "field 'zjeTv'", TextView.class);
    target.dfkTv = Utils.findRequiredViewAsType(source, R.id.tv_dfk, "field 'dfkTv'", TextView.class);
    target.dfklTv = Utils.findRequiredViewAsType(source, R.id.tv_dfkl, "field 'dfklTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_spgl, "field 'spgl' and method 'onViewClicked'");
    target.spgl = Utils.castView(view, R.id.ll_spgl, "field 'spgl'", RelativeLayout.class);
    spglClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_shgl, "field 'shgl' and method 'onViewClicked'");
    target.shgl = Utils.castView(view, R.id.ll_shgl, "field 'shgl'", RelativeLayout.class);
    shglClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_dpdz, "field 'dpdz' and method 'onViewClicked'");
    target.dpdz = Utils.castView(view, R.id.ll_dpdz, "field 'dpdz'", RelativeLayout.class);
    dpdzClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_spxl, "field 'spxl' and method 'onViewClicked'");
    target.spxl = Utils.castView(view, R.id.ll_spxl, "field 'spxl'", RelativeLayout.class);
    spxlClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_hdpz, "field 'hdpz' and method 'onViewClicked'");
    target.hdpz = Utils.castView(view, R.id.ll_hdpz, "field 'hdpz'", RelativeLayout.class);
    hdpzClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_dhtz, "field 'dhtz' and method 'onViewClicked'");
    target.dhtz = Utils.castView(view, R.id.ll_dhtz, "field 'dhtz'", RelativeLayout.class);
    dhtzClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_cxfx, "field 'cxfx' and method 'onViewClicked'");
    target.cxfx = Utils.castView(view, R.id.ll_cxfx, "field 'cxfx'", RelativeLayout.class);
    cxfxClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_ddxl, "field 'ddxl' and method 'onViewClicked'");
    target.ddxl = Utils.castView(view, R.id.ll_ddxl, "field 'ddxl'", RelativeLayout.class);
    ddxlClickView = view;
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
    ProviderActivity target = this.target;
    // A second unbind fails here before any view is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared first, so the guard above trips on any later call even if a step below
    // throws.
    this.target = null;

    // After these assignments every bound field of the activity is null, and activity code must
    // not reach them.
    target.title = null;
    target.titleBg = null;
    target.jryyzl = null;
    target.zslTv = null;
    target.zjeTv = null;
    target.dfkTv = null;
    target.dfklTv = null;
    target.spgl = null;
    target.shgl = null;
    target.dpdz = null;
    target.spxl = null;
    target.hdpz = null;
    target.dhtz = null;
    target.cxfx = null;
    target.ddxl = null;

    // Removing each listener also drops the reference to the target that the anonymous listener
    // captured.
    jryyzlClickView.setOnClickListener(null);
    jryyzlClickView = null;
    spglClickView.setOnClickListener(null);
    spglClickView = null;
    shglClickView.setOnClickListener(null);
    shglClickView = null;
    dpdzClickView.setOnClickListener(null);
    dpdzClickView = null;
    spxlClickView.setOnClickListener(null);
    spxlClickView = null;
    hdpzClickView.setOnClickListener(null);
    hdpzClickView = null;
    dhtzClickView.setOnClickListener(null);
    dhtzClickView = null;
    cxfxClickView.setOnClickListener(null);
    cxfxClickView = null;
    ddxlClickView.setOnClickListener(null);
    ddxlClickView = null;
  }
}
