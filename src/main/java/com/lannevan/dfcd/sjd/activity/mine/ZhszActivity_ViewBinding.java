/*
 * Connects a ZhszActivity's annotated fields to its layout views and routes clicks on the back
 * button, the change-password row and the quit button to the activity's single onViewClicked,
 * which tells them apart by view id. Each of these three clickable views is stored in a field of
 * its own so unbind can take its listener off. The phone text and title are bound without
 * listeners. unbind nulls the activity's fields and then detaches the three listeners; it can run
 * once only.
 */
package com.lannevan.dfcd.sjd.activity.mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lannevan.dfcd.sjd.R;

public class ZhszActivity_ViewBinding implements Unbinder {
  private ZhszActivity target;

  /**
   * Back view, held so unbind can remove its click listener.
   */
  private View view2131230784;

  /**
   * Change-password row, held for the same reason.
   */
  private View view2131231137;

  /**
   * Quit button, held for the same reason.
   */
  private View view2131230828;

  @UiThread
  public ZhszActivity_ViewBinding(ZhszActivity target) {
    // With no root given, the lookup runs over the whole window, so the layout must already be set
    // on the activity.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ZhszActivity_ViewBinding(final ZhszActivity target, View source) {
    this.target = target;

    View view;
    target.title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'title'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_back, "field 'backBtn' and method 'onViewClicked'");
    target.backBtn = Utils.castView(view, R.id.btn_back, "field 'backBtn'", LinearLayout.class);
    view2131230784 = view;
    // All three listeners call the same onViewClicked, which switches on the view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.phone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'phone'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_changePwd, "field 'changePwd' and method 'onViewClicked'");
    target.changePwd = Utils.castView(view, R.id.ll_changePwd, "field 'changePwd'", LinearLayout.class);
    view2131231137 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_quit, "field 'quitBtn' and method 'onViewClicked'");
    target.quitBtn = Utils.castView(view, R.id.btn_quit, "field 'quitBtn'", Button.class);
    view2131230828 = view;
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
    ZhszActivity target = this.target;
    // A second unbind throws, because target was set to null by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.backBtn = null;
    target.phone = null;
    target.changePwd = null;
    target.quitBtn = null;

    // The listeners are removed through the stored views, since the activity's own fields are
    // already null at this point.
    view2131230784.setOnClickListener(null);
    view2131230784 = null;
    view2131231137.setOnClickListener(null);
    view2131231137 = null;
    view2131230828.setOnClickListener(null);
    view2131230828 = null;
  }
}
