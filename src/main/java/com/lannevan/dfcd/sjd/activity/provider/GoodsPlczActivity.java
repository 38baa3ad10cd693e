/*
 * Runs a batch goods screen where the user filters a goods list by brand or by a three-level
 * category, ticks rows, and then lists, unlists or deletes the ticked goods in one request. On
 * start it loads the brand list and an unfiltered first page of goods; the brand and category
 * popups share popupWindow, and each filter choice calls getGoodsData, which rebuilds the list and
 * clears the selection. Ticked ids gather in goodsIds, are joined with commas, and are posted;
 * success reloads the unfiltered list. Every request posts ch=1 and the stored token, treats code
 * 0 as success and logs out on -401.
 */
package com.lannevan.dfcd.sjd.activity.provider;

import android.graphics.drawable.ColorDrawable;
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
import com.lannevan.dfcd.sjd.adapter.provider.GoodsPlczAdapter;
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
 * @desc 商品管理(批量操作)界面
 */
public class GoodsPlczActivity extends SuperActivity {
    /**
     * Each view field below is injected by Butter Knife from the view with the matching R.id in
     * activity_goods_plcz.
     */
    @BindView(R.id.btn_back)
    LinearLayout backBtn;
    @BindView(R.id.tv_title)
    TextView title;
    @BindView(R.id.btn_goto)
    LinearLayout gotoBtn;
    @BindView(R.id.tv_goto)
    TextView gotoTv;
    /**
     * The three category spinner windows drop down from this bar, not from the rows inside the
     * category popup.
     */
    @BindView(R.id.ll_choice)
    LinearLayout choice;//品牌和分类布局
    @BindView(R.id.ll_goodsFl)
    LinearLayout flLayout;//分类布局
    @BindView(R.id.ll_goodsPp)
    LinearLayout ppLayout;//品牌布局
    @BindView(R.id.btn_goodsSj)
    Button goodsSj;//上架
    @BindView(R.id.btn_goodsXj)
    Button goodsXj;//下架
    @BindView(R.id.btn_goodsSc)
    Button goodsSc;//删除
    @BindView(R.id.btn_goodsQx)
    Button goodsQx;//全选
    @BindView(R.id.lv_goods)
    ListView goodsList;

    /**
     * Holds the category level from the latest successful response as maps with "id" and "name"
     * strings; each response builds a new list, and the SpinerAdapter made then keeps that list,
     * so an older level's adapter is not overwritten.
     */
    private List<Map<String, String>> flData;
    /**
     * Rows of the current goods list; a position here matches a ListView position, which
     * goodsClick and setGoodsQx use to map a row to its id.
     */
    private List<GoodsBean.DataBean> goodDatas;
    private List<GoodsPpBean.DataBean> ppDatas;
    /**
     * Replaced with a new instance on every goods load, so its selection map starts empty after
     * each reload.
     */
    private GoodsPlczAdapter mAdapter;
    private GoodsPpAdapter ppAdapter;
    /**
     * Created once in initData and reused; getFlData gives each one a new adapter and listener
     * every time its level arrives.
     */
    private SpinerPopWindow oneSpiner;
    private SpinerPopWindow twoSpiner;
    private SpinerPopWindow threeSpiner;
    private SpinerAdapter oneAdapter;//一级分类
    private SpinerAdapter twoAdapter;//二级分类
    private SpinerAdapter threeAdapter;//三级分类
    /**
     * Shared by the brand and category popups; each open builds a new window and overwrites this
     * field, so dismiss calls act on the window opened last.
     */
    private PopupWindow popupWindow;
    private View popupWindowView;
    private LinearLayout flOne;
    private LinearLayout flTwo;
    private LinearLayout flThree;
    private TextView flOneTv;
    private TextView flTwoTv;
    private TextView flThreeTv;
    /**
     * Used as the width of all three category spinners so they span the screen.
     */
    private int mScreenW = 0;//屏幕宽度
    /**
     * Ids as decimal strings in the order they were ticked; select-all rebuilds it from every row
     * and each goods reload clears it.
     */
    private List<String> goodsIds;//选择的商品id
    /**
     * Id of the deepest category picked so far, sent as classid by the confirm button; it is empty
     * until a level is picked and is reset when the top level reloads.
     */
    private String goodsFlStr = "";//商品分类选择数据

    /**
     * Endpoints are built from MApplication.serverURL when the activity is created, so a later
     * change of that value does not affect this instance.
     */
    private String getPpPath = MApplication.serverURL + "/api/apps/product/getBrands";//获取品牌
    private String getFlPath = MApplication.serverURL + "/api/apps/product/getClassByFid";//获取分类
    private String getGoodsPath = MApplication.serverURL + "/api/apps/product/getPros";//获取商品
    private String putSjxjPath = MApplication.serverURL + "/api/apps/product/updateStatus";//商品上下架
    private String putSpscPath = MApplication.serverURL + "/api/apps/product/delete";//删除商品

    @Override
    protected int getLayoutId() {
        return R.layout.activity_goods_plcz;
    }

    /**
     * Creates the three spinner windows once; getFlData attaches adapters to them and showFlOne,
     * showFlTwo and showFlThree display them, so both rely on these existing.
     */
    @Override
    protected void initData() {
        super.initData();
        oneSpiner = new SpinerPopWindow(activity);
        twoSpiner = new SpinerPopWindow(activity);
        threeSpiner = new SpinerPopWindow(activity);
    }

    /**
     * Sets up the title bar, the row click listener and the screen width, then starts the brand
     * load and an unfiltered goods load with empty brandid and classid. goodsIds is created before
     * the goods request because that request's success handler clears it.
     */
    @Override
    protected void codeLogic() {
        super.codeLogic();
        gotoTv.setText("取消");
        title.setText("商品管理");
        backBtn.setVisibility(View.VISIBLE);
        gotoBtn.setVisibility(View.VISIBLE);
        goodsList.setOnItemClickListener(goodsClick);
        goodsIds = new ArrayList<>();
        DisplayMetrics dm = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(dm);
        mScreenW = dm.widthPixels;
        getPpData();
        getGoodsData("", "");
    }

    /**
     * Back and cancel both close the screen. Status "3" lists the ticked goods and "4" unlists
     * them, as flageSjxjId documents.
     */
    @OnClick({R.id.btn_back, R.id.btn_goto, R.id.ll_goodsPp, R.id.ll_goodsFl, R.id.btn_goodsSj, R.id.btn_goodsXj, R.id.btn_goodsSc, R.id.btn_goodsQx})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_back:// 返回键
            case R.id.btn_goto:// 取消
                activityFinish();
                break;
            case R.id.ll_goodsPp:// 品牌选择
                // The brand popup opens only once the brand response has filled ppDatas with
                // entries; a tap before then, or after an empty or failed load, only shows a
                // toast.
                if (ppDatas == null || ppDatas.size() == 0) {
                    ToastUtil.showMessage(activity, "暂无品牌数据！");
                } else {
                    goodsPpChoice();
                }
                break;
            case R.id.ll_goodsFl:// 分类选择
                goodsFlChoice();
                break;
            case R.id.btn_goodsSj:// 上架
                flageSjxjId("3");
                break;
            case R.id.btn_goodsXj:// 下架
                flageSjxjId("4");
                break;
            case R.id.btn_goodsSc:// 删除
                flageSpscId();
                break;
            case R.id.btn_goodsQx:// 全选
                setGoodsQx();
                break;
        }
    }

    /**
     * 一级分类框显示
     */
    private void showFlOne() {
        // Drops the spinner 165 pixels below the bottom-left of the choice bar, full screen width;
        // the level-two and level-three spinners below use the same placement.
        oneSpiner.setWidth(mScreenW);
        oneSpiner.showAsDropDown(choice, 0, 165);
    }

    /**
     * 二级分类框显示
     */
    private void showFlTwo() {
        twoSpiner.setWidth(mScreenW);
        twoSpiner.showAsDropDown(choice, 0, 165);
    }

    /**
     * 三级分类框显示
     */
    private void showFlThree() {
        threeSpiner.setWidth(mScreenW);
        threeSpiner.showAsDropDown(choice, 0, 165);
    }

    /**
     * 品牌选择框界面
     */
    private void goodsPpChoice() {
        // Inflates a fresh popup on every open, full screen and focusable, with a transparent
        // background and outside touches enabled; its list gets a new GoodsPpAdapter over the
        // current ppDatas.
        popupWindowView = ((LayoutInflater) activity.getSystemService(activity.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.view_pop_goods_pp_choice, null);
        popupWindow = new PopupWindow(popupWindowView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);
        popupWindow.setBackgroundDrawable(new ColorDrawable(0));
        popupWindow.setFocusable(true);
        popupWindow.setOutsideTouchable(true);
        popupWindow.setAnimationStyle(R.style.popAnimationFind);
        ListView ppListView = (ListView) popupWindowView.findViewById(R.id.lv_goodsPp);
        ppAdapter = new GoodsPpAdapter(activity, ppDatas);
        ppListView.setAdapter(ppAdapter);
        ppListView.setOnItemClickListener(goodsPpClick);
        popupWindow.showAsDropDown(flLayout);
    }

    /**
     * 品牌点击事件
     */
    private AdapterView.OnItemClickListener goodsPpClick = new AdapterView.OnItemClickListener() {
        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            // The brand id is read from the adapter's own list at the tapped position and sent as
            // brandid with an empty classid, so a brand filter replaces any category filter rather
            // than combining with it.
            popupWindow.dismiss();
            getGoodsData(ppAdapter.getListData().get(position).getId() + "", "");
        }
    };

    /**
     * 分类选择框界面
     */
    private void goodsFlChoice() {
        popupWindowView = ((LayoutInflater) activity.getSystemService(activity.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.view_pop_goods_fl_choice, null);
        popupWindow = new PopupWindow(popupWindowView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);
        popupWindow.setBackgroundDrawable(new ColorDrawable(0));
        popupWindow.setFocusable(true);
        popupWindow.setOutsideTouchable(true);
        popupWindow.setAnimationStyle(R.style.popAnimationFind);
        // These fields are written here because the getFlData callback sets their visibility and
        // text; they are null until the category popup has been opened once, which is the only
        // path that first calls getFlData.
        flOne = (LinearLayout) popupWindowView.findViewById(R.id.ll_flOne);
        flOneTv = (TextView) popupWindowView.findViewById(R.id.tv_flOne);
        flTwo = (LinearLayout) popupWindowView.findViewById(R.id.ll_flTwo);
        flTwoTv = (TextView) popupWindowView.findViewById(R.id.tv_flTwo);
        flThree = (LinearLayout) popupWindowView.findViewById(R.id.ll_flThree);
        flThreeTv = (TextView) popupWindowView.findViewById(R.id.tv_flThree);
        TextView btnFl = (TextView) popupWindowView.findViewById(R.id.btn_fl);
        flOne.setOnClickListener(flClick);
        flTwo.setOnClickListener(flClick);
        flThree.setOnClickListener(flClick);
        btnFl.setOnClickListener(flClick);
        // Each open reloads the top level with an empty fatherid and resets the lower levels.
        // goodsFlStr is cleared when that level arrives.
        getFlData("", 1);
        popupWindow.showAsDropDown(flLayout);
    }

    /**
     * 分类选择框点击事件
     */
    private View.OnClickListener flClick = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // A level row opens the spinner for that level; the confirm button closes the popup
            // and loads goods with goodsFlStr as classid and an empty brandid, so an earlier brand
            // filter is dropped.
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
                case R.id.btn_fl:
                    popupWindow.dismiss();
                    getGoodsData("", goodsFlStr);
                    break;
            }
        }
    };

    /**
     * 商品点击事件
     */
    private AdapterView.OnItemClickListener goodsClick = new AdapterView.OnItemClickListener() {
        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            // The row's ViewHolder comes from the row view's tag. The checkbox is toggled and its
            // new state is stored in the adapter's selection map by position, which the adapter
            // presumably reads when rows are redrawn. Example: ticking row 2 whose goods id is 57
            // appends "57" to goodsIds; unticking it removes "57".
            GoodsPlczAdapter.ViewHolder holder = (GoodsPlczAdapter.ViewHolder) view.getTag();
            holder.selected.toggle();
            GoodsPlczAdapter.getIsSelected().put(position, holder.selected.isChecked());
            if (holder.selected.isChecked()) {
                goodsIds.add(goodDatas.get(position).getId() + "");
            } else {
                for (int i = 0; i < goodsIds.size(); i++) {
                    if ((goodDatas.get(position).getId() + "").equals(goodsIds.get(i))) {
                        goodsIds.remove(i);
                    }
                }
            }
        }
    };

    /**
     * 商品全选设置
     */
    private void setGoodsQx() {
        // Returns without change before the first goods response has set the list and adapter.
        if (goodDatas == null || mAdapter == null) {
            return;
        }
        // Select-all only ticks: goodsIds is rebuilt from every row in row order and no row is
        // unticked, so pressing it twice gives the same result. Example: rows with ids 5, 8 and 9
        // give goodsIds ["5","8","9"].
        goodsIds = new ArrayList<>();
        for (int i = 0; i < goodDatas.size(); i++) {
            mAdapter.getIsSelected().put(i, true);
            goodsIds.add(goodDatas.get(i).getId() + "");
        }
        mAdapter.notifyDataSetChanged();
    }

    /**
     * 上下架商品id获取
     *
     * @param flag 3上架，4下架
     */
    private void flageSjxjId(String flag) {
        // Joins the ticked ids with commas and drops the trailing comma, e.g. ["5","8"] gives
        // "5,8". The size check makes sure at least one comma exists before deleteCharAt; with
        // nothing ticked only a toast is shown and no request is sent.
        if (goodsIds.size() > 0) {
            StringBuffer strId = new StringBuffer();
            for (int i = 0; i < goodsIds.size(); i++) {
                strId.append(goodsIds.get(i));
                strId.append(",");
            }
            strId.deleteCharAt(strId.length() - 1);
            putSjxjData(strId.toString(), flag);
        } else {
            ToastUtil.showMessage(activity, "至少要选择一个商品！");
        }
    }

    /**
     * 删除商品id获取
     */
    private void flageSpscId() {
        // Builds the same comma-joined string as flageSjxjId, e.g. ["9"] gives "9", and passes it
        // to the delete request; with nothing ticked only a toast is shown.
        if (goodsIds.size() > 0) {
            StringBuffer strId = new StringBuffer();
            for (int i = 0; i < goodsIds.size(); i++) {
                strId.append(goodsIds.get(i));
                strId.append(",");
            }
            strId.deleteCharAt(strId.length() - 1);
            putSpscData(strId.toString());
        } else {
            ToastUtil.showMessage(activity, "至少要选择一个商品！");
        }
    }

    //退出登录
    private void quiteUser() {
        // Overwrites the five stored login keys in the STGYS store with empty strings, opens
        // LoginActivity with a slide animation and finishes this screen; every request's -401
        // branch calls it.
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
     * 获取品牌数据的逻辑
     */
    private void getPpData() {
        // Only stores ppDatas; nothing is shown until the brand row is tapped. A parse failure is
        // caught and printed, leaving ppDatas as it was, and with no network only a toast is
        // shown.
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
                            ToastUtil.showMessage(activity, "请先登录！");
                            quiteUser();//退出需要操作；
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

    /**
     * 获取分类数据的逻辑
     */
    private void getFlData(String id, final int flageInt) {
        // id is sent as fatherid and flageInt names the level, 1 to 3, that the response fills; an
        // empty id is used for the top level.
        if (checkNet.checkNet()) {
            RequestParams params = new RequestParams(getFlPath);
            params.addBodyParameter("ch", "1");
            params.addBodyParameter("fatherid", id);
            params.addBodyParameter("token", DataUtil.getStringData(activity, "STGYS", "token", ""));
            x.http().post(params, new Callback.CommonCallback<String>() {
                @Override
                public void onSuccess(String result) {
                    try {
                        JSONObject strResult = JSON.parseObject(result);
                        int code = strResult.getIntValue("code");
                        if (code == 0) {
                            JSONArray flJson = strResult.getJSONArray("data");
                            // flData is replaced on every successful response, but an adapter is
                            // built only when the list has entries. An empty list hides the levels
                            // below the one picked.
                            flData = new ArrayList<Map<String, String>>();
                            if (flJson != null && flJson.size() > 0) {
                                for (int i = 0; i < flJson.size(); i++) {
                                    Map<String, String> tmpMap = new HashMap<String, String>();
                                    // fastjson's getIntValue gives 0 when "id" is missing, so such
                                    // an entry is stored with id "0".
                                    tmpMap.put("id", flJson.getJSONObject(i).getIntValue("id") + "");
                                    tmpMap.put("name", flJson.getJSONObject(i).getString("name"));
                                    flData.add(tmpMap);
                                }
                                // Example: picking top-level category "12" calls getFlData("12",
                                // 2); when children arrive, the second spinner gets them, row two
                                // is shown, row three is hidden, and the level-two and level-three
                                // texts are cleared.
                                switch (flageInt) {
                                    case 1:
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
                                // With no children, a request for level 1 or 2 hides rows two and
                                // three, while a request for level 3 hides only row three and
                                // keeps the level-two choice visible.
                                if (flageInt < 3) {
                                    flTwo.setVisibility(View.GONE);
                                }
                                flThree.setVisibility(View.GONE);
                                ToastUtil.showMessage(activity, "暂无商品分类数据！");
                            }
                        } else if (-401 == code) {
                            ToastUtil.showMessage(activity, "请先登录！");
                            quiteUser();//退出需要操作；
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


    /**
     * 获取商品数据的逻辑
     */
    private void getGoodsData(String bid, String cid) {
        // Requests only page 1 with pagesize 50; no further pages are fetched here. An empty bid
        // or cid is sent as an empty parameter.
        if (checkNet.checkNet()) {
            RequestParams params = new RequestParams(getGoodsPath);
            params.addBodyParameter("ch", "1");
            params.addBodyParameter("brandid", bid);
            params.addBodyParameter("classid", cid);
            params.addBodyParameter("pageindex", "1");
            params.addBodyParameter("pagesize", "50");
            params.addBodyParameter("token", DataUtil.getStringData(activity, "STGYS", "token", ""));
            x.http().post(params, new Callback.CommonCallback<String>() {
                @Override
                public void onSuccess(String result) {
                    try {
                        GoodsBean goodsBean = JSON.parseObject(result, GoodsBean.class);
                        if (goodsBean.getCode() == 0) {
                            // goodDatas is replaced even when the new list is empty, in which case
                            // a toast is shown and the empty list is still set on the ListView.
                            goodDatas = goodsBean.getData();
                            if (goodDatas.size() == 0) {
                                ToastUtil.showMessage(activity, "暂无商品数据！");
                            }
                            // A fresh adapter replaces the list on every load with every row
                            // unticked, so the ids chosen before the reload are dropped too.
                            goodsIds.clear();
                            mAdapter = new GoodsPlczAdapter(activity, goodDatas);
                            goodsList.setAdapter(mAdapter);
                        } else if (-401 == goodsBean.getCode()) {
                            ToastUtil.showMessage(activity, "请先登录！");
                            quiteUser();//退出需要操作；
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

    /**
     * 商品上下架的逻辑
     */
    private void putSjxjData(String ids, String status) {
        // status is "3" or "4" from flageSjxjId. On success the list reloads with no brand or
        // category filter, which also clears the selection.
        if (checkNet.checkNet()) {
            RequestParams params = new RequestParams(putSjxjPath);
            params.addBodyParameter("ch", "1");
            params.addBodyParameter("ids", ids);
            params.addBodyParameter("status", status);
            params.addBodyParameter("token", DataUtil.getStringData(activity, "STGYS", "token", ""));
            x.http().post(params, new Callback.CommonCallback<String>() {
                @Override
                public void onSuccess(String result) {
                    try {
                        JSONObject strResult = JSON.parseObject(result);
                        int code = strResult.getIntValue("code");
                        if (code == 0) {
                            ToastUtil.showMessage(activity, "商品操作成功");
                            getGoodsData("", "");
                        } else if (-401 == code) {
                            ToastUtil.showMessage(activity, "请先登录！");
                            quiteUser();//退出需要操作；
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

    /**
     * 删除商品的逻辑
     */
    private void putSpscData(String idStr) {
        // Same flow as putSjxjData except the comma-joined ids go under the key "idStr" and no
        // status is sent; success reloads the unfiltered list.
        if (checkNet.checkNet()) {
            RequestParams params = new RequestParams(putSpscPath);
            params.addBodyParameter("ch", "1");
            params.addBodyParameter("idStr", idStr);
            params.addBodyParameter("token", DataUtil.getStringData(activity, "STGYS", "token", ""));
            x.http().post(params, new Callback.CommonCallback<String>() {
                @Override
                public void onSuccess(String result) {
                    try {
                        JSONObject strResult = JSON.parseObject(result);
                        int code = strResult.getIntValue("code");
                        if (code == 0) {
                            ToastUtil.showMessage(activity, "商品操作成功");
                            getGoodsData("", "");
                        } else if (-401 == code) {
                            ToastUtil.showMessage(activity, "请先登录！");
                            quiteUser();//退出需要操作；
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

    /**
     * 一级分类选择
     */
    private SpinerAdapter.SOnItemSelectListener oneSelect = new SpinerAdapter.SOnItemSelectListener() {
        @Override
        public void onItemClick(int pos) {
            // Setting goodsFlStr here lets confirm filter by a level-one category even if no
            // deeper level is picked; the children are then requested as level 2.
            flOneTv.setText(oneAdapter.getListData().get(pos).get("name"));
            goodsFlStr = oneAdapter.getListData().get(pos).get("id");
            getFlData(goodsFlStr, 2);
        }
    };

    /**
     * 二级分类选择
     */
    private SpinerAdapter.SOnItemSelectListener twoSelect = new SpinerAdapter.SOnItemSelectListener() {
        @Override
        public void onItemClick(int pos) {
            // Replaces goodsFlStr with the level-two id and requests its children as level 3.
            flTwoTv.setText(twoAdapter.getListData().get(pos).get("name"));
            goodsFlStr = twoAdapter.getListData().get(pos).get("id");
            getFlData(goodsFlStr, 3);
        }
    };

    /**
     * 三级分类选择
     */
    private SpinerAdapter.SOnItemSelectListener threeSelect = new SpinerAdapter.SOnItemSelectListener() {
        @Override
        public void onItemClick(int pos) {
            // Level three is the deepest level, so no further request is made; the confirm button
            // sends this id.
            flThreeTv.setText(threeAdapter.getListData().get(pos).get("name"));
            goodsFlStr = threeAdapter.getListData().get(pos).get("id");
        }
    };
}
