/*
 * Edits an existing combined-goods package. A serialized YjhdZhspBean.DataBean arrives in the
 * intent, and getZhspData copies its id, name, count, times and status into the form. The submit
 * button validates the form before putEditData posts every field to updatePackage along with the
 * saved token. The status radio group and the zpspQyStr field are kept in step by the qyChange
 * listener, which is registered before the form is filled. A reply code of 0 closes the screen,
 * -401 logs the user out, and other codes or network errors show a failure toast.
 */
package com.lannevan.dfcd.sjd.activity.provider;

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
import com.alibaba.fastjson.JSONObject;
import com.lannevan.dfcd.sjd.R;
import com.lannevan.dfcd.sjd.activity.login.LoginActivity;
import com.lannevan.dfcd.sjd.api.MApplication;
import com.lannevan.dfcd.sjd.base.SuperActivity;
import com.lannevan.dfcd.sjd.bean.provider.YjhdZhspBean;
import com.lannevan.dfcd.sjd.utils.DataUtil;
import com.lannevan.dfcd.sjd.utils.TimePicker;
import com.lannevan.dfcd.sjd.utils.ToastUtil;

import org.xutils.common.Callback;
import org.xutils.http.RequestParams;
import org.xutils.x;

/**
 * 套餐编辑页
 *
 */
public class ZhspEditActivity extends SuperActivity {
    @BindView(R.id.tv_title)
    TextView title;
    @BindView(R.id.btn_back)
    LinearLayout backBtn;
    @BindView(R.id.et_zhspMc)
    EditText zhspMc;
    @BindView(R.id.et_zhspSl)
    EditText zhspSl;
    @BindView(R.id.tv_zhspKssj)
    TextView zhspKssj;
    @BindView(R.id.tv_zhspJssj)
    TextView zhspJssj;
    @BindView(R.id.et_zhspPx)
    EditText zhspPx;
    @BindView(R.id.rg_zpspQy)
    RadioGroup zpspQyRg;
    @BindView(R.id.rb_qyKq)
    RadioButton qyKq;
    @BindView(R.id.rb_qyGb)
    RadioButton qyGb;
    @BindView(R.id.btn_zhspCj)
    Button zhspCjBtn;

    /**
     * Package id as text, set only from the passed bean; it stays null if no bean came in.
     */
    private String idStr = null;
    private String zhspMcStr = null;
    private String zhspSlStr = null;
    private String zhspPxStr = null;
    /**
     * Mapping used when posting: "0" for the qyKq button and "1" for qyGb; it holds "0" until a
     * bean or a click changes it.
     */
    private String zpspQyStr = "0";      // 组合商品 开启 关闭状态

    private YjhdZhspBean.DataBean data;

    private String zhspEditPath = MApplication.serverURL+"/api/apps/Activities/updatePackage";

    @Override
    protected void initData() {
        super.initData();

        Bundle bundle = getIntent().getExtras();
        if (bundle != null){
            // Read under the key "zhspBean"; a missing extra leaves data null and the form empty.
            data = (YjhdZhspBean.DataBean) bundle.getSerializable("zhspBean");
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_zhsp_edit;
    }

    @Override
    protected void codeLogic() {
        super.codeLogic();

        title.setText("组合商品编辑");
        backBtn.setVisibility(View.VISIBLE);

        // Registered before getZhspData, so the setChecked calls there also pass through qyChange
        // and leave zpspQyStr matching the checked button.
        zpspQyRg.setOnCheckedChangeListener(qyChange);

        getZhspData();
    }

    @OnClick({R.id.btn_back,R.id.tv_zhspKssj,R.id.tv_zhspJssj,R.id.btn_zhspCj})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_back:
                activityFinish();
                break;
            case R.id.tv_zhspKssj:
                // 套餐开始时间
                TimePicker.getDatetime(activity,zhspKssj);
                break;
            case R.id.tv_zhspJssj:
                // 套餐结束时间
                TimePicker.getDatetime(activity,zhspJssj);
                break;
            case R.id.btn_zhspCj:
                // 套餐编辑
                zhspMcStr = zhspMc.getText().toString().trim();
                zhspSlStr = zhspSl.getText().toString().trim();
                zhspPxStr = zhspPx.getText().toString().trim();

                if (zhspMcStr == null || "".equals(zhspMcStr)){
                    ToastUtil.showMessage(activity,"套餐名称不能为空！");
                    zhspMc.requestFocus();
                } else if (zhspSlStr == null || "".equals(zhspSlStr)){
                    ToastUtil.showMessage(activity,"数量不能为空！");
                    zhspSl.requestFocus();
                } else if ("".equals(zhspKssj.getText().toString().trim())){
                    ToastUtil.showMessage(activity,"请选择开始时间！");
                } else if ("".equals(zhspJssj.getText().toString().trim())){
                    ToastUtil.showMessage(activity,"请选择结束时间！");
                } else {
                    putEditData();
                }
                break;
        }
    }

    /**
     * RadioGroup选择监听
     */
    private RadioGroup.OnCheckedChangeListener qyChange = new RadioGroup.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(RadioGroup group, int checkedId) {
            // A checked id that matches neither button leaves zpspQyStr unchanged.
            if (checkedId == qyKq.getId()){
                zpspQyStr = "0";
            }else if (checkedId == qyGb.getId()){
                zpspQyStr = "1";
            }
        }
    };

    private void getZhspData(){
        if (data == null){
            return;
        }

        // The numeric id and count become text through string concatenation; for example, id 15
        // gives "15".
        idStr = data.getId()+"";

        zhspMc.setText(data.getName());
        zhspSl.setText(data.getCount()+"");
        zhspKssj.setText(data.getStarttime());
        zhspJssj.setText(data.getEndtime());

        // Only status 0 selects the open button; any other value, such as 2, selects closed and is
        // sent back as "1".
        if (data.getStatus() == 0){
            zpspQyStr = "0";
            qyKq.setChecked(true);
            qyGb.setChecked(false);
        } else {
            zpspQyStr = "1";
            qyKq.setChecked(false);
            qyGb.setChecked(true);
        }
    }

    /**
     * Blanks the five login keys in the "STGYS" store, starts LoginActivity with the slide
     * animation, then closes this screen.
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
     * 组合商品 编辑
     */
    private void putEditData(){
        // Offline, only a toast is shown and nothing is posted.
        if (checkNet.checkNet()){
            RequestParams params = new RequestParams(zhspEditPath);

            params.addBodyParameter("ch", "1");
            // type and ch are always "1"; the token is read from the same "STGYS" store that
            // quiteUser clears.
            params.addBodyParameter("type", "1");
            params.addBodyParameter("id", idStr);
            params.addBodyParameter("name", zhspMcStr);
            params.addBodyParameter("count", zhspSlStr);
            params.addBodyParameter("starttime", zhspKssj.getText().toString().trim());
            params.addBodyParameter("endtime", zhspJssj.getText().toString().trim());
            params.addBodyParameter("orderby", zhspPxStr);
            params.addBodyParameter("status", zpspQyStr);
            params.addBodyParameter("token", DataUtil.getStringData(activity, "STGYS", "token", ""));

            x.http().post(params, new Callback.CommonCallback<String>() {
                @Override
                public void onSuccess(String result) {
                    try{
                        // Only the code field of the reply is read; if parsing throws, the stack
                        // trace is printed and no toast appears.
                        JSONObject object = JSON.parseObject(result);
                        int code = object.getIntValue("code");

                        if (code == 0){
                            ToastUtil.showMessage(activity,"组合商品编辑成功");
                            // On success the screen closes through activityFinishForResult,
                            // passing null.
                            activityFinishForResult(null);
                        } else if (-401 == code) {
                            ToastUtil.showMessage(activity, "请先登录！");
                            quiteUser();
                        } else {
                            ToastUtil.showMessage(activity,"组合商品编辑失败！");
                        }
                    } catch (Exception e){
                        e.printStackTrace();
                    }
                }

                @Override
                public void onError(Throwable ex, boolean isOnCallback) {
                    ToastUtil.showMessage(activity,"组合商品编辑失败！");
                }

                @Override
                public void onCancelled(CancelledException cex) {

                }

                @Override
                public void onFinished() {

                }
            });
        } else {
            ToastUtil.showMessage(activity,"网络断开！");
        }
    }
}
