/*
 * Signs a user in with username and password, and keeps the username and session details in the
 * local STGYS store for later screens. The username field is refilled from that store on every
 * onStart and after the password-reset screen returns RESULT_OK. A login tap checks that both
 * fields are filled and posts them. On code 0 it saves the returned user data, registers the user
 * id as the push alias, opens MainActivity and closes itself; known error codes get their own
 * messages.
 */
package com.lannevan.dfcd.sjd.activity.login;

import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.jpush.android.api.JPushInterface;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.lannevan.dfcd.sjd.R;
import com.lannevan.dfcd.sjd.activity.main.MainActivity;
import com.lannevan.dfcd.sjd.api.MApplication;
import com.lannevan.dfcd.sjd.base.SuperActivity;
import com.lannevan.dfcd.sjd.utils.DataUtil;
import com.lannevan.dfcd.sjd.utils.ToastUtil;

import org.xutils.common.Callback;
import org.xutils.http.RequestParams;
import org.xutils.x;

/**
 * 登录页面
 */
public class LoginActivity extends SuperActivity {

    @BindView(R.id.title_bg)
    View titleBg;
    @BindView(R.id.tv_title)
    TextView title;
    @BindView(R.id.et_username)
    EditText username;
    @BindView(R.id.et_password)
    EditText password;
    @BindView(R.id.btn_login)
    Button loginBtn;
    @BindView(R.id.tv_forget)
    TextView forget;

    private String usernameStr = null;
    private String passwordStr = null;

    /**
     * Built when the activity object is constructed, from the serverURL value at that moment.
     */
    private String loginPath = MApplication.serverURL + "/api/apps/user/toLogin";  //登录路径

    @Override
    protected int getLayoutId() {
        return R.layout.activity_login;
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Runs each time the screen becomes visible again, so the stored username replaces
        // whatever was typed in that field.
        getLoginData();
    }

    // 加载控件逻辑
    @Override
    protected void codeLogic() {
        super.codeLogic();
        title.setText("登录");
        title.setTextColor(getResources().getColor(R.color.white));
        titleBg.setBackgroundColor(getResources().getColor(R.color.appRed));
    }

    // 获取本地登录信息
    private void getLoginData() {
        // Falls back to an empty string when nothing was saved, leaving the field blank.
        username.setText(DataUtil.getStringData(activity, "STGYS", "username", ""));
    }

    //  按钮监听
    @OnClick({R.id.btn_login, R.id.tv_forget})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_login:  //登录
                usernameStr = username.getText().toString().trim();
                // trim drops surrounding spaces, so " abc " is sent as "abc".
                passwordStr = password.getText().toString().trim();

                if (!"".equals(usernameStr) && usernameStr != null) {
                    if (!"".equals(passwordStr) && passwordStr != null) {
                        putLoginData();
                    } else {
                        password.requestFocus();
                        ToastUtil.showMessage(activity, "密码不能为空！");
                    }
                } else {
                    username.requestFocus();
                    ToastUtil.showMessage(activity, "用户名不能为空！");
                }
                break;
            case R.id.tv_forget:  //忘记密码
                // onActivityResult does not check request code 1; any child that returns RESULT_OK
                // triggers the username reload.
                startActivityForResult(ForgetActivity.class, null, 1);
                overridePendingTransition(R.anim.left_in, R.anim.left_out);
                break;
        }
    }

    //  登录上传数据
    private void putLoginData() {
        if (checkNet.checkNet()) {  //检查网络
            RequestParams params = new RequestParams(loginPath);    //请求路径
            params.addBodyParameter("username", usernameStr);
            params.addBodyParameter("pwd", passwordStr);
            params.addBodyParameter("ch", "1"); // 渠道
            //http请求
            x.http().post(params, new Callback.CommonCallback<String>() {
                // 请求成功后调用
                @Override
                public void onSuccess(String result) {
                    try {
                        JSONObject jsonObject = JSON.parseObject(result);
                        // getIntValue yields 0 when code is missing, and that case is handled as
                        // success.
                        int code = jsonObject.getIntValue("code");
                        if (code == 0) {  //登录成功
                            // If data is missing, the username is saved and then the next line
                            // throws; the catch prints the trace and the user stays on this screen
                            // with no message.
                            JSONObject josnObjectData = jsonObject.getJSONObject("data");
                            DataUtil.setStringData(activity, "STGYS", "username", usernameStr);
                            // the password is not kept on the device; this clears one kept before
                            DataUtil.setStringData(activity, "STGYS", "password", "");
                            DataUtil.setStringData(activity, "STGYS", "userName", josnObjectData.getString("loginName"));
                            DataUtil.setIntData(activity, "STGYS", "userId", josnObjectData.getIntValue("userId"));
                            // The token is read from the top level of the reply, unlike the other
                            // values, which come from data.
                            DataUtil.setStringData(activity, "STGYS", "token", jsonObject.getString("token"));
                            DataUtil.setStringData(activity, "STGYS", "shopid", josnObjectData.getString("shopid"));
                            ToastUtil.showMessage(activity, "用户登录成功");
                            //设置别名
                            JPushInterface.setAlias(LoginActivity.this, usernameStr.hashCode(), josnObjectData.getIntValue("userId") + "");
                            JPushInterface.getAlias(LoginActivity.this, usernameStr.hashCode());
                            startActivity(MainActivity.class, null);
                            overridePendingTransition(R.anim.top_in, R.anim.top_out);
                            finishActivity();
                        } else if (-104 == code) {  //用户名或密码错误
                            ToastUtil.showMessage(activity, "用户名或密码错误！");
                        } else if (-105 == code) {  //该账户被锁定
                            ToastUtil.showMessage(activity, "该账户被锁定！");
                        } else if (-106 == code) {  //该账户未审核
                            ToastUtil.showMessage(activity, "该账户未审核！");
                        } else {
                            ToastUtil.showMessage(activity, "用户登录失败！");
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                // 请求异常后调用
                @Override
                public void onError(Throwable ex, boolean isOnCallback) {
                    ToastUtil.showMessage(activity, "用户登录失败！");
                }

                // 主动调用取消请求时调用
                @Override
                public void onCancelled(Callback.CancelledException cex) {

                }

                // 请求完成时调用
                @Override
                public void onFinished() {

                }
            });
        } else {
            ToastUtil.showMessage(activity, "网络断开！");
        }
    }


    // 监听返回键
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // Returning true consumes the event, so the default Back handling never runs; other
            // keys go to the superclass.
            activityFinish();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    // 上一页数据返回
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (resultCode != RESULT_OK) {// 返回状态码
            return;
        }
        getLoginData();
    }

}
