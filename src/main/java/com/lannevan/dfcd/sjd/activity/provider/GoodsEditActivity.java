/*
 * Edits one goods entry of a package. It fills its inputs from the serialized entry passed in the
 * intent, lets the user swap the goods and its packing unit, and posts the edited values to the
 * updateSkuPackage endpoint. initData reads the extras, then codeLogic calls getGoodsData, which
 * shows the entry and calls flageSpbzData to load the goods' units and preselect the saved one.
 * Picking other goods goes through GoodsChoiceActivity and onActivityResult, which reloads the
 * units with getSpbzData and preselects the first. Every request answered with code -401 clears
 * the stored login and opens LoginActivity.
 */
package com.lannevan.dfcd.sjd.activity.provider;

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
import com.lannevan.dfcd.sjd.bean.provider.ZhspGlspBean;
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

public class GoodsEditActivity extends SuperActivity {

    @BindView(R.id.btn_back)
    LinearLayout backBtn;
    @BindView(R.id.tv_title)
    TextView title;
    @BindView(R.id.tv_zhsp)
    TextView zhsp;
    @BindView(R.id.ll_spbz)
    LinearLayout spbz;
    @BindView(R.id.tv_spbz)
    TextView spbzTv;
    @BindView(R.id.et_spsj)
    EditText spsj;
    @BindView(R.id.et_yhjg)
    EditText yhjg;
    @BindView(R.id.et_spsl)
    EditText spsl;
    @BindView(R.id.btn_spbj)
    Button spbjBtn;

    /**
     * Set only when GoodsChoiceActivity returns a choice; its id and price then replace the ones
     * taken from the edited entry.
     */
    private GoodsBean.DataBean goodsData;
    /**
     * The entry under edit, from the glspData extra. If the extra is missing this stays null,
     * getGoodsData does nothing, and saving is refused because newspStr is still null.
     */
    private ZhspGlspBean.DataBean data;
    private SpinerPopWindow spbzSpiner;
    private SpinerAdapter spbzAdapter;
    /**
     * Unit list as maps with the keys unitid and name. It stays null until a unit request returns
     * code 0, and the ll_spbz click checks for that before opening the dropdown.
     */
    private List<Map<String, String>> spbzData;
    /**
     * Read from the id extra and sent unchanged as packageid.
     */
    private String idStr = null;
    /**
     * unitid of the chosen unit, sent as unitstype. It is set by the preselection in the two unit
     * loaders and by spbzSelect.
     */
    private String spbzStr = null;
    private String yhjgStr = null;
    private String spslStr = null;

    /**
     * oldspStr is fixed from the entry's ID and sent as id. newspStr starts as the entry's SkuID
     * and follows any new goods choice, so a save can move the entry to other goods.
     */
    private String oldspStr = null;
    private String newspStr = null;
    /**
     * Both URLs are built once, when the activity object is created, from MApplication.serverURL
     * as it is at that moment.
     */
    private String getSpbzPath = MApplication.serverURL + "/api/apps/Activities/getSskuUnit";
    private String glspEditPath = MApplication.serverURL + "/api/apps/Activities/updateSkuPackage";


    @Override
    protected int getLayoutId() {
        return R.layout.activity_goods_edit;
    }

    @Override
    protected void initData() {
        super.initData();
        Bundle bundle = getIntent().getExtras();
        if(bundle != null){
            idStr = bundle.getString("id");
            data = (ZhspGlspBean.DataBean) bundle.getSerializable("glspData");
        }

        spbzSpiner = new SpinerPopWindow(activity);
    }

    @Override
    protected void codeLogic() {
        super.codeLogic();
        title.setText("编辑商品");
        backBtn.setVisibility(View.VISIBLE);
        getGoodsData();
    }

    @OnClick({R.id.btn_back, R.id.tv_zhsp, R.id.ll_spbz, R.id.btn_spbj})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_back:
                activityFinish();
                break;
            case R.id.tv_zhsp:
                // Request code 1 is the only one onActivityResult handles.
                startActivityForResult(GoodsChoiceActivity.class, null, 1);
                overridePendingTransition(R.anim.left_in, R.anim.left_out);
                break;
            case R.id.ll_spbz:
                if (spbzData == null) {
                    ToastUtil.showMessage(activity, "请先选择对应的商品！");
                    return;
                }
                showMjhdSpbz();
                break;
            case R.id.btn_spbj:
                yhjgStr = yhjg.getText().toString().trim();
                spslStr = spsl.getText().toString().trim();
                // yhjgStr and spslStr come from trim and are never null. The checks run in the
                // order goods, price, count, and the first empty input gets focus. The sale price
                // spsj is neither read nor sent.
                if("".equals(newspStr) || newspStr == null){
                    ToastUtil.showMessage(activity, "请选择商品！");
                }else if("".equals(yhjgStr) || yhjgStr == null) {
                    ToastUtil.showMessage(activity, "请输入优惠价格");
                    yhjg.requestFocus();
                }else if("".equals(spslStr) || spslStr == null) {
                    ToastUtil.showMessage(activity, "请输入商品数量！");
                    spsl.requestFocus();
                }else{
                    putEditData();
                }
                break;
        }
    }

    private void showMjhdSpbz() {
        // 设置宽度
        spbzSpiner.setWidth(spbz.getWidth());
        // Drops the unit list below the spbz row, using the width set on the line above.
        spbzSpiner.showAsDropDown(spbz);
    }

    private void getGoodsData() {
        // Without the entry, the inputs stay empty and newspStr stays null until a goods is
        // chosen.
        if(data == null){
            return;
        }
        zhsp.setText(data.getSkuName());
        // Concatenating with "" turns the numbers into strings for the request; for example, ID 57
        // becomes "57".
        oldspStr = data.getID() + "";
        newspStr = data.getSkuID() + "";
        // Loads units for the linked goods and preselects the one whose name equals the saved
        // unitvalue.
        flageSpbzData(data.getUnitvalue());
        // These prefill the count, sale price and discount price inputs.
        spsl.setText(data.getProcount() + "");
        spsj.setText(data.getSkuPrice() + "");
        yhjg.setText(data.getSkuPackPrice() + "");
    }

    /**
     * 切换用户
     */
    private void quiteUser() {
        // Empties all five login values in the STGYS store, including the token that putEditData
        // sends, before sending the user to LoginActivity.
        DataUtil.setStringData(activity, "STGYS", "username", "");
        DataUtil.setStringData(activity, "STGYS", "password", "");
        DataUtil.setStringData(activity, "STGYS", "userName", "");
        DataUtil.setStringData(activity, "STGYS", "userId", "");
        DataUtil.setStringData(activity, "STGYS", "token", "");
        startActivity(LoginActivity.class,null);
        overridePendingTransition(R.anim.left_in, R.anim.left_out);
        this.finishActivity();
    }

    /**
     * Like getSpbzData, this queries by the goods id (newspStr), but selects the entry named
     * spbzName. If no name matches, no adapter is set and spbzStr keeps its previous value.
     */
    private void flageSpbzData(final String spbzName) {
        // When offline, no request is made and the unit state stays as it was.
        if(!checkNet.checkNet()){
            ToastUtil.showMessage(activity, "网络断开！");
            return;
        }
        RequestParams params = new RequestParams(getSpbzPath);
        params.addBodyParameter("ch", "1");
        params.addBodyParameter("sskuid", newspStr);
        // The post is asynchronous; until onSuccess runs, spbzData stays null and the ll_spbz
        // click only shows a toast.
        x.http().post(params, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String response) {
                try {
                    JSONObject jsonObject = JSON.parseObject(response);
                    int code = jsonObject.getIntValue("code");
                    if(0 == code){
                        JSONArray jsonArray = jsonObject.getJSONArray("data");
                        // Replaced on every code-0 reply, even an empty one, so spbzData becomes
                        // non-null either way.
                        spbzData = new ArrayList<>();
                        if(jsonArray != null && jsonArray.size() > 0){
                            for (int i = 0; i < jsonArray.size(); i++) {
                                Map<String, String> item = new HashMap<>();
                                // getIntValue yields 0 for a missing unitid, so such an entry is
                                // stored as "0".
                                item.put("unitid", jsonArray.getJSONObject(i).getIntValue("unitid") + "");
                                item.put("name", jsonArray.getJSONObject(i).getString("unitvalue"));
                                spbzData.add(item);
                            }
                            spbzAdapter = new SpinerAdapter(activity, spbzData);
                            // Example: with spbzName "box" and names [bag, box], index 1 is
                            // highlighted, its name is shown and its unitid is kept. With no
                            // match, the dropdown gets no adapter and the unit text is left as it
                            // was.
                            for (int i = 0; i < spbzData.size(); i++) {
                                if(spbzName.equals(spbzData.get(i).get("name"))){
                                    spbzAdapter.refreshData(spbzData, i);
                                    spbzSpiner.setAdatper(spbzAdapter);
                                    spbzTv.setText(spbzData.get(i).get("name"));
                                    spbzStr = spbzData.get(i).get("unitid");
                                    break;
                                }
                            }
                            // The listener is set whether or not a name matched.
                            spbzSpiner.setItemListener(spbzSelect);
                        }else{
                            ToastUtil.showMessage(activity,"暂无商品包装数据！");
                        }
                    }else if(-401 == code){
                        ToastUtil.showMessage(activity,"请先登录！");
                        quiteUser();
                    }else{
                        ToastUtil.showMessage(activity,"数据加载失败！");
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
    }

    /**
     * Loads the units for the newly chosen goods in newspStr and preselects the first;
     * onActivityResult calls it after the goods change.
     */
    private void getSpbzData() {
        if(!checkNet.checkNet()){
            ToastUtil.showMessage(activity, "网络断开！");
            return;
        }
        RequestParams params = new RequestParams(getSpbzPath);
        params.addBodyParameter("ch", "1");
        params.addBodyParameter("sskuid", newspStr);
        x.http().post(params, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String response) {
                try {
                    JSONObject jsonObject = JSON.parseObject(response);
                    int code = jsonObject.getIntValue("code");
                    if(0 == code){
                        JSONArray jsonArray = jsonObject.getJSONArray("data");
                        spbzData = new ArrayList<>();
                        if(jsonArray != null && jsonArray.size() > 0){
                            for (int i = 0; i < jsonArray.size(); i++) {
                                Map<String, String> item = new HashMap<>();
                                item.put("unitid", jsonArray.getJSONObject(i).getIntValue("unitid") + "");
                                item.put("name", jsonArray.getJSONObject(i).getString("unitvalue"));
                                spbzData.add(item);
                            }
                            spbzAdapter = new SpinerAdapter(activity, spbzData);
                            // Index 0 is marked selected. For example, with [bag, box] the text
                            // shows bag and bag's unitid is sent until the user picks another.
                            spbzAdapter.refreshData(spbzData, 0);
                            spbzSpiner.setAdatper(spbzAdapter);
                            spbzTv.setText(spbzData.get(0).get("name"));
                            spbzStr = spbzData.get(0).get("unitid");
                            spbzSpiner.setItemListener(spbzSelect);
                        }else{
                            // With no units, the previous goods' unit is cleared and an empty
                            // adapter replaces the old one, so the dropdown no longer offers units
                            // of the old goods.
                            spbzStr = null;
                            spbzTv.setText("");
                            spbzAdapter = new SpinerAdapter(activity, spbzData);
                            spbzSpiner.setAdatper(spbzAdapter);
                            ToastUtil.showMessage(activity,"暂无商品包装数据！");
                        }
                    }else if(-401 == code){
                        ToastUtil.showMessage(activity,"请先登录！");
                        quiteUser();
                    }else{
                        ToastUtil.showMessage(activity,"数据加载失败！");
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
    }

    /**
     * Sends the edited entry; by this point the checks in onViewClicked have ensured that goods,
     * price and count are non-empty.
     */
    private void putEditData() {
        if(!checkNet.checkNet()){
            ToastUtil.showMessage(activity, "网络断开！");
            return;
        }
        RequestParams params = new RequestParams(glspEditPath);
        params.addBodyParameter("ch", "1");
        params.addBodyParameter("packageid", idStr);
        params.addBodyParameter("id", oldspStr);
        params.addBodyParameter("skuid", newspStr);
        params.addBodyParameter("price", yhjgStr);
        params.addBodyParameter("procount", spslStr);
        params.addBodyParameter("unitstype", spbzStr);
        // The token is read from the STGYS store at send time, so a token cleared by quiteUser is
        // sent empty.
        params.addBodyParameter("token", DataUtil.getStringData(activity,"STGYS","token",""));
        x.http().post(params, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String response) {
                try {
                    JSONObject jsonObject = JSON.parseObject(response);
                    int code = jsonObject.getIntValue("code");
                    // Only code 0 closes the screen; on other codes or errors the inputs stay for
                    // another try.
                    if(0 == code){
                        ToastUtil.showMessage(activity,"关联商品修改成功");
                        activityFinishForResult(null);
                    }else if(-401 == code){
                        ToastUtil.showMessage(activity,"请先登录！");
                        quiteUser();
                    }else{
                        ToastUtil.showMessage(activity,"关联商品修改失败！");
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(Throwable throwable, boolean b) {
                ToastUtil.showMessage(activity, "关联商品修改失败！");
            }

            @Override
            public void onCancelled(CancelledException e) {

            }

            @Override
            public void onFinished() {

            }
        });
    }

    /**
     * Reads from the adapter's list, which is the spbzData list passed when the adapter was built.
     * Example: pos 1 in [bag, box] shows box and stores box's unitid.
     */
    private SpinerAdapter.SOnItemSelectListener spbzSelect = new SpinerAdapter.SOnItemSelectListener() {

        @Override
        public void onItemClick(int pos) {
            spbzTv.setText(((Map<String, String>) spbzAdapter.getListData().get(pos)).get("name"));
            spbzStr = ((Map<String, String>) spbzAdapter.getListData().get(pos)).get("unitid");
        }
    };

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only RESULT_OK with request code 1 is acted on; a cancelled chooser leaves the current
        // goods and unit unchanged.
        switch (resultCode) {
            case RESULT_OK:
                switch (requestCode) {
                    case 1:
                        // Here data is the returned Intent, which shadows the field of the same
                        // name; the chooser must put a GoodsBean.DataBean under the key goods.
                        goodsData = (GoodsBean.DataBean) data.getExtras().getSerializable("goods");
                        zhsp.setText(goodsData.getName());
                        // Only newspStr changes; oldspStr keeps the original ID, so the save still
                        // sends it as id.
                        newspStr = goodsData.getId()+"";
                        spsj.setText(goodsData.getPrice()+"");
                        // The old unit list belongs to the previous goods, so the units are
                        // reloaded and the first one is preselected.
                        getSpbzData();
                        break;
                }
                break;
        }
    }

}
