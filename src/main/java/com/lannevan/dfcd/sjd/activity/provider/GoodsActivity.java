/*
 * Shows a seller's goods in three status tabs and lets each item be edited. Picking a tab slides
 * an indicator image under it and loads goods for that tab's status through getGoodsData, filtered
 * by the brand id in goodsPpStr or the category id in goodsFlStr. The brand and category pickers
 * are popups, and the category popup walks three levels, each pick fetching the children of the
 * chosen id. Tapping a goods row fetches its detail into goodsBean, and only then shows the action
 * popup whose handlers use that bean together with productName and goodId. Every request sends the
 * stored token, and a -401 code clears the stored login and returns to the login screen.
 */
package com.lannevan.dfcd.sjd.activity.provider;

import android.content.Context;
import android.content.Intent;
import android.graphics.Matrix;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.hb.dialog.myDialog.MyAlertInputDialog;
import com.maning.mndialoglibrary.MProgressDialog;
import com.maning.mndialoglibrary.MToast;
import com.lannevan.dfcd.sjd.R;
import com.lannevan.dfcd.sjd.activity.login.LoginActivity;
import com.lannevan.dfcd.sjd.activity.mine.AttrSettingActivity;
import com.lannevan.dfcd.sjd.adapter.provider.GoodsAdapter;
import com.lannevan.dfcd.sjd.adapter.provider.GoodsPpAdapter;
import com.lannevan.dfcd.sjd.api.MApplication;
import com.lannevan.dfcd.sjd.base.SuperActivity;
import com.lannevan.dfcd.sjd.bean.provider.GoodsBean;
import com.lannevan.dfcd.sjd.bean.provider.GoodsDetailBean;
import com.lannevan.dfcd.sjd.bean.provider.GoodsPpBean;
import com.lannevan.dfcd.sjd.utils.DataFlageUtil;
import com.lannevan.dfcd.sjd.utils.DataUtil;
import com.lannevan.dfcd.sjd.utils.ToastUtil;
import com.lannevan.dfcd.sjd.widget.SpinerAdapter;
import com.lannevan.dfcd.sjd.widget.SpinerPopWindow;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;
import org.xutils.common.Callback;
import org.xutils.http.RequestParams;
import org.xutils.x;

/**
 * 商品管理
 */
public class GoodsActivity extends SuperActivity {
    @BindView(R.id.btn_back)
    LinearLayout backBtn;
    @BindView(R.id.btn_search)
    LinearLayout searchBtn;
    @BindView(R.id.rg_spgl_layout)
    RadioGroup mRadioGroup;
    @BindView(R.id.iv_category)
    ImageView category;
    @BindView(R.id.lv_goods)
    ListView goodsList;
    @BindView(R.id.btn_plcz)
    Button plczBtn;
    @BindView(R.id.ll_goodsPp)
    LinearLayout ppLayout;
    @BindView(R.id.ll_goodsFl)
    LinearLayout flLayout;
    @BindView(R.id.ll_choice)
    LinearLayout choice;
    //品牌
    private List<GoodsPpBean.DataBean> ppDatas;
    /**
     * Rebuilt each time the brand popup opens; goodsPpClick reads the picked brand's id from it by
     * position, so it must be the adapter of the list on screen.
     */
    private GoodsPpAdapter ppAdapter;
    //分类
    private SpinerPopWindow oneSpiner;
    /**
     * One popup per category level. Its adapter is replaced on every getFlData response for that
     * level, and the matching select listener reads items from the adapter by position.
     */
    private SpinerPopWindow twoSpiner;
    private SpinerPopWindow threeSpiner;
    private SpinerAdapter oneAdapter;
    private SpinerAdapter twoAdapter;
    private SpinerAdapter threeAdapter;
    /**
     * Views of the category popup, looked up anew in goodsFlChoice. getFlData's callback writes to
     * them, so they must be set before any category request is sent.
     */
    private LinearLayout flOne;
    private TextView flOneTv;
    private LinearLayout flTwo;
    private TextView flTwoTv;
    private LinearLayout flThree;
    private TextView flThreeTv;
    /**
     * The last category list received, reassigned on every successful getFlData response, whatever
     * its level.
     */
    private List<Map<String, String>> flData;

    //商品
    private GoodsAdapter mAdapter;
    /**
     * Shared by the brand, category and goods-action popups. Each open replaces it, so the dismiss
     * calls in the listeners reach the most recently opened popup.
     */
    private PopupWindow popupWindow;
    private View popupWindowView;
    /**
     * Detail of the goods row last tapped, filled by getDetailDate before the action popup opens.
     */
    private GoodsDetailBean goodsBean;
    LinearLayout attrLiner;

    //图片移动
    private int offset = 0;
    private Animation animation = null;
    /**
     * Index of the tab selected before the current change. mItemChange uses it as the start
     * position of the slide and then updates it.
     */
    private int sign = 0;
    /**
     * x positions of the indicator under the second and third tabs, computed in mItemChange from
     * offset.
     */
    private int one = 0;
    private int two = 0;
    /**
     * Screen width in pixels, used as the width of the three category level popups.
     */
    private int mScreenW = 0;

    /**
     * Selected tab, 1 to 3, set by mItemChange. It picks the status sent to getGoodsData, the
     * label of the shelf action and the status that action sends.
     */
    private int goodsType = 1;
    /**
     * Brand and category filters are kept apart: picking a brand clears goodsFlStr, and the
     * category popup's button clears goodsPpStr.
     */
    private String goodsPpStr = "";                         //品牌id
    private String goodsFlStr = "";                         //分类id
    private String productName;
    private String goodId;

    //接口路径
    private String getPpPath = MApplication.serverURL + "/api/apps/product/getBrands";
    private String getFlPath = MApplication.serverURL + "/api/apps/product/getClassByFid";
    private String getGoodsPath = MApplication.serverURL + "/api/apps/product/getPros";
    private String getDetailPath = MApplication.serverURL + "/api/apps/product/getProInfo";
    private String putSjxjPath = MApplication.serverURL + "/api/apps/product/updateStatus";

    @Override
    protected int getLayoutId() {
        return R.layout.activity_goods;
    }

    @Override
    protected void initData() {
        super.initData();
        oneSpiner = new SpinerPopWindow(activity);
        twoSpiner = new SpinerPopWindow(activity);
        threeSpiner = new SpinerPopWindow(activity);
    }

    @Override
    protected void codeLogic() {
        super.codeLogic();
        backBtn.setVisibility(View.VISIBLE);
        searchBtn.setVisibility(View.VISIBLE);
        // Indicator geometry: the screen width less 104 px is split into thirds and halved. On a
        // 1080 px screen sPage is 976, a third is 325 and offset is 162, so the image is 162 px
        // wide and its matrix is shifted 162 px.
        DisplayMetrics dm = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(dm);
        int sPage = dm.widthPixels - 104;
        mScreenW = dm.widthPixels;
        offset = (sPage / 3) / 2;
        ViewGroup.LayoutParams layoutParams = category.getLayoutParams();
        layoutParams.width = offset;
        category.setLayoutParams(layoutParams);
        Matrix matrix = new Matrix();
        matrix.postTranslate(offset, 0);
        category.setImageMatrix(matrix);
        // The listener is attached before the first tab is checked so that this check reaches it
        // and loads the first tab's goods. If the layout already had that child checked,
        // RadioGroup does not notify and nothing loads here.
        mRadioGroup.setOnCheckedChangeListener(mItemChange);
        mRadioGroup.check(mRadioGroup.getChildAt(0).getId());
        goodsList.setOnItemClickListener(goodsClick);
        // Brands are fetched once on start; the brand popup refuses to open until this returns a
        // non-empty list.
        getPpData();
    }

    @OnClick({R.id.btn_back, R.id.btn_search, R.id.ll_goodsPp, R.id.ll_goodsFl, R.id.btn_plcz})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_back:
                activityFinish();
                break;
            case R.id.btn_search:               //搜索
                startActivity(GoodsSearchActivity.class, null);
                overridePendingTransition(R.anim.left_in, R.anim.left_out);
                break;
            case R.id.ll_goodsPp:
                // ppDatas stays null until getPpData succeeds, so a tap before that or after a
                // failed load also ends here.
                if (ppDatas == null || ppDatas.size() == 0) {
                    ToastUtil.showMessage(activity, "暂无品牌数据！");
                    return;
                }
                goodsPpChoice();
                break;
            case R.id.ll_goodsFl:
                // The category popup needs no data beforehand; it fetches the top level itself
                // once it is built.
                goodsFlChoice();
                break;
            case R.id.btn_plcz:         //批量操作
                startActivity(GoodsPlczActivity.class, null);
                overridePendingTransition(R.anim.left_in, R.anim.left_out);
                break;
        }
    }

    //品牌
    private void goodsPpChoice() {
        // A new popup and adapter are made on each open from the current ppDatas.
        popupWindowView = ((LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.view_pop_goods_pp_choice, null);
        popupWindow = new PopupWindow(popupWindowView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);
        // A transparent background together with outside touch lets a tap outside the popup
        // dismiss it.
        popupWindow.setBackgroundDrawable(new ColorDrawable(0));
        popupWindow.setFocusable(true);
        popupWindow.setOutsideTouchable(true);
        popupWindow.setAnimationStyle(R.style.popAnimationFind);
        ListView ppList = (ListView) popupWindowView.findViewById(R.id.lv_goodsPp);
        ppAdapter = new GoodsPpAdapter(activity, ppDatas);
        ppList.setAdapter(ppAdapter);
        ppList.setOnItemClickListener(goodsPpClick);
        // Shown below the category bar flLayout, the same anchor the category popup uses.
        popupWindow.showAsDropDown(flLayout);
    }

    //分类
    private void goodsFlChoice() {
        // Built fresh on each open, so level choices shown in an earlier popup are gone. The views
        // go into fields because getFlData's callback updates them after the response.
        popupWindowView = ((LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.view_pop_goods_fl_choice, null);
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
        TextView cleanBtn = (TextView) popupWindowView.findViewById(R.id.btn_fl);
        flOne.setOnClickListener(flClick);
        flTwo.setOnClickListener(flClick);
        flThree.setOnClickListener(flClick);
        cleanBtn.setOnClickListener(flClick);
        // An empty fatherid asks for the top level; cType 1 makes the response reset all three
        // levels and goodsFlStr.
        getFlData("", 1);
        popupWindow.showAsDropDown(flLayout);
    }

    //商品各种操作选择
    private void goodsChoice(int type) {
        // Opened only from getDetailDate's success callback, so goodsBean already holds this
        // item's detail when the handlers run.
        popupWindowView = ((LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.view_pop_goods_choice, null);
        popupWindow = new PopupWindow(popupWindowView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);
        popupWindow.setBackgroundDrawable(new ColorDrawable(0));
        popupWindow.setAnimationStyle(R.style.popupAnimation);
        LinearLayout jgszLiner = popupWindowView.findViewById(R.id.item_pop_goods_jgsz);            //价格设置
        LinearLayout kcszLiner = popupWindowView.findViewById(R.id.item_pop_goods_kcsz);            //库存设置
        LinearLayout sjxjLiner = popupWindowView.findViewById(R.id.item_pop_goods_sjxj);            //上下架
        LinearLayout nameLiner = popupWindowView.findViewById(R.id.item_pop_goods_name);            //商品名称修改
        LinearLayout detailsLiner = popupWindowView.findViewById(R.id.item_pop_goods_details);      //商品详细描述
        LinearLayout cancelLiner = popupWindowView.findViewById(R.id.item_pop_goods_cancel);        //取消
        TextView sjxjTv = popupWindowView.findViewById(R.id.tv_pop_goods_sjxj);
        attrLiner = popupWindowView.findViewById(R.id.item_pop_goods_attrs);                       //属性修改
        nameLiner.setOnClickListener(goodsChoiceClick);
        detailsLiner.setOnClickListener(goodsChoiceClick);
        attrLiner.setOnClickListener(goodsChoiceClick);
        jgszLiner.setOnClickListener(goodsChoiceClick);
        kcszLiner.setOnClickListener(goodsChoiceClick);
        sjxjLiner.setOnClickListener(goodsChoiceClick);
        cancelLiner.setOnClickListener(goodsChoiceClick);
        // Tab 1 offers the take-off-shelf action (下架) and the other tabs the put-on-shelf action
        // (上架); putSjxjData's status follows the same goodsType test.
        if (1 == type) {
            sjxjTv.setText("下架操作");
        } else {
            sjxjTv.setText("上架操作");
        }
        popupWindow.showAtLocation(cancelLiner, Gravity.CENTER, 0, 0);
    }

    /**
     * Blanks the five stored login values in the STGYS store, opens the login screen and finishes
     * this one. Every request here calls it on code -401.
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

    //*************************************************************************接口数据相关************************************************************
    //获取品牌数据
    private void getPpData() {
        if (checkNet.checkNet()) {
            RequestParams params = new RequestParams(getPpPath);
            params.addBodyParameter("ch", "1");
            String token = DataUtil.getStringData(activity, "STGYS", "token", "");
            params.addBodyParameter("token", token);
            x.http().post(params, new Callback.CommonCallback<String>() {
                @Override
                public void onSuccess(String result) {
                    try {
                        // Only code 0 stores the list. An empty list is stored too, and the brand
                        // click then rejects it. Parse errors are printed and not shown to the
                        // user.
                        GoodsPpBean mBean = JSON.parseObject(result, GoodsPpBean.class);
                        if (mBean.getCode() == 0) {
                            ppDatas = mBean.getData();
                            if (ppDatas.size() == 0) {
                                ToastUtil.showMessage(activity, "暂无品牌数据！");
                            }
                        } else if (-401 == mBean.getCode()) {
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

    //获取分类数据
    private void getFlData(String fatherId, int cType) {
        // cType is the level the response fills: 1 for the top, 2 for children of a level-one
        // pick, 3 for children of a level-two pick.
        if (checkNet.checkNet()) {
            RequestParams params = new RequestParams(getFlPath);
            params.addBodyParameter("ch", "1");
            params.addBodyParameter("fatherid", fatherId);
            String token = DataUtil.getStringData(activity, "STGYS", "token", "");
            params.addBodyParameter("token", token);
            x.http().post(params, new Callback.CommonCallback<String>() {
                @Override
                public void onSuccess(String result) {
                    try {
                        com.alibaba.fastjson.JSONObject object = JSON.parseObject(result);
                        int code = object.getIntValue("code");
                        if (code == 0) {
                            JSONArray array = object.getJSONArray("data");
                            flData = new ArrayList<Map<String, String>>();
                            // An empty or missing child list hides the levels below the one picked
                            // and shows a toast. The last chosen category stays in goodsFlStr.
                            if (array != null && array.size() > 0) {
                                for (int i = 0; i < array.size(); i++) {
                                    Map<String, String> map = new HashMap<String, String>();
                                    // Ids are kept as strings because they are posted back as form
                                    // values and set into goodsFlStr; fastjson's getIntValue gives
                                    // 0 for a missing id.
                                    map.put("id", array.getJSONObject(i).getIntValue("id") + "");
                                    map.put("name", array.getJSONObject(i).getString("name"));
                                    flData.add(map);
                                }
                                switch (cType) {
                                    case 1:
                                        // Level one resets the texts of all levels and the
                                        // category filter, since the tree is being chosen from the
                                        // top again.
                                        oneAdapter = new SpinerAdapter(activity, flData);
                                        oneAdapter.refreshData(flData, 0);
                                        oneSpiner.setAdatper(oneAdapter);
                                        oneSpiner.setItemListener(oneSelect);
                                        flTwo.setVisibility(View.GONE);
                                        flThree.setVisibility(View.GONE);
                                        flOneTv.setText("");
                                        flTwoTv.setText("");
                                        flThreeTv.setText("");
                                        goodsFlStr = "";
                                        break;
                                    case 2:
                                        // Level two shows its row and hides level three;
                                        // goodsFlStr keeps the level-one id set by oneSelect until
                                        // a deeper pick replaces it.
                                        twoAdapter = new SpinerAdapter(activity, flData);
                                        twoAdapter.refreshData(flData, 0);
                                        twoSpiner.setAdatper(twoAdapter);
                                        twoSpiner.setItemListener(twoSelect);
                                        flTwo.setVisibility(View.VISIBLE);
                                        flThree.setVisibility(View.GONE);
                                        flTwoTv.setText("");
                                        flThreeTv.setText("");
                                        break;
                                    case 3:
                                        // Level three shows both lower rows and clears only its
                                        // own text, keeping the names chosen above it.
                                        threeAdapter = new SpinerAdapter(activity, flData);
                                        threeAdapter.refreshData(flData, 0);
                                        threeSpiner.setAdatper(threeAdapter);
                                        threeSpiner.setItemListener(threeSelect);
                                        flTwo.setVisibility(View.VISIBLE);
                                        flThree.setVisibility(View.VISIBLE);
                                        flThreeTv.setText("");
                                        break;
                                }
                            } else {
                                if (cType < 3) {
                                    flTwo.setVisibility(View.GONE);
                                }
                                flThree.setVisibility(View.GONE);
                                ToastUtil.showMessage(activity, "暂无商品分类数据！");
                            }
                        } else if (-401 == code) {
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

    //根据条件获取商品数据
    private void getGoodsData(String type) {
        // Always asks for page 1 with up to 500 items; type is the status string the callers take
        // from DataFlageUtil.getGoodsState(goodsType).
        if (checkNet.checkNet()) {
            RequestParams params = new RequestParams(getGoodsPath);
            params.addBodyParameter("ch", "1");
            params.addBodyParameter("pageindex", "1");                  //当前第几页
            params.addBodyParameter("pagesize", "500");                 //当前页容量
            params.addBodyParameter("status", type);                 //商品状态
            // An empty string is sent when no brand or category is chosen.
            params.addBodyParameter("brandid", goodsPpStr);             //品牌编号
            params.addBodyParameter("classid", goodsFlStr);             //分类编号
            params.addBodyParameter("token", DataUtil.getStringData(activity, "STGYS", "token", ""));
            x.http().post(params, new Callback.CommonCallback<String>() {
                @Override
                public void onSuccess(String result) {
                    try {
                        GoodsBean mBean = JSON.parseObject(result, GoodsBean.class);
                        if (mBean.getCode() == 0) {
                            List<GoodsBean.DataBean> data = mBean.getData();
                            if (data.size() == 0) {
                                ToastUtil.showMessage(activity, "暂无商品数据！");
                            }
                            // A new adapter per response replaces the list, so goodsClick reads
                            // rows from the latest adapter.
                            mAdapter = new GoodsAdapter(activity, data);
                            goodsList.setAdapter(mAdapter);
                        } else if (-401 == mBean.getCode()) {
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

    //获取商品详情数据
    private void getDetailDate(String goodsId) {
        if (checkNet.checkNet()) {
            RequestParams params = new RequestParams(getDetailPath);
            params.addBodyParameter("ch", "1");
            params.addBodyParameter("id", goodsId);
            params.addBodyParameter("token", DataUtil.getStringData(activity, "STGYS", "token", ""));
            x.http().post(params, new Callback.CommonCallback<String>() {
                @Override
                public void onSuccess(String result) {
                    try {
                        // goodsBean is assigned before the code check, so a failed response still
                        // replaces the previous detail.
                        goodsBean = JSON.parseObject(result, GoodsDetailBean.class);
                        if (goodsBean.getCode() == 0) {
                            // The action popup opens only after the detail has arrived, with the
                            // label for the current tab.
                            goodsChoice(goodsType);
                        } else if (-401 == goodsBean.getCode()) {
                            ToastUtil.showMessage(activity, "请先登录！");
                            quiteUser();
                        } else {
                            ToastUtil.showMessage(activity, "商品数据加载失败！");
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onError(Throwable ex, boolean isOnCallback) {
                    ToastUtil.showMessage(activity, "商品数据加载失败！");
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

    //商品上下架操作
    private void putSjxjData(String ids, String cType) {
        if (checkNet.checkNet()) {
            RequestParams params = new RequestParams(putSjxjPath);
            params.addBodyParameter("ch", "1");
            params.addBodyParameter("ids", ids);
            params.addBodyParameter("status", cType);
            params.addBodyParameter("token", DataUtil.getStringData(activity, "STGYS", "token", ""));
            x.http().post(params, new Callback.CommonCallback<String>() {
                @Override
                public void onSuccess(String result) {
                    try {
                        com.alibaba.fastjson.JSONObject object = JSON.parseObject(result);
                        int code = object.getIntValue("code");
                        if (code == 0) {
                            ToastUtil.showMessage(activity, "商品操作成功");
                            // Reloads the current tab after a shelf change, so the moved item
                            // leaves the list it was in.
                            getGoodsData(DataFlageUtil.getGoodsState(goodsType));
                        } else if (-401 == code) {
                            ToastUtil.showMessage(activity, "请先登录！");
                            quiteUser();
                        } else {
                            ToastUtil.showMessage(activity, "商品操作失败！");
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onError(Throwable ex, boolean isOnCallback) {
                    ToastUtil.showMessage(activity, "商品操作失败！");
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

    //**********************************************************************监听器相关*********************************************************************
    private View.OnClickListener flClick = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            switch (view.getId()) {
                case R.id.ll_flOne:
                    showFlOne();
                    break;
                case R.id.ll_flTwo:
                    showFlTwo();
                    break;
                case R.id.ll_flThree:
                    showFlThree();
                    break;
                case R.id.btn_fl:
                    // The button applies the current category: it drops the brand filter and
                    // reloads with goodsFlStr as left by the level pickers, or with no filter if
                    // nothing was picked.
                    goodsPpStr = "";
                    popupWindow.dismiss();
                    getGoodsData(DataFlageUtil.getGoodsState(goodsType));
                    break;
            }
        }
    };
    private AdapterView.OnItemClickListener goodsPpClick = new AdapterView.OnItemClickListener() {
        @Override
        public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
            goodsFlStr = "";
            popupWindow.dismiss();
            // The brand id comes from the adapter made when this popup opened; the category filter
            // is cleared first so only the brand applies.
            goodsPpStr = ppAdapter.getListData().get(i).getId() + "";
            getGoodsData(DataFlageUtil.getGoodsState(goodsType));
        }
    };
    private SpinerAdapter.SOnItemSelectListener oneSelect = new SpinerAdapter.SOnItemSelectListener() {
        @Override
        public void onItemClick(int pos) {
            // Stores the level-one id as the filter right away, then asks for its children; a
            // deeper pick later overwrites goodsFlStr.
            flOneTv.setText(oneAdapter.getListData().get(pos).get("name"));
            goodsFlStr = oneAdapter.getListData().get(pos).get("id");
            getFlData(goodsFlStr, 2);
        }
    };
    private SpinerAdapter.SOnItemSelectListener twoSelect = new SpinerAdapter.SOnItemSelectListener() {
        @Override
        public void onItemClick(int pos) {
            flTwoTv.setText(twoAdapter.getListData().get(pos).get("name"));
            // Same as level one: the level-two id becomes the filter and its children are fetched
            // for level three.
            goodsFlStr = twoAdapter.getListData().get(pos).get("id");
            getFlData(goodsFlStr, 3);
        }
    };
    private SpinerAdapter.SOnItemSelectListener threeSelect = new SpinerAdapter.SOnItemSelectListener() {
        @Override
        public void onItemClick(int pos) {
            // The deepest level only sets the filter and fetches nothing further.
            flThreeTv.setText(threeAdapter.getListData().get(pos).get("name"));
            goodsFlStr = threeAdapter.getListData().get(pos).get("id");
        }
    };

    private void showFlOne() {
        // Each level list opens full width under the choice bar, 165 px below it.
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

    private RadioGroup.OnCheckedChangeListener mItemChange = new RadioGroup.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(RadioGroup arg0, int arg1) {
            // Turns the checked view id into its child index, 0 to 2, which drives both the slide
            // and goodsType.
            int itemOne = arg0.indexOfChild(arg0.findViewById(arg1));
            // With offset 162: offset/3 is 54, one = 324 - 54 + 10 = 280, two = 560 - 54 + 10 =
            // 516, and the first tab's x is 54 - 15 = 39.
            one = offset * 2 - offset / 3 + 10;
            two = one * 2 - offset / 3 + 10;
            View v = mRadioGroup.getChildAt(itemOne);
            if (v instanceof RadioButton) {
                RadioButton view = (RadioButton) v;
                // RadioGroup.check on the id that is already checked returns without notifying, so
                // this call does not recurse into the listener.
                mRadioGroup.check(view.getId());
            }
            switch (itemOne) {
                case 0:
                    // Each case slides from the x of the previous tab, read from sign, to the x of
                    // the new one; reselecting the same tab animates in place.
                    if (sign == 0) {
                        animation = new TranslateAnimation(offset / 3 - 15, offset / 3 - 15, 0, 0);
                    } else if (1 == sign) {
                        animation = new TranslateAnimation(one, offset / 3 - 15, 0, 0);
                    } else {
                        animation = new TranslateAnimation(two, offset / 3 - 15, 0, 0);
                    }
                    goodsType = 1;
                    break;
                case 1:
                    if (1 == sign) {
                        animation = new TranslateAnimation(one, one, 0, 0);
                    } else if (sign == 0) {
                        animation = new TranslateAnimation(offset / 3 - 15, one, 0, 0);
                    } else {
                        animation = new TranslateAnimation(two, one, 0, 0);
                    }
                    goodsType = 2;
                    break;
                case 2:
                    if (2 == sign) {
                        animation = new TranslateAnimation(two, two, 0, 0);
                    } else if (sign == 0) {
                        animation = new TranslateAnimation(offset / 3 - 15, two, 0, 0);
                    } else {
                        animation = new TranslateAnimation(one, two, 0, 0);
                    }
                    goodsType = 3;
                    break;
                default:
                    break;
            }
            // setFillAfter keeps the indicator at the end x after the 200 ms slide, so the next
            // slide starts from where this one stops.
            animation.setFillAfter(true);
            animation.setDuration(200);
            category.startAnimation(animation);
            // sign is updated only after the animation is built, because the cases above read the
            // old value.
            sign = itemOne;
            getGoodsData(DataFlageUtil.getGoodsState(goodsType));
        }
    };
    private AdapterView.OnItemClickListener goodsClick = new AdapterView.OnItemClickListener() {
        @Override
        public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
            // The detail request is asynchronous, so productName and goodId below are set before
            // its callback opens the action popup whose handlers read them.
            getDetailDate(mAdapter.getListData().get(i).getId() + "");
            productName = mAdapter.getListData().get(i).getName();
            goodId = mAdapter.getListData().get(i).getId() + "";
        }
    };
    private View.OnClickListener goodsChoiceClick = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            // The bundle carries the whole detail to the price and stock screens; the other cases
            // do not use it.
            Bundle bundle = new Bundle();
            bundle.putSerializable("goods", goodsBean);
            switch (view.getId()) {
                case R.id.item_pop_goods_name:          //商品名称
                    showNameEdit();
                    break;
                case R.id.item_pop_goods_details:       //商品详细描述
                    // The details and attributes screens get only the name and id, and the action
                    // popup stays open behind them.
                    Intent intent = new Intent(GoodsActivity.this, EditProDetailActivity.class);
                    intent.putExtra("product_name", productName);
                    intent.putExtra("good_id", goodId);
                    startActivity(intent);
                    break;
                case R.id.item_pop_goods_jgsz:          //价格设置
                    popupWindow.dismiss();
                    // Started for a result with request code 1. onActivityResult reloads the list
                    // when the screen saved.
                    startActivityForResult(GoodsPriceActivity.class, bundle, 1);
                    overridePendingTransition(R.anim.left_in, R.anim.left_out);
                    break;
                case R.id.item_pop_goods_kcsz:          //库存设置
                    popupWindow.dismiss();
                    startActivityForResult(GoodsStockActivity.class, bundle, 1);
                    overridePendingTransition(R.anim.left_in, R.anim.left_out);
                    break;
                case R.id.item_pop_goods_sjxj:          //上下架
                    popupWindow.dismiss();
                    // Status "4" is sent from tab 1 and "3" from the other tabs, matching the
                    // popup label set in goodsChoice.
                    putSjxjData(goodsBean.getData().getPro().getId() + "", (1 == goodsType ? "4" : "3"));
                    break;

                case R.id.item_pop_goods_attrs://属性修改

                    Intent attr = new Intent(GoodsActivity.this, AttrSettingActivity.class);
                    attr.putExtra("product_name", productName);
                    attr.putExtra("good_id", goodId);
                    startActivity(attr);

                    break;

                case R.id.item_pop_goods_cancel://取消
                    popupWindow.dismiss();
                    break;
            }
        }
    };

    private void showNameEdit() {
        // Prefills the dialog with the current name. Confirm sends updateName first and then shows
        // the progress; the list is not reloaded, so the row keeps its old name until the next
        // load.
        final MyAlertInputDialog myAlertInputDialog = new MyAlertInputDialog(this).builder()
                .setTitle("请输入商品名称").setMsg(productName).setEditText(productName);
        myAlertInputDialog.setNegativeButton("取消", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                myAlertInputDialog.dismiss();
            }
        }).setPositiveButton("确认", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String name = myAlertInputDialog.getResult();
                updateName(name);
                MProgressDialog.showProgress(GoodsActivity.this);
                myAlertInputDialog.dismiss();
            }
        });
        myAlertInputDialog.show();
    }

    private void updateName(String name) {
        String ADRESSURL = MApplication.serverURL + "/api/apps/product/updateAttr";
        RequestParams params = new RequestParams(ADRESSURL);
        // Sends a JSON body instead of the form fields used by the other requests.
        params.addHeader("Content-Type", "application/json");
        params.setAsJsonContent(true);
        // The try covers building the JSON and sending; an exception inside the response callback
        // is not caught by it.
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("token", DataUtil.getStringData(activity, "STGYS", "token", ""));
            jsonObject.put("id", goodId);
            jsonObject.put("name", name);
            // org.json's put with a null value removes the key, so attrimg, imgurl and attr are
            // left out of the body.
            jsonObject.put("attrimg", null);
            jsonObject.put("imgurl", null);
            jsonObject.put("attr", null);
            params.setBodyContent(jsonObject.toString());
            x.http().post(params, new Callback.CommonCallback<String>() {
                @Override
                public void onSuccess(String s) {
                    // Backslashes are stripped and the text cut from the first { to the last } so
                    // that a JSON object returned escaped inside a string still parses.
                    s = s.replace("\\", "");
                    String temp = s.substring(s.indexOf("{"), s.lastIndexOf("}") + 1);
                    com.alibaba.fastjson.JSONObject mData = JSON.parseObject(temp);
                    int code = mData.getIntValue("code");
                    // Any server answer or a transport error dismisses the progress dialog that
                    // showNameEdit shows after calling this method.
                    if (0 == code) {
                        MToast.makeTextShort(GoodsActivity.this, "提交成功");
                        MProgressDialog.dismissProgress();
                    } else {
                        MToast.makeTextShort(GoodsActivity.this, "提交失败");
                        MProgressDialog.dismissProgress();
                    }
                }

                @Override
                public void onError(Throwable throwable, boolean b) {
                    MProgressDialog.dismissProgress();
                }

                @Override
                public void onCancelled(CancelledException e) {

                }

                @Override
                public void onFinished() {

                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            getGoodsData(DataFlageUtil.getGoodsState(goodsType));
        }
    }


}
