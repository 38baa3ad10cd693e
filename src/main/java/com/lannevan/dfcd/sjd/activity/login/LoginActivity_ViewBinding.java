/*
 * Fills LoginActivity's annotated fields from a root view and routes clicks on the login button
 * and the forgot-password text to onViewClicked, which tells them apart by id. The two clicked
 * views are held so unbind can remove their listeners after it clears every bound field. unbind
 * may run only once.
 */
package com.lannevan.dfcd.sjd.activity.login;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lannevan.dfcd.sjd.R;

public class LoginActivity_ViewBinding implements Unbinder {
  private LoginActivity target;

  private View loginBtnView;
  private View forgetView;

  @UiThread
  public LoginActivity_ViewBinding(LoginActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LoginActivity_ViewBinding(final LoginActivity target, View source) {
    this.target = target;

    View view;
    // titleBg is kept as a plain View, so no cast is needed; the shown code only sets its
    // background color.
    target.titleBg = Utils.findRequiredView(source, R.id.title_bg, "field 'titleBg'");
    target.title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'title'", TextView.class);
    target.username = Utils.findRequiredViewAsType(source, R.id.et_username, "field 'username'", EditText.class);
    target.password = Utils.findRequiredViewAsType(source, R.id.et_password, "field 'password'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_login, "field 'loginBtn' and method 'onViewClicked'");
    target.loginBtn = Utils.castView(view, R.id.btn_login, "field 'loginBtn'", Button.class);
    loginBtnView = view;
    // The debouncing listener drops rapid repeat taps, so a double tap sends one login request.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_forget, "field 'forget' and method 'onViewClicked'");
    target.forget = Utils.castView(view, R.id.tv_forget, "field 'forget'", TextView.class);
    forgetView = view;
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
    LoginActivity target = this.target;
    // A second call fails here because target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBg = null;
    target.title = null;
    target.username = null;
    target.password = null;
    target.loginBtn = null;
    target.forget = null;

    loginBtnView.setOnClickListener(null);
    loginBtnView = null;
    forgetView.setOnClickListener(null);
    forgetView = null;
  }
}
