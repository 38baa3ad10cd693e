/*
 * Shows the order list belonging to one settlement bill. initData takes the "orderDate" extra
 * passed in by JszdActivity.jszdFind. codeLogic loads the list once, posting that value as "bid",
 * and the result replaces the list adapter. A -401 reply clears the stored login data and opens
 * LoginActivity, and other failures show a toast.
 */
package com.lannevan.dfcd.sjd.activity.provider;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.lannevan.dfcd.sjd.R;
import com.lannevan.dfcd.sjd.activity.login.LoginActivity;
import com.lannevan.dfcd.sjd.adapter.provider.JszdDetailAdapter;
import com.lannevan.dfcd.sjd.api.MApplication;
import com.lannevan.dfcd.sjd.base.SuperActivity;
import com.lannevan.dfcd.sjd.bean.provider.JszdDetailBean;
import com.lannevan.dfcd.sjd.utils.DataUtil;
import com.lannevan.dfcd.sjd.utils.ToastUtil;

import java.util.List;

import org.xutils.common.Callback;
import org.xutils.http.RequestParams;
import org.xutils.x;

/**
 * 查账单订单
 */
public class JszdDetailActivity extends SuperActivity {

    @BindView(R.id.btn_back)
    LinearLayout backBtn;
    @BindView(R.id.tv_title)
    TextView title;
    @BindView(R.id.lv_jszd)
    ListView jszdList;
    private JszdDetailAdapter mAdapter;//账单adapter
    /**
     * Stays null when the activity starts without extras or without that key, and getJszdData then
     * passes null as "bid".
     */
    private String orderDateStr = null;
    private String getJszdPath = MApplication.serverURL +
            "/api/apps/arrival/getBbillsorderList";


    @Override
    protected void initData() {
        super.initData();
        //传过来的数据
        Bundle bundle = getIntent().getExtras();
        // getExtras returns null when the intent carries no extras, hence the check.
        if (bundle != null) {
            orderDateStr = bundle.getString("orderDate");
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_jszd_detail;
    }

    @Override
    protected void codeLogic() {
        super.codeLogic();
        // The list is fetched once when the screen is built, and nothing in this class requests it
        // again.
        title.setText("对账订单列表");
        backBtn.setVisibility(View.VISIBLE);

        //获取订单详情列表
        getJszdData();
    }


    @OnClick(R.id.btn_back)
    public void onViewClicked(View view) {
        // Only the back button is bound here.
        switch (view.getId()) {
            case R.id.btn_back:
                activityFinish();
                break;
        }
    }

    /**
     * Same logout steps as in JszdActivity: the five "STGYS" keys are blanked before LoginActivity
     * is started and this screen is finished.
     */
    private void quiteUser() {
        DataUtil.setStringData(activity, "STGYS", "username", "");
        DataUtil.setStringData(activity, "STGYS", "password", "");
        DataUtil.setStringData(activity, "STGYS", "userName", "");
        DataUtil.setStringData(activity, "STGYS", "userId", "");
        DataUtil.setStringData(activity, "STGYS", "token", "");
        startActivity(LoginActivity.class, null);
        //切换动画
        overridePendingTransition(R.anim.left_in, R.anim.left_out);
        finishActivity();
    }

    private void getJszdData() {
        // With no network there is only a toast and no request.
        if (checkNet.checkNet()) {
            RequestParams rp = new RequestParams(getJszdPath);
            rp.addBodyParameter("ch", "1");
            rp.addBodyParameter("page", "1");
            // One request for up to 50 rows, five times the bill list's page size. Rows past that
            // are not fetched.
            rp.addBodyParameter("size", "50");
            rp.addBodyParameter("bid", orderDateStr);
            rp.addBodyParameter("token", DataUtil.getStringData(activity, "STGYS", "token", ""));
            x.http().post(rp, new Callback.CommonCallback<String>() {
                @Override
                public void onSuccess(String result) {
                    try {
                        Log.i("---------jszd", result);
                        JszdDetailBean mJszdBean = JSON.parseObject(result, JszdDetailBean.class);
                        if (mJszdBean.getCode() == 0) {
                            List<JszdDetailBean.DataBean> list = mJszdBean.getData();
                            // An empty result still replaces the adapter, clearing the list.
                            if (list.size() == 0) {
                                ToastUtil.showMessage(activity, "暂无账单数据！");
                            }
                            mAdapter = new JszdDetailAdapter(activity, list);
                            jszdList.setAdapter(mAdapter);
                        } else if (-401 == mJszdBean.getCode()) {
                            ToastUtil.showMessage(activity, "请先登录！");
                            quiteUser();
                        } else {
                            ToastUtil.showMessage(activity, "数据加载失败！");
                        }
                    } catch (Exception e) {
                        // Unlike the bill list, an exception here also shows the failure toast.
                        e.printStackTrace();
                        ToastUtil.showMessage(activity, "数据加载失败！");
                    }
                }

                @Override
                public void onError(Throwable ex, boolean isOnCallback) {
                    ToastUtil.showMessage(activity, "数据加载失败！");
                }

                @Override
                public void onCancelled(Callback.CancelledException cex) {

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
