/*
 * Looks up DhtzSearchActivity's back and go buttons, keyword field and result list in the given
 * source view, and sends both buttons' clicks to onViewClicked. unbind reverses this once; a
 * second call throws.
 */
package com.lannevan.dfcd.sjd.activity.provider;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lannevan.dfcd.sjd.R;

/**
 * Binds DhtzSearchActivity's search header and result list.
 */
public class DhtzSearchActivity_ViewBinding implements Unbinder {
  private DhtzSearchActivity target;

  /**
   * Saved so unbind can remove the listeners set here.
   */
  private View backClickView;
  private View gotoClickView;

  @UiThread
  public DhtzSearchActivity_ViewBinding(DhtzSearchActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DhtzSearchActivity_ViewBinding(final DhtzSearchActivity target, View source) {
    this.target = target;

    View view;
    // A single lookup gives both the field and the click target; castView throws if the view is
    // not a LinearLayout.
    view = Utils.findRequiredView(source, R.id.btn_back, "field 'backBtn' and method 'onViewClicked'");
    target.backBtn = Utils.castView(view, R.id.btn_back, "field 'backBtn'", LinearLayout.class);
    backClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // The go button must be a TextView here, unlike the LinearLayout used by the same id in
    // EditProDetailActivity's binding.
    view = Utils.findRequiredView(source, R.id.btn_goto, "field 'gotoBtn' and method 'onViewClicked'");
    target.gotoBtn = Utils.castView(view, R.id.btn_goto, "field 'gotoBtn'", TextView.class);
    gotoClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.keys = Utils.findRequiredViewAsType(source, R.id.et_keys, "field 'keys'", EditText.class);
    // The result list is bound from lv_goods, so a layout without that id throws here.
    target.dhtzList = Utils.findRequiredViewAsType(source, R.id.lv_goods, "field 'dhtzList'", ListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DhtzSearchActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any repeated unbind fail fast.
    this.target = null;

    target.backBtn = null;
    target.gotoBtn = null;
    target.keys = null;
    target.dhtzList = null;

    // Detaching the listeners releases the references they hold to the activity.
    backClickView.setOnClickListener(null);
    backClickView = null;
    gotoClickView.setOnClickListener(null);
    gotoClickView = null;
  }
}
