/*
 * Connects OrderXltjActivity to its layout. The constructor looks up each annotated view id in the
 * source view, casts it to the declared type and assigns it to the activity's field. It also wires
 * the back button and the dropdown row to onViewClicked. unbind reverses this by nulling each
 * field and detaching both click listeners. The one-argument constructor uses the window's decor
 * view as the source, so ids anywhere in the activity's window are found.
 */
package com.lannevan.dfcd.sjd.activity.provider;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lannevan.dfcd.sjd.R;

public class OrderXltjActivity_ViewBinding implements Unbinder {
  /**
   * The constructor sets this and unbind clears it; null means the bindings have already been
   * released.
   */
  private OrderXltjActivity target;

  /**
   * These two fields keep the clickable views, the back button here and the dropdown row below, so
   * unbind can remove their listeners after the activity's own fields are cleared.
   */
  private View view2131230784;

  private View view2131231185;

  @UiThread
  public OrderXltjActivity_ViewBinding(OrderXltjActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OrderXltjActivity_ViewBinding(final OrderXltjActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws an exception carrying the description text if the id is absent from
    // the source. The text names both the field and the method, so the message points to the
    // annotation that needs the view.
    view = Utils.findRequiredView(source, R.id.btn_back, "field 'backBtn' and method 'onViewClicked'");
    target.backBtn = Utils.castView(view, R.id.btn_back, "field 'backBtn'", LinearLayout.class);
    view2131230784 = view;
    // Butter Knife's debouncing listener drops a second click that arrives together with the
    // first, so a quick double tap normally reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // searchBtn is bound as a field only, with no click handler attached.
    target.searchBtn = Utils.findRequiredViewAsType(source, R.id.btn_search, "field 'searchBtn'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.ll_xltj_down, "field 'xltjDown' and method 'onViewClicked'");
    target.xltjDown = Utils.castView(view, R.id.ll_xltj_down, "field 'xltjDown'", LinearLayout.class);
    view2131231185 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // The remaining views are plain text fields. findRequiredViewAsType does the lookup and the
    // cast in one step and fails if the id is missing or the view is not a TextView.
    target.xltjDownTv = Utils.findRequiredViewAsType(source, R.id.tv_xltj_down, "field 'xltjDownTv'", TextView.class);
    target.ddzsTv = Utils.findRequiredViewAsType(source, R.id.tv_ddzs, "field 'ddzsTv'", TextView.class);
    target.ddzeTv = Utils.findRequiredViewAsType(source, R.id.tv_ddze, "field 'ddzeTv'", TextView.class);
    target.dfksTv = Utils.findRequiredViewAsType(source, R.id.tv_dfks, "field 'dfksTv'", TextView.class);
    target.dfkjeTv = Utils.findRequiredViewAsType(source, R.id.tv_dfkje, "field 'dfkjeTv'", TextView.class);
    target.dslsTv = Utils.findRequiredViewAsType(source, R.id.tv_dsls, "field 'dslsTv'", TextView.class);
    target.dsljeTv = Utils.findRequiredViewAsType(source, R.id.tv_dslje, "field 'dsljeTv'", TextView.class);
    target.yslsTv = Utils.findRequiredViewAsType(source, R.id.tv_ysls, "field 'yslsTv'", TextView.class);
    target.ysljeTv = Utils.findRequiredViewAsType(source, R.id.tv_yslje, "field 'ysljeTv'", TextView.class);
    target.dfpsTv = Utils.findRequiredViewAsType(source, R.id.tv_dfps, "field 'dfpsTv'", TextView.class);
    target.dfpjeTv = Utils.findRequiredViewAsType(source, R.id.tv_dfpje, "field 'dfpjeTv'", TextView.class);
    target.dpssTv = Utils.findRequiredViewAsType(source, R.id.tv_dpss, "field 'dpssTv'", TextView.class);
    target.dpsjeTv = Utils.findRequiredViewAsType(source, R.id.tv_dpsje, "field 'dpsjeTv'", TextView.class);
    target.dfhsTv = Utils.findRequiredViewAsType(source, R.id.tv_dfhs, "field 'dfhsTv'", TextView.class);
    target.dfhje = Utils.findRequiredViewAsType(source, R.id.tv_dfhje, "field 'dfhje'", TextView.class);
    target.yfhsTv = Utils.findRequiredViewAsType(source, R.id.tv_yfhs, "field 'yfhsTv'", TextView.class);
    target.yfhjeTv = Utils.findRequiredViewAsType(source, R.id.tv_yfhje, "field 'yfhjeTv'", TextView.class);
    target.qxsqzsTv = Utils.findRequiredViewAsType(source, R.id.tv_qxsqzs, "field 'qxsqzsTv'", TextView.class);
    target.qxsqzjeTv = Utils.findRequiredViewAsType(source, R.id.tv_qxsqzje, "field 'qxsqzjeTv'", TextView.class);
    target.yqxsTv = Utils.findRequiredViewAsType(source, R.id.tv_yqxs, "field 'yqxsTv'", TextView.class);
    target.yqxjeTv = Utils.findRequiredViewAsType(source, R.id.tv_yqxje, "field 'yqxjeTv'", TextView.class);
    target.qxbtgsTv = Utils.findRequiredViewAsType(source, R.id.tv_qxbtgs, "field 'qxbtgsTv'", TextView.class);
    target.qxbtgjeTv = Utils.findRequiredViewAsType(source, R.id.tv_qxbtgje, "field 'qxbtgjeTv'", TextView.class);
    target.sqthtksTv = Utils.findRequiredViewAsType(source, R.id.tv_sqthtks, "field 'sqthtksTv'", TextView.class);
    target.sqthtkjeTv = Utils.findRequiredViewAsType(source, R.id.tv_sqthtkje, "field 'sqthtkjeTv'", TextView.class);
    target.shtgsTv = Utils.findRequiredViewAsType(source, R.id.tv_shtgs, "field 'shtgsTv'", TextView.class);
    target.shtgjeTv = Utils.findRequiredViewAsType(source, R.id.tv_shtgje, "field 'shtgjeTv'", TextView.class);
    target.shbtgsTv = Utils.findRequiredViewAsType(source, R.id.tv_shbtgs, "field 'shbtgsTv'", TextView.class);
    target.shbtgjeTv = Utils.findRequiredViewAsType(source, R.id.tv_shbtgje, "field 'shbtgjeTv'", TextView.class);
    target.thtkcgsTv = Utils.findRequiredViewAsType(source, R.id.tv_thtkcgs, "field 'thtkcgsTv'", TextView.class);
    target.thtkcgjeTv = Utils.findRequiredViewAsType(source, R.id.tv_thtkcgje, "field 'thtkcgjeTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The target is copied to a local and the field is cleared first, so a second call hits the
    // null check and throws instead of running twice.
    OrderXltjActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.backBtn = null;
    target.searchBtn = null;
    target.xltjDown = null;
    target.xltjDownTv = null;
    target.ddzsTv = null;
    target.ddzeTv = null;
    target.dfksTv = null;
    target.dfkjeTv = null;
    target.dslsTv = null;
    target.dsljeTv = null;
    target.yslsTv = null;
    target.ysljeTv = null;
    target.dfpsTv = null;
    target.dfpjeTv = null;
    target.dpssTv = null;
    target.dpsjeTv = null;
    target.dfhsTv = null;
    target.dfhje = null;
    target.yfhsTv = null;
    target.yfhjeTv = null;
    target.qxsqzsTv = null;
    target.qxsqzjeTv = null;
    target.yqxsTv = null;
    target.yqxjeTv = null;
    target.qxbtgsTv = null;
    target.qxbtgjeTv = null;
    target.sqthtksTv = null;
    target.sqthtkjeTv = null;
    target.shtgsTv = null;
    target.shtgjeTv = null;
    target.shbtgsTv = null;
    target.shbtgjeTv = null;
    target.thtkcgsTv = null;
    target.thtkcgjeTv = null;

    // Listeners are removed through the kept view references rather than through target, because
    // the target's fields were nulled above.
    view2131230784.setOnClickListener(null);
    view2131230784 = null;
    view2131231185.setOnClickListener(null);
    view2131231185 = null;
  }
}
