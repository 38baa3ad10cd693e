/*
 * Creates a gift promotion from a form. The user enters a name, a quantity and other values, then
 * picks a goods item in GoodsChoiceActivity, chooses one of its packaging units from a drop-down,
 * picks start and end times, and submits. Picking a goods item clears any earlier unit choice and
 * posts to getSskuUnit to fill the drop-down, with the first unit selected by default. The two
 * radio groups keep mzhdLxStr and mzhdGkljStr in step with the checked buttons. Submit copies the
 * text inputs into string fields and posts everything with the stored token to updateFullgift; a
 * -401 reply from either request wipes the saved login and opens LoginActivity.
 */
package com.lannevan.dfcd.sjd.activity.provider;

import android.content.Intent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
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
 * codeLogic uses bound views, so it must run after the views are bound; initData creates the
 * drop-down window that getSpbzData later fills.
 */
public class MzhdAddActivity extends SuperActivity {
    @BindView(R.id.tv_title)
    TextView title;
    @BindView(R.id.btn_back)
    LinearLayout backBtn;
    @BindView(R.id.et_mzhdMc)
    EditText mzhdMc; //活动名称
    @BindView(R.id.rg_mzhdLx)
    RadioGroup mzhdLxRg; //活动类型
    @BindView(R.id.rb_lxSp)
    RadioButton lxSp;
    @BindView(R.id.rb_lxJe)
    RadioButton lxJe;
    @BindView(R.id.ll_lxsp)
    LinearLayout lxspLayout;
    @BindView(R.id.ll_lxje)
    LinearLayout lxjeLayout;
    @BindView(R.id.et_mzhdMztj)
    EditText mzhdMztj; //满足条件
    @BindView(R.id.tv_mzhdSp)
    TextView mzhdSp; //条件商品
    @BindView(R.id.ll_mzhdSpbz)
    LinearLayout mzhdSpbz; //商品包装布局
    @BindView(R.id.tv_mzhdSpbz)
    TextView mzhdSpbzTv; //商品包装
    @BindView(R.id.et_mzhdJs)
    EditText mzhdJs; //满足件数
    @BindView(R.id.tv_mzhdKssj)
    TextView mzhdKssj; //开始时间
    @BindView(R.id.tv_mzhdJssj)
    TextView mzhdJssj; //结束时间
    @BindView(R.id.et_mzhdHdsl)
    EditText mzhdHdsl; //活动数量
    @BindView(R.id.rg_mzhdGklj)
    RadioGroup mzhdGkljRg;
    @BindView(R.id.rb_gkljGk)
    RadioButton gkljGk;
    @BindView(R.id.rb_gkljBgk)
    RadioButton gkljBgk;
    @BindView(R.id.btn_mzhdCj)
    Button mzhdCjBtn; //活动创建
    /**
     * The last goods item returned by GoodsChoiceActivity; only its name and ID are used.
     */
    private GoodsBean.DataBean goodsData;
    /**
     * Packaging units for the chosen goods, each a map with unitid and name keys. It is null when
     * no goods item is picked or the server returned no units, and the packaging row refuses to
     * open while it is null.
     */
    private List<Map<String, String>> spbzData;
    private SpinerPopWindow spbzSpiner;
    private SpinerAdapter spbzAdapter;
    /**
     * These strings are the request values for putAddData; the ones taken from text inputs are
     * filled only when submit is clicked.
     */
    private String mzhdJsStr = null;
    private String mzhdMcStr = null;
    private String spbzIdStr = null; //商品包装ID
    /**
     * Mirrors the type radio group: 1 for the goods layout and 0 for the amount layout. It starts
     * at 1, so it should agree with whichever button the layout checks first.
     */
    private String mzhdLxStr = "1"; //默认按商品
    private String goodsIdStr = null; //商品ID
    private String mzhdMztjStr = null; //满足条件
    /**
     * Mirrors the gklj radio group: 0 when gkljGk is checked and 1 for gkljBgk. It is sent as
     * status.
     */
    private String mzhdGkljStr = "0";
    private String mzhdHdslStr = null; //活动数量
    /**
     * Both URLs are built once per instance from MApplication.serverURL as it stood when the
     * activity was constructed.
     */
    private String getSpbzPath = MApplication.serverURL + "/api/apps/Activities/getSskuUnit";
    private String mzhdAddPath = MApplication.serverURL + "/api/apps/Activities/updateFullgift";

    @Override
    protected void initData() {
        super.initData();
        // Created once here, so every later unit response reuses the same window and only swaps
        // its adapter.
        spbzSpiner = new SpinerPopWindow(activity);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_mzhd_add;
    }

    @Override
    protected void codeLogic() {
        super.codeLogic();
        title.setText("满赠活动创建");
        backBtn.setVisibility(View.VISIBLE);
        // The listeners are attached only now, so a button checked before this does not fire them,
        // and the defaults of mzhdLxStr and mzhdGkljStr stand until the user changes a selection.
        mzhdLxRg.setOnCheckedChangeListener(lxChange);
        mzhdGkljRg.setOnCheckedChangeListener(gkljChange);
    }

    @OnClick({R.id.btn_back, R.id.btn_mzhdCj, R.id.ll_mzhdSpbz, R.id.tv_mzhdJssj, R.id.tv_mzhdKssj,
            R.id.tv_mzhdSp})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_back:
                activityFinish();
                break;
            case R.id.tv_mzhdSp:
                // onActivityResult matches request code 1 to read back the chosen goods item.
                startActivityForResult(GoodsChoiceActivity.class, null, 1);
                overridePendingTransition(R.anim.left_in, R.anim.left_out);
                break;
            case R.id.ll_mzhdSpbz: //商品包装
                // spbzData is null until a goods item's units have loaded, and the window would
                // have no adapter yet, so the user is asked to pick goods first.
                if (spbzData == null) {
                    ToastUtil.showMessage(activity, "请先选择对应的商品！");
                    return;
                }
                showMzhdSpbz();
                break;
            case R.id.tv_mzhdKssj: //开始时间
                // Hides the keyboard so it does not cover the picker. TimePicker writes the chosen
                // value into the given TextView, and putAddData reads it from there.
                hideKey();
                TimePicker.getDatetime(activity, mzhdKssj);
                break;
            case R.id.tv_mzhdJssj: //结束时间
                hideKey();
                TimePicker.getDatetime(activity, mzhdJssj);
                break;
            case R.id.btn_mzhdCj: //活动创建
                // Only these four inputs are copied here. The times are read from their TextViews
                // when the request is built, and the goods and unit IDs were set earlier by the
                // choice flow.
                mzhdMcStr = mzhdMc.getText().toString().trim();
                mzhdJsStr = mzhdJs.getText().toString().trim();
                mzhdHdslStr = mzhdHdsl.getText().toString().trim();
                mzhdMztjStr = mzhdMztj.getText().toString().trim();
                // Only an empty name or an empty activity quantity blocks submission; every other
                // value is sent as entered.
                if ("".equals(mzhdMcStr) || mzhdMcStr == null) {
                    ToastUtil.showMessage(activity, "名称不能为空！");
                    mzhdMc.requestFocus();
                } else if ("".equals(mzhdHdslStr) || mzhdHdslStr == null) {
                    ToastUtil.showMessage(activity, "活动数量不能为空！");
                    mzhdHdsl.requestFocus();
                } else {
                    putAddData();
                }
                break;
            default:
                break;
        }
    }

    private void hideKey() {
        // Works on whichever view holds focus; with no focused view there is no window token to
        // pass, so nothing is hidden.
        InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        View focus = activity.getCurrentFocus();
        if (focus != null) {
            imm.hideSoftInputFromWindow(focus.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }

    //活动类型切换（按商品/按金额）
    private RadioGroup.OnCheckedChangeListener lxChange = new RadioGroup.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(RadioGroup group, int checkedId) {
            // checkedId is -1 when the group is cleared, which matches neither branch and leaves
            // the state unchanged.
            if (checkedId == lxSp.getId()) {
                mzhdLxStr = "1";
                // Shows only the input layout for the chosen type.
                lxspLayout.setVisibility(View.VISIBLE);
                lxjeLayout.setVisibility(View.GONE);
            } else if (checkedId == lxJe.getId()) {
                mzhdLxStr = "0";
                lxspLayout.setVisibility(View.GONE);
                lxjeLayout.setVisibility(View.VISIBLE);
            }
        }
    };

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

    //商品包装选择
    private SpinerAdapter.SOnItemSelectListener spbzSelect = new SpinerAdapter.SOnItemSelectListener() {
        @Override
        public void onItemClick(int pos) {
            // pos indexes the adapter's current list, so the label shown and the unitid later sent
            // as unitstype come from the same entry.
            mzhdSpbzTv.setText(spbzAdapter.getListData().get(pos).get("name"));
            spbzIdStr = spbzAdapter.getListData().get(pos).get("unitid");
        }
    };

    private void showMzhdSpbz() {
        // Matches the popup's width to the row so the list lines up beneath it.
        spbzSpiner.setWidth(mzhdSpbz.getWidth());
        spbzSpiner.showAsDropDown(mzhdSpbz);
    }

    private void quiteUser() {
        // Blanks each saved credential and the token in the STGYS store, then opens LoginActivity
        // and closes this screen; called when the server answers -401.
        DataUtil.setStringData(activity, "STGYS", "username", "");
        DataUtil.setStringData(activity, "STGYS", "password", "");
        DataUtil.setStringData(activity, "STGYS", "userName", "");
        DataUtil.setStringData(activity, "STGYS", "userId", "");
        DataUtil.setStringData(activity, "STGYS", "token", "");
        startActivity(LoginActivity.class, null);
        overridePendingTransition(R.anim.left_in, R.anim.left_out);
        finishActivity();
    }

    private void getSpbzData() {
        // With no network only a toast is shown, and spbzData stays null, so the packaging row
        // keeps refusing to open.
        if (checkNet.checkNet()) {
            RequestParams params = new RequestParams(getSpbzPath);
            params.addBodyParameter("ch", "1");
            params.addBodyParameter("sskuid", goodsIdStr);
            // xUtils runs these callbacks on the main thread, so they can update views directly.
            x.http().post(params, new Callback.CommonCallback<String>() {
                @Override
                public void onSuccess(String result) {
                    try {
                        JSONObject data = JSON.parseObject(result);
                        int code = data.getIntValue("code");
                        if (0 == code) {
                            JSONArray result2 = data.getJSONArray("data");
                            // Replaced with a fresh list on every successful reply, so units from
                            // an earlier goods item never mix in.
                            spbzData = new ArrayList<>();
                            if (result2 != null && result2.size() > 0) {
                                for (int i = 0; i < result2.size(); i++) {
                                    Map<String, String> spzbMap = new HashMap<>();
                                    // Stored as text because the map holds strings, e.g. unitid 12
                                    // becomes "12"; getIntValue yields 0 when the key is absent.
                                    spzbMap.put("unitid", "" + result2.getJSONObject(i).getIntValue("unitid"));
                                    spzbMap.put("name", result2.getJSONObject(i).getString("unitvalue"));
                                    spbzData.add(spzbMap);
                                }
                                // A new adapter is built for each reply, and the item listener is
                                // set again so that selections read from this adapter.
                                spbzAdapter = new SpinerAdapter(activity, spbzData);
                                spbzAdapter.refreshData(spbzData, 0);
                                spbzSpiner.setAdatper(spbzAdapter);
                                //初始化默认
                                mzhdSpbzTv.setText(spbzData.get(0).get("name"));
                                spbzIdStr = spbzData.get(0).get("unitid");
                                spbzSpiner.setItemListener(spbzSelect);
                            } else {
                                // Reset to null so the packaging row refuses to open for a goods
                                // item that has no units.
                                spbzData = null;
                                ToastUtil.showMessage(activity, "暂无商品包装数据！");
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

    private void putAddData() {
        // Without a network only a toast is shown, and the form stays as it was for another try.
        if (checkNet.checkNet()) {
            RequestParams params = new RequestParams(mzhdAddPath);
            params.addBodyParameter("ch", "1");
            //满赠类型（0：添加）
            params.addBodyParameter("type", "0");
            //满赠名称
            params.addBodyParameter("name", mzhdMcStr);
            //满赠件数
            params.addBodyParameter("count", mzhdJsStr);
            //商品ID
            params.addBodyParameter("spuid", goodsIdStr);
            //满赠数量
            params.addBodyParameter("stock", mzhdHdslStr);
            //满赠方式（0：金额、1：商品）
            params.addBodyParameter("acttype", mzhdLxStr);
            // Taken from the gklj radio group, either 0 or 1.
            params.addBodyParameter("status", mzhdGkljStr);
            //满赠单位
            params.addBodyParameter("unitstype", spbzIdStr);
            //满赠金额
            params.addBodyParameter("fullprice", mzhdMztjStr);
            //开始时间
            params.addBodyParameter("start", mzhdKssj.getText().toString().trim());
            //结束时间
            params.addBodyParameter("end", mzhdJssj.getText().toString().trim());
            //token
            params.addBodyParameter("token", DataUtil.getStringData(activity, "STGYS", "token", ""));
            x.http().post(params, new Callback.CommonCallback<String>() {
                @Override
                public void onSuccess(String result) {
                    try {
                        JSONObject data = JSON.parseObject(result);
                        int code = data.getIntValue("code");
                        if (0 == code) {
                            ToastUtil.showMessage(activity, "满赠活动添加成功");
                            // On success the screen closes; no result is set here for the caller.
                            activityFinish();
                        } else if (-401 == code) {
                            ToastUtil.showMessage(activity, "请先登录！");
                            quiteUser();
                        } else if (-111 == code) {
                            ToastUtil.showMessage(activity, "该商品已添加其他活动，暂时不能添加！");
                        } else {
                            ToastUtil.showMessage(activity, "满赠活动添加失败！");
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onError(Throwable ex, boolean isOnCallback) {
                    ToastUtil.showMessage(activity, "满赠活动添加失败！");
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
        // A cancelled pick changes nothing, so the earlier goods choice and its units stay in
        // place.
        if (resultCode != RESULT_OK) {
        } else {
            switch (requestCode) {
                case 1: //商品
                    // Expects the picker to return a GoodsBean.DataBean under the goods key.
                    goodsData = (GoodsBean.DataBean) data.getExtras().getSerializable("goods");
                    mzhdSp.setText(goodsData.getName());
                    goodsIdStr = goodsData.getId() + "";
                    // The old unit state is cleared before the new load, so if that request fails,
                    // submit cannot send a unit that belongs to the previous goods item.
                    spbzData = null;
                    spbzIdStr = null;
                    mzhdSpbzTv.setText("");
                    // 获取商品包装数据
                    getSpbzData();
                    break;
            }
        }
    }
}
