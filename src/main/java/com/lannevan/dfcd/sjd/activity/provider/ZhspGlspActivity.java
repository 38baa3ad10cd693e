/*
 * Shows the items linked to one combination product, whose id arrives as the "id" extra of the
 * launching intent. Loading posts that id to the list endpoint and replaces the ListView's adapter
 * with a new ZhspGlspAdapter built from the returned rows. The add screen and goGlspEdit both
 * start child screens with request code 1, and onActivityResult reloads the list when one of them
 * returns RESULT_OK. A successful delete through goGlspDelete also reloads the list. A server code
 * of -401 from either request clears the stored login values and sends the user to LoginActivity.
 */
package com.lannevan.dfcd.sjd.activity.provider;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.lannevan.dfcd.sjd.R;
import com.lannevan.dfcd.sjd.activity.login.LoginActivity;
import com.lannevan.dfcd.sjd.adapter.provider.ZhspGlspAdapter;
import com.lannevan.dfcd.sjd.api.MApplication;
import com.lannevan.dfcd.sjd.base.SuperActivity;
import com.lannevan.dfcd.sjd.bean.provider.ZhspGlspBean;
import com.lannevan.dfcd.sjd.utils.DataUtil;
import com.lannevan.dfcd.sjd.utils.ToastUtil;

import java.util.List;

import org.xutils.common.Callback;
import org.xutils.http.RequestParams;
import org.xutils.x;

/**
 * 组合商品-关联商品
 */
public class ZhspGlspActivity extends SuperActivity {

    @BindView(R.id.btn_back)
    LinearLayout backBtn;
    @BindView(R.id.tv_title)
    TextView title;
    @BindView(R.id.lv_glsp)
    ListView glspList;    //关联商品
    @BindView(R.id.btn_tjsp)
    Button tjspBtn;

    private ZhspGlspAdapter mAdapter;
    /**
     * Stays null if the activity starts without extras. It is sent as packageid when listing and
     * passed on to the add and edit screens.
     */
    private String idStr = null;    //组合商品id
    /**
     * Both endpoint URLs are built from MApplication.serverURL when the activity object is
     * constructed.
     */
    private String getGlspPath = MApplication.serverURL + "/api/apps/Activities/sskuPackage";    //关联商品列表
    private String glspDelPath = MApplication.serverURL + "/api/apps/Activities/deleteSkuPackage";    //关联商品删除

    @Override
    protected void initData() {
        super.initData();
        Bundle bundle = this.getIntent().getExtras();
        // With no extras bundle, idStr keeps its null value instead of causing a crash here.
        if (bundle != null) {
            idStr = bundle.getString("id");
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_zhsp_glsp;
    }

    @Override
    protected void codeLogic() {
        super.codeLogic();
        title.setText("关联商品");
        backBtn.setVisibility(View.VISIBLE);
        // First load of the linked-item list. Later loads happen only after a delete or after a
        // child screen returns RESULT_OK.
        getGlspData();
    }

    @OnClick({R.id.btn_back, R.id.btn_tjsp})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_back:
                activityFinish();
                break;
            case R.id.btn_tjsp:
                // The add screen gets the same combination id. Request code 1 is what
                // onActivityResult checks before refreshing.
                Bundle bundle = new Bundle();
                bundle.putString("id", idStr);
                startActivityForResult(GoodsAddActivity.class, bundle, 1);
                overridePendingTransition(R.anim.left_in, R.anim.left_out);
                break;
        }
    }

    /**
     * Opens the edit screen with the combination id and the chosen row, passed as a Serializable
     * extra. It uses request code 1 so that a saved edit refreshes the list.
     */
    public void goGlspEdit(ZhspGlspBean.DataBean data) {
        Bundle bundle = new Bundle();
        bundle.putString("id", idStr);
        bundle.putSerializable("glspData", data);
        startActivityForResult(GoodsEditActivity.class, bundle, 1);
        overridePendingTransition(R.anim.left_in, R.anim.left_out);
    }

    /**
     * Sends the delete request right away, with no confirmation step in this class.
     */
    public void goGlspDelete(String glspID) {
        putGlspDelData(glspID);
    }

    /**
     * Overwrites five keys in the "STGYS" store with empty strings, including the token. It then
     * opens the login screen and finishes this one, so the user must sign in again.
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

    private void getGlspData() {
        // When offline, only a toast is shown and no request is made.
        if (checkNet.checkNet()) {
            RequestParams params = new RequestParams(getGlspPath);
            params.addBodyParameter("ch", "1");
            params.addBodyParameter("packageid", idStr);
            x.http().post(params, new Callback.CommonCallback<String>() {
                @Override
                public void onSuccess(String result) {
                    try {
                        // Any parse error or null field, such as missing data making list.size()
                        // throw, is caught and only printed. In that case the list already on
                        // screen stays unchanged.
                        ZhspGlspBean bean = JSON.parseObject(result, ZhspGlspBean.class);
                        if (bean.getCode() == 0) {
                            List<ZhspGlspBean.DataBean> list = bean.getData();
                            // An empty result still replaces the adapter below, so old rows are
                            // cleared and the toast explains the empty list.
                            if (list.size() == 0) {
                                ToastUtil.showMessage(activity, "暂无关联商品数据！");
                            }
                            mAdapter = new ZhspGlspAdapter(activity, list);
                            glspList.setAdapter(mAdapter);
                        } else if (-401 == bean.getCode()) {
                            ToastUtil.showMessage(activity, "请先登录！");
                            quiteUser();
                        } else ToastUtil.showMessage(activity, "数据加载失败！");
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onError(Throwable ex, boolean isOnCallback) {
                    // Transport failures only show a toast. The current list stays as it is.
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

    private void putGlspDelData(String glspID) {
        if (checkNet.checkNet()) {
            RequestParams params = new RequestParams(glspDelPath);
            params.addBodyParameter("ch", "1");
            params.addBodyParameter("id", glspID);
            x.http().post(params, new Callback.CommonCallback<String>() {
                @Override
                public void onSuccess(String result) {
                    try {
                        // Only the "code" field of the delete response is read. The rest of the
                        // body is ignored.
                        int code = JSON.parseObject(result).getIntValue("code");
                        if (code == 0) {
                            ToastUtil.showMessage(activity, "关联商品删除成功");
                            // Reloads from the server so the deleted row disappears from the list.
                            getGlspData();
                        } else if (-401 == code) {
                            ToastUtil.showMessage(activity, "请先登录！");
                            quiteUser();
                        } else ToastUtil.showMessage(activity, "关联商品删除失败！");
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onError(Throwable ex, boolean isOnCallback) {
                    ToastUtil.showMessage(activity, "关联商品删除失败！");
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

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only RESULT_OK with request code 1 triggers a reload. A cancelled child screen leaves
        // the list as it is.
        switch (resultCode) {
            case RESULT_OK:
                if (requestCode == 1) getGlspData();
                break;
        }
    }

}
