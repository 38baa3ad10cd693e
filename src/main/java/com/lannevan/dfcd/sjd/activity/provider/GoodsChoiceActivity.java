/*
 * Lets the user pick one product from a server list, narrowed either by brand or by a category
 * chosen across up to three dependent levels, and hands the chosen product back to the caller. On
 * start it requests the brand list and a product list with empty brand and class ids. The brand
 * popup and the category popup each reload the products with one filter and send the other as
 * empty. Category levels are chained: picking an item at one level requests that item's children
 * for the next level, and goodsFlStr follows the deepest pick. Every request sends the saved
 * token, and a -401 code clears the saved login and opens the login screen.
 */
package com.lannevan.dfcd.sjd.activity.provider;

import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.lannevan.dfcd.sjd.R;
import com.lannevan.dfcd.sjd.activity.login.LoginActivity;
import com.lannevan.dfcd.sjd.adapter.provider.GoodsChoiceAdapter;
import com.lannevan.dfcd.sjd.adapter.provider.GoodsPpAdapter;
import com.lannevan.dfcd.sjd.api.MApplication;
import com.lannevan.dfcd.sjd.base.SuperActivity;
import com.lannevan.dfcd.sjd.bean.provider.GoodsBean;
import com.lannevan.dfcd.sjd.bean.provider.GoodsPpBean;
import com.lannevan.dfcd.sjd.utils.DataUtil;
import com.lannevan.dfcd.sjd.utils.ToastUtil;
import com.lannevan.dfcd.sjd.widget.SpinerAdapter;
import com.lannevan.dfcd.sjd.widget.SpinerPopWindow;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.xutils.common.Callback;
import org.xutils.http.RequestParams;
import org.xutils.x;

/**
 * 备注：商品选择
 */
public class GoodsChoiceActivity extends SuperActivity {
    @BindView(R.id.btn_back)
    LinearLayout backBtn;
    @BindView(R.id.tv_title)
    TextView title;
    @BindView(R.id.ll_goodsFl)
    LinearLayout flLayout;//分类选择
    @BindView(R.id.ll_goodsPp)
    LinearLayout ppLayout;//品牌选择
    @BindView(R.id.lv_goods)
    ListView goodsList;//商品列表
    @BindView(R.id.btn_goodsXz)
    Button goodsXz;//商品选择
    @BindView(R.id.ll_choice)
    LinearLayout choice;
    /**
     * Holds whichever popup (brand or category) was built last; each opening builds a new one, and
     * the item and confirm handlers dismiss this one.
     */
    private PopupWindow popupWindow;
    private GoodsPpAdapter ppAdapter;
    private GoodsChoiceAdapter goodsAdapter;
    /**
     * Rebound from the newly inflated category popup each time it opens, so category responses
     * always update the rows of the current popup.
     */
    private LinearLayout flOne, flTwo, flThree;//分类选择
    private TextView flOneTv, flTwoTv, flThreeTv;//分类选择
    private View popupWindowView;
    /**
     * Created once in initData and reused; each category response for a level gives its spinner a
     * fresh adapter and item listener.
     */
    private SpinerPopWindow oneSpiner;//分类
    private SpinerPopWindow twoSpiner;
    private SpinerPopWindow threeSpiner;
    private SpinerAdapter oneAdapter;
    private SpinerAdapter twoAdapter;
    private SpinerAdapter threeAdapter;

    /**
     * The product row the user last tapped. It is null until a tap and is reset to null whenever a
     * new product list arrives, so the confirm button cannot return an item from an older list.
     */
    private GoodsBean.DataBean goodsData;
    private int mScreenW = 0;//屏幕宽度

    /**
     * Id of the deepest category picked so far. Picking at any level overwrites it, and a new
     * level-one list resets it to "". The confirm button in the category popup sends it as
     * classid.
     */
    private String goodsFlStr = "";

    private List<GoodsPpBean.DataBean> ppDatas;//品牌数据
    /**
     * Replaced by each successful category response and handed to that level's new adapter; the
     * spinner handlers read items back through their adapters rather than this field.
     */
    private List<Map<String, String>> flData;

    /**
     * All three endpoints are POSTed with ch=1 and the saved token; each response carries an
     * integer code where 0 means success and -401 means the login is no longer valid.
     */
    private String getPpPath = MApplication.serverURL + "/api/apps/product/getBrands";
    private String getFlPath = MApplication.serverURL + "/api/apps/product/getClassByFid";
    private String getGoodsPath = MApplication.serverURL + "/api/apps/product/getPros";

    @Override
    protected void initData() {
        // The spinners must exist before any category response arrives, because getFlData attaches
        // adapters and listeners to them.
        super.initData();
        oneSpiner = new SpinerPopWindow(activity);
        twoSpiner = new SpinerPopWindow(activity);
        threeSpiner = new SpinerPopWindow(activity);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_goods_choice;
    }

    /**
     * Runs once the views are bound. It wires the product list, reads the screen width used for
     * the category spinners, and starts the first two requests.
     */
    @Override
    protected void codeLogic() {
        super.codeLogic();
        title.setText("商品选择");
        backBtn.setVisibility(View.VISIBLE);
        goodsList.setOnItemClickListener(goodsClick);
        // Screen width in pixels lets each category dropdown span the whole screen.
        DisplayMetrics dm = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(dm);
        mScreenW = dm.widthPixels;
        // Both requests run at the same time. The brand popup refuses to open until the brand
        // response has filled ppDatas.
        getPpData();
        getGoodsData("", "");
    }

    /**
     * Handles the back button, the brand and category filter bars, and the confirm button.
     */
    @OnClick({R.id.btn_back, R.id.ll_goodsPp, R.id.ll_goodsFl, R.id.btn_goodsXz})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_back://返回
                activityFinish();
                break;
            case R.id.ll_goodsPp://品牌选择
                // ppDatas stays null until a brand response succeeds, so a tap before then, or
                // after an empty response, only shows a toast.
                if (ppDatas == null || ppDatas.size() == 0) {
                    ToastUtil.showMessage(activity, "暂无品牌数据！");
                    return;
                }
                goodsPpChoice();
                break;
            case R.id.ll_goodsFl://分类选择
                goodsFlChoice();
                break;
            case R.id.btn_goodsXz:
                // goodsData is null until a row is tapped and after every reload, so the user must
                // tap a row in the current list before confirming.
                if (goodsData == null) {
                    ToastUtil.showMessage(activity, "至少要选择一个商品！");
                    return;
                }
                Bundle bundle = new Bundle();
                // The selected bean goes back under the key "goods", so the caller reads it with
                // the same key.
                bundle.putSerializable("goods", goodsData);
                activityFinishForResult(bundle);
                break;
        }
    }


    //分类选择
    private void showFlOne() {
        // The dropdown is anchored to the choice bar, shifted 165 pixels down; the two methods
        // below do the same for levels two and three.
        oneSpiner.setWidth(mScreenW);
        oneSpiner.showAsDropDown(choice, 0, 165);
    }

    private void showFlTwo() {
        twoSpiner.setWidth(mScreenW);
        twoSpiner.showAsDropDown(choice, 0, 165);
    }

    private void showFlThree() {
        threeSpiner.setWidth(mScreenW);
        threeSpiner.showAsDropDown(choice, 0, 165);
    }


    /**
     * Builds a new full-screen, focusable brand popup on each tap, backed by the cached ppDatas.
     * It is opened below the filter bar and uses a transparent background.
     */
    private void goodsPpChoice() {
        LayoutInflater inflater = (LayoutInflater) activity.getSystemService(activity.LAYOUT_INFLATER_SERVICE);
        popupWindowView = inflater.inflate(R.layout.view_pop_goods_pp_choice, null);
        popupWindow = new PopupWindow(popupWindowView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);
        popupWindow.setBackgroundDrawable(new ColorDrawable(0));
        popupWindow.setFocusable(true);
        popupWindow.setOutsideTouchable(true);
        popupWindow.setAnimationStyle(R.style.popAnimationFind);
        ListView view = (ListView) popupWindowView.findViewById(R.id.lv_goodsPp);
        // A new adapter is built each time; the item handler below reads the tapped brand back
        // from it.
        ppAdapter = new GoodsPpAdapter(activity, ppDatas);
        view.setAdapter(ppAdapter);
        view.setOnItemClickListener(goodsPpClick);
        popupWindow.showAsDropDown(flLayout);
    }

    //移除弹窗
    private AdapterView.OnItemClickListener goodsPpClick = new AdapterView.OnItemClickListener() {
        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            popupWindow.dismiss();
            // A brand pick reloads products by that brand id with an empty class id, so any
            // category filter is not sent.
            getGoodsData(((GoodsPpBean.DataBean) ppAdapter.getListData().get(position)).getId() + "", "");
        }
    };


    /**
     * Builds the category popup in the same way as the brand popup. It then asks for the top-level
     * categories, whose response fills the level-one spinner and clears any earlier picks.
     */
    private void goodsFlChoice() {
        LayoutInflater inflater = (LayoutInflater) activity.getSystemService(activity.LAYOUT_INFLATER_SERVICE);
        popupWindowView = inflater.inflate(R.layout.view_pop_goods_fl_choice, null);
        popupWindow = new PopupWindow(popupWindowView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);
        popupWindow.setBackgroundDrawable(new ColorDrawable(0));
        popupWindow.setFocusable(true);
        popupWindow.setOutsideTouchable(true);
        popupWindow.setAnimationStyle(R.style.popAnimationFind);
        flOne = (LinearLayout) popupWindowView.findViewById(R.id.ll_flOne);
        flOneTv = (TextView) popupWindowView.findViewById(R.id.tv_flOne);
        flTwo = (LinearLayout) popupWindowView.findViewById(R.id.ll_flTwo);
        flTwoTv = (TextView) popupWindowView.findViewById(R.id.tv_flTwo);
        flThree = (LinearLayout) popupWindowView.findViewById(R.id.ll_flThree);
        flThreeTv = (TextView) popupWindowView.findViewById(R.id.tv_flThree);

        // The popup's confirm control applies the current category choice.
        TextView flBtn = (TextView) popupWindowView.findViewById(R.id.btn_fl);

        flOne.setOnClickListener(flClick);
        flTwo.setOnClickListener(flClick);
        flThree.setOnClickListener(flClick);
        flBtn.setOnClickListener(flClick);

        // The request is sent before the popup is shown, but the reply arrives later, so the rows
        // may briefly show their old state.
        getFlData("", 1);
        popupWindow.showAsDropDown(flLayout);
    }

    private View.OnClickListener flClick = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.ll_flOne:
                    showFlOne();
                    break;
                case R.id.ll_flTwo:
                    showFlTwo();
                    break;
                case R.id.ll_flThree:
                    showFlThree();
                    break;
                // Sends goodsFlStr with an empty brand id. For example, picking level one "12" and
                // then level two "34" filters by "34"; confirming with no pick sends "".
                case R.id.btn_fl:
                    popupWindow.dismiss();
                    getGoodsData("", goodsFlStr);
                    break;
            }
        }
    };


    private AdapterView.OnItemClickListener goodsClick = new AdapterView.OnItemClickListener() {
        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            // Stores the bean from the list's current adapter; getPos and the refresh let the
            // adapter mark the tapped row.
            goodsData = (GoodsBean.DataBean) goodsAdapter.getListData().get(position);
            goodsAdapter.getPos(position);
            goodsAdapter.notifyDataSetChanged();
        }
    };

    //退出登录
    private void quiteUser() {
        // Clears every saved login value under "STGYS", then opens the login screen with a slide
        // animation and closes this one. It is called when a request returns -401.
        DataUtil.setStringData(activity, "STGYS", "username", "");
        DataUtil.setStringData(activity, "STGYS", "password", "");
        DataUtil.setStringData(activity, "STGYS", "userName", "");
        DataUtil.setStringData(activity, "STGYS", "userId", "");
        DataUtil.setStringData(activity, "STGYS", "token", "");
        startActivity(LoginActivity.class, null);
        this.overridePendingTransition(R.anim.left_in, R.anim.left_out);
        finishActivity();
    }

    //获取品牌
    private void getPpData() {
        // Fetches the brand list once at start. Parse errors are only printed, so ppDatas keeps
        // its previous value.
        if (checkNet.checkNet()) {
            RequestParams params = new RequestParams(getPpPath);
            params.addBodyParameter("ch", "1");
            params.addBodyParameter("token", DataUtil.getStringData(activity, "STGYS", "token", ""));
            x.http().post(params, new Callback.CommonCallback<String>() {
                @Override
                public void onSuccess(String result) {
                    try {
                        GoodsPpBean ppBean = JSON.parseObject(result, GoodsPpBean.class);
                        if (ppBean.getCode() == 0) {
                            ppDatas = ppBean.getData();
                            if (ppDatas.size() == 0) {
                                ToastUtil.showMessage(activity, "暂无品牌数据！");
                            }
                        } else if (-401 == ppBean.getCode()) {
                            // -401 is treated as an invalid login, and the user is sent back to
                            // log in.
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

    //获取分类，
    private void getFlData(String fatherid, final int flType) {
        // Loads the children of fatherid, or the top level when fatherid is "", into the spinner
        // for level flType (1 to 3). It also shows, hides and clears the lower level rows so that
        // a deeper level never keeps an old pick.
        if (checkNet.checkNet()) {
            RequestParams params = new RequestParams(getFlPath);
            params.addBodyParameter("ch", "1");
            params.addBodyParameter("fatherid", fatherid);
            params.addBodyParameter("token", DataUtil.getStringData(activity, "STGYS", "token", ""));
            x.http().post(params, new Callback.CommonCallback<String>() {
                @Override
                public void onSuccess(String result) {
                    try {
                        JSONObject jsonObject = JSON.parseObject(result);
                        int code = jsonObject.getIntValue("code");
                        if (code == 0) {
                            JSONArray flJson = jsonObject.getJSONArray("data");
                            // Each item is turned into an id/name string map; the numeric id is
                            // turned into text, for example 34 becomes "34", so it can be sent
                            // straight back as fatherid or classid.
                            flData = new ArrayList<>();
                            if (flJson != null && flJson.size() > 0) {
                                for (int i = 0; i < flJson.size(); i++) {
                                    Map<String, String> map = new HashMap<>();
                                    map.put("id", flJson.getJSONObject(i).getIntValue("id") + "");
                                    map.put("name", flJson.getJSONObject(i).getString("name"));
                                    flData.add(map);
                                }
                                // flType picks the level that receives the list and decides which
                                // deeper rows are reset.
                                switch (flType) {
                                    case 1://第一个分类加载数据
                                        oneAdapter = new SpinerAdapter(activity, flData);
                                        oneAdapter.refreshData(flData, 0);
                                        oneSpiner.setAdatper(oneAdapter);
                                        oneSpiner.setItemListener(oneSelect);

                                        // A new top-level list hides levels two and three and
                                        // clears all three labels and goodsFlStr, so the popup
                                        // starts with no filter.
                                        flTwo.setVisibility(View.GONE);
                                        flThree.setVisibility(View.GONE);

                                        flOneTv.setText("");
                                        flTwoTv.setText("");
                                        flThreeTv.setText("");
                                        goodsFlStr = "";
                                        break;
                                    case 2://第二个分类加载数据
                                        twoAdapter = new SpinerAdapter(activity, flData);
                                        twoAdapter.refreshData(flData, 0);
                                        twoSpiner.setAdatper(twoAdapter);
                                        twoSpiner.setItemListener(twoSelect);

                                        // Level two is shown and its label cleared, and level
                                        // three stays hidden until a level-two pick returns
                                        // children.
                                        flTwo.setVisibility(View.VISIBLE);//显示二级分类选择
                                        flThree.setVisibility(View.GONE);
                                        flTwoTv.setText("");
                                        flThreeTv.setText("");
                                        break;
                                    case 3://第三个分类加载数据
                                        threeAdapter = new SpinerAdapter(activity, flData);
                                        threeAdapter.refreshData(flData, 0);
                                        threeSpiner.setAdatper(threeAdapter);
                                        threeSpiner.setItemListener(threeSelect);

                                        //显示二级、三级分类选择
                                        flTwo.setVisibility(View.VISIBLE);
                                        // Both deeper rows stay visible, and only the level-three
                                        // label is cleared, so the level-one and level-two picks
                                        // stay on screen.
                                        flThree.setVisibility(View.VISIBLE);
                                        flThreeTv.setText("");
                                        break;
                                }
                            } else {
                                // With no children, the requested level is hidden, and goodsFlStr
                                // keeps the parent's id. For example, picking level-one "12" with
                                // no children leaves "12" as the filter. For flType 3, level two
                                // stays visible with its pick.
                                if (flType < 3) {
                                    flTwo.setVisibility(View.GONE);
                                }
                                flThree.setVisibility(View.GONE);
                                ToastUtil.showMessage(activity, "暂无商品分类数据！");
                            }
                        } else if (-401 == code) {
                            // -401 is handled the same way as in the brand and product requests.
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
            ToastUtil.showMessage(activity, "请检查网络是否开启！");
        }
    }

    //第一个分类选择
    private SpinerAdapter.SOnItemSelectListener oneSelect = new SpinerAdapter.SOnItemSelectListener() {
        @Override
        public void onItemClick(int pos) {
            // Shows the picked name and makes its id the current filter before asking for level
            // two, so confirming before that reply arrives still filters by this level.
            flOneTv.setText((String) ((Map) oneAdapter.getListData().get(pos)).get("name"));
            goodsFlStr = (String) ((Map) oneAdapter.getListData().get(pos)).get("id");
            // The reply to this request resets levels two and three, so an old deeper pick cannot
            // stay on screen.
            getFlData(goodsFlStr, 2);
        }
    };

    //第二个分类选择
    private SpinerAdapter.SOnItemSelectListener twoSelect = new SpinerAdapter.SOnItemSelectListener() {
        @Override
        public void onItemClick(int pos) {
            flTwoTv.setText((String) ((Map) twoAdapter.getListData().get(pos)).get("name"));
            goodsFlStr = (String) ((Map) twoAdapter.getListData().get(pos)).get("id");
            // Asks for level three under the level-two pick; the level-one label stays as it was.
            getFlData(goodsFlStr, 3);
        }
    };

    //第三个分类选择
    private SpinerAdapter.SOnItemSelectListener threeSelect = new SpinerAdapter.SOnItemSelectListener() {
        @Override
        public void onItemClick(int pos) {
            flThreeTv.setText((String) ((Map) threeAdapter.getListData().get(pos)).get("name"));
            // Level three is the deepest level, so picking here only updates the label and the
            // filter and starts no further request.
            goodsFlStr = (String) ((Map) threeAdapter.getListData().get(pos)).get("id");
        }
    };


    //获取商品
    private void getGoodsData(String brandid, String classid) {
        // brandid and classid are sent as given; every caller leaves at least one of them "", so
        // only one filter is sent at a time.
        if (checkNet.checkNet()) {
            RequestParams params = new RequestParams(getGoodsPath);
            params.addBodyParameter("ch", "1");
            params.addBodyParameter("brandid", brandid);
            params.addBodyParameter("classid", classid);
            // One page of up to 500 items is requested, so the whole filter result can be chosen.
            // Every filter change reloads from page 1.
            params.addBodyParameter("pageindex", "1");
            params.addBodyParameter("pagesize", "500");
            params.addBodyParameter("token", DataUtil.getStringData(activity, "STGYS", "token", ""));
            x.http().post(params, new Callback.CommonCallback<String>() {
                @Override
                public void onSuccess(String result) {
                    try {
                        GoodsBean goodsBean = JSON.parseObject(result, GoodsBean.class);
                        if (goodsBean.getCode() == 0) {
                            // This local name hides the goodsData field, so the field is reached
                            // through GoodsChoiceActivity.this below.
                            List<GoodsBean.DataBean> goodsData = goodsBean.getData();
                            if (goodsData.size() == 0) {
                                ToastUtil.showMessage(activity, "暂无商品数据！");
                            }
                            // The old selection is dropped, because its row position belongs to
                            // the list being replaced.
                            GoodsChoiceActivity.this.goodsData = null;
                            // A new adapter replaces the old one, so any row marking from an
                            // earlier list is gone.
                            goodsAdapter = new GoodsChoiceAdapter(activity, goodsData);
                            goodsList.setAdapter(goodsAdapter);
                        } else if (-401 == goodsBean.getCode()) {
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
            ToastUtil.showMessage(activity, "请检查网络是否开启！");
        }
    }
}
