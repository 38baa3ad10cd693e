/*
 * Shows the in-progress order list. On each start, page 1 of up to 50 orders is posted with the
 * stored token, and a successful reply replaces the list's adapter. A -401 reply wipes the saved
 * login strings and opens the login screen; any other failure only shows a toast. getInstance
 * returns a single shared fragment object, so mAdapter persists between views.
 */
package com.lannevan.dfcd.sjd.fragment.order;

import android.widget.ListView;

import butterknife.BindView;

import com.alibaba.fastjson.JSON;
import com.lannevan.dfcd.sjd.R;
import com.lannevan.dfcd.sjd.activity.login.LoginActivity;
import com.lannevan.dfcd.sjd.adapter.order.OrderUnderAdapter;
import com.lannevan.dfcd.sjd.api.MApplication;
import com.lannevan.dfcd.sjd.base.SuperFragment;
import com.lannevan.dfcd.sjd.bean.order.OrderUnderBean;
import com.lannevan.dfcd.sjd.utils.DataUtil;
import com.lannevan.dfcd.sjd.utils.ToastUtil;

import java.util.List;

import org.xutils.common.Callback;
import org.xutils.http.RequestParams;
import org.xutils.x;

public class OrderUnderFragment extends SuperFragment {

    /**
     * Built during class initialization, so getUnderPath captures MApplication.serverURL as it is
     * at that time.
     */
    private static OrderUnderFragment instance = new OrderUnderFragment();

    public static OrderUnderFragment getInstance() {
        return instance;
    }

    private String getUnderPath = MApplication.serverURL+"/api/apps/order/orderJXZInfo";

    @BindView(R.id.lv_under)
    ListView underList;
    private OrderUnderAdapter mAdapter;

    @Override
    protected void initData() {
        super.initData();
    }

    @Override
    protected void codeLogic() {
        super.codeLogic();
    }

    @Override
    public void onStart() {
        super.onStart();
        // The list is reloaded on every start, so returning to this fragment shows current server
        // data.
        getUnderData();
    }

    /**
     * Empties five saved login strings in the STGYS store; "username" and "userName" are distinct
     * keys. It then starts LoginActivity with the left slide animation and finishes the host
     * activity.
     */
    private void quiteUser(){
        DataUtil.setStringData(activity, "STGYS", "username", "");
        DataUtil.setStringData(activity, "STGYS", "password", "");
        DataUtil.setStringData(activity, "STGYS", "userName", "");
        DataUtil.setStringData(activity, "STGYS", "userId", "");
        DataUtil.setStringData(activity, "STGYS", "token", "");

        startActivity(LoginActivity.class, null);
        activity.overridePendingTransition(R.anim.left_in, R.anim.left_out);
        finishActivity();
    }

    private void getUnderData(){
        // Offline, no request is made and only the disconnected toast shows; the list keeps its
        // previous adapter.
        if(checkNet.checkNet()){
            RequestParams params = new RequestParams(getUnderPath);
            params.addBodyParameter("ch", "1");            //操作渠道
            params.addBodyParameter("page", "1");
            // This list asks for 50 rows per page, while the finished and refund lists ask for
            // 100. Only page 1 is ever requested.
            params.addBodyParameter("size", "50");
            params.addBodyParameter("token", DataUtil.getStringData(activity, "STGYS", "token", ""));

            x.http().post(params, new Callback.CommonCallback<String>() {
                @Override
                public void onSuccess(String result) {
                    try {
                        OrderUnderBean bean = JSON.parseObject(result, OrderUnderBean.class);
                        // 0 fills the list, -401 logs the user out, and every other code only
                        // shows the failure toast.
                        if(bean.getCode()==0){
                            List<OrderUnderBean.DataBean> data = bean.getData();
                            // The adapter is still replaced when the list is empty, so old rows
                            // vanish while the toast reports no data. A null list makes size()
                            // throw, and the catch leaves the list unchanged.
                            if(data.size()==0){
                                ToastUtil.showMessage(activity, "暂无进行中数据！");
                            }
                            mAdapter = new OrderUnderAdapter(activity,data);
                            underList.setAdapter(mAdapter);
                        }else if(-401==bean.getCode()){
                            ToastUtil.showMessage(activity, "请先登录！");
                            quiteUser();
                        }else {
                            ToastUtil.showMessage(activity, "数据加载失败！");
                        }
                    }catch (Exception e){
                        e.printStackTrace();
                    }
                }

                @Override
                public void onError(Throwable ex, boolean isOnCallback) {
                    // A failed request shows the failure toast without touching stored login data.
                    ToastUtil.showMessage(activity, "数据加载失败！");
                }

                @Override
                public void onCancelled(CancelledException cex) {

                }

                @Override
                public void onFinished() {

                }
            });


        }else{
            ToastUtil.showMessage(activity, "网络断开！");
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_order_under;
    }
}
