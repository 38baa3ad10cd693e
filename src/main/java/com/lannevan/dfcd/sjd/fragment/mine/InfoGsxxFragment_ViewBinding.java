/*
 * Wires an InfoGsxxFragment to its inflated layout. The constructor looks up each required view in
 * source by id and stores it in the matching fragment field. Clicks on four of those views
 * (createTime, startTime, endTime and gsxxBtn) go to the fragment's single onViewClicked handler.
 * Those four views are also kept here so unbind can detach their listeners. unbind must run once
 * after the constructor: it clears every field the constructor set and drops the target, and a
 * second call throws.
 */
package com.lannevan.dfcd.sjd.fragment.mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lannevan.dfcd.sjd.R;

public class InfoGsxxFragment_ViewBinding implements Unbinder {
  /**
   * The bound fragment; it becomes null in unbind, which is how a repeated unbind is detected.
   */
  private InfoGsxxFragment target;

  /**
   * Views kept only so unbind can remove the click listeners installed on them.
   */
  private View viewCreateTime;

  private View viewStartTime;

  private View viewEndTime;

  private View viewGsxxBtn;

  @UiThread
  public InfoGsxxFragment_ViewBinding(final InfoGsxxFragment target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing from source or the view is not of the given class.
    // The quoted text names the field in that error, so binding fails at once instead of leaving a
    // null field.
    target.companyName = Utils.findRequiredViewAsType(source, R.id.tv_companyName, "field 'companyName'", TextView.class);
    target.status = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'status'", TextView.class);
    target.locate = Utils.findRequiredViewAsType(source, R.id.tv_locate, "field 'locate'", TextView.class);
    target.nature = Utils.findRequiredViewAsType(source, R.id.tv_nature, "field 'nature'", TextView.class);
    target.businessId = Utils.findRequiredViewAsType(source, R.id.tv_businessId, "field 'businessId'", TextView.class);
    target.manage = Utils.findRequiredViewAsType(source, R.id.tv_manage, "field 'manage'", TextView.class);
    target.address = Utils.findRequiredViewAsType(source, R.id.et_address, "field 'address'", EditText.class);
    target.telephone = Utils.findRequiredViewAsType(source, R.id.et_telephone, "field 'telephone'", EditText.class);
    target.kefuphone = Utils.findRequiredViewAsType(source, R.id.et_kefuphone, "field 'kefuphone'", EditText.class);
    target.email = Utils.findRequiredViewAsType(source, R.id.et_email, "field 'email'", EditText.class);
    target.fax = Utils.findRequiredViewAsType(source, R.id.et_fax, "field 'fax'", EditText.class);
    target.postal = Utils.findRequiredViewAsType(source, R.id.et_postal, "field 'postal'", EditText.class);
    target.companyIntro = Utils.findRequiredViewAsType(source, R.id.et_companyIntro, "field 'companyIntro'", EditText.class);
    target.registerMoney = Utils.findRequiredViewAsType(source, R.id.et_registerMoney, "field 'registerMoney'", EditText.class);
    target.registerAddr = Utils.findRequiredViewAsType(source, R.id.et_registerAddr, "field 'registerAddr'", EditText.class);
    target.area = Utils.findRequiredViewAsType(source, R.id.et_area, "field 'area'", EditText.class);
    target.companyManage = Utils.findRequiredViewAsType(source, R.id.et_companyManage, "field 'companyManage'", EditText.class);
    target.registerId = Utils.findRequiredViewAsType(source, R.id.et_registerId, "field 'registerId'", EditText.class);
    // A clickable view is fetched untyped first so the same View can both be cast into the field
    // and receive a listener. The local view is reused for each of the four.
    view = Utils.findRequiredView(source, R.id.tv_createTime, "field 'createTime' and method 'onViewClicked'");
    target.createTime = Utils.castView(view, R.id.tv_createTime, "field 'createTime'", TextView.class);
    viewCreateTime = view;
    // The debouncing listener drops a click that follows too quickly after one it has accepted, so
    // a double tap does not call onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // All four views share one handler, which tells them apart by the id of v.
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_startTime, "field 'startTime' and method 'onViewClicked'");
    target.startTime = Utils.castView(view, R.id.tv_startTime, "field 'startTime'", TextView.class);
    viewStartTime = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.et_endTime, "field 'endTime' and method 'onViewClicked'");
    target.endTime = Utils.castView(view, R.id.et_endTime, "field 'endTime'", TextView.class);
    viewEndTime = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.fzrName = Utils.findRequiredViewAsType(source, R.id.et_fzrName, "field 'fzrName'", EditText.class);
    target.fzrPhone = Utils.findRequiredViewAsType(source, R.id.et_fzrPhone, "field 'fzrPhone'", EditText.class);
    target.fzrEmail = Utils.findRequiredViewAsType(source, R.id.et_fzrEmail, "field 'fzrEmail'", EditText.class);
    target.frdbName = Utils.findRequiredViewAsType(source, R.id.et_frdbName, "field 'frdbName'", EditText.class);
    target.frdbPhone = Utils.findRequiredViewAsType(source, R.id.et_frdbPhone, "field 'frdbPhone'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_gsxx, "field 'gsxxBtn' and method 'onViewClicked'");
    target.gsxxBtn = Utils.castView(view, R.id.btn_gsxx, "field 'gsxxBtn'", Button.class);
    viewGsxxBtn = view;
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
    InfoGsxxFragment target = this.target;
    // The field is copied to a local and nulled before anything is cleared, so a second unbind
    // fails fast with this exception.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Releases the fragment's view references so the old layout can be collected while the
    // fragment object lives on.
    target.companyName = null;
    target.status = null;
    target.locate = null;
    target.nature = null;
    target.businessId = null;
    target.manage = null;
    target.address = null;
    target.telephone = null;
    target.kefuphone = null;
    target.email = null;
    target.fax = null;
    target.postal = null;
    target.companyIntro = null;
    target.registerMoney = null;
    target.registerAddr = null;
    target.area = null;
    target.companyManage = null;
    target.registerId = null;
    target.createTime = null;
    target.startTime = null;
    target.endTime = null;
    target.fzrName = null;
    target.fzrPhone = null;
    target.fzrEmail = null;
    target.frdbName = null;
    target.frdbPhone = null;
    target.gsxxBtn = null;

    // Listeners are detached before the saved views are dropped. Each listener captures target, so
    // leaving it set would keep the fragment reachable from the view tree.
    viewCreateTime.setOnClickListener(null);
    viewCreateTime = null;
    viewStartTime.setOnClickListener(null);
    viewStartTime = null;
    viewEndTime.setOnClickListener(null);
    viewEndTime = null;
    viewGsxxBtn.setOnClickListener(null);
    viewGsxxBtn = null;
  }
}
