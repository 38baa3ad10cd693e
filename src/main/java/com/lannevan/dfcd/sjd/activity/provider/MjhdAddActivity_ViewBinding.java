/*
 * Connects the activity's annotated fields to views in its layout and wires six of those views to
 * onViewClicked. The constructor looks up each view by id, casts it, stores it in the activity's
 * field and keeps the clickable ones, and it needs the layout already inflated because every
 * lookup is required. unbind later nulls every field and removes the listeners, and may run only
 * once per binding.
 */
package com.lannevan.dfcd.sjd.activity.provider;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lannevan.dfcd.sjd.R;

public class MjhdAddActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind, which uses null to mark the binding as already
   * cleared.
   */
  private MjhdAddActivity target;

  /**
   * Kept so unbind can remove the listeners it attached.
   */
  private View backBtnClickView;
  private View mjhdSpClickView;
  private View mjhdSpbzClickView;
  private View mjhdKssjClickView;
  private View mjhdJssjClickView;
  private View mjhdCjBtnClickView;

  @UiThread
  public MjhdAddActivity_ViewBinding(MjhdAddActivity target) {
    // Uses the window's decor view as the root, so any view in the activity's content can be
    // found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MjhdAddActivity_ViewBinding(final MjhdAddActivity target, View source) {
    this.target = target;

    View view;
    // The lookup throws when the id is absent or the view has another type, and the text names the
    // field in that error.
    target.title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'title'", TextView.class);
    // A view that is both a field and a click target is found once, cast for the field, then given
    // its listener.
    view = Utils.findRequiredView(source, R.id.btn_back, "field 'backBtn' and method 'onViewClicked'");
    target.backBtn = Utils.castView(view, R.id.btn_back, "field 'backBtn'", LinearLayout.class);
    backBtnClickView = view;
    // ButterKnife's DebouncingOnClickListener drops clicks that arrive in quick succession, so a
    // double tap runs the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Passes the clicked view, whose id onViewClicked switches on.
        target.onViewClicked(p0);
      }
    });
    target.mjhdMc = Utils.findRequiredViewAsType(source, R.id.et_mjhdMc, "field 'mjhdMc'", EditText.class);
    target.mjhdLxRg = Utils.findRequiredViewAsType(source, R.id.rg_mjhdLx, "field 'mjhdLxRg'", RadioGroup.class);
    target.lxSp = Utils.findRequiredViewAsType(source, R.id.rb_lxSp, "field 'lxSp'", RadioButton.class);
    target.lxJe = Utils.findRequiredViewAsType(source, R.id.rb_lxJe, "field 'lxJe'", RadioButton.class);
    target.lxspLayout = Utils.findRequiredViewAsType(source, R.id.ll_lxsp, "field 'lxspLayout'", LinearLayout.class);
    target.lxjeLayout = Utils.findRequiredViewAsType(source, R.id.ll_lxje, "field 'lxjeLayout'", LinearLayout.class);
    target.mjhdMztj = Utils.findRequiredViewAsType(source, R.id.et_mjhdMztj, "field 'mjhdMztj'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_mjhdSp, "field 'mjhdSp' and method 'onViewClicked'");
    target.mjhdSp = Utils.castView(view, R.id.tv_mjhdSp, "field 'mjhdSp'", TextView.class);
    mjhdSpClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_mjhdSpbz, "field 'mjhdSpbz' and method 'onViewClicked'");
    target.mjhdSpbz = Utils.castView(view, R.id.ll_mjhdSpbz, "field 'mjhdSpbz'", LinearLayout.class);
    mjhdSpbzClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mjhdSpbzTv = Utils.findRequiredViewAsType(source, R.id.tv_mjhdSpbz, "field 'mjhdSpbzTv'", TextView.class);
    target.mjhdJs = Utils.findRequiredViewAsType(source, R.id.et_mjhdJs, "field 'mjhdJs'", EditText.class);
    target.mjhdJmje = Utils.findRequiredViewAsType(source, R.id.et_mjhdJmje, "field 'mjhdJmje'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_mjhdKssj, "field 'mjhdKssj' and method 'onViewClicked'");
    target.mjhdKssj = Utils.castView(view, R.id.tv_mjhdKssj, "field 'mjhdKssj'", TextView.class);
    mjhdKssjClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_mjhdJssj, "field 'mjhdJssj' and method 'onViewClicked'");
    target.mjhdJssj = Utils.castView(view, R.id.tv_mjhdJssj, "field 'mjhdJssj'", TextView.class);
    mjhdJssjClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mjhdHdsl = Utils.findRequiredViewAsType(source, R.id.et_mjhdHdsl, "field 'mjhdHdsl'", EditText.class);
    target.mjhdGkljRg = Utils.findRequiredViewAsType(source, R.id.rg_mjhdGklj, "field 'mjhdGkljRg'", RadioGroup.class);
    target.gkljGk = Utils.findRequiredViewAsType(source, R.id.rb_gkljGk, "field 'gkljGk'", RadioButton.class);
    target.gkljBgk = Utils.findRequiredViewAsType(source, R.id.rb_gkljBgk, "field 'gkljBgk'", RadioButton.class);
    view = Utils.findRequiredView(source, R.id.btn_mjhdCj, "field 'mjhdCjBtn' and method 'onViewClicked'");
    target.mjhdCjBtn = Utils.castView(view, R.id.btn_mjhdCj, "field 'mjhdCjBtn'", Button.class);
    mjhdCjBtnClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MjhdAddActivity target = this.target;
    // A second unbind fails here instead of nulling fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared first, so the activity is released even before the field resets below.
    this.target = null;

    target.title = null;
    target.backBtn = null;
    target.mjhdMc = null;
    target.mjhdLxRg = null;
    target.lxSp = null;
    target.lxJe = null;
    target.lxspLayout = null;
    target.lxjeLayout = null;
    target.mjhdMztj = null;
    target.mjhdSp = null;
    target.mjhdSpbz = null;
    target.mjhdSpbzTv = null;
    target.mjhdJs = null;
    target.mjhdJmje = null;
    target.mjhdKssj = null;
    target.mjhdJssj = null;
    target.mjhdHdsl = null;
    target.mjhdGkljRg = null;
    target.gkljGk = null;
    target.gkljBgk = null;
    target.mjhdCjBtn = null;

    // Removing each listener stops the views from keeping a reference to the activity through the
    // anonymous classes.
    backBtnClickView.setOnClickListener(null);
    backBtnClickView = null;
    mjhdSpClickView.setOnClickListener(null);
    mjhdSpClickView = null;
    mjhdSpbzClickView.setOnClickListener(null);
    mjhdSpbzClickView = null;
    mjhdKssjClickView.setOnClickListener(null);
    mjhdKssjClickView = null;
    mjhdJssjClickView.setOnClickListener(null);
    mjhdJssjClickView = null;
    mjhdCjBtnClickView.setOnClickListener(null);
    mjhdCjBtnClickView = null;
  }
}
