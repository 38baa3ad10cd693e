/*
 * Lets the user pick a goods item in GoodsChoiceActivity, loads that item's packaging units into a
 * drop-down, and posts the item, price, count and unit to the server under the id passed in the
 * launch extras. A click on tv_zhsp starts the picker. onActivityResult then stores the item and
 * calls getSpbzData, which fills spbzData, the adapter and a default spbzStr. The ll_spbz
 * drop-down opens only once spbzData exists, and btn_sptj checks the inputs before calling
 * putAddData. Both requests treat code 0 as success and -401 as logged out, which runs quiteUser.
 */
package com.lannevan.dfcd.sjd.activity.provider;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.lannevan.dfcd.sjd.R;
import com.lannevan.dfcd.sjd.activity.login.LoginActivity;
import com.lannevan.dfcd.sjd.api.MApplication;
import com.lannevan.dfcd.sjd.base.SuperActivity;
import com.lannevan.dfcd.sjd.bean.provider.GoodsBean;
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
 * 添加关联商品
 */

public class GoodsAddActivity extends SuperActivity {

    /**
     * Set by GoodsAddActivity_ViewBinding and set back to null by its unbind().
     */
    @BindView(R.id.btn_back)
    LinearLayout backBtn;
    @BindView(R.id.tv_title)
    TextView title;
    @BindView(R.id.tv_spbz)
    TextView spbzTv;
    @BindView(R.id.tv_zhsp)
    TextView zhsp;
    @BindView(R.id.ll_spbz)
    LinearLayout spbz;
    @BindView(R.id.et_yhjg)
    EditText yhjg;
    @BindView(R.id.et_spsl)
    EditText spsl;
    @BindView(R.id.et_spsj)
    EditText spsj;
    @BindView(R.id.btn_sptj)
    Button sptjBtn;

    /**
     * Read from the "id" extra and sent as packageid; it stays null when the activity is started
     * without extras.
     */
    private String idStr = null;
    /**
     * Id of the chosen item as a decimal string; it is null until onActivityResult runs. It gates
     * submission and is sent as sskuid and as skuid.
     */
    private String zhspStr = null;
    /**
     * Request code passed to startActivityForResult and matched again in onActivityResult.
     */
    private static final int ZHSP = 1;

    /**
     * Null until getSpbzData first gets code 0; from then on it enables the drop-down. Each map
     * holds "unitid" and "name" strings.
     */
    private List<Map<String, String>> spbzData;
    private SpinerAdapter spbzAdapter;
    private SpinerPopWindow spbzSpiner;
    /**
     * unitid of the chosen unit. It is set to the first unit on load, replaced when the user picks
     * one, and cleared when loading yields no units or fails. It is sent as unitstype.
     */
    private String spbzStr = null;
    private String yhjgStr = null;
    private String spslStr = null;
    private GoodsBean.DataBean goodsData;
    /**
     * Both URLs are built from MApplication.serverURL when the instance is created.
     */
    private String getSpbzPath = MApplication.serverURL + "/api/apps/Activities/getSskuUnit";
    private String glspAddPath = MApplication.serverURL + "/api/apps/Activities/addSkuPackage";

    @Override
    protected int getLayoutId() {
        return R.layout.activity_goods_add;
    }

    @Override
    protected void initData() {
        super.initData();
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            idStr = bundle.getString("id");
        }
        // The popup is created once; its adapter is replaced each time units are loaded.
        spbzSpiner = new SpinerPopWindow(activity);
    }

    @Override
    protected void codeLogic() {
        super.codeLogic();
        title.setText("添加商品");
        backBtn.setVisibility(View.VISIBLE);
    }

    @OnClick({R.id.btn_back, R.id.tv_zhsp, R.id.ll_spbz, R.id.btn_sptj})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_back:
                activityFinish();
                break;
            case R.id.tv_zhsp:
                startActivityForResult(GoodsChoiceActivity.class,null, ZHSP);
                overridePendingTransition(R.anim.left_in, R.anim.left_out);
                break;
            case R.id.ll_spbz:
                // Units exist only after an item has been chosen, so the drop-down stays closed
                // until then.
                if (spbzData == null) {
                    ToastUtil.showMessage(activity,"请先选择对应的商品！");
                    return;
                }
                showMjhdSpbz();
                break;
            case R.id.btn_sptj:
                // The text is read at submit time and trimmed, so input of only spaces counts as
                // empty.
                yhjgStr = yhjg.getText().toString().trim();
                spslStr = spsl.getText().toString().trim();
                // The checks run in order and only the first failure is shown. The price and count
                // are sent as the trimmed text.
                if ("".equals(zhspStr) || zhspStr == null) {
                    ToastUtil.showMessage(activity,"请选择商品！");
                } else if ("".equals(yhjgStr) || yhjgStr == null) {
                    ToastUtil.showMessage(activity,"请输入优惠价格");
                    yhjg.requestFocus();
                } else if ("".equals(spslStr) || spslStr == null) {
                    ToastUtil.showMessage(activity,"请输入商品数量！");
                    spsl.requestFocus();
                } else {
                    putAddData();
                }
                break;
        }
    }

    private void showMjhdSpbz() {//商品包装
        // The popup's width is matched to the row so the drop-down lines up under it.
        spbzSpiner.setWidth(spbz.getWidth());
        spbzSpiner.showAsDropDown(spbz);
    }

    private SpinerAdapter.SOnItemSelectListener spbzSelect = new SpinerAdapter.SOnItemSelectListener() {
        @Override
        public void onItemClick(int pos) {
            // Reads from the adapter's current list, so pos indexes whatever list was last loaded.
            // For example, pos 1 shows the second map's name and stores its unitid.
            spbzTv.setText((String) ((Map) spbzAdapter.getListData().get(pos)).get("name"));
            spbzStr = (String) ((Map) spbzAdapter.getListData().get(pos)).get("unitid");
        }
    };

    /**
     * Empties the stored credentials under "STGYS", opens LoginActivity and closes this screen; it
     * runs when a request returns code -401.
     */
    private void quiteUser(){
        DataUtil.setStringData(activity, "STGYS","username","");
        DataUtil.setStringData(activity, "STGYS","password","");
        DataUtil.setStringData(activity, "STGYS","userName","");
        DataUtil.setStringData(activity, "STGYS","userId","");
        DataUtil.setStringData(activity, "STGYS","token","");
        startActivity(LoginActivity.class,null);
        overridePendingTransition(R.anim.left_in,R.anim.left_out);
        finishActivity();
    }

    private void getSpbzData() {
        // With no network, only a toast is shown and no request is sent.
        if (checkNet.checkNet()){
            RequestParams params = new RequestParams(getSpbzPath);
            params.addBodyParameter("ch", "1");
            params.addBodyParameter("sskuid", zhspStr);
            x.http().post(params, new Callback.CommonCallback<String>() {
                @Override
                public void onSuccess(String result) {
                    try {
                        JSONObject jsonObject = JSON.parseObject(result);
                        int code = jsonObject.getIntValue("code");
                        if (code==0){
                            JSONArray data = jsonObject.getJSONArray("data");
                            // A new list replaces the previous item's units, so after code 0
                            // spbzData is non-null even if the server sent no units.
                            spbzData = new ArrayList<>();
                            if (data != null && data.size() > 0){
                                for (int i = 0; i < data.size(); i++) {
                                    Map map = new HashMap();
                                    // unitid is read as an int and stored as a string; fastjson's
                                    // getIntValue yields 0 when the key is absent.
                                    int unitid = data.getJSONObject(i).getIntValue("unitid");
                                    map.put("unitid", unitid+"");
                                    String unitvalue = data.getJSONObject(i).getString("unitvalue");
                                    map.put("name", unitvalue);
                                    spbzData.add(map);
                                }
                                spbzAdapter = new SpinerAdapter(activity,spbzData);
                                spbzAdapter.refreshData(spbzData, 0);
                                spbzSpiner.setAdatper(spbzAdapter);
                                // The first unit is preselected so that a submit without opening
                                // the drop-down still sends a unit. For example, a first entry
                                // with unitid 3 sets spbzStr to "3".
                                spbzTv.setText(spbzData.get(0).get("name"));
                                spbzStr = spbzData.get(0).get("unitid");
                                spbzSpiner.setItemListener(spbzSelect);
                            }else {
                                // With no units, the selection is cleared and the popup gets an
                                // adapter over the empty list.
                                spbzStr = null;
                                spbzTv.setText("");
                                spbzAdapter = new SpinerAdapter(activity,spbzData);
                                spbzSpiner.setAdatper(spbzAdapter);
                                ToastUtil.showMessage(activity,"暂无商品包装数据！");
                            }
                        }else {
                            if (-401 == code ){
                                ToastUtil.showMessage(activity,"请先登录！");
                                quiteUser();
                            }else{
                                ToastUtil.showMessage(activity,"数据加载失败！");
                            }
                        }
                    }catch (Exception e){
                        e.printStackTrace();
                    }
                }

                @Override
                public void onError(Throwable ex, boolean isOnCallback) {
                    // Clears the selection, but spbzData and the adapter keep what the last
                    // successful load gave them.
                    spbzStr = null;
                    spbzTv.setText("");
                    ToastUtil.showMessage(activity,"数据加载失败！");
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

    private void putAddData() {
        if (checkNet.checkNet()) {
            RequestParams params = new RequestParams(glspAddPath);
            params.addBodyParameter("ch","1");
            params.addBodyParameter("skuid",zhspStr);
            params.addBodyParameter("price",yhjgStr);
            params.addBodyParameter("packageid",idStr);
            params.addBodyParameter("procount",spslStr);
            params.addBodyParameter("unitstype",spbzStr);
            // The token comes from the "STGYS" store, with "" as the default when none is stored.
            params.addBodyParameter("token", DataUtil.getStringData(activity,"STGYS", "token", ""));
            x.http().post(params, new Callback.CommonCallback<String>() {
                @Override
                public void onSuccess(String result) {
                    try {
                        JSONObject jsonObject = JSON.parseObject(result);
                        int code = jsonObject.getIntValue("code");
                        if (code==0){
                            ToastUtil.showMessage(activity,"关联商品添加成功");
                            // On success the screen closes through activityFinishForResult, with
                            // null passed as its argument.
                            activityFinishForResult(null);
                        }else {
                            if (-401 == code ){
                                ToastUtil.showMessage(activity,"请先登录！");
                                quiteUser();
                            }else{
                                ToastUtil.showMessage(activity,"关联商品添加失败！");
                            }
                        }
                    }catch (Exception e){
                        e.printStackTrace();
                    }
                }

                @Override
                public void onError(Throwable ex, boolean isOnCallback) {
                    ToastUtil.showMessage(activity,"关联商品添加失败！");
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

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // A cancelled pick returns here and keeps the previous item and units.
        if (resultCode != Activity.RESULT_OK){
            return;
        }
        switch (requestCode) {
            case ZHSP:
                // The "goods" extra must hold a GoodsBean.DataBean. The id and price become
                // strings by concatenation, so id 12 gives "12". Units are then reloaded for the
                // new item.
                goodsData = (GoodsBean.DataBean) data.getExtras().getSerializable("goods");
                zhsp.setText(goodsData.getName());
                zhspStr = goodsData.getId()+"";
                // spsj shows the item's price for reference only; it is never read on submit.
                spsj.setText(goodsData.getPrice()+"");
                getSpbzData();
                break;
        }

    }
}
