/*
 * Shows one list of orders fetched from the server and reloads it each time the fragment resumes
 * and each time the activity started with request code 1 returns. onResume calls codeLogic, which
 * calls getPsdData. getPsdData posts the channel, page, size and stored token. On code 0 it binds
 * a new PendPsdAdapter to the list. On -401 it clears the stored login values and moves to
 * LoginActivity, and in every other case it shows a toast. intentPsdAct opens ZppsActivity for one
 * order id.
 */
package com.lannevan.dfcd.sjd.fragment.pend;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.widget.ListView;

import butterknife.BindView;

import com.alibaba.fastjson.JSON;
import com.lannevan.dfcd.sjd.R;
import com.lannevan.dfcd.sjd.activity.login.LoginActivity;
import com.lannevan.dfcd.sjd.activity.pend.ZppsActivity;
import com.lannevan.dfcd.sjd.adapter.pend.PendPsdAdapter;
import com.lannevan.dfcd.sjd.api.MApplication;
import com.lannevan.dfcd.sjd.base.SuperFragment;
import com.lannevan.dfcd.sjd.bean.pend.PendPsdBean;
import com.lannevan.dfcd.sjd.utils.DataUtil;
import com.lannevan.dfcd.sjd.utils.ToastUtil;

import java.util.List;

import org.xutils.common.Callback;
import org.xutils.http.RequestParams;
import org.xutils.x;

/**
 * <p>
 * 待派送
 */
public class PendPsdFragment extends SuperFragment {

    /**
     * Created when the class loads; getInstance returns this same object on every call, so its
     * fields keep their values between uses.
     */
    private static PendPsdFragment instance = new PendPsdFragment();
    @BindView(R.id.lv_psd)
    ListView psdList;

    private PendPsdAdapter mAdapter;
    /**
     * Concatenated once, when the instance is built, from the value MApplication.serverURL holds
     * at that moment.
     */
    private String getPsdPath = MApplication.serverURL + "/api/apps/order/orderJXZInfo";
    private AlertDialog.Builder dialog;

    public static PendPsdFragment getInstance() {
        return instance;
    }

    @Override
    protected void initData() {
        super.initData();
    }

    @Override
    protected void codeLogic() {
        super.codeLogic();
        getPsdData();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads the list on every resume, so returning from another screen shows current data.
        codeLogic();
    }

    public void showDialog(String id) {

    }

    /**
     * The id goes under key "id" both into the inherited intent field and into the bundle passed
     * on; request code 1 is the one onActivityResult checks before reloading.
     */
    public void intentPsdAct(String id) {
        Bundle bundle = new Bundle();
        bundle.putString("id", id);
        this.intent.putExtras(bundle);
        startActivityForResult(ZppsActivity.class, bundle, 1);
        activity.overridePendingTransition(R.anim.left_in,R.anim.left_out);
    }

    /**
     * Overwrites five login values in the "STGYS" store with empty strings, then opens
     * LoginActivity and finishes the host activity, so the next read of "token" returns an empty
     * string.
     */
    private void quiteUser() {
        // 清空用户登录信息
        DataUtil.setStringData(activity, "STGYS", "username", "");
        DataUtil.setStringData(activity, "STGYS", "password", "");
        DataUtil.setStringData(activity, "STGYS", "userName", "");
        DataUtil.setStringData(activity, "STGYS", "userId", "");
        DataUtil.setStringData(activity, "STGYS", "token", "");

        startActivity(LoginActivity.class, null);  // 重新登录
        activity.overridePendingTransition(R.anim.left_in, R.anim.left_out);
        finishActivity();
    }

    // 待派送数据获取
    private void getPsdData() {
        // With no connection nothing is sent, and the list keeps whatever it showed before.
        if (checkNet.checkNet() == true) {
            RequestParams params = new RequestParams(getPsdPath);
            params.addBodyParameter("ch", "1");

            // Only page 1 with size 100 is requested; nothing here asks for later pages.
            params.addBodyParameter("page", "1");
            params.addBodyParameter("size", "100");

            // The stored token is sent as is, and is an empty string when none is stored.
            String token = DataUtil.getStringData(activity, "STGYS", "token", "");
            params.addBodyParameter("token", token);

            x.http().post(params, new Callback.CommonCallback<String>() {
                @Override
                public void onSuccess(String s) {
                    try {
                        // Any parse or null error in this block is caught, printed and reported
                        // with a toast; the list keeps its old contents.
                        PendPsdBean psdBean = JSON.parseObject(s, PendPsdBean.class);
                        Log.i("--------", s);
                        if (psdBean.getCode() == 0) {
                            List<PendPsdBean.DataBean> dataBean = psdBean.getData();
                            // An empty result still falls through to the adapter below, so old
                            // rows are cleared while the toast is shown.
                            if (dataBean.size() == 0) {
                                ToastUtil.showMessage(activity, "暂无派送单数据！");
                            }
                            // A new adapter is built on every load and replaces the previous one
                            // with all its rows.
                            mAdapter = new PendPsdAdapter(activity, dataBean);
                            psdList.setAdapter(mAdapter);
                        } else if (psdBean.getCode() == -401) { // token值失效
                            ToastUtil.showMessage(activity, "请先登录！");
                            quiteUser();
                        } else {
                            ToastUtil.showMessage(activity, "数据加载失败！");
                        }

                    } catch (Exception e) {
                        e.printStackTrace();
                        ToastUtil.showMessage(activity, "数据加载失败！");
                    }
                }

                @Override
                public void onError(Throwable throwable, boolean b) {
                    // Transport errors only show a toast; the list is left unchanged.
                    ToastUtil.showMessage(activity, "数据加载失败！");
                }

                @Override
                public void onCancelled(CancelledException e) {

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
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The result code is not checked, so the list reloads whether or not the started activity
        // reported success.
        if (1 == requestCode) {
            getPsdData();  // 刷新待派送列表
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_pend_psd;
    }
}
