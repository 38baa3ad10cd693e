/*
 * Screen for changing the logged-in user's password. The submit handler validates the three
 * fields, stores the old and new values in fields, and then putChangePwd posts them together with
 * the saved token. The response code picks the outcome: 0 closes the screen with a result, -104
 * flags the old password, and -401 clears the saved login through quiteUser and opens
 * LoginActivity. Any other code, an unparsable body or a network error shows a generic failure
 * toast.
 */
package com.lannevan.dfcd.sjd.activity.mine;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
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

/**
 * 修改密码：成功后返回RESULT_OK，账号设置页随后退出登录
 */
public class ChangePwdActivity extends SuperActivity {
    @BindView(R.id.tv_title)
    TextView title;
    @BindView(R.id.btn_back)
    LinearLayout backBtn;
    @BindView(R.id.et_oldPwd)
    EditText oldPwd;
    @BindView(R.id.et_newPwd)
    EditText newPwd;
    @BindView(R.id.et_confirmPwd)
    EditText confirmPwd;
    @BindView(R.id.btn_changePwd)
    Button changeBtn;

    /**
     * Filled by the submit click just before putChangePwd reads them; nothing else sets them.
     */
    private String oldPwdStr = null;
    private String newPwdStr = null;

    /**
     * Built when the activity object is created, so it takes whatever serverURL holds at that
     * moment.
     */
    private String changePwdPath = MApplication.serverURL + "/api/apps/user/updatePwd";  //修改密码

    @Override
    protected int getLayoutId() {
        return R.layout.activity_change_pwd;
    }

    @Override
    protected void initData() {
        super.initData();
    }

    @Override
    protected void codeLogic() {
        super.codeLogic();
        title.setText("修改密码");
        backBtn.setVisibility(View.VISIBLE);
    }

    @OnClick({R.id.btn_back, R.id.btn_changePwd})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_back:
                activityFinish();
                break;
            case R.id.btn_changePwd:
                // Values are trimmed, so a field holding only spaces counts as empty, and the
                // trimmed text is what gets sent.
                oldPwdStr = oldPwd.getText().toString().trim();
                newPwdStr = newPwd.getText().toString().trim();
                String confirmPwdStr = confirmPwd.getText().toString().trim();
                // Checks run in field order and only the first failure is reported. For example,
                // an empty old password together with mismatched new and confirm fields shows only
                // the old-password message.
                if ("".equals(oldPwdStr)) {
                    oldPwd.requestFocus();
                    ToastUtil.showMessage(activity, "原密码不能为空！");
                } else if ("".equals(newPwdStr)) {
                    newPwd.requestFocus();
                    ToastUtil.showMessage(activity, "新密码不能为空！");
                } else if ("".equals(confirmPwdStr)) {
                    confirmPwd.requestFocus();
                    ToastUtil.showMessage(activity, "确认密码不能为空！");
                } else if (!confirmPwdStr.equals(newPwdStr)) {
                    ToastUtil.showMessage(activity, "两次输入密码不一致！");
                } else {
                    putChangePwd();
                }
                break;
        }
    }

    // 提交修改密码
    private void putChangePwd() {
        if (checkNet.checkNet()) {
            RequestParams params = new RequestParams(changePwdPath);
            params.addBodyParameter("ch", "1");
            // Reads the token from the STGYS store and defaults to an empty string when none is
            // saved.
            params.addBodyParameter("token", DataUtil.getStringData(activity, "STGYS", "token", ""));
            params.addBodyParameter("oldPwd", oldPwdStr);
            params.addBodyParameter("newPwd", newPwdStr);
            x.http().post(params, new Callback.CommonCallback<String>() {
                @Override
                public void onSuccess(String result) {
                    try {
                        JSONObject object = JSON.parseObject(result);
                        int code = object.getIntValue("code");
                        if (0 == code) {
                            ToastUtil.showMessage(activity, "密码修改成功，请重新登录");
                            activityFinishForResult(null);
                        } else if (-104 == code) {
                            oldPwd.requestFocus();
                            ToastUtil.showMessage(activity, "原密码错误！");
                        } else if (-401 == code) {
                            ToastUtil.showMessage(activity, "请先登录！");
                            quiteUser();
                        } else {
                            ToastUtil.showMessage(activity, "密码修改失败！");
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        ToastUtil.showMessage(activity, "密码修改失败！");
                    }
                }

                @Override
                public void onError(Throwable ex, boolean isOnCallback) {
                    ToastUtil.showMessage(activity, "密码修改失败！");
                }

                @Override
                public void onCancelled(CancelledException cex) {

                }

                @Override
                public void onFinished() {

                }
            });
        } else {
            ToastUtil.showMessage(activity, "网络断开！");
        }
    }

    // 清除登录信息并返回登录页
    private void quiteUser() {
        // Clears username and userName, which are separate keys, along with password, userId and
        // token, before the login screen starts.
        DataUtil.setStringData(activity, "STGYS", "username", "");
        DataUtil.setStringData(activity, "STGYS", "password", "");
        DataUtil.setStringData(activity, "STGYS", "userName", "");
        DataUtil.setStringData(activity, "STGYS", "userId", "");
        DataUtil.setStringData(activity, "STGYS", "token", "");
        startActivity(LoginActivity.class, null);
        overridePendingTransition(R.anim.left_in, R.anim.left_out);
        finishActivity();
    }
}
