/*
 * Collects a combined product's name, count, order value, start and end datetimes and on/off
 * state, checks the required ones, and posts them with the stored token. The radio listener keeps
 * zpspQyStr in step with the checked button. The create button copies the three edit texts into
 * string fields before validating, so putAddData sends the values captured at that tap. Reply code
 * 0 closes the screen and -401 logs the user out to LoginActivity. Any other code, a parse failure
 * or a network error shows a failure toast.
 */
package com.lannevan.dfcd.sjd.activity.provider;

import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.lannevan.dfcd.sjd.R;
import com.lannevan.dfcd.sjd.activity.login.LoginActivity;
import com.lannevan.dfcd.sjd.api.MApplication;
import com.lannevan.dfcd.sjd.base.SuperActivity;
import com.lannevan.dfcd.sjd.utils.DataUtil;
import com.lannevan.dfcd.sjd.utils.TimePicker;
import com.lannevan.dfcd.sjd.utils.ToastUtil;

import org.xutils.common.Callback;
import org.xutils.http.RequestParams;
import org.xutils.x;

public class ZhspAddActivity extends SuperActivity {
    @BindView(R.id.tv_title)
    TextView title;
    @BindView(R.id.btn_back)
    LinearLayout backBtn;
    @BindView(R.id.btn_zhspCj)
    Button zhspCjBtn;
    @BindView(R.id.et_zhspMc)
    EditText zhspMc;
    @BindView(R.id.et_zhspSl)
    EditText zhspSl;
    @BindView(R.id.tv_zhspKssj)
    TextView zhspKssj;
    @BindView(R.id.tv_zhspJssj)
    TextView zhspJssj;
    @BindView(R.id.et_zhspPx)
    EditText zhspPx;
    @BindView(R.id.rb_qyKq)
    RadioButton qyKq;
    @BindView(R.id.rb_qyGb)
    RadioButton qyGb;
    @BindView(R.id.rg_zpspQy)
    RadioGroup zpspQyRg;
    /**
     * Filled from the edit texts only when the create button is tapped. putAddData reads these
     * fields, not the views.
     */
    private String zhspMcStr = null;
    private String zhspSlStr = null;
    private String zhspPxStr = null;
    /**
     * Starts at "0", the value qyChange gives for qyKq. If the selection never changes, status "0"
     * is posted. Tapping qyGb posts "1".
     */
    private String zpspQyStr = "0";
    /**
     * Built once at construction from MApplication.serverURL.
     */
    private String zhspAddPath = MApplication.serverURL + "/api/apps/Activities/updatePackage";

    @Override
    protected int getLayoutId() {
        return R.layout.activity_zhsp_add;
    }

    @Override
    protected void initData() {
        super.initData();

    }

    @Override
    protected void codeLogic() {
        super.codeLogic();
        title.setText("组合商品创建");
        backBtn.setVisibility(View.VISIBLE);
        // No button is checked here, so zpspQyStr keeps its "0" default until the user changes the
        // selection.
        zpspQyRg.setOnCheckedChangeListener(qyChange);
    }

    @OnClick({R.id.btn_back, R.id.btn_zhspCj, R.id.tv_zhspKssj, R.id.tv_zhspJssj})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_back:
                activityFinish();
                break;
            case R.id.btn_zhspCj:
                zhspMcStr = zhspMc.getText().toString().trim();
                zhspSlStr = zhspSl.getText().toString().trim();
                zhspPxStr = zhspPx.getText().toString().trim();
                // Checks run in order and stop at the first failure: name, count, start time, end
                // time. Only the name and count fields get focus back. The order value zhspPx is
                // not checked and may be sent empty.
                if ("".equals(zhspMcStr) || zhspMcStr == null) {
                    ToastUtil.showMessage(activity, "套餐名称不能为空！");
                    zhspMc.requestFocus();
                } else if ("".equals(zhspSlStr) || zhspSlStr == null) {
                    ToastUtil.showMessage(activity, "数量不能为空！");
                    zhspSl.requestFocus();
                } else if ("".equals(zhspKssj.getText().toString().trim())) {
                    ToastUtil.showMessage(activity, "请选择开始时间！");
                } else if ("".equals(zhspJssj.getText().toString().trim())) {
                    ToastUtil.showMessage(activity, "请选择结束时间！");
                } else {

                    putAddData();
                }

                break;
            case R.id.tv_zhspKssj:
                // Closes any open soft keyboard from the edit texts before the datetime picker
                // appears.
                hideKey();
                TimePicker.getDatetime(activity, zhspKssj);
                break;
            case R.id.tv_zhspJssj:
                hideKey();
                TimePicker.getDatetime(activity, zhspJssj);
                break;
        }
    }

    private RadioGroup.OnCheckedChangeListener qyChange = new RadioGroup.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(RadioGroup group, int checkedId) {
            if (checkedId == qyKq.getId()) {
                zpspQyStr = "0";
            } else if (checkedId == qyGb.getId()) {
                zpspQyStr = "1";
            }
        }
    };

    private void quiteUser() {//退出登录
        DataUtil.setStringData(activity, "STGYS", "username", "");
        DataUtil.setStringData(activity, "STGYS", "password", "");
        DataUtil.setStringData(activity, "STGYS", "userName", "");
        DataUtil.setStringData(activity, "STGYS", "userId", "");
        DataUtil.setStringData(activity, "STGYS", "token", "");
        startActivity(LoginActivity.class, null);
        overridePendingTransition(R.anim.left_in, R.anim.left_out);
        finishActivity();
    }


    /**
     * Does nothing when no view has focus, since there is then no window token to hide the
     * keyboard from.
     */
    private void hideKey() {
        InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        View focus = activity.getCurrentFocus();
        if (focus != null) {
            imm.hideSoftInputFromWindow(focus.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }

    private void putAddData() {//组合商品添加接口
        if (checkNet.checkNet()) {
            RequestParams requestParams = new RequestParams(zhspAddPath);
            requestParams.addBodyParameter("ch", "1");
            requestParams.addBodyParameter("name", zhspMcStr);//套餐名称
            // type is always "0" from this screen.
            requestParams.addBodyParameter("type", "0");
            requestParams.addBodyParameter("count", zhspSlStr);//	数量
            requestParams.addBodyParameter("starttime", zhspKssj.getText().toString().trim());
            requestParams.addBodyParameter("endtime", zhspJssj.getText().toString().trim());
            // Sent as typed, possibly empty, because validation skips it.
            requestParams.addBodyParameter("orderby", zhspPxStr);
            // "0" or "1", as last set by qyChange.
            requestParams.addBodyParameter("status", zpspQyStr);
            requestParams.addBodyParameter("token", DataUtil.getStringData(activity, "STGYS", "token", ""));
            x.http().post(requestParams, new Callback.CommonCallback<String>() {
                @Override
                public void onSuccess(String s) {
                    try {
                        // Only the code field is read. An empty or non-JSON reply throws or yields
                        // null and ends in the catch below.
                        JSONObject json = JSON.parseObject(s);
                        int code = json.getIntValue("code");
                        if (code == 0) {
                            ToastUtil.showMessage(activity, "组合商品添加成功");
                            // On success the screen closes and the user returns to the previous
                            // one.
                            activityFinish();
                        } else if (-401 == code) {
                            ToastUtil.showMessage(activity, "请先登录！");
                            quiteUser();
                        } else {
                            ToastUtil.showMessage(activity, "组合商品添加失败！");
                        }
                    } catch (Exception e) {
                        // Shows the same toast as a server-side failure, so a malformed reply
                        // looks like a rejected request to the user.
                        e.printStackTrace();
                        ToastUtil.showMessage(activity, "组合商品添加失败！");
                    }
                }

                @Override
                public void onError(Throwable throwable, boolean b) {
                    // Network failure leaves the form filled, so the user can tap create again.
                    ToastUtil.showMessage(activity, "组合商品添加失败！");
                }

                @Override
                public void onCancelled(CancelledException e) {

                }

                @Override
                public void onFinished() {

                }
            });
        } else {
            ToastUtil.showMessage(activity, "网络断开！");
        }
    }
}
