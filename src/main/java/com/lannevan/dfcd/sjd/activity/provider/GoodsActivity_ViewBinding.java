/*
 * Looks up the GoodsActivity's views under a root view, stores them in the activity's fields and
 * sends clicks on five of them to target.onViewClicked; unbind() undoes all of this. Each
 * clickable view is also held in a field here so that unbind() can take its listener off after the
 * activity's fields are cleared. Butter Knife's Utils lookups throw an IllegalStateException when
 * an id is missing from the layout or the view has a different type. The layout and the field
 * types must therefore agree.
 */
package com.lannevan.dfcd.sjd.activity.provider;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RadioGroup;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lannevan.dfcd.sjd.R;

public class GoodsActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind(), and that null is how a later call knows the bindings are already
   * cleared.
   */
  private GoodsActivity target;

  /**
   * Kept only so that unbind() can remove this view's click listener. It is assigned together with
   * the matching target field.
   */
  private View view2131230784;

  private View view2131230832;

  private View view2131231152;

  private View view2131231151;

  private View view2131230820;

  @UiThread
  public GoodsActivity_ViewBinding(GoodsActivity target) {
    // Searches the whole window from the decor view, so the activity's content view must already
    // be set or the first required lookup throws.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GoodsActivity_ViewBinding(final GoodsActivity target, View source) {
    this.target = target;

    View view;
    // The description string is used only in the exception message when the view cannot be found
    // or cast.
    view = Utils.findRequiredView(source, R.id.btn_back, "field 'backBtn' and method 'onViewClicked'");
    target.backBtn = Utils.castView(view, R.id.btn_back, "field 'backBtn'", LinearLayout.class);
    view2131230784 = view;
    // All five listeners call the same onViewClicked, which must tell them apart by view id. The
    // debouncing base class drops a second click that arrives before the first has been handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_search, "field 'searchBtn' and method 'onViewClicked'");
    target.searchBtn = Utils.castView(view, R.id.btn_search, "field 'searchBtn'", LinearLayout.class);
    view2131230832 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These three views get no click handling, so findRequiredViewAsType finds and casts each in
    // one call.
    target.mRadioGroup = Utils.findRequiredViewAsType(source, R.id.rg_spgl_layout, "field 'mRadioGroup'", RadioGroup.class);
    target.category = Utils.findRequiredViewAsType(source, R.id.iv_category, "field 'category'", ImageView.class);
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
    target.goodsList = Utils.findRequiredViewAsType(source, R.id.lv_goods, "field 'goodsList'", ListView.class);
    view = Utils.findRequiredView(source, R.id.btn_plcz, "field 'plczBtn' and method 'onViewClicked'");
    target.plczBtn = Utils.castView(view, R.id.btn_plcz, "field 'plczBtn'", Button.class);
    view2131230820 = view;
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
    GoodsActivity target = this.target;
    // A second unbind() fails here, because the first one already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.backBtn = null;
    target.searchBtn = null;
    target.mRadioGroup = null;
    target.category = null;
    target.choice = null;
    target.ppLayout = null;
    target.flLayout = null;
    target.goodsList = null;
    target.plczBtn = null;

    // The anonymous listeners capture the final target, so they are removed to stop the views
    // keeping the activity reachable.
    view2131230784.setOnClickListener(null);
    view2131230784 = null;
    view2131230832.setOnClickListener(null);
    view2131230832 = null;
    view2131231152.setOnClickListener(null);
    view2131231152 = null;
    view2131231151.setOnClickListener(null);
    view2131231151 = null;
    view2131230820.setOnClickListener(null);
    view2131230820 = null;
  }
}
