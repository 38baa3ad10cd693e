/*
 * Binds ShglActivity's title, back button, refresh layout and list to its fields, and sends
 * back-button clicks to onViewClicked through a debouncing listener. unbind clears those fields
 * and the stored back-button view, and a second call throws.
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

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.lannevan.dfcd.sjd.R;

public class ShglActivity_ViewBinding implements Unbinder {
  private ShglActivity target;

  private View view7f0a0147;

  @UiThread
  public ShglActivity_ViewBinding(ShglActivity target) {
    // Because the decor view is the root, the activity's content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ShglActivity_ViewBinding(final ShglActivity target, View source) {
    this.target = target;

    View view;
    target.title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'title'", TextView.class);
    // The back button is the only clickable view here, so it is the only view kept for unbinding.
    view = Utils.findRequiredView(source, R.id.btn_back, "field 'backBtn' and method 'onViewClicked'");
    target.backBtn = Utils.castView(view, R.id.btn_back, "field 'backBtn'", LinearLayout.class);
    view7f0a0147 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshlayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.shglList = Utils.findRequiredViewAsType(source, R.id.lv_shgl, "field 'shglList'", ListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShglActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.backBtn = null;
    target.refreshLayout = null;
    target.shglList = null;

    // Removing the listener stops the back button from holding a reference to the unbound
    // activity.
    view7f0a0147.setOnClickListener(null);
    view7f0a0147 = null;
  }
}
