/*
 * Shows coupon analysis figures for a date range the user picks, and opens YhjmxActivity on
 * request. codeLogic attaches the radio group listener, checks the first radio button and posts
 * the first query; the search button repeats the query using the current start and end label text.
 * A success response fills thirteen labels with counts, two-decimal money amounts and percentages.
 * A code of -401 clears the saved login values and switches to LoginActivity; other failures show
 * a toast.
 */
package com.lannevan.dfcd.sjd.fragment.provider;

import android.view.View;
import android.widget.Button;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.lannevan.dfcd.sjd.R;
import com.lannevan.dfcd.sjd.activity.login.LoginActivity;
import com.lannevan.dfcd.sjd.activity.provider.YhjmxActivity;
import com.lannevan.dfcd.sjd.api.MApplication;
import com.lannevan.dfcd.sjd.base.SuperFragment;
import com.lannevan.dfcd.sjd.bean.provider.CxfxYhjBean;
import com.lannevan.dfcd.sjd.utils.DataUtil;
import com.lannevan.dfcd.sjd.utils.TimePicker;
import com.lannevan.dfcd.sjd.utils.ToastUtil;

import java.text.DecimalFormat;

import org.xutils.common.Callback;
import org.xutils.http.RequestParams;
import org.xutils.x;

public class CxfxYhjFragment extends SuperFragment {
    /**
     * Created once when the class loads; getInstance returns this same object on every call, so
     * the bound views and state are shared by every caller.
     */
    private static CxfxYhjFragment instance = new CxfxYhjFragment();

    @BindView(R.id.rg_cxfx_yhj_layout)
    RadioGroup mRadioGroup;
    @BindView(R.id.tv_yhjStart)
    TextView yhjStart;
    @BindView(R.id.tv_yhjEnd)
    TextView yhjEnd;
    @BindView(R.id.btn_yhjSearch)
    Button yhjSearch;
    @BindView(R.id.tv_ffsl)
    TextView ffslTv;//发放数量
    @BindView(R.id.tv_dfkje)
    TextView dfkjeTv;//代付款金额
    @BindView(R.id.tv_lqsl)
    TextView lqslTv;//领取数量
    @BindView(R.id.tv_lqje)
    TextView lqjeTv;//领取金额
    @BindView(R.id.tv_lql)
    TextView lqlTv;//领取率
    @BindView(R.id.tv_sysl)
    TextView syslTv;//使用数量
    @BindView(R.id.tv_syje)
    TextView syjeTv;//使用金额
    @BindView(R.id.tv_syl)
    TextView sylTv;//使用率
    @BindView(R.id.tv_sjddl)
    TextView sjddlTv;//涉及订单量
    @BindView(R.id.tv_sjddje)
    TextView sjddjeTv;//涉及订单金额
    @BindView(R.id.tv_gqsl)
    TextView gqslTv;//过期数量
    @BindView(R.id.tv_gqje)
    TextView gqjeTv;//过期金额
    @BindView(R.id.tv_gql)
    TextView gqlTv;//过期率
    @BindView(R.id.btn_yhjmx)
    Button yhjmxBtn;

    /**
     * Concatenated once at construction, so it keeps the serverURL value seen at that moment.
     */
    private String getCxfxYhjPath = MApplication.serverURL + "/api/apps/promotionAnalysis/couponDetail";//查询优惠券分析信息接口

    public static CxfxYhjFragment getInstance() {
        return instance;
    }

    @Override
    protected void initData() {
        super.initData();
    }

    @Override
    protected void codeLogic() {
        super.codeLogic();

        // The listener is attached before check() so that the initial selection below also reaches
        // it.
        mRadioGroup.setOnCheckedChangeListener(mItemChange);
        // Requires the group to have at least one child, because getChildAt(0) returns null on an
        // empty group and getId would then throw.
        mRadioGroup.check(mRadioGroup.getChildAt(0).getId());

        // The first query runs with whatever text the start and end labels hold from the layout,
        // since no date has been picked yet.
        getCxfxYhjData();
    }

    @OnClick({R.id.tv_yhjStart, R.id.tv_yhjEnd, R.id.btn_yhjSearch, R.id.btn_yhjmx})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_yhjStart:
                // Passes the label itself to TimePicker.getDate; the query later reads the date
                // from this label's text, not from a separate field.
                TimePicker.getDate(activity, yhjStart);
                break;
            case R.id.tv_yhjEnd:
                TimePicker.getDate(activity, yhjEnd);
                break;
            case R.id.btn_yhjSearch:
                // Sends whatever the two labels hold, trimmed; an empty label is sent as an empty
                // string.
                getCxfxYhjData();
                break;
            case R.id.btn_yhjmx:
                // Uses the same slide animation as the logout path.
                startActivity(YhjmxActivity.class, null);
                activity.overridePendingTransition(R.anim.left_in, R.anim.left_out);
                break;
        }
    }


    /**
     * mRadioGroup 选中项切换监听
     */
    private RadioGroup.OnCheckedChangeListener mItemChange = new RadioGroup.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(RadioGroup group, int checkedId) {
            int count = 0;
            // indexOfChild turns the checked view id into a zero-based position, so selecting the
            // first button gives 0 and the third gives 2.
            count = group.indexOfChild(group.findViewById(checkedId));
        }
    };


    /**
     * Empties five saved login values in the STGYS store, opens LoginActivity with the slide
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
     * 查询优惠券分析数据
     */
    private void getCxfxYhjData() {
        // Without a network no request is sent and the labels keep their previous figures.
        if (checkNet.checkNet()) {
            RequestParams params = new RequestParams(getCxfxYhjPath);
            params.addBodyParameter("ch", "1");//设备类型
            params.addBodyParameter("page", "1");//页码
            // Only page 1 is requested; the handler below reads one data object, not a list.
            params.addBodyParameter("size", "3");//单页大小
            params.addBodyParameter("starttime", yhjStart.getText().toString().trim());//开始时间
            params.addBodyParameter("endtime", yhjEnd.getText().toString().trim());//结束时间
            params.addBodyParameter("token", DataUtil.getStringData(activity, "STGYS", "token", ""));
            x.http().post(params, new Callback.CommonCallback<String>() {
                @Override
                public void onSuccess(String result) {
                    try {
                        // A body that cannot be parsed, or a null data object, throws into the
                        // catch, which prints the trace and shows no toast, so the labels stay
                        // unchanged.
                        CxfxYhjBean bean = JSON.parseObject(result, CxfxYhjBean.class);
                        // "0.00" always gives two decimals and keeps a leading zero: 12.5 becomes
                        // "12.50", 0.5 becomes "0.50", 0 becomes "0.00".
                        DecimalFormat df = new DecimalFormat("0.00");
                        if (bean.getCode() == 0) {
                            ffslTv.setText("发放数量：" + bean.getData().getCouponCount());
                            // Only money fields go through df; the count fields are concatenated
                            // as they come.
                            dfkjeTv.setText("代付款金额：" + df.format(bean.getData().getCouponMoney()));
                            lqslTv.setText("领取数量：" + bean.getData().getGetCount());
                            lqjeTv.setText("领取金额：" + df.format(bean.getData().getGetMoney()));
                            // Rates are shown as returned, with a literal percent sign appended,
                            // so a rate of 40 appears as 40%.
                            lqlTv.setText("领取率：" + bean.getData().getGetpercent() + "%");
                            syslTv.setText("使用数量：" + bean.getData().getUseCount());
                            syjeTv.setText("使用金额：" + df.format(bean.getData().getUseMoney()));
                            sylTv.setText("使用率：" + bean.getData().getUserpercent() + "%");
                            sjddlTv.setText("涉及订单量：" + bean.getData().getOrderCount());
                            sjddjeTv.setText("涉及订单金额：" + df.format(bean.getData().getOrderMoney()));
                            gqslTv.setText("过期数量：" + bean.getData().getOutCount());
                            gqjeTv.setText("过期金额：" + df.format(bean.getData().getOutMoney()));
                            gqlTv.setText("过期率：" + bean.getData().getOutpercent() + "%");
                        } else if (-401 == bean.getCode()) {
                            ToastUtil.showMessage(activity, "请先登录！");
                            quiteUser();
                        } else {
                            ToastUtil.showMessage(activity, "数据加载失败！");
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                // Transport errors show a failure message; cancellations show none. The old figures
                // remain.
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

    @Override
    protected int getLayoutId() {
        // This layout must contain every id bound in CxfxYhjFragment_ViewBinding, or binding
        // fails.
        return R.layout.fragment_cxfx_yhj;
    }
}
