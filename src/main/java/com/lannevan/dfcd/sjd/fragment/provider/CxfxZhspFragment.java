/*
 * Shows five summary figures for a chosen date range and lets the user pick that range, search
 * again or open a detail screen. The date TextViews hold both the picker's output and the
 * request's starttime and endtime, so whatever text they show is what gets sent. codeLogic selects
 * the first radio button and makes the first request, and the search button repeats it.
 * getCxfxZhspData posts the form with the stored token and fills the five TextViews on code 0. On
 * -401, quiteUser clears the stored login values and starts LoginActivity.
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
import com.lannevan.dfcd.sjd.activity.provider.ZhspmxActivity;
import com.lannevan.dfcd.sjd.api.MApplication;
import com.lannevan.dfcd.sjd.base.SuperFragment;
import com.lannevan.dfcd.sjd.bean.provider.CxfxZhspBean;
import com.lannevan.dfcd.sjd.utils.DataUtil;
import com.lannevan.dfcd.sjd.utils.TimePicker;
import com.lannevan.dfcd.sjd.utils.ToastUtil;

import org.xutils.common.Callback;
import org.xutils.http.RequestParams;
import org.xutils.x;

public class CxfxZhspFragment extends SuperFragment {
    @BindView(R.id.rg_cxfx_zhsp_layout)
    RadioGroup mRadioGroup;

    /**
     * Created when the class is loaded, so every getInstance call returns this same fragment
     * object rather than a new one.
     */
    private static CxfxZhspFragment instance = new CxfxZhspFragment();

    public static CxfxZhspFragment getInstance() {
        return instance;
    }

    /**
     * One handler for all four clickable views; CxfxZhspFragment_ViewBinding attaches the
     * listeners, and the switch dispatches on the clicked view's id, so an id not listed here does
     * nothing.
     */
    @OnClick({R.id.btn_zhspSearch, R.id.tv_zhspEnd, R.id.tv_zhspStart, R.id.btn_zhspmx})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_zhspSearch:
                getCxfxZhspData();
                break;
            case R.id.btn_zhspmx:
                startActivity(ZhspmxActivity.class, null);
                // Called straight after startActivity so the slide animation applies to that
                // launch.
                activity.overridePendingTransition(R.anim.left_in, R.anim.left_out);
                break;
            case R.id.tv_zhspEnd:
                // The end TextView itself is passed to TimePicker, and getCxfxZhspData later reads
                // this same view's text as endtime.
                TimePicker.getDate(activity, zhspEnd);
                break;
            case R.id.tv_zhspStart:
                TimePicker.getDate(activity, zhspStart);
                break;
        }
    }
    @BindView(R.id.tv_zhspStart)
    TextView zhspStart;
    @BindView(R.id.tv_zhspEnd)
    TextView zhspEnd;
    @BindView(R.id.btn_zhspSearch)
    Button zhspSearch;
    /**
     * The concatenation runs once, when the single instance is built, so a later change to
     * MApplication.serverURL is not seen here.
     */
    private String getCxfxZhspPath = MApplication.serverURL + "/api/apps/promotionAnalysis/packageDetail";

    @BindView(R.id.tv_zhsphds)
    TextView zhsphdsTv;
    @BindView(R.id.tv_sjspsl)
    TextView sjspslTv;
    @BindView(R.id.tv_sjddl)
    TextView sjddlTv;
    @BindView(R.id.tv_sjddje)
    TextView sjddjeTv;
    @BindView(R.id.tv_yhje)
    TextView yhjeTv;
    @BindView(R.id.btn_zhspmx)
    Button zhsomxBtn;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_cxfx_zhsp;
    }

    @Override
    protected void initData() {
        super.initData();
    }

    @Override
    protected void codeLogic() {
        super.codeLogic();
        mRadioGroup.setOnCheckedChangeListener(mItemChange);
        // The listener is attached on the line above first, so this initial check also reaches it.
        // getChildAt(0) needs the group to have at least one child, or getId throws on null.
        mRadioGroup.check(mRadioGroup.getChildAt(0).getId());

        // The first load uses whatever text the date views already hold.
        getCxfxZhspData();
    }

    /**
     * item切换监听
     */
    private RadioGroup.OnCheckedChangeListener mItemChange = new RadioGroup.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(RadioGroup radioGroup, int i) {
            radioGroup.indexOfChild(radioGroup.findViewById(i));
        }
    };

    /**
     * Writes empty strings over five keys in the "STGYS" store, the same store getCxfxZhspData
     * reads the token from, so the next request carries an empty token. Then opens LoginActivity
     * and calls finishActivity.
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

    private void getCxfxZhspData() {
        // Offline means no request is built, and only a toast is shown.
        if (checkNet.checkNet()) {
            //联网

            RequestParams params = new RequestParams(getCxfxZhspPath);
            // Page 1 with size 3 is always requested. The dates are the trimmed view text, so an
            // unset date is sent as an empty string.
            params.addBodyParameter("ch", "1");
            params.addBodyParameter("page", "1");
            params.addBodyParameter("size", "3");
            params.addBodyParameter("starttime", zhspStart.getText().toString().trim());
            params.addBodyParameter("endtime", zhspEnd.getText().toString().trim());
            // Falls back to an empty token when none has been stored.
            params.addBodyParameter("token", DataUtil.getStringData(activity, "STGYS", "token", ""));

            x.http().post(params, new Callback.CommonCallback<String>() {
                @Override
                public void onSuccess(String result) {
                    try {
                        // A body that fails to parse, or a code-0 reply with no data, throws
                        // inside this try and ends in the same failure toast as a bad code.
                        CxfxZhspBean cxfxZhspBean = JSON.parseObject(result, CxfxZhspBean.class);
                        // Code 0 fills the figures, -401 logs the user out, and any other code
                        // only shows a failure toast.
                        if (cxfxZhspBean.getCode() == 0) {
                            //数据加载成功
                            zhsphdsTv.setText("组合商品活动数：" + cxfxZhspBean.getData().getActCount());
                            sjspslTv.setText("涉及商品数量：" + cxfxZhspBean.getData().getSkuCount());
                            sjddlTv.setText("涉及订单量：" + cxfxZhspBean.getData().getOrderCount());
                            sjddjeTv.setText("涉及订单金额：" + cxfxZhspBean.getData().getOrderMoney());
                            yhjeTv.setText("优惠金额：" + cxfxZhspBean.getData().getYhMoney());


                        } else if (-401 == cxfxZhspBean.getCode()) {
                            //token失效跳转登录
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
                public void onError(Throwable ex, boolean isOnCallback) {
                    // Transport and HTTP errors show the same message as a bad response code.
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
}
