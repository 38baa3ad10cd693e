/*
 * Connects an OrderActivity's annotated fields to its layout views and routes clicks on the
 * order-search row to the activity's onViewClicked. The pager, radio group and indicator image are
 * bound without listeners, since the activity sets up their listeners itself. The search row is
 * kept in a separate field so unbind can detach its listener after the activity's fields are
 * cleared. unbind can run once only; a second call throws.
 */
package com.lannevan.dfcd.sjd.activity.order;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lannevan.dfcd.sjd.R;

public class OrderActivity_ViewBinding implements Unbinder {
  private OrderActivity target;

  private View view2131231165;

  @UiThread
  public OrderActivity_ViewBinding(OrderActivity target) {
    // Searching the decor view means the layout must already be set on the activity when this
    // runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OrderActivity_ViewBinding(final OrderActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.ll_orderSearch, "field 'orderSearch' and method 'onViewClicked'");
    target.orderSearch = Utils.castView(view, R.id.ll_orderSearch, "field 'orderSearch'", LinearLayout.class);
    view2131231165 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.vp_order, "field 'mViewPager'", ViewPager.class);
    target.mRadioGroup = Utils.findRequiredViewAsType(source, R.id.rg_order_layout, "field 'mRadioGroup'", RadioGroup.class);
    target.category = Utils.findRequiredViewAsType(source, R.id.iv_category, "field 'category'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OrderActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.orderSearch = null;
    target.mViewPager = null;
    target.mRadioGroup = null;
    target.category = null;

    // Goes through the stored view, since target.orderSearch was already nulled just above.
    view2131231165.setOnClickListener(null);
    view2131231165 = null;
  }
}
