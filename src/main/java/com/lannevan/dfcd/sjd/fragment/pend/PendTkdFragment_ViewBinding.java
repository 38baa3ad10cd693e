/*
 * Binds ten views from the given root into the fragment's fields and attaches click listeners to
 * the two buttons. Both listeners call onViewClicked, which tells the buttons apart by id. The two
 * button views are kept so that unbind can detach their listeners. unbind clears every field and
 * throws IllegalStateException when called a second time.
 */
package com.lannevan.dfcd.sjd.fragment.pend;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.DrawerLayout;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lannevan.dfcd.sjd.R;

public class PendTkdFragment_ViewBinding implements Unbinder {
  private PendTkdFragment target;

  private View goodsBtyView;

  private View goodsTyView;

  @UiThread
  public PendTkdFragment_ViewBinding(final PendTkdFragment target, View source) {
    this.target = target;

    target.drawerLayout = Utils.findRequiredViewAsType(source, R.id.main_drawer_layout, "field 'drawerLayout'", DrawerLayout.class);
    target.rightRayout = Utils.findRequiredViewAsType(source, R.id.right_drawer_layout, "field 'rightRayout'", FrameLayout.class);
    target.goods = Utils.findRequiredViewAsType(source, R.id.lv_goods, "field 'goods'", ListView.class);
    View view;
    // findRequiredView throws when the id is not found in the root, and the text passed here names
    // the field and method in that error.
    view = Utils.findRequiredView(source, R.id.btn_tksp_bty, "field 'goodsBty' and method 'onViewClicked'");
    target.goodsBty = Utils.castView(view, R.id.btn_tksp_bty, "field 'goodsBty'", Button.class);
    goodsBtyView = view;
    // ButterKnife's DebouncingOnClickListener ignores further clicks on bound views until its
    // posted re-enable runs, so very fast repeated taps do not reach onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_tksp_ty, "field 'goodsTy' and method 'onViewClicked'");
    target.goodsTy = Utils.castView(view, R.id.btn_tksp_ty, "field 'goodsTy'", Button.class);
    goodsTyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.secondRg = Utils.findRequiredViewAsType(source, R.id.rg_pend_second_layout, "field 'secondRg'", RadioGroup.class);
    target.qxddRb = Utils.findRequiredViewAsType(source, R.id.rb_second_qxdd, "field 'qxddRb'", RadioButton.class);
    target.thddRb = Utils.findRequiredViewAsType(source, R.id.rb_second_thdd, "field 'thddRb'", RadioButton.class);
    target.qxddList = Utils.findRequiredViewAsType(source, R.id.lv_qxdd, "field 'qxddList'", ListView.class);
    target.thddList = Utils.findRequiredViewAsType(source, R.id.lv_thdd, "field 'thddList'", ListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PendTkdFragment target = this.target;
    // A second unbind would otherwise leave the saved button views referenced by nothing useful;
    // the check makes the call fail instead.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.drawerLayout = null;
    target.rightRayout = null;
    target.goods = null;
    target.goodsBty = null;
    target.goodsTy = null;
    target.secondRg = null;
    target.qxddRb = null;
    target.thddRb = null;
    target.qxddList = null;
    target.thddList = null;

    // Listeners are removed before the references are dropped, so the button views no longer point
    // back to the fragment.
    goodsBtyView.setOnClickListener(null);
    goodsBtyView = null;
    goodsTyView.setOnClickListener(null);
    goodsTyView = null;
  }
}
