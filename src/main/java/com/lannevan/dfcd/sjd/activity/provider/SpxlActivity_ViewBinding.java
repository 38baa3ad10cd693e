/*
 * Binds SpxlActivity's title, buttons, radio group, date views and list to its fields. Clicks on
 * the back button, the search icon, both date views and the search button go to onViewClicked. The
 * constructor finds each id under a root view and fails if one is missing. unbind clears the
 * fields, detaches the five listeners and throws if it runs a second time.
 */
package com.lannevan.dfcd.sjd.activity.provider;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lannevan.dfcd.sjd.R;

public class SpxlActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind so that a repeat call can be detected.
   */
  private SpxlActivity target;

  /**
   * Clickable views are kept only so that unbind can remove their listeners.
   */
  private View view7f0a0147;

  private View view7f0a0148;

  private View view7f0a04f3;

  private View view7f0a04f0;

  private View view7f0a0126;

  @UiThread
  public SpxlActivity_ViewBinding(SpxlActivity target) {
    // Finds ids from the decor view, so this constructor is for use after the content view is set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SpxlActivity_ViewBinding(final SpxlActivity target, View source) {
    this.target = target;

    View view;
    target.title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'title'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_back, "field 'backBtn' and method 'onViewClicked'");
    target.backBtn = Utils.castView(view, R.id.btn_back, "field 'backBtn'", LinearLayout.class);
    view7f0a0147 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_search, "field 'searchBtn' and method 'onViewClicked'");
    target.searchBtn = Utils.castView(view, R.id.btn_search, "field 'searchBtn'", LinearLayout.class);
    view7f0a0148 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The radio group gets no listener here; the activity sets its own change listener in
    // codeLogic.
    target.mRadioGroup = Utils.findRequiredViewAsType(source, R.id.rg_spxl_layout, "field 'mRadioGroup'", RadioGroup.class);
    // The date views are clickable TextViews, so they are cast to TextView and also kept for
    // unbinding.
    view = Utils.findRequiredView(source, R.id.tv_spxlStart, "field 'spxlStart' and method 'onViewClicked'");
    target.spxlStart = Utils.castView(view, R.id.tv_spxlStart, "field 'spxlStart'", TextView.class);
    view7f0a04f3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_spxlEnd, "field 'spxlEnd' and method 'onViewClicked'");
    target.spxlEnd = Utils.castView(view, R.id.tv_spxlEnd, "field 'spxlEnd'", TextView.class);
    view7f0a04f0 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_spxlSearch, "field 'spxlSearch' and method 'onViewClicked'");
    target.spxlSearch = Utils.castView(view, R.id.btn_spxlSearch, "field 'spxlSearch'", Button.class);
    view7f0a0126 = view;
    // As with the other four, the debounced click passes the view to the shared onViewClicked,
    // which picks the action by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.spxlList = Utils.findRequiredViewAsType(source, R.id.lv_spxl, "field 'spxlList'", ListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SpxlActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.backBtn = null;
    target.searchBtn = null;
    target.mRadioGroup = null;
    target.spxlStart = null;
    target.spxlEnd = null;
    target.spxlSearch = null;
    target.spxlList = null;

    // Listeners are removed in the order they were added, and each stored view is then cleared so
    // the binding keeps no views alive.
    view7f0a0147.setOnClickListener(null);
    view7f0a0147 = null;
    view7f0a0148.setOnClickListener(null);
    view7f0a0148 = null;
    view7f0a04f3.setOnClickListener(null);
    view7f0a04f3 = null;
    view7f0a04f0.setOnClickListener(null);
    view7f0a04f0 = null;
    view7f0a0126.setOnClickListener(null);
    view7f0a0126 = null;
  }
}
