/*
 * Shows a list of coupon detail rows for a date range. codeLogic sets up the header, checks the
 * first radio option and requests data at once. The search button repeats the same request using
 * the current text of yhjStart and yhjEnd. Each reply is parsed into CxfxYhjBean, and code 0 puts
 * its list into a fresh YhjmxAdapter. Code -401 blanks the stored login values and switches to
 * LoginActivity. Every request carries the token read from the "STGYS" store.
 */
package com.lannevan.dfcd.sjd.activity.provider;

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

public class YhjmxActivity extends SuperActivity {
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
    /**
     * Replaced by a new instance on every successful load rather than updated in place.
     */
    private YhjmxAdapter mAdapter;
    /**
     * Built once when the activity object is constructed, so a later change to
     * MApplication.serverURL does not reach this path.
     */
    private String getYhjmxPath = MApplication.serverURL + "/api/apps/promotionAnalysis/couponDetail";

    @Override
    protected int getLayoutId() {
        return R.layout.activity_cxfx_yhjmx;
    }

    @Override
    protected void initData() {
        super.initData();

    }

    @Override
    protected void codeLogic() {
        super.codeLogic();
        title.setText("优惠券明细");
        backBtn.setVisibility(View.VISIBLE);
        searchBtn.setVisibility(View.VISIBLE);
        mRadioGroup.setOnCheckedChangeListener(mItemChange);
        // The listener is attached one line earlier, so this check already goes through
        // mItemChange. The group must have at least one child, or getChildAt(0) yields null.
        mRadioGroup.check(mRadioGroup.getChildAt(0).getId());
        // The first request sends whatever text the two date fields hold at this moment, before
        // the user has picked anything.
        getYhjmxData();
    }

    @OnClick({R.id.btn_back, R.id.btn_yhjSearch, R.id.tv_yhjStart, R.id.tv_yhjEnd})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_back:
                activityFinish();
                break;
            case R.id.btn_yhjSearch:
                getYhjmxData();
                break;
            case R.id.tv_yhjEnd:
                // Only opens the date picker for yhjEnd. Nothing is requested until the search
                // button is pressed.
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
            group.indexOfChild(group.findViewById(checkedId));
        }
    };

    /**
     * Blanks five keys in the "STGYS" store, including the token, so later requests send an empty
     * token. It then opens LoginActivity and closes this screen.
     */
    private void quiteUser() {//退出登录
        DataUtil.setStringData(activity, "STGYS", "username", "");
        DataUtil.setStringData(activity, "STGYS", "password", "");
        DataUtil.setStringData(activity, "STGYS", "userName", "");
        DataUtil.setStringData(activity, "STGYS", "userId", "");
        DataUtil.setStringData(activity, "STGYS", "token", "");
        startActivity(LoginActivity.class, null);
        // Called right after startActivity, so the left slide applies to that switch.
        overridePendingTransition(R.anim.left_in, R.anim.left_out);
        finishActivity();
    }

    private void getYhjmxData() {//获取优惠券明细接口
        // When checkNet reports no connection, only a toast is shown and the list keeps its
        // current adapter.
        if (checkNet.checkNet()) {
            RequestParams requestParams = new RequestParams(getYhjmxPath);
            requestParams.addBodyParameter("ch", "1");
            // Page and size are fixed at "1" and "10", so each search asks for the first ten
            // records only.
            requestParams.addBodyParameter("page", "1");
            requestParams.addBodyParameter("size", "10");//size	每页记录数
            // Trimmed text of the date fields. An empty field is sent as an empty string.
            requestParams.addBodyParameter("starttime", yhjStart.getText().toString().trim());
            requestParams.addBodyParameter("endtime", yhjEnd.getText().toString().trim());
            requestParams.addBodyParameter("token", DataUtil.getStringData(activity, "STGYS", "token", ""));
            x.http().post(requestParams, new Callback.CommonCallback<String>() {
                @Override
                public void onSuccess(String s) {
                    try {
                        // A parse failure, or a null data or list, lands in the catch below. That
                        // catch only logs, so the user sees no message in those cases.
                        CxfxYhjBean bean = JSON.parseObject(s, CxfxYhjBean.class);
                        if (bean.getCode() == 0) {
                            List<CxfxYhjBean.DataBean.ListBean> list = bean.getData().getList();
                            // An empty list still gets a new adapter below, so old rows disappear
                            // and the toast explains the blank list.
                            if (list.size() == 0) {
                                ToastUtil.showMessage(activity, "暂无优惠券明细数据！");
                            }
                            mAdapter = new YhjmxAdapter(activity, list);
                            yhjmxList.setAdapter(mAdapter);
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

                // On network failure a toast is shown and the list keeps its previous content.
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
