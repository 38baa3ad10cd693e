/*
 * Binds views from GiftEditActivity's layout to the activity's fields and sends clicks on five of
 * them to onViewClicked. The one-argument constructor searches the window's decor view, and the
 * two-argument one searches any given root. Each lookup is required, so a missing view or a view
 * of the wrong type fails at bind time with the quoted field name. unbind undoes both the field
 * assignments and the click listeners.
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

public class GiftEditActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; a null value marks bindings that have already
   * been released.
   */
  private GiftEditActivity target;

  /**
   * This and the next four fields keep the five clickable views so unbind can remove their
   * listeners.
   */
  private View view2131230784;

  private View view2131231728;

  private View view2131231729;

  private View view2131231193;

  private View view2131230858;

  @UiThread
  public GiftEditActivity_ViewBinding(GiftEditActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GiftEditActivity_ViewBinding(final GiftEditActivity target, View source) {
    this.target = target;

    View view;
    // Looks the view up by id and casts it in one step, failing with the quoted description if it
    // is absent or of another type.
    target.title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'title'", TextView.class);
    // Clickable views are found first and cast afterwards, because the plain view is also kept for
    // unbind.
    view = Utils.findRequiredView(source, R.id.btn_back, "field 'backBtn' and method 'onViewClicked'");
    target.backBtn = Utils.castView(view, R.id.btn_back, "field 'backBtn'", LinearLayout.class);
    view2131230784 = view;
    // The debouncing listener drops clicks that arrive in quick succession, so one tap runs
    // onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // These three are bound without listeners; the activity registers its own change listener on
    // the group.
    target.zpLxRg = Utils.findRequiredViewAsType(source, R.id.rg_zpLx, "field 'zpLxRg'", RadioGroup.class);
    target.lxYhj = Utils.findRequiredViewAsType(source, R.id.rb_lxYhj, "field 'lxYhj'", RadioButton.class);
    target.lxSp = Utils.findRequiredViewAsType(source, R.id.rb_lxSp, "field 'lxSp'", RadioButton.class);
    view = Utils.findRequiredView(source, R.id.tv_zpMc, "field 'zpMc' and method 'onViewClicked'");
    target.zpMc = Utils.castView(view, R.id.tv_zpMc, "field 'zpMc'", TextView.class);
    view2131231728 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.yhjLayout = Utils.findRequiredViewAsType(source, R.id.ll_lxYhj, "field 'yhjLayout'", LinearLayout.class);
    target.spLayout = Utils.findRequiredViewAsType(source, R.id.ll_lxSp, "field 'spLayout'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_zpSp, "field 'zpSp' and method 'onViewClicked'");
    target.zpSp = Utils.castView(view, R.id.tv_zpSp, "field 'zpSp'", TextView.class);
    view2131231729 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_zpSpbz, "field 'zpSpbz' and method 'onViewClicked'");
    target.zpSpbz = Utils.castView(view, R.id.ll_zpSpbz, "field 'zpSpbz'", LinearLayout.class);
    view2131231193 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Bound without click handlers, since only their text is read or written by the activity.
    target.zpSpbzTv = Utils.findRequiredViewAsType(source, R.id.tv_zpSpbz, "field 'zpSpbzTv'", TextView.class);
    target.zpSl = Utils.findRequiredViewAsType(source, R.id.et_zpSl, "field 'zpSl'", EditText.class);
    target.zpKc = Utils.findRequiredViewAsType(source, R.id.et_zpKc, "field 'zpKc'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_zpCj, "field 'zpCjBtn' and method 'onViewClicked'");
    target.zpCjBtn = Utils.castView(view, R.id.btn_zpCj, "field 'zpCjBtn'", Button.class);
    view2131230858 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  /**
   * Clears every bound field and removes the five click listeners, so no view still points at the
   * activity.
   */
  @Override
  @CallSuper
  public void unbind() {
    GiftEditActivity target = this.target;
    // A second call throws, because the first call has already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields are reset, so a repeated call is detected even if this one fails
    // partway.
    this.target = null;

    target.title = null;
    target.backBtn = null;
    target.zpLxRg = null;
    target.lxYhj = null;
    target.lxSp = null;
    target.zpMc = null;
    target.yhjLayout = null;
    target.spLayout = null;
    target.zpSp = null;
    target.zpSpbz = null;
    target.zpSpbzTv = null;
    target.zpSl = null;
    target.zpKc = null;
    target.zpCjBtn = null;

    // Each listener is removed before its field is cleared, because after that the view can no
    // longer be reached.
    view2131230784.setOnClickListener(null);
    view2131230784 = null;
    view2131231728.setOnClickListener(null);
    view2131231728 = null;
    view2131231729.setOnClickListener(null);
    view2131231729 = null;
    view2131231193.setOnClickListener(null);
    view2131231193 = null;
    view2131230858.setOnClickListener(null);
    view2131230858 = null;
  }
}
