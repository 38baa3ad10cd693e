/*
 * Shows cancelled or returned orders through a two-level choice. secondRg picks which endpoint and
 * ListView are used, and thirdRg picks the type value posted with the request. dataFlage and
 * typeStr hold those choices: the listeners write them and the two load methods read them. Every
 * check change in thirdRg therefore sends a new post, whose reply replaces the adapter of its own
 * list. A -401 reply from either endpoint logs the user out to the login screen.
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

public class OrderRefundFragment extends SuperFragment {

    /**
     * One shared instance is returned by getInstance, so dataFlage and typeStr keep their values
     * between views until initData resets them.
     */
    private static OrderRefundFragment instance = new OrderRefundFragment();

    public static OrderRefundFragment getInstance() {
        return instance;
    }

    /**
     * Child index of the checked button in secondRg. 0 selects the qxdd endpoint and list; any
     * other value selects the thdd ones.
     */
    private int dataFlage = 0;
    /**
     * Child index of the checked button in thirdRg, as a string, posted as the type parameter;
     * checking the child at index 2 sends "2".
     */
    private String typeStr = "1";
    private String getQxddPath = MApplication.serverURL+"/api/apps/order/orderYQXInfo";
    private String getThddPath = MApplication.serverURL+"/api/apps/order/orderThInfo";

    @BindView(R.id.rg_order_second_layout)
    RadioGroup secondRg;
    @BindView(R.id.rb_second_qxdd)
    RadioButton qxddRb;
    @BindView(R.id.rb_second_thdd)
    RadioButton thddRb;
    @BindView(R.id.rg_order_third_layout)
    RadioGroup thirdRg;
    @BindView(R.id.rb_third_bty)
    RadioButton btyRb;
    @BindView(R.id.rb_third_yty)
    RadioButton ytyRb;
    @BindView(R.id.rb_third_thwc)
    RadioButton thwcRb;
    @BindView(R.id.lv_qxdd)
    ListView qxddList;
    @BindView(R.id.lv_thdd)
    ListView thddList;

    private OrderQxddAdapter qxddAdapter;
    private OrderThddAdapter thddAdapter;

    @Override
    protected void initData() {
        super.initData();
        // A new view starts on the layout's choice: the cancelled list with 已同意 checked.
        dataFlage = 0;
        typeStr = "1";
    }

    @Override
    protected void codeLogic() {
        super.codeLogic();
        // A RadioGroup keeps a single check listener, so registering on every start replaces the
        // old one rather than adding another.
        secondRg.setOnCheckedChangeListener(secondRgChange);
        thirdRg.setOnCheckedChangeListener(thirdRgChange);
        // This direct load covers a start with no check change, since both listeners fire only
        // when the checked button changes.
        if(dataFlage==0){
            getQxddData();
        }else{
            getThddData();
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // codeLogic runs on every start. Each start re-registers both listeners and reloads the
        // list chosen by dataFlage with the current typeStr.
        codeLogic();
        // Both labels are set in code on every start, overriding any text the layout gives them.
        qxddRb.setText("取消订单");
        thddRb.setText("退货订单");
    }

    /**
     * Clears the same five STGYS login strings to empty, then switches to LoginActivity and
     * finishes the host activity.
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

    private RadioGroup.OnCheckedChangeListener secondRgChange = new RadioGroup.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(RadioGroup group, int checkedId) {
            // dataFlage must be set before the setChecked calls below. Checking a button in
            // thirdRg fires thirdRgChange at once, and that listener reads dataFlage to pick which
            // endpoint to load.
            dataFlage = group.indexOfChild(group.findViewById(checkedId));
            // For the qxdd view, thwcRb is hidden and ytyRb is selected. Otherwise thwcRb is shown
            // and selected. If the target button was already checked, no check change happens and
            // no reload follows. The group unchecks the other buttons itself (unchecking them here
            // fired thirdRgChange again, and the later of two racing replies filled the list).
            if(checkedId==qxddRb.getId()){
                thwcRb.setVisibility(View.GONE);
                ytyRb.setChecked(true);
                // The list swap happens after the reload was sent. The reply arrives later and
                // fills the list of the method that sent it.
                qxddList.setVisibility(View.VISIBLE);
                thddList.setVisibility(View.GONE);
            }else{
                thwcRb.setVisibility(View.VISIBLE);
                thwcRb.setChecked(true);
                qxddList.setVisibility(View.GONE);
                thddList.setVisibility(View.VISIBLE);
            }
        }
    };

    private RadioGroup.OnCheckedChangeListener thirdRgChange = new RadioGroup.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(RadioGroup group, int checkedId) {
            // indexOfChild counts hidden children too, so each button keeps the same index whether
            // thwcRb is shown or gone. If the group is ever cleared, checkedId is -1, the lookup
            // finds no view, and "-1" is sent.
            typeStr = group.indexOfChild(group.findViewById(checkedId))+"";
            // A type change reloads only the list chosen by dataFlage; the other list keeps its
            // last adapter.
            if(dataFlage==0){
                getQxddData();
            }else{
                getThddData();
            }
        }
    };

    private void getQxddData(){
        if(checkNet.checkNet()){
            RequestParams params = new RequestParams(getQxddPath);
            params.addBodyParameter("ch", "1");            //操作渠道
            params.addBodyParameter("page", "1");
            params.addBodyParameter("size", "100");
            // typeStr is read when the request is built, so a later check change does not alter a
            // post already sent.
            params.addBodyParameter("type", typeStr);
            params.addBodyParameter("token", DataUtil.getStringData(activity, "STGYS", "token", ""));
            x.http().post(params, new Callback.CommonCallback<String>() {
                @Override
                public void onSuccess(String result) {
                    try {
                        // Replies from both endpoints parse into OrderRefundBean; only the adapter
                        // class and the target list differ.
                        OrderRefundBean bean = JSON.parseObject(result, OrderRefundBean.class);
                        if(bean.getCode()==0){
                            List<OrderRefundBean.DataBean> data = bean.getData();
                            // An empty list still replaces qxddAdapter, so stale rows disappear
                            // while the toast reports no data. A null list throws in size(), and
                            // the catch leaves the list unchanged.
                            if(data.size()==0){
                                ToastUtil.showMessage(activity, "暂无取消订单数据！");
                            }
                            qxddAdapter = new OrderQxddAdapter(activity,data);
                            qxddList.setAdapter(qxddAdapter);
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
                    // Network or server errors only show the failure toast; the current list stays
                    // as it is.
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
            // Offline, nothing is posted and neither list changes.
            ToastUtil.showMessage(activity, "网络断开！");
        }
    }

    private void getThddData(){
        if(checkNet.checkNet()){
            RequestParams params = new RequestParams(getThddPath);
            params.addBodyParameter("ch", "1");            //操作渠道
            params.addBodyParameter("page", "1");
            // Page 1 is requested with the same size as the qxdd request.
            params.addBodyParameter("size", "100");
            // The same typeStr feeds both endpoints, so the selected thirdRg index is the only
            // filter sent here.
            params.addBodyParameter("type", typeStr);
            params.addBodyParameter("token", DataUtil.getStringData(activity, "STGYS", "token", ""));
            x.http().post(params, new Callback.CommonCallback<String>() {
                @Override
                public void onSuccess(String result) {
                    try {
                        OrderRefundBean bean = JSON.parseObject(result, OrderRefundBean.class);
                        if(bean.getCode()==0){
                            List<OrderRefundBean.DataBean> data = bean.getData();
                            if(data.size()==0){
                                // As with the qxdd reply, an empty list still installs a new
                                // thddAdapter, clearing rows from the previous type.
                                ToastUtil.showMessage(activity, "暂无退货订单数据！");
                            }
                            thddAdapter = new OrderThddAdapter(activity,data);
                            thddList.setAdapter(thddAdapter);
                        }else if(-401==bean.getCode()){
                            ToastUtil.showMessage(activity, "请先登录！");
                            // Logging out here leaves this screen even while the qxdd list is the
                            // one shown.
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
        // This layout must contain every id looked up in OrderRefundFragment_ViewBinding, because
        // each of those lookups is required.
        return R.layout.fragment_order_refund;
    }
}
