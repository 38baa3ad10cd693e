/*
 * Shows brand information in a list. codeLogic posts the stored token to the brand-info endpoint
 * and, on a success code, gives the returned rows to a new InfoPpxxAdapter on ppxxList. A -401
 * reply clears the stored login and returns to the login screen. Other codes, network errors and a
 * missing connection show a message instead and leave the list as it was.
 */
package com.lannevan.dfcd.sjd.fragment.mine;

import android.widget.ListView;

import butterknife.BindView;

import com.alibaba.fastjson.JSON;
import com.lannevan.dfcd.sjd.R;
import com.lannevan.dfcd.sjd.activity.login.LoginActivity;
import com.lannevan.dfcd.sjd.adapter.mine.InfoPpxxAdapter;
import com.lannevan.dfcd.sjd.api.MApplication;
import com.lannevan.dfcd.sjd.base.SuperFragment;
import com.lannevan.dfcd.sjd.bean.mine.InfoPpxxBean;
import com.lannevan.dfcd.sjd.utils.DataUtil;
import com.lannevan.dfcd.sjd.utils.ToastUtil;

import java.util.List;

import org.xutils.common.Callback;
import org.xutils.http.RequestParams;
import org.xutils.x;

public class InfoPpxxFragment extends SuperFragment{

    /**
     * One instance is created when the class loads, and getInstance always returns that same
     * object, so its fields, including mAdapter, persist between uses.
     */
    private static InfoPpxxFragment instance = new InfoPpxxFragment();
    public static InfoPpxxFragment getInstance(){
        return instance;
    }

    @BindView(R.id.lv_ppxx) ListView ppxxList;

    private InfoPpxxAdapter mAdapter;

    /**
     * serverURL is read when the instance is constructed, so a later change to it is not seen by
     * this instance.
     */
    private String getPpxxPath = MApplication.serverURL+"/api/apps/shop/getBrandInfo";

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_info_ppxx;
    }

    @Override
    protected void initData() {
        super.initData();
    }

    @Override
    protected void codeLogic() {
        super.codeLogic();
        getPpxxData();
    }

    /**
     * Overwrites five stored login values under STGYS with empty strings, then opens LoginActivity
     * with a slide animation and finishes the hosting activity.
     */
    private void quiteUser() {
        DataUtil.setStringData(activity,"STGYS","username","");
        DataUtil.setStringData(activity,"STGYS","password","");
        DataUtil.setStringData(activity,"STGYS","userName","");
        DataUtil.setStringData(activity,"STGYS","userId","");
        DataUtil.setStringData(activity,"STGYS","token","");
        startActivity(LoginActivity.class,null);
        activity.overridePendingTransition(R.anim.left_in,R.anim.left_out);
        finishActivity();
    }

    private void getPpxxData() {
        if(checkNet.checkNet()){
            RequestParams params = new RequestParams(getPpxxPath);
            params.addBodyParameter("ch","1");
            // When no token is stored, an empty string is sent, and a -401 reply from the server
            // is what sends the user to log in.
            params.addBodyParameter("token", DataUtil.getStringData(activity,"STGYS","token",""));
            x.http().post(params, new Callback.CommonCallback<String>() {
                @Override
                public void onSuccess(String result) {
                    try {
                        InfoPpxxBean bean = JSON.parseObject(result,InfoPpxxBean.class);
                        if(bean.getCode() == 0){
                            List<InfoPpxxBean.DataBean> data = bean.getData();
                            // An empty result still gets an adapter after the message, so rows
                            // from an earlier load are replaced by an empty list.
                            if(data.size()==0){
                                ToastUtil.showMessage(activity,"暂无品牌信息数据！");
                            }
                            mAdapter = new InfoPpxxAdapter(activity,data);
                            ppxxList.setAdapter(mAdapter);
                        }else if(-401 == bean.getCode()){
                            ToastUtil.showMessage(activity,"请先登录！");
                            quiteUser();
                        }else{
                            ToastUtil.showMessage(activity,"数据加载失败！");
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                // Network errors show a failure message; cancellation and completion are ignored.
                // The list keeps whatever it showed before.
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
        }else{
            ToastUtil.showMessage(activity,"网络断开！");
        }
    }
}
