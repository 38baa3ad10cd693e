/*
 * Lets the user change the count and stock of one gift passed in the launching intent, with the
 * gift's type, coupon, goods and packaging shown but locked. initData reads the serialized gift
 * and creates two popup lists, and codeLogic then starts the coupon request and fills the form
 * from the gift. Picking goods goes through GoodsChoiceActivity and onActivityResult, which loads
 * packaging units into the second popup list. The submit button checks the two text fields and
 * posts the gift id, count and stock, and success closes the screen with a result. Any request
 * answered with code -401 clears the saved login and opens LoginActivity.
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
import com.lannevan.dfcd.sjd.bean.provider.MzhdGiftBean;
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

public class GiftEditActivity extends SuperActivity {
    @BindView(R.id.btn_back)
    LinearLayout backBtn;
    @BindView(R.id.tv_title)
    TextView title;

    /**
     * The type group and its two buttons are bound without click handlers; type changes reach
     * lxChange through the listener set in codeLogic.
     */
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
    @BindView(R.id.et_zpKc)
    EditText zpKc;
    @BindView(R.id.et_zpSl)
    EditText zpSl;
    @BindView(R.id.btn_zpCj)
    Button zpCjBtn;
    private SpinerAdapter zpAdapter;//名称
    private SpinerAdapter spbzAdapter;//商品包装

    private SpinerPopWindow zpSpiner;
    private SpinerPopWindow spbzSpiner;

    /**
     * Id of the gift being edited, set only by getGiftData and sent as "id"; it stays empty when
     * no gift came in the extras.
     */
    private String zpIdStr = "";
    private String zpLxStr="0";//优惠券：0，商品1
    /**
     * Coupon id from the first row of getZpData or from zpSelect; putEditData does not send it.
     */
    private String zpMcStr = "";
    /**
     * Goods id from GoodsChoiceActivity, posted as "sskuid" by getSpbzData.
     */
    private String zpSpStr = "";
    /**
     * This and zpKcStr are overwritten with the trimmed field text on every submit click before
     * they are checked or sent.
     */
    private String zpSlStr = "";
    private String zpKcStr = "'";
    /**
     * Unit id of the chosen packaging, from the first row of getSpbzData or from spbzSelect;
     * emptied when the goods have no units.
     */
    private String zpSpbzStr = "";

    private List<Map<String, String>> spbzData;//商品包装数据
    private List<Map<String, String>> zpData;//名称

    /**
     * Stays null when the extras lack "giftBean"; that null check decides whether getGiftData
     * fills anything and whether getZpData preselects a coupon.
     */
    private MzhdGiftBean.DataBean data;
    private GoodsBean.DataBean goodsData;

    /**
     * All three endpoints are posted with the body field ch=1.
     */
    private String getZpPath = MApplication.serverURL + "/api/apps/Activities/getGiftCoupon";
    private String getSpbzPath = MApplication.serverURL + "/api/apps/Activities/getSskuUnit";
    private String zpEditPath = MApplication.serverURL + "/api/apps/Activities/changeCount";

    @Override
    protected int getLayoutId() {
        return R.layout.activity_gift_edit;
    }

    @Override
    protected void initData() {
        super.initData();
        Bundle bundle = getIntent().getExtras();
        // Without extras nothing is read, so the screen opens with an empty form and the type,
        // name and goods controls left enabled.
        if (bundle != null) {
            data = (MzhdGiftBean.DataBean) bundle.getSerializable("giftBean");
        }
        // Each popup is created once and kept; adapters and item listeners are attached later,
        // when the matching request returns rows.
        zpSpiner = new SpinerPopWindow(activity);
        spbzSpiner = new SpinerPopWindow(activity);
    }

    @Override
    protected void codeLogic() {
        super.codeLogic();
        title.setText("编辑赠品");
        backBtn.setVisibility(View.VISIBLE);
        // Registered before getGiftData, so checking a button there can run lxChange, which writes
        // the same zpLxStr and section visibility again.
        zpLxRg.setOnCheckedChangeListener(lxChange);
        // getZpData is asynchronous, so getGiftData fills the form first. When a gift is being
        // edited, a later coupon reply leaves zpMc as getGiftData set it.
        getZpData();

        getGiftData();
    }


    /**
     * Receives clicks from the five views that the binding class wires up; disabled views deliver
     * no clicks here.
     */
    @OnClick({R.id.btn_back, R.id.tv_zpMc, R.id.tv_zpSp, R.id.ll_zpSpbz, R.id.btn_zpCj})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_back:
                activityFinish();
                break;
            case R.id.tv_zpMc:
                showZp();
                break;
            case R.id.tv_zpSp:
                // Request code 1 is the one onActivityResult handles; the chosen goods then
                // trigger getSpbzData.
                startActivityForResult(GoodsChoiceActivity.class, null, 1);
                overridePendingTransition(R.anim.left_in, R.anim.left_out);
                break;
            case R.id.ll_zpSpbz:
                // spbzData becomes non-null only after a code-0 packaging reply, even one with no
                // rows, so this message shows until goods have been picked and loaded.
                if (spbzData == null) {
                    ToastUtil.showMessage(activity, "请先选择对应的商品！");
                    return;
                }
                showZpSpbz();
                break;
            case R.id.btn_zpCj:
                // Text is trimmed, so a field holding only spaces counts as empty; only emptiness
                // is checked and the text is sent as typed.
                zpSlStr = zpSl.getText().toString().trim();
                zpKcStr=zpKc.getText().toString().trim();
                if ("".equals(zpSlStr) || zpSlStr == null) {
                    ToastUtil.showMessage(activity, "请输入赠品数量！");
                    zpSl.requestFocus();
                } else if("".equals(zpKcStr) || zpKcStr == null){
                    ToastUtil.showMessage(activity, "请输入赠品库存！");
                    zpKc.requestFocus();
                }
                else {
                    putEditData();
                }
                break;
        }
    }
    private void showZp() {//赠品选择
        // Matches the popup width to the field it drops down from.
        zpSpiner.setWidth(zpMc.getWidth());
        zpSpiner.showAsDropDown(zpMc);
    }

    private void showZpSpbz() {   //赠品商品包装
        spbzSpiner.setWidth(zpSpbz.getWidth());
        spbzSpiner.showAsDropDown(zpSpbz);
    }
    /**
     * Copies the gift into the form: giftType 0 shows the coupon section and anything else, for
     * example 2, shows the goods section with zpLxStr "1". The gift name goes into both the coupon
     * and goods fields, the id into zpIdStr, and count and stock into their edit fields.
     */
    private void getGiftData() {//获取修改的赠品数据
        if (data == null) {
            return;
        }
        if(data.getGiftType()==0){
            zpLxStr="0";
            yhjLayout.setVisibility(View.VISIBLE);
            spLayout.setVisibility(View.GONE);
            lxYhj.setChecked(true);
            lxSp.setChecked(false);

        }else {
            zpLxStr="1";
            yhjLayout.setVisibility(View.GONE);
            spLayout.setVisibility(View.VISIBLE);
            lxYhj.setChecked(false);
            lxSp.setChecked(true);
        }
        zpIdStr = data.getId()+"";
        zpMc.setText(data.getName());
        zpSp.setText(data.getName());
        // Only the unit text is shown; zpSpbzStr is not set from the gift.
        zpSpbzTv.setText(data.getUnitvalue() + "");
        zpSl.setText(data.getFcount()+"");
        zpKc.setText(data.getCount()+"");
        //以上数据已赋值，执行禁用点击事件
        zpLxRg.setEnabled(false);
        lxYhj.setEnabled(false);
        lxSp.setEnabled(false);
        // Disabled views no longer deliver clicks, so the name, goods and packaging pickers cannot
        // open while editing, leaving only count and stock editable.
        zpMc.setEnabled(false);
        zpSp.setEnabled(false);
        zpSpbz.setEnabled(false);
    }

    /**
     * Maps the checked button to zpLxStr and shows the matching section; an id matching neither
     * button, such as -1 after the group is cleared, changes nothing.
     */
    private RadioGroup.OnCheckedChangeListener lxChange = new RadioGroup.OnCheckedChangeListener() {


        @Override
        public void onCheckedChanged(RadioGroup radioGroup, int i) {
            if (i == lxYhj.getId()) {
                zpLxStr="0";
                yhjLayout.setVisibility(View.VISIBLE);
                spLayout.setVisibility(View.GONE);
            }
            else if (i == lxSp.getId()) {
                zpLxStr="1";
                yhjLayout.setVisibility(View.GONE);
                spLayout.setVisibility(View.VISIBLE);
            }

            }
        };


    /**
     * Called from the -401 branch of each request: blanks the five saved login values in the
     * "STGYS" store, opens LoginActivity and finishes this screen.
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


    /**
     * Reads the row at pos from the adapter's own list, showing its name and storing its id in
     * zpMcStr.
     */
    private SpinerAdapter.SOnItemSelectListener zpSelect = new SpinerAdapter.SOnItemSelectListener() {

        @Override
        public void onItemClick(int pos) {
            zpMc.setText(zpAdapter.getListData().get(pos).get("name"));
            zpMcStr = zpAdapter.getListData().get(pos).get("id");
        }
    };

    /**
     * Same as zpSelect for packaging: shows the unit name and stores its "unitid".
     */
    private SpinerAdapter.SOnItemSelectListener spbzSelect = new SpinerAdapter.SOnItemSelectListener() {

        @Override
        public void onItemClick(int pos) {
            zpSpbzTv.setText(spbzAdapter.getListData().get(pos).get("name"));
            zpSpbzStr = spbzAdapter.getListData().get(pos).get("unitid");
        }
    };

    /**
     * Loads the coupon list with the stored token. On code 0 with rows, it preselects the first
     * entry unless a gift is being edited. With no rows, no adapter or item listener is set on
     * zpSpiner. onError shows a failure message, and a failed request leaves the form unchanged.
     */
    private void getZpData() {
        if (checkNet.checkNet()) {
            RequestParams params = new RequestParams(getZpPath);
            params.addBodyParameter("ch", "1");
            // The token comes from the same store that quiteUser clears; when none is saved, an
            // empty string is sent.
            params.addBodyParameter("token", DataUtil.getStringData(activity, "STGYS", "token", ""));
            x.http().post(params, new Callback.CommonCallback<String>() {
                @Override
                public void onSuccess(String result) {
                    try {
                        JSONObject j = JSON.parseObject(result);
                        int code = j.getIntValue("code");
                        if (code == 0) {

                            JSONArray jArr = j.getJSONArray("data");

                            zpData = new ArrayList<>();
                            if (jArr != null && jArr.size() > 0) {
                                for (int i = 0; i < jArr.size(); i++) {
                                    Map<String, String> map = new HashMap<>();
                                    // getIntValue turns a missing id into 0, so such a row is
                                    // stored with id "0".
                                    map.put("id", jArr.getJSONObject(i).getIntValue("id") + "");
                                    map.put("name", jArr.getJSONObject(i).getString("couponname"));
                                    zpData.add(map);
                                }
                                zpAdapter = new SpinerAdapter(activity, zpData);
                                zpAdapter.refreshData(zpData, 0);
                                // The adapter is attached before the item listener, so a selection
                                // always reads from the list just loaded.
                                zpSpiner.setAdatper(zpAdapter);
                                if (data == null) {
                                    zpMc.setText(zpData.get(0).get("name"));
                                    zpMcStr = zpData.get(0).get("id");
                                }
                                zpSpiner.setItemListener(zpSelect);
                            } else {
                                ToastUtil.showMessage(activity, "暂无赠品数据！");
                            }
                        }else if (-401 == code) {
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

    /**
     * Posts the chosen goods id and rebuilds the packaging list. With rows, the first unit is
     * preselected, for example two rows show the first row's "unitvalue" and store its "unitid".
     * With no rows, the selection and text are cleared and an empty adapter replaces the previous
     * goods' units.
     */
    private void getSpbzData() {
        if (checkNet.checkNet()) {
            RequestParams params = new RequestParams(getSpbzPath);
            params.addBodyParameter("ch", "1");
            params.addBodyParameter("sskuid", zpSpStr);
            x.http().post(params, new Callback.CommonCallback<String>() {
                @Override
                public void onSuccess(String result) {
                    try {
                        JSONObject j = JSON.parseObject(result);
                        int code = j.getIntValue("code");
                        if (code == 0) {

                            JSONArray jArr = j.getJSONArray("data");

                            // Replaced with a new non-null list on every code-0 reply, which also
                            // lets the packaging click in onViewClicked open the popup.
                            spbzData = new ArrayList<>();
                            if (jArr != null && jArr.size() > 0) {
                                for (int i = 0; i < jArr.size(); i++) {
                                    Map<String, String> map = new HashMap<>();
                                    map.put("unitid", jArr.getJSONObject(i).getIntValue("unitid") + "");
                                    map.put("name", jArr.getJSONObject(i).getString("unitvalue"));
                                    spbzData.add(map);
                                }
                                spbzAdapter = new SpinerAdapter(activity, spbzData);
                                spbzAdapter.refreshData(spbzData, 0);
                                spbzSpiner.setAdatper(spbzAdapter);
                                zpSpbzTv.setText(spbzData.get(0).get("name"));
                                zpSpbzStr = spbzData.get(0).get("unitid");
                                spbzSpiner.setItemListener(spbzSelect);
                            } else {
                                zpSpbzStr = "";
                                zpSpbzTv.setText("");
                                // An empty adapter replaces the previous goods' units so they
                                // cannot still be picked; no item listener is set in this branch.
                                spbzAdapter = new SpinerAdapter(activity, spbzData);
                                spbzSpiner.setAdatper(spbzAdapter);
                                ToastUtil.showMessage(activity, "暂无商品包装数据！");
                            }
                        }else if (-401 == code) {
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

    /**
     * Sends only the gift id, count and stock; type, coupon, goods and packaging are not part of
     * the request.
     */
    private void putEditData() {
        if (checkNet.checkNet()) {
            RequestParams params = new RequestParams(zpEditPath);
            params.addBodyParameter("ch", "1");
            params.addBodyParameter("id", zpIdStr);
            params.addBodyParameter("count", zpSlStr);
            params.addBodyParameter("kCount", zpKcStr);

            x.http().post(params, new Callback.CommonCallback<String>() {
                @Override
                public void onSuccess(String result) {
                    try {
                        JSONObject j = JSON.parseObject(result);
                        int code = j.getIntValue("code");
                        if (code == 0) {
                            ToastUtil.showMessage(activity, "赠品编辑成功");
                            // On success the screen closes through activityFinishForResult with no
                            // data.
                            activityFinishForResult(null);
                        }else if (-401 == code) {
                            ToastUtil.showMessage(activity, "请先登录！");
                            quiteUser();
                        } else if (-106 == code) {
                            ToastUtil.showMessage(activity, "该赠品已添加！");
                        }else {
                            ToastUtil.showMessage(activity, "赠品编辑失败！");
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onError(Throwable ex, boolean isOnCallback) {
                    ToastUtil.showMessage(activity, "赠品编辑失败！");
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
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Cancelled or failed results are dropped before the request code is checked.
        if (resultCode != RESULT_OK) return;
        if (requestCode == 1) {
            // Reads the "goods" extra, shows its name and stores its id in zpSpStr before
            // getSpbzData reads that field.
            goodsData = (GoodsBean.DataBean) data.getExtras().getSerializable("goods");
            zpSp.setText(goodsData.getName());
            zpSpStr = goodsData.getId() + "";
            getSpbzData();
        }


    }
}
