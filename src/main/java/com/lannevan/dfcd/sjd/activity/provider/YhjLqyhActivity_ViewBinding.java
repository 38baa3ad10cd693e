/*
 * Connects YhjLqyhActivity's title, backBtn and lqyhList fields to views found by id, and sends
 * back-button clicks to the activity's onViewClicked. The constructor does every lookup at once.
 * unbind reverses it a single time, clearing the fields and the listener, and a second call
 * throws.
 */
package com.lannevan.dfcd.sjd.activity.provider;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lannevan.dfcd.sjd.R;

public class YhjLqyhActivity_ViewBinding implements Unbinder {
  private YhjLqyhActivity target;

  private View backBtnView;

  @UiThread
  public YhjLqyhActivity_ViewBinding(YhjLqyhActivity target) {
    // Uses the window's decor view as the lookup root, so the activity's content view must already
    // be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public YhjLqyhActivity_ViewBinding(final YhjLqyhActivity target, View source) {
    this.target = target;

    View view;
    target.title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'title'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_back, "field 'backBtn' and method 'onViewClicked'");
    target.backBtn = Utils.castView(view, R.id.btn_back, "field 'backBtn'", LinearLayout.class);
    // Kept so unbind can still reach the view to detach its listener after target.backBtn has been
    // nulled.
    backBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.lqyhList = Utils.findRequiredViewAsType(source, R.id.lv_lqyh, "field 'lqyhList'", ListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    YhjLqyhActivity target = this.target;
    // Nulling target right after this check makes unbind one-shot, so a repeat call fails here
    // instead of touching cleared views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.backBtn = null;
    target.lqyhList = null;

    backBtnView.setOnClickListener(null);
    backBtnView = null;
  }
}
