/*
 * Connects the header, list and button fields of GoodsPriceActivity to views found under a source
 * view, and sends clicks on the back and price buttons to onViewClicked. The one-argument
 * constructor uses the window's decor view, so the layout must already be set. Only the two
 * clickable views are kept here. unbind nulls every bound field on the activity, removes both
 * listeners and clears target, so calling it a second time throws IllegalStateException.
 */
package com.lannevan.dfcd.sjd.activity.provider;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lannevan.dfcd.sjd.R;

public class GoodsPriceActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; a null value marks the binding as already released.
   */
  private GoodsPriceActivity target;

  private View view2131230784;

  private View view2131230823;

  @UiThread
  public GoodsPriceActivity_ViewBinding(GoodsPriceActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GoodsPriceActivity_ViewBinding(final GoodsPriceActivity target, View source) {
    this.target = target;

    View view;
    // Every lookup is required, so a layout missing any of these ids fails here with an exception
    // that names the field.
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
    // The product header views are field bindings only. GoodsPriceActivity fills them with text
    // and the image in codeLogic.
    target.goodsIco = Utils.findRequiredViewAsType(source, R.id.iv_goodsIco, "field 'goodsIco'", ImageView.class);
    target.goodsName = Utils.findRequiredViewAsType(source, R.id.tv_goodsName, "field 'goodsName'", TextView.class);
    target.goodsSpbm = Utils.findRequiredViewAsType(source, R.id.tv_goodsSpbm, "field 'goodsSpbm'", TextView.class);
    target.goodsKc = Utils.findRequiredViewAsType(source, R.id.tv_goodsKc, "field 'goodsKc'", TextView.class);
    target.goodsSspp = Utils.findRequiredViewAsType(source, R.id.tv_goodsSspp, "field 'goodsSspp'", TextView.class);
    target.goodsFl = Utils.findRequiredViewAsType(source, R.id.tv_goodsFl, "field 'goodsFl'", TextView.class);
    target.goodsPrice = Utils.findRequiredViewAsType(source, R.id.tv_goodsPrice, "field 'goodsPrice'", TextView.class);
    target.priceList = Utils.findRequiredViewAsType(source, R.id.lv_price, "field 'priceList'", ListView.class);
    // The price button shares onViewClicked with the back button, and the activity branches on the
    // view id.
    view = Utils.findRequiredView(source, R.id.btn_price, "field 'priceBtn' and method 'onViewClicked'");
    target.priceBtn = Utils.castView(view, R.id.btn_price, "field 'priceBtn'", Button.class);
    view2131230823 = view;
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
    GoodsPriceActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.backBtn = null;
    target.goodsIco = null;
    target.goodsName = null;
    target.goodsSpbm = null;
    target.goodsKc = null;
    target.goodsSspp = null;
    target.goodsFl = null;
    target.goodsPrice = null;
    target.priceList = null;
    target.priceBtn = null;

    // Both listeners are removed through the stored views before those references are dropped.
    view2131230784.setOnClickListener(null);
    view2131230784 = null;
    view2131230823.setOnClickListener(null);
    view2131230823 = null;
  }
}
