/*
 * Binds ZhspAddActivity's eleven view fields by id and routes clicks on the back button, both
 * datetime fields and the create button to the activity's onViewClicked. The four clickable views
 * are also held here so unbind can detach their listeners after it clears the target's fields.
 * unbind works once and throws on a second call.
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

public class ZhspAddActivity_ViewBinding implements Unbinder {
  private ZhspAddActivity target;

  private View backBtnView;

  private View zhspKssjView;

  private View zhspJssjView;

  private View zhspCjBtnView;

  @UiThread
  public ZhspAddActivity_ViewBinding(ZhspAddActivity target) {
    // Uses the decor view as the lookup root, so the activity's layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ZhspAddActivity_ViewBinding(final ZhspAddActivity target, View source) {
    this.target = target;

    View view;
    target.title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'title'", TextView.class);
    // Throws with this description if btn_back is missing. castView then requires it to be a
    // LinearLayout, so a mismatch fails at bind time.
    view = Utils.findRequiredView(source, R.id.btn_back, "field 'backBtn' and method 'onViewClicked'");
    target.backBtn = Utils.castView(view, R.id.btn_back, "field 'backBtn'", LinearLayout.class);
    backBtnView = view;
    // The debouncing listener drops repeat clicks that arrive before it re-enables itself, so one
    // tap reaches onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The edit texts get no handler. The activity reads their text only when the create button is
    // tapped.
    target.zhspMc = Utils.findRequiredViewAsType(source, R.id.et_zhspMc, "field 'zhspMc'", EditText.class);
    target.zhspSl = Utils.findRequiredViewAsType(source, R.id.et_zhspSl, "field 'zhspSl'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_zhspKssj, "field 'zhspKssj' and method 'onViewClicked'");
    target.zhspKssj = Utils.castView(view, R.id.tv_zhspKssj, "field 'zhspKssj'", TextView.class);
    // Saved separately because unbind nulls target.zhspKssj before removing this listener.
    zhspKssjView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_zhspJssj, "field 'zhspJssj' and method 'onViewClicked'");
    target.zhspJssj = Utils.castView(view, R.id.tv_zhspJssj, "field 'zhspJssj'", TextView.class);
    zhspJssjView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.zhspPx = Utils.findRequiredViewAsType(source, R.id.et_zhspPx, "field 'zhspPx'", EditText.class);
    // The group is bound without a click handler. The activity attaches its change listener in
    // codeLogic.
    target.zpspQyRg = Utils.findRequiredViewAsType(source, R.id.rg_zpspQy, "field 'zpspQyRg'", RadioGroup.class);
    // Both radio buttons are bound so the activity's change listener can compare their ids with
    // the checked id.
    target.qyKq = Utils.findRequiredViewAsType(source, R.id.rb_qyKq, "field 'qyKq'", RadioButton.class);
    target.qyGb = Utils.findRequiredViewAsType(source, R.id.rb_qyGb, "field 'qyGb'", RadioButton.class);
    // Its id selects the validate-and-submit branch of onViewClicked.
    view = Utils.findRequiredView(source, R.id.btn_zhspCj, "field 'zhspCjBtn' and method 'onViewClicked'");
    target.zhspCjBtn = Utils.castView(view, R.id.btn_zhspCj, "field 'zhspCjBtn'", Button.class);
    zhspCjBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ZhspAddActivity target = this.target;
    // Nulling target right after this check makes unbind one-shot, so a repeat call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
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

    // Detaches each saved view's listener so the views stop calling into the activity after
    // unbind.
    backBtnView.setOnClickListener(null);
    backBtnView = null;
    zhspKssjView.setOnClickListener(null);
    zhspKssjView = null;
    zhspJssjView.setOnClickListener(null);
    zhspJssjView = null;
    zhspCjBtnView.setOnClickListener(null);
    zhspCjBtnView = null;
  }
}
