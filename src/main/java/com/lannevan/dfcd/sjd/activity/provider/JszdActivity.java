/*
 * Shows the settlement bill list, lets the user filter it by status and date range, confirm
 * processing of a bill, and open a bill's order list. codeLogic attaches the status listener and
 * runs the first load. The status radio group, the Search button and a successful processing call
 * all go back through getJszdData. That method reads the shared fields typeStr, startStr and
 * endStr and replaces the list adapter with the server's result. A -401 reply to either request
 * clears the stored login data and hands over to LoginActivity.
 */
package com.lannevan.dfcd.sjd.activity.provider;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.lannevan.dfcd.sjd.R;
import com.lannevan.dfcd.sjd.activity.login.LoginActivity;
import com.lannevan.dfcd.sjd.adapter.provider.JszdAdapter;
import com.lannevan.dfcd.sjd.api.MApplication;
import com.lannevan.dfcd.sjd.base.SuperActivity;
import com.lannevan.dfcd.sjd.bean.provider.JszdBean;
import com.lannevan.dfcd.sjd.utils.DataUtil;
import com.lannevan.dfcd.sjd.utils.TimePicker;
import com.lannevan.dfcd.sjd.utils.ToastUtil;

import java.util.List;

import org.xutils.common.Callback;
import org.xutils.http.RequestParams;
import org.xutils.x;

/**
 * 结算账单界面
 */
public class JszdActivity extends SuperActivity {

    @BindView(R.id.btn_back)
    LinearLayout backBtn;
    @BindView(R.id.tv_title)
    TextView title;
    @BindView(R.id.tv_jszdStart)
    TextView jszdStart;
    @BindView(R.id.tv_jszdEnd)
    TextView jszdEnd;
    @BindView(R.id.btn_jszdSearch)
    Button jszdSearch;
    @BindView(R.id.rg_jszd_layout)
    RadioGroup secondRg;
    @BindView(R.id.rb_jszd_wcl)
    RadioButton wclRb;
    @BindView(R.id.rb_jszd_ycl)
    RadioButton yclRb;
    @BindView(R.id.lv_jszd)
    ListView jszdList;
    /**
     * Date filters sent with each list request. They change only when Search is pressed, so both
     * are null until then, and a status change reuses the dates from the last search rather than
     * what the text views currently show.
     */
    private String startStr = null, endStr = null;
    //0未处理，1已处理
    private String typeStr = "0";
    /**
     * A new adapter is created on every successful load rather than the old one being updated.
     */
    private JszdAdapter mAdapter;//账单adapter
    /**
     * Both endpoints are built from MApplication.serverURL when the activity object is created, so
     * a later change to serverURL does not reach them.
     */
    private String getJszdPath = MApplication.serverURL +
            "/api/apps/arrival/bulllist";
    private String putOperatePath = MApplication.serverURL +
            "/api/apps/arrival/editBbillsStatus";


    @Override
    protected void initData() {
        super.initData();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_jszd;
    }

    @Override
    protected void codeLogic() {
        super.codeLogic();
        // The first load below uses the defaults: status "0" and null dates.
        title.setText("结算账单");
        backBtn.setVisibility(View.VISIBLE);
        //分类选项的监听
        secondRg.setOnCheckedChangeListener(secondRgChange);
        //获取账单列表
        getJszdData();
    }

    @OnClick({R.id.btn_back, R.id.tv_jszdStart, R.id.tv_jszdEnd, R.id.btn_jszdSearch})
    public void onViewClicked(View view) {
        // The two date views pass their own TextView to TimePicker.getDate. The Search case then
        // reads back whatever text those views hold.
        switch (view.getId()) {
            case R.id.btn_back:
                activityFinish();
                break;
            case R.id.tv_jszdStart:
                //获取开始时间
                TimePicker.getDate(activity, jszdStart);
                break;
            case R.id.tv_jszdEnd:
                //获取结束时间
                TimePicker.getDate(activity, jszdEnd);
                break;
            case R.id.btn_jszdSearch:
                //查询按钮
                startStr = replaceTextViewStr(jszdStart.getText().toString().trim());
                endStr = replaceTextViewStr(jszdEnd.getText().toString().trim());
                getJszdData();
                break;
        }
    }

    /**
     * Maps the checked button to the status filter and reloads at once: wclRb gives "0" and yclRb
     * gives "1". Any other id, such as -1 when the group is cleared, gives "2".
     */
    private RadioGroup.OnCheckedChangeListener secondRgChange =
            new RadioGroup.OnCheckedChangeListener() {

                @Override
                public void onCheckedChanged(RadioGroup radioGroup, int i) {
                    if (i == wclRb.getId()) {
                        typeStr = "0";
                    } else if (i == yclRb.getId()) {
                        typeStr = "1";
                    } else {
                        typeStr = "2";
                    }
                    getJszdData();
                }
            };


    /**
     * Returns the input unchanged unless it is exactly the placeholder. Callers trim first, so
     * surrounding spaces do not defeat the match.
     */
    private String replaceTextViewStr(String str) {
        str = "请选择日期".equals(str) ? "" : str;
        return str;
    }

    /**
     * 账单处理
     */
    public void jszdOperate(final String zdIdStr) {
        // Nothing is sent until the user confirms. The bill id is final so the positive button's
        // callback can pass it to putOperateData, while the negative button only closes the
        // dialog.
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        builder.setMessage("您确定处理该账单吗？");
        builder.setTitle("提示");
        builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int id) {
                dialog.dismiss();
                putOperateData(zdIdStr);
            }
        });
        builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int id) {
                dialog.cancel();
            }
        });
        builder.create().show();
    }

    /**
     * 查账单
     */
    public void jszdFind(String orderDateStr) {
        // The string travels under the key "orderDate", which JszdDetailActivity reads back in
        // initData and posts as its "bid" parameter.
        Bundle bundle = new Bundle();
        bundle.putString("orderDate", orderDateStr);
        startActivity(JszdDetailActivity.class, bundle);
        overridePendingTransition(R.anim.left_in, R.anim.left_out);
    }


    /**
     * Blanks five keys in the "STGYS" store, including the token that every request here reads. It
     * then opens LoginActivity and finishes this screen.
     */
    private void quiteUser() {
        DataUtil.setStringData(activity, "STGYS", "username", "");
        DataUtil.setStringData(activity, "STGYS", "password", "");
        DataUtil.setStringData(activity, "STGYS", "userName", "");
        DataUtil.setStringData(activity, "STGYS", "userId", "");
        DataUtil.setStringData(activity, "STGYS", "token", "");
        startActivity(LoginActivity.class, null);
        //切换动画
        overridePendingTransition(R.anim.left_in, R.anim.left_out);
        finishActivity();
    }

    private void getJszdData() {
        // A request is made only when checkNet reports a connection. Otherwise just a toast
        // appears and the list is left as it was.
        if (checkNet.checkNet()) {
            RequestParams rp = new RequestParams(getJszdPath);
            rp.addBodyParameter("ch", "1");
            // Always asks for the first page of 10 rows, filtered by the current status and the
            // last searched dates.
            rp.addBodyParameter("page", "1");
            rp.addBodyParameter("size", "10");
            rp.addBodyParameter("status", typeStr);
            rp.addBodyParameter("endTime", endStr);
            rp.addBodyParameter("beginTime", startStr);
            rp.addBodyParameter("token", DataUtil.getStringData(activity, "STGYS", "token", ""));
            x.http().post(rp, new Callback.CommonCallback<String>() {
                @Override
                public void onSuccess(String result) {
                    try {
                        // Any exception in this block, from parsing or from reading the list, is
                        // only printed. No toast appears and the previous list stays on screen.
                        JszdBean mJszdBean = JSON.parseObject(result, JszdBean.class);
                        Log.i("--------jszd", result);
                        if (mJszdBean.getCode() == 0) {
                            List<JszdBean.DataBean> list = mJszdBean.getData();
                            // An empty list still replaces the adapter, so the screen clears as
                            // well as showing the toast.
                            if (list.size() == 0) {
                                ToastUtil.showMessage(activity, "暂无结算账单数据！");
                            }
                            mAdapter = new JszdAdapter(activity, list);
                            jszdList.setAdapter(mAdapter);
                        } else if (-401 == mJszdBean.getCode()) {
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
                    // Network or server failures show the same toast as a non-zero code, and the
                    // list is left unchanged.
                    ToastUtil.showMessage(activity, "数据加载失败！");
                }

                @Override
                public void onCancelled(Callback.CancelledException cex) {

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
     * Posts only the bill id and token. On code 0 it reloads the list with the current status and
     * dates, and -401 logs out as in getJszdData.
     */
    private void putOperateData(String billId) {
        if (checkNet.checkNet()) {
            RequestParams rp = new RequestParams(putOperatePath);
            rp.addBodyParameter("ch", "1");
            rp.addBodyParameter("billId", billId);
            rp.addBodyParameter("token", DataUtil.getStringData(activity, "STGYS", "token", ""));
            x.http().post(rp, new Callback.CommonCallback<String>() {
                @Override
                public void onSuccess(String result) {
                    try {
                        JSONObject jsonObject = JSON.parseObject(result);
                        int code = jsonObject.getIntValue("code");
                        if (code == 0) {
                            ToastUtil.showMessage(activity, "账单处理成功");
                            getJszdData();
                        } else if (-401 == code) {
                            ToastUtil.showMessage(activity, "请先登录！");
                            quiteUser();
                        } else {
                            ToastUtil.showMessage(activity, "账单处理失败！");
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onError(Throwable ex, boolean isOnCallback) {
                    ToastUtil.showMessage(activity, "账单处理失败！");
                }

                @Override
                public void onCancelled(Callback.CancelledException cex) {

                }

                @Override
                public void onFinished() {

                }
            });
        } else {
            ToastUtil.showMessage(activity, "网络断开！");
        }
    }
}
