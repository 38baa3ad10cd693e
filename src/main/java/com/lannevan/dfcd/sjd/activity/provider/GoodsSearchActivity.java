/*
 * Searches products by keyword and lists the matches. Tapping the goto button or using the
 * keyboard's search action runs searchFlage, which hides the soft keyboard, stores the trimmed
 * keyword in keysStr and calls getGoodsData. That method posts the keyword together with the
 * stored token. On code 0 a new GoodsAdapter replaces the list's contents; on -401 the saved login
 * data is cleared and LoginActivity opens. keysStr is the only state passed from the trigger to
 * the request.
 */
package com.lannevan.dfcd.sjd.activity.provider;

import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.lannevan.dfcd.sjd.R;
import com.lannevan.dfcd.sjd.activity.login.LoginActivity;
import com.lannevan.dfcd.sjd.adapter.provider.GoodsAdapter;
import com.lannevan.dfcd.sjd.api.MApplication;
import com.lannevan.dfcd.sjd.base.SuperActivity;
import com.lannevan.dfcd.sjd.bean.provider.GoodsBean;
import com.lannevan.dfcd.sjd.utils.DataUtil;
import com.lannevan.dfcd.sjd.utils.ToastUtil;

import java.util.List;

import org.xutils.common.Callback;
import org.xutils.http.RequestParams;
import org.xutils.x;

/**
 * 商品搜索页面
 */

public class GoodsSearchActivity extends SuperActivity {

    @BindView(R.id.btn_back)
    LinearLayout backBtn;

    @BindView(R.id.btn_goto)
    TextView gotoBtn;
    @BindView(R.id.et_keys)
    EditText keys;

    @BindView(R.id.lv_goods)
    ListView goodsList;

    /**
     * Replaced by a new instance on each successful search rather than updated in place.
     */
    private GoodsAdapter mAdapter;                                                                          //商品列表适配器

    /**
     * Null until the first search. It is overwritten on every search, even when the trimmed text
     * is empty.
     */
    private String keysStr = null;                                                                          //关键字

    private String getGoodsPath = MApplication.serverURL + "/api/apps/product/getPros";                    //获取商品列表



    @Override
    protected void initData() {
        super.initData();

    }

    @Override
    protected void codeLogic() {
        super.codeLogic();

        // Only the keyboard action is wired here; button clicks arrive through onViewClicked.
        keys.setOnEditorActionListener(searchAction);
    }

    @OnClick({R.id.btn_back, R.id.btn_goto})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_back:
                activityFinish();
                break;
            case R.id.btn_goto:
                searchFlage();
                break;
        }
    }

    //键盘监听 搜索
    private TextView.OnEditorActionListener searchAction = new TextView.OnEditorActionListener() {
        @Override
        public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
            // Returning true consumes the search action. Any other action returns false and is
            // left to the default handling.
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                searchFlage();
                return true;
            }
            return false;
        }
    };

    /**
     * 隐藏键盘 搜索
     */
    private void searchFlage() {
        // 拿到InputMethodManager
        InputMethodManager imm = (InputMethodManager) keys.getContext().getSystemService(INPUT_METHOD_SERVICE);
        // The keyboard is hidden using the window token of the keyword input.
        imm.hideSoftInputFromWindow(keys.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);

        // Trimming turns a keyword of only spaces into an empty string, and that empty string is
        // still sent as the name filter.
        keysStr = keys.getText().toString().trim();
        getGoodsData();
    }

    /**
     * 返回登录后 退出当前账号，重新登录
     */
    private void quiteUser() {
        // Same logout as in the price screen: empty strings under STGYS for both name keys, the
        // password, userId and the token, then LoginActivity.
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
     * 加载商品列表
     */
    private void getGoodsData() {
        // With no network only a toast appears, and the list keeps its current contents.
        if (checkNet.checkNet()) {
            RequestParams params = new RequestParams(getGoodsPath);

            params.addBodyParameter("ch","1");
            // Asks for page 1 with page size 500. No later pages are ever requested here.
            params.addBodyParameter("status", "3");
            params.addBodyParameter("pageindex", "1");
            params.addBodyParameter("pagesize", "500");
            // name carries keysStr exactly as the latest searchFlage call left it.
            params.addBodyParameter("name", keysStr);

            // An empty string is sent as the token when none has been stored.
            params.addBodyParameter("token", DataUtil.getStringData(activity, "STGYS", "token", ""));

            x.http().post(params, new Callback.CommonCallback<String>() {

                @Override
                public void onSuccess(String result) {
                    try {
                        // The whole response is mapped to GoodsBean. A response that cannot be
                        // parsed ends in the catch, and the previous list stays on screen.
                        GoodsBean goods = JSON.parseObject(result,GoodsBean.class);
                        if(goods.getCode() == 0){
                            List<GoodsBean.DataBean> goodsData = goods.getData();

                            // An empty result still replaces the adapter, so the list is emptied
                            // while the toast shows.
                            if(goodsData.size() == 0){
                                ToastUtil.showMessage(activity,"暂无商品数据！");
                            }

                            mAdapter = new GoodsAdapter(activity,goodsData);
                            goodsList.setAdapter(mAdapter);
                        }else if(-401 == goods.getCode()){
                            ToastUtil.showMessage(activity, "请先登录！");
                            quiteUser();
                        }else{
                            ToastUtil.showMessage(activity,"数据加载失败！");
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onError(Throwable ex, boolean isOnCallback) {
                    ToastUtil.showMessage(activity,"数据加载失败！");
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
        // The layout must contain every id that is bound in this class.
        return R.layout.activity_goods_search;
    }
}
