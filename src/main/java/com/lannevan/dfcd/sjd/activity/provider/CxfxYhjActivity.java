/*
 * Shows detail rows for one coupon number, received as the "id" extra and posted as num together
 * with the start and end date fields. codeLogic sets the title, shows the header buttons, checks
 * the first radio button and fetches once at startup. The date fields open TimePicker, and the
 * search button posts again with whatever the fields then hold. A code-0 reply replaces the
 * adapter, and -401 clears the stored login and opens LoginActivity.
 */
package com.lannevan.dfcd.sjd.activity.provider;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.lannevan.dfcd.sjd.R;
import com.lannevan.dfcd.sjd.activity.login.LoginActivity;
import com.lannevan.dfcd.sjd.adapter.provider.YhjmxAdapter;
import com.lannevan.dfcd.sjd.api.MApplication;
import com.lannevan.dfcd.sjd.base.SuperActivity;
import com.lannevan.dfcd.sjd.bean.provider.CxfxYhjBean;
import com.lannevan.dfcd.sjd.utils.DataUtil;
import com.lannevan.dfcd.sjd.utils.TimePicker;
import com.lannevan.dfcd.sjd.utils.ToastUtil;

import java.util.List;

import org.xutils.common.Callback;
import org.xutils.http.RequestParams;
import org.xutils.x;

//促销分析模块(优惠券)
public class CxfxYhjActivity extends SuperActivity {

    @BindView(R.id.tv_title)
    TextView title;
    @BindView(R.id.btn_back)
    LinearLayout backBtn;
    @BindView(R.id.btn_search)
    LinearLayout searchBtn;
    @BindView(R.id.rg_cxfx_yhj_layout)
    RadioGroup mRadioGroup;
    @BindView(R.id.tv_yhjStart)
    TextView yhjStart;
    @BindView(R.id.tv_yhjEnd)
    TextView yhjEnd;
    @BindView(R.id.btn_yhjSearch)
    Button yhjSearch;
    @BindView(R.id.lv_yhjmx)
    ListView yhjmxList;
    private YhjmxAdapter mAdapter;
    /**
     * Stays null when the screen is started without extras or without an "id" key, and is then
     * posted as it is.
     */
    private String idStr = null;

    private String getYhjmxPath = MApplication.serverURL + "/api/apps/promotionAnalysis/couponDetail";//促销分析模块(优惠券明细)接口

    @Override
    protected int getLayoutId() {
        return R.layout.activity_cxfx_yhj_detail;
    }

    @Override
    protected void initData() {
        super.initData();
        // Extras can be absent, so the bundle is checked before the "id" lookup.
        if (null != getIntent().getExtras()) {
            idStr = getIntent().getExtras().getString("id");
        }
    }

    @Override
    protected void codeLogic() {
        super.codeLogic();
        title.setText("优惠券统计详情");
        backBtn.setVisibility(View.VISIBLE);
        // Both header buttons are made visible here. Only the back button has a click handler in
        // onViewClicked.
        searchBtn.setVisibility(View.VISIBLE);

        mRadioGroup.setOnCheckedChangeListener(mItemChange);
        // The listener is set before this check, so selecting the first child at startup also
        // fires mItemChange.
        mRadioGroup.check(mRadioGroup.getChildAt(0).getId());

        getYhjmxData();
    }

    @OnClick({R.id.btn_back, R.id.btn_yhjSearch, R.id.tv_yhjEnd, R.id.tv_yhjStart})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_back:
                activityFinish();
                break;
            case R.id.btn_yhjSearch:
                getYhjmxData();
                break;
            case R.id.tv_yhjEnd:
                // Opens TimePicker for the end field. No fetch happens here; the new range is sent
                // only when the search button is pressed.
                TimePicker.getDate(activity, yhjEnd);
                break;
            case R.id.tv_yhjStart:
                TimePicker.getDate(activity, yhjStart);
                break;
        }
    }

    private RadioGroup.OnCheckedChangeListener mItemChange = new RadioGroup.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(RadioGroup group, int checkedId) {
            // Converts the checked button's ID to its child position, for example 0 for the button
            // checked at startup.
            int idx = group.indexOfChild(group.findViewById(checkedId)); //获取到当前RadioButton下标
        }
    };

    /**
     * Clears the same five "STGYS" values as the search screen, then opens the login screen and
     * finishes this one.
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

    /**
     * Requests page 1 with size 10 on every call and sends nothing while offline except the
     * network-lost toast.
     */
    private void getYhjmxData() {
        if (checkNet.checkNet()) {
            RequestParams params = new RequestParams(getYhjmxPath);
            params.addBodyParameter("ch", "1");
            params.addBodyParameter("page", "1");
            params.addBodyParameter("size", "10");
            params.addBodyParameter("num", idStr);
            // Both dates are sent as the trimmed text of their fields at call time, so the startup
            // request carries whatever text the layout initially shows.
            params.addBodyParameter("starttime", yhjStart.getText().toString().trim());
            params.addBodyParameter("endtime", yhjEnd.getText().toString().trim());
            params.addBodyParameter("token", DataUtil.getStringData(activity, "STGYS", "token", ""));
            x.http().post(params, new Callback.CommonCallback<String>() {
                @Override
                public void onSuccess(String s) {
                    try {
                        CxfxYhjBean bean = JSON.parseObject(s, CxfxYhjBean.class);
                        if (0 == bean.getCode()) {
                            List<CxfxYhjBean.DataBean.ListBean> mList = bean.getData().getList();
                            // An empty list shows a toast but still installs a new adapter, which
                            // clears the rows of an earlier search.
                            if (mList.size() == 0) {
                                ToastUtil.showMessage(activity, "暂无优惠券明细数据！");
                            }
                            mAdapter = new YhjmxAdapter(activity, mList);
                            yhjmxList.setAdapter(mAdapter);
                        } else if (-401 == bean.getCode()) {
                            ToastUtil.showMessage(activity, "请先登录！");
                            quiteUser();
                        } else {
                            ToastUtil.showMessage(activity, "数据加载失败！");
                        }
                    } catch (Exception e) {
                        // Parse or read failures are printed and reported with a toast, and the
                        // list keeps its previous rows.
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
}
