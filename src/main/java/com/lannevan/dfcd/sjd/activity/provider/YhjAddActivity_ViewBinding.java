/*
 * Wires the views of the YhjAddActivity layout into that activity's fields and routes clicks from
 * eight of them to its onViewClicked method. The constructor looks up each id under a root view,
 * casts the view to the field's widget type and stores it on the target. Clickable views are also
 * kept in private fields here. unbind later reverses both steps: it nulls the target's fields and
 * detaches the click listeners, and it may run only once per binding.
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

public class YhjAddActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound; it stays set until unbind, and a null value is how unbind detects that
   * the bindings were already cleared.
   */
  private YhjAddActivity target;

  /**
   * The eight fields below hold the views that received click listeners, so unbind can detach
   * those listeners after the target's own fields are nulled.
   */
  private View btnBackView;
  private View tvYhjSpView;
  private View llYhjSpbzView;
  private View llYhjLqfsView;
  private View tvYhjKssjView;
  private View tvYhjJssjView;
  private View llYhjYhdjView;
  private View btnYhjCjView;

  @UiThread
  public YhjAddActivity_ViewBinding(YhjAddActivity target) {
    // Uses the window's decor view as the search root, so every id is looked up across the whole
    // activity window; the content view must already be set, or the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public YhjAddActivity_ViewBinding(final YhjAddActivity target, View source) {
    this.target = target;

    // Each required lookup throws IllegalStateException, with the quoted description in its
    // message, when the id is absent or the view is not of the requested class, so the layout must
    // contain every id used in this constructor.
    target.title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'title'", TextView.class);
    View view;
    // Views that also take clicks are fetched as a plain View and then cast for the field, so the
    // same object ends up on the target and in the local field used by unbind.
    view = Utils.findRequiredView(source, R.id.btn_back, "field 'backBtn' and method 'onViewClicked'");
    target.backBtn = Utils.castView(view, R.id.btn_back, "field 'backBtn'", LinearLayout.class);
    btnBackView = view;
    // The debouncing listener drops clicks that arrive before the main thread has run the
    // re-enable step posted by an accepted click, so a quick double tap does not reach
    // onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All eight listeners in this constructor forward to the same target method, which must
        // tell the sources apart by p0.getId().
        target.onViewClicked(p0);
      }
    });
    target.yhjMc = Utils.findRequiredViewAsType(source, R.id.et_yhjMc, "field 'yhjMc'", EditText.class);
    target.yhjMz = Utils.findRequiredViewAsType(source, R.id.et_yhjMz, "field 'yhjMz'", EditText.class);
    target.yhjFfsl = Utils.findRequiredViewAsType(source, R.id.et_yhjFfsl, "field 'yhjFfsl'", EditText.class);
    // The radio group and both of its buttons are bound as separate fields.
    target.yhjLxRg = Utils.findRequiredViewAsType(source, R.id.rg_yhjLx, "field 'yhjLxRg'", RadioGroup.class);
    target.lxJe = Utils.findRequiredViewAsType(source, R.id.rb_lxJe, "field 'lxJe'", RadioButton.class);
    target.lxTy = Utils.findRequiredViewAsType(source, R.id.rb_lxTy, "field 'lxTy'", RadioButton.class);
    target.yhjMjje = Utils.findRequiredViewAsType(source, R.id.et_yhjMjje, "field 'yhjMjje'", EditText.class);
    target.yhjLjlxRg = Utils.findRequiredViewAsType(source, R.id.rg_yhjLjlx, "field 'yhjLjlxRg'", RadioGroup.class);
    target.ljlxSp = Utils.findRequiredViewAsType(source, R.id.rb_ljlxSp, "field 'ljlxSp'", RadioButton.class);
    target.ljlxTy = Utils.findRequiredViewAsType(source, R.id.rb_ljlxTy, "field 'ljlxTy'", RadioButton.class);
    view = Utils.findRequiredView(source, R.id.tv_yhjSp, "field 'yhjSp' and method 'onViewClicked'");
    target.yhjSp = Utils.castView(view, R.id.tv_yhjSp, "field 'yhjSp'", TextView.class);
    tvYhjSpView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_yhjSpbz, "field 'yhjSpbz' and method 'onViewClicked'");
    target.yhjSpbz = Utils.castView(view, R.id.ll_yhjSpbz, "field 'yhjSpbz'", LinearLayout.class);
    llYhjSpbzView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.yhjSpbzTv = Utils.findRequiredViewAsType(source, R.id.tv_yhjSpbz, "field 'yhjSpbzTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_yhjLqfs, "field 'yhjLqfs' and method 'onViewClicked'");
    target.yhjLqfs = Utils.castView(view, R.id.ll_yhjLqfs, "field 'yhjLqfs'", LinearLayout.class);
    llYhjLqfsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.yhjLqfsTv = Utils.findRequiredViewAsType(source, R.id.tv_yhjLqfs, "field 'yhjLqfsTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_yhjKssj, "field 'yhjKssj' and method 'onViewClicked'");
    target.yhjKssj = Utils.castView(view, R.id.tv_yhjKssj, "field 'yhjKssj'", TextView.class);
    tvYhjKssjView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_yhjJssj, "field 'yhjJssj' and method 'onViewClicked'");
    target.yhjJssj = Utils.castView(view, R.id.tv_yhjJssj, "field 'yhjJssj'", TextView.class);
    tvYhjJssjView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.yhjMrxe = Utils.findRequiredViewAsType(source, R.id.et_yhjMrxe, "field 'yhjMrxe'", EditText.class);
    target.yhjYxq = Utils.findRequiredViewAsType(source, R.id.et_yhjYxq, "field 'yhjYxq'", EditText.class);
    view = Utils.findRequiredView(source, R.id.ll_yhjYhdj, "field 'yhjYhdj' and method 'onViewClicked'");
    target.yhjYhdj = Utils.castView(view, R.id.ll_yhjYhdj, "field 'yhjYhdj'", LinearLayout.class);
    llYhjYhdjView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.yhjYhdjTv = Utils.findRequiredViewAsType(source, R.id.tv_yhjYhdj, "field 'yhjYhdjTv'", TextView.class);
    target.yhjGkljRg = Utils.findRequiredViewAsType(source, R.id.rg_yhjGklj, "field 'yhjGkljRg'", RadioGroup.class);
    target.gkljGk = Utils.findRequiredViewAsType(source, R.id.rb_gkljGk, "field 'gkljGk'", RadioButton.class);
    target.gkljBgk = Utils.findRequiredViewAsType(source, R.id.rb_gkljBgk, "field 'gkljBgk'", RadioButton.class);
    // Last binding in the sequence; if any earlier lookup throws, the constructor stops there and
    // every field from that point on stays unset on the target.
    view = Utils.findRequiredView(source, R.id.btn_yhjCj, "field 'yhjCjBtn' and method 'onViewClicked'");
    target.yhjCjBtn = Utils.castView(view, R.id.btn_yhjCj, "field 'yhjCjBtn'", Button.class);
    btnYhjCjView = view;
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
    YhjAddActivity target = this.target;
    // A second call on the same binding fails here instead of running the clean-up again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the target's fields drops its references to the layout's views; activity code
    // reading them after unbind sees null.
    target.title = null;
    target.backBtn = null;
    target.yhjMc = null;
    target.yhjMz = null;
    target.yhjFfsl = null;
    target.yhjLxRg = null;
    target.lxJe = null;
    target.lxTy = null;
    target.yhjMjje = null;
    target.yhjLjlxRg = null;
    target.ljlxSp = null;
    target.ljlxTy = null;
    target.yhjSp = null;
    target.yhjSpbz = null;
    target.yhjSpbzTv = null;
    target.yhjLqfs = null;
    target.yhjLqfsTv = null;
    target.yhjKssj = null;
    target.yhjJssj = null;
    target.yhjMrxe = null;
    target.yhjYxq = null;
    target.yhjYhdj = null;
    target.yhjYhdjTv = null;
    target.yhjGkljRg = null;
    target.gkljGk = null;
    target.gkljBgk = null;
    target.yhjCjBtn = null;

    // The anonymous listeners capture the target, so removing them cuts the path from each view
    // back to the activity; the local view fields are then dropped too.
    btnBackView.setOnClickListener(null);
    btnBackView = null;
    tvYhjSpView.setOnClickListener(null);
    tvYhjSpView = null;
    llYhjSpbzView.setOnClickListener(null);
    llYhjSpbzView = null;
    llYhjLqfsView.setOnClickListener(null);
    llYhjLqfsView = null;
    tvYhjKssjView.setOnClickListener(null);
    tvYhjKssjView = null;
    tvYhjJssjView.setOnClickListener(null);
    tvYhjJssjView = null;
    llYhjYhdjView.setOnClickListener(null);
    llYhjYhdjView = null;
    btnYhjCjView.setOnClickListener(null);
    btnYhjCjView = null;
  }
}
