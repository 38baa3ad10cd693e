/*
 * Lets the shop switch between status codes "4" and "5". initData reads "state" from the extras,
 * then codeLogic calls flageAdjust, which paints the screen for that code and stores the opposite
 * code in stateStr. So stateStr always holds the value the adjust button will send next, not the
 * current one. After the server replies 0, flageAdjust runs again on the sent value, which flips
 * the display and queues the reverse. Example: opened with "4", the screen shows open and stateStr
 * becomes "5"; a press posts 5, and on success the screen shows paused with stateStr "4".
 */
package com.lannevan.dfcd.sjd.activity.mine;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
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
 * 类的介绍：营业状态调整页面
 */
public class OpenAdjustActivity extends SuperActivity {
    @BindView(R.id.tv_title)
    TextView title;
    @BindView(R.id.btn_back)
    LinearLayout backBtn;
    @BindView(R.id.iv_adjust_ico)
    ImageView ico;
    @BindView(R.id.tv_adjust_state)
    TextView state;
    @BindView(R.id.btn_adjust)
    Button adjustBtn;

    /**
     * Holds the status to send on the next press, not the one on screen.
     */
    private String stateStr = null;
    @Override
    protected int getLayoutId() {
        return R.layout.activity_open_adjust;
    }

    @Override
    protected void initData() {
        super.initData();
        // With no extras, stateStr stays null and flageAdjust shows the paused state.
        Bundle bundle = this.getIntent().getExtras();
        if (bundle != null) {
            stateStr = bundle.getString("state");
        }
    }

    @Override
    protected void codeLogic() {
        super.codeLogic();
        title.setText("营业状态调整");
        backBtn.setVisibility(View.VISIBLE);
        // Relies on stateStr having been read from the extras before this call.
        flageAdjust();
    }

    @OnClick({R.id.btn_back, R.id.btn_adjust})
    public void onViewClicked(View view) {
        switch (view.getId()){
            case R.id.btn_back:
                // Back returns with null data; MineActivity acts only on an OK result.
                activityFinishForResult(null);
                break;
            case R.id.btn_adjust:
                putAdjustData();
                break;
        }
    }

    /**
     * 判断营业状态显示样式
     */
    private void flageAdjust(){
        // Only the exact string "4" counts as open; null, "5" or any other value takes the paused
        // branch.
        if("4".equals(stateStr)){
            ico.setBackgroundResource(R.mipmap.ic_yyzt_kq);
            adjustBtn.setText("停止营业");
            state.setText("营业中");
            // The opposite code is stored so the button always sends the other state.
            stateStr = "5";
        }else {
            ico.setBackgroundResource(R.mipmap.ic_yyzt_gb);
            adjustBtn.setText("恢复营业");
            state.setText("暂停营业");
            stateStr = "4";
        }
    }

    /**
     * 清除本地用户数据
     */
    private void quiteUser(){
        //清空保存的usre账号密码和登录状态
        DataUtil.setStringData(activity,"STGYS","username","");
        // Clears the same five keys as MineActivity's logout; the caller shows the prompt, and
        // this opens login with a sideways animation.
        DataUtil.setStringData(activity,"STGYS","password","");
        DataUtil.setStringData(activity,"STGYS","userName","");
        DataUtil.setStringData(activity,"STGYS","userId","");
        DataUtil.setStringData(activity,"STGYS","token","");

        startActivity(LoginActivity.class, null);
        overridePendingTransition(R.anim.left_in, R.anim.left_out);
        finishActivity();
    }

    /**
     * 请求数据
     */
    private String openPath = MApplication.serverURL + "/api/apps/shop/changeStatus";
    /**
     * Posts the queued status; the display only flips once the server answers with code 0.
     */
    private void putAdjustData() {
        if (checkNet.checkNet()) {
            RequestParams params = new RequestParams(openPath);
            params.addBodyParameter("ch", "1");
            // stateStr here is the target status prepared by the last flageAdjust, e.g. "5" when
            // the screen shows open.
            params.addBodyParameter("status", stateStr);
            params.addBodyParameter("token", DataUtil.getStringData(activity,"STGYS","token",""));

            x.http().post(params, new Callback.CommonCallback<String>() {
                @Override
                public void onSuccess(String result) {
                    try {
                        JSONObject object = JSON.parseObject(result);
                        int codeStr = object.getIntValue("code");
                        if (codeStr == 0) {
                            ToastUtil.showMessage(activity, "状态修改成功");
                            // Running flageAdjust with the value just sent repaints the new state
                            // and queues the reverse for the next press.
                            flageAdjust();
                        } else if(-401 == codeStr){
                            ToastUtil.showMessage(activity, "请先登录！");
                            // Qualified with the outer class because the call is made from inside
                            // the anonymous callback.
                            OpenAdjustActivity.this.quiteUser();
                        } else {
                            ToastUtil.showMessage(activity, "状态修改失败！");
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        // Parse failures get the same failure toast as a non-zero code, and
                        // stateStr is left unchanged.
                        ToastUtil.showMessage(activity, "状态修改失败！");
                    }
                }

                @Override
                public void onError(Throwable ex, boolean isOnCallback) {
                    // On a network error the display and stateStr stay as they were, so a retry
                    // sends the same value.
                    ToastUtil.showMessage(activity, "状态修改失败！");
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

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (KeyEvent.KEYCODE_BACK == keyCode) {
            // Back key behaves like the back button. Other keys reach default handling.
            activityFinishForResult(null);
            // Consumes the key so the default back handling does not run as well.
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
}
