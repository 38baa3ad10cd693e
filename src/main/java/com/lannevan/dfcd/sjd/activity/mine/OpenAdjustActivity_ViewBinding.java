/*
 * Connects OpenAdjustActivity's title, icon, state text, back button and adjust button to the
 * layout. The back button and the adjust button get debounced listeners that forward to
 * onViewClicked, with their views also kept here. unbind nulls the activity fields, then detaches
 * both listeners, and throws if run twice.
 */
package com.lannevan.dfcd.sjd.activity.mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lannevan.dfcd.sjd.R;

public class OpenAdjustActivity_ViewBinding implements Unbinder {
  private OpenAdjustActivity target;

  /**
   * Kept so unbind can detach the listener after the activity field is cleared.
   */
  private View backBtn;

  private View adjustBtn;

  @UiThread
  public OpenAdjustActivity_ViewBinding(OpenAdjustActivity target) {
    // Searches ids under the window's decor view.
    this(target,target.getWindow().getDecorView());
  }

  @UiThread
  public OpenAdjustActivity_ViewBinding(final OpenAdjustActivity target, View source) {
    this.target=target;

    View view;
    target.title=Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'title'", TextView.class);
    view=Utils.findRequiredView(source, R.id.btn_back, "field 'backBtn' and method 'onViewClicked'");
    target.backBtn=Utils.castView(view, R.id.btn_back, "field 'backBtn'", LinearLayout.class);
    this.backBtn=view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.ico=Utils.findRequiredViewAsType(source, R.id.iv_adjust_ico, "field 'ico'", ImageView.class);
    target.state=Utils.findRequiredViewAsType(source, R.id.tv_adjust_state, "field 'state'", TextView.class);
    view=Utils.findRequiredView(source, R.id.btn_adjust, "field 'adjustBtn' and method 'onViewClicked'");
    target.adjustBtn=Utils.castView(view, R.id.btn_adjust, "field 'adjustBtn'",Button.class);
    this.adjustBtn=view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind(){
    OpenAdjustActivity target=this.target;
    // A null target means unbind already ran.
    if (target==null) throw new IllegalStateException("Bindings already cleared.");
    this.target=null;

    target.title=null;
    target.backBtn=null;
    target.ico=null;
    target.state=null;
    target.adjustBtn=null;

    // Removing the listeners releases the activity captured by the anonymous click handlers.
    this.backBtn.setOnClickListener(null);
    this.backBtn=null;
    this.adjustBtn.setOnClickListener(null);
    this.adjustBtn=null;
  }
}
