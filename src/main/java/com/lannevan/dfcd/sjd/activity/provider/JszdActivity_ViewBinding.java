/*
 * Connects JszdActivity's annotated fields and click handler to the views of its layout, and
 * disconnects them again. The constructor looks up each required view in the source view and casts
 * it into the target's field. For the four clickable views it installs a debouncing listener that
 * forwards to onViewClicked and keeps the view in a field. unbind clears the target's fields and
 * those listeners, and an instance can be unbound only once.
 */
package com.lannevan.dfcd.sjd.activity.provider;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lannevan.dfcd.sjd.R;

public class JszdActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind, which also uses it as the already-cleared flag.
   */
  private JszdActivity target;

  /**
   * Kept only so unbind can remove the click listener set on this view.
   */
  private View view2131230784;

  private View view2131231533;

  private View view2131231530;

  private View view2131230808;

  @UiThread
  public JszdActivity_ViewBinding(JszdActivity target) {
    // Without an explicit source, the window's decor view is searched, so the activity's layout
    // must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public JszdActivity_ViewBinding(final JszdActivity target, View source) {
    this.target = target;

    View view;
    target.title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'title'", TextView.class);
    // findRequiredView throws if the id is absent, and the quoted text names the field and method
    // in that error.
    view = Utils.findRequiredView(source, R.id.btn_back, "field 'backBtn' and method 'onViewClicked'");
    target.backBtn = Utils.castView(view, R.id.btn_back, "field 'backBtn'", LinearLayout.class);
    view2131230784 = view;
    // The debouncing listener guards against a rapid second click running onViewClicked again.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_jszdStart, "field 'jszdStart' and method 'onViewClicked'");
    target.jszdStart = Utils.castView(view, R.id.tv_jszdStart, "field 'jszdStart'", TextView.class);
    view2131231533 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_jszdEnd, "field 'jszdEnd' and method 'onViewClicked'");
    target.jszdEnd = Utils.castView(view, R.id.tv_jszdEnd, "field 'jszdEnd'", TextView.class);
    view2131231530 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_jszdSearch, "field 'jszdSearch' and method 'onViewClicked'");
    target.jszdSearch = Utils.castView(view, R.id.btn_jszdSearch, "field 'jszdSearch'", Button.class);
    view2131230808 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The radio group, buttons and list have no click bindings, so they are only looked up and
    // cast.
    target.secondRg = Utils.findRequiredViewAsType(source, R.id.rg_jszd_layout, "field 'secondRg'", RadioGroup.class);
    target.wclRb = Utils.findRequiredViewAsType(source, R.id.rb_jszd_wcl, "field 'wclRb'", RadioButton.class);
    target.yclRb = Utils.findRequiredViewAsType(source, R.id.rb_jszd_ycl, "field 'yclRb'", RadioButton.class);
    target.jszdList = Utils.findRequiredViewAsType(source, R.id.lv_jszd, "field 'jszdList'", ListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    JszdActivity target = this.target;
    // A second unbind throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.backBtn = null;
    target.jszdStart = null;
    target.jszdEnd = null;
    target.jszdSearch = null;
    target.secondRg = null;
    target.wclRb = null;
    target.yclRb = null;
    target.jszdList = null;

    // Removing the listeners drops the views' references to the target.
    view2131230784.setOnClickListener(null);
    view2131230784 = null;
    view2131231533.setOnClickListener(null);
    view2131231533 = null;
    view2131231530.setOnClickListener(null);
    view2131231530 = null;
    view2131230808.setOnClickListener(null);
    view2131230808 = null;
  }
}
