/*
 * Lets the user attach a gift to the activity whose id comes in the launch extras, either a coupon
 * (type "0") or goods (type "1"), and posts it to the server. On start a coupon list is fetched
 * and its first entry is preselected. Picking goods in GoodsChoiceActivity triggers a fetch of
 * that goods' packaging units, whose first entry is preselected the same way. Selections are held
 * as string ids in fields that the submit path checks and sends. Each of the three requests checks
 * the network first, treats code 0 as success, and treats -401 as a lost login, which clears the
 * stored credentials and returns to login.
 */
package com.lannevan.dfcd.sjd.activity.provider;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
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
 * 赠品添加
 */

public class GiftAddActivity extends SuperActivity{
    @BindView(R.id.tv_title)
    TextView title;
    @BindView(R.id.btn_back)
    LinearLayout backBtn;
    @BindView(R.id.rg_zpLx)
    RadioGroup zpLxRg;
    @BindView(R.id.rb_lxYhj)
    RadioButton lxYhj;
    @BindView(R.id.rb_lxSp)
    RadioButton lxSp;
    @BindView(R.id.tv_zpMc)
    TextView zpMc;
    @BindView(R.id.ll_lxYhj)
    LinearLayout yhjLayout;
    @BindView(R.id.ll_lxSp)
    LinearLayout spLayout;
    @BindView(R.id.tv_zpSp)
    TextView zpSp;
    @BindView(R.id.ll_zpSpbz)
    LinearLayout zpSpbz;
    @BindView(R.id.tv_zpSpbz)
    TextView zpSpbzTv;
    @BindView(R.id.et_zpSl)
    EditText zpSl;
    @BindView(R.id.et_zpKc)
    EditText zpKc;
    @BindView(R.id.btn_zpCj)
    Button zpCjBtn;

    /**
     * Sent as actid on submit; it keeps its initial value when the activity starts without extras.
     */
    private String idStr = "";
    /**
     * Gift type, sent as givetype: "0" for a coupon, "1" for goods. It starts as "0" and only
     * lxChange changes it; it also decides which id putAddData sends as giveid.
     */
    private String zpLxStr = "0";
    /**
     * Selected coupon id, set from the first coupon on load or from the dropdown; sent as giveid
     * only when the type is "0".
     */
    private String zpMcStr = "";
    /**
     * Id of the goods returned by GoodsChoiceActivity; sent as giveid for type "1" and as sskuid
     * when packaging is loaded.
     */
    private String zpSpStr = "";
    /**
     * Gift quantity read from zpSl at submit time and sent as count.
     */
    private String zpSlStr = "";
    /**
     * Stock read from zpKc at submit time and sent as givecount; it is overwritten before it is
     * ever sent.
     */
    private String zpKcStr = "'";
    /**
     * Selected packaging unitid, sent as unitstype for both gift types. It is reset to "" when the
     * chosen goods has no packaging.
     */
    private String zpSpbzStr = "";
    private SpinerPopWindow zpSpiner;
    private SpinerAdapter zpAdapter;
    /**
     * Coupon rows as maps with "id" and "name" keys, rebuilt on each load that returns code 0.
     */
    private List<Map<String,String>> zpData;
    private SpinerPopWindow spbzSpiner;
    private SpinerAdapter spbzAdapter;
    /**
     * Packaging rows with "unitid" and "name" keys. The list stays null until a packaging response
     * with code 0 arrives, and the click handler relies on that to require goods first.
     */
    private List<Map<String,String>> spbzData;

    /**
     * Endpoints are built from serverURL once, when the activity instance is constructed.
     */
    private String getZpPath = MApplication.serverURL + "/api/apps/Activities/getGiftCoupon";
    private String getSpbzPath = MApplication.serverURL + "/api/apps/Activities/getSskuUnit";
    private String zpAddPath = MApplication.serverURL + "/api/apps/Activities/addGift";

    /**
     * Goods chosen in GoodsChoiceActivity; only its name and id are used.
     */
    private GoodsBean.DataBean goodsData;

    @Override
    protected void initData() {
        super.initData();
        Bundle bundle = getIntent().getExtras();
        if(bundle != null){
            idStr = bundle.getString("id");
        }
        // Popups are created here, but each gets its adapter and item listener only after its list
        // loads.
        zpSpiner = new SpinerPopWindow(activity);
        spbzSpiner = new SpinerPopWindow(activity);

    }

    @Override
    protected void codeLogic() {
        super.codeLogic();
        title.setText("添加赠品");
        backBtn.setVisibility(View.VISIBLE);
        zpLxRg.setOnCheckedChangeListener(lxChange);
        // Loading coupons at start gives the default type "0" a preselected coupon.
        getZpData();
    }

    @OnClick({R.id.btn_back, R.id.tv_zpMc, R.id.tv_zpSp, R.id.ll_zpSpbz, R.id.btn_zpCj})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_back:
                activityFinish();
                break;
            case R.id.tv_zpMc:
                showZp();
                break;
            // spbzData is still null until packaging has loaded for some goods, so opening the
            // unit dropdown is refused until then.
            case R.id.ll_zpSpbz:
                if(spbzData == null){
                    ToastUtil.showMessage(activity,"请先选择对应的商品！");
                    return;
                }
                showZpSpbz();
                break;
            case R.id.tv_zpSp:
                // Request code 1 is the one onActivityResult matches to take the chosen goods.
                startActivityForResult(GoodsChoiceActivity.class,null,1);
                overridePendingTransition(R.anim.left_in,R.anim.left_out);
                break;
            case R.id.btn_zpCj:
                // Both inputs are read and trimmed before validation, so whitespace-only input
                // counts as empty.
                zpSlStr = zpSl.getText().toString().trim();
                zpKcStr = zpKc.getText().toString().trim();
                // A coupon is required for type "0", and chosen goods for type "1".
                if("0".equals(zpLxStr) && ("".equals(zpMcStr) || zpMcStr == null)){
                    ToastUtil.showMessage(activity,"请选择赠品！");
                    return;
                }
                if("1".equals(zpLxStr) && ("".equals(zpSpStr) || zpSpStr == null)){
                    ToastUtil.showMessage(activity,"请先选择对应的商品！");
                    return;
                }
                // Only emptiness is checked; any non-blank text, numeric or not, is sent as is.
                if("".equals(zpSlStr) || zpSlStr == null){
                    ToastUtil.showMessage(activity,"请输入赠品数量！");
                    zpSl.requestFocus();
                    return;
                }
                if("".equals(zpKcStr) || zpKcStr == null){
                    ToastUtil.showMessage(activity,"请输入赠品库存！");
                    zpKc.requestFocus();
                    return;
                }
                putAddData();
                break;
        }
    }

    /**
     * Switches the gift type and shows only the matching section. A selection made in the hidden
     * section is kept but no longer sent as giveid, while zpSpbzStr is still sent as unitstype.
     */
    private RadioGroup.OnCheckedChangeListener lxChange = new RadioGroup.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(RadioGroup group, int checkedId) {
            if(checkedId == lxYhj.getId()){
                zpLxStr = "0";
                yhjLayout.setVisibility(View.VISIBLE);
                spLayout.setVisibility(View.GONE);
            }else if(checkedId == lxSp.getId()){
                zpLxStr = "1";
                yhjLayout.setVisibility(View.GONE);
                spLayout.setVisibility(View.VISIBLE);
            }
        }
    };

    /**
     * Sizes the popup to the anchor's current width so the dropdown lines up under the coupon
     * name.
     */
    private void showZp(){
        zpSpiner.setWidth(zpMc.getWidth());
        zpSpiner.showAsDropDown(zpMc);
    }

    private SpinerAdapter.SOnItemSelectListener zpSelect = new SpinerAdapter.SOnItemSelectListener() {
        @Override
        public void onItemClick(int pos) {
            // The clicked position indexes the adapter's own list, so the text shown and the id
            // stored come from the same row.
            zpMc.setText(zpAdapter.getListData().get(pos).get("name"));
            zpMcStr = zpAdapter.getListData().get(pos).get("id");
        }
    };


    private void showZpSpbz(){
        spbzSpiner.setWidth(zpSpbz.getWidth());
        spbzSpiner.showAsDropDown(zpSpbz);
    }

    private SpinerAdapter.SOnItemSelectListener spbzSelect = new SpinerAdapter.SOnItemSelectListener() {
        @Override
        public void onItemClick(int pos) {
            zpSpbzTv.setText(spbzAdapter.getListData().get(pos).get("name"));
            // The stored value is the row's "unitid", not its name.
            zpSpbzStr = spbzAdapter.getListData().get(pos).get("unitid");
        }
    };


    /**
     * Blanks the five stored login keys in the "STGYS" store, opens the login screen and closes
     * this one; called when any request returns -401.
     */
    private void quiteUser(){
        DataUtil.setStringData(activity,"STGYS", "username", "");
        DataUtil.setStringData(activity,"STGYS", "password", "");
        DataUtil.setStringData(activity,"STGYS", "userName", "");
        DataUtil.setStringData(activity,"STGYS", "userId", "");
        DataUtil.setStringData(activity,"STGYS", "token", "");
        startActivity(LoginActivity.class,null);
        overridePendingTransition(R.anim.left_in,R.anim.left_out);
        finishActivity();
    }

    /**
     * 获取赠品优惠券
     */
    private void getZpData(){
        // With no network, nothing is sent and only a toast is shown.
        if(checkNet.checkNet()) {
            RequestParams params = new RequestParams(getZpPath);
            params.addBodyParameter("ch", "1");
            // The token stored at login goes with the request; an empty string is sent when none
            // is stored.
            params.addBodyParameter("token", DataUtil.getStringData(activity, "STGYS", "token", ""));
            x.http().post(params, new Callback.CommonCallback<String>() {
                @Override
                public void onSuccess(String s) {
                    try {
                        // Parse or lookup errors inside this block are caught and only printed, so
                        // a malformed body shows no message.
                        JSONObject job = JSON.parseObject(s);
                        int code = job.getIntValue("code");
                        if (0 == code) {
                            JSONArray data = job.getJSONArray("data");
                            // A new list is made even for an empty result, but in that case
                            // zpAdapter and the shown selection stay as they were.
                            zpData = new ArrayList<>();
                            if (data != null && data.size() > 0) {
                                for (int i = 0; i < data.size(); i++) {
                                    Map<String,String> map = new HashMap<>();
                                    // getIntValue gives 0 for a missing id, so every row has a
                                    // numeric id string; for example {"id":12,"couponname":"A"}
                                    // becomes {"id":"12","name":"A"}.
                                    map.put("id", "" + data.getJSONObject(i).getIntValue("id"));
                                    map.put("name", data.getJSONObject(i).getString("couponname"));
                                    zpData.add(map);
                                }

                                zpAdapter = new SpinerAdapter(activity,zpData);
                                zpAdapter.refreshData(zpData,0);
                                zpSpiner.setAdatper(zpAdapter);
                                // The first coupon is preselected, so a type "0" gift can be
                                // submitted without opening the dropdown.
                                zpMc.setText(zpData.get(0).get("name"));
                                zpMcStr = zpData.get(0).get("id");
                                zpSpiner.setItemListener(zpSelect);
                            } else {
                                ToastUtil.showMessage(activity, "暂无赠品数据！");
                            }
                        }else if (-401 == code){
                            ToastUtil.showMessage(activity,"请先登录！");
                            quiteUser();
                        }else {
                            ToastUtil.showMessage(activity, "数据加载失败！");
                        }
                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }
                }

                // Transport errors show a failure message; cancels and completion show nothing.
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
            ToastUtil.showMessage(activity,"网络断开！");
        }
    }

    /**
     * 获取商品包装
     */
    private void getSpbzData(){
        if(checkNet.checkNet()) {
            RequestParams params = new RequestParams(getSpbzPath);
            params.addBodyParameter("ch","1");
            // Packaging is requested for the goods id set in onActivityResult just before this
            // call.
            params.addBodyParameter("sskuid",zpSpStr);
            x.http().post(params, new Callback.CommonCallback<String>() {
                @Override
                public void onSuccess(String s) {
                    try{
                        JSONObject job = JSON.parseObject(s);
                        int code = job.getIntValue("code");
                        if(0 == code){
                            JSONArray data = job.getJSONArray("data");
                            // spbzData becomes non-null on any code 0 response, even an empty one,
                            // which unlocks the unit dropdown.
                            spbzData = new ArrayList<>();
                            if(data != null && data.size()>0){
                                for (int i = 0;i<data.size();i++){
                                    Map<String,String> map = new HashMap<>();
                                    map.put("unitid",""+data.getJSONObject(i).getIntValue("unitid"));
                                    map.put("name",data.getJSONObject(i).getString("unitvalue"));
                                    spbzData.add(map);
                                }

                                spbzAdapter = new SpinerAdapter(activity,spbzData);
                                spbzAdapter.refreshData(spbzData,0);
                                spbzSpiner.setAdatper(spbzAdapter);
                                zpSpbzTv.setText(spbzData.get(0).get("name"));
                                zpSpbzStr = spbzData.get(0).get("unitid");
                                spbzSpiner.setItemListener(spbzSelect);
                            }else {
                                // With no packaging, the old selection is cleared and the popup
                                // gets an adapter over the empty list, so units of the previously
                                // chosen goods are neither shown nor sent.
                                zpSpbzStr = "";
                                zpSpbzTv.setText("");
                                spbzAdapter = new SpinerAdapter(activity,spbzData);
                                spbzSpiner.setAdatper(spbzAdapter);
                                ToastUtil.showMessage(activity,"暂无商品包装数据！");
                            }
                        }else if(-401 == code){
                            ToastUtil.showMessage(activity,"请先登录！");
                            quiteUser();
                        }else {
                            ToastUtil.showMessage(activity,"数据加载失败！");
                        }
                    }catch (Exception e){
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
            ToastUtil.showMessage(activity,"网络断开！");
        }
    }

    /**
     * 接口提交数据，添加赠品
     */
    private void putAddData(){
        if(checkNet.checkNet()) {
            RequestParams params = new RequestParams(zpAddPath);
            params.addBodyParameter("ch","1");
            params.addBodyParameter("actid",idStr);
            params.addBodyParameter("givetype",zpLxStr);
            // giveid carries the coupon id or the goods id, depending on the type selected when
            // the button was pressed.
            if("0".equals(zpLxStr)){
                params.addBodyParameter("giveid",zpMcStr);
            }else {
                params.addBodyParameter("giveid",zpSpStr);
            }
            // unitstype is sent for both types; for a coupon it is whatever was last selected, or
            // "".
            params.addBodyParameter("unitstype",zpSpbzStr);
            params.addBodyParameter("givecount",zpKcStr);
            params.addBodyParameter("count",zpSlStr);
            params.addBodyParameter("token",DataUtil.getStringData(activity, "STGYS", "token", ""));
            x.http().post(params, new Callback.CommonCallback<String>() {
                @Override
                public void onSuccess(String s) {
                    try{
                        JSONObject job = JSON.parseObject(s);
                        int code = job.getIntValue("code");
                        // On success the screen closes and returns a result with no data to its
                        // caller.
                        if(0 == code){
                            ToastUtil.showMessage(activity,"赠品添加成功");
                            activityFinishForResult(null);
                        }else if(-401 == code){
                            ToastUtil.showMessage(activity,"请先登录！");
                            quiteUser();
                        }else if(-106 == code){
                            ToastUtil.showMessage(activity,"该赠品已添加！");
                        }else {
                            ToastUtil.showMessage(activity, "赠品添加失败！");
                        }
                    }catch (Exception e){
                        e.printStackTrace();
                    }
                }

                @Override
                public void onError(Throwable throwable, boolean b) {
                    ToastUtil.showMessage(activity, "赠品添加失败！");
                }

                @Override
                public void onCancelled(CancelledException e) {

                }

                @Override
                public void onFinished() {

                }
            });
        } else {
            ToastUtil.showMessage(activity,"网络断开！");
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // A cancelled or failed pick leaves the previous goods and packaging untouched.
        if(resultCode != RESULT_OK){
            return;
        }
        if(requestCode == 1){
            // The result must carry a GoodsBean.DataBean under "goods"; its id is stored as a
            // string for sskuid and giveid.
            goodsData = (GoodsBean.DataBean) data.getExtras().getSerializable("goods");
            zpSp.setText(goodsData.getName());
            zpSpStr = ""+goodsData.getId();
            // Packaging is reloaded for the newly picked goods. spbzData and zpSpbzStr are replaced
            // when that response returns code 0.
            getSpbzData();
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_gift_add;
    }
}
