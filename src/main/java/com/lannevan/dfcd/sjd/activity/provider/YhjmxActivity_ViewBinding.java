/*
 * Connects YhjmxActivity's eight view fields to views found by id. Clicks on the back button, both
 * date fields and the search button all go to the activity's single onViewClicked, which tells
 * them apart by view id. Each clickable view is also kept in its own field so unbind can detach
 * its listener later. unbind clears everything once and throws if it is called again.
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

public class YhjmxActivity_ViewBinding implements Unbinder {
  private YhjmxActivity target;

  private View backBtnView;

  private View yhjStartView;

  private View yhjEndView;

  private View yhjSearchView;

  @UiThread
  public YhjmxActivity_ViewBinding(YhjmxActivity target) {
    // Looks views up under the decor view, so setContentView must already have run.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public YhjmxActivity_ViewBinding(final YhjmxActivity target, View source) {
    this.target = target;

    View view;
    target.title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'title'", TextView.class);
    // findRequiredView throws with this description if the id is absent. castView then checks the
    // type, so a layout that changes btn_back to something other than a LinearLayout fails here at
    // bind time, not on first click.
    view = Utils.findRequiredView(source, R.id.btn_back, "field 'backBtn' and method 'onViewClicked'");
    target.backBtn = Utils.castView(view, R.id.btn_back, "field 'backBtn'", LinearLayout.class);
    backBtnView = view;
    // ButterKnife's debouncing listener drops repeat clicks that arrive before it re-enables
    // itself on the main thread. A double tap on search therefore does not send two requests.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.searchBtn = Utils.findRequiredViewAsType(source, R.id.btn_search, "field 'searchBtn'", LinearLayout.class);
    // The radio group gets no click binding here. The activity attaches its own change listener in
    // codeLogic.
    target.mRadioGroup = Utils.findRequiredViewAsType(source, R.id.rg_cxfx_yhj_layout, "field 'mRadioGroup'", RadioGroup.class);
    view = Utils.findRequiredView(source, R.id.tv_yhjStart, "field 'yhjStart' and method 'onViewClicked'");
    target.yhjStart = Utils.castView(view, R.id.tv_yhjStart, "field 'yhjStart'", TextView.class);
    yhjStartView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_yhjEnd, "field 'yhjEnd' and method 'onViewClicked'");
    target.yhjEnd = Utils.castView(view, R.id.tv_yhjEnd, "field 'yhjEnd'", TextView.class);
    yhjEndView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_yhjSearch, "field 'yhjSearch' and method 'onViewClicked'");
    target.yhjSearch = Utils.castView(view, R.id.btn_yhjSearch, "field 'yhjSearch'", Button.class);
    yhjSearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The list view is bound plainly. Rows come from the adapter the activity sets after each
    // successful load.
    target.yhjmxList = Utils.findRequiredViewAsType(source, R.id.lv_yhjmx, "field 'yhjmxList'", ListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    YhjmxActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first makes a second unbind fail at the check above instead of nulling fields
    // twice.
    this.target = null;

    target.title = null;
    target.backBtn = null;
    target.searchBtn = null;
    target.mRadioGroup = null;
    target.yhjStart = null;
    target.yhjEnd = null;
    target.yhjSearch = null;
    target.yhjmxList = null;

    // Listeners are removed through the saved views because the target's matching fields were
    // cleared just above.
    backBtnView.setOnClickListener(null);
    backBtnView = null;
    yhjStartView.setOnClickListener(null);
    yhjStartView = null;
    yhjEndView.setOnClickListener(null);
    yhjEndView = null;
    yhjSearchView.setOnClickListener(null);
    yhjSearchView = null;
  }
}
