/*
 * Connects ZhspmxActivity's eight annotated fields to views found under a root view. Four of those
 * views get debounced click listeners that forward to onViewClicked: back, start date, end date
 * and search. The title, search icon, radio group and list are only assigned. unbind clears all
 * eight fields, detaches the four listeners, and throws if it is called a second time.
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

public class ZhspmxActivity_ViewBinding implements Unbinder {
  private ZhspmxActivity target;

  /**
   * Each of these four fields keeps one clickable view (back, start date, end date, search) so
   * unbind can detach its listener.
   */
  private View view2131230784;

  private View view2131231721;

  private View view2131231714;

  private View view2131230856;

  @UiThread
  public ZhspmxActivity_ViewBinding(ZhspmxActivity target) {
    // Uses the window's decor view as the search root for every lookup.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ZhspmxActivity_ViewBinding(final ZhspmxActivity target, View source) {
    this.target = target;

    View view;
    target.title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'title'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_back, "field 'backBtn' and method 'onViewClicked'");
    target.backBtn = Utils.castView(view, R.id.btn_back, "field 'backBtn'", LinearLayout.class);
    view2131230784 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The search icon view is bound without a click listener. Searching is triggered by the
    // separate search button.
    target.searchBtn = Utils.findRequiredViewAsType(source, R.id.btn_search, "field 'searchBtn'", LinearLayout.class);
    target.mRadioGroup = Utils.findRequiredViewAsType(source, R.id.rg_cxfx_zhsp_layout, "field 'mRadioGroup'", RadioGroup.class);
    // The start-date text view is itself clickable. It forwards to onViewClicked, which opens the
    // date picker for it.
    view = Utils.findRequiredView(source, R.id.tv_zhspStart, "field 'zhspStart' and method 'onViewClicked'");
    target.zhspStart = Utils.castView(view, R.id.tv_zhspStart, "field 'zhspStart'", TextView.class);
    view2131231721 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_zhspEnd, "field 'zhspEnd' and method 'onViewClicked'");
    target.zhspEnd = Utils.castView(view, R.id.tv_zhspEnd, "field 'zhspEnd'", TextView.class);
    view2131231714 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_zhspSearch, "field 'zhspSearch' and method 'onViewClicked'");
    target.zhspSearch = Utils.castView(view, R.id.btn_zhspSearch, "field 'zhspSearch'", Button.class);
    view2131230856 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The list is only assigned here. Rows and clicks are managed by the activity's adapter.
    target.zhspmxList = Utils.findRequiredViewAsType(source, R.id.lv_zhspmx, "field 'zhspmxList'", ListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ZhspmxActivity target = this.target;
    // A second unbind call throws, because target was nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.backBtn = null;
    target.searchBtn = null;
    target.mRadioGroup = null;
    target.zhspStart = null;
    target.zhspEnd = null;
    target.zhspSearch = null;
    target.zhspmxList = null;

    // Detaches all four listeners so that no view keeps a reference to the activity through them.
    view2131230784.setOnClickListener(null);
    view2131230784 = null;
    view2131231721.setOnClickListener(null);
    view2131231721 = null;
    view2131231714.setOnClickListener(null);
    view2131231714 = null;
    view2131230856.setOnClickListener(null);
    view2131230856 = null;
  }
}
