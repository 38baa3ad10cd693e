/*
 * Shows arbitration orders in one of two lists, selected by the second-level radio group and
 * filtered by a type taken from the third-level group. dataFlage records which list is selected
 * and typeStr records which third-level option is checked. Both codeLogic and thirdRgChange read
 * these fields to pick getQxddData or getThddData and the type parameter. Switching the
 * second-level choice swaps the visible ListView and re-checks a third-level button, which can
 * trigger a reload through thirdRgChange. Both loaders post the same parameters to different
 * endpoints and handle -401 by logging the user out.
 */
package com.lannevan.dfcd.sjd.fragment.order;

import android.view.View;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.BindView;

import com.alibaba.fastjson.JSON;
import com.lannevan.dfcd.sjd.R;
import com.lannevan.dfcd.sjd.activity.login.LoginActivity;
import com.lannevan.dfcd.sjd.adapter.order.OrderQxddAdapter;
import com.lannevan.dfcd.sjd.adapter.order.OrderThddAdapter;
import com.lannevan.dfcd.sjd.api.MApplication;
import com.lannevan.dfcd.sjd.base.SuperFragment;
import com.lannevan.dfcd.sjd.bean.order.OrderRefundBean;
import com.lannevan.dfcd.sjd.utils.DataUtil;
import com.lannevan.dfcd.sjd.utils.ToastUtil;

import java.util.List;

import org.xutils.common.Callback;
import org.xutils.http.RequestParams;
import org.xutils.x;

/**
 * 异常订单 --- 仲裁订单
 */
public class OrderArbitrateFragment extends SuperFragment{

    /**
     * getInstance always hands out this one eager instance, so dataFlage and typeStr carry over
     * between uses until initData resets them.
     */
    private static OrderArbitrateFragment instance = new OrderArbitrateFragment();
    public static OrderArbitrateFragment getInstance(){
        return instance;
    }

    @BindView(R.id.rg_order_second_layout) RadioGroup secondRg;
    @BindView(R.id.rb_second_qxdd) RadioButton qxddRb;
    @BindView(R.id.rb_second_thdd) RadioButton thddRb;

    @BindView(R.id.rg_order_third_layout) RadioGroup thirdRg;
    @BindView(R.id.rb_third_bty) RadioButton btyRb;
    @BindView(R.id.rb_third_yty) RadioButton ytyRb;
    @BindView(R.id.rb_third_thwc) RadioButton thwcRb;

    @BindView(R.id.lv_qxdd) ListView qxddList;
    private OrderQxddAdapter qxddAdapter;
    @BindView(R.id.lv_thdd) ListView thddList;
    private OrderThddAdapter thddAdapter;

    /**
     * A value of 0 selects the cancelled list (getQxddData, qxddList), and any other value selects
     * the processed list. The value is the index of the checked child in secondRg.
     */
    private int dataFlage = 0;  //数据标识
    /**
     * Sent unchanged as the type body parameter. thirdRgChange sets it to the checked child's
     * index; for example, the third child gives "2".
     */
    private String typeStr = "1"; //第三级选项在组内的序号

    /**
     * Both endpoints are built from serverURL when the instance is constructed.
     */
    private String getQxddPath = MApplication.serverURL+"/api/apps/order/arbitrateOrder";
    private String getThddPath = MApplication.serverURL+"/api/apps/order/arbitrateProcessed";

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_order_refund;
    }

    @Override
    protected void initData() {
        super.initData();
        // A new view starts on the layout's choice: the cancelled list with 已同意 checked.
        dataFlage = 0;
        typeStr = "1";
    }

    /**
     * Listeners are attached before the first load. initData resets dataFlage and typeStr for a
     * new view; each later start reloads the list chosen by dataFlage with the last typeStr.
     */
    @Override
    protected void codeLogic() {
        super.codeLogic();
        // A RadioGroup holds a single checked-change listener, so setting them again on each run
        // replaces the earlier ones instead of stacking them.
        secondRg.setOnCheckedChangeListener(secondRgChange);
        thirdRg.setOnCheckedChangeListener(thirdRgChange);
        if(dataFlage == 0){
            getQxddData();
        }else {
            getThddData();
        }
        // The third-level group is hidden after each load call. While it stays hidden, typeStr
        // changes only through the setChecked calls in secondRgChange.
        thirdRg.setVisibility(View.GONE);
    }

    /**
     * codeLogic runs on every start, so returning to the fragment re-fetches the selected list.
     */
    @Override
    public void onStart() {
        super.onStart();
        codeLogic();
    }

    private RadioGroup.OnCheckedChangeListener secondRgChange = new RadioGroup.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(RadioGroup group, int checkedId) {
            // This is computed before the setChecked calls below, so a reload fired by
            // thirdRgChange while they run already sees the new list choice. For example, checking
            // the first child gives 0, which selects the cancelled list.
            dataFlage = group.indexOfChild(group.findViewById(checkedId));
            if(checkedId == qxddRb.getId()){
                //已取消订单
                thwcRb.setVisibility(View.GONE);
                btyRb.setChecked(false);
                ytyRb.setChecked(true);
                thwcRb.setChecked(false);
                qxddList.setVisibility(View.VISIBLE);
                thddList.setVisibility(View.GONE);
            }else {
                //已退货订单
                thwcRb.setVisibility(View.VISIBLE);
                btyRb.setChecked(false);
                ytyRb.setChecked(false);
                thwcRb.setChecked(true);
                qxddList.setVisibility(View.GONE);
                thddList.setVisibility(View.VISIBLE);
            }
        }
    };

    private RadioGroup.OnCheckedChangeListener thirdRgChange = new RadioGroup.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(RadioGroup group, int checkedId) {
            // The type comes from the button's position among thirdRg's children, not from its
            // view id, so reordering the layout's buttons changes what is sent.
            int i = group.indexOfChild(group.findViewById(checkedId));
            typeStr = i+"";
            // Reloads the list chosen by dataFlage; when this runs during secondRgChange, that
            // value has already been updated.
            if(dataFlage == 0){
                getQxddData();
            }else {
                getThddData();
            }
        }
    };

    /**
     * Overwrites five stored STGYS login values with empty strings, opens LoginActivity with a
     * slide animation and finishes the hosting activity.
     */
    private void quiteUser() {
        DataUtil.setStringData(activity,"STGYS","username","");
        DataUtil.setStringData(activity,"STGYS","password","");
        DataUtil.setStringData(activity,"STGYS","userName","");
        DataUtil.setStringData(activity,"STGYS","userId","");
        DataUtil.setStringData(activity,"STGYS","token","");
        startActivity(LoginActivity.class,null);
        activity.overridePendingTransition(R.anim.left_in,R.anim.left_out);
        finishActivity();
    }

    /**
     * 获取取消的订单数据
     */
    private void getQxddData() {
        if(checkNet.checkNet()){
            RequestParams params = new RequestParams(getQxddPath);
            params.addBodyParameter("ch","1");
            // page and size are fixed, so each load asks for the same first page of at most 50
            // rows.
            params.addBodyParameter("page","1");
            params.addBodyParameter("size","50");
            // typeStr is read when the request is built, so the current third-level selection is
            // what reaches the server.
            params.addBodyParameter("type",typeStr);
            params.addBodyParameter("token", DataUtil.getStringData(activity,"STGYS","token",""));
            x.http().post(params, new Callback.CommonCallback<String>() {
                @Override
                public void onSuccess(String result) {
                    try {
                        OrderRefundBean orderRefundBean = JSON.parseObject(result,OrderRefundBean.class);
                        if(orderRefundBean.getCode() == 0){
                            List<OrderRefundBean.DataBean> data = orderRefundBean.getData();
                            // The adapter is replaced even for an empty result, so rows from an
                            // earlier type disappear from qxddList.
                            if(data.size()==0){
                                ToastUtil.showMessage(activity,"暂无待仲裁数据！");
                            }
                            qxddAdapter = new OrderQxddAdapter(activity,data);
                            qxddList.setAdapter(qxddAdapter);
                        }else if(-401 == orderRefundBean.getCode()){
                            ToastUtil.showMessage(activity,"请先登录！");
                            quiteUser();
                        }else{
                            ToastUtil.showMessage(activity,"数据加载失败！");
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                // Errors show a message and cancellation is ignored; the list keeps its previous
                // content.
                @Override
                public void onError(Throwable ex, boolean isOnCallback) {
                    ToastUtil.showMessage(activity,"数据加载失败！");
                }

                @Override
                public void onCancelled(CancelledException cex) {

                }

                @Override
                public void onFinished() {

                }
            });
        }else{
            ToastUtil.showMessage(activity,"网络断开！");
        }
    }

    /**
     * 已处理订单
     */
    private void getThddData() {
        // Builds the same request as getQxddData but sends it to the processed-orders endpoint and
        // places the results in thddList.
        if(checkNet.checkNet()){
            RequestParams params = new RequestParams(getThddPath);
            params.addBodyParameter("ch","1");
            params.addBodyParameter("page","1");
            // Only page 1 of up to 50 rows is requested, as for the cancelled list.
            params.addBodyParameter("size","50");
            params.addBodyParameter("type",typeStr);
            params.addBodyParameter("token", DataUtil.getStringData(activity,"STGYS","token",""));
            x.http().post(params, new Callback.CommonCallback<String>() {
                @Override
                public void onSuccess(String result) {
                    try {
                        OrderRefundBean orderRefundBean = JSON.parseObject(result,OrderRefundBean.class);
                        if(orderRefundBean.getCode() == 0){
                            List<OrderRefundBean.DataBean> data = orderRefundBean.getData();
                            if(data.size()==0){
                                ToastUtil.showMessage(activity,"暂无已仲裁订单数据！");
                            }
                            // A fresh adapter on each load replaces the previous rows, including
                            // when data is empty.
                            thddAdapter = new OrderThddAdapter(activity,data);
                            thddList.setAdapter(thddAdapter);
                        }else if(-401 == orderRefundBean.getCode()){
                            ToastUtil.showMessage(activity,"请先登录！");
                            quiteUser();
                        }else{
                            ToastUtil.showMessage(activity,"数据加载失败！");
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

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
        }else{
            ToastUtil.showMessage(activity,"网络断开！");
        }
    }
}
