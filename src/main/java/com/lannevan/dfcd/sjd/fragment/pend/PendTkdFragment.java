/*
 * Manages two lists of pending orders, one for type "1" and one for type "2", both loaded from the
 * same endpoint with the type taken from typeStr. A locked right-hand drawer lets the user tick
 * the sub-items of one order. The radio group switches the visible list and sets typeStr before
 * fetching. showTkGoods fills the drawer and clears goodsIds, and goodsClick keeps goodsIds
 * matched to the ticked rows. The two buttons join those ids and submit them through putQxtkData
 * with type "2", while putQxddData submits every sub-item of an order with type "1". After a
 * successful submit the matching list is reloaded, and a -401 response clears the login data.
 */
package com.lannevan.dfcd.sjd.fragment.pend;

import android.support.v4.widget.DrawerLayout;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.lannevan.dfcd.sjd.R;
import com.lannevan.dfcd.sjd.activity.login.LoginActivity;
import com.lannevan.dfcd.sjd.adapter.pend.PendQxddAdapter;
import com.lannevan.dfcd.sjd.adapter.pend.PendThddAdapter;
import com.lannevan.dfcd.sjd.adapter.pend.TkczAdapter;
import com.lannevan.dfcd.sjd.api.MApplication;
import com.lannevan.dfcd.sjd.base.SuperFragment;
import com.lannevan.dfcd.sjd.bean.pend.PendTkdBean;
import com.lannevan.dfcd.sjd.utils.DataUtil;
import com.lannevan.dfcd.sjd.utils.ToastUtil;

import java.util.ArrayList;
import java.util.List;

import org.xutils.common.Callback;
import org.xutils.http.RequestParams;
import org.xutils.x;

/**
 * <p>
 * 退货单
 */
public class PendTkdFragment extends SuperFragment {

    /**
     * Created when the class loads; getInstance returns this same object on every call, so
     * selections and lists persist between uses.
     */
    private static PendTkdFragment instance = new PendTkdFragment();
    @BindView(R.id.main_drawer_layout)
    DrawerLayout drawerLayout;
    @BindView(R.id.right_drawer_layout)
    FrameLayout rightRayout;
    @BindView(R.id.lv_goods)
    ListView goods;
    @BindView(R.id.btn_tksp_bty)
    Button goodsBty;
    @BindView(R.id.btn_tksp_ty)
    Button goodsTy;
    @BindView(R.id.rg_pend_second_layout)
    RadioGroup secondRg;
    @BindView(R.id.rb_second_qxdd)
    RadioButton qxddRb;
    @BindView(R.id.rb_second_thdd)
    RadioButton thddRb;
    @BindView(R.id.lv_qxdd)
    ListView qxddList;
    @BindView(R.id.lv_thdd)
    ListView thddList;

    /**
     * Sub-items of the order last passed to showTkGoods or putQxddData; goodsClick looks them up
     * by row position, so this list must be the one shown by the goods adapter.
     */
    private List<PendTkdBean.DataBean.ChildrenBean> goodDatas;
    /**
     * Ids of the ticked sub-items, as strings; it is null until codeLogic runs, and showTkGoods
     * and flageThddId both use it.
     */
    private List<String> goodsIds;
    /**
     * Sent as the "type" parameter by both list fetches, so it must be set before either of them
     * is called.
     */
    private String typeStr = "1";
    /**
     * Id of the current order, sent as "num" by putQxtkData.
     */
    private String idStr = null;
    private TkczAdapter tkczAdapter;
    private PendQxddAdapter qxddAdapter;
    private PendThddAdapter thddAdapter;

    private String getTkdPath = MApplication.serverURL + "/api/apps/order/orderDCLTKDInfo";
    private String qxtkPath = MApplication.serverURL + "/api/apps/order/orderCLQXInfo";

    public static PendTkdFragment getInstance() {
        return instance;
    }

    @Override
    protected void initData() {
        super.initData();
    }

    /**
     * Replaces goodsIds, dropping any earlier selection, and sets typeStr to "1" before loading,
     * because getQxddData reads typeStr.
     */
    @Override
    protected void codeLogic() {
        super.codeLogic();

        // 禁止抽屉布局的手势控制事件
        drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);

        // RadioGroup的状态值改变事件监听
        secondRg.setOnCheckedChangeListener(secondRgChange);

        goodsIds = new ArrayList<>();
        typeStr = "1";
        // false suppresses the empty-list toast on this first load; a switch through the radio
        // group passes true.
        getQxddData(false);
    }

    @Override
    public void onResume() {
        // Nothing is reloaded on resume; the lists change only through codeLogic, the radio group
        // and a successful submit.
        super.onResume();
    }

    @OnClick({R.id.btn_tksp_ty, R.id.btn_tksp_bty})
    public void onViewClicked(View view) {
        // The two buttons differ only in the status string they pass: "1" or "0". The server
        // receives that string unchanged.
        switch (view.getId()) {
        case R.id.btn_tksp_bty:
            flageThddId("1");
            break;
        case R.id.btn_tksp_ty:
            flageThddId("0");
            break;
            default:
                break;
        }
    }

    /**
     * Example: goodsIds ["12","15"] builds "12,15,". The trailing comma is then removed, and
     * "12,15" is sent with type "2" and idStr. An empty selection shows a toast and sends nothing.
     */
    private void flageThddId(String status) {
        // 调用商品退货接口
        if (goodsIds.size() > 0) { // 判断用户至少要选择一个商品ID值
            StringBuffer stringBuffer = new StringBuffer();
            for (int i = 0 ; i < goodsIds.size() ; i++) {
                stringBuffer.append(goodsIds.get(i));
                stringBuffer.append(",");
            }
            // The size check above guarantees the buffer is not empty; without it,
            // deleteCharAt(-1) would throw.
            stringBuffer.deleteCharAt(stringBuffer.length() - 1);
            putQxtkData("2", idStr, stringBuffer.toString(), status);
        } else {
            ToastUtil.showMessage(activity, "至少要选择一个商品！");
        }
    }

    // RadioGroup的状态值改变事件监听
    private RadioGroup.OnCheckedChangeListener secondRgChange = new RadioGroup.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(RadioGroup radioGroup, int i) {
            // Any id other than qxddRb's selects the type "2" list; typeStr is assigned before
            // each fetch because both fetches read it.
            if (i == qxddRb.getId()) {
                qxddList.setVisibility(View.VISIBLE);
                thddList.setVisibility(View.GONE);
                typeStr = "1";
                getQxddData(true);
            } else {
                qxddList.setVisibility(View.GONE);
                thddList.setVisibility(View.VISIBLE);
                typeStr = "2";
                getThddData();
            }
        }
    };

    // 点击商品事件
    private AdapterView.OnItemClickListener goodsClick = new AdapterView.OnItemClickListener() {
        @Override
        public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
            // The row's tag must be a TkczAdapter.ViewHolder, or the cast fails; the checked state
            // is also recorded by position in TkczAdapter's shared map, which keeps it across row
            // recycling.
            TkczAdapter.ViewHolder holder = (TkczAdapter.ViewHolder) view.getTag();
            // 改变CheckBox的状态
            holder.selected.toggle();
            // 将CheckBox的选中状况记录下来
            TkczAdapter.getIsSelected().put(position, holder.selected.isChecked());

            // 根据CheckBox是否被选择，表明子包是否有退货的需求
            if (holder.selected.isChecked() == true) {
                // 选中时，将子包ID存进ids等待请求
                goodsIds.add(goodDatas.get(position).getId() + "");
            } else {
                // 不选择时，将子包ID从ids中删除
                for (int i = 0 ; i < goodsIds.size() ; i++) {
                    // Matches by the string form of the sub-item id at this position, the same
                    // form that was added when the row was ticked.
                    if ((goodDatas.get(position).getId() + "").equals(goodsIds.get(i))) {
                        // 如果不选中该项，且此项ID存在ids中，则将要将此项删除
                        goodsIds.remove(i);
                    }
                }
            }
        }
    };

    // 显示与子商品相关的退货操作
    public void showTkGoods(final PendTkdBean.DataBean dataBean) {
        // Each call replaces the drawer contents with this order's sub-items and records the order
        // id for later submits.
        goodDatas = dataBean.getChildren();
        idStr = dataBean.getId() + "";
        // Cleared so that ids ticked for an earlier order are not submitted together with this
        // order's id.
        goodsIds.clear();
        tkczAdapter = new TkczAdapter(activity, goodDatas);
        goods.setAdapter(tkczAdapter);
        goods.setOnItemClickListener(goodsClick);

        // 向左侧划出全部商品
        if (drawerLayout.isDrawerOpen(rightRayout) == true) {
            // The drawer is locked closed for gestures, so these calls are the only way it opens
            // or closes; a second call for an open drawer closes it.
            drawerLayout.closeDrawer(rightRayout);
        } else {
            drawerLayout.openDrawer(rightRayout);
        }

    }

    // 取消订单
    public void putQxddData(PendTkdBean.DataBean dataBean, String status) {
        // No user selection here: every sub-item of the order is submitted. Children with ids 3, 7
        // and 9 give "3,7,9" with type "1". An order with no children sends nothing and shows no
        // message. goodDatas and idStr, which the drawer also uses, are overwritten.
        goodDatas = dataBean.getChildren();
        idStr = dataBean.getId()+"";
        if (goodDatas.size() > 0) {
            StringBuffer stringBuffer = new StringBuffer();
            for (int i = 0 ; i < goodDatas.size() ; i++) {
                stringBuffer.append(goodDatas.get(i).getId());
                stringBuffer.append(",");
            }
            stringBuffer.deleteCharAt(stringBuffer.length() - 1);
            putQxtkData("1", idStr, stringBuffer.toString(), status);
        }

    }

    private void quiteUser() {
        // 清空用户登录信息
        DataUtil.setStringData(activity, "STGYS", "username", "");
        DataUtil.setStringData(activity, "STGYS", "password", "");
        DataUtil.setStringData(activity, "STGYS", "userName", "");
        DataUtil.setStringData(activity, "STGYS", "userId", "");
        DataUtil.setStringData(activity, "STGYS", "token", "");

        startActivity(LoginActivity.class, null);  // 重新登录
        activity.overridePendingTransition(R.anim.left_in, R.anim.left_out);
        finishActivity();
    }

    // 获取待取消订单
    private void getQxddData(final boolean isTrue) {
        // isTrue only decides whether an empty result shows a toast; the request asks for page 1
        // with size 20 and the type held in typeStr.
        if (checkNet.checkNet() == true) {
            RequestParams params = new RequestParams(getTkdPath);
            params.addBodyParameter("ch", "1");

            params.addBodyParameter("page", "1");
            params.addBodyParameter("size", "20");

            params.addBodyParameter("type", typeStr);
            String token = DataUtil.getStringData(activity, "STGYS", "token", "");

            params.addBodyParameter("token", token);

            x.http().post(params, new Callback.CommonCallback<String>() {
                @Override
                public void onSuccess(String s) {
                    try {
                        // Parse or null errors in this block are printed only; no toast is shown
                        // and the list keeps its old rows.
                        PendTkdBean pendTkdBean = JSON.parseObject(s, PendTkdBean.class);
                        if (pendTkdBean.getCode() == 0) {
                            List<PendTkdBean.DataBean> dataBean = pendTkdBean.getData();
                            if (dataBean.size() == 0) {
                                if (isTrue == true) {
                                    ToastUtil.showMessage(activity, "暂无取消订单数据！");
                                }
                            }
                            // The adapter is replaced even for an empty result, so stale rows
                            // disappear.
                            qxddAdapter = new PendQxddAdapter(activity, dataBean);
                            qxddList.setAdapter(qxddAdapter);
                        } else if (pendTkdBean.getCode() == -401) { // token值失效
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
            ToastUtil.showMessage(activity, "网络断开！");
        }
    }

    // 获取待退货订单
    private void getThddData() {
        // Same request as getQxddData but with size 15, and an empty result always shows a toast.
        if (checkNet.checkNet() == true) {
            RequestParams params = new RequestParams(getTkdPath);
            params.addBodyParameter("ch", "1");

            params.addBodyParameter("page", "1");
            params.addBodyParameter("size", "15");

            params.addBodyParameter("type", typeStr);
            String token = DataUtil.getStringData(activity, "STGYS", "token", "");

            params.addBodyParameter("token", token);

            x.http().post(params, new Callback.CommonCallback<String>() {
                @Override
                public void onSuccess(String s) {
                    try {
                        PendTkdBean pendTkdBean = JSON.parseObject(s, PendTkdBean.class);
                        if (pendTkdBean.getCode() == 0) {
                            List<PendTkdBean.DataBean> dataBean = pendTkdBean.getData();
                            if (dataBean.size() == 0) {
                                ToastUtil.showMessage(activity, "暂无退货订单数据！");
                            }
                            // The selection is cleared on reload because its ids referred to the
                            // rows shown before.
                            goodsIds.clear();
                            thddAdapter = new PendThddAdapter(activity, dataBean);
                            thddList.setAdapter(thddAdapter);
                        } else if (pendTkdBean.getCode() == -401) { // token值失效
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
            ToastUtil.showMessage(activity, "网络断开！");
        }
    }

    // 用户设置退货操作接口(取消订单 TYPE=1 包裹退货 TYPE=2)
    private void putQxtkData(final String type, String num, final String orderDetailIds, final String status) {
        if (checkNet.checkNet() == true) {
            RequestParams params = new RequestParams(qxtkPath);
            params.addBodyParameter("ch", "1");

            params.addBodyParameter("num", num);
            params.addBodyParameter("type", type);
            params.addBodyParameter("status", status);
            params.addBodyParameter("orderdetailids", orderDetailIds);

            String token = DataUtil.getStringData(activity, "STGYS", "token", "");

            params.addBodyParameter("token", token);

            x.http().post(params, new Callback.CommonCallback<String>() {
                @Override
                public void onSuccess(String s) {
                    try {
                        JSONObject jsonObj = JSON.parseObject(s);
                        // fastjson's getIntValue returns 0 when "code" is absent, so such a
                        // response is handled here as success.
                        int rstcode = jsonObj.getIntValue("code");
                        if (rstcode == 0) {  // 提交成功

                            ToastUtil.showMessage(activity, "操作提交成功");
                            // Type "1" reloads that list with the empty-list toast. Otherwise the
                            // drawer is toggled, which closes it when showTkGoods left it open,
                            // and the type "2" list is reloaded.
                            if ("1".equals(type)) { // 刷新列表
                                getQxddData(true);
                            } else {
                                // 切换右侧商品抽屉
                                if (drawerLayout.isDrawerOpen(rightRayout) == true) {
                                    drawerLayout.closeDrawer(rightRayout);
                                } else {
                                    drawerLayout.openDrawer(rightRayout);
                                }
                                // 刷新列表
                                getThddData();
                            }
                        } else if (rstcode == -401) { // token值失效
                            ToastUtil.showMessage(activity, "请先登录！");
                            quiteUser();
                        } else {
                            // Any code other than 0 or -401 leaves both lists and the drawer
                            // unchanged.
                            ToastUtil.showMessage(activity, "提交失败！");
                        }

                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onError(Throwable throwable, boolean b) {
                    // Transport errors only show a toast; nothing is reloaded.
                    ToastUtil.showMessage(activity, "提交失败！");
                }

                @Override
                public void onCancelled(CancelledException e) {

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
        return R.layout.fragment_pend_tkd;
    }
}
