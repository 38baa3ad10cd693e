/*
 * Lets the user assign one order, whose id arrives in the launch extras, to a delivery clerk
 * picked from a list loaded from the server. codeLogic sets up the header and calls getPsyData,
 * which posts the stored token and fills the ListView with a new PsyAdapter when the reply code is
 * 0. psyChoiced records the picked clerk id, and the assign button then calls putPsyData with the
 * order and clerk ids. If either reply carries code -401, quiteUser wipes the stored login data
 * and opens LoginActivity. The fields idStr, psyIdStr and psyAdapter carry state from one step to
 * the next.
 */
package com.lannevan.dfcd.sjd.activity.pend;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.lannevan.dfcd.sjd.R;
import com.lannevan.dfcd.sjd.activity.login.LoginActivity;
import com.lannevan.dfcd.sjd.adapter.pend.PsyAdapter;
import com.lannevan.dfcd.sjd.api.MApplication;
import com.lannevan.dfcd.sjd.base.SuperActivity;
import com.lannevan.dfcd.sjd.bean.pend.PsyBean;
import com.lannevan.dfcd.sjd.utils.DataUtil;
import com.lannevan.dfcd.sjd.utils.ToastUtil;

import java.util.List;

import org.xutils.common.Callback;
import org.xutils.http.RequestParams;
import org.xutils.x;

/**
 * 指派配送
 */
public class ZppsActivity extends SuperActivity {
    @BindView(R.id.btn_back)
    LinearLayout backBtn;
    @BindView(R.id.tv_back)
    TextView backTv;
    @BindView(R.id.btn_search)
    LinearLayout searchBtn;
    @BindView(R.id.tv_title)
    TextView title;
    @BindView(R.id.lv_psy)
    ListView psyList;
    @BindView(R.id.btn_zpps)
    Button zppsBtn;

    /**
     * Order id read from the "id" extra in initData and sent as orderId. It stays null when the
     * activity starts without extras.
     */
    private String idStr = null;
    /**
     * Id of the chosen clerk. It is null until psyChoiced runs, and the assign button refuses to
     * send while it is null.
     */
    private String psyIdStr = null;
    /**
     * Replaced by each successful list load. psyChoiced calls into it, so that method must only
     * run after a list has been set.
     */
    private PsyAdapter psyAdapter;

    /**
     * Both endpoints are built once, when the activity object is created, from
     * MApplication.serverURL.
     */
    private String getPsyPath = MApplication.serverURL + "/api/apps/order/clerklist";
    private String putPsyPath = MApplication.serverURL + "/api/apps/order/clerkDistribution";

    @Override
    protected void initData() {
        super.initData();
        // getExtras returns null when the intent has no extras, so this check keeps idStr at null
        // instead of throwing.
        Bundle b = getIntent().getExtras();
        if (b != null) {
            idStr = b.getString("id");
        }
    }

    @Override
    protected void codeLogic() {
        super.codeLogic();
        backTv.setText("取消");
        title.setText("指派配送");
        backBtn.setVisibility(View.VISIBLE);
        searchBtn.setVisibility(View.VISIBLE);
        getPsyData();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_zpps;
    }

    @OnClick({R.id.btn_back, R.id.btn_zpps})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_back:
                activityFinish();
                break;
            case R.id.btn_zpps:
                // Stops the request here and shows a prompt, so putPsyData never sends a null
                // clerkId.
                if (psyIdStr == null) {
                    ToastUtil.showMessage(activity, "请选择配送员！");
                    break;
                }
                putPsyData();
                break;
        }
    }

    /**
     * Callers pass the row position and that row's clerk id. The position goes to the adapter, and
     * notifyDataSetChanged makes the ListView redraw its rows.
     */
    public void psyChoiced(int position, String id) {
        psyIdStr = id;
        psyAdapter.getPos(position);
        psyAdapter.notifyDataSetChanged();
    }

    /**
     * Writes empty strings over five keys in the "STGYS" store, the token among them, so a later
     * getPsyData would send an empty token. It then opens LoginActivity with the slide animation
     * and closes this screen.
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

    private void getPsyData() {
        // With no network, only a toast is shown and no request is made.
        if (checkNet.checkNet()) {
            RequestParams params = new RequestParams(getPsyPath);
            params.addBodyParameter("ch", "1");
            // Only page 1 with size 10 is requested, and nothing here asks for a later page, so
            // the list holds just what that single page returns.
            params.addBodyParameter("page", "1");
            params.addBodyParameter("size", "10");
            // Reads the token with "" as the default, so a missing token is sent as an empty value
            // instead of null.
            params.addBodyParameter("token", DataUtil.getStringData(activity, "STGYS", "token", ""));
            x.http().post(params, new Callback.CommonCallback<String>() {
                @Override
                public void onSuccess(String s) {
                    try {
                        // A parse failure or missing data throws inside this try. The error is
                        // printed and shown to the user, and the list keeps its previous state.
                        PsyBean bean = JSON.parseObject(s, PsyBean.class);
                        if (0 == bean.getCode()) {
                            List<PsyBean.DataBean> datas = bean.getData();
                            // An empty list still falls through and replaces the adapter, so the
                            // toast appears over a cleared list.
                            if (datas.size() == 0) {
                                ToastUtil.showMessage(activity, "暂无配送员数据！");
                            }
                            psyAdapter = new PsyAdapter(activity, datas);
                            psyList.setAdapter(psyAdapter);
                        } else if (-401 == bean.getCode()) {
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

    private void putPsyData() {
        if (checkNet.checkNet()) {
            RequestParams params = new RequestParams(putPsyPath);
            params.addBodyParameter("ch", "1");
            params.addBodyParameter("orderId", idStr);
            params.addBodyParameter("clerkId", psyIdStr);
            x.http().post(params, new Callback.CommonCallback<String>() {
                @Override
                public void onSuccess(String s) {
                    try {
                        // fastjson's getIntValue gives 0 when "code" is absent, so a reply without
                        // a code takes the success branch.
                        JSONObject jsonObject = JSON.parseObject(s);
                        int code = jsonObject.getIntValue("code");
                        if (0 == code) {
                            ToastUtil.showMessage(activity, "该订单指派成功");
                            // On success the screen closes through the base class's result path,
                            // with no data attached.
                            activityFinishForResult(null);
                        } else if (-401 == code) {
                            ToastUtil.showMessage(activity, "请先登录！");
                            quiteUser();
                        } else {
                            ToastUtil.showMessage(activity, "该订单指派失败！");
                        }
                    } catch (Exception e) {
                        // Unlike getPsyData, a parse failure here is only printed, and the user
                        // sees no toast.
                        e.printStackTrace();
                    }
                }

                @Override
                public void onError(Throwable throwable, boolean b) {
                    ToastUtil.showMessage(activity, "该订单指派失败！");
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

}
