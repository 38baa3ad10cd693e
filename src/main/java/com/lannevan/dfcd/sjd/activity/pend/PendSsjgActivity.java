/*
 * Shows a list of orders found with search criteria passed in the launching intent, and lets the
 * user accept an order, submit an action for a whole order or for chosen items, or open another
 * screen for an order. initData copies the criteria from the intent extras, and codeLogic sets up
 * the header, locks the right drawer and loads the results through getSsjgData. The public methods
 * putXddjd, putQxddData, showTkGoods and intentPsdAct each take an order's id or data. Every
 * successful server action reloads the list. The fields idStr, goodDatas and goodsIds are shared
 * state: showTkGoods fills them before the drawer buttons submit through flageThddId, and a -401
 * response from any request clears the stored login and opens the login screen.
 */
package com.lannevan.dfcd.sjd.activity.pend;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.DrawerLayout;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.lannevan.dfcd.sjd.R;
import com.lannevan.dfcd.sjd.activity.login.LoginActivity;
import com.lannevan.dfcd.sjd.adapter.pend.PendSsjgAdapter;
import com.lannevan.dfcd.sjd.adapter.pend.SsjgTkczAdapter;
import com.lannevan.dfcd.sjd.api.MApplication;
import com.lannevan.dfcd.sjd.base.SuperActivity;
import com.lannevan.dfcd.sjd.bean.pend.PendSsjgBean;
import com.lannevan.dfcd.sjd.utils.DataUtil;
import com.lannevan.dfcd.sjd.utils.ToastUtil;

import java.util.ArrayList;
import java.util.List;

import org.xutils.common.Callback;
import org.xutils.http.RequestParams;
import org.xutils.x;

/**
 *  搜索结果
 */

public class PendSsjgActivity extends SuperActivity {

    // 右侧边滑动布局
    @BindView(R.id.main_drawer_layout)
    DrawerLayout drawerLayout;
    /**
     * Drawer panel that showTkGoods and a successful item-level submit open or close from code;
     * because the drawer is locked closed, the user cannot swipe it.
     */
    @BindView(R.id.right_drawer_layout)
    FrameLayout rightRayout;
    @BindView(R.id.lv_goods)
    ListView goods;
    @BindView(R.id.btn_tksp_bty)
    Button goodsBty;
    @BindView(R.id.btn_tksp_ty)
    Button goodsTy;
    /**
     * Items of the order last passed to showTkGoods or putQxddData; the positions in goodsClick
     * index into this list, so it must be the same list the adapter on goods was built from.
     */
    private List<PendSsjgBean.DataBean.ChildrenBean> goodDatas;
    private SsjgTkczAdapter tkczAdapter;

    @BindView(R.id.tv_title)
    TextView title;
    @BindView(R.id.btn_back)
    LinearLayout backBtn;

    // 列表
    @BindView(R.id.lv_ssjg)
    ListView ssjgList;
    // 列表适配器
    private PendSsjgAdapter ssjgAdapter;

    // 操作用到的参数
    private String idStr = null;
    /**
     * Search criteria copied from the intent extras in initData. Any criterion missing from the
     * bundle stays null and is still sent as a body parameter by getSsjgData.
     */
    private String keysStr = null;
    private String ddztIdStr = null;
    private String zflxIdStr = null;
    private String xdrqStart = null;
    private String xdrqEnd = null;
    private String psrqStart = null;
    private String psrqEnd = null;
    private String zfrqStart = null;
    private String zfrqEnd = null;
    private String fprqStart = null;
    private String fprqEnd = null;
    // 退款商品编号
    private List<String> goodsIds;

    // 接口地址
    private String ssjgPath = MApplication.serverURL + "/api/apps/search/searchOrderList";
    /**
     * Like ssjgPath, these URLs are built once, when the activity instance is created, from the
     * value MApplication.serverURL has at that moment.
     */
    private String putXddjdPath = MApplication.serverURL + "/api/apps/order/slOrder";
    private String qxtkPath = MApplication.serverURL + "/api/apps/order/orderCLQXInfo";

    @Override
    protected int getLayoutId() {
        return R.layout.activity_pend_ssjg;
    }

    @Override
    protected void initData() {
        super.initData();
        // With no extras at all, every criterion keeps its null default.
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            keysStr = bundle.getString("keys");
            ddztIdStr = bundle.getString("ddztId");
            zflxIdStr = bundle.getString("zflxId");
            xdrqStart = bundle.getString("xdrqStart");
            xdrqEnd = bundle.getString("xdrqEnd");
            psrqStart = bundle.getString("psrqStart");
            psrqEnd = bundle.getString("psrqEnd");
            zfrqStart = bundle.getString("zfrqStart");
            zfrqEnd = bundle.getString("zfrqEnd");
            fprqStart = bundle.getString("fprqStart");
            fprqEnd = bundle.getString("fprqEnd");
        }
    }

    @Override
    protected void codeLogic() {
        super.codeLogic();
        title.setText("搜索结果");
        backBtn.setVisibility(View.VISIBLE);
        // goodsIds must exist before any load finishes, because the success handler of getSsjgData
        // clears it.
        goodsIds = new ArrayList<>();

        // Only swipe gestures are blocked; openDrawer and closeDrawer calls from code still work.
        drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);

        // 加载数据
        getSsjgData();
    }

    /**
     * Both drawer buttons submit the chosen items through flageThddId, btn_tksp_bty with status
     * "1" and btn_tksp_ty with status "0"; back closes the screen.
     */
    @OnClick({R.id.btn_back, R.id.btn_tksp_bty, R.id.btn_tksp_ty})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_back:
                activityFinish();
                break;
            case R.id.btn_tksp_bty:
                flageThddId("1");
                break;
            case R.id.btn_tksp_ty:
                flageThddId("0");
                break;
        }
    }

    // 商品退款商品选择
    private AdapterView.OnItemClickListener goodsClick = new AdapterView.OnItemClickListener() {
        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            // Reads the row holder from the view tag, flips its checkbox, stores the new state by
            // position in the adapter's shared map, then adds or removes that item's id string in
            // goodsIds. Example: tapping the row for item id 57 adds "57", and tapping it again
            // removes the matching entry.
            SsjgTkczAdapter.ViewHolder holder = (SsjgTkczAdapter.ViewHolder) view.getTag();
            holder.selected.toggle();
            SsjgTkczAdapter.getIsSelected().put(position, holder.selected.isChecked());

            if (holder.selected.isChecked() == true) {
                goodsIds.add("" + goodDatas.get(position).getId());
            } else {
                for (int i = 0; i < goodsIds.size(); i++) {
                    String goodsIdStr = "" + goodDatas.get(position).getId();
                    if (goodsIdStr.equals(goodsIds.get(i))) {
                        goodsIds.remove(i);
                    }
                }
            }
        }
    };

    // 确定并提交
    private void flageThddId(String status) {
        // Joins the chosen ids with commas, so ["57","60"] becomes "57,60", and sends them as type
        // "2" with the order id held in idStr. An empty selection only shows a message.
        if (goodsIds.size() > 0) {
            StringBuffer sb = new StringBuffer();
            for (int i = 0; i < goodsIds.size(); i++) {
                sb.append(goodsIds.get(i));
                sb.append(",");
            }
            // Drops the trailing comma; there is at least one here because the list is not empty.
            sb.deleteCharAt(sb.length() - 1);

            putQxtkData("2", idStr, sb.toString(), status);
        } else {
            ToastUtil.showMessage(activity, "至少要选择一个商品！");
        }
    }

    // 接单
    public void putXddjd(PendSsjgBean.DataBean dataBean) {
        // putXddjdData reads the order id from idStr rather than from a parameter, so it has to be
        // set first.
        idStr = "" + dataBean.getId();
        putXddjdData();
    }

    // 页面跳转
    public void intentPsdAct(String idstr) {
        Bundle bundle = new Bundle();
        bundle.putString("id", idstr);
        intent.putExtras(bundle);

        // Request code 1 matches the check in onActivityResult, which reloads the list when that
        // screen returns.
        startActivityForResult(ZppsActivity.class, bundle, 1);
        overridePendingTransition(R.anim.left_in, R.anim.left_out);
    }

    // 整单提交处理
    public void putQxddData(PendSsjgBean.DataBean dataBean, String statusStr) {
        // Sends every item of the order as type "1" with the status the caller passes in, for
        // example children 5 and 8 as "5,8". An order with no items sends nothing and shows no
        // message. It also replaces goodDatas and idStr.
        goodDatas = dataBean.getChildren();
        idStr = "" + dataBean.getId();
        if (goodDatas.size() > 0) {
            StringBuffer sb = new StringBuffer();
            for (int i = 0; i < goodDatas.size(); i++) {
                sb.append(goodDatas.get(i).getId());
                sb.append(",");
            }
            sb.deleteCharAt(sb.length() - 1);
            putQxtkData("1", idStr, sb.toString(), statusStr);
        }
    }

    // 显示退款的商品列表
    public void showTkGoods(PendSsjgBean.DataBean dataBean) {
        goodDatas = dataBean.getChildren();
        idStr = "" + dataBean.getId();
        // Clears the old selection, because the new adapter starts with its own checkbox state for
        // the new item list.
        goodsIds.clear();

        tkczAdapter = new SsjgTkczAdapter(activity, goodDatas);
        goods.setAdapter(tkczAdapter);
        goods.setOnItemClickListener(goodsClick);

        // Toggles rather than always opening, so calling it while the drawer is open closes it.
        if (drawerLayout.isDrawerOpen(rightRayout)) {
            drawerLayout.closeDrawer(rightRayout);
        } else {
            drawerLayout.openDrawer(rightRayout);
        }
    }

    private void quiteUser(){
        // Blanks the five stored login values, including the token every request sends, then opens
        // login and closes this screen.
        DataUtil.setStringData(activity, "STGYS", "username", "");
        DataUtil.setStringData(activity, "STGYS", "password", "");
        DataUtil.setStringData(activity, "STGYS", "userName", "");
        DataUtil.setStringData(activity, "STGYS", "userId", "");
        DataUtil.setStringData(activity, "STGYS", "token", "");
        startActivity(LoginActivity.class, null);
        overridePendingTransition(R.anim.left_in, R.anim.left_out);
        finishActivity();
    }

    // 加载数据
    private void getSsjgData() {
        if (checkNet.checkNet()) {
            RequestParams params = new RequestParams(ssjgPath);
            params.addBodyParameter("ch", "1");
            params.addBodyParameter("page", "1");
            // Always asks for page 1 with up to 500 results. No further pages are loaded here.
            params.addBodyParameter("size", "500");
            params.addBodyParameter("code", keysStr);
            params.addBodyParameter("status", ddztIdStr);
            params.addBodyParameter("start", xdrqStart);
            params.addBodyParameter("end", xdrqEnd);
            params.addBodyParameter("sendstart", psrqStart);
            params.addBodyParameter("sendend", psrqEnd);
            params.addBodyParameter("paybegin", zfrqStart);
            params.addBodyParameter("payend", zfrqEnd);
            params.addBodyParameter("allotbegin", fprqStart);
            params.addBodyParameter("allotend", fprqEnd);
            params.addBodyParameter("paytype", zflxIdStr);
            // The token is read fresh for each request, so a cleared login is noticed on the next
            // call.
            params.addBodyParameter("token", DataUtil.getStringData(activity, "STGYS", "token", ""));

            x.http().post(params, new Callback.CommonCallback<String>() {
                @Override
                public void onSuccess(String result) {
                    try {
                        PendSsjgBean bean = JSON.parseObject(result, PendSsjgBean.class);
                        // Code 0 replaces the adapter with the new data. An empty list still gets
                        // an adapter, so old rows are cleared and a message is shown as well.
                        if (bean.getCode() == 0) {
                            List<PendSsjgBean.DataBean> dataDatas = bean.getData();
                            // A null data list throws inside the try and ends in the generic
                            // failure message.
                            if (dataDatas.size() == 0) {
                                ToastUtil.showMessage(activity, "暂无退货订单数据！");
                            }
                            // Any selection is dropped, since its positions no longer match the
                            // new list.
                            goodsIds.clear();
                            ssjgAdapter = new PendSsjgAdapter(activity, dataDatas);
                            ssjgList.setAdapter(ssjgAdapter);
                        } else if(-401 == bean.getCode()){
                            ToastUtil.showMessage(activity, "请先登录！");
                            quiteUser();
                        } else {
                            ToastUtil.showMessage(activity, "数据加载失败！");
                        }
                    }catch (Exception e){
                        e.printStackTrace();
                        ToastUtil.showMessage(activity, "数据加载失败！");
                    }
                }

                // Network errors show a failure message; cancels show nothing.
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

    // 接单
    private void putXddjdData() {
        if (checkNet.checkNet()) {
            RequestParams params = new RequestParams(putXddjdPath);
            params.addBodyParameter("ch", "1");
            params.addBodyParameter("orderid", idStr);
            params.addBodyParameter("token", DataUtil.getStringData(activity, "STGYS", "token", ""));

            x.http().post(params, new Callback.CommonCallback<String>() {
                @Override
                public void onSuccess(String result) {
                    try {
                        JSONObject json = JSON.parseObject(result);
                        int code = json.getIntValue("code");
                        if (code == 0) {
                            ToastUtil.showMessage(activity, "该订单接单成功");
                            // Reloads so the accepted order shows its new state.
                            getSsjgData();
                        } else if(-401 == code){
                            ToastUtil.showMessage(activity, "请先登录！");
                            quiteUser();
                        } else {
                            ToastUtil.showMessage(activity, "该订单接单失败！");
                        }
                    }catch (Exception e){
                        // Failures to parse the response are only logged, so the user sees no
                        // message.
                        e.printStackTrace();
                    }
                }

                @Override
                public void onError(Throwable ex, boolean isOnCallback) {
                    ToastUtil.showMessage(activity, "该订单接单失败！");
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

    // 提交取消或退款处理
    private void putQxtkData(final String typeStr, String numStr, String orderIdStr, final String statusFalag) {
        if (checkNet.checkNet()) {
            RequestParams params = new RequestParams(qxtkPath);
            params.addBodyParameter("ch", "1");
            // numStr carries the order id and orderIdStr the comma-joined item ids; the callers
            // use typeStr "1" for a whole order and "2" for chosen items.
            params.addBodyParameter("num", numStr);
            params.addBodyParameter("type", typeStr);
            params.addBodyParameter("status", statusFalag);
            params.addBodyParameter("orderdetailids", orderIdStr);
            params.addBodyParameter("token", DataUtil.getStringData(activity, "STGYS", "token", ""));

            x.http().post(params, new Callback.CommonCallback<String>() {
                @Override
                public void onSuccess(String result) {
                    try {
                        JSONObject json = JSON.parseObject(result);
                        int code = json.getIntValue("code");
                        if (code == 0) {
                            ToastUtil.showMessage(activity, "操作提交成功");
                            // A whole-order submit only reloads. An item submit also toggles the
                            // drawer, which closes it if it is still open from showTkGoods, and
                            // then reloads.
                            if ("1".equals(typeStr)) {
                                getSsjgData();
                            } else {
                                if (drawerLayout.isDrawerOpen(rightRayout)) {
                                    drawerLayout.closeDrawer(rightRayout);
                                } else {
                                    drawerLayout.openDrawer(rightRayout);
                                }
                                getSsjgData();
                            }

                        } else if(-401 == code){
                            ToastUtil.showMessage(activity, "请先登录！");
                            quiteUser();
                        } else {
                            ToastUtil.showMessage(activity, "操作提交失败！");
                        }
                    }catch (Exception e){
                        // As with accepting an order, failures to parse the response are only
                        // logged.
                        e.printStackTrace();
                    }
                }

                @Override
                public void onError(Throwable ex, boolean isOnCallback) {
                    ToastUtil.showMessage(activity, "操作提交失败！");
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
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only request code 1, the one used by intentPsdAct, triggers a reload.
        if (1 == requestCode) {
            getSsjgData();
        }
    }

}
