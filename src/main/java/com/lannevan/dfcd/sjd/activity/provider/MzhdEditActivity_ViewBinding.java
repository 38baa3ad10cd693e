/*
 * Binds the views of the edit layout into MzhdEditActivity fields and routes taps on six of them
 * to its onViewClicked method, using ButterKnife's lookup helpers. The constructor does all the
 * work: each required view is found by id under the source view, cast to its declared widget type
 * and stored on the target. Clickable views also get a debouncing listener. unbind reverses this
 * by nulling every target field and detaching the listeners, and it may run only once per binding.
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

public class MzhdEditActivity_ViewBinding implements Unbinder {
  /**
   * Activity that receives the views; unbind sets this to null, which marks the binding as
   * cleared.
   */
  private MzhdEditActivity target;

  /**
   * Each clickable view is kept here so unbind can still remove its listener after the target's
   * fields have been nulled.
   */
  private View backBtnClick;
  private View mzhdSpClick;
  private View mzhdSpbzClick;
  private View mzhdKssjClick;
  private View mzhdJssjClick;
  private View mzhdCjBtnClick;

  @UiThread
  public MzhdEditActivity_ViewBinding(MzhdEditActivity target) {
    // Uses the window's decor view as the search root, so the activity's content view must already
    // be set or the required lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MzhdEditActivity_ViewBinding(final MzhdEditActivity target, View source) {
    this.target = target;

    // Reused for views that need both a field and a click listener: each is found once as a plain
    // View, then cast for the field and kept for the listener.
    View view;
    target.title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'title'", TextView.class);
    // A missing id or a view of another type makes these helpers throw an IllegalStateException
    // naming the field, so a layout change fails here at bind time instead of as a later null.
    view = Utils.findRequiredView(source, R.id.btn_back, "field 'backBtn' and method 'onViewClicked'");
    target.backBtn = Utils.castView(view, R.id.btn_back, "field 'backBtn'", LinearLayout.class);
    backBtnClick = view;
    // The debouncing listener ignores a click that arrives while a previous one is still being
    // handled, so a quick double tap reaches onViewClicked once, with the tapped view passed on.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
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
    mzhdSpClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_mzhdSpbz, "field 'mzhdSpbz' and method 'onViewClicked'");
    target.mzhdSpbz = Utils.castView(view, R.id.ll_mzhdSpbz, "field 'mzhdSpbz'", LinearLayout.class);
    mzhdSpbzClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Bound without a listener; only the six views kept in the *Click fields forward taps.
    target.mzhdSpbzTv = Utils.findRequiredViewAsType(source, R.id.tv_mzhdSpbz, "field 'mzhdSpbzTv'", TextView.class);
    target.mzhdJs = Utils.findRequiredViewAsType(source, R.id.et_mzhdJs, "field 'mzhdJs'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_mzhdKssj, "field 'mzhdKssj' and method 'onViewClicked'");
    target.mzhdKssj = Utils.castView(view, R.id.tv_mzhdKssj, "field 'mzhdKssj'", TextView.class);
    mzhdKssjClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_mzhdJssj, "field 'mzhdJssj' and method 'onViewClicked'");
    target.mzhdJssj = Utils.castView(view, R.id.tv_mzhdJssj, "field 'mzhdJssj'", TextView.class);
    mzhdJssjClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mzhdHdsl = Utils.findRequiredViewAsType(source, R.id.et_mzhdHdsl, "field 'mzhdHdsl'", EditText.class);
    target.mzhdGkljRg = Utils.findRequiredViewAsType(source, R.id.rg_mzhdGklj, "field 'mzhdGkljRg'", RadioGroup.class);
    target.gkljGk = Utils.findRequiredViewAsType(source, R.id.rb_gkljGk, "field 'gkljGk'", RadioButton.class);
    target.gkljBgk = Utils.findRequiredViewAsType(source, R.id.rb_gkljBgk, "field 'gkljBgk'", RadioButton.class);
    // Last of the six clickable views; all of them call the same onViewClicked, so the activity
    // must tell them apart by view id.
    view = Utils.findRequiredView(source, R.id.btn_mzhdCj, "field 'mzhdCjBtn' and method 'onViewClicked'");
    target.mzhdCjBtn = Utils.castView(view, R.id.btn_mzhdCj, "field 'mzhdCjBtn'", Button.class);
    mzhdCjBtnClick = view;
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
    // Copies the target to a local before clearing the field, so the field nulls below still have
    // an object to write to.
    MzhdEditActivity target = this.target;
    // A second unbind on the same binding throws here instead of touching the listener fields,
    // which are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Drops the activity's references to its views, so any later use of these fields fails with a
    // NullPointerException.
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

    // Removing each listener drops the anonymous class's reference to the target, so a view that
    // outlives this binding cannot call back into the activity.
    backBtnClick.setOnClickListener(null);
    backBtnClick = null;
    mzhdSpClick.setOnClickListener(null);
    mzhdSpClick = null;
    mzhdSpbzClick.setOnClickListener(null);
    mzhdSpbzClick = null;
    mzhdKssjClick.setOnClickListener(null);
    mzhdKssjClick = null;
    mzhdJssjClick.setOnClickListener(null);
    mzhdJssjClick = null;
    mzhdCjBtnClick.setOnClickListener(null);
    mzhdCjBtnClick = null;
  }
}
