/*
 * Shows combination product detail rows for a date range that the user picks. The start and end
 * text fields are passed to TimePicker.getDate. Each search, and the first display, posts page 1
 * with 10 rows, the trimmed field texts and the stored token. The response's package list is shown
 * through a new ZhspmxAdapter. A server code of -401 clears stored login values and returns the
 * user to LoginActivity.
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
import com.lannevan.dfcd.sjd.adapter.provider.ZhspmxAdapter;
import com.lannevan.dfcd.sjd.api.MApplication;
import com.lannevan.dfcd.sjd.base.SuperActivity;
import com.lannevan.dfcd.sjd.bean.provider.CxfxZhspBean;
import com.lannevan.dfcd.sjd.utils.DataUtil;
import com.lannevan.dfcd.sjd.utils.TimePicker;
import com.lannevan.dfcd.sjd.utils.ToastUtil;

import java.util.List;

import org.xutils.common.Callback;
import org.xutils.http.RequestParams;
import org.xutils.x;

/**
 * 组合商品明细
 */
public class ZhspmxActivity extends SuperActivity {

    @BindView(R.id.btn_back)
    LinearLayout backBtn;
    @BindView(R.id.tv_title)
    TextView title;
    @BindView(R.id.btn_search)
    LinearLayout searchBtn;
    @BindView(R.id.rg_cxfx_zhsp_layout)
    RadioGroup mRadioGroup;
    @BindView(R.id.tv_zhspStart)
    TextView zhspStart;
    @BindView(R.id.tv_zhspEnd)
    TextView zhspEnd;
    @BindView(R.id.btn_zhspSearch)
    Button zhspSearch;
    @BindView(R.id.lv_zhspmx)
    ListView zhspmxList;    //组合商品

    private ZhspmxAdapter mAdapter;
    /**
     * Endpoint URL built from MApplication.serverURL when the object is constructed.
     */
    private String getzhspmxPath = MApplication.serverURL + "/api/apps/promotionAnalysis/packageDetail";    //组合商品明细

    @Override
    protected void initData() {
        super.initData();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_cxfx_zhspmx;
    }

    @Override
    protected void codeLogic() {
        super.codeLogic();
        title.setText("组合商品明细");
        backBtn.setVisibility(View.VISIBLE);
        searchBtn.setVisibility(View.VISIBLE);
        // The listener is set before the check call below, so the initial selection also passes
        // through mItemChange.
        mRadioGroup.setOnCheckedChangeListener(mItemChange);
        // Requires the radio group to have at least one child; otherwise getChildAt(0) returns
        // null and this line throws.
        mRadioGroup.check(mRadioGroup.getChildAt(0).getId());
        // The first load sends whatever text the date fields hold from the layout.
        getzhspmxData();
    }

    @OnClick({R.id.btn_back, R.id.btn_zhspSearch, R.id.tv_zhspStart, R.id.tv_zhspEnd})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_back:
                activityFinish();
                break;
            case R.id.btn_zhspSearch:
                getzhspmxData();
                break;
            case R.id.tv_zhspStart:
                // TimePicker receives the start field itself. getzhspmxData later reads the dates
                // back from these fields' text.
                TimePicker.getDate(activity, zhspStart);
                break;
            case R.id.tv_zhspEnd:
                TimePicker.getDate(activity, zhspEnd);
                break;
        }
    }

    /**
     * Overwrites five "STGYS" keys with empty strings, including the token sent with each query.
     * It then opens login and finishes this screen.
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

    private void getzhspmxData() {
        // When offline, only a toast is shown and no request is made.
        if (checkNet.checkNet()) {
            RequestParams params = new RequestParams(getzhspmxPath);
            params.addBodyParameter("ch", "1");
            // Always asks for the first page of 10 rows. This class has no way to request further
            // pages.
            params.addBodyParameter("page", "1");
            params.addBodyParameter("size", "10");
            // Trimmed field text. It is empty when nothing was ever set in the field.
            params.addBodyParameter("starttime", zhspStart.getText().toString().trim());
            params.addBodyParameter("endtime", zhspEnd.getText().toString().trim());
            // Falls back to an empty token when none is stored, for example after quiteUser has
            // cleared it.
            params.addBodyParameter("token", DataUtil.getStringData(activity, "STGYS", "token", ""));
            x.http().post(params, new Callback.CommonCallback<String>() {
                @Override
                public void onSuccess(String result) {
                    try {
                        CxfxZhspBean bean = JSON.parseObject(result, CxfxZhspBean.class);
                        if (bean.getCode() == 0) {
                            // If data or its package list is null, an exception is thrown and
                            // caught below. Only the stack trace is printed and the list on screen
                            // stays as it was.
                            List<CxfxZhspBean.DataBean.PackageListBean> packageLists = bean.getData().getPackageList();
                            if (packageLists.size() == 0) {
                                ToastUtil.showMessage(activity, "暂无组合商品明细数据！");
                            }
                            // A new adapter replaces the old one, so an empty result clears
                            // previous rows.
                            mAdapter = new ZhspmxAdapter(activity, packageLists);
                            zhspmxList.setAdapter(mAdapter);
                        } else if (-401 == bean.getCode()) {
                            ToastUtil.showMessage(activity, "请先登录！");
                            quiteUser();
                        } else ToastUtil.showMessage(activity, "数据加载失败！");
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onError(Throwable ex, boolean isOnCallback) {
                    ToastUtil.showMessage(activity, "数据加载失败！");
                }

                @Override
                public void onCancelled(Callback.CancelledException cex) {
                }

                @Override
                public void onFinished() {
                }
            });
        } else {
            ToastUtil.showMessage(activity, "网络断开！");
        }
    }

    private RadioGroup.OnCheckedChangeListener mItemChange = new RadioGroup.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(RadioGroup radioGroup, int i) {
            // Looks up the checked button's position among the group's children.
            radioGroup.indexOfChild(radioGroup.findViewById(i));
        }
    };

}
