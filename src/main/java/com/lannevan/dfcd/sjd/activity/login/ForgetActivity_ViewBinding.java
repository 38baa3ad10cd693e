/*
 * Connects ForgetActivity's annotated fields and its click handler to the views under a given
 * root, and undoes that in unbind. The constructor looks up each id and casts the view to the
 * field's type. For the back, code and reset views it also installs a listener that forwards to
 * the single onViewClicked, which branches on the view id. Those three views are remembered so
 * unbind can detach their listeners after it clears the activity's fields.
 */
package com.lannevan.dfcd.sjd.activity.login;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lannevan.dfcd.sjd.R;

public class ForgetActivity_ViewBinding implements Unbinder {
  private ForgetActivity target;

  private View backBtnView;
  private View codeBtnView;
  private View forgetBtnView;

  @UiThread
  public ForgetActivity_ViewBinding(ForgetActivity target) {
    // Without an explicit root, the lookup covers the whole window through its decor view, so the
    // activity's content must be set before this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ForgetActivity_ViewBinding(final ForgetActivity target, View source) {
    this.target = target;

    View view;
    // When the id is absent from the layout, findRequiredView fails with an exception that names
    // the quoted field, rather than leaving the field null.
    target.title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'title'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_back, "field 'backBtn' and method 'onViewClicked'");
    target.backBtn = Utils.castView(view, R.id.btn_back, "field 'backBtn'", LinearLayout.class);
    backBtnView = view;
    // DebouncingOnClickListener drops rapid repeat clicks, so a double tap calls onViewClicked
    // once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.phone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'phone'", EditText.class);
    target.code = Utils.findRequiredViewAsType(source, R.id.et_code, "field 'code'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_code, "field 'codeBtn' and method 'onViewClicked'");
    target.codeBtn = Utils.castView(view, R.id.btn_code, "field 'codeBtn'", TextView.class);
    codeBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.newPwd = Utils.findRequiredViewAsType(source, R.id.et_newPwd, "field 'newPwd'", EditText.class);
    target.confirmPwd = Utils.findRequiredViewAsType(source, R.id.et_confirmPwd, "field 'confirmPwd'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_forget, "field 'forgetBtn' and method 'onViewClicked'");
    target.forgetBtn = Utils.castView(view, R.id.btn_forget, "field 'forgetBtn'", Button.class);
    forgetBtnView = view;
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
    ForgetActivity target = this.target;
    // Clearing target first makes a second unbind fail here instead of touching views that were
    // already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.backBtn = null;
    target.phone = null;
    target.code = null;
    target.codeBtn = null;
    target.newPwd = null;
    target.confirmPwd = null;
    target.forgetBtn = null;

    backBtnView.setOnClickListener(null);
    backBtnView = null;
    codeBtnView.setOnClickListener(null);
    codeBtnView = null;
    forgetBtnView.setOnClickListener(null);
    forgetBtnView = null;
  }
}
