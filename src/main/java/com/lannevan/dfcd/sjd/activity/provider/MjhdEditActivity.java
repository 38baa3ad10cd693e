/*
 * Edits an existing full-reduction activity. The bean passed in the launching intent fills the
 * form, the user adjusts fields, and the changes are posted to the server. initData reads the
 * bean, and codeLogic locks the activity type and calls getMjhdData, which copies the bean's
 * values into the views and into the String fields that putEditData later sends. The
 * packaging-unit dropdown is filled by a server request keyed on goodsIdStr: on open,
 * flageSpbzData preselects the bean's stored unit, and after a new goods item is picked,
 * getSpbzData preselects the first unit. A -401 reply from any request clears the saved login and
 * returns to LoginActivity.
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
import com.lannevan.dfcd.sjd.bean.provider.YjhdMjhdBean;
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
 * 满减活动编辑
 */
public class MjhdEditActivity extends SuperActivity {

    @BindView(R.id.btn_back)
    LinearLayout backBtn;
    @BindView(R.id.tv_title)
    TextView title;

    @BindView(R.id.btn_mjhdCj)
    Button mjhdCjBtn;
    @BindView(R.id.et_mjhdMc)
    EditText mjhdMc;
    @BindView(R.id.et_mjhdJs)
    EditText mjhdJs;
    @BindView(R.id.rg_mjhdGklj)
    RadioGroup mjhdGkljRg;
    @BindView(R.id.rg_mjhdLx)
    RadioGroup mjhdLxRg;
    @BindView(R.id.rb_lxSp)
    RadioButton lxSp;
    @BindView(R.id.rb_lxJe)
    RadioButton lxJe;
    @BindView(R.id.rb_gkljGk)
    RadioButton gkljGk;
    @BindView(R.id.rb_gkljBgk)
    RadioButton gkljBgk;
    @BindView(R.id.ll_lxsp)
    LinearLayout lxspLayout;
    @BindView(R.id.ll_lxje)
    LinearLayout lxjeLayout;
    @BindView(R.id.tv_mjhdSp)
    TextView mjhdSp;
    @BindView(R.id.tv_mjhdKssj)
    TextView mjhdKssj;
    @BindView(R.id.tv_mjhdJssj)
    TextView mjhdJssj;
    @BindView(R.id.et_mjhdJmje)
    EditText mjhdJmje;
    @BindView(R.id.et_mjhdHdsl)
    EditText mjhdHdsl;
    @BindView(R.id.et_mjhdMztj)
    EditText mjhdMztj;
    @BindView(R.id.ll_mjhdSpbz)
    LinearLayout mjhdSpbz;
    @BindView(R.id.tv_mjhdSpbz)
    TextView mjhdSpbzTv;

    /**
     * Created once in initData and reused for the life of the screen; each unit load attaches a
     * new adapter to it instead of building a new pop-up.
     */
    private SpinerPopWindow spbzSpiner; // 商品包装单位

    /**
     * Stays null until a unit request returns code 0, and the packaging click checks this to
     * decide between the hint and the dropdown. Each map holds two string keys, unitid and name,
     * taken from the reply's unitid and unitvalue.
     */
    private List<Map<String, String>> spbzData;
    private SpinerAdapter spbzAdapter;

    /**
     * Activity being edited, read from the mjhdBean extra. When it is null, getMjhdData returns at
     * once and the form stays empty.
     */
    private YjhdMjhdBean.DataBean data;
    private GoodsBean.DataBean goodsData;
    private String idStr = null;
    private String mjhdJsStr = null;
    private String mjhdMcStr = null;
    /**
     * Unit id sent as unitstype. It is set by a unit load or a dropdown pick, and becomes null
     * after a goods item with no units is chosen.
     */
    private String spbzIdStr = null;
    /**
     * "1" means the per-piece type, whose threshold is the count field, and "0" means the amount
     * type, whose threshold is the fullprice field. getMjhdData sets it from usetype, and it is
     * sent as acttype.
     */
    private String mjhdLxStr = "1";
    /**
     * Goods id, set from the bean and replaced when a goods item is chosen. Both unit requests
     * send it as sskuid, so it must be assigned before either request runs. It is also sent as
     * spuid on save.
     */
    private String goodsIdStr = null;
    private String mjhdMztjStr = null;
    /**
     * "0" when the public button is checked and "1" otherwise. getMjhdData derives it from status,
     * gkljChange keeps it in step with the buttons, and putEditData sends it as status.
     */
    private String mjhdGkljStr = "0";
    private String mjhdJmjeStr = null;
    private String mjhdHdslStr = null;

    private String getSpbzPath = MApplication.serverURL + "/api/apps/Activities/getSskuUnit";
    private String mjhdEditPath = MApplication.serverURL + "/api/apps/Activities/updateFullcut";

    @Override
    protected int getLayoutId() {
        return R.layout.activity_mjhd_edit;
    }

    /**
     * Only reads the bean and creates the unit pop-up; the views are filled later from codeLogic.
     */
    @Override
    protected void initData() {
        super.initData();

        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            data = (YjhdMjhdBean.DataBean) bundle.getSerializable("mjhdBean");
        }

        spbzSpiner = new SpinerPopWindow(activity);
    }

    @Override
    protected void codeLogic() {
        super.codeLogic();

        title.setText("满减活动编辑");
        backBtn.setVisibility(View.VISIBLE);

        // The type buttons and their group are disabled so the type taken from the bean cannot be
        // changed while editing. getMjhdData still checks the matching button in code.
        lxSp.setEnabled(false);
        lxJe.setEnabled(false);
        mjhdLxRg.setEnabled(false);

        /**
         * 是否公开
         */
        mjhdGkljRg.setOnCheckedChangeListener(gkljChange);

        // Called after gkljChange is attached, so the setChecked calls inside getMjhdData also
        // pass through the listener. The listener assigns the same value that getMjhdData sets, so
        // the two stay consistent.
        getMjhdData();
    }

    @OnClick({R.id.btn_back, R.id.btn_mjhdCj, R.id.ll_mjhdSpbz, R.id.tv_mjhdKssj, R.id.tv_mjhdJssj, R.id.tv_mjhdSp})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_back:
                activityFinish();
                break;
            case R.id.btn_mjhdCj:
                /**
                 * 提交满减活动修改
                 */
                mjhdMcStr = mjhdMc.getText().toString().trim();
                mjhdJsStr = mjhdJs.getText().toString().trim();
                mjhdJmjeStr = mjhdJmje.getText().toString().trim();
                mjhdHdslStr = mjhdHdsl.getText().toString().trim();
                mjhdMztjStr = mjhdMztj.getText().toString().trim();

                // Only the name, reduction amount and activity quantity are required. The count
                // and threshold fields are sent as typed, even when empty.
                if ("".equals(mjhdMcStr) || mjhdMcStr == null) {
                    ToastUtil.showMessage(activity, "名称不能为空！");
                    mjhdMc.requestFocus();
                } else if ("".equals(mjhdJmjeStr) || mjhdJmjeStr == null) {
                    ToastUtil.showMessage(activity, "减免金额不能为空！");
                    mjhdJmje.requestFocus();
                } else if ("".equals(mjhdHdslStr) || mjhdHdslStr == null) {
                    ToastUtil.showMessage(activity, "活动数量不能为空！");
                    mjhdHdsl.requestFocus();
                } else {
                    putEditData();
                }
                break;
            // The dropdown opens only once a unit list has loaded. Before that, a hint asks the
            // user to choose goods first.
            case R.id.ll_mjhdSpbz:
                /**
                 * 商品包装
                 */
                if (spbzData == null) {
                    ToastUtil.showMessage(activity, "请先选择对应的商品！");
                } else {
                    showMjhdSpbz();
                }
                break;
            // Both date fields use the same picker, which writes its result into the passed
            // TextView; putEditData later reads that text.
            case R.id.tv_mjhdKssj:
                /**
                 * 开始时间
                 */
                TimePicker.getDatetime(activity, mjhdKssj);
                break;
            case R.id.tv_mjhdJssj:
                /**
                 * 结束时间
                 */
                TimePicker.getDatetime(activity, mjhdJssj);
                break;
            // Request code 1 is the value onActivityResult checks before reading the chosen goods.
            case R.id.tv_mjhdSp:
                /**
                 * 满减商品选择
                 */
                startActivityForResult(GoodsChoiceActivity.class, null, 1);
                overridePendingTransition(R.anim.left_in, R.anim.left_out);
                break;
        }
    }

    /**
     * 商品包装
     */
    private void showMjhdSpbz() {
        // The pop-up width is matched to the packaging row before showing, so the dropdown lines
        // up under it.
        spbzSpiner.setWidth(mjhdSpbz.getWidth());
        spbzSpiner.showAsDropDown(mjhdSpbz);
    }

    private RadioGroup.OnCheckedChangeListener lxChange = new RadioGroup.OnCheckedChangeListener() {
        public void onCheckedChanged(RadioGroup group, int checkedId) {
            if (checkedId == lxSp.getId()) {
                mjhdLxStr = "1";
                lxspLayout.setVisibility(View.VISIBLE);
                lxjeLayout.setVisibility(View.GONE);
            } else if (checkedId == lxJe.getId()) {
                mjhdLxStr = "0";
                lxspLayout.setVisibility(View.GONE);
                lxjeLayout.setVisibility(View.VISIBLE);
            }
        }
    };

    /**
     * Maps the public button to "0" and the non-public button to "1"; any other id leaves the
     * value unchanged.
     */
    private RadioGroup.OnCheckedChangeListener gkljChange = new RadioGroup.OnCheckedChangeListener() {
        public void onCheckedChanged(RadioGroup group, int checkedId) {
            if (checkedId == gkljGk.getId()) {
                mjhdGkljStr = "0";
            } else if (checkedId == gkljBgk.getId()) {
                mjhdGkljStr = "1";
            }
        }
    };

    /**
     * 获取满减数据
     */
    private void getMjhdData() {
        // Without a bean there is nothing to prefill, so the fields keep their defaults and idStr
        // stays null.
        if (data == null) {
            return;
        }

        mjhdMc.setText(data.getActname());

        // A usetype of 0 selects the amount type: fullvalue goes into the threshold field and only
        // the amount layout is shown. Any other value selects the piece type and fills the count
        // field. For example, usetype 2 gives mjhdLxStr "1" and shows the count layout.
        if (data.getUsetype() == 0) {
            mjhdLxStr = "0";
            lxJe.setChecked(true);
            lxSp.setChecked(false);
            mjhdMztj.setText(data.getFullvalue() + "");
            lxspLayout.setVisibility(View.GONE);
            lxjeLayout.setVisibility(View.VISIBLE);
        } else {
            mjhdLxStr = "1";
            lxJe.setChecked(false);
            lxSp.setChecked(true);
            mjhdJs.setText(data.getCount() + "");
            lxspLayout.setVisibility(View.VISIBLE);
            lxjeLayout.setVisibility(View.GONE);
        }

        // Numeric bean values are turned into strings with + "" because every request parameter is
        // added as a string.
        idStr = data.getId() + "";

        goodsIdStr = data.getSpuid() + "";
        mjhdSp.setText(data.getSpuname());

        mjhdJmje.setText(data.getSubvalue() + "");
        mjhdKssj.setText(data.getStarttime());
        mjhdJssj.setText(data.getEndtime());
        mjhdHdsl.setText(data.getStock() + "");

        // A status of 0 checks the public button, and any other status checks the non-public one.
        if (data.getStatus() == 0) {
            mjhdGkljStr = "0";
            gkljGk.setChecked(true);
            gkljBgk.setChecked(false);
        } else {
            mjhdGkljStr = "1";
            gkljGk.setChecked(false);
            gkljBgk.setChecked(true);
        }

        // Must run after goodsIdStr is assigned above, because the unit request sends it. The
        // stored unit id is passed as a string so it can be compared with the string unitid keys
        // built from the reply.
        flageSpbzData(data.getProUnitID() + "");
    }

    /**
     * Overwrites each saved login value in the STGYS store with an empty string, opens
     * LoginActivity and closes this screen. Every request calls it on a -401 reply.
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
     * Reads the picked row from whichever adapter the latest unit load installed, and updates both
     * the label and the id that is sent on save.
     */
    private SpinerAdapter.SOnItemSelectListener spbzSelect = new SpinerAdapter.SOnItemSelectListener() {
        public void onItemClick(int pos) {
            mjhdSpbzTv.setText((CharSequence) ((Map) spbzAdapter.getListData().get(pos)).get("name"));
            spbzIdStr = (String) ((Map) spbzAdapter.getListData().get(pos)).get("unitid");
        }
    };

    /**
     * 获取商品包装数据
     */
    private void flageSpbzData(final String proUnitID) {
        // Runs when the screen opens. It loads the units for goodsIdStr and preselects the one
        // whose unitid equals proUnitID. For example, proUnitID "5" with reply unitids 3 and 5
        // matches index 1, which sets that row's name as the label and spbzIdStr to "5".
        if (checkNet.checkNet()) {
            RequestParams params = new RequestParams(getSpbzPath);
            params.addBodyParameter("ch", "1");
            params.addBodyParameter("sskuid", goodsIdStr);

            x.http().post(params, new Callback.CommonCallback<String>() {
                @Override
                public void onSuccess(String result) {
                    try {
                        JSONObject object = JSON.parseObject(result);
                        int code = object.getIntValue("code");
                        if (code == 0) {
                            JSONArray dataArray = object.getJSONArray("data");

                            // Replaced on every code 0 reply, even an empty one, so spbzData is no
                            // longer null afterward.
                            spbzData = new ArrayList<>();
                            if (dataArray != null && dataArray.size() > 0) {
                                for (int i = 0; i < dataArray.size(); i++) {
                                    Map<String, String> map = new HashMap<>();
                                    // fastjson's getIntValue returns 0 for a missing unitid, so
                                    // such an entry is stored as "0".
                                    map.put("unitid", dataArray.getJSONObject(i).getIntValue("unitid") + "");
                                    map.put("name", dataArray.getJSONObject(i).getString("unitvalue"));
                                    spbzData.add(map);
                                }

                                spbzAdapter = new SpinerAdapter(activity, spbzData);
                                spbzSpiner.setAdatper(spbzAdapter);

                                // The adapter is attached to the pop-up whether or not a unit
                                // matches proUnitID. If none matches, the label and spbzIdStr keep
                                // their previous values.
                                for (int i = 0; i < spbzData.size(); i++) {
                                    if (proUnitID.equals(spbzData.get(i).get("unitid"))) {
                                        // Passes the matched index to the adapter and then
                                        // attaches it to the pop-up again.
                                        spbzAdapter.refreshData(spbzData, i);
                                        spbzSpiner.setAdatper(spbzAdapter);
                                        mjhdSpbzTv.setText(spbzData.get(i).get("name"));
                                        spbzIdStr = spbzData.get(i).get("unitid");
                                        break;
                                    }
                                }

                                // The pick listener is attached only when the reply holds at least
                                // one unit.
                                spbzSpiner.setItemListener(spbzSelect);
                            } else {
                                ToastUtil.showMessage(activity, "暂无商品包装数据！");
                            }
                        } else if (-401 == code) {
                            ToastUtil.showMessage(activity, "请先登录！");
                            quiteUser();
                        } else {
                            ToastUtil.showMessage(activity, "数据加载失败！");
                        }
                    } catch (Exception e) {
                        // Parse errors and missing fields are only logged, so the user sees no
                        // message for them.
                        e.printStackTrace();
                    }
                }

                @Override
                public void onError(Throwable ex, boolean isOnCallback) {
                    // A transport failure shows the same message as a non-zero reply code.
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
     * 获取商品包装数据
     */
    private void getSpbzData() {
        // Runs after a new goods item is chosen. It always defaults to the first unit, because the
        // bean's stored unit belonged to the earlier goods.
        if (checkNet.checkNet()) {
            RequestParams params = new RequestParams(getSpbzPath);
            params.addBodyParameter("ch", "1");
            params.addBodyParameter("sskuid", goodsIdStr);

            x.http().post(params, new Callback.CommonCallback<String>() {
                @Override
                public void onSuccess(String result) {
                    try {
                        JSONObject object = JSON.parseObject(result);
                        int code = object.getIntValue("code");
                        if (code == 0) {
                            JSONArray dataArray = object.getJSONArray("data");

                            spbzData = new ArrayList<>();
                            if (dataArray != null && dataArray.size() > 0) {
                                for (int i = 0; i < dataArray.size(); i++) {
                                    Map<String, String> map = new HashMap<>();
                                    map.put("unitid", dataArray.getJSONObject(i).getIntValue("unitid") + "");
                                    map.put("name", dataArray.getJSONObject(i).getString("unitvalue"));
                                    spbzData.add(map);
                                }

                                spbzAdapter = new SpinerAdapter(activity, spbzData);
                                // Index 0 is safe here because this branch is reached only when
                                // the list has at least one entry.
                                spbzAdapter.refreshData(spbzData, 0);
                                spbzSpiner.setAdatper(spbzAdapter);
                                mjhdSpbzTv.setText(spbzData.get(0).get("name"));
                                spbzIdStr = spbzData.get(0).get("unitid");

                                spbzSpiner.setItemListener(spbzSelect);
                            } else {
                                // With no units, an empty adapter replaces the old one, and the
                                // label and spbzIdStr are cleared so that no unit of the earlier
                                // goods is sent.
                                spbzAdapter = new SpinerAdapter(activity, spbzData);
                                spbzSpiner.setAdatper(spbzAdapter);
                                mjhdSpbzTv.setText("");
                                spbzIdStr = null;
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

    /**
     * 满减活动修改
     */
    private void putEditData() {
        // Sends every form field whatever the type, so both count and fullprice are included. The
        // start and end dates are read directly from the picker text views, not from stored
        // fields.
        if (checkNet.checkNet()) {
            RequestParams params = new RequestParams(mjhdEditPath);
            params.addBodyParameter("ch", "1");
            params.addBodyParameter("type", "1");
            params.addBodyParameter("id", idStr);
            params.addBodyParameter("name", mjhdMcStr);
            params.addBodyParameter("count", mjhdJsStr);
            params.addBodyParameter("spuid", goodsIdStr);
            params.addBodyParameter("stock", mjhdHdslStr);
            params.addBodyParameter("acttype", mjhdLxStr);
            params.addBodyParameter("status", mjhdGkljStr);
            params.addBodyParameter("unitstype", spbzIdStr);
            params.addBodyParameter("subprice", mjhdJmjeStr);
            params.addBodyParameter("fullprice", mjhdMztjStr);
            params.addBodyParameter("start", mjhdKssj.getText().toString().trim());
            params.addBodyParameter("end", mjhdJssj.getText().toString().trim());
            // The token comes from the same STGYS store that quiteUser clears.
            params.addBodyParameter("token", DataUtil.getStringData(activity, "STGYS", "token", ""));

            x.http().post(params, new Callback.CommonCallback<String>() {
                @Override
                public void onSuccess(String result) {
                    try {
                        JSONObject object = JSON.parseObject(result);
                        int code = object.getIntValue("code");
                        // Code 0 finishes this screen with a result and no data. Code -111 keeps
                        // the user on the form, so another goods item can be chosen and the save
                        // tried again.
                        if (code == 0) {
                            ToastUtil.showMessage(activity, "满减活动编辑成功");
                            activityFinishForResult(null);
                        } else if (-401 == code) {
                            ToastUtil.showMessage(activity, "请先登录！");
                            quiteUser();
                        } else if (-111 == code) {
                            ToastUtil.showMessage(activity, "该商品已添加其他活动，暂时不能添加！");
                        } else {
                            ToastUtil.showMessage(activity, "满减活动编辑失败！");
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onError(Throwable ex, boolean isOnCallback) {
                    // A network failure is reported as an edit failure, and the form stays open
                    // with its values.
                    ToastUtil.showMessage(activity, "满减活动编辑失败！");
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
        // Any result other than OK, such as backing out of the goods list, leaves the current
        // goods and unit unchanged.
        if (resultCode != RESULT_OK) {
            return;
        }

        if (requestCode == 1) {
            // Reads the chosen goods from the goods extra, then reloads the units so that
            // spbzIdStr belongs to the new goods id.
            goodsData = (GoodsBean.DataBean) data.getExtras().getSerializable("goods");
            mjhdSp.setText(goodsData.getName());
            goodsIdStr = goodsData.getId() + "";
            getSpbzData();
        }
    }
}
