/*
 * Connects GiftAddActivity's annotated fields to views found under a root view and sends clicks on
 * the five clickable views to onViewClicked. The clickable views are also kept in fields of their
 * own, so unbind can remove their listeners. unbind clears every bound field and refuses a second
 * call.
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

public class GiftAddActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind; null afterwards marks the binding as cleared.
   */
  private GiftAddActivity target;

  /**
   * Clickable views are kept only so unbind can detach their listeners.
   */
  private View backBtnView;
  private View zpMcView;
  private View zpSpView;
  private View zpSpbzView;
  private View zpCjBtnView;

  @UiThread
  public GiftAddActivity_ViewBinding(GiftAddActivity target) {
    // With no root given, the window's decor view is searched, so the content view must already be
    // set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GiftAddActivity_ViewBinding(final GiftAddActivity target, View source) {
    this.target = target;

    View view;
    // The lookup throws, naming the field in its message, if the id is missing or the view has
    // another type.
    target.title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'title'", TextView.class);
    // A plain lookup comes first because the same view is both stored in the field and given a
    // click listener.
    view = Utils.findRequiredView(source, R.id.btn_back, "field 'backBtn' and method 'onViewClicked'");
    target.backBtn = Utils.castView(view, R.id.btn_back, "field 'backBtn'", LinearLayout.class);
    backBtnView = view;
    // The debouncing listener drops a click that follows another too closely, then forwards the
    // clicked view so onViewClicked can switch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.zpLxRg = Utils.findRequiredViewAsType(source, R.id.rg_zpLx, "field 'zpLxRg'", RadioGroup.class);
    target.lxYhj = Utils.findRequiredViewAsType(source, R.id.rb_lxYhj, "field 'lxYhj'", RadioButton.class);
    target.lxSp = Utils.findRequiredViewAsType(source, R.id.rb_lxSp, "field 'lxSp'", RadioButton.class);
    view = Utils.findRequiredView(source, R.id.tv_zpMc, "field 'zpMc' and method 'onViewClicked'");
    target.zpMc = Utils.castView(view, R.id.tv_zpMc, "field 'zpMc'", TextView.class);
    zpMcView = view;
    // Tapping the coupon name opens the coupon dropdown in the target.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.yhjLayout = Utils.findRequiredViewAsType(source, R.id.ll_lxYhj, "field 'yhjLayout'", LinearLayout.class);
    target.spLayout = Utils.findRequiredViewAsType(source, R.id.ll_lxSp, "field 'spLayout'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_zpSp, "field 'zpSp' and method 'onViewClicked'");
    target.zpSp = Utils.castView(view, R.id.tv_zpSp, "field 'zpSp'", TextView.class);
    zpSpView = view;
    // Tapping the goods field launches goods selection in the target.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_zpSpbz, "field 'zpSpbz' and method 'onViewClicked'");
    target.zpSpbz = Utils.castView(view, R.id.ll_zpSpbz, "field 'zpSpbz'", LinearLayout.class);
    zpSpbzView = view;
    // The listener is on the packaging row layout, not on the TextView inside it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.zpSpbzTv = Utils.findRequiredViewAsType(source, R.id.tv_zpSpbz, "field 'zpSpbzTv'", TextView.class);
    target.zpSl = Utils.findRequiredViewAsType(source, R.id.et_zpSl, "field 'zpSl'", EditText.class);
    target.zpKc = Utils.findRequiredViewAsType(source, R.id.et_zpKc, "field 'zpKc'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_zpCj, "field 'zpCjBtn' and method 'onViewClicked'");
    target.zpCjBtn = Utils.castView(view, R.id.btn_zpCj, "field 'zpCjBtn'", Button.class);
    zpCjBtnView = view;
    // The submit button runs the target's validation and upload.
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
    // A local copy lets the field be cleared before the views are released.
    GiftAddActivity target = this.target;
    // A second unbind fails here instead of clearing views again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later call hit the check above.
    this.target = null;

    target.title = null;
    target.backBtn = null;
    target.zpLxRg = null;
    target.lxYhj = null;
    target.lxSp = null;
    target.zpMc = null;
    target.yhjLayout = null;
    target.spLayout = null;
    target.zpSp = null;
    target.zpSpbz = null;
    target.zpSpbzTv = null;
    target.zpSl = null;
    target.zpKc = null;
    target.zpCjBtn = null;

    // Removing listeners keeps the views from holding a reference to the target after unbind.
    backBtnView.setOnClickListener(null);
    backBtnView = null;
    zpMcView.setOnClickListener(null);
    zpMcView = null;
    zpSpView.setOnClickListener(null);
    zpSpView = null;
    zpSpbzView.setOnClickListener(null);
    zpSpbzView = null;
    zpCjBtnView.setOnClickListener(null);
    zpCjBtnView = null;
  }
}
