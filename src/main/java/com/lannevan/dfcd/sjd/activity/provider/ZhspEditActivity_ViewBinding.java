/*
 * Binds ZhspEditActivity's annotated fields to the views in its layout. Clicks on four views (the
 * back button, both time labels and the submit button) go to the activity's single onViewClicked,
 * which tells them apart by view id. Each clickable view is also held in its own field so unbind
 * can remove its listener, and unbind then clears every bound field of the activity.
 */
package com.lannevan.dfcd.sjd.activity.provider;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lannevan.dfcd.sjd.R;

public class ZhspEditActivity_ViewBinding implements Unbinder {
  private ZhspEditActivity target;

  /**
   * Back button, kept so unbind can detach its listener.
   */
  private View view2131230784;

  /**
   * Start-time label tv_zhspKssj, kept for unbind.
   */
  private View view2131231717;

  /**
   * End-time label tv_zhspJssj, kept for unbind.
   */
  private View view2131231716;

  /**
   * Submit button btn_zhspCj, kept for unbind.
   */
  private View view2131230852;

  @UiThread
  public ZhspEditActivity_ViewBinding(ZhspEditActivity target) {
    // Uses the window's decor view as the root to search.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ZhspEditActivity_ViewBinding(final ZhspEditActivity target, View source) {
    this.target = target;

    View view;
    target.title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'title'", TextView.class);
    // findRequiredView fails when the id is not in the layout; the text passed names the field and
    // method for that error.
    view = Utils.findRequiredView(source, R.id.btn_back, "field 'backBtn' and method 'onViewClicked'");
    target.backBtn = Utils.castView(view, R.id.btn_back, "field 'backBtn'", LinearLayout.class);
    view2131230784 = view;
    // DebouncingOnClickListener drops a repeat click that arrives before the previous one has been
    // handled, then forwards the click to onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.zhspMc = Utils.findRequiredViewAsType(source, R.id.et_zhspMc, "field 'zhspMc'", EditText.class);
    target.zhspSl = Utils.findRequiredViewAsType(source, R.id.et_zhspSl, "field 'zhspSl'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_zhspKssj, "field 'zhspKssj' and method 'onViewClicked'");
    target.zhspKssj = Utils.castView(view, R.id.tv_zhspKssj, "field 'zhspKssj'", TextView.class);
    view2131231717 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_zhspJssj, "field 'zhspJssj' and method 'onViewClicked'");
    target.zhspJssj = Utils.castView(view, R.id.tv_zhspJssj, "field 'zhspJssj'", TextView.class);
    view2131231716 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.zhspPx = Utils.findRequiredViewAsType(source, R.id.et_zhspPx, "field 'zhspPx'", EditText.class);
    target.zpspQyRg = Utils.findRequiredViewAsType(source, R.id.rg_zpspQy, "field 'zpspQyRg'", RadioGroup.class);
    target.qyKq = Utils.findRequiredViewAsType(source, R.id.rb_qyKq, "field 'qyKq'", RadioButton.class);
    target.qyGb = Utils.findRequiredViewAsType(source, R.id.rb_qyGb, "field 'qyGb'", RadioButton.class);
    view = Utils.findRequiredView(source, R.id.btn_zhspCj, "field 'zhspCjBtn' and method 'onViewClicked'");
    target.zhspCjBtn = Utils.castView(view, R.id.btn_zhspCj, "field 'zhspCjBtn'", Button.class);
    view2131230852 = view;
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
    ZhspEditActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared first, so any later unbind throws rather than clearing twice.
    this.target = null;

    target.title = null;
    target.backBtn = null;
    target.zhspMc = null;
    target.zhspSl = null;
    target.zhspKssj = null;
    target.zhspJssj = null;
    target.zhspPx = null;
    target.zpspQyRg = null;
    target.qyKq = null;
    target.qyGb = null;
    target.zhspCjBtn = null;

    // Listeners are removed from the held views because each one references the activity.
    view2131230784.setOnClickListener(null);
    view2131230784 = null;
    view2131231717.setOnClickListener(null);
    view2131231717 = null;
    view2131231716.setOnClickListener(null);
    view2131231716 = null;
    view2131230852.setOnClickListener(null);
    view2131230852 = null;
  }
}
