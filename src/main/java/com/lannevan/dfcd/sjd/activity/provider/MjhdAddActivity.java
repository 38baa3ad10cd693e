/*
 * Builds and submits a full-reduction activity form for the supplier side. Choosing goods starts
 * GoodsChoiceActivity; its result stores the goods id and loads that goods' packaging units into a
 * dropdown, with the first unit selected by default. Radio listeners and the dropdown write the
 * type, cumulative flag and unit id into String fields, while the text inputs are read only when
 * the create button is pressed. Submission posts every collected value with the stored token, and
 * a -401 reply from either request clears saved credentials and returns to login.
 */
package com.lannevan.dfcd.sjd.activity.provider;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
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
 * =======================================
 * 描    述：供应商端 满减活动添加
 * =======================================
 */
public class MjhdAddActivity extends SuperActivity {

    @BindView(R.id.btn_back)
    LinearLayout backBtn;
    @BindView(R.id.tv_title)
    TextView title;
    @BindView(R.id.et_mjhdMc)
    EditText mjhdMc;
    @BindView(R.id.rg_mjhdLx)
    RadioGroup mjhdLxRg;
    @BindView(R.id.rb_lxSp)
    RadioButton lxSp;
    @BindView(R.id.rb_lxJe)
    RadioButton lxJe;
    @BindView(R.id.ll_lxsp)
    LinearLayout lxspLayout;
    @BindView(R.id.ll_lxje)
    LinearLayout lxjeLayout;
    @BindView(R.id.et_mjhdMztj)
    EditText mjhdMztj;
    @BindView(R.id.tv_mjhdSp)
    TextView mjhdSp;
    @BindView(R.id.ll_mjhdSpbz)
    LinearLayout mjhdSpbz;
    @BindView(R.id.tv_mjhdSpbz)
    TextView mjhdSpbzTv;
    @BindView(R.id.et_mjhdJs)
    EditText mjhdJs;
    @BindView(R.id.et_mjhdJmje)
    EditText mjhdJmje;
    @BindView(R.id.tv_mjhdKssj)
    TextView mjhdKssj;
    @BindView(R.id.tv_mjhdJssj)
    TextView mjhdJssj;
    @BindView(R.id.et_mjhdHdsl)
    EditText mjhdHdsl;
    @BindView(R.id.rg_mjhdGklj)
    RadioGroup mjhdGkljRg;
    @BindView(R.id.rb_gkljGk)
    RadioButton gkljGk;
    @BindView(R.id.rb_gkljBgk)
    RadioButton gkljBgk;
    @BindView(R.id.btn_mjhdCj)
    Button mjhdCjBtn;

    /**
     * Holds the trimmed text of the count input, read only on submit and sent as "count".
     */
    private String mjhdJsStr = null;
    private String mjhdMcStr = null;    //活动名称
    /**
     * Set to the first unit's id after units load, to the picked unit's id on dropdown selection,
     * and back to null when the server returns no units.
     */
    private String spbzIdStr = null;    //商品包装
    private String mjhdLxStr = "1";     //活动类型  1：商品   0：金额
    /**
     * Stays null until a goods pick returns; it is sent as "sskuid" when loading units and as
     * "spuid" on submit.
     */
    private String goodsIdStr= null;    //商品Id
    private String mjhdMztjStr = null;  //满足条件
    private String mjhdGkljStr = "0";   //是否可累计 0：可  1：不可
    private String mjhdJmjeStr = null;  //减免金额
    private String mjhdHdslStr = null;  //活动数量

    /**
     * Only its name and id are read, right after the goods pick returns.
     */
    private GoodsBean.DataBean goodsData;    //商品信息

    private SpinerPopWindow spbzSpiner;                 //商品包装下拉框
    private com.lannevan.dfcd.sjd.widget.SpinerAdapter spbzAdapter;    //商品包装适配器
    /**
     * Null until the first successful unit response, and the packaging click handler treats null
     * as "no goods chosen yet"; after a reply with no units it is an empty list instead.
     */
    private List<Map<String,String>> spbzData;      //商品包装数据

    /**
     * Both URLs are joined once, when the activity instance is created, from the serverURL value
     * at that moment.
     */
    private String getSpbzPath = MApplication.serverURL + "/api/apps/Activities/getSskuUnit";   //商品包装
    private String mjhdAddPath = MApplication.serverURL + "/api/apps/Activities/updateFullcut";   //添加满减活动

    @Override
    protected int getLayoutId() {
        return R.layout.activity_mjhd_add;
    }

    @Override
    protected void initData() {
        super.initData();
        // One popup is kept for the activity's life; each unit load swaps in a new adapter rather
        // than a new popup.
        spbzSpiner = new SpinerPopWindow(activity);     //商品包装下拉框
    }

    @Override
    protected void codeLogic() {
        super.codeLogic();

        title.setText("满减活动创建");
        backBtn.setVisibility(View.VISIBLE);

        //活动类型
        mjhdLxRg.setOnCheckedChangeListener(lxChange);
        //是否可累计
        mjhdGkljRg.setOnCheckedChangeListener(gkljChange);
    }

    /**
     * Every click handled here comes through the listeners attached in
     * MjhdAddActivity_ViewBinding, which forward the clicked view.
     */
    @OnClick({R.id.btn_back, R.id.tv_mjhdSp, R.id.ll_mjhdSpbz, R.id.tv_mjhdKssj, R.id.tv_mjhdJssj, R.id.btn_mjhdCj})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_back:
                activityFinish();
                break;
            case R.id.tv_mjhdSp:
                //选择所需满减商品
                startActivityForResult(GoodsChoiceActivity.class, null,1);
                // Request code 1 is the one onActivityResult matches to read the chosen goods.
                overridePendingTransition(R.anim.left_in, R.anim.left_out);
                break;
            case R.id.ll_mjhdSpbz:
                //商品包装选择
                if(spbzData == null){
                    ToastUtil.showMessage(activity, "请先选择对应的商品！");
                    return;
                }

                showMjhdSpbz();
                break;
            case R.id.tv_mjhdKssj:
                //开始时间选择
                hideKey();

                // The keyboard is hidden first so it does not sit over the picker; putAddData
                // later sends whatever text these two TextViews hold, with no check that it is
                // set.
                TimePicker.getDatetime(activity,mjhdKssj);
                break;
            case R.id.tv_mjhdJssj:
                //结束时间选择
                hideKey();

                TimePicker.getDatetime(activity,mjhdJssj);
                break;
            case R.id.btn_mjhdCj:
                //创建活动
                mjhdMcStr = mjhdMc.getText().toString().trim();
                mjhdJsStr = mjhdJs.getText().toString().trim();
                mjhdJmjeStr = mjhdJmje.getText().toString().trim();
                mjhdHdslStr = mjhdHdsl.getText().toString().trim();
                mjhdMztjStr = mjhdMztj.getText().toString().trim();

                // Checks run in order name, reduction amount, quantity and stop at the first empty
                // one, focusing it; with name and amount both blank, only the name message shows.
                // Condition, count, goods and times are not checked.
                if("".equals(mjhdMcStr) || mjhdMcStr == null){
                    ToastUtil.showMessage(activity,"名称不能为空！");
                    mjhdMc.requestFocus();
                    return;
                }

                if("".equals(mjhdJmjeStr) || mjhdJmjeStr == null){
                    ToastUtil.showMessage(activity,"减免金额不能为空！");
                    mjhdJmje.requestFocus();
                    return;
                }

                if("".equals(mjhdHdslStr) || mjhdHdslStr == null){
                    ToastUtil.showMessage(activity,"活动数量不能为空！");
                    mjhdHdsl.requestFocus();
                    return;
                }

                // Every guard has passed here, so the request uses the strings just read plus the
                // listener-set fields.
                putAddData();
                break;
        }
    }

    //显示商品包装选项
    private void showMjhdSpbz() {
        // The width is taken from the row each time, so the dropdown lines up with it even if the
        // row was resized.
        spbzSpiner.setWidth(mjhdSpbz.getWidth());
        spbzSpiner.showAsDropDown(mjhdSpbz);
    }

    //用户身份已过期，登出重新登录
    private void quiteUser() {
        // Blanks five keys in the "STGYS" store, so any later request here would send an empty
        // token.
        DataUtil.setStringData(activity, "STGYS", "username", "");
        DataUtil.setStringData(activity, "STGYS", "password", "");
        DataUtil.setStringData(activity, "STGYS", "userName", "");
        DataUtil.setStringData(activity, "STGYS", "userId", "");
        DataUtil.setStringData(activity, "STGYS", "token", "");

        // LoginActivity is started before this screen finishes, so the user lands on login rather
        // than the previous screen.
        startActivity(LoginActivity.class, null);
        overridePendingTransition(R.anim.left_in, R.anim.left_out);
        finishActivity();
    }

    //隐藏软键盘
    private void hideKey() {
        // With no focused view there is no window token to use, so nothing is hidden.
        View focus = activity.getCurrentFocus();
        if (focus != null) {
            ((InputMethodManager)getSystemService(Context.INPUT_METHOD_SERVICE))
                    .hideSoftInputFromWindow(focus.getWindowToken(),
                            InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }

    //请求商品包装
    private void getSpbzData(){
        // When the check fails, no request is made and only the disconnected message shows.
        if (checkNet.checkNet()) {
            RequestParams params = new RequestParams(getSpbzPath);
            params.addBodyParameter("ch","1");
            params.addBodyParameter("sskuid",goodsIdStr);
            x.http().post(params, new Callback.CommonCallback<String>() {
                @Override
                public void onSuccess(String result) {
                    try {
                        JSONObject jsonObject = JSON.parseObject(result);
                        int code = jsonObject.getIntValue("code");
                        // A fresh list is built on every success, so units from a previously
                        // chosen goods never mix with the new ones.
                        if (code == 0) {
                            JSONArray data = jsonObject.getJSONArray("data");
                            spbzData = new ArrayList<>();

                            if (data != null && data.size() > 0) {
                                for (int i = 0; i < data.size(); i++) {
                                    Map<String,String> map = new HashMap<>();
                                    // fastjson's getIntValue yields 0 for a missing key, so such
                                    // an entry gets the id "0".
                                    map.put("unitid", "" + data.getJSONObject(i).getIntValue("unitid"));
                                    map.put("name", data.getJSONObject(i).getString("unitvalue"));
                                    spbzData.add(map);
                                }

                                //刷新商品包装下拉列表
                                spbzAdapter = new com.lannevan.dfcd.sjd.widget.SpinerAdapter(activity, spbzData);
                                spbzAdapter.refreshData(spbzData, 0);
                                spbzSpiner.setAdatper(spbzAdapter);

                                //默认选择第一个
                                mjhdSpbzTv.setText(spbzData.get(0).get("name"));
                                spbzIdStr = spbzData.get(0).get("unitid");
                                // The selection listener is attached only when units exist.
                                spbzSpiner.setItemListener(spbzSelect);
                            } else {
                                // Clearing the id and label keeps the previous goods' unit from
                                // being submitted with the new goods.
                                spbzIdStr = null;
                                mjhdSpbzTv.setText("");
                                spbzAdapter = new com.lannevan.dfcd.sjd.widget.SpinerAdapter(activity, spbzData);
                                spbzSpiner.setAdatper(spbzAdapter);
                                ToastUtil.showMessage(activity, "暂无商品包装数据！");
                            }
                        } else if (-401 == code) {
                            ToastUtil.showMessage(activity, "请先登录！");
                            quiteUser();
                        }else {
                            ToastUtil.showMessage(activity, "数据加载失败！");
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                // Network errors show a failure message; cancellations show nothing.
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

    //添加请求
    private void putAddData(){
        if (checkNet.checkNet()) {
            RequestParams params = new RequestParams(mjhdAddPath);
            params.addBodyParameter("ch", "1");
            // Every value goes as a string body field, and "type" is fixed to "0"; the token comes
            // from the same store that quiteUser blanks.
            params.addBodyParameter("type", "0");
            params.addBodyParameter("name", mjhdMcStr);
            params.addBodyParameter("count", mjhdJsStr);
            params.addBodyParameter("spuid",goodsIdStr);
            params.addBodyParameter("stock",mjhdHdslStr);
            params.addBodyParameter("acttype",mjhdLxStr);
            params.addBodyParameter("status",mjhdGkljStr);
            params.addBodyParameter("unitstype",spbzIdStr);
            params.addBodyParameter("subprice",mjhdJmjeStr);
            params.addBodyParameter("fullprice",mjhdMztjStr);
            params.addBodyParameter("start",mjhdKssj.getText().toString().trim());
            params.addBodyParameter("end",mjhdJssj.getText().toString().trim());
            params.addBodyParameter("token", DataUtil.getStringData(activity, "STGYS", "token", ""));
            x.http().post(params, new Callback.CommonCallback<String>() {
                @Override
                public void onSuccess(String result) {
                    try {
                        JSONObject jsonObject = JSON.parseObject(result);
                        int code = jsonObject.getIntValue("code");
                        // Success shows a toast and closes the screen; -401 forces re-login, -111
                        // reports the goods as taken by another activity, and any other code shows
                        // a generic failure.
                        if (code == 0) {
                            ToastUtil.showMessage(activity,"满减活动添加成功");

                            activityFinish();
                        } else if (-401 == code) {
                            ToastUtil.showMessage(activity, "请先登录！");
                            quiteUser();
                        } else if(-111 == code){
                            ToastUtil.showMessage(activity,"该商品已添加其他活动，暂时不能添加！");
                        }else {
                            ToastUtil.showMessage(activity,"满减活动添加失败！");
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onError(Throwable ex, boolean isOnCallback) {
                    ToastUtil.showMessage(activity, "满减活动添加失败！");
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
        // Only an OK result for request code 1 is handled, so a cancelled pick keeps the earlier
        // goods, units and selection.
        switch (resultCode) {
            case RESULT_OK:
                switch (requestCode) {
                    case 1:
                        //商品信息
                        Bundle bundle = data.getExtras();//得到传过来的bundle
                        // The picker must put a serializable GoodsBean.DataBean under "goods" for
                        // this cast and the reads below to work.
                        goodsData = (GoodsBean.DataBean) bundle.getSerializable("goods");
                        mjhdSp.setText(goodsData.getName());
                        goodsIdStr = goodsData.getId() + "";
                        //去请求商品包装数据
                        getSpbzData();

                        break;
                }
                break;
            default:
                break;
        }
    }

    //活动类型
    private RadioGroup.OnCheckedChangeListener lxChange = new RadioGroup.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(RadioGroup group, int checkedId) {
            // Stores "1" for goods or "0" for amount, and shows only the matching input section;
            // the hidden section's inputs are still read and sent on submit.
            if (checkedId == lxSp.getId()) {
                //商品
                mjhdLxStr = "1";
                lxspLayout.setVisibility(View.VISIBLE);
                lxjeLayout.setVisibility(View.GONE);
            } else if (checkedId == lxJe.getId()) {
                //金额
                mjhdLxStr = "0";
                lxspLayout.setVisibility(View.GONE);
                lxjeLayout.setVisibility(View.VISIBLE);
            }
        }
    };

    //是否可累计
    private RadioGroup.OnCheckedChangeListener gkljChange = new RadioGroup.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(RadioGroup group, int checkedId) {
            // Stores "0" for cumulative and "1" for not cumulative.
            if (checkedId == gkljGk.getId()) {
                mjhdGkljStr = "0";
            } else if (checkedId == gkljBgk.getId()) {
                mjhdGkljStr = "1";
            }
        }
    };

    //商品包装选择
    private com.lannevan.dfcd.sjd.widget.SpinerAdapter.SOnItemSelectListener spbzSelect = new com.lannevan.dfcd.sjd.widget.SpinerAdapter.SOnItemSelectListener(){
        @Override
        public void onItemClick(int pos) {
            // pos indexes the adapter's list; its "name" is shown and its "unitid" is kept for the
            // submit.
            mjhdSpbzTv.setText(spbzAdapter.getListData().get(pos).get("name"));
            spbzIdStr = spbzAdapter.getListData().get(pos).get("unitid");
        }
    };
}
