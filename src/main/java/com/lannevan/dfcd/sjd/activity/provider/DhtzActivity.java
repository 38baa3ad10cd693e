/*
 * Lists arrival notices for the logged-in supplier within a date range picked in two text views.
 * Nothing loads when the screen opens; the list is fetched only when the filter button is pressed,
 * after each date view's placeholder text is turned into an empty string and kept in startStr and
 * endStr. The request posts those dates and the saved token to the arrival-notice endpoint and
 * parses the reply into DhtzBean. Code 0 fills the list through DhtzAdapter, -401 clears the
 * stored login and opens LoginActivity, and anything else shows a failure toast. The top search
 * button opens DhtzSearchActivity instead.
 */
package com.lannevan.dfcd.sjd.activity.provider;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.lannevan.dfcd.sjd.R;
import com.lannevan.dfcd.sjd.activity.login.LoginActivity;
import com.lannevan.dfcd.sjd.adapter.provider.DhtzAdapter;
import com.lannevan.dfcd.sjd.api.MApplication;
import com.lannevan.dfcd.sjd.base.SuperActivity;
import com.lannevan.dfcd.sjd.bean.provider.DhtzBean;
import com.lannevan.dfcd.sjd.utils.DataUtil;
import com.lannevan.dfcd.sjd.utils.TimePicker;
import com.lannevan.dfcd.sjd.utils.ToastUtil;

import java.util.List;

import org.xutils.common.Callback;
import org.xutils.http.RequestParams;
import org.xutils.x;

/**
 * 描述：供应商到货通知
 */
public class DhtzActivity extends SuperActivity {

    @BindView(R.id.btn_back)
    LinearLayout backBtn;
    @BindView(R.id.tv_title)
    TextView title;
    @BindView(R.id.btn_search)
    LinearLayout searchBtn;

    @BindView(R.id.tv_dhtzStart)
    TextView dhtzStart;
    @BindView(R.id.tv_dhtzEnd)
    TextView dhtzEnd;
    @BindView(R.id.btn_dhtzSearch)
    Button dhtzSearch;
    @BindView(R.id.lv_dhtz)
    ListView dhtzList;

    private DhtzAdapter mAdapter;
    /**
     * Both stay null until the filter button is pressed, and the request is only made after they
     * have been set there.
     */
    private String startStr = null;
    private String endStr = null;

    /**
     * Fixed from MApplication.serverURL when the field is initialised.
     */
    private String getDhtzPath = MApplication.serverURL + "/api/apps/arrival/arrivalnoticeList";//到货通知列表

    @Override
    protected int getLayoutId() {
        return R.layout.activity_dhtz;
    }

    @Override
    protected void initData() {
        // No intent extras are read, so this screen needs no input from whoever starts it.
        super.initData();
    }

    @Override
    protected void codeLogic() {
        super.codeLogic();

        title.setText("到货通知");
        backBtn.setVisibility(View.VISIBLE);

        searchBtn.setVisibility(View.VISIBLE);
    }

    @OnClick({R.id.btn_back, R.id.btn_search,
            R.id.tv_dhtzStart, R.id.tv_dhtzEnd, R.id.btn_dhtzSearch})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_back:
                activityFinish();
                break;
            case R.id.btn_search:
                // Opens the separate search screen with no extras; this screen is not finished, so
                // it stays beneath it.
                startActivity(DhtzSearchActivity.class, null);
                overridePendingTransition(R.anim.left_in, R.anim.left_out);
                break;
            case R.id.tv_dhtzStart:
                //弹出日期选择
                TimePicker.getDate(activity, dhtzStart);
                break;
            case R.id.tv_dhtzEnd:
                //弹出日期选择
                TimePicker.getDate(activity, dhtzEnd);
                break;
            case R.id.btn_dhtzSearch:
                //筛选
                startStr = replaceTextViewStr(dhtzStart.getText().toString().trim());
                endStr = replaceTextViewStr(dhtzEnd.getText().toString().trim());
                getDhtzData();
                break;
        }
    }

    //去除日期的占位提示文字
    private String replaceTextViewStr(String textStr) {
        // The literal comes first, so a null argument returns null without throwing; only an exact
        // match with the placeholder becomes "".
        if ("请选择日期".equals(textStr)) {
            textStr = "";
        }
        return textStr;
    }

    //退出登录
    private void quiteUser() {
        // Overwrites all five stored login keys with empty strings, so later token reads yield ""
        // until the next login.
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

    //获取到货通知数据
    private void getDhtzData() {
        if (checkNet.checkNet()) {
            RequestParams params = new RequestParams(getDhtzPath);
            // Only page 1 with size 10 is requested and no further pages are loaded.
            params.addBodyParameter("ch", "1");
            params.addBodyParameter("page", "1");
            params.addBodyParameter("size", "10");
            // An empty string here means the user left that date unpicked.
            params.addBodyParameter("begintime", startStr);
            params.addBodyParameter("endtime", endStr);
            params.addBodyParameter("token", DataUtil.getStringData(activity, "STGYS", "token", ""));

            x.http().post(params, new Callback.CommonCallback<String>() {
                @Override
                public void onSuccess(String result) {
                    try {
                        // A reply with null data makes the size call throw, which lands in the
                        // catch block and shows the failure toast.
                        DhtzBean bean = JSON.parseObject(result, DhtzBean.class);
                        if (bean.getCode() == 0) {
                            List<DhtzBean.DataBean> dataBeanList = bean.getData();
                            // An empty result still replaces the adapter, so rows from an earlier
                            // filter disappear.
                            if (dataBeanList.size() == 0) {
                                ToastUtil.showMessage(activity, "暂无到货通知数据！");
                            }
                            mAdapter = new DhtzAdapter(activity, dataBeanList);
                            dhtzList.setAdapter(mAdapter);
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
            // Pressing the button while offline sends nothing and leaves the current list
            // untouched.
            ToastUtil.showMessage(activity, "网络断开！");
        }
    }
}
