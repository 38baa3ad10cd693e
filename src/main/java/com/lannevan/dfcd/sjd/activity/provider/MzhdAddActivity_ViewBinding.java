/*
 * Binds the views of an MzhdAddActivity layout to the activity's fields and sends clicks on six of
 * them to the activity's onViewClicked method. The constructor finds each view by resource id
 * under a source view and casts it to the field's type. Views that get a listener are also kept in
 * this object's own fields. unbind, called once on the UI thread, nulls the activity's fields and
 * detaches those listeners.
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

public class MzhdAddActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared first in unbind, so a null value marks that unbinding
   * already happened.
   */
  private MzhdAddActivity target;

  /**
   * This and the five similar fields hold the clickable views only so unbind can remove their
   * listeners after the activity's fields are nulled.
   */
  private View view7f080040;

  private View view7f080350;

  private View view7f0801bc;

  private View view7f08034c;

  private View view7f08034b;

  private View view7f08005f;

  @UiThread
  public MzhdAddActivity_ViewBinding(MzhdAddActivity target) {
    // Searches under the window's decor view, so the activity's layout must already be set when
    // this runs; otherwise the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MzhdAddActivity_ViewBinding(final MzhdAddActivity target, View source) {
    this.target = target;

    View view;
    // Utils.findRequiredViewAsType throws if the id is not found under source or the view is not
    // of the given class; the quoted text only names the field in that error.
    target.title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'title'", TextView.class);
    // Lookup and cast are separate here because the uncast view must also be stored in
    // view7f080040 for unbind.
    view = Utils.findRequiredView(source, R.id.btn_back, "field 'backBtn' and method 'onViewClicked'");
    target.backBtn = Utils.castView(view, R.id.btn_back, "field 'backBtn'", LinearLayout.class);
    view7f080040 = view;
    // ButterKnife's DebouncingOnClickListener ignores a click that arrives before the previous one
    // has been handled, which guards against double taps. Every listener in this constructor
    // forwards to the same target.onViewClicked, so that method must tell the views apart by the
    // clicked view's id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.mzhdMc = Utils.findRequiredViewAsType(source, R.id.et_mzhdMc, "field 'mzhdMc'", EditText.class);
    target.mzhdLxRg = Utils.findRequiredViewAsType(source, R.id.rg_mzhdLx, "field 'mzhdLxRg'", RadioGroup.class);
    target.lxSp = Utils.findRequiredViewAsType(source, R.id.rb_lxSp, "field 'lxSp'", RadioButton.class);
    target.lxJe = Utils.findRequiredViewAsType(source, R.id.rb_lxJe, "field 'lxJe'", RadioButton.class);
    target.lxspLayout = Utils.findRequiredViewAsType(source, R.id.ll_lxsp, "field 'lxspLayout'", LinearLayout.class);
    target.lxjeLayout = Utils.findRequiredViewAsType(source, R.id.ll_lxje, "field 'lxjeLayout'", LinearLayout.class);
    target.mzhdMztj = Utils.findRequiredViewAsType(source, R.id.et_mzhdMztj, "field 'mzhdMztj'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_mzhdSp, "field 'mzhdSp' and method 'onViewClicked'");
    target.mzhdSp = Utils.castView(view, R.id.tv_mzhdSp, "field 'mzhdSp'", TextView.class);
    view7f080350 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_mzhdSpbz, "field 'mzhdSpbz' and method 'onViewClicked'");
    target.mzhdSpbz = Utils.castView(view, R.id.ll_mzhdSpbz, "field 'mzhdSpbz'", LinearLayout.class);
    view7f0801bc = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.mzhdSpbzTv = Utils.findRequiredViewAsType(source, R.id.tv_mzhdSpbz, "field 'mzhdSpbzTv'", TextView.class);
    target.mzhdJs = Utils.findRequiredViewAsType(source, R.id.et_mzhdJs, "field 'mzhdJs'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_mzhdKssj, "field 'mzhdKssj' and method 'onViewClicked'");
    target.mzhdKssj = Utils.castView(view, R.id.tv_mzhdKssj, "field 'mzhdKssj'", TextView.class);
    view7f08034c = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_mzhdJssj, "field 'mzhdJssj' and method 'onViewClicked'");
    target.mzhdJssj = Utils.castView(view, R.id.tv_mzhdJssj, "field 'mzhdJssj'", TextView.class);
    view7f08034b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.mzhdHdsl = Utils.findRequiredViewAsType(source, R.id.et_mzhdHdsl, "field 'mzhdHdsl'", EditText.class);
    // The radio groups and their buttons are bound without listeners, so any checked-change
    // handling has to be set up by the activity itself.
    target.mzhdGkljRg = Utils.findRequiredViewAsType(source, R.id.rg_mzhdGklj, "field 'mzhdGkljRg'", RadioGroup.class);
    target.gkljGk = Utils.findRequiredViewAsType(source, R.id.rb_gkljGk, "field 'gkljGk'", RadioButton.class);
    target.gkljBgk = Utils.findRequiredViewAsType(source, R.id.rb_gkljBgk, "field 'gkljBgk'", RadioButton.class);
    // The last lookup in this constructor; if any earlier required view is missing, the
    // constructor throws before this point and no binding object is returned.
    view = Utils.findRequiredView(source, R.id.btn_mzhdCj, "field 'mzhdCjBtn' and method 'onViewClicked'");
    target.mzhdCjBtn = Utils.castView(view, R.id.btn_mzhdCj, "field 'mzhdCjBtn'", Button.class);
    view7f08005f = view;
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
    MzhdAddActivity target = this.target;
    // A second call to unbind on the same binding throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the field nulling, so a later repeated call is caught by the check above.
    this.target = null;

    // After this block the activity's view fields are null, so its code must not touch them once
    // unbind has run.
    target.title = null;
    target.backBtn = null;
    target.mzhdMc = null;
    target.mzhdLxRg = null;
    target.lxSp = null;
    target.lxJe = null;
    target.lxspLayout = null;
    target.lxjeLayout = null;
    target.mzhdMztj = null;
    target.mzhdSp = null;
    target.mzhdSpbz = null;
    target.mzhdSpbzTv = null;
    target.mzhdJs = null;
    target.mzhdKssj = null;
    target.mzhdJssj = null;
    target.mzhdHdsl = null;
    target.mzhdGkljRg = null;
    target.gkljGk = null;
    target.gkljBgk = null;
    target.mzhdCjBtn = null;

    // The anonymous listeners capture target, so detaching them keeps the views from holding a
    // reference to the activity.
    view7f080040.setOnClickListener(null);
    view7f080040 = null;
    view7f080350.setOnClickListener(null);
    view7f080350 = null;
    view7f0801bc.setOnClickListener(null);
    view7f0801bc = null;
    view7f08034c.setOnClickListener(null);
    view7f08034c = null;
    view7f08034b.setOnClickListener(null);
    view7f08034b = null;
    view7f08005f.setOnClickListener(null);
    view7f08005f = null;
  }
}
