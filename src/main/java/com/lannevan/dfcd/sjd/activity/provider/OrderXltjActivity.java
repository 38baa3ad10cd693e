/*
 * Shows order sales statistics for all orders. When the base activity reaches codeLogic, the title
 * is set, the back and search buttons are shown, and getXltjData posts the stored token to the
 * statistics endpoint. A successful reply is parsed into OrderXltjBean, and its order and
 * after-sale figures are written into the bound text views: counts as they are, amounts with two
 * decimals. A -401 reply clears the saved login values and opens LoginActivity. Tapping the
 * dropdown row opens a full-screen popup of period choices, and only the daily choice opens
 * another screen.
 */
package com.lannevan.dfcd.sjd.activity.provider;

import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.lannevan.dfcd.sjd.R;
import com.lannevan.dfcd.sjd.activity.login.LoginActivity;
import com.lannevan.dfcd.sjd.api.MApplication;
import com.lannevan.dfcd.sjd.base.SuperActivity;
import com.lannevan.dfcd.sjd.bean.provider.OrderXltjBean;
import com.lannevan.dfcd.sjd.utils.DataUtil;
import com.lannevan.dfcd.sjd.utils.ToastUtil;

import java.text.DecimalFormat;

import org.xutils.common.Callback;
import org.xutils.http.RequestParams;
import org.xutils.x;

/***
 *
 * 订单销量统计页面
 */

public class OrderXltjActivity extends SuperActivity {
    /**
     * The binding class assigns the view fields below and sets them back to null in its unbind, so
     * none of them can be private. Each count view pairs with an amount view that getXltjData
     * fills from the same order status.
     */
    @BindView(R.id.btn_back)
    LinearLayout backBtn;
    @BindView(R.id.btn_search)
    LinearLayout searchBtn;
    @BindView(R.id.tv_xltj_down)
    TextView xltjDownTv;
    @BindView(R.id.ll_xltj_down)
    LinearLayout xltjDown;
    @BindView(R.id.tv_ysls)
    TextView yslsTv;
    @BindView(R.id.tv_yslje)
    TextView ysljeTv;
    @BindView(R.id.tv_dsls)
    TextView dslsTv;
    @BindView(R.id.tv_dslje)
    TextView dsljeTv;
    @BindView(R.id.tv_thtkcgs)
    TextView thtkcgsTv;
    @BindView(R.id.tv_thtkcgje)
    TextView thtkcgjeTv;
    @BindView(R.id.tv_shtgs)
    TextView shtgsTv;
    @BindView(R.id.tv_shtgje)
    TextView shtgjeTv;
    @BindView(R.id.tv_sqthtks)
    TextView sqthtksTv;
    @BindView(R.id.tv_sqthtkje)
    TextView sqthtkjeTv;
    @BindView(R.id.tv_qxbtgs)
    TextView qxbtgsTv;
    @BindView(R.id.tv_qxbtgje)
    TextView qxbtgjeTv;
    @BindView(R.id.tv_yqxs)
    TextView yqxsTv;
    @BindView(R.id.tv_yqxje)
    TextView yqxjeTv;
    @BindView(R.id.tv_qxsqzs)
    TextView qxsqzsTv;
    @BindView(R.id.tv_qxsqzje)
    TextView qxsqzjeTv;
    @BindView(R.id.tv_dpss)
    TextView dpssTv;
    @BindView(R.id.tv_dpsje)
    TextView dpsjeTv;
    @BindView(R.id.tv_dfps)
    TextView dfpsTv;
    @BindView(R.id.tv_dfpje)
    TextView dfpjeTv;
    @BindView(R.id.tv_shbtgs)
    TextView shbtgsTv;
    @BindView(R.id.tv_shbtgje)
    TextView shbtgjeTv;
    @BindView(R.id.tv_yfhs)
    TextView yfhsTv;
    @BindView(R.id.tv_yfhje)
    TextView yfhjeTv;
    @BindView(R.id.tv_dfhs)
    TextView dfhsTv;
    @BindView(R.id.tv_dfhje)
    TextView dfhje;
    @BindView(R.id.tv_ddzs)
    TextView ddzsTv;
    @BindView(R.id.tv_ddze)
    TextView ddzeTv;
    @BindView(R.id.tv_dfks)
    TextView dfksTv;
    @BindView(R.id.tv_dfkje)
    TextView dfkjeTv;
    /**
     * These hold the latest popup and its root view. Each findChoice call replaces both, and
     * findPopClick dismisses whatever popupWindow refers to at the time of the click.
     */
    private View popupWindowView;
    private PopupWindow popupWindow;
    /**
     * The URL is built once per instance when the field initializer runs, so it uses whatever
     * MApplication.serverURL held at construction.
     */
    private String getXltjPath = MApplication.serverURL + "/api/apps/tj/getddtjAll";
    @Override
    protected void initData() {
        super.initData();

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_order_xltj;
    }

    /**
     * The base logic runs first, then the navigation buttons are shown and the single network load
     * starts. Nothing else in this class calls getXltjData, so the figures stay as fetched.
     */
    @Override
    protected void codeLogic() {
        super.codeLogic();
        xltjDownTv.setText("全部订单销量统计");
        backBtn.setVisibility(View.VISIBLE);
        searchBtn.setVisibility(View.VISIBLE);
        getXltjData();
    }

    @OnClick({R.id.btn_back, R.id.ll_xltj_down})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_back:
                activityFinish();
                break;
            case R.id.ll_xltj_down:
                findChoice();
                break;
        }
    }

    /***
     * 查询订单选择框布局
     */
    private void findChoice() {
        // A new popup is inflated on every tap instead of being reused. Inflating with a null
        // parent drops the root's layout params, so the size comes only from the MATCH_PARENT
        // width and height given to the PopupWindow constructor.
        LayoutInflater inflaterup = (LayoutInflater)
                activity.getSystemService(activity.LAYOUT_INFLATER_SERVICE);
        popupWindowView = inflaterup.inflate(R.layout.view_pop_order_xltj_find_choice, null);
        popupWindow = new PopupWindow(popupWindowView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);
        // 实例化一个全透明的ColorDrawable
        ColorDrawable dw = new ColorDrawable(0000000000);
        // A background drawable, together with setOutsideTouchable, lets touches outside the
        // content dismiss the popup. Without one, older platform versions ignore such touches.
        popupWindow.setBackgroundDrawable(dw);
        popupWindow.setFocusable(true);
        popupWindow.setOutsideTouchable(true);
        popupWindow.setAnimationStyle(R.style.popAnimationFind);
        TextView qbddxltj = (TextView) popupWindowView.findViewById(R.id.tv_qbddxltj);
        TextView ddrxltj = (TextView) popupWindowView.findViewById(R.id.tv_ddrxltj);
        TextView ddzxltj = (TextView) popupWindowView.findViewById(R.id.tv_ddzxltj);
        TextView ddyxltj = (TextView) popupWindowView.findViewById(R.id.tv_ddyxltj);
        TextView ddjxltj = (TextView) popupWindowView.findViewById(R.id.tv_ddjxltj);
        TextView ddnxltj = (TextView) popupWindowView.findViewById(R.id.tv_ddnxltj);
        // The all-orders entry is set to red, matching the title set in codeLogic. The other five
        // entries keep the color from the popup layout.
        qbddxltj.setTextColor(getResources().getColor(R.color.red));

        // All six entries share one listener, which tells them apart by view id.
        qbddxltj.setOnClickListener(findPopClick);
        ddrxltj.setOnClickListener(findPopClick);
        ddzxltj.setOnClickListener(findPopClick);
        ddyxltj.setOnClickListener(findPopClick);
        ddjxltj.setOnClickListener(findPopClick);
        ddnxltj.setOnClickListener(findPopClick);

        popupWindow.showAsDropDown(xltjDown);
    }

    /***
     * pop选择框
     */

    private View.OnClickListener findPopClick = new View.OnClickListener() {
        // Every branch dismisses the popup first. Only the daily entry navigates, opening
        // RddXltjActivity with no extras and a left-slide transition. The other entries show a
        // toast with their own label.
        @Override
        public void onClick(View view) {
            switch (view.getId()) {
                case R.id.tv_qbddxltj:
                    popupWindow.dismiss();
                    ToastUtil.showMessage(activity, "全部订单销量统计");
                    break;
                case R.id.tv_ddrxltj:
                    popupWindow.dismiss();
                    startActivity(RddXltjActivity.class, null);
                    overridePendingTransition(R.anim.left_in, R.anim.left_out);
                    break;
                case R.id.tv_ddzxltj:
                    popupWindow.dismiss();
                    ToastUtil.showMessage(activity, "订单周销量统计");
                    break;
                case R.id.tv_ddyxltj:
                    popupWindow.dismiss();
                    ToastUtil.showMessage(activity, "订单月销量统计");
                    break;
                case R.id.tv_ddjxltj:
                    popupWindow.dismiss();
                    ToastUtil.showMessage(activity, "订单季销量统计");
                    break;
                case R.id.tv_ddnxltj:
                    popupWindow.dismiss();
                    ToastUtil.showMessage(activity, "订单年销量统计");
                    break;
            }
        }
    };

    //重新登陆
    private void quiteUser() {

        // Every saved login value in the STGYS store, including the token that getXltjData sends,
        // is overwritten with an empty string. After that, LoginActivity opens with a left-slide
        // transition and this screen is closed through finishActivity.
        DataUtil.setStringData(activity, "STGYS", "username", "");

        DataUtil.setStringData(activity, "STGYS", "password", "");
        DataUtil.setStringData(activity, "STGYS", "userName", "");
        DataUtil.setStringData(activity, "STGYS", "userId", "");
        DataUtil.setStringData(activity, "STGYS", "token", "");

        startActivity(LoginActivity.class, null);
        overridePendingTransition(R.anim.left_in, R.anim.left_out);
        finishActivity();
    }

    /***
     * 获取全部销量统计数据
     */
    private void getXltjData() {
        // Without a network only a toast is shown and no request is sent, so the views keep their
        // layout text.
        if (checkNet.checkNet()) {
            RequestParams params = new RequestParams(getXltjPath);
            // ch is always sent as 1. The token is read from the same STGYS store that quiteUser
            // clears, with an empty string passed as the lookup default.
            params.addBodyParameter("ch","1");
            params.addBodyParameter("token",DataUtil.getStringData(activity, "STGYS", "token",""));
            // onSuccess branches on the reply code, and onError shows the same load-failed toast
            // as an unknown code. onCancelled and onFinished do nothing.
            x.http().post(params, new Callback.CommonCallback<String>() {
                @Override
                public void onSuccess(String result) {
                    // Any exception raised while parsing or filling views, such as a missing data
                    // or order part, is only printed. No toast is shown, and views filled before
                    // the exception keep their new text.
                    try {
                        OrderXltjBean orderXltjBean = JSON.parseObject(result, OrderXltjBean.class);
                        // The pattern "0.00" always shows two decimals. For example, 12.5 shows as
                        // "12.50", 0.5 as "0.50" and 0 as "0.00".
                        DecimalFormat df = new DecimalFormat("0.00");
                        // Code 0 fills the views, -401 forces a re-login, and any other code, for
                        // example 500, only shows the load-failed toast.
                        if (orderXltjBean.getCode() == 0) {
                            // The first twenty-two lines read from getData().getOrder() and the
                            // last eight from getData().getAsorder(). Each line repeats the whole
                            // getter chain, so a null data or order part sends control to the
                            // catch block at the first line.
                            ddzsTv.setText("订单总数：" + orderXltjBean.getData().getOrder().getTotalCount());//订单总数
                            ddzeTv.setText("订单总额：" + df.format(orderXltjBean.getData().getOrder().getTotalMoney()));//订单总额
                            dfksTv.setText("待付款数：" + orderXltjBean.getData().getOrder().getDfkcount());//待付款数
                            dfkjeTv.setText("待付款金额：" + df.format(orderXltjBean.getData().getOrder().getDfkmoney()));//待付款金额
                            dslsTv.setText("待受理数：" + orderXltjBean.getData().getOrder().getDslcount());//待受理数
                            dsljeTv.setText("待受理金额：" + df.format(orderXltjBean.getData().getOrder().getDslmoney()));//待受理金额
                            yslsTv.setText("已受理数：" + orderXltjBean.getData().getOrder().getYslcount());//已受理数
                            ysljeTv.setText("已受理金额：" + df.format(orderXltjBean.getData().getOrder().getYslmoney()));//已受理金额
                            dfpsTv.setText("待分配数：" + orderXltjBean.getData().getOrder().getDfpcount());//待分配数
                            dfpjeTv.setText("待分配金额：" + df.format(orderXltjBean.getData().getOrder().getDfpmoney()));//待分配金额
                            dpssTv.setText("待配送数：" + orderXltjBean.getData().getOrder().getDpscount());//待配送数
                            dpsjeTv.setText("待配送金额：" + df.format(orderXltjBean.getData().getOrder().getDpsmoney()));//待配送金额
                            dfhsTv.setText("待发货数：" + orderXltjBean.getData().getOrder().getDfhcount());//待发货数
                            dfhje.setText("待发货金额：" + df.format(orderXltjBean.getData().getOrder().getDfhmoney()));//待发货金额
                            yfhsTv.setText("已发货数：" + orderXltjBean.getData().getOrder().getYshcount());//已发货数
                            yfhjeTv.setText("已收货金额：" + df.format(orderXltjBean.getData().getOrder().getYshmoney()));//已收货金额
                            qxsqzsTv.setText("取消申请中数：" + orderXltjBean.getData().getOrder().getQxzcount());//取消申请中数
                            qxsqzjeTv.setText("取消申请中金额：" + df.format(orderXltjBean.getData().getOrder().getQxzmoney()));//取消申请中金额
                            yqxsTv.setText("已取消数：" + orderXltjBean.getData().getOrder().getYqxcount());//已取消数
                            yqxjeTv.setText("已取消金额：" + df.format(orderXltjBean.getData().getOrder().getYqxmoney()));//已取消金额
                            qxbtgsTv.setText("取消不通过数：" + orderXltjBean.getData().getOrder().getNqxcount());//取消不通过数
                            qxbtgjeTv.setText("取消不通过金额：" + df.format(orderXltjBean.getData().getOrder().getNqxmoney()));//取消不通过金额
                            // Return and refund figures come from the after-sale part, as four
                            // count and amount pairs: requested, approved, rejected and completed.
                            sqthtksTv.setText("申请退货退款数：" + orderXltjBean.getData().getAsorder().getCount_THSQ());//申请退货退款数
                            sqthtkjeTv.setText("申请退货退款金额：" + df.format(orderXltjBean.getData().getAsorder().getMoney_THSQ()));//申请退货退款金额
                            shtgsTv.setText("审核通过数：" + orderXltjBean.getData().getAsorder().getCount_SHCG());//审核通过数
                            shtgjeTv.setText("审核通过金额：" + df.format(orderXltjBean.getData().getAsorder().getMoney_SHCG()));//审核通过金额
                            shbtgsTv.setText("审核不通过数：" + orderXltjBean.getData().getAsorder().getCount_NPass());//审核不通过数
                            shbtgjeTv.setText("审核不通过金额：" + df.format(orderXltjBean.getData().getAsorder().getMoney_NPass()));//审核不通过金额
                            thtkcgsTv.setText("退货退款成功数：" + orderXltjBean.getData().getAsorder().getCount_YTH());//退货退款成功数
                            thtkcgjeTv.setText("退货退款成功金额：" + df.format(orderXltjBean.getData().getAsorder().getMoney_YTH()));//退货退款成功金额
                        } else if (-401 == orderXltjBean.getCode()) {
                            // The toast is shown before quiteUser, which then closes this
                            // activity.
                            ToastUtil.showMessage(activity, "请先登录！");
                            quiteUser();
                        } else {
                            ToastUtil.showMessage(activity, "数据加载失败！");
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onError(Throwable ex, boolean isOnCallback) {
                    // Transport failures reported by the HTTP callback get the same message as a
                    // reply whose code is neither 0 nor -401.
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
            ToastUtil.showMessage(activity, "请检查网络是否开启！");
        }
    }
}
