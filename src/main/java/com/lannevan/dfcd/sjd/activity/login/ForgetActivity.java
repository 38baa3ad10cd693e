/*
 * Resets a forgotten login password in two network steps. A tap on the code button validates the
 * phone number and posts it to the SMS endpoint. A tap on the reset button validates the phone,
 * the code and both password entries, then posts them to the password endpoint. The entered
 * strings are kept in fields, so the requests and their asynchronous callbacks read the values
 * from the latest tap. A TimeCount countdown built in initData starts only after the SMS endpoint
 * answers code 0, and it locks the code button while it runs; a reset answered with code 0 closes
 * the screen through finishActivityForResult.
 */
package com.lannevan.dfcd.sjd.activity.login;

import android.os.CountDownTimer;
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
import com.lannevan.dfcd.sjd.api.MApplication;
import com.lannevan.dfcd.sjd.base.SuperActivity;
import com.lannevan.dfcd.sjd.utils.CheckUtil;
import com.lannevan.dfcd.sjd.utils.ToastUtil;

import org.xutils.common.Callback;
import org.xutils.http.RequestParams;
import org.xutils.x;

//忘记密码页面
public class ForgetActivity extends SuperActivity {

    @BindView(R.id.tv_title)
    TextView title;
    @BindView(R.id.btn_back)
    LinearLayout backBtn;
    @BindView(R.id.et_phone)
    EditText phone;
    @BindView(R.id.et_code)
    EditText code;
    @BindView(R.id.btn_code)
    TextView codeBtn;
    @BindView(R.id.et_newPwd)
    EditText newPwd;
    @BindView(R.id.et_confirmPwd)
    EditText confirmPwd;
    @BindView(R.id.btn_forget)
    Button forgetBtn;

    private TimeCount time;
    private String smsCode = null;  //短息验证码
    private String phoneStr = null;  //手机
    private String codeStr = null;   //验证码
    private String newPwdStr = null;  //新密码
    private String confirmPwdStr = null; //确认密码

    /**
     * Instance field initializers run when the activity object is constructed, so
     * MApplication.serverURL must already hold the server base by then; a later change to it does
     * not reach these two paths.
     */
    private String getCodePath = MApplication.serverURL + "/api/app/sms/send";  //获取验证码路径
    private String forgetPath = MApplication.serverURL + "/api/apps/user/findPwd";  //忘记密码路径

    @Override
    protected int getLayoutId() {
        return R.layout.activity_forget;
    }

    // 加载初始化数据
    @Override
    protected void initData() {
        super.initData();
        // 第一个参数是总的时间，第二个是间隔时间 都是毫秒为单位
        time = new TimeCount(60 * 1000, 1000);
    }

    // 加载控件逻辑
    @Override
    protected void codeLogic() {
        super.codeLogic();
        title.setText("登录密码重置");
        backBtn.setVisibility(View.VISIBLE);
    }

    // 按钮监听
    @OnClick({R.id.btn_back, R.id.btn_code, R.id.btn_forget})
    public void onViewClicked(View view) {
        // Read before the switch so the code branch and the reset branch both see the same trimmed
        // phone; trim drops surrounding spaces, so an entry of only spaces counts as empty.
        phoneStr = phone.getText().toString().trim();
        switch (view.getId()) {
            case R.id.btn_back: //返回
                activityFinish();
                break;
            case R.id.btn_code: //获取验证码
                // Empty text fails here; otherwise CheckUtil.isMobile decides the format, and each
                // failure moves focus back to the phone field with a toast instead of sending
                // anything.
                if (!"".equals(phoneStr) && phoneStr != null) {
                    if (CheckUtil.isMobile(phoneStr)) {
                        getCodeDate();
                    } else {
                        phone.requestFocus();
                        ToastUtil.showMessage(activity, "请输入正确的手机号码！");
                    }
                } else {
                    phone.requestFocus();
                    ToastUtil.showMessage(activity, "手机号码不能为空！");
                }
                break;
            case R.id.btn_forget:  //忘记密码
                codeStr = code.getText().toString().trim();
                newPwdStr = newPwd.getText().toString().trim();
                confirmPwdStr = confirmPwd.getText().toString().trim();

                // Checks run in a fixed order (phone present, phone format, code, new password,
                // confirmation, match) and stop at the first failure, focusing that field; a
                // password mismatch shows its toast without moving focus.
                if (!"".equals(phoneStr) && phoneStr != null) {
                    if (CheckUtil.isMobile(phoneStr)) {
                        if (!"".equals(codeStr) && codeStr != null) {
                            if (!"".equals(newPwdStr) && newPwdStr != null) {
                                if (!"".equals(confirmPwdStr) && confirmPwdStr != null) {
                                    if (confirmPwdStr.equals(newPwdStr)) {  //两次输入一致
                                        goForget();
                                    } else {
                                        ToastUtil.showMessage(activity, "两次输入密码不一致！");
                                    }
                                } else {
                                    confirmPwd.requestFocus();
                                    ToastUtil.showMessage(activity, "确认密码不能为空！");
                                }
                            } else {
                                newPwd.requestFocus();
                                ToastUtil.showMessage(activity, "新密码不能为空！");
                            }
                        } else {
                            code.requestFocus();
                            ToastUtil.showMessage(activity, "验证码不能为空！");
                        }
                    } else {
                        phone.requestFocus();
                        ToastUtil.showMessage(activity, "请输入正确的手机号码！");
                    }
                } else {
                    phone.requestFocus();
                    ToastUtil.showMessage(activity, "手机号码不能为空！");
                }
                break;
        }
    }

    // 获取短信验证码数据
    private void getCodeDate() {
        // With no network only a toast appears, and neither the request nor the countdown starts.
        if (checkNet.checkNet()) {  //检查网络
            RequestParams params = new RequestParams(getCodePath);   //请求路径
            params.addBodyParameter("ph", phoneStr); // 手机号
            params.addBodyParameter("smsType", "3"); // 操作类型
            params.addBodyParameter("utype", "5"); // 注册类型
            params.addBodyParameter("ch", "1"); // 渠道
            //http请求
            x.http().post(params, new Callback.CommonCallback<String>() {
                // 请求成功后调用
                @Override
                public void onSuccess(String result) {
                    try {
                        JSONObject jsonObject = JSON.parseObject(result);
                        // The server's desc text is shown whatever the code, so the user sees the
                        // server message on both success and failure.
                        ToastUtil.showMessage(activity, jsonObject.getString("desc"));  //提示信息
                        // fastjson's getIntValue gives 0 when code is absent, so a reply without
                        // that key is handled like success and starts the countdown.
                        int code = jsonObject.getIntValue("code");
                        smsCode = jsonObject.getString("data");

                        if (code == 0) {
                            // Only a confirmed send locks the button; on any other code the button
                            // stays usable for another try.
                            time.start();
                        }
                    } catch (Exception e) {
                        // A body that is not a JSON object ends here after printing the trace,
                        // with no toast and no countdown.
                        e.printStackTrace();
                    }
                }

                // 请求异常后调用
                @Override
                public void onError(Throwable ex, boolean isOnCallback) {
                    ToastUtil.showMessage(activity, "获取验证码失败，请稍后重试！");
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

    // 忘记密码数据
    private void goForget() {
        if (checkNet.checkNet()) {  //检查网络
            RequestParams params = new RequestParams(forgetPath);   //请求路径
            params.addBodyParameter("ch", "1"); // 渠道
            params.addBodyParameter("utype", "5"); // 注册类型
            params.addBodyParameter("sms", codeStr); //验证码
            params.addBodyParameter("mobile", phoneStr); //手机
            params.addBodyParameter("password", newPwdStr); //密码
            params.addBodyParameter("passwordagin", confirmPwdStr); //确认密码
            //http请求
            x.http().post(params, new Callback.CommonCallback<String>() {
                // 请求成功后调用
                @Override
                public void onSuccess(String result) {
                    try {
                        JSONObject jsonObject = JSON.parseObject(result);
                        ToastUtil.showMessage(activity, jsonObject.getString("desc"));  //提示信息
                        int code = jsonObject.getIntValue("code");

                        if (code == 0) {
                            // LoginActivity opened this screen with request code 1, and it reloads
                            // the saved username only when the result code is RESULT_OK.
                            finishActivityForResult(null);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                // 请求异常后调用
                @Override
                public void onError(Throwable ex, boolean isOnCallback) {
                    ToastUtil.showMessage(activity, "密码重置失败，请稍后重试！");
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

    /**
     * Non-static inner class, so its callbacks can reach codeBtn and getResources of the enclosing
     * activity.
     */
    class TimeCount extends CountDownTimer {
        public TimeCount(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);// 参数依次为总时长,和计时的时间间隔
        }

        @Override
        public void onFinish() {// 计时完毕时触发
            // Restores the label, clickability and red color that onTick replaced, so a new code
            // can be requested.
            codeBtn.setText("获取验证码");
            codeBtn.setClickable(true);
            codeBtn.setTextColor(getResources().getColor(R.color.red));
        }

        @Override
        public void onTick(long millisUntilFinished) {// 计时过程显示
            codeBtn.setClickable(false);
            // Shows whole seconds by integer division: with 45 300 ms left the label reads 45秒可点击.
            // Clickability and color are set again on every tick, which keeps the button locked
            // for the whole span.
            codeBtn.setText((millisUntilFinished / 1000) + "秒可点击");
            codeBtn.setTextColor(getResources().getColor(R.color.gray));
        }
    }

}
