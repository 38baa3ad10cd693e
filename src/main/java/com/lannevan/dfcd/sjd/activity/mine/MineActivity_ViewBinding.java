/*
 * Connects MineActivity's fields to views in its layout and routes the six clickable rows to
 * onViewClicked. The constructor looks up each id under the source view, casts it into the
 * activity's field, and for clickable ids keeps a second reference here and attaches a debounced
 * listener. unbind reverses this: it nulls the activity fields, detaches the listeners through the
 * kept references, and throws if called a second time.
 */
package com.lannevan.dfcd.sjd.activity.mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lannevan.dfcd.sjd.R;

public class MineActivity_ViewBinding implements Unbinder {
  /**
   * Non-null between construction and unbind; null marks the bindings as cleared.
   */
  private MineActivity target;

  /**
   * Kept separately from the activity field so unbind can still remove the listener after that
   * field is nulled.
   */
  private View info;

  private View yyzt;

  private View xxls;

  private View dysz;

  private View zhsz;

  private View quitBtn;

  @UiThread
  public MineActivity_ViewBinding(MineActivity target) {
    // Uses the window's decor view as root, so ids are searched across the whole activity window.
    this(target,target.getWindow().getDecorView());
  }

  @UiThread
  public MineActivity_ViewBinding(final MineActivity target, View source) {
    this.target=target;

    View view;
    // findRequiredView throws if the id is absent; the quoted text names the field in that error.
    target.title=Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'title'", TextView.class);
    // Lookup and cast are split because the uncast View is also stored in this.info for unbind.
    view=Utils.findRequiredView(source, R.id.ll_info, "field 'info' and method 'onViewClicked'");
    target.info=Utils.castView(view, R.id.ll_info, "field 'info'",LinearLayout.class);
    this.info=view;
    // The debounced listener blocks a rapid second tap, so a double tap does not open the info
    // screen twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.ico=Utils.findRequiredViewAsType(source, R.id.iv_ico, "field 'ico'", ImageView.class);
    target.name=Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'name'", TextView.class);
    target.status=Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'status'", TextView.class);
    view=Utils.findRequiredView(source, R.id.ll_yyzt, "field 'yyzt' and method 'onViewClicked'");
    target.yyzt=Utils.castView(view, R.id.ll_yyzt, "field 'yyzt'", RelativeLayout.class);
    this.yyzt=view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view=Utils.findRequiredView(source, R.id.ll_xxls, "field 'xxls' and method 'onViewClicked'");
    target.xxls=Utils.castView(view, R.id.ll_xxls, "field 'xxls'",RelativeLayout.class);
    this.xxls=view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view=Utils.findRequiredView(source, R.id.ll_dysz, "field 'dysz' and method 'onViewClicked'");
    target.dysz=Utils.castView(view, R.id.ll_dysz, "field 'dysz'", RelativeLayout.class);
    this.dysz=view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view=Utils.findRequiredView(source, R.id.ll_zhsz, "field 'zhsz' and method 'onViewClicked'");
    target.zhsz=Utils.castView(view, R.id.ll_zhsz, "field 'zhsz'",LinearLayout.class);
    this.zhsz=view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view=Utils.findRequiredView(source, R.id.btn_quit, "field 'quitBtn' and method 'onViewClicked'");
    target.quitBtn=Utils.castView(view, R.id.btn_quit, "field 'quitBtn'",Button.class);
    this.quitBtn=view;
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
    MineActivity target=this.target;
    // A second unbind fails here, since the first one set target to null.
    if (target==null) throw new IllegalStateException("Bindings already cleared.");
    this.target=null;

    target.title=null;
    target.info=null;
    target.ico=null;
    target.name=null;
    target.status=null;
    target.yyzt=null;
    target.xxls=null;
    target.dysz=null;
    target.zhsz=null;
    target.quitBtn=null;

    // Detaching the listeners drops the anonymous classes' hold on the activity, which they
    // captured as target.
    this.info.setOnClickListener(null);
    this.info=null;
    this.yyzt.setOnClickListener(null);
    this.yyzt=null;
    this.xxls.setOnClickListener(null);
    this.xxls=null;
    this.dysz.setOnClickListener(null);
    this.dysz=null;
    this.zhsz.setOnClickListener(null);
    this.zhsz=null;
    this.quitBtn.setOnClickListener(null);
    this.quitBtn=null;
  }
}
