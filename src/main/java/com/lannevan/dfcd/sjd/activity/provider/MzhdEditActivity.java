/*
 * Edits an existing activity record that arrives as a serialized bean in the launching intent's
 * extras. initData reads the bean, and codeLogic fills the form from it through getMzhdData, which
 * then asks the server for the packaging units of the record's goods and preselects the stored
 * unit. Picking other goods through GoodsChoiceActivity (request code 1) reloads the units and
 * selects the first one. The submit button checks two fields and posts the form values to the
 * update endpoint. A -401 reply to any request clears the saved login and opens LoginActivity.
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
import com.lannevan.dfcd.sjd.bean.provider.YjhdMzhdBean;
import com.lannevan.dfcd.sjd.utils.DataUtil;
import com.lannevan.dfcd.sjd.utils.TimePicker;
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
 * Views are bound by ButterKnife. The String fields below hold the values putEditData sends; they
 * are filled from the bean, the radio listener, the unit popup and, at submit time, the text
 * inputs.
 */
public class MzhdEditActivity extends SuperActivity {
    @BindView(R.id.tv_title)
    TextView title;
    @BindView(R.id.btn_back)
    LinearLayout backBtn;
    @BindView(R.id.btn_mzhdCj)
    Button mzhdCjBtn;
    @BindView(R.id.et_mzhdMc)
    EditText mzhdMc;
    @BindView(R.id.et_mzhdJs)
    EditText mzhdJs;
    @BindView(R.id.tv_mzhdSp)
    TextView mzhdSp;
    @BindView(R.id.tv_mzhdKssj)
    TextView mzhdKssj;
    @BindView(R.id.tv_mzhdJssj)
    TextView mzhdJssj;
    @BindView(R.id.et_mzhdHdsl)
    EditText mzhdHdsl;
    @BindView(R.id.tv_mzhdSpbz)
    TextView mzhdSpbzTv;
    @BindView(R.id.ll_mzhdSpbz)
    LinearLayout mzhdSpbz;
    @BindView(R.id.rg_mzhdLx)
    RadioGroup mzhdLxRg;
    @BindView(R.id.rb_lxSp)
    RadioButton lxSp;
    @BindView(R.id.rb_lxJe)
    RadioButton lxJe;
    @BindView(R.id.ll_lxsp)
    LinearLayout lxspLayout;
    @BindView(R.id.ll_lxje)
    LinearLayout lxjeLayout;
    @BindView(R.id.et_mzhdMztj)
    EditText mzhdMztj;
    @BindView(R.id.rg_mzhdGklj)
    RadioGroup mzhdGkljRg;
    @BindView(R.id.rb_gkljGk)
    RadioButton gkljGk;
    @BindView(R.id.rb_gkljBgk)
    RadioButton gkljBgk;

    /**
     * Sent as "id". It is set only from the bean, so it stays null when no bean was passed.
     */
    private String idStr = null;
    private String mzhdJsStr = null;
    private String mzhdMcStr = null;
    private String spbzIdStr = null;
    /**
     * Sent as "acttype": "1" goes with the count row (lxspLayout) and "0" with the threshold row
     * (lxjeLayout). The bean's usetype overwrites this default.
     */
    private String mzhdLxStr = "1";
    private String goodsIdStr = null;
    private String mzhdMztjStr = null;
    /**
     * Sent as "status": "0" while gkljGk is checked, "1" for gkljBgk.
     */
    private String mzhdGkljStr = "0";
    private String mzhdHdslStr = null;

    private SpinerPopWindow spbzSpiner;  //商品包装弹窗
    private SpinerAdapter spbzAdapter;   //商品包装适配器
    /**
     * Null until the first unit request returns code 0; onViewClicked treats null as no goods
     * loaded yet. Each map holds the keys "unitid" and "name".
     */
    private List<Map<String, String>> spbzData;  //商品包装数据

    private GoodsBean.DataBean goodsData;
    /**
     * The record being edited; null when the intent had no "mzhdBean" extra, and then the form
     * stays empty.
     */
    private YjhdMzhdBean.DataBean data;
    /**
     * Both endpoints are built from MApplication.serverURL when the activity object is created.
     */
    private String getSpbzPath = MApplication.serverURL + "/api/apps/Activities/getSskuUnit";
    private String mzhdEditPath = MApplication.serverURL + "/api/apps/Activities/updateFullgift";

    @Override
    protected void initData() {
        super.initData();
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            // The cast expects the extra to have been stored as a YjhdMzhdBean.DataBean.
            data = (YjhdMzhdBean.DataBean) bundle.getSerializable("mzhdBean");
        }
        // Created here so both unit loaders can give it an adapter and listener before the user
        // opens it.
        spbzSpiner = new SpinerPopWindow(activity);
    }

    @Override
    protected void codeLogic() {
        super.codeLogic();
        title.setText("满赠活动编辑");
        backBtn.setVisibility(View.VISIBLE);
        // The activity type cannot be changed while editing: both buttons and their group are
        // disabled, so mzhdLxStr comes only from the bean.
        lxSp.setEnabled(false);
        lxJe.setEnabled(false);
        mzhdLxRg.setEnabled(false);
        // Attached before getMzhdData runs, so the setChecked calls there also pass through
        // gkljChange and keep mzhdGkljStr in step with the checked button.
        mzhdGkljRg.setOnCheckedChangeListener(gkljChange);
        getMzhdData();
    }

    @OnClick({R.id.btn_back, R.id.btn_mzhdCj, R.id.ll_mzhdSpbz, R.id.tv_mzhdKssj, R.id.tv_mzhdJssj, R.id.tv_mzhdSp})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_back:
                activityFinish();
                break;
            case R.id.btn_mzhdCj:
                // Text inputs are read only at submit time; the start and end times are read
                // straight from their TextViews inside putEditData.
                mzhdMcStr = mzhdMc.getText().toString().trim();
                mzhdJsStr = mzhdJs.getText().toString().trim();
                mzhdHdslStr = mzhdHdsl.getText().toString().trim();
                mzhdMztjStr = mzhdMztj.getText().toString().trim();
                // Only name and stock are required here; the first empty one gets a toast and
                // focus, and nothing is sent.
                if (mzhdMcStr == null || "".equals(mzhdMcStr)) {
                    ToastUtil.showMessage(activity, "名称不能为空！");
                    mzhdMc.requestFocus();
                } else if (mzhdHdslStr == null || "".equals(mzhdHdslStr)) {
                    ToastUtil.showMessage(activity, "活动数量不能为空！");
                    mzhdHdsl.requestFocus();
                } else {
                    putEditData();
                }
                break;
            case R.id.ll_mzhdSpbz:
                // spbzData becomes non-null after any code-0 unit reply, even one with no units,
                // so the popup may then open with an empty list.
                if (spbzData == null) {
                    ToastUtil.showMessage(activity, "请先选择对应的商品！");
                } else {
                    showMzhdSpbz();
                }
                break;
            case R.id.tv_mzhdJssj:
                // putEditData posts whatever text these two TextViews hold as "start" and "end".
                TimePicker.getDatetime(activity, mzhdJssj);
                break;
            case R.id.tv_mzhdKssj:
                TimePicker.getDatetime(activity, mzhdKssj);
                break;
            case R.id.tv_mzhdSp:
                // Request code 1 is matched in onActivityResult, which reloads the packaging units
                // for the goods picked there.
                startActivityForResult(GoodsChoiceActivity.class, null, 1);
                overridePendingTransition(R.anim.left_in, R.anim.left_out);
                break;
        }
    }

    private void showMzhdSpbz() {
        // The popup is sized to the packaging row so the dropdown lines up under it.
        spbzSpiner.setWidth(mzhdSpbz.getWidth());
        spbzSpiner.showAsDropDown(mzhdSpbz);
    }

    /**
     * Copies the bean into the views and the String fields, then loads units for the stored goods.
     * With no bean it returns at once and every id stays null.
     */
    private void getMzhdData() {
        if (data == null) {
            return;
        }
        mzhdMc.setText(data.getActname());
        // Example: usetype 0 gives acttype "0", checks lxJe and shows fullvalue in the threshold
        // row; usetype 2 gives "1", checks lxSp and shows count in the count row.
        if (data.getUsetype() == 0) {
            mzhdLxStr = "0";
        } else {
            mzhdLxStr = "1";
        }
        if (data.getUsetype() == 0) {
            lxJe.setChecked(true);
            lxSp.setChecked(false);
            mzhdMztj.setText("" + data.getFullvalue());
            lxspLayout.setVisibility(View.GONE);
            lxjeLayout.setVisibility(View.VISIBLE);
        } else {
            lxJe.setChecked(false);
            lxSp.setChecked(true);
            mzhdJs.setText("" + data.getCount());
            lxspLayout.setVisibility(View.VISIBLE);
            lxjeLayout.setVisibility(View.GONE);
        }
        idStr = "" + data.getId();
        // Must be set before flageSpbzData below, because that request sends it as "sskuid".
        goodsIdStr = "" + data.getSpuid();
        mzhdSp.setText(data.getSpuname());
        mzhdKssj.setText(data.getStarttime());
        mzhdJssj.setText(data.getEndtime());
        mzhdHdsl.setText("" + data.getStock());
        // Any status other than 0 is shown as gkljBgk and stored as "1".
        if (data.getStatus() == 0) {
            mzhdGkljStr = "0";
            gkljGk.setChecked(true);
            gkljBgk.setChecked(false);
        } else {
            mzhdGkljStr = "1";
            gkljGk.setChecked(false);
            gkljBgk.setChecked(true);
        }
        // The unit id is passed as a string because the loaded units keep their ids as strings.
        flageSpbzData("" + data.getProUnitID());
    }

    /**
     * 用户token过期，重新登陆
     */
    private void quiteUser() {
        // Overwrites the saved credentials and token in the "STGYS" store with empty strings, then
        // opens login and closes this screen.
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
     * Loads the units of goodsIdStr and preselects the one whose id equals proUnitID. When nothing
     * matches, the label and spbzIdStr keep their old values and the adapter is not handed to the
     * popup; the selection listener is still set.
     */
    private void flageSpbzData(String proUnitID) {
        if (checkNet.checkNet()) {  //有网
            RequestParams params = new RequestParams(getSpbzPath);
            params.addBodyParameter("ch", "1");
            params.addBodyParameter("sskuid", goodsIdStr);
            x.http().post(params, new Callback.CommonCallback<String>() {
                @Override
                public void onSuccess(String result) {
                    try {
                        JSONObject object = JSON.parseObject(result);
                        int code = object.getIntValue("code");
                        // Any code other than 0 or -401 only shows a load-failure toast.
                        if (code == 0) {  //返回成功
                            JSONArray jsonArray = object.getJSONArray("data");
                            // A fresh list replaces the old one on every code-0 reply, so the
                            // packaging row no longer asks for goods even when the list is empty.
                            spbzData = new ArrayList<>();
                            if (jsonArray == null || jsonArray.size() <= 0) {
                                ToastUtil.showMessage(activity, "暂无商品包装数据！");
                            } else {
                                for (int i = 0; i < jsonArray.size(); i++) {
                                    Map map = new HashMap();
                                    // getIntValue yields 0 when "unitid" is absent, so such a unit
                                    // is stored as "0". Example: unitid 12 becomes "12" and
                                    // matches a proUnitID of "12".
                                    map.put("unitid", "" + jsonArray.getJSONObject(i).getIntValue("unitid"));
                                    map.put("name", jsonArray.getJSONObject(i).getString("unitvalue"));
                                    spbzData.add(map);
                                }
                                spbzAdapter = new SpinerAdapter(activity, spbzData);
                                for (int i = 0; i < spbzData.size(); i++) {
                                    // Matching is by string, and the first matching unit wins
                                    // because of the break.
                                    if (proUnitID.equals(spbzData.get(i).get("unitid"))) {
                                        spbzAdapter.refreshData(spbzData, i);
                                        spbzSpiner.setAdatper(spbzAdapter);
                                        mzhdSpbzTv.setText(spbzData.get(i).get("name"));
                                        spbzIdStr = spbzData.get(i).get("unitid");
                                        break;
                                    }
                                }
                                spbzSpiner.setItemListener(spbzSelect);
                            }
                        } else if (-401 == code) {  //用户未登录，重新登陆
                            ToastUtil.showMessage(activity, "请先登录！");
                            quiteUser();
                        } else {
                            ToastUtil.showMessage(activity, "数据加载失败！");
                        }
                    } catch (Exception e) {
                        // A reply that fails to parse, or parses to null, ends up here and is only
                        // printed, with no toast.
                        e.printStackTrace();
                    }
                }

                @Override
                public void onError(Throwable ex, boolean isOnCallback) {
                    // Network or HTTP failures only show a toast; the form keeps its current
                    // values.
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
     * Reload after new goods are picked. It selects the first unit; on an empty list it clears the
     * label and spbzIdStr and gives the popup an empty adapter, so units of the earlier goods
     * cannot still be chosen.
     */
    private void getSpbzData() {
        if (checkNet.checkNet()) {  //有网
            RequestParams params = new RequestParams(getSpbzPath);
            params.addBodyParameter("ch", "1");
            params.addBodyParameter("sskuid", goodsIdStr);
            x.http().post(params, new Callback.CommonCallback<String>() {
                @Override
                public void onSuccess(String result) {
                    try {
                        JSONObject object = JSON.parseObject(result);
                        int code = object.getIntValue("code");
                        if (code == 0) {  //返回成功
                            JSONArray jsonArray = object.getJSONArray("data");
                            spbzData = new ArrayList<>();
                            if (jsonArray == null || jsonArray.size() <= 0) {
                                ToastUtil.showMessage(activity, "暂无商品包装数据！");
                                // Cleared so a unit of the earlier goods is not posted with the
                                // new goods.
                                spbzIdStr = null;
                                mzhdSpbzTv.setText("");
                                spbzAdapter = new SpinerAdapter(activity, spbzData);
                                spbzSpiner.setAdatper(spbzAdapter);
                            } else {
                                for (int i = 0; i < jsonArray.size(); i++) {
                                    Map map = new HashMap();
                                    map.put("unitid", "" + jsonArray.getJSONObject(i).getIntValue("unitid"));
                                    map.put("name", jsonArray.getJSONObject(i).getString("unitvalue"));
                                    spbzData.add(map);
                                }
                                spbzAdapter = new SpinerAdapter(activity, spbzData);
                                // Index 0 is marked as selected in the adapter to match the label
                                // and id set just below.
                                spbzAdapter.refreshData(spbzData, 0);
                                spbzSpiner.setAdatper(spbzAdapter);
                                mzhdSpbzTv.setText(spbzData.get(0).get("name"));
                                spbzIdStr = spbzData.get(0).get("unitid");
                                spbzSpiner.setItemListener(spbzSelect);
                            }
                        } else if (-401 == code) {  //用户未登录，重新登陆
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
     * Posts the whole form; every parameter comes from the String fields except the two times and
     * the token, which are read when the call is made.
     */
    private void putEditData() {
        if (checkNet.checkNet()) {  //有网
            RequestParams params = new RequestParams(mzhdEditPath);
            params.addBodyParameter("ch", "1");
            params.addBodyParameter("type", "1");
            params.addBodyParameter("id", idStr);
            params.addBodyParameter("name", mzhdMcStr);
            params.addBodyParameter("count", mzhdJsStr);
            params.addBodyParameter("spuid", goodsIdStr);
            params.addBodyParameter("stock", mzhdHdslStr);
            params.addBodyParameter("acttype", mzhdLxStr);
            params.addBodyParameter("status", mzhdGkljStr);
            // Holds the selected unit id, or null if no unit was matched or loaded.
            params.addBodyParameter("unitstype", spbzIdStr);
            // Sent as typed; the threshold row is only shown when acttype is "0".
            params.addBodyParameter("fullprice", mzhdMztjStr);
            params.addBodyParameter("start", mzhdKssj.getText().toString().trim());
            params.addBodyParameter("end", mzhdJssj.getText().toString().trim());
            // The token saved at login; quiteUser blanks it after a -401.
            params.addBodyParameter("token", DataUtil.getStringData(activity, "STGYS", "token", ""));
            x.http().post(params, new Callback.CommonCallback<String>() {
                @Override
                public void onSuccess(String result) {
                    try {
                        JSONObject object = JSON.parseObject(result);
                        int code = object.getIntValue("code");
                        if (code == 0) {  //返回成功
                            ToastUtil.showMessage(activity, "满赠活动编辑成功");
                            // On success the screen finishes through activityFinishForResult with
                            // no extras.
                            activityFinishForResult(null);
                        } else if (-401 == code) {  //用户未登录，重新登陆
                            ToastUtil.showMessage(activity, "请先登录！");
                            quiteUser();
                        } else if (-111 == code) {  //该商品已添加其他活动，暂时不能添加
                            ToastUtil.showMessage(activity, "该商品已添加其他活动，暂时不能添加！");
                        } else {
                            ToastUtil.showMessage(activity, "满赠活动编辑失败！");
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onError(Throwable ex, boolean isOnCallback) {
                    ToastUtil.showMessage(activity, "满赠活动编辑失败！");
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
        // The outer switch on resultCode ignores cancelled results; only RESULT_OK together with
        // request code 1 is handled.
        switch (resultCode) {
            case RESULT_OK:
                switch (requestCode) {
                    case 1:  // 活动商品
                        // The new goods id makes the stored unit stale, so getSpbzData then picks
                        // the first unit of the new goods.
                        goodsData = (GoodsBean.DataBean) data.getExtras().getSerializable("goods");
                        mzhdSp.setText(goodsData.getName());
                        goodsIdStr = "" + goodsData.getId();
                        getSpbzData();
                        break;
                }
                break;
        }
    }

    private RadioGroup.OnCheckedChangeListener lxChange = new RadioGroup.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(RadioGroup group, int checkedId) {
            if (checkedId == lxSp.getId()) {
                mzhdLxStr = "1";
                lxspLayout.setVisibility(View.VISIBLE);
                lxjeLayout.setVisibility(View.GONE);
            } else if (checkedId == lxJe.getId()) {
                mzhdLxStr = "0";
                lxspLayout.setVisibility(View.GONE);
                lxjeLayout.setVisibility(View.VISIBLE);
            }
        }
    };

    /**
     * Maps the checked button to mzhdGkljStr: gkljGk gives "0", gkljBgk gives "1"; any other id
     * leaves it unchanged.
     */
    private RadioGroup.OnCheckedChangeListener gkljChange = new RadioGroup.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(RadioGroup group, int checkedId) {
            if (checkedId == gkljGk.getId()) {
                mzhdGkljStr = "0";
            } else if (checkedId == gkljBgk.getId()) {
                mzhdGkljStr = "1";
            }
        }
    };

    @Override
    protected int getLayoutId() {
        return R.layout.activity_mzhd_edit;
    }

    /**
     * Reads from the adapter's current list, which is the one most recently built by either
     * loader, so pos indexes that list.
     */
    private SpinerAdapter.SOnItemSelectListener spbzSelect = new SpinerAdapter.SOnItemSelectListener() {
        @Override
        public void onItemClick(int pos) {
            mzhdSpbzTv.setText(spbzAdapter.getListData().get(pos).get("name"));
            spbzIdStr = spbzAdapter.getListData().get(pos).get("unitid");
        }
    };
}
