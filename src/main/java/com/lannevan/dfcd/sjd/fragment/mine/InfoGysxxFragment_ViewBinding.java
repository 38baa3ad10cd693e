/*
 * Connects a supplier-info fragment to its inflated layout. The constructor looks up eleven views
 * by id and stores them in the fragment's fields. It also attaches click handling to the six
 * images and the button. All seven clickable views share one handler, the fragment's
 * onViewClicked, which receives the clicked view and so must tell them apart by id. References to
 * those seven views are kept here so that unbind can clear their listeners after nulling the
 * fragment's fields. unbind may run only once per binding.
 */
package com.lannevan.dfcd.sjd.fragment.mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lannevan.dfcd.sjd.R;

public class InfoGysxxFragment_ViewBinding implements Unbinder {
  /**
   * The fragment being bound. unbind sets it to null and uses that null to detect a second call.
   */
  private InfoGysxxFragment target;

  /**
   * These clickable views are held only so that unbind can remove the listeners set on them. The
   * fragment's own fields are cleared separately.
   */
  private View yyzzsmjView;
  private View khhxkzView;
  private View gszzView;
  private View zzjgsmjView;
  private View qynbtpView;
  private View ppsqsView;
  private View gysxxView;

  @UiThread
  public InfoGysxxFragment_ViewBinding(final InfoGysxxFragment target, View source) {
    this.target = target;

    View view;
    // Required lookups throw an IllegalStateException naming the quoted field when the id is
    // absent from source. A layout that lacks any of these views therefore fails at bind time
    // rather than later.
    target.gysName = Utils.findRequiredViewAsType(source, R.id.tv_gysName, "field 'gysName'", TextView.class);
    // Clickable views are found as plain Views first, so the same reference can be cast into the
    // field, kept for unbind and given a listener.
    view = Utils.findRequiredView(source, R.id.iv_yyzzsmj, "field 'yyzzsmj' and method 'onViewClicked'");
    target.yyzzsmj = Utils.castView(view, R.id.iv_yyzzsmj, "field 'yyzzsmj'", ImageView.class);
    yyzzsmjView = view;
    // ButterKnife's DebouncingOnClickListener filters clicks that arrive together, so rapid taps
    // do not run onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_khhxkz, "field 'khhxkz' and method 'onViewClicked'");
    target.khhxkz = Utils.castView(view, R.id.iv_khhxkz, "field 'khhxkz'", ImageView.class);
    khhxkzView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_gszz, "field 'gszz' and method 'onViewClicked'");
    target.gszz = Utils.castView(view, R.id.iv_gszz, "field 'gszz'", ImageView.class);
    gszzView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_zzjgsmj, "field 'zzjgsmj' and method 'onViewClicked'");
    target.zzjgsmj = Utils.castView(view, R.id.iv_zzjgsmj, "field 'zzjgsmj'", ImageView.class);
    zzjgsmjView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_qynbtp, "field 'qynbtp' and method 'onViewClicked'");
    target.qynbtp = Utils.castView(view, R.id.iv_qynbtp, "field 'qynbtp'", ImageView.class);
    qynbtpView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_ppsqs, "field 'ppsqs' and method 'onViewClicked'");
    target.ppsqs = Utils.castView(view, R.id.iv_ppsqs, "field 'ppsqs'", ImageView.class);
    ppsqsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The three contact inputs get no listener, so they need no saved reference and unbind only
    // nulls their fields.
    target.lxrName = Utils.findRequiredViewAsType(source, R.id.et_lxrName, "field 'lxrName'", EditText.class);
    target.lxrPhone = Utils.findRequiredViewAsType(source, R.id.et_lxrPhone, "field 'lxrPhone'", EditText.class);
    target.lxrEmail = Utils.findRequiredViewAsType(source, R.id.et_lxrEmail, "field 'lxrEmail'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_gysxx, "field 'gysxx' and method 'onViewClicked'");
    target.gysxx = Utils.castView(view, R.id.btn_gysxx, "field 'gysxx'", Button.class);
    gysxxView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    InfoGysxxFragment target = this.target;
    // A second call to unbind fails here, before any fields are touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.gysName = null;
    target.yyzzsmj = null;
    target.khhxkz = null;
    target.gszz = null;
    target.zzjgsmj = null;
    target.qynbtp = null;
    target.ppsqs = null;
    target.lxrName = null;
    target.lxrPhone = null;
    target.lxrEmail = null;
    target.gysxx = null;

    // Listeners are removed from the saved views so these views no longer hold the anonymous
    // listeners, each of which captures target.
    yyzzsmjView.setOnClickListener(null);
    yyzzsmjView = null;
    khhxkzView.setOnClickListener(null);
    khhxkzView = null;
    gszzView.setOnClickListener(null);
    gszzView = null;
    zzjgsmjView.setOnClickListener(null);
    zzjgsmjView = null;
    qynbtpView.setOnClickListener(null);
    qynbtpView = null;
    ppsqsView.setOnClickListener(null);
    ppsqsView = null;
    gysxxView.setOnClickListener(null);
    gysxxView = null;
  }
}
