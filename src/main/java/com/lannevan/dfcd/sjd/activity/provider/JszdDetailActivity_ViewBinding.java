/*
 * Binds JszdDetailActivity's title, back button and list to its layout and routes back-button
 * clicks through a debouncing listener to onViewClicked. unbind undoes both and may run only once.
 */
package com.lannevan.dfcd.sjd.activity.provider;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lannevan.dfcd.sjd.R;

public class JszdDetailActivity_ViewBinding implements Unbinder {
  private JszdDetailActivity target;

  /**
   * Held so unbind can detach the listener it set.
   */
  private View view2131230784;

  @UiThread
  public JszdDetailActivity_ViewBinding(JszdDetailActivity target) {
    // Searches the window's decor view when no source view is given.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public JszdDetailActivity_ViewBinding(final JszdDetailActivity target, View source) {
    this.target = target;

    View view;
    target.title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'title'", TextView.class);
    // A missing id makes these lookups throw, with the quoted field named in the message.
    view = Utils.findRequiredView(source, R.id.btn_back, "field 'backBtn' and method 'onViewClicked'");
    target.backBtn = Utils.castView(view, R.id.btn_back, "field 'backBtn'", LinearLayout.class);
    view2131230784 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.jszdList = Utils.findRequiredViewAsType(source, R.id.lv_jszd, "field 'jszdList'", ListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    JszdDetailActivity target = this.target;
    // Calling unbind a second time throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.backBtn = null;
    target.jszdList = null;

    // Detaching the listener ends the back button's hold on the activity.
    view2131230784.setOnClickListener(null);
    view2131230784 = null;
  }
}
