/*
 * Shows a list of pending orders fetched from the server and lets the user accept one. Each
 * onResume posts a request for the first page of up to 20 orders with the stored token, and a
 * success response replaces the ListView adapter with a new PendXddAdapter over the returned list.
 * putXddjd stores the chosen order id in idStr and posts the accept request, which reloads the
 * list on success. In both requests a code of -401 clears the saved login values and switches to
 * LoginActivity; other non-zero codes, transport errors and a missing network only show a toast.
 */
package com.lannevan.dfcd.sjd.fragment.pend;

import android.util.Log;
import android.widget.ListView;

import butterknife.BindView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.lannevan.dfcd.sjd.R;
import com.lannevan.dfcd.sjd.activity.login.LoginActivity;
import com.lannevan.dfcd.sjd.adapter.pend.PendXddAdapter;
import com.lannevan.dfcd.sjd.api.MApplication;
import com.lannevan.dfcd.sjd.base.SuperFragment;
import com.lannevan.dfcd.sjd.bean.pend.PendXddBean;
import com.lannevan.dfcd.sjd.utils.DataUtil;
import com.lannevan.dfcd.sjd.utils.ToastUtil;

import java.util.List;

import org.xutils.common.Callback;
import org.xutils.http.RequestParams;
import org.xutils.x;

public class PendXddFragment extends SuperFragment {
    /**
     * Created once when the class loads; getInstance hands out this same object on every call, so
     * its fields, idStr and mAdapter included, are shared by every caller.
     */
    private static PendXddFragment instance = new PendXddFragment();

    /**
     * Replaced with a new adapter on every successful list load rather than updated in place.
     */
    private PendXddAdapter mAdapter;

    @BindView(R.id.lv_xdd)
    ListView xddList;

    /**
     * Order id for the next accept request; putXddjd sets it just before putXddjdData reads it,
     * and it is null until the first call.
     */
    private String idStr = null;

    /**
     * Concatenated once when the fragment is constructed, so these paths keep the serverURL value
     * seen at that moment.
     */
    private String getXddPath = MApplication.serverURL + "/api/apps/order/orderDCLNewInfo";//待处理订单列表接口
    private String getXddAccPath = MApplication.serverURL + "/api/apps/order/orderAccInfo";
    private String putXddjdPath = MApplication.serverURL + "/api/apps/order/slOrder";//订单接单接口

    public static PendXddFragment getInstance() {
        return instance;
    }

    @Override
    protected void initData() {
        super.initData();

    }

    @Override
    protected void codeLogic() {
        super.codeLogic();


    }

    @Override
    public void onResume() {
        super.onResume();
        // Loading here refreshes the list each time the fragment returns to the foreground, not
        // only the first time it is shown.
        getXddData();
        Log.i("--------", "onresume");
    }

    public void putXddjd(PendXddBean.DataBean xddBean) {
        // String concatenation turns the bean's id into text, so an id of 42 is sent as "42".
        idStr = xddBean.getId() + "";
        putXddjdData();
    }

    /**
     * Empties five saved login values in the STGYS store, then opens LoginActivity with the slide
     * animation and finishes the current activity.
     */
    private void quiteUser() {
        DataUtil.setStringData(activity, "STGYS", "username", "");
        DataUtil.setStringData(activity, "STGYS", "password", "");
        DataUtil.setStringData(activity, "STGYS", "userName", "");
        DataUtil.setStringData(activity, "STGYS", "userId", "");
        DataUtil.setStringData(activity, "STGYS", "token", "");

        startActivity(LoginActivity.class, null);
        activity.overridePendingTransition(R.anim.left_in, R.anim.left_out);
        finishActivity();
    }

    /**
     * 获取待处理的订单数据
     */
    private void getXddData() {
        // Without a network no request is sent and the list keeps its current rows.
        if (checkNet.checkNet()) {
            RequestParams params = new RequestParams(getXddPath);
            params.addBodyParameter("ch", "1");//设备类型
            params.addBodyParameter("page", "1");//页码
            params.addBodyParameter("size", "20");//单页数量
            // Falls back to an empty string when no token has been saved, for example after
            // quiteUser has cleared it.
            params.addBodyParameter("token", DataUtil.getStringData(activity, "STGYS", "token", ""));
            Log.i("------", "------------" + params.toString());
            // Asynchronous: post returns at once and one of the callbacks below handles the
            // outcome later.
            x.http().post(params, new Callback.CommonCallback<String>() {
                @Override
                public void onSuccess(String result) {
                    Log.i("------", "------------" + result);
                    try {
                        // A body that cannot be parsed throws into the catch below, which only
                        // prints the stack trace, so the user sees no message in that case.
                        PendXddBean bean = JSON.parseObject(result, PendXddBean.class);
                        if (bean.getCode() == 0) {
                            List<PendXddBean.DataBean> dataList = bean.getData();
                            // An empty list still gets a new adapter below, so old rows are
                            // cleared while the toast reports that there are no new orders.
                            if (dataList.size() == 0) {
                                ToastUtil.showMessage(activity, "暂无新订单数据！");
                            }
                            mAdapter = new PendXddAdapter(activity, dataList);
                            xddList.setAdapter(mAdapter);

                        } else if (-401 == bean.getCode()) {//账号已过期需要重新登录
                            ToastUtil.showMessage(activity, "请先登录！");
                            quiteUser();
                        } else {
                            ToastUtil.showMessage(activity, "数据加载失败！");
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                // Transport errors show a failure message; the list stays as it was.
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

    /**
     * 订单接单
     */
    private void putXddjdData() {
        // Sends whatever idStr holds at call time; putXddjd sets it immediately before calling
        // this.
        if (checkNet.checkNet()) {
            RequestParams params = new RequestParams(putXddjdPath);
            params.addBodyParameter("ch", "1");//设备类型
            params.addBodyParameter("orderid", idStr);//订单号
            params.addBodyParameter("token", DataUtil.getStringData(activity, "STGYS", "token", ""));
            x.http().post(params, new Callback.CommonCallback<String>() {
                @Override
                public void onSuccess(String result) {
                    try {
                        // Reads only the code field from a generic JSON object; getIntValue yields
                        // 0 when code is absent, and that value takes the success branch.
                        JSONObject jsonObject = JSON.parseObject(result);
                        int code = jsonObject.getIntValue("code");
                        if (code == 0) {
                            ToastUtil.showMessage(activity, "该订单接单成功");
                            // Reloads the pending list so it shows the server's state after the
                            // accept.
                            getXddData();//刷新数据
                        } else if (-401 == code) {//账号已过期需要重新登录
                            ToastUtil.showMessage(activity, "请先登录！");
                            quiteUser();
                        } else {
                            ToastUtil.showMessage(activity, "该订单接单失败！");
                        }
                    } catch (Exception e) {
                        // Unlike the list load, a parse failure here also shows the failure toast.
                        e.printStackTrace();
                        ToastUtil.showMessage(activity, "该订单接单失败！");
                    }
                }

                @Override
                public void onError(Throwable ex, boolean isOnCallback) {
                    ToastUtil.showMessage(activity, "该订单接单失败！");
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
    protected int getLayoutId() {
        // This layout must contain lv_xdd, because the binding class looks that view up as
        // required.
        return R.layout.fragment_pend_xdd;
    }
}
