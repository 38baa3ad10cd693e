/*
 * Binds the views of MjhdEditActivity's layout to its fields and routes clicks on six of them to
 * its onViewClicked method, then undoes both in unbind. The constructor looks up each view by
 * resource ID under the given root and casts it to the field's type; Butter Knife's required
 * lookups throw if a view is missing. The six clickable views are also kept in private fields so
 * that unbind can detach their listeners. unbind may be called only once, and afterwards the
 * target holds no view references.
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

/**
 * The target field doubles as the bound flag: it is non-null from construction until unbind.
 */
public class MjhdEditActivity_ViewBinding implements Unbinder {
  private MjhdEditActivity target;

  /**
   * Kept only so unbind can remove the listener set on this view; the other View fields below
   * follow the same pattern.
   */
  private View backBtnView;

  private View mjhdSpView;

  private View mjhdSpbzView;

  private View mjhdKssjView;

  private View mjhdJssjView;

  private View mjhdCjBtnView;

  @UiThread
  public MjhdEditActivity_ViewBinding(MjhdEditActivity target) {
    // Uses the window's decor view as the search root, so every bound ID must be inside the
    // activity's view hierarchy when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MjhdEditActivity_ViewBinding(final MjhdEditActivity target, View source) {
    // Stored so that unbind can find the fields to clear and can detect a second call.
    this.target = target;

    View view;
    target.title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'title'", TextView.class);
    // Looked up as a plain View first because it is needed both for the cast field and for
    // attaching the listener; the description string names both in any missing-view error.
    view = Utils.findRequiredView(source, R.id.btn_back, "field 'backBtn' and method 'onViewClicked'");
    target.backBtn = Utils.castView(view, R.id.btn_back, "field 'backBtn'", LinearLayout.class);
    backBtnView = view;
    // DebouncingOnClickListener drops a click that follows another one too quickly, so a double
    // tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // All six listeners call the same method, and the target tells the clicks apart by the
        // view's ID.
        target.onViewClicked(v);
      }
    });
    // Views without click handling are found and cast in one step, because no raw View needs to be
    // kept.
    target.mjhdMc = Utils.findRequiredViewAsType(source, R.id.et_mjhdMc, "field 'mjhdMc'", EditText.class);
    target.mjhdLxRg = Utils.findRequiredViewAsType(source, R.id.rg_mjhdLx, "field 'mjhdLxRg'", RadioGroup.class);
    target.lxSp = Utils.findRequiredViewAsType(source, R.id.rb_lxSp, "field 'lxSp'", RadioButton.class);
    target.lxJe = Utils.findRequiredViewAsType(source, R.id.rb_lxJe, "field 'lxJe'", RadioButton.class);
    target.lxspLayout = Utils.findRequiredViewAsType(source, R.id.ll_lxsp, "field 'lxspLayout'", LinearLayout.class);
    target.lxjeLayout = Utils.findRequiredViewAsType(source, R.id.ll_lxje, "field 'lxjeLayout'", LinearLayout.class);
    target.mjhdMztj = Utils.findRequiredViewAsType(source, R.id.et_mjhdMztj, "field 'mjhdMztj'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_mjhdSp, "field 'mjhdSp' and method 'onViewClicked'");
    target.mjhdSp = Utils.castView(view, R.id.tv_mjhdSp, "field 'mjhdSp'", TextView.class);
    mjhdSpView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_mjhdSpbz, "field 'mjhdSpbz' and method 'onViewClicked'");
    target.mjhdSpbz = Utils.castView(view, R.id.ll_mjhdSpbz, "field 'mjhdSpbz'", LinearLayout.class);
    mjhdSpbzView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mjhdSpbzTv = Utils.findRequiredViewAsType(source, R.id.tv_mjhdSpbz, "field 'mjhdSpbzTv'", TextView.class);
    target.mjhdJs = Utils.findRequiredViewAsType(source, R.id.et_mjhdJs, "field 'mjhdJs'", EditText.class);
    target.mjhdJmje = Utils.findRequiredViewAsType(source, R.id.et_mjhdJmje, "field 'mjhdJmje'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_mjhdKssj, "field 'mjhdKssj' and method 'onViewClicked'");
    target.mjhdKssj = Utils.castView(view, R.id.tv_mjhdKssj, "field 'mjhdKssj'", TextView.class);
    mjhdKssjView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_mjhdJssj, "field 'mjhdJssj' and method 'onViewClicked'");
    target.mjhdJssj = Utils.castView(view, R.id.tv_mjhdJssj, "field 'mjhdJssj'", TextView.class);
    mjhdJssjView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mjhdHdsl = Utils.findRequiredViewAsType(source, R.id.et_mjhdHdsl, "field 'mjhdHdsl'", EditText.class);
    target.mjhdGkljRg = Utils.findRequiredViewAsType(source, R.id.rg_mjhdGklj, "field 'mjhdGkljRg'", RadioGroup.class);
    target.gkljGk = Utils.findRequiredViewAsType(source, R.id.rb_gkljGk, "field 'gkljGk'", RadioButton.class);
    target.gkljBgk = Utils.findRequiredViewAsType(source, R.id.rb_gkljBgk, "field 'gkljBgk'", RadioButton.class);
    view = Utils.findRequiredView(source, R.id.btn_mjhdCj, "field 'mjhdCjBtn' and method 'onViewClicked'");
    target.mjhdCjBtn = Utils.castView(view, R.id.btn_mjhdCj, "field 'mjhdCjBtn'", Button.class);
    mjhdCjBtnView = view;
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
    MjhdEditActivity target = this.target;
    // A second unbind finds the target already null and throws, so callers must unbind exactly
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields are nulled, so this instance counts as unbound from here on.
    this.target = null;

    // Nulls every bound field, so the activity no longer references its views after unbinding.
    target.title = null;
    target.backBtn = null;
    target.mjhdMc = null;
    target.mjhdLxRg = null;
    target.lxSp = null;
    target.lxJe = null;
    target.lxspLayout = null;
    target.lxjeLayout = null;
    target.mjhdMztj = null;
    target.mjhdSp = null;
    target.mjhdSpbz = null;
    target.mjhdSpbzTv = null;
    target.mjhdJs = null;
    target.mjhdJmje = null;
    target.mjhdKssj = null;
    target.mjhdJssj = null;
    target.mjhdHdsl = null;
    target.mjhdGkljRg = null;
    target.gkljGk = null;
    target.gkljBgk = null;
    target.mjhdCjBtn = null;

    // Listeners are removed before the views are dropped, so the views stop referencing the
    // anonymous listeners that capture the target.
    backBtnView.setOnClickListener(null);
    backBtnView = null;
    mjhdSpView.setOnClickListener(null);
    mjhdSpView = null;
    mjhdSpbzView.setOnClickListener(null);
    mjhdSpbzView = null;
    mjhdKssjView.setOnClickListener(null);
    mjhdKssjView = null;
    mjhdJssjView.setOnClickListener(null);
    mjhdJssjView = null;
    mjhdCjBtnView.setOnClickListener(null);
    mjhdCjBtnView = null;
  }
}
