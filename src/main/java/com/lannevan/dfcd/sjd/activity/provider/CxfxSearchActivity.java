/*
 * Runs a promotion-analysis search over HTTP and shows the results in one of two lists, yhjList or
 * zhspList, depending on typeStr. codeLogic wires the keyboard, popup and list listeners and then
 * fires a first search. That first search uses typeStr "0" and a null keysStr. The keyboard search
 * action stores the trimmed keys, and each popup choice stores a new typeStr; both then call
 * getSearchData, which posts keysStr, typeStr and the stored token. A code-0 reply replaces the
 * adapter of the list matching typeStr, and a row click reads that adapter to open a detail screen
 * with an "id" extra. A -401 reply clears the stored login and sends the user to LoginActivity.
 */
package com.lannevan.dfcd.sjd.activity.provider;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.lannevan.dfcd.sjd.R;
import com.lannevan.dfcd.sjd.activity.login.LoginActivity;
import com.lannevan.dfcd.sjd.adapter.provider.SearchYhjAdapter;
import com.lannevan.dfcd.sjd.adapter.provider.SearchZhspAdapter;
import com.lannevan.dfcd.sjd.api.MApplication;
import com.lannevan.dfcd.sjd.base.SuperActivity;
import com.lannevan.dfcd.sjd.bean.provider.CxfxSearchBean;
import com.lannevan.dfcd.sjd.utils.DataUtil;
import com.lannevan.dfcd.sjd.utils.ToastUtil;

import java.util.List;

import org.xutils.common.Callback;
import org.xutils.http.RequestParams;
import org.xutils.x;

//促销分析模块(搜索)
public class CxfxSearchActivity extends SuperActivity {

    @BindView(R.id.btn_back)
    TextView backBtn;
    @BindView(R.id.ll_search_type)
    LinearLayout searchType;
    @BindView(R.id.tv_search_type)
    TextView searchTypeTv;
    @BindView(R.id.et_keys)
    EditText keys;
    @BindView(R.id.lv_yhj)
    ListView yhjList;
    @BindView(R.id.lv_zhsp)
    ListView zhspList;
    /**
     * Each successful search replaces the adapter for the type shown, so item clicks always read
     * rows from the newest result set.
     */
    private SearchYhjAdapter yhjAdapter;
    private SearchZhspAdapter zhspAdapter;
    private PopupWindow popupWindow;
    private View popupWindowView;
    /**
     * Sent as the num parameter; it stays null until the first keyboard search, and codeLogic's
     * first request sends it as it is.
     */
    private String keysStr = null;
    /**
     * Sent as the type parameter. It is also read again when a reply arrives to pick which list to
     * show, so its value at response time decides the target list. Only "0" and "1" are ever
     * assigned.
     */
    private String typeStr = "0";//0:优惠券, 1:组合商品

    /**
     * Both search types post to this same endpoint; only the type parameter differs between them.
     */
    private String getSearchPath = MApplication.serverURL + "/api/apps/promotionAnalysis/couponSearch";//促销分析模块(搜索)接口

    @Override
    protected int getLayoutId() {
        return R.layout.activity_cxfx_search;
    }

    @Override
    protected void initData() {
        super.initData();
    }

    @Override
    protected void codeLogic() {
        super.codeLogic();
        // Listeners are attached before the first search, so keyboard searches and row clicks work
        // as soon as results appear.
        keys.setOnEditorActionListener(searchAction);
        yhjList.setOnItemClickListener(yhjClick);
        zhspList.setOnItemClickListener(zhspClick);
        getSearchData();
    }

    //键盘搜索按钮监听
    private TextView.OnEditorActionListener searchAction = new TextView.OnEditorActionListener() {
        @Override
        public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                InputMethodManager imm = (InputMethodManager) keys.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(activity.getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                // Trimmed before sending, so "  abc " is sent as "abc" and blank input is sent as
                // an empty string.
                keysStr = keys.getText().toString().trim();
                getSearchData();
                return true;
            }
            return false;
        }
    };

    @OnClick({R.id.btn_back, R.id.ll_search_type})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_back:
                activityFinish();
                break;
            case R.id.ll_search_type:
                searchChoice();
                break;
        }
    }

    /**
     * Builds a fresh popup on every tap of the type selector. The popup is focusable and
     * outside-touchable with a transparent (color 0) background, so a touch outside it dismisses
     * it.
     */
    private void searchChoice() {
        popupWindowView = ((LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.view_pop_cxfx_search_choice, null);
        popupWindow = new PopupWindow(popupWindowView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        //new ColorDrawable()可以控制窗体背景颜色
        popupWindow.setBackgroundDrawable(new ColorDrawable(0));
        popupWindow.setFocusable(true);
        popupWindow.setOutsideTouchable(true);
        popupWindow.setAnimationStyle(R.style.popAnimationFind);

        LinearLayout findYhj = (LinearLayout) popupWindowView.findViewById(R.id.ll_find_yhj);
        LinearLayout findZhsp = (LinearLayout) popupWindowView.findViewById(R.id.ll_find_zhsp);
        findYhj.setOnClickListener(mBtnClick);
        findZhsp.setOnClickListener(mBtnClick);

        // Anchored just below the type selector row.
        popupWindow.showAsDropDown(searchType);
    }

    /**
     * Each popup choice dismisses the popup, updates the label, switches typeStr and searches
     * again with the current keysStr.
     */
    private View.OnClickListener mBtnClick = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            switch (view.getId()) {
                case R.id.btn_back:
                    activityFinish();
                    break;
                case R.id.ll_find_yhj:
                    popupWindow.dismiss();
                    searchTypeTv.setText("优惠券");
                    typeStr = "0";
                    getSearchData();
                    break;
                case R.id.ll_find_zhsp:
                    popupWindow.dismiss();
                    searchTypeTv.setText("组合商品");
                    typeStr = "1";
                    getSearchData();
                    break;
            }
        }
    };

    /**
     * Position i indexes the adapter's own row list. The row's coupon number goes out under "id",
     * which CxfxYhjActivity reads in initData and posts as num.
     */
    private AdapterView.OnItemClickListener yhjClick = new AdapterView.OnItemClickListener() {
        @Override
        public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
            Bundle b = new Bundle();
            b.putString("id", yhjAdapter.getListData().get(i).getCouponNum());
            startActivity(CxfxYhjActivity.class, b);
            overridePendingTransition(R.anim.left_in, R.anim.left_out);
        }
    };

    /**
     * Same pattern for the zhsp list: the row's activity number is passed as "id" to
     * CxfxZhspActivity.
     */
    private AdapterView.OnItemClickListener zhspClick = new AdapterView.OnItemClickListener() {
        @Override
        public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
            Bundle b = new Bundle();
            b.putString("id", zhspAdapter.getListData().get(i).getActivityNum());
            startActivity(CxfxZhspActivity.class, b);
            overridePendingTransition(R.anim.left_in, R.anim.left_out);
        }
    };

    /**
     * Blanks five values in the "STGYS" store, including the token, so later requests send an
     * empty token. It then opens the login screen and closes this one.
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
     * Runs only when checkNet passes. Every call requests page 1 with size 10, so paging past the
     * first page is never asked for.
     */
    private void getSearchData() {
        if (checkNet.checkNet()) {
            RequestParams params = new RequestParams(getSearchPath);
            params.addBodyParameter("ch", "1");
            params.addBodyParameter("num", keysStr);
            params.addBodyParameter("page", "1");
            params.addBodyParameter("size", "10");
            params.addBodyParameter("type", typeStr);
            params.addBodyParameter("token", DataUtil.getStringData(activity, "STGYS", "token", ""));
            x.http().post(params, new Callback.CommonCallback<String>() {
                @Override
                public void onSuccess(String s) {
                    try {
                        CxfxSearchBean bean = JSON.parseObject(s, CxfxSearchBean.class);
                        // Code 0 means success, -401 forces a logout, and any other code shows a
                        // load-failure toast.
                        if (0 == bean.getCode()) {
                            List<CxfxSearchBean.DataBean.ListBean> yhjBeans = bean.getData().getList();
                            List<CxfxSearchBean.DataBean.PackageListBean> zhspBeans = bean.getData().getPackageList();
                            // When the reply has type "0", the yhj list is shown and the zhsp list
                            // hidden, and the reverse otherwise. An empty result still gets a new
                            // adapter, so the previous rows are cleared as well as toasted.
                            if ("0".equals(typeStr)) {
                                yhjList.setVisibility(View.VISIBLE);
                                zhspList.setVisibility(View.GONE);
                                if (yhjBeans.size() == 0) {
                                    ToastUtil.showMessage(activity, "暂无搜索数据！");
                                }
                                yhjAdapter = new SearchYhjAdapter(activity, yhjBeans);
                                yhjList.setAdapter(yhjAdapter);
                            } else {
                                yhjList.setVisibility(View.GONE);
                                zhspList.setVisibility(View.VISIBLE);
                                if (zhspBeans.size() == 0) {
                                    ToastUtil.showMessage(activity, "暂无搜索数据！");
                                }
                                zhspAdapter = new SearchZhspAdapter(activity, zhspBeans);
                                zhspList.setAdapter(zhspAdapter);
                            }
                        } else if (-401 == bean.getCode()) {
                            ToastUtil.showMessage(activity, "请先登录！");
                            quiteUser();
                        } else {
                            ToastUtil.showMessage(activity, "数据加载失败！");
                        }
                    } catch (Exception e) {
                        // A malformed body or a missing data object throws into this block. The
                        // lists then keep their previous contents and only a failure toast is
                        // shown.
                        e.printStackTrace();
                        ToastUtil.showMessage(activity, "数据加载失败！");
                    }
                }

                // Network errors show a failure toast; cancellations and completion show nothing.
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
            // No request is sent while offline, and the lists stay as they were.
            ToastUtil.showMessage(activity, "网络断开！");
        }
    }
}
