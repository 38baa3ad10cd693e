/*
 * Shows the user list for one coupon. It reads a coupon id from the launching intent, sets the
 * title and back button, and posts one request to the couponUser endpoint. The JSON reply is
 * parsed into YhjyhBean: code 0 fills the ListView through YhjLqyhAdapter, -401 clears the stored
 * login and opens LoginActivity, and any other code shows a failure toast. Only the back button
 * reacts to clicks.
 */
package com.lannevan.dfcd.sjd.activity.provider;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.lannevan.dfcd.sjd.R;
import com.lannevan.dfcd.sjd.activity.login.LoginActivity;
import com.lannevan.dfcd.sjd.adapter.provider.YhjLqyhAdapter;
import com.lannevan.dfcd.sjd.api.MApplication;
import com.lannevan.dfcd.sjd.base.SuperActivity;
import com.lannevan.dfcd.sjd.bean.provider.YhjyhBean;
import com.lannevan.dfcd.sjd.utils.DataUtil;
import com.lannevan.dfcd.sjd.utils.ToastUtil;

import java.util.List;

import org.xutils.common.Callback;
import org.xutils.http.RequestParams;
import org.xutils.x;

/**
 * 领取用户信息
 */

public class YhjLqyhActivity extends SuperActivity {
    @BindView(R.id.btn_back)
    LinearLayout backBtn;
    @BindView(R.id.tv_title)
    TextView title;
    @BindView(R.id.lv_lqyh)
    ListView lqyhList;

    private String getYhjyhPath = MApplication.serverURL + "/api/apps/Activities/couponUser";
    private YhjLqyhAdapter mAdapter;
    /**
     * Stays null when the intent carries no extras, and is then sent as the id request parameter
     * as it stands.
     */
    private String idStr = null;

    @Override
    protected void initData() {
        super.initData();
        Intent intent = getIntent();
        Bundle bundle = intent.getExtras();
        if (bundle != null) {
            idStr = bundle.getString("id");
        }
    }

    @Override
    protected void codeLogic() {
        super.codeLogic();
        title.setText("优惠券用户列表");
        backBtn.setVisibility(View.VISIBLE);

        getYhjyhData();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_yhj_lqyh;
    }

    @OnClick(R.id.btn_back)
    public void onViewClicked(View v) {
        // Only the back button id is handled; any other view passed in is ignored.
        switch (v.getId()) {
            case R.id.btn_back:
                activityFinish();
                break;
            default:
                break;
        }
    }

    /**
     * Logs the user out locally by overwriting five keys of the STGYS store with empty strings,
     * then opens LoginActivity with the left slide animation and closes this screen.
     */
    private void quiteUser() {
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
     * 获取优惠券用户列表
     */
    private void getYhjyhData() {
        if (checkNet.checkNet()) {
            RequestParams params = new RequestParams(getYhjyhPath);
            // Only page 1 with size 10 is requested; nothing in this class asks for further pages.
            params.addBodyParameter("ch", "1");
            params.addBodyParameter("id", idStr);
            params.addBodyParameter("page", "1");
            params.addBodyParameter("size", "10");
            // The token comes from the same STGYS store that quiteUser empties, defaulting to an
            // empty string.
            params.addBodyParameter("token", DataUtil.getStringData(activity, "STGYS", "token", ""));

            x.http().post(params, new Callback.CommonCallback<String>() {

                @Override
                public void onSuccess(final String result) {
                    try {

                        // A parse failure, or a success reply whose data list is null so that
                        // size() throws, lands in the catch below and leaves the list unchanged
                        // with no message shown.
                        YhjyhBean bean = JSON.parseObject(result, YhjyhBean.class);
                        if (0==bean.getCode()) {
                            List<YhjyhBean.DataBean> yhjyhlist = bean.getData();

                            // An empty list still gets an adapter, so any earlier rows are
                            // replaced by an empty list after the toast.
                            if(0 == yhjyhlist.size()){
                                ToastUtil.showMessage(activity, "暂无优惠券用户数据！");
                            }
                            mAdapter = new YhjLqyhAdapter(activity,yhjyhlist);

                            lqyhList.setAdapter(mAdapter);
                        }else if(-401 == bean.getCode()){
                            ToastUtil.showMessage(activity, "请先登录！");
                            quiteUser();
                        } else {
                            ToastUtil.showMessage(activity,"数据加载失败！");
                        }

                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                }

                @Override
                public void onError(Throwable ex, boolean isOnCallback) {
                    // Transport or HTTP failures show the same text as a reply code other than 0
                    // or -401.
                    ToastUtil.showMessage(activity,"数据加载失败！");
                }

                @Override
                public void onCancelled(CancelledException cex) {
                }

                @Override
                public void onFinished() {
                }
            });
        } else {
            // Without a connection no request is made; only this toast appears.
            ToastUtil.showMessage(activity, "网络断开！");
        }
    }
}
