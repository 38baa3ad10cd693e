/*
 * Searches the arrival-notice list by keyword and shows the hits in a ListView. Either the
 * keyboard's search action or the go button calls getDhtzData. That method posts a fixed
 * first-page request with the trimmed keyword and the saved token, and replaces the list adapter
 * on success. A -401 code clears the saved login in quiteUser and opens LoginActivity; other codes
 * and transport errors show a load-failure toast.
 */
package com.lannevan.dfcd.sjd.activity.provider;

import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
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
import com.lannevan.dfcd.sjd.utils.ToastUtil;

import java.util.List;

import org.xutils.common.Callback;
import org.xutils.http.RequestParams;
import org.xutils.x;

/**
 * 描述：到货通知搜索（按商品名称），与商品搜索共用布局
 */
public class DhtzSearchActivity extends SuperActivity {

    @BindView(R.id.btn_back)
    LinearLayout backBtn;
    @BindView(R.id.btn_goto)
    TextView gotoBtn;
    @BindView(R.id.et_keys)
    EditText keys;
    /**
     * Holds arrival-notice rows built by DhtzAdapter, even though the id it is bound from is named
     * for goods.
     */
    @BindView(R.id.lv_goods)
    ListView dhtzList;

    /**
     * Concatenated when the activity object is built, so it uses serverURL as set at that moment.
     */
    private String getDhtzPath = MApplication.serverURL + "/api/apps/arrival/arrivalnoticeList";//到货通知列表

    @Override
    protected int getLayoutId() {
        return R.layout.activity_goods_search;
    }

    @Override
    protected void initData() {
        super.initData();
    }

    @Override
    protected void codeLogic() {
        super.codeLogic();
        keys.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the search action is consumed. Returning false for any other action lets
                // the default editor handling run.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    getDhtzData();
                    return true;
                }
                return false;
            }
        });
    }

    @OnClick({R.id.btn_back, R.id.btn_goto})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_back:
                activityFinish();
                break;
            case R.id.btn_goto:
                getDhtzData();
                break;
        }
    }

    //退出登录
    private void quiteUser() {
        // Blanks the saved login entries, including both username and userName, and then opens
        // LoginActivity.
        DataUtil.setStringData(activity, "STGYS", "username", "");
        DataUtil.setStringData(activity, "STGYS", "password", "");
        DataUtil.setStringData(activity, "STGYS", "userName", "");
        DataUtil.setStringData(activity, "STGYS", "userId", "");
        DataUtil.setStringData(activity, "STGYS", "token", "");

        startActivity(LoginActivity.class, null);
        overridePendingTransition(R.anim.left_in, R.anim.left_out);
        finishActivity();
    }

    //按商品名称搜索到货通知，与到货通知列表同一请求，另加关键字
    private void getDhtzData() {
        if (checkNet.checkNet()) {
            RequestParams params = new RequestParams(getDhtzPath);
            params.addBodyParameter("ch", "1");
            // Page 1 with size 10 is fixed, so a search shows at most the first ten matches and
            // there is no paging.
            params.addBodyParameter("page", "1");
            params.addBodyParameter("size", "10");
            params.addBodyParameter("begintime", "");
            params.addBodyParameter("endtime", "");
            // An empty box still sends a request, with an empty keyword.
            params.addBodyParameter("keyword", keys.getText().toString().trim());
            params.addBodyParameter("token", DataUtil.getStringData(activity, "STGYS", "token", ""));

            x.http().post(params, new Callback.CommonCallback<String>() {
                @Override
                public void onSuccess(String result) {
                    try {
                        DhtzBean bean = JSON.parseObject(result, DhtzBean.class);
                        if (bean.getCode() == 0) {
                            List<DhtzBean.DataBean> dataBeanList = bean.getData();
                            // An empty result still replaces the adapter, so old hits are cleared
                            // while the toast explains why.
                            if (dataBeanList.size() == 0) {
                                ToastUtil.showMessage(activity, "暂无到货通知数据！");
                            }
                            dhtzList.setAdapter(new DhtzAdapter(activity, dataBeanList));
                        } else if (-401 == bean.getCode()) {//登录过期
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
