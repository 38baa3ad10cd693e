/*
 * Binds MzhdGiftActivity's title, back button, gift list and add-gift button from the layout, and
 * forwards taps on the back and add buttons to its onViewClicked. Lookups run in the constructor
 * and throw if an id is missing or has another widget type. unbind, allowed once, nulls the four
 * fields and removes both listeners.
 */
package com.lannevan.dfcd.sjd.activity.provider;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lannevan.dfcd.sjd.R;

public class MzhdGiftActivity_ViewBinding implements Unbinder {
  private MzhdGiftActivity target;

  /**
   * Kept so unbind can detach the listeners after the activity's fields are cleared.
   */
  private View backBtnClick;
  private View tjzpBtnClick;

  @UiThread
  public MzhdGiftActivity_ViewBinding(MzhdGiftActivity target) {
    // Searches from the decor view, so the activity's content must be set before binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MzhdGiftActivity_ViewBinding(final MzhdGiftActivity target, View source) {
    this.target = target;

    View view;
    target.title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'title'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_back, "field 'backBtn' and method 'onViewClicked'");
    target.backBtn = Utils.castView(view, R.id.btn_back, "field 'backBtn'", LinearLayout.class);
    backBtnClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.giftList = Utils.findRequiredViewAsType(source, R.id.lv_gift, "field 'giftList'", ListView.class);
    view = Utils.findRequiredView(source, R.id.btn_tjzp, "field 'tjzpBtn' and method 'onViewClicked'");
    target.tjzpBtn = Utils.castView(view, R.id.btn_tjzp, "field 'tjzpBtn'", Button.class);
    tjzpBtnClick = view;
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
    MzhdGiftActivity target = this.target;
    // A second call throws, so unbind must run only once per binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.backBtn = null;
    target.giftList = null;
    target.tjzpBtn = null;

    // Detaching drops the listeners' references to the activity, so the buttons can no longer call
    // onViewClicked.
    backBtnClick.setOnClickListener(null);
    backBtnClick = null;
    tjzpBtnClick.setOnClickListener(null);
    tjzpBtnClick = null;
  }
}
