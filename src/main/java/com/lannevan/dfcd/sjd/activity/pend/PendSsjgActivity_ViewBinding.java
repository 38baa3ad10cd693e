/*
 * Connects PendSsjgActivity's annotated view fields to the views in a root view, and sends clicks
 * on the two drawer buttons and the back control to onViewClicked. The one-argument constructor
 * uses the activity's window decor view as that root. unbind clears the fields and detaches the
 * listeners, and it works only once.
 */
package com.lannevan.dfcd.sjd.activity.pend;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.DrawerLayout;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lannevan.dfcd.sjd.R;

public class PendSsjgActivity_ViewBinding implements Unbinder {
  private PendSsjgActivity target;

  private View goodsBtyView;
  private View goodsTyView;
  private View backBtnView;

  @UiThread
  public PendSsjgActivity_ViewBinding(PendSsjgActivity target) {
    // The decor view is the window's top view, so lookups search the whole activity layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PendSsjgActivity_ViewBinding(final PendSsjgActivity target, View source) {
    this.target = target;

    View view;
    // A required lookup throws if the id is missing or the view has the wrong type, so layout
    // mismatches fail at bind time.
    target.drawerLayout = Utils.findRequiredViewAsType(source, R.id.main_drawer_layout, "field 'drawerLayout'", DrawerLayout.class);
    target.rightRayout = Utils.findRequiredViewAsType(source, R.id.right_drawer_layout, "field 'rightRayout'", FrameLayout.class);
    target.goods = Utils.findRequiredViewAsType(source, R.id.lv_goods, "field 'goods'", ListView.class);
    view = Utils.findRequiredView(source, R.id.btn_tksp_bty, "field 'goodsBty' and method 'onViewClicked'");
    target.goodsBty = Utils.castView(view, R.id.btn_tksp_bty, "field 'goodsBty'", Button.class);
    // The view is kept so unbind can detach its listener later.
    goodsBtyView = view;
    // The debouncing listener filters rapid repeated clicks before calling onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_tksp_ty, "field 'goodsTy' and method 'onViewClicked'");
    target.goodsTy = Utils.castView(view, R.id.btn_tksp_ty, "field 'goodsTy'", Button.class);
    goodsTyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'title'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_back, "field 'backBtn' and method 'onViewClicked'");
    target.backBtn = Utils.castView(view, R.id.btn_back, "field 'backBtn'", LinearLayout.class);
    backBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ssjgList = Utils.findRequiredViewAsType(source, R.id.lv_ssjg, "field 'ssjgList'", ListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PendSsjgActivity target = this.target;
    // A second call throws, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.drawerLayout = null;
    target.rightRayout = null;
    target.goods = null;
    target.goodsBty = null;
    target.goodsTy = null;
    target.title = null;
    target.backBtn = null;
    target.ssjgList = null;

    // Removing the listeners stops the views from keeping a reference to the activity through the
    // click handlers.
    goodsBtyView.setOnClickListener(null);
    goodsBtyView = null;
    goodsTyView.setOnClickListener(null);
    goodsTyView = null;
    backBtnView.setOnClickListener(null);
    backBtnView = null;
  }
}
