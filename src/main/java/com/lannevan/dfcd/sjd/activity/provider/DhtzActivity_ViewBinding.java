/*
 * Connects DhtzActivity's annotated fields to its layout and routes five clickable views to
 * onViewClicked. The constructor looks up, casts and stores each view on the activity. It keeps
 * its own references to the clickable ones so that unbind can remove their listeners. unbind nulls
 * everything it set and throws if it is called a second time.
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

public class DhtzActivity_ViewBinding implements Unbinder {
  private DhtzActivity target;

  private View backBtnView;
  private View searchBtnView;
  private View dhtzStartView;
  private View dhtzEndView;
  private View dhtzSearchView;

  @UiThread
  public DhtzActivity_ViewBinding(DhtzActivity target) {
    // Without a source view, the window's decor view is searched for every id.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DhtzActivity_ViewBinding(final DhtzActivity target, View source) {
    this.target = target;

    View view;
    // Throws with the quoted field description when the id is missing or has another type, so
    // layout mismatches show up at bind time.
    target.title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'title'", TextView.class);
    // Fetched untyped so the same reference serves both the cast field and the later listener
    // removal.
    view = Utils.findRequiredView(source, R.id.btn_back, "field 'backBtn' and method 'onViewClicked'");
    target.backBtn = Utils.castView(view, R.id.btn_back, "field 'backBtn'", LinearLayout.class);
    backBtnView = view;
    // The debouncing listener ignores a rapid repeat click before it reaches onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Unlike the combined-goods screen, searchBtn here gets a click listener, matching its id in
    // DhtzActivity's @OnClick list.
    view = Utils.findRequiredView(source, R.id.btn_search, "field 'searchBtn' and method 'onViewClicked'");
    target.searchBtn = Utils.castView(view, R.id.btn_search, "field 'searchBtn'", LinearLayout.class);
    searchBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_dhtzStart, "field 'dhtzStart' and method 'onViewClicked'");
    target.dhtzStart = Utils.castView(view, R.id.tv_dhtzStart, "field 'dhtzStart'", TextView.class);
    dhtzStartView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_dhtzEnd, "field 'dhtzEnd' and method 'onViewClicked'");
    target.dhtzEnd = Utils.castView(view, R.id.tv_dhtzEnd, "field 'dhtzEnd'", TextView.class);
    dhtzEndView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_dhtzSearch, "field 'dhtzSearch' and method 'onViewClicked'");
    target.dhtzSearch = Utils.castView(view, R.id.btn_dhtzSearch, "field 'dhtzSearch'", Button.class);
    dhtzSearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The list is bound as a field only; row clicks are not routed through this binding.
    target.dhtzList = Utils.findRequiredViewAsType(source, R.id.lv_dhtz, "field 'dhtzList'", ListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DhtzActivity target = this.target;
    // target is cleared before the fields, so any repeated unbind fails at this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the view fields releases the activity's hold on the layout.
    target.title = null;
    target.backBtn = null;
    target.searchBtn = null;
    target.dhtzStart = null;
    target.dhtzEnd = null;
    target.dhtzSearch = null;
    target.dhtzList = null;

    // Listeners are removed so the views stop referencing the activity through the anonymous
    // classes.
    backBtnView.setOnClickListener(null);
    backBtnView = null;
    searchBtnView.setOnClickListener(null);
    searchBtnView = null;
    dhtzStartView.setOnClickListener(null);
    dhtzStartView = null;
    dhtzEndView.setOnClickListener(null);
    dhtzEndView = null;
    dhtzSearchView.setOnClickListener(null);
    dhtzSearchView = null;
  }
}
