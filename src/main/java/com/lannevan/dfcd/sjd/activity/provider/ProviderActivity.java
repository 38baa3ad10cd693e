/*
 * Shows the supplier operations home screen: a header, four summary figures fetched from the
 * server, and nine entries that open other screens. After setup, codeLogic styles the header and
 * calls getDdtjData, which posts the stored token to the order-statistics endpoint and writes the
 * returned totals into the four TextViews. A -401 reply clears the stored login entries and swaps
 * this screen for LoginActivity through quiteUser. The back key goes to ExitUtil instead of
 * closing the screen directly.
 */
package com.lannevan.dfcd.sjd.activity.provider;

import android.view.KeyEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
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
import com.lannevan.dfcd.sjd.utils.ExitUtil;
import com.lannevan.dfcd.sjd.utils.ToastUtil;

import org.xutils.common.Callback;
import org.xutils.http.RequestParams;
import org.xutils.x;

public class ProviderActivity extends SuperActivity{
    @BindView(R.id.tv_title)
    TextView title;
    @BindView(R.id.title_bg)
    View titleBg;
    @BindView(R.id.ll_jryyzl)
    LinearLayout jryyzl;
    @BindView(R.id.tv_zsl)
    TextView zslTv;
    @BindView(R.id.tv_zje)
    TextView zjeTv;
    @BindView(R.id.tv_dfk)
    TextView dfkTv;
    @BindView(R.id.tv_dfkl)
    TextView dfklTv;
    @BindView(R.id.ll_spgl)
    RelativeLayout spgl;
    @BindView(R.id.ll_shgl)
    RelativeLayout shgl;
    @BindView(R.id.ll_dpdz)
    RelativeLayout dpdz;
    @BindView(R.id.ll_spxl)
    RelativeLayout spxl;
    @BindView(R.id.ll_hdpz)
    RelativeLayout hdpz;
    @BindView(R.id.ll_dhtz)
    RelativeLayout dhtz;
    @BindView(R.id.ll_cxfx)
    RelativeLayout cxfx;
    @BindView(R.id.ll_ddxl)
    RelativeLayout ddxl;
    /**
     * Null until initData assigns it; onKeyDown dereferences it on every back press.
     */
    private ExitUtil exitUtil;
    /**
     * Built once per instance from MApplication.serverURL when the activity object is created, so
     * a later change to serverURL does not reach this path.
     */
    private String ddtjPath = MApplication.serverURL+"/api/apps/product/getOrderTj";

    @Override
    protected int getLayoutId() {
        // The layout must contain every id the binding class looks up, or binding throws.
        return R.layout.activity_provider;
    }

    @Override
    protected void initData() {
        super.initData();
        exitUtil = new ExitUtil(activity);
    }

    @Override
    protected void codeLogic() {
        super.codeLogic();
        // Header text and colours are set in code each time codeLogic runs, with colours read from
        // the red and white resources.
        title.setText("供应商运营");
        title.setTextColor(activity.getResources().getColor(R.color.white));
        titleBg.setBackgroundColor(activity.getResources().getColor(R.color.red));
        // The figures are fetched only here; nothing else in this class refreshes them, so they
        // show the values from when the screen was set up.
        getDdtjData();
    }

    /**
     * One handler serves all nine entries; the ids listed here must match the cases below, and the
     * binding class forwards clicks from the same nine views to this method.
     */
    @OnClick({R.id.ll_jryyzl, R.id.ll_spgl, R.id.ll_shgl, R.id.ll_dpdz, R.id.ll_spxl, R.id.ll_hdpz, R.id.ll_dhtz, R.id.ll_cxfx, R.id.ll_ddxl})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // Both ll_jryyzl and ll_ddxl open OrderXltjActivity; every branch passes null extras
            // and uses the same left_in/left_out transition.
            case R.id.ll_jryyzl:
                startActivity(OrderXltjActivity.class, null);
                overridePendingTransition(R.anim.left_in, R.anim.left_out);
                break;
            case R.id.ll_spgl:
                startActivity(GoodsActivity.class, null);
                overridePendingTransition(R.anim.left_in, R.anim.left_out);
                break;
            case R.id.ll_shgl:
                startActivity(ShglActivity.class, null);
                overridePendingTransition(R.anim.left_in, R.anim.left_out);
                break;
            case R.id.ll_dpdz:
                startActivity(JszdActivity.class, null);
                overridePendingTransition(R.anim.left_in, R.anim.left_out);
                break;
            case R.id.ll_spxl:
                startActivity(SpxlActivity.class, null);
                overridePendingTransition(R.anim.left_in, R.anim.left_out);
                break;
            case R.id.ll_hdpz:
                startActivity(HdszActivity.class, null);
                overridePendingTransition(R.anim.left_in, R.anim.left_out);
                break;
            case R.id.ll_dhtz:
                startActivity(DhtzActivity.class, null);
                overridePendingTransition(R.anim.left_in, R.anim.left_out);
                break;
            case R.id.ll_cxfx:
                startActivity(CxfxActivity.class, null);
                overridePendingTransition(R.anim.left_in, R.anim.left_out);
                break;
            case R.id.ll_ddxl:
                startActivity(OrderXltjActivity.class, null);
                overridePendingTransition(R.anim.left_in, R.anim.left_out);
                break;
        }
    }

    /**
     * Overwrites the five entries username, password, userName, userId and token under STGYS with
     * empty text, then opens LoginActivity and finishes this screen; reached only from a -401
     * reply.
     */
    private void quiteUser(){
        DataUtil.setStringData(activity,"STGYS","username","");
        DataUtil.setStringData(activity,"STGYS","password","");
        DataUtil.setStringData(activity,"STGYS","userName","");
        DataUtil.setStringData(activity,"STGYS","userId","");
        DataUtil.setStringData(activity,"STGYS","token","");
        startActivity(LoginActivity.class,null);
        overridePendingTransition(R.anim.left_in, R.anim.left_out);
        finishActivity();
    }

    private void getDdtjData(){
        // Offline, no request is made and the old figures stay; otherwise token (read with an
        // empty-text default) and ch=1 are sent as POST body fields.
        if (checkNet.checkNet()){
            RequestParams params = new RequestParams(ddtjPath);
            params.addBodyParameter("token",DataUtil.getStringData(activity,"STGYS","token",""));
            params.addBodyParameter("ch","1");
            x.http().post(params, new Callback.CommonCallback<String>() {
                @Override
                public void onSuccess(String result) {
                    try {
                        JSONObject jsonObject = JSON.parseObject(result);
                        // getIntValue gives 0 when code is absent, so a reply with no code field
                        // takes the success branch.
                        int code = jsonObject.getIntValue("code");
                        if (code == 0){
                            // If "data" is absent, the following lines throw inside the try. The
                            // figures keep their old text and a failure message is shown.
                            JSONObject data = jsonObject.getJSONObject("data");
                            // Keys missing inside data read as 0; doubles print with a decimal
                            // point, so a totalMoney of 12 shows as 12.0 while a totalCount of 12
                            // shows as 12.
                            zslTv.setText(""+data.getIntValue("totalCount"));
                            zjeTv.setText(""+data.getDoubleValue("totalMoney"));
                            dfkTv.setText(""+data.getDoubleValue("dfkmoney"));
                            dfklTv.setText(""+data.getIntValue("dfkcount"));
                        }else if(-401 == code){
                            ToastUtil.showMessage(activity,"请先登录！");
                            quiteUser();
                        }else {
                            ToastUtil.showMessage(activity,"数据加载失败！");
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        ToastUtil.showMessage(activity,"数据加载失败！");
                    }
                }

                // Errors, cancellation and completion leave the figures unchanged; errors show a
                // failure message.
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
        }else {
            // Only a toast is shown; the figures keep their current text.
            ToastUtil.showMessage(activity,"网络断开！");
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back is consumed here and never finishes the activity by itself; other keys go to
        // default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            exitUtil.exit();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
}
