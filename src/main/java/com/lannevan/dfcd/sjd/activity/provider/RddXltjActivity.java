/*
 * Shows daily order sales statistics for a date range the user picks. Two date fields are filled
 * through TimePicker, and the search button posts their text with the stored token to the daily
 * statistics endpoint, then replaces the list adapter with the returned rows. The header row opens
 * a full-screen popup of six statistic entries, each of which only closes it. A -401 reply clears
 * the stored login entries and opens LoginActivity through quiteUser, the same steps
 * ProviderActivity uses.
 */
package com.lannevan.dfcd.sjd.activity.provider;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.lannevan.dfcd.sjd.R;
import com.lannevan.dfcd.sjd.activity.login.LoginActivity;
import com.lannevan.dfcd.sjd.adapter.provider.RddXltjAdapter;
import com.lannevan.dfcd.sjd.api.MApplication;
import com.lannevan.dfcd.sjd.base.SuperActivity;
import com.lannevan.dfcd.sjd.bean.provider.OrderRddXltjBean;
import com.lannevan.dfcd.sjd.utils.DataUtil;
import com.lannevan.dfcd.sjd.utils.TimePicker;
import com.lannevan.dfcd.sjd.utils.ToastUtil;

import java.util.List;

import org.xutils.common.Callback;
import org.xutils.http.RequestParams;
import org.xutils.x;

public class RddXltjActivity extends SuperActivity {
    @BindView(R.id.btn_back)
    LinearLayout backBtn;
    @BindView(R.id.tv_rddStart)
    TextView rddStart;
    @BindView(R.id.tv_rddEnd)
    TextView rddEnd;
    @BindView(R.id.btn_rddSearch)
    Button rddSearch;
    @BindView(R.id.ll_xltj_down)
    LinearLayout xltjDown;
    @BindView(R.id.tv_xltj_down)
    TextView xltjDownTv;
    @BindView(R.id.lv_xltj)
    ListView xltjList;
    /**
     * Replaced by a new window on every header tap; findPopClick dismisses whichever window is
     * current.
     */
    private PopupWindow popupWindow;
    private View popupWindowView;
    /**
     * Rebuilt on each successful search instead of being updated in place.
     */
    private RddXltjAdapter mAdapter;
    /**
     * Fixed per instance from serverURL when the activity object is created.
     */
    private String getRxltjPath = MApplication.serverURL+"/api/apps/tj/getddtjDay";

    @Override
    protected int getLayoutId() {
        return R.layout.activity_order_xltj_rdd;
    }

    @Override
    protected void initData() {
        super.initData();
    }

    @Override
    protected void codeLogic() {
        super.codeLogic();
        // Only the header label and back button are set up here; no data loads until the search
        // button is tapped.
        xltjDownTv.setText("日订单销量统计");
        backBtn.setVisibility(View.VISIBLE);
    }

    /**
     * All five ids route here; the two date fields are clickable text views, not input fields.
     */
    @OnClick({R.id.btn_back, R.id.btn_rddSearch, R.id.tv_rddEnd, R.id.tv_rddStart, R.id.ll_xltj_down})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_back:
                //返回
                activityFinish();
                break;
            case R.id.btn_rddSearch:
                //搜索
                getRxltjData();
                break;
            case R.id.tv_rddEnd:
                //结束时间
                TimePicker.getDate(activity, rddEnd);
                break;
            case R.id.tv_rddStart:
                //开始时间
                TimePicker.getDate(activity, rddStart);
                break;
            case R.id.ll_xltj_down:
                findChoice();
                break;
        }
    }


    /**
     * Inflates the choice layout and shows it under the header row, with only the tv_ddrxltj entry
     * coloured red.
     */
    private void findChoice() {
        LayoutInflater inflater = (LayoutInflater) activity.getSystemService(Activity.LAYOUT_INFLATER_SERVICE);
        popupWindowView = inflater.inflate(R.layout.view_pop_order_xltj_find_choice, null);
        // Full-screen and focusable (set in the constructor and again below), so it takes key and
        // touch input while shown.
        popupWindow = new PopupWindow(popupWindowView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);
        // 设置背景
        popupWindow.setBackgroundDrawable(new ColorDrawable(0x00000000));
        // 设置可获取焦点
        popupWindow.setFocusable(true);
        // 点击外部关闭
        popupWindow.setOutsideTouchable(true);
        //设置动画
        popupWindow.setAnimationStyle(R.style.popAnimationFind);
        TextView qbddxltjTv = (TextView) popupWindowView.findViewById(R.id.tv_qbddxltj);
        TextView rxltjTv = (TextView) popupWindowView.findViewById(R.id.tv_ddrxltj);
        TextView zxltjTv = (TextView) popupWindowView.findViewById(R.id.tv_ddzxltj);
        TextView yxltjTv = (TextView) popupWindowView.findViewById(R.id.tv_ddyxltj);
        TextView jxltjTv = (TextView) popupWindowView.findViewById(R.id.tv_ddjxltj);
        TextView nxltjTv = (TextView) popupWindowView.findViewById(R.id.tv_ddnxltj);
        rxltjTv.setTextColor(getResources().getColor(R.color.red));
        qbddxltjTv.setOnClickListener(findPopClick);
        rxltjTv.setOnClickListener(findPopClick);
        zxltjTv.setOnClickListener(findPopClick);
        yxltjTv.setOnClickListener(findPopClick);
        jxltjTv.setOnClickListener(findPopClick);
        nxltjTv.setOnClickListener(findPopClick);
        // Anchored under the xltjDown header row.
        popupWindow.showAsDropDown(xltjDown);
    }
    /**
     * Every branch only dismisses the popup, so picking any entry changes neither the request nor
     * the list. Assigned at field initialisation but reached only through views created in
     * findChoice, by which time popupWindow has been set.
     */
    private View.OnClickListener findPopClick = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.tv_qbddxltj:
                    popupWindow.dismiss();
                    break;
                case R.id.tv_ddrxltj:
                    popupWindow.dismiss();
                    break;
                case R.id.tv_ddzxltj:
                    popupWindow.dismiss();
                    break;
                case R.id.tv_ddyxltj:
                    popupWindow.dismiss();
                    break;
                case R.id.tv_ddjxltj:
                    popupWindow.dismiss();
                    break;
                case R.id.tv_ddnxltj:
                    popupWindow.dismiss();
                    break;
            }
        }
    };

    /**
     * Overwrites the five STGYS entries with empty text, opens LoginActivity and finishes this
     * screen; reached only from a -401 reply.
     */
    private void quiteUser(){
        DataUtil.setStringData(activity,"STGYS","username","");
        DataUtil.setStringData(activity,"STGYS","password","");
        DataUtil.setStringData(activity,"STGYS","userName","");
        DataUtil.setStringData(activity,"STGYS","userId","");
        DataUtil.setStringData(activity,"STGYS","token","");
        startActivity(LoginActivity.class,null);
        overridePendingTransition(R.anim.left_in, R.anim.left_out);
        finishActivity();
    }

    private void getRxltjData(){
        // Offline, only a toast is shown and the list keeps its rows.
        if (checkNet.checkNet()){
            RequestParams params = new RequestParams(getRxltjPath);
            params.addBodyParameter("ch","1");
            // Only page 1 with a page size of 5 is requested; this screen never asks for another
            // page.
            params.addBodyParameter("pageindex","1");
            params.addBodyParameter("pagesize","5");
            // Dates go out unchecked: a blank field or a start after the end is sent as it stands.
            params.addBodyParameter("datef",rddStart.getText().toString().trim());
            params.addBodyParameter("datet",rddEnd.getText().toString().trim());
            params.addBodyParameter("token",DataUtil.getStringData(activity,"STGYS","token",""));
            x.http().post(params, new Callback.CommonCallback<String>() {
                @Override
                public void onSuccess(String result) {
                    try {
                        // A result that fails to parse throws inside the try; a failure message is
                        // shown and the list is left as it was.
                        OrderRddXltjBean rddXltjBean = JSON.parseObject(result, OrderRddXltjBean.class);
                        if (rddXltjBean.getCode() == 0){
                            // A null data list throws at size() and lands in the catch like a
                            // parse failure.
                            List<OrderRddXltjBean.DataBean> data = rddXltjBean.getData();
                            // An empty list still gets a new adapter, so earlier rows are cleared
                            // and a toast reports that there is no data.
                            if (data.size() ==0)
                                ToastUtil.showMessage(activity,"暂无销量统计数据！");
                            mAdapter = new RddXltjAdapter(activity,data);
                            xltjList.setAdapter(mAdapter);
                        }else if(-401 == rddXltjBean.getCode()){
                            ToastUtil.showMessage(activity,"请先登录！");
                            quiteUser();
                        }else {
                            ToastUtil.showMessage(activity,"数据加载失败！");
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        ToastUtil.showMessage(activity,"数据加载失败！");
                    }
                }

                @Override
                public void onError(Throwable ex, boolean isOnCallback) {
                    // Network or server errors leave the list as it was and show the load-failure
                    // toast.
                    ToastUtil.showMessage(activity, "数据加载失败！");
                }

                @Override
                public void onCancelled(CancelledException cex) {

                }

                @Override
                public void onFinished() {

                }
            });
        }else {
            ToastUtil.showMessage(activity,"网络断开！");
        }
    }
}
