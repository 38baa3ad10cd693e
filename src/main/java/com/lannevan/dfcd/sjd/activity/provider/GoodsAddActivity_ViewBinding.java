/*
 * Looks up the views of GoodsAddActivity under a root view, fills nine of its fields and sends
 * clicks on four of them (back, tv_zhsp, ll_spbz, btn_sptj) to target.onViewClicked; unbind()
 * reverses this. The clickable views are also held here so their listeners can be removed later. A
 * missing id or a wrong view type makes the lookup throw, so the activity_goods_add layout and the
 * field types must agree.
 */
package com.lannevan.dfcd.sjd.activity.provider;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lannevan.dfcd.sjd.R;

public class GoodsAddActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind(); a null value marks the bindings as already released.
   */
  private GoodsAddActivity target;

  /**
   * Held only so unbind() can detach this view's listener.
   */
  private View view2131230784;

  private View view2131231710;

  private View view2131231180;

  private View view2131230835;

  @UiThread
  public GoodsAddActivity_ViewBinding(GoodsAddActivity target) {
    // Uses the window's decor view as the search root, which needs the content view to be set
    // first.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GoodsAddActivity_ViewBinding(final GoodsAddActivity target, View source) {
    this.target = target;

    View view;
    // title is only looked up, with no listener, so findRequiredViewAsType does the lookup and the
    // cast in one step.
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
    // zhsp is both a bound field and a click source, so it is found first and then cast, and the
    // same view gets the listener.
    view = Utils.findRequiredView(source, R.id.tv_zhsp, "field 'zhsp' and method 'onViewClicked'");
    target.zhsp = Utils.castView(view, R.id.tv_zhsp, "field 'zhsp'", TextView.class);
    view2131231710 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_spbz, "field 'spbz' and method 'onViewClicked'");
    target.spbz = Utils.castView(view, R.id.ll_spbz, "field 'spbz'", LinearLayout.class);
    view2131231180 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These four fields are only read or written by the activity and get no click handling.
    target.spbzTv = Utils.findRequiredViewAsType(source, R.id.tv_spbz, "field 'spbzTv'", TextView.class);
    target.spsj = Utils.findRequiredViewAsType(source, R.id.et_spsj, "field 'spsj'", EditText.class);
    target.yhjg = Utils.findRequiredViewAsType(source, R.id.et_yhjg, "field 'yhjg'", EditText.class);
    target.spsl = Utils.findRequiredViewAsType(source, R.id.et_spsl, "field 'spsl'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_sptj, "field 'sptjBtn' and method 'onViewClicked'");
    target.sptjBtn = Utils.castView(view, R.id.btn_sptj, "field 'sptjBtn'", Button.class);
    view2131230835 = view;
    // Forwards to the shared onViewClicked, whose switch on view id decides between the four
    // actions.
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
    GoodsAddActivity target = this.target;
    // A second unbind() call throws here, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.backBtn = null;
    target.zhsp = null;
    target.spbz = null;
    target.spbzTv = null;
    target.spsj = null;
    target.yhjg = null;
    target.spsl = null;
    target.sptjBtn = null;

    // Each listener captures target, so removing it stops the views keeping the activity
    // reachable.
    view2131230784.setOnClickListener(null);
    view2131230784 = null;
    view2131231710.setOnClickListener(null);
    view2131231710 = null;
    view2131231180.setOnClickListener(null);
    view2131231180 = null;
    view2131230835.setOnClickListener(null);
    view2131230835 = null;
  }
}
