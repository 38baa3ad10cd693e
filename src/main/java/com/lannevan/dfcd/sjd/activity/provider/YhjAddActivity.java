/*
 * Form screen that collects the fields of a new coupon and posts them to the server. On start it
 * fills the pickup-method dropdown from static data and asks the server for member levels. Picking
 * a product through GoodsChoiceActivity (request code 1) stores its id and loads that product's
 * package units. Radio groups and dropdown listeners write their chosen codes into string fields.
 * The create button reads the text inputs, checks them in order, and hands everything to
 * putAddData. A -401 reply to any of the three requests clears the stored login and opens
 * LoginActivity.
 */
package com.lannevan.dfcd.sjd.activity.provider;

import android.app.Activity;
import android.content.Context;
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
import com.lannevan.dfcd.sjd.utils.StaticDataUtil;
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
 * Every value the form gathers is kept as a String because putAddData sends each one unchanged as
 * a form body parameter.
 */
public class YhjAddActivity extends SuperActivity {

    @BindView(R.id.tv_title)
    TextView title;
    @BindView(R.id.btn_back)
    LinearLayout backBtn;

    @BindView(R.id.et_yhjMc)
    EditText yhjMc;
    @BindView(R.id.rg_yhjLx)
    RadioGroup yhjLxRg;
    @BindView(R.id.rb_lxTy)
    RadioButton lxTy;
    @BindView(R.id.rb_lxJe)
    RadioButton lxJe;
    @BindView(R.id.rg_yhjLjlx)
    RadioGroup yhjLjlxRg;
    @BindView(R.id.rb_ljlxTy)
    RadioButton ljlxTy;
    @BindView(R.id.rb_ljlxSp)
    RadioButton ljlxSp;
    @BindView(R.id.et_yhjMz)
    EditText yhjMz;
    @BindView(R.id.et_yhjMjje)
    EditText yhjMjje;
    @BindView(R.id.ll_yhjSpbz)
    LinearLayout yhjSpbz;
    @BindView(R.id.tv_yhjSpbz)
    TextView yhjSpbzTv;
    @BindView(R.id.rg_yhjGklj)
    RadioGroup yhjGkljRg;
    @BindView(R.id.rb_gkljGk)
    RadioButton gkljGk;
    @BindView(R.id.rb_gkljBgk)
    RadioButton gkljBgk;
    @BindView(R.id.et_yhjFfsl)
    EditText yhjFfsl;
    @BindView(R.id.et_yhjMrxe)
    EditText yhjMrxe;
    @BindView(R.id.et_yhjYxq)
    EditText yhjYxq;
    @BindView(R.id.ll_yhjYhdj)
    LinearLayout yhjYhdj;
    @BindView(R.id.tv_yhjYhdj)
    TextView yhjYhdjTv;
    @BindView(R.id.ll_yhjLqfs)
    LinearLayout yhjLqfs;
    @BindView(R.id.tv_yhjLqfs)
    TextView yhjLqfsTv;
    @BindView(R.id.tv_yhjKssj)
    TextView yhjKssj;
    @BindView(R.id.tv_yhjJssj)
    TextView yhjJssj;
    @BindView(R.id.tv_yhjSp)
    TextView yhjSp;
    @BindView(R.id.btn_yhjCj)
    Button yhjCjBtn;

    //基础字段
    private String yhjLxStr = "1";                //优惠券类型
    /**
     * Set to "0" or "2" by ljlxChange. While ljlxTy is checked, the create handler also forces
     * yhjMjjeStr to "0".
     */
    private String yhjLjlxStr = "0";              //累计类型
    private String yhjGkljStr = "0";              //能否叠加
    /**
     * Stays null until getSpbzData returns units for a chosen product. It is reset to null when
     * that product has none, and is passed as unitstype either way.
     */
    private String spbzIdStr = null;              //商品包装ID
    private String lqfsIdStr = null;              //领取方式
    /**
     * Filled with the first level once getHydjData succeeds, and replaced by hydjSelect; otherwise
     * it stays null.
     */
    private String hydjIdStr = null;              //会员等级ID
    /**
     * Written only in onActivityResult. getSpbzData sends it as sskuid and putAddData sends it as
     * usetypeid.
     */
    private String goodsIdStr = null;             //商品ID
    //可填字段
    private String yhjMcStr = null;               //优惠券名称
    private String yhjMzStr = null;               //优惠券面值
    private String yhjFfslStr = null;             //优惠券发放数量
    private String yhjMjjeStr = null;             //优惠券满减金额
    private String yhjMrxeStr = null;             //优惠券每人限额
    private String yhjYxqStr = null;               //优惠券有效期

    /**
     * The three URLs are built once, when the instance is created, so a later change to
     * MApplication.serverURL does not affect an activity that already exists.
     */
    private String getSpbzPath = MApplication.serverURL + "/api/apps/Activities/getSskuUnit";
    private String getHydjPath = MApplication.serverURL + "/api/apps/Activities/getLevelList";
    private String yhjAddPath = MApplication.serverURL + "/api/apps/Activities/updateCoupon";

    /**
     * Stays null until the first product is chosen. The click handler uses that null to refuse to
     * open the package dropdown.
     */
    private List<Map<String, String>> spbzData;
    private SpinerPopWindow spbzSpiner;
    private SpinerAdapter spbzAdapter;

    private List<Map<String, String>> hydjData;
    private SpinerPopWindow hydjSpiner;
    private SpinerAdapter hydjAdapter;

    private List<Map<String, String>> lqfsData;
    private SpinerPopWindow lqfsSpiner;
    private SpinerAdapter lqfsAdapter;

    private GoodsBean.DataBean goodsData;


    @Override
    protected void initData() {
        super.initData();
        // getLqfsData and the network callbacks call setAdatper and setItemListener on these
        // popups, so the popups must exist before those calls run.
        spbzSpiner = new SpinerPopWindow(activity);
        lqfsSpiner = new SpinerPopWindow(activity);
        hydjSpiner = new SpinerPopWindow(activity);
    }

    @Override
    protected void codeLogic() {
        super.codeLogic();
        title.setText("优惠券创建");
        backBtn.setVisibility(View.VISIBLE);

        // onCheckedChanged fires only when the checked button changes. Until the user taps a
        // group, its field keeps its initializer value ("1", "0", "0").
        yhjLxRg.setOnCheckedChangeListener(lxChange);
        yhjLjlxRg.setOnCheckedChangeListener(ljlxChange);
        yhjGkljRg.setOnCheckedChangeListener(gkljChange);

        // getLqfsData fills its dropdown at once from static data. getHydjData is asynchronous, so
        // the level text stays empty until the server answers.
        getLqfsData();
        getHydjData();
    }

    @OnClick({R.id.btn_back, R.id.tv_yhjSp, R.id.ll_yhjSpbz, R.id.ll_yhjLqfs, R.id.tv_yhjKssj, R.id.tv_yhjJssj, R.id.ll_yhjYhdj, R.id.btn_yhjCj})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_back:
                activityFinish();
                break;
            case R.id.tv_yhjKssj:
                // The keyboard is hidden first so the date picker is not covered by it. The picked
                // value lands in the TextView, and putAddData reads it from there.
                hideKey();
                TimePicker.getDatetime(activity, yhjKssj);
                break;
            case R.id.tv_yhjJssj:
                hideKey();
                TimePicker.getDatetime(activity, yhjJssj);
                break;
            case R.id.ll_yhjLqfs:
                showYhjLqfs();
                break;
            case R.id.ll_yhjYhdj:
                showYhjHydj();
                break;
            case R.id.ll_yhjSpbz:
                // spbzData is still null when no product has been chosen. After a product with no
                // units it is an empty list, so the dropdown opens empty.
                if (spbzData == null) {
                    ToastUtil.showMessage(activity, "请先选择对应的商品！");
                    return;
                }
                showYhjSpbz();
                break;
            case R.id.tv_yhjSp:
                // Request code 1 must match the case handled in onActivityResult, which reads the
                // chosen product.
                startActivityForResult(GoodsChoiceActivity.class, null, 1);
                overridePendingTransition(R.anim.left_in, R.anim.left_out);
                break;
            case R.id.btn_yhjCj:
                yhjMcStr = yhjMc.getText().toString().trim();
                yhjMzStr = yhjMz.getText().toString().trim();
                yhjFfslStr = yhjFfsl.getText().toString().trim();
                yhjMjjeStr = yhjMjje.getText().toString().trim();
                yhjMrxeStr = yhjMrxe.getText().toString().trim();
                yhjYxqStr = yhjYxq.getText().toString().trim();

                // In this mode the threshold amount is not asked for, so it is set to "0" before
                // the checks and an empty yhjMjje field does not stop the submit.
                if (ljlxTy.isChecked()) {
                    yhjMjjeStr = "0";
                }

                // The checks run in a fixed order, and only the first empty field shows a toast
                // and takes focus. Nothing is sent until all six pass. The times and dropdown
                // choices are not checked here.
                if ("".equals(yhjMcStr) || yhjMcStr == null) {
                    ToastUtil.showMessage(activity, "请输入名称！");
                    yhjMc.requestFocus();
                } else if ("".equals(yhjMzStr) || yhjMzStr == null) {
                    ToastUtil.showMessage(activity, "请输入发放优惠券面值！");
                    yhjMz.requestFocus();
                } else if ("".equals(yhjFfslStr) || yhjFfslStr == null) {
                    ToastUtil.showMessage(activity, "请输入发放优惠券数量！");
                    yhjFfsl.requestFocus();
                } else if ("".equals(yhjMjjeStr) || yhjMjjeStr == null) {
                    ToastUtil.showMessage(activity, "请输入符合条件的金额！");
                    yhjMjje.requestFocus();
                } else if ("".equals(yhjMrxeStr) || yhjMrxeStr == null) {
                    ToastUtil.showMessage(activity, "请设置限制数量！");
                    yhjMrxe.requestFocus();
                } else if ("".equals(yhjYxqStr) || yhjYxqStr == null) {
                    ToastUtil.showMessage(activity, "请设置有效期限！");
                    yhjYxq.requestFocus();
                } else {
                    putAddData();
                }
                break;
        }
    }

    /**
     * The first static entry is preselected, so lqfsIdStr has a value even if the user never opens
     * this dropdown. get(0) requires StaticDataUtil.getLqfsData to return a non-empty list.
     */
    private void getLqfsData() {
        lqfsData = StaticDataUtil.getLqfsData();
        lqfsAdapter = new SpinerAdapter(activity, lqfsData);
        lqfsAdapter.refreshData(lqfsData, 0);
        lqfsSpiner.setAdatper(lqfsAdapter);

        yhjLqfsTv.setText(lqfsData.get(0).get("name"));
        lqfsIdStr = lqfsData.get(0).get("lqfsId");

        lqfsSpiner.setItemListener(lqfsSelect);
    }

    private void showYhjSpbz() {
        // The popup takes the width of its anchor row so that the list lines up under it. getWidth
        // is 0 until layout has run.
        spbzSpiner.setWidth(yhjSpbz.getWidth());
        spbzSpiner.showAsDropDown(yhjSpbz);
    }

    private void showYhjLqfs() {
        lqfsSpiner.setWidth(yhjLqfs.getWidth());
        lqfsSpiner.showAsDropDown(yhjLqfs);
    }

    private void showYhjHydj() {
        hydjSpiner.setWidth(yhjYhdj.getWidth());
        hydjSpiner.showAsDropDown(yhjYhdj);
    }

    /**
     * Writes empty strings over the five login values in the "STGYS" store, including the token
     * that putAddData reads. It then opens LoginActivity and closes this screen.
     */
    private void quiteUser() {
        DataUtil.setStringData(activity, "STGYS", "username", "");
        DataUtil.setStringData(activity, "STGYS", "password", "");
        DataUtil.setStringData(activity, "STGYS", "userName", "");
        DataUtil.setStringData(activity, "STGYS", "userId", "");
        DataUtil.setStringData(activity, "STGYS", "token", "");
        //返回登录页
        startActivity(LoginActivity.class, null);
        overridePendingTransition(R.anim.left_in, R.anim.left_out);
        finishActivity();
    }

    private void hideKey() {
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        // With no focused view there is no window token to pass, so nothing is hidden.
        View focus = activity.getCurrentFocus();
        if (focus != null) {
            imm.hideSoftInputFromWindow(focus.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }

    private RadioGroup.OnCheckedChangeListener lxChange = new RadioGroup.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(RadioGroup group, int checkedId) {
            // lxJe maps to "1" and lxTy to "0". Any other id leaves yhjLxStr unchanged. The value
            // is sent as coupontype.
            if (checkedId == lxJe.getId()) {
                yhjLxStr = "1";
            } else if (checkedId == lxTy.getId()) {
                yhjLxStr = "0";
            }
        }
    };

    private RadioGroup.OnCheckedChangeListener ljlxChange = new RadioGroup.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(RadioGroup group, int checkedId) {
            // ljlxSp maps to "0" and ljlxTy to "2". The value is sent as usetype.
            if (checkedId == ljlxSp.getId()) {
                yhjLjlxStr = "0";
            } else if (checkedId == ljlxTy.getId()) {
                yhjLjlxStr = "2";
            }
        }
    };

    private RadioGroup.OnCheckedChangeListener gkljChange = new RadioGroup.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(RadioGroup group, int checkedId) {
            // gkljGk maps to "0" and gkljBgk to "1". The value is sent as status.
            if (checkedId == gkljGk.getId()) {
                yhjGkljStr = "0";
            } else if (checkedId == gkljBgk.getId()) {
                yhjGkljStr = "1";
            }
        }
    };

    //选择商品包装
    private SpinerAdapter.SOnItemSelectListener spbzSelect = new SpinerAdapter.SOnItemSelectListener() {
        @Override
        public void onItemClick(int pos) {
            // pos indexes the adapter's current list, which is read at click time. After a new
            // product is loaded, the rows come from the rebuilt spbzAdapter and not from the old
            // one.
            yhjSpbzTv.setText(spbzAdapter.getListData().get(pos).get("name"));
            spbzIdStr = spbzAdapter.getListData().get(pos).get("unitid");
        }
    };

    //选择会员等级
    private SpinerAdapter.SOnItemSelectListener hydjSelect = new SpinerAdapter.SOnItemSelectListener() {
        @Override
        public void onItemClick(int pos) {
            // The "level" value stored here was built as a string from the server's integer level
            // field in getHydjData.
            yhjYhdjTv.setText(hydjAdapter.getListData().get(pos).get("name"));
            hydjIdStr = hydjAdapter.getListData().get(pos).get("level");
        }
    };

    //选择领取方式
    private SpinerAdapter.SOnItemSelectListener lqfsSelect = new SpinerAdapter.SOnItemSelectListener() {
        @Override
        public void onItemClick(int pos) {
            // Stores the lqfsId key of the picked static entry. This key name differs from the
            // unitid and level keys used by the other two lists.
            yhjLqfsTv.setText(lqfsAdapter.getListData().get(pos).get("name"));
            lqfsIdStr = lqfsAdapter.getListData().get(pos).get("lqfsId");
        }
    };

    //商品包装
    private void getSpbzData() {
        // Called only from onActivityResult, after goodsIdStr has been set. Without a network
        // connection only a toast is shown, and the previous units stay in place.
        if (checkNet.checkNet()) {
            RequestParams params = new RequestParams(getSpbzPath);
            params.addBodyParameter("ch", "1");
            params.addBodyParameter("sskuid", goodsIdStr);

            x.http().post(params, new Callback.CommonCallback<String>() {
                @Override
                public void onSuccess(String result) {
                    try {
                        Map<String, String> map;
                        JSONObject datas = JSON.parseObject(result);

                        int resultCode = datas.getIntValue("code");

                        // A code of 0 means success. A missing code also reads as 0, because
                        // fastjson's getIntValue returns 0 for absent keys.
                        if (resultCode == 0) {
                            JSONArray array = datas.getJSONArray("data");

                            // A new list is built on every reply, so units from a previously
                            // chosen product never remain in the list.
                            spbzData = new ArrayList<>();
                            if (array != null && array.size() > 0) {
                                for (int i = 0; i < array.size(); i++) {
                                    JSONObject object = array.getJSONObject(i);
                                    map = new HashMap<>();

                                    // Each server row becomes a map of two strings. For example,
                                    // {unitid:3, unitvalue:"box"} becomes
                                    // {"unitid":"3","name":"box"}, the keys that spbzSelect reads.
                                    map.put("unitid", "" + object.getIntValue("unitid"));
                                    map.put("name", object.getString("unitvalue"));
                                    spbzData.add(map);
                                }

                                spbzAdapter = new SpinerAdapter(activity, spbzData);
                                spbzAdapter.refreshData(spbzData, 0);
                                spbzSpiner.setAdatper(spbzAdapter);

                                // The first unit is preselected, so spbzIdStr is set without the
                                // user opening the dropdown.
                                yhjSpbzTv.setText(spbzData.get(0).get("name"));
                                spbzIdStr = spbzData.get(0).get("unitid");

                                spbzSpiner.setItemListener(spbzSelect);
                            } else {
                                // Clears the previous product's selection. The empty adapter keeps
                                // the dropdown from showing old units.
                                spbzIdStr = null;
                                yhjSpbzTv.setText("");
                                spbzAdapter = new SpinerAdapter(activity, spbzData);
                                spbzSpiner.setAdatper(spbzAdapter);
                                ToastUtil.showMessage(activity, "暂无商品包装数据！");
                            }

                        } else if (-401 == resultCode) {
                            //请重新登录
                            ToastUtil.showMessage(activity, "请先登录！");
                            quiteUser();
                        } else {
                            ToastUtil.showMessage(activity, "数据加载失败！");
                        }
                    } catch (Exception e) {
                        // A reply that is not JSON, or a row that breaks parsing, is only printed.
                        // The user sees no message, and fields set before the failure keep their
                        // new values.
                        e.printStackTrace();
                    }
                }

                @Override
                public void onError(Throwable ex, boolean isOnCallback) {
                    // Called for transport or HTTP failures. The earlier spbzData and spbzIdStr
                    // are left as they were.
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

    //获取会员等级数据
    private void getHydjData() {
        // Runs once from codeLogic. Apart from ch, the request carries no body parameters.
        if (checkNet.checkNet()) {
            RequestParams params = new RequestParams(getHydjPath);
            params.addBodyParameter("ch", "1");
            x.http().post(params, new Callback.CommonCallback<String>() {
                @Override
                public void onSuccess(String result) {
                    try {
                        Map<String, String> map;
                        JSONObject datas = JSON.parseObject(result);

                        int resultCode = datas.getIntValue("code");

                        if (resultCode == 0) {
                            JSONArray array = datas.getJSONArray("data");

                            hydjData = new ArrayList<>();
                            if (array != null && array.size() > 0) {
                                for (int i = 0; i < array.size(); i++) {
                                    JSONObject object = array.getJSONObject(i);
                                    map = new HashMap<>();

                                    // An absent level reads as 0, so the stored value would be
                                    // "0".
                                    map.put("level", "" + object.getIntValue("level"));
                                    map.put("name", object.getString("name"));
                                    hydjData.add(map);
                                }

                                hydjAdapter = new SpinerAdapter(activity, hydjData);
                                hydjAdapter.refreshData(hydjData, 0);
                                hydjSpiner.setAdatper(hydjAdapter);

                                // The first level is preselected, the same way the package and
                                // pickup dropdowns are.
                                yhjYhdjTv.setText(hydjData.get(0).get("name"));
                                hydjIdStr = hydjData.get(0).get("level");

                                hydjSpiner.setItemListener(hydjSelect);
                            } else {
                                // With an empty reply hydjIdStr keeps its earlier value (null on
                                // the first load), and putAddData sends it as userlevel.
                                ToastUtil.showMessage(activity, "暂无商品包装数据！");
                            }

                        } else if (-401 == resultCode) {
                            //请重新登录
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

    //优惠券添加
    private void putAddData() {
        // The parameters are read at send time: the text fields are already trimmed by the click
        // handler, the times come from the TextViews that TimePicker fills, and the token comes
        // from the "STGYS" store with "" as its default.
        if (checkNet.checkNet()) {
            RequestParams params = new RequestParams(yhjAddPath);
            params.addBodyParameter("ch", "1");
            params.addBodyParameter("type", "0");
            params.addBodyParameter("name", yhjMcStr);
            params.addBodyParameter("facevalue", yhjMzStr);
            params.addBodyParameter("count", yhjFfslStr);
            params.addBodyParameter("usetype", yhjLjlxStr);
            params.addBodyParameter("unitstype", spbzIdStr);
            params.addBodyParameter("coupontype", yhjLxStr);
            params.addBodyParameter("mjprice", yhjMjjeStr);
            params.addBodyParameter("status", yhjGkljStr);
            params.addBodyParameter("endday", yhjYxqStr);
            params.addBodyParameter("userlevel", hydjIdStr);
            params.addBodyParameter("gettype", lqfsIdStr);
            params.addBodyParameter("getcount", yhjMrxeStr);
            params.addBodyParameter("usetypeid", goodsIdStr);
            params.addBodyParameter("endtime", yhjJssj.getText().toString().trim());
            params.addBodyParameter("starttime", yhjKssj.getText().toString().trim());
            params.addBodyParameter("token", DataUtil.getStringData(activity, "STGYS", "token", ""));

            x.http().post(params, new Callback.CommonCallback<String>() {
                @Override
                public void onSuccess(String result) {
                    try {
                        JSONObject datas = JSON.parseObject(result);


                        int resultCode = datas.getIntValue("code");


                        // Only a code of 0 closes the screen. Every other outcome leaves the form
                        // filled in, so the user can change it and submit again.
                        if (resultCode == 0) {
                            //成功
                            ToastUtil.showMessage(activity, "优惠券添加成功");
                            activityFinish();
                        } else if (-401 == resultCode) {
                            //请重新登录
                            ToastUtil.showMessage(activity, "请先登录！");
                            quiteUser();
                        } else if (-111 == resultCode) {
                            ToastUtil.showMessage(activity, "该商品已添加其他活动，暂时不能添加！");
                        } else {
                            ToastUtil.showMessage(activity, "优惠券添加失败！");
                        }

                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onError(Throwable ex, boolean isOnCallback) {
                    // A transport or HTTP failure shows the same text as a server-side rejection.
                    ToastUtil.showMessage(activity, "优惠券添加失败！");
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
        // A cancelled or failed pick returns here before the Intent is touched, so the previous
        // product and units are kept.
        if (resultCode != Activity.RESULT_OK) {
            return;
        }

        switch (requestCode) {
            case 1:
                // GoodsChoiceActivity must return the product as a Serializable extra under
                // "goods".
                goodsData = (GoodsBean.DataBean) data.getExtras().getSerializable("goods");

                yhjSp.setText(goodsData.getName());
                // The id is turned into a string so it can be sent as a body parameter, both here
                // and in putAddData.
                goodsIdStr = goodsData.getId() + "";


                // Units are loaded only after goodsIdStr is set, because the request sends it as
                // sskuid.
                getSpbzData();
                break;

            default:
                break;
        }
    }

    @Override
    protected int getLayoutId() {
        // Supplies the layout that the BindView fields above are looked up in, so every id they
        // name must exist in it.
        return R.layout.activity_yhj_add;
    }
}
