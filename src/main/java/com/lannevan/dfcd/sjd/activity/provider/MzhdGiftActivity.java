/*
 * Shows the gifts for the id passed in the launching intent's "id" extra, and lets the user add,
 * edit or delete them. initData reads the id, and codeLogic sets the title and loads the list by
 * posting to the gift-list endpoint. A successful reply replaces the ListView's adapter. The add
 * and edit screens open with request code 1; their return, like a successful delete, triggers a
 * fresh load, so the list is rebuilt from the server rather than changed in place. A reply code of
 * -401 on either request overwrites the saved login data and opens the login screen.
 */
package com.lannevan.dfcd.sjd.activity.provider;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.lannevan.dfcd.sjd.R;
import com.lannevan.dfcd.sjd.activity.login.LoginActivity;
import com.lannevan.dfcd.sjd.adapter.provider.MzhdGiftAdapter;
import com.lannevan.dfcd.sjd.api.MApplication;
import com.lannevan.dfcd.sjd.base.SuperActivity;
import com.lannevan.dfcd.sjd.bean.provider.MzhdGiftBean;
import com.lannevan.dfcd.sjd.utils.DataUtil;
import com.lannevan.dfcd.sjd.utils.ToastUtil;

import java.util.List;

import org.xutils.common.Callback;
import org.xutils.http.RequestParams;
import org.xutils.x;

public class MzhdGiftActivity extends SuperActivity {
    @BindView(R.id.tv_title)
    TextView title;
    @BindView(R.id.btn_back)
    LinearLayout backBtn;
    @BindView(R.id.lv_gift)
    ListView giftList;
    @BindView(R.id.btn_tjzp)
    Button tjzpBtn;
    private MzhdGiftAdapter mAdapter;
    /**
     * Stays null when the intent has no extras, and is passed on unchanged to the add screen and
     * the list request.
     */
    private String idStr = null;
    /**
     * Both endpoints are built from MApplication.serverURL when the activity object is created.
     */
    private String getGiftPath = MApplication.serverURL + "/api/apps/Activities/getGiftList";
    private String giftDelPath = MApplication.serverURL + "/api/apps/Activities/deleteGift";

    /**
     * Called through MzhdGiftActivity_ViewBinding with the tapped view; the switch on its id picks
     * the action.
     */
    @OnClick({R.id.btn_back, R.id.btn_tjzp})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_back:
                activityFinish();
                break;
            case R.id.btn_tjzp:
                Bundle b1 = new Bundle();
                b1.putString("id", idStr);
                // Request code 1 is what onActivityResult checks to reload the list once the add
                // screen closes.
                startActivityForResult(GiftAddActivity.class, b1, 1);
                overridePendingTransition(R.anim.left_in, R.anim.left_out);
                break;
        }
    }

    /**
     * Passes the whole row bean as a Serializable extra under "giftBean", so DataBean has to stay
     * Serializable; sharing request code 1 with the add screen means either return reloads the
     * list.
     */
    public void goGiftEdit(MzhdGiftBean.DataBean dataBean) {
        Bundle b2 = new Bundle();
        b2.putSerializable("giftBean", dataBean);
        startActivityForResult(GiftEditActivity.class, b2, 1);
        overridePendingTransition(R.anim.left_in, R.anim.left_out);
    }

    /**
     * Deletes by id with no confirmation step here; the list reloads only when the server replies
     * with code 0.
     */
    public void goGiftDelete(String id) {
        putGiftDelData(id);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_mzhd_gift;
    }

    @Override
    protected void initData() {
        super.initData();
        //接收数据
        Bundle bd = this.getIntent().getExtras();
        if (bd != null) {
            // getGiftData sends idStr as "actid", so it has to be set before the first load.
            idStr = bd.getString("id");
        }
    }

    @Override
    protected void codeLogic() {
        super.codeLogic();
        title.setText("赠品");
        backBtn.setVisibility(View.VISIBLE);
        getGiftData();
    }

    /**
     * 跳转到登录界面
     */
    private void quiteUser() {
        //跳转到登录
        DataUtil.setStringData(activity, "STGYS", "username", "");
        DataUtil.setStringData(activity, "STGYS", "password", "");
        DataUtil.setStringData(activity, "STGYS", "userName", "");
        DataUtil.setStringData(activity, "STGYS", "userId", "");
        DataUtil.setStringData(activity, "STGYS", "token", "");
        // The saved credentials and token in the "STGYS" store are overwritten before the login
        // screen opens.
        startActivity(LoginActivity.class, null);
        overridePendingTransition(R.anim.left_in, R.anim.left_out);
        finishActivity();

    }

    private void getGiftData() {
        // Without a connection only a toast is shown, and the current adapter stays as it was.
        if (checkNet.checkNet()) {
            RequestParams request = new RequestParams(getGiftPath);
            request.addBodyParameter("ch", "1");
            request.addBodyParameter("actid", idStr);
            x.http().post(request, new Callback.CommonCallback<String>() {
                @Override
                public void onSuccess(String result) {
                    try {
                        // fastjson maps the reply onto MzhdGiftBean; malformed JSON throws and
                        // ends in the catch below with the load-failure toast.
                        MzhdGiftBean giftBean = JSON.parseObject(result, MzhdGiftBean.class);
                        int code = giftBean.getCode();
                        if (code == 0) {
                            // If the reply has no data list, size() below throws a
                            // NullPointerException and the catch shows the load-failure toast.
                            List<MzhdGiftBean.DataBean> dataBeans = giftBean.getData();
                            //界面显示
                            if (dataBeans.size()==0){
                                ToastUtil.showMessage(activity,"暂无赠品数据！");
                            }
                            // A new adapter is built on every successful load, even an empty one,
                            // so rows from the previous load are always replaced.
                            mAdapter = new MzhdGiftAdapter(activity, dataBeans);
                            giftList.setAdapter(mAdapter);
                        } else if (-401 == code) {
                            ToastUtil.showMessage(activity, "请先登录！");
                            quiteUser();
                        } else {
                            ToastUtil.showMessage(activity, "数据加载失败！");
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        ToastUtil.showMessage(activity, "数据加载失败！");
                    }
                }

                @Override
                public void onError(Throwable ex, boolean isOnCallback) {
                    // Network or HTTP errors only show a toast; the list keeps its previous
                    // contents.
                    ToastUtil.showMessage(activity, "数据加载失败！");
                }

                // Nothing to undo on cancel or finish, since this screen shows no loading state.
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

    private void putGiftDelData(String id) {
        if (checkNet.checkNet()) {
            RequestParams request = new RequestParams(giftDelPath);
            request.addBodyParameter("ch", "1");
            request.addBodyParameter("id", id);
            // Unlike the list request, deletion also sends the token read from the same "STGYS"
            // store that quiteUser overwrites.
            request.addBodyParameter("token", DataUtil.getStringData(activity, "STGYS", "token", ""));
            x.http().post(request, new Callback.CommonCallback<String>() {
                @Override
                public void onSuccess(String result) {
                    try {
                        JSONObject jsonObject = JSON.parseObject(result);
                        // Reads only "code" from a plain JSONObject; the rest of the reply is not
                        // used.
                        int status = jsonObject.getIntValue("code");
                        if (status == 0) {
                            ToastUtil.showMessage(activity, "赠品删除成功");
                            // Success reloads the whole list from the server instead of removing
                            // the row locally.
                            getGiftData();
                        } else if (-401 == status) {
                            ToastUtil.showMessage(activity, "请先登录！");
                            quiteUser();
                        } else {
                            ToastUtil.showMessage(activity, "赠品删除失败！");
                        }
                    } catch (Exception e) {
                        // A reply that cannot be parsed is only logged, with no toast.
                        e.printStackTrace();
                    }
                }

                @Override
                public void onError(Throwable ex, boolean isOnCallback) {
                    ToastUtil.showMessage(activity, "赠品删除失败！");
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
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any return under request code 1 reloads the list, whatever the result code, so it also
        // reloads when the add or edit screen is left without saving.
        if (requestCode == 1) {
            getGiftData();
        }
    }
}
