/*
 * Shows the regions of one combined-goods package. The package id comes from the launching intent,
 * and codeLogic sets the title and back button, then posts a single request to the packarea
 * endpoint. On success the returned list fills a ListView through ZhspAreaAdapter, and a header
 * row is added only when the list has entries. A reply code of -401 clears the saved login and
 * sends the user to LoginActivity. The field idStr is the only state shared between reading the
 * intent and building the request.
 */
package com.lannevan.dfcd.sjd.activity.provider;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.lannevan.dfcd.sjd.R;
import com.lannevan.dfcd.sjd.activity.login.LoginActivity;
import com.lannevan.dfcd.sjd.adapter.provider.ZhspAreaAdapter;
import com.lannevan.dfcd.sjd.api.MApplication;
import com.lannevan.dfcd.sjd.base.SuperActivity;
import com.lannevan.dfcd.sjd.bean.provider.ZhspAreaBean;
import com.lannevan.dfcd.sjd.utils.DataUtil;
import com.lannevan.dfcd.sjd.utils.ToastUtil;

import java.util.List;

import org.xutils.common.Callback;
import org.xutils.http.RequestParams;
import org.xutils.x;

/**
 * 组合商品区域页
 *
 */
public class ZhspAreaActivity extends SuperActivity {
    @BindView(R.id.tv_title)
    TextView title;
    @BindView(R.id.btn_back)
    LinearLayout backBtn;
    @BindView(R.id.lv_area)
    ListView areaList;

    /**
     * Package id from the intent extra "id", posted later as packid; it stays null when the
     * activity starts without extras or without that key.
     */
    private String idStr = null;

    private ZhspAreaAdapter mAdapter;

    /**
     * Built when the instance is created, by appending the path to MApplication.serverURL.
     */
    private String getAreaPath = MApplication.serverURL+"/api/apps/Activities/packarea";

    @Override
    protected void initData() {
        super.initData();

        Bundle bundle = getIntent().getExtras();
        if (bundle != null){
            idStr = bundle.getString("id");
        }
    }

    @Override
    protected void codeLogic() {
        super.codeLogic();

        title.setText("查看区域");
        backBtn.setVisibility(View.VISIBLE);


        getAreaData();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_zhsp_area;
    }

    @OnClick({R.id.btn_back})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_back:
                activityFinish();
                break;
        }
    }

    /**
     * Inflated with a null parent, so the header's root layout params are not taken from the
     * ListView.
     */
    private View headView(){
        return LayoutInflater.from(activity).inflate(R.layout.view_zhsp_area_head,null);
    }

    /**
     * Logs out locally: blanks the five saved login keys in the "STGYS" store, opens LoginActivity
     * and closes this screen; the transition call comes right after startActivity so the slide
     * animation applies to that switch.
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
     * 组合商品区域数据获取
     */
    private void getAreaData(){
        // Without a connection only a toast is shown and nothing is requested, so the list stays
        // empty.
        if (checkNet.checkNet()){
            RequestParams params = new RequestParams(getAreaPath);

            // ch is always "1"; packid carries idStr as read in initData.
            params.addBodyParameter("ch", "1");
            params.addBodyParameter("packid", idStr);

            x.http().post(params, new Callback.CommonCallback<String>() {
                @Override
                public void onSuccess(String result) {
                    try{
                        // Any parse failure or null field ends in the catch below; it prints
                        // the stack trace and shows a generic failure toast.
                        ZhspAreaBean bean = JSON.parseObject(result, ZhspAreaBean.class);

                        // 0 means success, -401 means the login is no longer valid, and any other
                        // code counts as failure; for example a reply of {"code":-401} ends in
                        // quiteUser().
                        if (bean.getCode() == 0){
                            List<ZhspAreaBean.DataBean> list = bean.getData();
                            // Each successful load builds a new adapter, replacing any earlier
                            // one.
                            mAdapter = new ZhspAreaAdapter(activity,list);
                            areaList.setAdapter(mAdapter);
                            // An empty list still gets its adapter, but a notice is shown instead
                            // of the header.
                            if (list.size() == 0){
                                ToastUtil.showMessage(activity,"暂无区域数据！");
                            } else {
                                areaList.addHeaderView(headView());
                            }
                        } else if (-401 == bean.getCode()) {
                            ToastUtil.showMessage(activity, "请先登录！");
                            quiteUser();
                        } else {
                            ToastUtil.showMessage(activity, "数据加载失败！");
                        }
                    } catch (Exception e){
                        e.printStackTrace();
                        ToastUtil.showMessage(activity, "数据加载失败！");
                    }
                }

                // Network errors show a failure message; the screen stays as it was.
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
            ToastUtil.showMessage(activity,"网络断开！");
        }
    }
}
