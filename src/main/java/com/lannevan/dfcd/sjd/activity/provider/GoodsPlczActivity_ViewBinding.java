/*
 * Binds the views of a GoodsPlczActivity to its fields through ButterKnife's Utils lookups and
 * routes clicks on eight of them to the activity's one onViewClicked handler. The two-argument
 * constructor does every lookup against a source view; the one-argument form uses the activity
 * window's decor view as that source. Each clickable view is also kept in a field of this binder
 * so that unbind can later detach its listener. unbind may run only once: it clears every bound
 * field on the activity and every stored listener, then leaves target null so that a second call
 * throws.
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

public class GoodsPlczActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled in. unbind sets it to null, and that is how a repeat call is
   * detected.
   */
  private GoodsPlczActivity target;

  /**
   * Each of the eight View fields here holds one clickable view so that unbind can remove its
   * listener. All of them are null after unbind.
   */
  private View view2131230784;

  private View view2131230805;

  private View view2131231152;

  private View view2131231151;

  private View view2131230800;

  private View view2131230802;

  private View view2131230803;

  private View view2131230801;

  @UiThread
  public GoodsPlczActivity_ViewBinding(GoodsPlczActivity target) {
    // The window's decor view is the lookup root, so the activity's content must be set before
    // this constructor runs or the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GoodsPlczActivity_ViewBinding(final GoodsPlczActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent or the view has another type. The quoted
    // text only names the field in that error message.
    target.title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'title'", TextView.class);
    // A clickable view is first found as a plain View and then cast, so the same instance both
    // fills the field and receives the listener.
    view = Utils.findRequiredView(source, R.id.btn_back, "field 'backBtn' and method 'onViewClicked'");
    target.backBtn = Utils.castView(view, R.id.btn_back, "field 'backBtn'", LinearLayout.class);
    view2131230784 = view;
    // DebouncingOnClickListener ignores repeated clicks in quick succession. All eight listeners
    // call the same onViewClicked, which tells them apart by the clicked view passed as p0.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_goto, "field 'gotoBtn' and method 'onViewClicked'");
    target.gotoBtn = Utils.castView(view, R.id.btn_goto, "field 'gotoBtn'", LinearLayout.class);
    view2131230805 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // gotoTv and choice are bound without a listener, so unbind only nulls their fields.
    target.gotoTv = Utils.findRequiredViewAsType(source, R.id.tv_goto, "field 'gotoTv'", TextView.class);
    target.choice = Utils.findRequiredViewAsType(source, R.id.ll_choice, "field 'choice'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.ll_goodsPp, "field 'ppLayout' and method 'onViewClicked'");
    target.ppLayout = Utils.castView(view, R.id.ll_goodsPp, "field 'ppLayout'", LinearLayout.class);
    view2131231152 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_goodsFl, "field 'flLayout' and method 'onViewClicked'");
    target.flLayout = Utils.castView(view, R.id.ll_goodsFl, "field 'flLayout'", LinearLayout.class);
    view2131231151 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // goodsList is a plain field binding. Its adapter is set by the activity, not here.
    target.goodsList = Utils.findRequiredViewAsType(source, R.id.lv_goods, "field 'goodsList'", ListView.class);
    view = Utils.findRequiredView(source, R.id.btn_goodsQx, "field 'goodsQx' and method 'onViewClicked'");
    target.goodsQx = Utils.castView(view, R.id.btn_goodsQx, "field 'goodsQx'", Button.class);
    view2131230800 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_goodsSj, "field 'goodsSj' and method 'onViewClicked'");
    target.goodsSj = Utils.castView(view, R.id.btn_goodsSj, "field 'goodsSj'", Button.class);
    view2131230802 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_goodsXj, "field 'goodsXj' and method 'onViewClicked'");
    target.goodsXj = Utils.castView(view, R.id.btn_goodsXj, "field 'goodsXj'", Button.class);
    view2131230803 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_goodsSc, "field 'goodsSc' and method 'onViewClicked'");
    target.goodsSc = Utils.castView(view, R.id.btn_goodsSc, "field 'goodsSc'", Button.class);
    view2131230801 = view;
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
    GoodsPlczActivity target = this.target;
    // A second unbind finds target already null and throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the activity's view fields drops its references to the layout. Any later use of
    // these fields in the activity throws NullPointerException.
    target.title = null;
    target.backBtn = null;
    target.gotoBtn = null;
    target.gotoTv = null;
    target.choice = null;
    target.ppLayout = null;
    target.flLayout = null;
    target.goodsList = null;
    target.goodsQx = null;
    target.goodsSj = null;
    target.goodsXj = null;
    target.goodsSc = null;

    // Each listener is removed before its stored view is nulled, because the stored view is the
    // only way to reach the listener.
    view2131230784.setOnClickListener(null);
    view2131230784 = null;
    view2131230805.setOnClickListener(null);
    view2131230805 = null;
    view2131231152.setOnClickListener(null);
    view2131231152 = null;
    view2131231151.setOnClickListener(null);
    view2131231151 = null;
    view2131230800.setOnClickListener(null);
    view2131230800 = null;
    view2131230802.setOnClickListener(null);
    view2131230802 = null;
    view2131230803.setOnClickListener(null);
    view2131230803 = null;
    view2131230801.setOnClickListener(null);
    view2131230801 = null;
  }
}
