/*
 * Fills EditProDetailActivity's view fields from the given source view and routes the back and
 * save buttons to onViewClicked through debouncing listeners. Both button views are kept so unbind
 * can detach them. unbind clears target first, nulls every bound field and throws if called again.
 */
package com.lannevan.dfcd.sjd.activity.provider;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lannevan.dfcd.sjd.R;

/**
 * Binds EditProDetailActivity's title bar, save button, name and description.
 */
public class EditProDetailActivity_ViewBinding implements Unbinder {
  private EditProDetailActivity target;

  /**
   * Kept only so unbind can remove the listeners set in the constructor.
   */
  private View backClickView;
  private View gotoClickView;

  @UiThread
  public EditProDetailActivity_ViewBinding(EditProDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EditProDetailActivity_ViewBinding(final EditProDetailActivity target, View source) {
    this.target = target;

    View view;
    // One lookup serves both the field and the click binding; castView throws if the view is not a
    // LinearLayout.
    view = Utils.findRequiredView(source, R.id.btn_back, "field 'backBtn' and method 'onViewClicked'");
    target.backBtn = Utils.castView(view, R.id.btn_back, "field 'backBtn'", LinearLayout.class);
    backClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'title'", TextView.class);
    // The save button is a LinearLayout container with its label in tv_goto, so castView fails if
    // the layout switches it to another type.
    view = Utils.findRequiredView(source, R.id.btn_goto, "field 'gotoBtn' and method 'onViewClicked'");
    target.gotoBtn = Utils.castView(view, R.id.btn_goto, "field 'gotoBtn'", LinearLayout.class);
    gotoClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.gotoTv = Utils.findRequiredViewAsType(source, R.id.tv_goto, "field 'gotoTv'", TextView.class);
    target.proName = Utils.findRequiredViewAsType(source, R.id.tv_proName, "field 'proName'", TextView.class);
    // The description field must be an EditText, because the activity both writes loaded text into
    // it and reads it back on save.
    target.proDetail = Utils.findRequiredViewAsType(source, R.id.et_proDetail, "field 'proDetail'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EditProDetailActivity target = this.target;
    // Nulling target first turns a second unbind into an immediate exception.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.backBtn = null;
    target.title = null;
    target.gotoBtn = null;
    target.gotoTv = null;
    target.proName = null;
    target.proDetail = null;

    // Removing the listeners releases the anonymous classes that hold the activity.
    backClickView.setOnClickListener(null);
    backClickView = null;
    gotoClickView.setOnClickListener(null);
    gotoClickView = null;
  }
}
