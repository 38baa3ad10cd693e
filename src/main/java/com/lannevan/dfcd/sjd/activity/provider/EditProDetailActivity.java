/*
 * Loads a product's long description into an EditText and saves the edited text back. codeLogic
 * starts a load right away, and the save button sends the trimmed text. Both go through
 * postDetail, which checks detail == null to choose between filling the field and finishing after
 * a successful save. The product id and name come from the launching intent's good_id and
 * product_name extras. A -401 code clears the saved login and opens LoginActivity.
 */
package com.lannevan.dfcd.sjd.activity.provider;

import android.view.View;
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
 * 描述：商品详细描述的查看和修改
 */
public class EditProDetailActivity extends SuperActivity {

    @BindView(R.id.btn_back)
    LinearLayout backBtn;
    @BindView(R.id.tv_title)
    TextView title;
    @BindView(R.id.btn_goto)
    LinearLayout gotoBtn;
    @BindView(R.id.tv_goto)
    TextView gotoTv;
    @BindView(R.id.tv_proName)
    TextView proName;
    @BindView(R.id.et_proDetail)
    EditText proDetail;

    /**
     * Read from the good_id extra, which gives null if the extra is absent, and sent as id on both
     * load and save; it must be set before postDetail runs.
     */
    private String goodId;

    private String getDetailPath = MApplication.serverURL + "/api/apps/product/getProDetail";        //获取商品详细描述
    private String updateDetailPath = MApplication.serverURL + "/api/apps/product/updateProDetail";  //保存商品详细描述

    @Override
    protected int getLayoutId() {
        return R.layout.activity_edit_pro_detail;
    }

    @Override
    protected void initData() {
        super.initData();
        goodId = getIntent().getStringExtra("good_id");
    }

    @Override
    protected void codeLogic() {
        super.codeLogic();
        title.setText("商品详细描述");
        backBtn.setVisibility(View.VISIBLE);
        gotoBtn.setVisibility(View.VISIBLE);
        gotoTv.setText("保存");
        // The name comes straight from the intent and is never reloaded from the server.
        proName.setText(getIntent().getStringExtra("product_name"));
        postDetail(getDetailPath, null);
    }

    @OnClick({R.id.btn_back, R.id.btn_goto})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_back:
                activityFinish();
                break;
            case R.id.btn_goto:
                // Trimmed text is never null, so even an empty field takes the save branch and
                // sends an empty description.
                postDetail(updateDetailPath, proDetail.getText().toString().trim());
                break;
        }
    }

    //退出登录
    private void quiteUser() {
        // Blanks the saved login entries, including both username and userName, and then opens
        // LoginActivity.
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
     * detail为null时读取详细描述，否则保存它
     */
    private void postDetail(String path, final String detail) {
        if (checkNet.checkNet()) {
            RequestParams params = new RequestParams(path);
            params.addBodyParameter("ch", "1");
            params.addBodyParameter("id", goodId);
            // On a load, detail is null here.
            params.addBodyParameter("detail", detail);
            params.addBodyParameter("token", DataUtil.getStringData(activity, "STGYS", "token", ""));

            x.http().post(params, new Callback.CommonCallback<String>() {
                @Override
                public void onSuccess(String result) {
                    try {
                        JSONObject object = JSON.parseObject(result);
                        int code = object.getIntValue("code");
                        if (0 == code) {
                            // In load mode only data.detail is read. A missing data object throws
                            // and is caught below, which leaves the field empty.
                            if (detail == null) {
                                proDetail.setText(object.getJSONObject("data").getString("detail"));
                            } else {
                                ToastUtil.showMessage(activity, "保存成功");
                                // The screen closes only after the server confirms the save; a
                                // failure keeps the edits on screen.
                                activityFinish();
                            }
                        } else if (-401 == code) {
                            ToastUtil.showMessage(activity, "请先登录！");
                            quiteUser();
                        } else {
                            ToastUtil.showMessage(activity, detail == null ? "数据加载失败！" : "保存失败！");
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onError(Throwable ex, boolean isOnCallback) {
                    ToastUtil.showMessage(activity, detail == null ? "数据加载失败！" : "保存失败！");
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
}
