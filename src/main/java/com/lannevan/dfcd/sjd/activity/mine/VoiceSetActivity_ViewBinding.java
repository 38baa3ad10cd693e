/*
 * Wires a VoiceSetActivity's annotated fields to the matching views in its layout and sends
 * back-button clicks to the activity's onViewClicked, then reverses both in unbind. The
 * one-argument constructor searches the window's decor view; the two-argument one looks up each
 * required view by id, casts it to the field's type and stores it on the target. The back view is
 * also kept in a field of its own, so unbind can still reach it to drop the listener after the
 * activity's fields are nulled. unbind works once; a second call throws.
 */
package com.lannevan.dfcd.sjd.activity.mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lannevan.dfcd.sjd.R;

public class VoiceSetActivity_ViewBinding implements Unbinder {
  private VoiceSetActivity target;

  /**
   * Kept separately from target.backBtn so unbind can detach the click listener after the
   * activity's fields have been set to null.
   */
  private View view2131230784;

  @UiThread
  public VoiceSetActivity_ViewBinding(VoiceSetActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public VoiceSetActivity_ViewBinding(final VoiceSetActivity target, View source) {
    this.target = target;

    View view;
    target.title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'title'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_back, "field 'backBtn' and method 'onViewClicked'");
    target.backBtn = Utils.castView(view, R.id.btn_back, "field 'backBtn'", LinearLayout.class);
    view2131230784 = view;
    // Butter Knife's debouncing listener drops a click that arrives while a previous one is still
    // being dispatched, so one tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.shake = Utils.findRequiredViewAsType(source, R.id.sw_voice_shake, "field 'shake'", Switch.class);
    target.volume = Utils.findRequiredViewAsType(source, R.id.sk_voice_volume, "field 'volume'", SeekBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VoiceSetActivity target = this.target;
    // Clearing target first marks the binding as released, so a repeated unbind fails here instead
    // of touching views twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.backBtn = null;
    target.shake = null;
    target.volume = null;

    view2131230784.setOnClickListener(null);
    view2131230784 = null;
  }
}
