/*
 * Edits an existing coupon. It reads a serialized coupon from the launching intent, fills the text
 * fields, radio groups and three dropdowns from it, and posts the edited form to an update
 * endpoint. Radio-group listeners and dropdown item listeners keep a set of string fields (type
 * codes and selected ids) in step with the screen, and putEditData sends those fields rather than
 * reading the widgets. Packaging units and member levels are fetched from the server
 * asynchronously, while pick-up methods come from a static list. Each loader preselects the entry
 * that matches the coupon's stored value. A -401 reply to any of the four requests clears the
 * stored login and opens the login screen.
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
import com.lannevan.dfcd.sjd.bean.provider.YjhdYhjBean;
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

public class YhjEditActivity extends SuperActivity {

    @BindView(R.id.btn_back)
    LinearLayout backBtn;
    @BindView(R.id.tv_title)
    TextView title;

    @BindView(R.id.et_yhjMc)
    EditText yhjMc;
    @BindView(R.id.et_yhjMz)
    EditText yhjMz;
    @BindView(R.id.et_yhjFfsl)
    EditText yhjFfsl;
    @BindView(R.id.et_yhjMrxe)
    EditText yhjMrxe;
    @BindView(R.id.et_yhjYxq)
    EditText yhjYxq;
    @BindView(R.id.tv_yhjSp)
    TextView yhjSp;
    @BindView(R.id.tv_yhjKssj)
    TextView yhjKssj;
    @BindView(R.id.tv_yhjJssj)
    TextView yhjJssj;
    @BindView(R.id.tv_yhjYhdj)
    TextView yhjYhdjTv;
    @BindView(R.id.et_yhjMjje)
    EditText yhjMjje;
    @BindView(R.id.tv_yhjSpbz)
    TextView yhjSpbzTv;
    @BindView(R.id.tv_yhjLqfs)
    TextView yhjLqfsTv;

    @BindView(R.id.btn_yhjCj)
    Button yhjCjBtn;

    //优惠种类
    @BindView(R.id.rg_yhjLx)
    RadioGroup yhjLxRg;
    @BindView(R.id.rb_lxJe)
    RadioButton lxJe;
    @BindView(R.id.rb_lxTy)
    RadioButton lxTy;
    /**
     * Coupon type code sent as coupontype: "1" while lxJe is checked and "0" for lxTy. It starts
     * at "1" and is overwritten by getYhjData when a coupon was passed in.
     */
    private String yhjLxStr = "1";

    //商品类型
    @BindView(R.id.rg_yhjLjlx)
    RadioGroup yhjLjlxRg;
    @BindView(R.id.rb_ljlxSp)
    RadioButton ljlxSp;
    @BindView(R.id.rb_ljlxTy)
    RadioButton ljlxTy;
    /**
     * Usage type code sent as usetype: "0" for ljlxSp and "2" for ljlxTy. Choosing "2" also forces
     * the threshold amount to "0" on submit.
     */
    private String yhjLjlxStr = "0";

    @BindView(R.id.rg_yhjGklj)
    RadioGroup yhjGkljRg;
    @BindView(R.id.rb_gkljGk)
    RadioButton gkljGk;
    @BindView(R.id.rb_gkljBgk)
    RadioButton gkljBgk;
    /**
     * Status code sent as status: "0" for gkljGk and "1" for gkljBgk. A loaded status of 0 maps to
     * "0" and any other value maps to "1".
     */
    private String yhjGkljStr = "0";

    //商品包装
    @BindView(R.id.ll_yhjSpbz)
    LinearLayout yhjSpbz;
    private SpinerPopWindow spbzSpiner;
    private SpinerAdapter spbzAdapter;
    private List<Map<String, String>> spbzData;
    /**
     * The unitid of the chosen packaging, sent as unitstype. It is set only when a loaded entry
     * matches or is picked, and it is reset to null when a new product is chosen.
     */
    private String spbzIdStr = null;

    //领取方式
    @BindView(R.id.ll_yhjLqfs)
    LinearLayout yhjLqfs;
    private SpinerPopWindow lqfsSpiner;
    private SpinerAdapter lqfsAdapter;
    private List<Map<String, String>> lqfsData;
    /**
     * The lqfsId of the chosen pick-up method, sent as gettype. It is set by flageLqfsData on a
     * match or by lqfsSelect.
     */
    private String lqfsIdStr = null;

    //获取用户等级
    @BindView(R.id.ll_yhjYhdj)
    LinearLayout yhjYhdj;
    private SpinerPopWindow hydjSpiner;
    private SpinerAdapter hydjAdapter;
    private List<Map<String, String>> hydjData;
    /**
     * The level of the chosen member level, sent as userlevel. It is set by flageHydjData on a
     * match or by hydjSelect.
     */
    private String hydjIdStr = null;

    /**
     * Also sent as sskuid when packaging units are requested, so it must be set before either
     * packaging loader runs.
     */
    private String goodsIdStr = null;//传递过来的商品id
    private String idStr = null;//优惠券的id

    /**
     * Null when the activity is started without extras. getYhjData then returns early, leaving the
     * form empty and idStr null.
     */
    private YjhdYhjBean.DataBean data;
    private GoodsBean.DataBean goodsData;

    private String yhjMcStr = null;
    private String yhjMzStr = null;
    private String yhjFfslStr = null;
    private String yhjMjjeStr = null;
    private String yhjMrxeStr = null;
    private String yhjYxqStr = null;
    /**
     * Endpoint URLs are built from MApplication.serverURL when the activity object is constructed.
     */
    private String getSpbzPath = MApplication.serverURL + "/api/apps/Activities/getSskuUnit";
    private String getHydjPath = MApplication.serverURL + "/api/apps/Activities/getLevelList";
    private String yhjEditPath = MApplication.serverURL + "/api/apps/Activities/updateCoupon";

    @Override
    protected int getLayoutId() {
        return R.layout.activity_yhj_edit;
    }

    @Override
    protected void initData() {
        super.initData();
        // The coupon arrives as a Serializable under the key "yhjBean".
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            data = (YjhdYhjBean.DataBean) bundle.getSerializable("yhjBean");
        }
        // The three popups are created empty here. Adapters are attached later by the loaders, and
        // only when a preselected entry is found.
        spbzSpiner = new SpinerPopWindow(activity);
        lqfsSpiner = new SpinerPopWindow(activity);
        hydjSpiner = new SpinerPopWindow(activity);
    }

    @Override
    protected void codeLogic() {
        super.codeLogic();
        title.setText("优惠券编辑");
        backBtn.setVisibility(View.VISIBLE);
        // Listeners are registered before getYhjData runs, so its setChecked calls also fire them.
        // The codes the listeners write match the ones getYhjData assigns directly.
        yhjLxRg.setOnCheckedChangeListener(lxChange);
        yhjLjlxRg.setOnCheckedChangeListener(ljlxChange);
        yhjGkljRg.setOnCheckedChangeListener(gkljChange);

        getYhjData();
    }

    @OnClick({R.id.btn_back, R.id.tv_yhjSp, R.id.tv_yhjKssj, R.id.tv_yhjJssj, R.id.ll_yhjSpbz,
            R.id.ll_yhjLqfs, R.id.ll_yhjYhdj, R.id.btn_yhjCj})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_back:
                activityFinish();
                break;
            case R.id.btn_yhjCj:
                // The trimmed values are stored in fields because putEditData reads those fields,
                // not the EditTexts.
                yhjMcStr = yhjMc.getText().toString().trim();//名称
                yhjMzStr = yhjMz.getText().toString().trim();//面值
                yhjFfslStr = yhjFfsl.getText().toString().trim();//发放数量
                yhjMjjeStr = yhjMjje.getText().toString().trim();//满减金额
                yhjMrxeStr = yhjMrxe.getText().toString().trim();//每人限额
                yhjYxqStr = yhjYxq.getText().toString().trim();//有效期限
                // For the general-use type, the threshold amount is replaced with "0", so an empty
                // threshold field does not block the submit.
                if (ljlxTy.isChecked()) {//使用类型(通用)
                    yhjMjjeStr = "0";
                }
                // Checks run in order, and only the first empty field is reported. For example,
                // with a name entered but no face value, the face-value message is shown, yhjMz
                // gets focus, and nothing is sent.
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
                    // Only reached when all six text values are non-empty.
                    putEditData();
                }
                break;
            case R.id.tv_yhjSp:
                // Request code 1 is the one onActivityResult handles to replace the product.
                startActivityForResult(GoodsChoiceActivity.class, null, 1);
                overridePendingTransition(R.anim.left_in, R.anim.left_out);
                break;
            case R.id.tv_yhjKssj:
                // The picker is given the target TextView. putEditData later reads the start and
                // end times back from these views' text.
                TimePicker.getDatetime(activity, yhjKssj);
                break;
            case R.id.tv_yhjJssj:
                TimePicker.getDatetime(activity, yhjJssj);
                break;
            case R.id.ll_yhjSpbz://商品包装
                // spbzData stays null until a packaging list has loaded, and it is set back to
                // null when a new product is chosen. The popup is refused until the reload
                // arrives.
                if (spbzData == null) {
                    ToastUtil.showMessage(activity, "请先选择对应的商品！");
                } else {
                    showYhjSpbz();
                }
                break;
            case R.id.ll_yhjLqfs://领取方式
                showYhjLqfs();
                break;
            case R.id.ll_yhjYhdj://用户等级
                showYhjHydj();
                break;
        }
    }

    /**
     * Uses the static pick-up list and preselects the entry whose lqfsId equals the coupon's
     * gettype as a string. For example, a gettype of 2 is compared as "2". The adapter is attached
     * and the label set only on a match, while the item listener is set in every case.
     */
    private void flageLqfsData(String lqfsId) {
        lqfsData = StaticDataUtil.getLqfsData();
        lqfsAdapter = new SpinerAdapter(activity, lqfsData);
        for (int i = 0; i < lqfsData.size(); i++) {
            if (lqfsId.equals(lqfsData.get(i).get("lqfsId"))) {
                lqfsAdapter.refreshData(lqfsData, i);
                lqfsSpiner.setAdatper(lqfsAdapter);
                yhjLqfsTv.setText(lqfsData.get(i).get("name"));
                lqfsIdStr = lqfsData.get(i).get("lqfsId");
                break;
            }
        }
        lqfsSpiner.setItemListener(lqfsSelect);
    }

    private void showYhjSpbz() {
        // The popup width is matched to the row it drops down from, so the list lines up under it.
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
     * Copies the coupon into the form. Numeric getters are joined with "" to turn them into
     * EditText strings.
     */
    private void getYhjData() {
        if (data == null) {
            return;
        }
        yhjMc.setText(data.getCouponname());
        yhjMz.setText(data.getFacevalue() + "");
        yhjFfsl.setText(data.getConponcount() + "");
        yhjMjje.setText(data.getFullreductionvalue() + "");
        yhjMrxe.setText(data.getGetcount() + "");
        yhjYxq.setText(data.getEndday() + "");

        // A coupontype of 0 selects lxTy with code "0". Any other value selects lxJe with code
        // "1".
        if (data.getCoupontype() == 0) {
            yhjLxStr = "0";
            lxJe.setChecked(false);
            lxTy.setChecked(true);
        } else {
            yhjLxStr = "1";
            lxJe.setChecked(true);
            lxTy.setChecked(false);
        }
        // A couponusetype of 0 selects ljlxSp with code "0". Any other value selects ljlxTy with
        // code "2".
        if (data.getCouponusetype() == 0) {
            yhjLjlxStr = "0";
            ljlxSp.setChecked(true);
            ljlxTy.setChecked(false);
        } else {
            yhjLjlxStr = "2";
            ljlxSp.setChecked(false);
            ljlxTy.setChecked(true);
        }
        idStr = data.getId() + "";
        // goodsIdStr must be assigned before flageSpbzData below, because that request sends it as
        // sskuid.
        goodsIdStr = data.getUsetypeid() + "";//获取优惠券应用的商品id
        yhjSp.setText(data.getSpuname());
        yhjKssj.setText(data.getProvidetime());
        yhjJssj.setText(data.getEndtime());
        if (data.getStatus() == 0) {
            yhjGkljStr = "0";
            gkljGk.setChecked(true);
            gkljBgk.setChecked(false);
        } else {
            yhjGkljStr = "1";
            gkljGk.setChecked(false);
            gkljBgk.setChecked(true);
        }
        // The three dropdowns are loaded last. The two network loaders finish later on their
        // callbacks, so their labels and ids may still be empty right after this method returns.
        flageSpbzData(data.getProUnitID() + "");//选中某一个商品包装
        flageLqfsData(data.getGettype() + "");//选中一个领取方式
        flageHydjData(data.getGetuserlevel() + "");//选中一个会员等级
    }

    /**
     * Overwrites five stored login values with empty strings, opens the login screen and closes
     * this screen.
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
     * Posts the current goodsIdStr and turns the returned data array into maps of unitid (an int
     * converted to a string) and name (taken from unitvalue). It then preselects the entry whose
     * unitid equals proUnitID.
     */
    private void flageSpbzData(String proUnitID) {
        if (checkNet.checkNet()) {
            RequestParams params = new RequestParams(getSpbzPath);
            params.addBodyParameter("ch", "1");
            params.addBodyParameter("sskuid", goodsIdStr);
            x.http().post(params, new Callback.CommonCallback<String>() {
                // Cancellation and completion are ignored and errors only show a message; only
                // onSuccess changes the screen.
                @Override
                public void onCancelled(CancelledException arg0) {
                }

                @Override
                public void onError(Throwable e, boolean arg1) {
                    ToastUtil.showMessage(activity, "数据加载失败！");
                }

                @Override
                public void onFinished() {
                }

                @Override
                public void onSuccess(String result) {
                    try {
                        JSONObject object = JSON.parseObject(result);
                        int code = object.getIntValue("code");
                        if (0 == code) {
                            JSONArray infos = object.getJSONArray("data");
                            spbzData = new ArrayList<>();
                            // An empty reply leaves spbzData as an empty list rather than null, so
                            // the packaging row's null check passes afterwards.
                            if (infos == null || infos.size() <= 0) {
                                ToastUtil.showMessage(activity, "暂无商品包装数据！");
                                return;
                            }
                            for (int i = 0; i < infos.size(); i++) {
                                Map<String, String> map = new HashMap<>();
                                // fastjson's getIntValue yields 0 for a missing unitid, so such an
                                // entry is stored as "0".
                                map.put("unitid", infos.getJSONObject(i).getIntValue("unitid") + "");
                                map.put("name", infos.getJSONObject(i).getString("unitvalue"));
                                spbzData.add(map);
                            }
                            spbzAdapter = new SpinerAdapter(activity, spbzData);
                            for (int i = 0; i < spbzData.size(); i++) {
                                // The match is made by string. For example, a ProUnitID of 12
                                // becomes "12" and matches only an entry whose unitid is also 12.
                                if (proUnitID.equals(spbzData.get(i).get("unitid"))) {
                                    spbzAdapter.refreshData(spbzData, i);
                                    spbzSpiner.setAdatper(spbzAdapter);
                                    yhjSpbzTv.setText(spbzData.get(i).get("name"));
                                    spbzIdStr = spbzData.get(i).get("unitid");
                                    break;
                                }
                            }
                            // The item listener is set even when no entry matched.
                            spbzSpiner.setItemListener(spbzSelect);
                        } else if (-401 == code) {
                            ToastUtil.showMessage(activity, "请先登录！");
                            quiteUser();
                        } else {
                            ToastUtil.showMessage(activity, "数据加载失败！");
                        }
                    } catch (Exception e) {
                        // Parse or runtime errors in the reply are only printed. No message is
                        // shown and the form is left as it was.
                        e.printStackTrace();
                    }
                }
            });
        } else {
            ToastUtil.showMessage(activity, "网络断开！");
        }
    }

    /**
     * Loads member levels and preselects the one whose level string equals userlevel. It follows
     * the same parse, match and listener steps as the packaging loader, keyed by "level".
     */
    private void flageHydjData(String userlevel) {
        if (checkNet.checkNet()) {
            RequestParams params = new RequestParams(getHydjPath);
            // Unlike putEditData, this request sends no token and no product id.
            params.addBodyParameter("ch", "1");
            x.http().post(params, new Callback.CommonCallback<String>() {
                @Override
                public void onCancelled(CancelledException arg0) {
                }

                @Override
                public void onError(Throwable e, boolean arg1) {
                    ToastUtil.showMessage(activity, "数据加载失败！");
                }

                @Override
                public void onFinished() {
                }

                @Override
                public void onSuccess(String result) {
                    try {
                        JSONObject object = JSON.parseObject(result);
                        int code = object.getIntValue("code");
                        if (0 == code) {
                            JSONArray infos = object.getJSONArray("data");
                            hydjData = new ArrayList<>();
                            if (infos == null || infos.size() <= 0) {
                                ToastUtil.showMessage(activity, "暂无商品包装数据！");
                                return;
                            }
                            for (int i = 0; i < infos.size(); i++) {
                                Map<String, String> map = new HashMap<>();
                                map.put("level", infos.getJSONObject(i).getIntValue("level") + "");
                                map.put("name", infos.getJSONObject(i).getString("name"));
                                hydjData.add(map);
                            }
                            hydjAdapter = new SpinerAdapter(activity, hydjData);
                            for (int i = 0; i < hydjData.size(); i++) {
                                // For example, a getuserlevel of 3 arrives as "3" and matches only
                                // an entry whose level is 3.
                                if (userlevel.equals(hydjData.get(i).get("level"))) {
                                    hydjAdapter.refreshData(hydjData, i);
                                    hydjSpiner.setAdatper(hydjAdapter);
                                    yhjYhdjTv.setText(hydjData.get(i).get("name"));
                                    hydjIdStr = hydjData.get(i).get("level");
                                    break;
                                }
                            }
                            hydjSpiner.setItemListener(hydjSelect);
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
            });
        } else {
            ToastUtil.showMessage(activity, "网络断开！");
        }
    }

    /**
     * Same request and parsing as flageSpbzData. Instead of matching a stored unit, it preselects
     * the first unit, because it runs after a new product is picked.
     */
    private void getSpbzData() {
        if (checkNet.checkNet()) {
            RequestParams params = new RequestParams(getSpbzPath);
            params.addBodyParameter("ch", "1");
            params.addBodyParameter("sskuid", goodsIdStr);
            x.http().post(params, new Callback.CommonCallback<String>() {
                @Override
                public void onCancelled(CancelledException arg0) {
                }

                @Override
                public void onError(Throwable e, boolean arg1) {
                    ToastUtil.showMessage(activity, "数据加载失败！");
                }

                @Override
                public void onFinished() {
                }

                @Override
                public void onSuccess(String result) {
                    try {
                        JSONObject object = JSON.parseObject(result);
                        int code = object.getIntValue("code");
                        if (0 == code) {
                            JSONArray infos = object.getJSONArray("data");
                            spbzData = new ArrayList<>();
                            if (infos == null || infos.size() <= 0) {
                                ToastUtil.showMessage(activity, "暂无商品包装数据！");
                                return;
                            }
                            for (int i = 0; i < infos.size(); i++) {
                                Map<String, String> map = new HashMap<>();
                                map.put("unitid", infos.getJSONObject(i).getIntValue("unitid") + "");
                                map.put("name", infos.getJSONObject(i).getString("unitvalue"));
                                spbzData.add(map);
                            }
                            spbzAdapter = new SpinerAdapter(activity, spbzData);
                            // Index 0 exists here because the empty case has already returned.
                            spbzAdapter.refreshData(spbzData, 0);
                            spbzSpiner.setAdatper(spbzAdapter);
                            yhjSpbzTv.setText(spbzData.get(0).get("name"));
                            spbzIdStr = spbzData.get(0).get("unitid");
                            spbzSpiner.setItemListener(spbzSelect);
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
            });
        } else {
            ToastUtil.showMessage(activity, "网络断开！");
        }
    }

    /**
     * The int argument is the newly checked button id. Any other id leaves the stored code
     * unchanged.
     */
    private RadioGroup.OnCheckedChangeListener lxChange = new RadioGroup.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(RadioGroup radioGroup, int i) {
            if (i == lxJe.getId()) {
                yhjLxStr = "1";
            } else if (i == lxTy.getId()) {
                yhjLxStr = "0";
            }
        }
    };

    private RadioGroup.OnCheckedChangeListener ljlxChange = new RadioGroup.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(RadioGroup radioGroup, int i) {
            if (i == ljlxSp.getId()) {
                yhjLjlxStr = "0";
            } else if (i == ljlxTy.getId()) {
                yhjLjlxStr = "2";
            }
        }
    };

    private RadioGroup.OnCheckedChangeListener gkljChange = new RadioGroup.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(RadioGroup radioGroup, int i) {
            if (i == gkljGk.getId()) {
                yhjGkljStr = "0";
            } else if (i == gkljBgk.getId()) {
                yhjGkljStr = "1";
            }
        }
    };

    /**
     * Sends the edited coupon as form fields together with the stored token. The type field is
     * fixed at "1", and the start and end times are read straight from their TextViews.
     */
    private void putEditData() {
        if (checkNet.checkNet()) {
            RequestParams params = new RequestParams(yhjEditPath);
            params.addBodyParameter("ch", "1");
            params.addBodyParameter("type", "1");
            params.addBodyParameter("id", idStr);
            params.addBodyParameter("name", yhjMcStr);
            params.addBodyParameter("facevalue", yhjMzStr);
            params.addBodyParameter("count", yhjFfslStr);
            // The dropdown ids may still be null if no entry was matched or picked.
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
            // An empty string is sent when no token has been stored.
            params.addBodyParameter("token", DataUtil.getStringData(activity, "STGYS", "token", ""));
            x.http().post(params, new Callback.CommonCallback<String>() {
                @Override
                public void onCancelled(CancelledException arg0) {
                }

                @Override
                public void onError(Throwable e, boolean arg1) {
                    ToastUtil.showMessage(activity, "优惠券编辑失败！");
                }

                @Override
                public void onFinished() {
                }

                @Override
                public void onSuccess(String result) {
                    try {
                        JSONObject object = JSON.parseObject(result);
                        int code = object.getIntValue("code");
                        // Code 0 closes the screen after a success message. -111 means the product
                        // is already in another activity. Any other code shows a generic failure.
                        if (0 == code) {
                            ToastUtil.showMessage(activity, "优惠券编辑成功");
                            activityFinish();
                        } else if (-401 == code) {
                            ToastUtil.showMessage(activity, "请先登录！");
                            quiteUser();
                        } else if (-111 == code) {
                            ToastUtil.showMessage(activity, "该商品已添加其他活动，暂时不能添加！");
                        } else {
                            ToastUtil.showMessage(activity, "优惠券编辑失败！");
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });
        } else {
            ToastUtil.showMessage(activity, "网络断开！");
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // If the chooser is cancelled, the current product and packaging are kept.
        if (resultCode != RESULT_OK) {
            return;
        }
        // A newly chosen product replaces goodsIdStr and reloads its packaging list. The earlier
        // unit selection is cleared at once and replaced when that list arrives.
        if (requestCode == 1) {
            // The chooser returns the product as a Serializable under the key "goods".
            goodsData = (GoodsBean.DataBean) data.getExtras().getSerializable("goods");
            yhjSp.setText(goodsData.getName());
            goodsIdStr = goodsData.getId() + "";
            spbzIdStr = null;
            spbzData = null;
            yhjSpbzTv.setText("");
            getSpbzData();
        }
    }

    /**
     * Label and id are both read from the adapter's own list at the clicked position, so they
     * always describe the same row the popup showed.
     */
    private SpinerAdapter.SOnItemSelectListener spbzSelect = new SpinerAdapter.SOnItemSelectListener() {
        @Override
        public void onItemClick(int pos) {
            yhjSpbzTv.setText(spbzAdapter.getListData().get(pos).get("name"));
            spbzIdStr = spbzAdapter.getListData().get(pos).get("unitid");
        }
    };

    /**
     * Same pattern as spbzSelect, storing the level as hydjIdStr.
     */
    private SpinerAdapter.SOnItemSelectListener hydjSelect = new SpinerAdapter.SOnItemSelectListener() {
        @Override
        public void onItemClick(int pos) {
            yhjYhdjTv.setText(hydjAdapter.getListData().get(pos).get("name"));
            hydjIdStr = hydjAdapter.getListData().get(pos).get("level");
        }
    };

    /**
     * Same pattern as spbzSelect, storing the lqfsId as lqfsIdStr.
     */
    private SpinerAdapter.SOnItemSelectListener lqfsSelect = new SpinerAdapter.SOnItemSelectListener() {
        @Override
        public void onItemClick(int pos) {
            yhjLqfsTv.setText(lqfsAdapter.getListData().get(pos).get("name"));
            lqfsIdStr = lqfsAdapter.getListData().get(pos).get("lqfsId");
        }
    };
}
