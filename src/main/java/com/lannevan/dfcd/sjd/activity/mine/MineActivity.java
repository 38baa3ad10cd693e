/*
 * Shows the shop's account screen. When the screen's main logic runs, it posts the saved token to
 * the shop-info endpoint and fills the avatar, shop name and status text from the reply. It also
 * keeps the raw status code in stateStr so it can be handed to the status screen. Rows open child
 * screens, and three of them are started for a result, which onActivityResult uses to reload the
 * info (requests 1 and 2) or log out (request 3). Logging out comes from the quit button, a -401
 * reply or request 3; it blanks five stored values under "STGYS", opens login and finishes.
 */
package com.lannevan.dfcd.sjd.activity.mine;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.display.RoundedBitmapDisplayer;
import com.tencent.imsdk.TIMCallBack;
import com.tencent.imsdk.TIMFriendshipManager;
import com.lannevan.dfcd.sjd.R;
import com.lannevan.dfcd.sjd.activity.login.LoginActivity;
import com.lannevan.dfcd.sjd.api.MApplication;
import com.lannevan.dfcd.sjd.base.SuperActivity;
import com.lannevan.dfcd.sjd.bean.mine.InfoBean;
import com.lannevan.dfcd.sjd.utils.DataFlageUtil;
import com.lannevan.dfcd.sjd.utils.DataUtil;
import com.lannevan.dfcd.sjd.utils.ExitUtil;
import com.lannevan.dfcd.sjd.utils.ToastUtil;

import java.util.HashMap;

import org.xutils.common.Callback;
import org.xutils.http.RequestParams;
import org.xutils.x;

/**
 * 类的介绍：我的
 */
public class MineActivity extends SuperActivity {
    @BindView(R.id.tv_title)
    TextView title;
    @BindView(R.id.ll_info)
    LinearLayout info;
    @BindView(R.id.iv_ico)
    ImageView ico;
    @BindView(R.id.tv_name)
    TextView name;
    @BindView(R.id.tv_status)
    TextView status;
    @BindView(R.id.ll_yyzt)
    RelativeLayout yyzt;
    @BindView(R.id.ll_xxls)
    RelativeLayout xxls;
    @BindView(R.id.ll_dysz)
    RelativeLayout dysz;
    @BindView(R.id.ll_zhsz)
    LinearLayout zhsz;
    @BindView(R.id.btn_quit)
    Button quitBtn;  //退出按钮

    private ExitUtil exitUtil;
    /**
     * Status code as text, null until a reply with code 0 arrives; e.g. status 4 becomes "4". It
     * goes to OpenAdjustActivity under key "state", where null counts as not open.
     */
    private String stateStr = null;

    private DisplayImageOptions options; // DisplayImageOptions是用于设置图片显示的类

    @Override
    protected int getLayoutId() {
        return R.layout.activity_mine;
    }

    @Override
    protected void initData() {
        super.initData();
        exitUtil = new ExitUtil(activity);

        // One placeholder serves loading, empty URL and failure, so a missing or broken image URL
        // still shows the default head picture; 30 is the corner radius in pixels.
        options = new DisplayImageOptions.Builder()
                .showImageOnLoading(R.mipmap.ico_head_no_photo) //在加载图片时显示的图片
                .showImageForEmptyUri(R.mipmap.ico_head_no_photo)   //url爲空時顯示的圖片
                .showImageOnFail(R.mipmap.ico_head_no_photo)   //加載失敗時顯示的圖片
                .cacheInMemory(true)//加载图片时会在内存中加载缓存
                .cacheOnDisk(true)  //加载图片时会在磁盘中加载缓存
                .considerExifParams(true)   //考虑图片的EXIF信息（如旋转方向）
                .bitmapConfig(Bitmap.Config.RGB_565)    //使用的图片解码类型
                .displayer(new RoundedBitmapDisplayer(30))  //圆角图片显示
                .build();
    }

    @Override
    protected void codeLogic() {
        super.codeLogic();
        title.setText("我的");
        // Each run of codeLogic issues a fresh info request.
        getInfoData();
    }

    /**
     * Each listed id is dispatched by view id in the switch below.
     */
    @OnClick({R.id.ll_info, R.id.ll_yyzt, R.id.ll_xxls, R.id.ll_dysz,
            R.id.ll_zhsz, R.id.btn_quit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_info://我的信息
                // Request code 1 is matched in onActivityResult, where an OK result reloads the
                // info.
                startActivityForResult(InfoActivity.class, null, 1);
                overridePendingTransition(R.anim.left_in, R.anim.left_out);
                break;
            case R.id.ll_yyzt://营业状态
                Bundle bundle = new Bundle();
                // stateStr may still be null if the info has not loaded or failed; the status
                // screen then shows the paused state.
                bundle.putString("state", stateStr);
                startActivityForResult(OpenAdjustActivity.class, bundle, 2);
                overridePendingTransition(R.anim.left_in, R.anim.left_out);
                break;
            case R.id.ll_xxls://消息设置
                startActivity(VoiceSetActivity.class, null);
                overridePendingTransition(R.anim.left_in, R.anim.left_out);
                break;
            case R.id.ll_dysz://打印设置
                startActivity(DyszActivity.class, null);
                overridePendingTransition(R.anim.left_in, R.anim.left_out);
                break;
            case R.id.ll_zhsz://账号与安全
                // Request code 3 is the only one whose OK result logs the user out instead of
                // reloading.
                startActivityForResult(ZhszActivity.class, null, 3);
                overridePendingTransition(R.anim.left_in, R.anim.left_out);
                break;
            case R.id.btn_quit://退出登录
                quiteUser();
                break;
        }
    }

    /**
     * 清除本地用户数据
     */
    private void quiteUser(){
        //清空保存的usre账号密码和登录状态
        DataUtil.setStringData(activity,"STGYS","username","");
        // The keys are overwritten with empty strings, not removed; getInfoData reads the token
        // with default "", so after logout an empty token would be sent.
        DataUtil.setStringData(activity,"STGYS","password","");
        DataUtil.setStringData(activity,"STGYS","userName","");
        DataUtil.setStringData(activity,"STGYS","userId","");
        DataUtil.setStringData(activity,"STGYS","token","");

        // The login screen is opened before this one is finished, so the user lands on login
        // rather than a previous screen.
        ToastUtil.showMessage(activity, "用户退出成功");
        startActivity(LoginActivity.class, null);
        overridePendingTransition(R.anim.bottom_in, R.anim.bottom_out);
        finishActivity();
    }

    /**
     * 请求数据
     */
    private String infoPath = MApplication.serverURL + "/api/apps/shop/getShopInfo";

    /**
     * Fetches the shop info and fills the header views; it is called from codeLogic and after
     * returns from requests 1 and 2.
     */
    private void getInfoData() {
        // When offline only a toast is shown and no request is made, so the header keeps whatever
        // it showed before.
        if (checkNet.checkNet()) {
            RequestParams params = new RequestParams(infoPath);
            params.addBodyParameter("ch", "1");
            // "ch" is sent as the fixed value "1"; the token comes from the same store that
            // quiteUser blanks.
            params.addBodyParameter("token", DataUtil.getStringData(activity,"STGYS","token",""));

            x.http().post(params, new Callback.CommonCallback<String>() {
                @Override
                public void onSuccess(String result) {
                    try {
                        // Any exception from parsing or from a reply without data is caught below
                        // and only printed, with no toast, so the view stays unchanged.
                        InfoBean infoBean = JSON.parseObject(result, InfoBean.class);
                        // Code 0 fills the views, -401 forces logout, and any other code only
                        // shows a failure toast.
                        if (infoBean.getCode() == 0) {
                            ImageLoader.getInstance().displayImage(infoBean.getData().getImgurl(), ico, options);
                            // DataFlageUtil turns the numeric status into display text; the raw
                            // number is kept separately for the status screen.
                            status.setText(DataFlageUtil.getShopState(infoBean.getData().getStatus()));
                            // String concatenation converts the status, e.g. 5 becomes "5", which
                            // OpenAdjustActivity compares with "4".
                            stateStr = (infoBean.getData().getStatus()) + "";
                            name.setText(infoBean.getData().getShopname());

                            //更新腾讯云IM昵称
                            HashMap<String, Object> profile = new HashMap<>();
                            // The shop name is pushed as the IM nickname; both result callbacks
                            // are empty, so an IM failure has no visible effect.
                            profile.put("Tag_Profile_IM_Nick", infoBean.getData().getShopname());
                            TIMFriendshipManager.getInstance().modifySelfProfile(profile, new TIMCallBack() {
                                @Override
                                public void onError(int code, String desc) {
                                }

                                @Override
                                public void onSuccess() {

                                }
                            });
                        } else if(-401 == infoBean.getCode()){
                            // -401 shows a prompt first, then clears the stored login and switches
                            // to the login screen.
                            ToastUtil.showMessage(activity, "请先登录！");
                            quiteUser();
                        } else {
                            ToastUtil.showMessage(activity, "数据加载失败！");
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                // Network errors show a toast, and cancellations are silent. The screen keeps its
                // previous content.
                @Override
                public void onError(Throwable ex, boolean isOnCallback) {
                    ToastUtil.showMessage(activity, "数据加载失败！");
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
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Any result other than RESULT_OK leaves the screen as it is, whatever the request code.
        if (resultCode != RESULT_OK) {
            return;
        }
        switch (requestCode) {
            // Requests 1 and 2 both reload the info, so a new name, avatar or status appears on
            // return.
            case 1:
                getInfoData();  //重新请求数据
                break;
            case 2:
                getInfoData();  //重新请求数据
                break;
            case 3://返回到登录
                quiteUser();
                break;

        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back only goes through exitUtil.exit. Other keys reach default handling.
        if (KeyEvent.KEYCODE_BACK == keyCode) {
            // Returning true consumes the key, so the default back handling does not also finish
            // the activity.
            exitUtil.exit();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
}
