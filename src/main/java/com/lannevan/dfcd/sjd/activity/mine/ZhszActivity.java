/*
 * Account settings screen: it shows the title and back button, fetches the signed-in account's
 * phone number from the server, and offers change-password and quit actions. codeLogic sets up the
 * header and starts the fetch, which posts the stored token and branches on the response code: 0
 * fills the phone text, -401 wipes the saved login and sends the user to LoginActivity, anything
 * else shows a failure toast. Change password is opened with request code 1, and an OK result from
 * it closes this screen through finishActivityForResult, just as the quit button does.
 */
package com.lannevan.dfcd.sjd.activity.mine;

import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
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
import com.lannevan.dfcd.sjd.utils.ToastUtil;

import org.xutils.common.Callback;
import org.xutils.http.RequestParams;
import org.xutils.x;

public class ZhszActivity extends SuperActivity {
    @BindView(R.id.tv_title)
    TextView title;
    @BindView(R.id.btn_back)
    LinearLayout backBtn;
    @BindView(R.id.tv_phone)
    TextView phone;
    @BindView(R.id.ll_changePwd)
    LinearLayout changePwd;
    @BindView(R.id.btn_quit)
    Button quitBtn;

    /**
     * Built once per instance from MApplication.serverURL when the activity object is created.
     */
    private String infoPath = MApplication.serverURL + "/api/apps/user/getAccountInfo";

    @Override
    protected int getLayoutId() {
        return R.layout.activity_zhsz;
    }

    @Override
    protected void initData() {
        super.initData();
    }

    @Override
    protected void codeLogic() {
        super.codeLogic();
        title.setText("账号设置");
        backBtn.setVisibility(View.VISIBLE);
        getInfoData();
    }

    @OnClick({R.id.btn_back, R.id.ll_changePwd, R.id.btn_quit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_back:
                activityFinish();
                break;
            case R.id.ll_changePwd:
                // Request code 1 is the value onActivityResult checks to know the password screen
                // has returned.
                startActivityForResult(ChangePwdActivity.class,null,1);
                overridePendingTransition(R.anim.left_in, R.anim.left_out);
                break;
            case R.id.btn_quit:
                // Hands a result with no data back to whoever opened this screen; the same call
                // runs after a successful password change.
                finishActivityForResult(null);
                break;
        }
    }

    /**
     * 获取相关信息
     */
    private void getInfoData() {
        // When offline, no request is sent and only the toast in the else branch is shown.
        if (checkNet.checkNet()) {
            RequestParams params = new RequestParams(infoPath);
            params.addBodyParameter("ch", "1");
            // Reads the token from the "STGYS" store, falling back to an empty string when none is
            // saved; quiteUser empties this same key.
            params.addBodyParameter("token", DataUtil.getStringData(activity, "STGYS", "token", ""));
            x.http().post(params, new Callback.CommonCallback<String>() {
                @Override
                public void onSuccess(String s) {
                    try {
                        // A body that is not JSON, or one that parses to nothing, raises an
                        // exception that the catch below turns into the failure toast.
                        JSONObject object = JSON.parseObject(s);
                        int code = object.getIntValue("code");
                        if (0 == code) {
                            // On code 0 the "data" field holds the phone text itself, not a nested
                            // object.
                            phone.setText(object.getString("data"));
                        } else if (-401 == code) {
                            ToastUtil.showMessage(activity, "请先登录！");
                            // -401 is handled as an expired or missing login: the saved
                            // credentials are cleared and the login screen opened.
                            quiteUser();
                        } else {
                            ToastUtil.showMessage(activity, "数据加载失败！");
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        ToastUtil.showMessage(activity, "数据加载失败！");
                    }
                }

                // Network errors show a failure message; cancellation and completion are ignored.
                @Override
                public void onError(Throwable throwable, boolean b) {
                    ToastUtil.showMessage(activity, "数据加载失败！");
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

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // A cancelled or failed password change leaves this screen open.
        if (resultCode != RESULT_OK) {
            return;
        }
        if (1 == requestCode) {
            finishActivityForResult(null);
        }
    }

    /**
     * 清除登录信息并返回登录页
     */
    private void quiteUser() {
        // Five keys in the "STGYS" store are blanked; "username" and "userName" differ in case, so
        // both are separate keys to clear.
        DataUtil.setStringData(activity, "STGYS", "username", "");
        DataUtil.setStringData(activity, "STGYS", "password", "");
        DataUtil.setStringData(activity, "STGYS", "userName", "");
        DataUtil.setStringData(activity, "STGYS", "userId", "");
        DataUtil.setStringData(activity, "STGYS", "token", "");
        startActivity(LoginActivity.class, null);
        overridePendingTransition(R.anim.left_in, R.anim.left_out);
        // This screen closes after LoginActivity is started, so pressing back from the login
        // screen does not land here.
        finishActivity();
    }

}
