/*
 * Shows the detail rows of one combined-goods item for a supplier account, fetched once when the
 * screen opens and again each time the search button is pressed. The item id comes from the "id"
 * intent extra in initData, and codeLogic's request reads it from idStr. Each fetch posts the id,
 * the text of the two date views and the saved token to the package-detail endpoint, then parses
 * the reply with fastjson into CxfxZhspBean. Code 0 fills the list through ZhspmxAdapter, code
 * -401 clears the stored login and opens LoginActivity, and every other outcome only shows a
 * failure toast.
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
 * 描述：供应商组合商品明细
 */
public class CxfxZhspActivity extends SuperActivity {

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
    ListView zhspmxList;

    private ZhspmxAdapter mAdapter;


    /**
     * Stays null when the activity is started without extras, and is posted as the "num" body
     * parameter either way.
     */
    private String idStr = null;//组合商品id

    /**
     * Built once per instance when the field is initialised, so a later change to
     * MApplication.serverURL does not reach a screen that is already open.
     */
    private String getzhspmxPath = MApplication.serverURL + "/api/apps/promotionAnalysis/packageDetail";//组合商品明细列表

    @Override
    protected int getLayoutId() {
        return R.layout.activity_cxfx_zhspmx;
    }

    @Override
    protected void initData() {
        super.initData();
        // getExtras returns null when nothing was put on the intent, hence the check before
        // reading the id.
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            idStr = extras.getString("id");
        }
    }

    @Override
    protected void codeLogic() {
        super.codeLogic();
        title.setText("组合商品统计详情");
        backBtn.setVisibility(View.VISIBLE);

        searchBtn.setVisibility(View.VISIBLE);

        // The listener is attached before the first child is checked, so the initial selection
        // also reaches it; the handler only turns the checked id into the child's position.
        mRadioGroup.setOnCheckedChangeListener(mItemChange);
        // RadioGroup.check takes a view id, not an index, so the first child's id is looked up to
        // select it.
        mRadioGroup.check(mRadioGroup.getChildAt(0).getId());

        // Loads the list as soon as the screen is set up, using whatever the two date views show
        // at that moment.
        getzhspmxData();
    }

    private RadioGroup.OnCheckedChangeListener mItemChange = new RadioGroup.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(RadioGroup radioGroup, int i) {
            int index = radioGroup.indexOfChild(radioGroup.findViewById(i));

        }
    };

    @OnClick({R.id.btn_back, R.id.tv_zhspStart, R.id.tv_zhspEnd, R.id.btn_zhspSearch})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_back:
                activityFinish();
                break;
            case R.id.tv_zhspStart:
                //弹出日期选择
                TimePicker.getDate(activity, zhspStart);
                break;
            case R.id.tv_zhspEnd:
                //弹出日期选择
                TimePicker.getDate(activity, zhspEnd);
                break;
            case R.id.btn_zhspSearch:
                // Re-runs the same request, so a newly picked date range takes effect only when
                // this button is pressed.
                getzhspmxData();
                break;

        }
    }

    //退出登录
    private void quiteUser() {
        // Blanks all five login keys in the "STGYS" store before leaving, so later requests read
        // an empty token until the user logs in again.
        DataUtil.setStringData(activity, "STGYS", "username", "");
        DataUtil.setStringData(activity, "STGYS", "password", "");
        DataUtil.setStringData(activity, "STGYS", "userName", "");
        DataUtil.setStringData(activity, "STGYS", "userId", "");
        DataUtil.setStringData(activity, "STGYS", "token", "");

        startActivity(LoginActivity.class, null);
        // Overridden right after startActivity so the login screen slides in with the left-in and
        // left-out animations.
        overridePendingTransition(R.anim.left_in, R.anim.left_out);
        finishActivity();
    }

    //获取组合商品明细列表数据
    private void getzhspmxData() {
        if (checkNet.checkNet()) {
            RequestParams params = new RequestParams(getzhspmxPath);
            // Only page 1 with size 10 is requested and no later page is ever fetched.
            params.addBodyParameter("ch", "1");
            params.addBodyParameter("page", "1");
            params.addBodyParameter("size", "10");
            params.addBodyParameter("num", idStr);
            // The trimmed text of each date view is sent exactly as displayed.
            params.addBodyParameter("starttime", zhspStart.getText().toString().trim());
            params.addBodyParameter("endtime", zhspEnd.getText().toString().trim());
            params.addBodyParameter("token", DataUtil.getStringData(activity, "STGYS", "token", ""));
            x.http().post(params, new Callback.CommonCallback<String>() {
                @Override
                public void onSuccess(String result) {
                    try {
                        // A parse failure, or a reply whose data or package list is null, throws
                        // inside this try and ends in the failure toast of the catch block.
                        CxfxZhspBean bean = JSON.parseObject(result, CxfxZhspBean.class);

                        if (bean.getCode() == 0) {
                            List<CxfxZhspBean.DataBean.PackageListBean> packageList = bean.getData().getPackageList();
                            // An empty list still replaces the adapter, so rows from an earlier
                            // search are cleared while the toast explains the blank list.
                            if (packageList.size() == 0) {
                                ToastUtil.showMessage(activity, "暂无组合商品明细数据！");
                            }
                            mAdapter = new ZhspmxAdapter(activity, packageList);
                            zhspmxList.setAdapter(mAdapter);
                        } else if (-401 == bean.getCode()) {//登录过期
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
                    // Network and server errors get the same toast as a bad reply code, and
                    // nothing is retried.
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
            // With no connection nothing is sent and the current list stays as it is.
            ToastUtil.showMessage(activity, "请检查网络是否开启！");
        }
    }
}
