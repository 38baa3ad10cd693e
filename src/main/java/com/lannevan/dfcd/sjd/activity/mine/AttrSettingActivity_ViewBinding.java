/*
 * Connects AttrSettingActivity's annotated fields to views looked up by id and sends clicks on its
 * four buttons to onViewClicked; unbind later undoes both. The views come from the given root,
 * which for the one-argument constructor is the window's decor view. Click listeners are
 * debouncing wrappers, and each clicked view is kept in a field of its own so unbind can remove
 * its listener.
 */
package com.lannevan.dfcd.sjd.activity.mine;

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

import com.bin.david.form.core.SmartTable;
import com.lannevan.dfcd.sjd.R;

public class AttrSettingActivity_ViewBinding implements Unbinder {
  private AttrSettingActivity target;

  /**
   * Each of the four View fields holds one view that was given a click listener, kept only so
   * unbind can clear it.
   */
  private View view2131230784;

  private View view2131230782;

  private View view2131230783;

  private View view2131230761;

  @UiThread
  public AttrSettingActivity_ViewBinding(AttrSettingActivity target) {
    // Uses the window's decor view as the root for all lookups, so the layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AttrSettingActivity_ViewBinding(final AttrSettingActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails with an error naming the field when the id is missing from the
    // layout.
    target.title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'title'", TextView.class);
    // backBtn is both a bound field and a click target, so the view is found once, cast for the
    // field, stored and then given the listener.
    view = Utils.findRequiredView(source, R.id.btn_back, "field 'backBtn' and method 'onViewClicked'");
    target.backBtn = Utils.castView(view, R.id.btn_back, "field 'backBtn'", LinearLayout.class);
    view2131230784 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tableView = Utils.findRequiredViewAsType(source, R.id.sku_attr_table, "field 'tableView'", SmartTable.class);
    view = Utils.findRequiredView(source, R.id.btn_attr_add, "field 'attrAddBtn' and method 'onViewClicked'");
    target.attrAddBtn = Utils.castView(view, R.id.btn_attr_add, "field 'attrAddBtn'", Button.class);
    view2131230782 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_attr_update, "field 'attrUpdateBtn' and method 'onViewClicked'");
    target.attrUpdateBtn = Utils.castView(view, R.id.btn_attr_update, "field 'attrUpdateBtn'", Button.class);
    view2131230783 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llBottom = Utils.findRequiredViewAsType(source, R.id.ll_bottom, "field 'llBottom'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.attr_btn_enter, "field 'attrEnter' and method 'onViewClicked'");
    target.attrEnter = Utils.castView(view, R.id.attr_btn_enter, "field 'attrEnter'", Button.class);
    view2131230761 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.attrEd = Utils.findRequiredViewAsType(source, R.id.attr_edit_query, "field 'attrEd'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AttrSettingActivity target = this.target;
    // Clearing target first makes a second unbind call fail here, before anything is touched
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields releases the activity's references to its views.
    target.title = null;
    target.backBtn = null;
    target.tableView = null;
    target.attrAddBtn = null;
    target.attrUpdateBtn = null;
    target.llBottom = null;
    target.attrEnter = null;
    target.attrEd = null;

    // Removing each listener drops the view's reference back to the activity.
    view2131230784.setOnClickListener(null);
    view2131230784 = null;
    view2131230782.setOnClickListener(null);
    view2131230782 = null;
    view2131230783.setOnClickListener(null);
    view2131230783 = null;
    view2131230761.setOnClickListener(null);
    view2131230761 = null;
  }
}
