/*
 * Shows and edits a company profile. codeLogic starts a POST to the getCompanyInfo endpoint, and
 * the parsed response fills the display TextViews and the editable fields and stores the auth id
 * and three date strings in fields. Tapping one of the three date views hands it to TimePicker;
 * tapping the button copies every editable view into its String field, checks four of them for
 * emptiness and only then calls putGsxxData, which posts those values plus authidStr to
 * updateCompanyInfo. Both requests send the stored token and ch=1, and they branch on the response
 * code: 0 succeeds, -401 is a login case and other values fail.
 */
package com.lannevan.dfcd.sjd.fragment.mine;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.lannevan.dfcd.sjd.R;
import com.lannevan.dfcd.sjd.activity.login.LoginActivity;
import com.lannevan.dfcd.sjd.api.MApplication;
import com.lannevan.dfcd.sjd.base.SuperFragment;
import com.lannevan.dfcd.sjd.bean.mine.InfoGsxxBean;
import com.lannevan.dfcd.sjd.utils.DataFlageUtil;
import com.lannevan.dfcd.sjd.utils.DataUtil;
import com.lannevan.dfcd.sjd.utils.TimePicker;
import com.lannevan.dfcd.sjd.utils.ToastUtil;

import org.xutils.common.Callback;
import org.xutils.http.RequestParams;
import org.xutils.x;

/**
 * authidStr, which the update sends back, is set only by a load that returns code 0; until then it
 * stays null.
 */
public class InfoGsxxFragment extends SuperFragment {

    /**
     * ButterKnife binds these views by id from the fragment's layout. The TextViews only show
     * loaded data, while the EditTexts and the three date views are read back when the button is
     * tapped.
     */
    @BindView(R.id.tv_companyName)
    TextView companyName;

    @BindView(R.id.tv_locate)
    TextView locate;

    @BindView(R.id.tv_status)
    TextView status;

    @BindView(R.id.tv_nature)
    TextView nature;

    @BindView(R.id.tv_businessId)
    TextView businessId;

    @BindView(R.id.tv_manage)
    TextView manage;

    @BindView(R.id.et_address)
    EditText address;

    @BindView(R.id.et_telephone)
    EditText telephone;

    @BindView(R.id.et_kefuphone)
    EditText kefuphone;

    @BindView(R.id.et_email)
    EditText email;

    @BindView(R.id.et_fax)
    EditText fax;

    @BindView(R.id.et_postal)
    EditText postal;

    @BindView(R.id.et_companyIntro)
    EditText companyIntro;

    @BindView(R.id.et_registerMoney)
    EditText registerMoney;

    @BindView(R.id.et_registerAddr)
    EditText registerAddr;

    @BindView(R.id.et_area)
    EditText area;

    @BindView(R.id.et_companyManage)
    EditText companyManage;

    @BindView(R.id.et_registerId)
    EditText registerId;

    @BindView(R.id.et_fzrName)
    EditText fzrName;

    @BindView(R.id.et_fzrPhone)
    EditText fzrPhone;

    @BindView(R.id.et_fzrEmail)
    EditText fzrEmail;

    @BindView(R.id.et_frdbName)
    EditText frdbName;

    @BindView(R.id.et_frdbPhone)
    EditText frdbPhone;

    @BindView(R.id.tv_createTime)
    TextView createTime;

    @BindView(R.id.tv_startTime)
    TextView startTime;

    /**
     * et_endTime is bound as a TextView; since an EditText is a TextView, the same getText and
     * setText calls work on either.
     */
    @BindView(R.id.et_endTime)
    TextView endTime;

    @BindView(R.id.btn_gsxx)
    Button gsxxBtn;

    /**
     * One instance is created when the class loads and is returned by every getInstance call, so
     * all callers share the same fragment object and its String fields keep their values between
     * uses.
     */
    private static InfoGsxxFragment instance = new InfoGsxxFragment();

    public static InfoGsxxFragment getInstance() {
        return instance;
    }

    /**
     * Apart from authidStr, these fields are overwritten from the views on each button tap, just
     * before validation. createTimeStr, startTimeStr and endTimeStr are also set, at full length,
     * by a successful load.
     */
    private String authidStr = null;
    private String companyAddrStr = null;
    private String companyMobileStr = null;
    private String kefuTelStr = null;
    private String companyEmailStr = null;
    private String companyfaxStr = null;
    private String postCodeStr = null;
    private String companyIntroStr = null;
    private String registerMoneyStr = null;
    private String registerAddrStr = null;
    private String companyAreaStr = null;
    private String companyManageStr = null;
    private String registerIdStr = null;
    private String createTimeStr = null;
    private String startTimeStr = null;
    private String endTimeStr = null;
    private String fzrNameStr = null;
    private String fzrPhoneStr = null;
    private String fzrEmailStr = null;
    private String frdbNameStr = null;
    private String frdbPhoneStr = null;

    /**
     * Both URLs are built once, when the instance is initialised, from the static
     * MApplication.serverURL, so a later change to serverURL does not reach the shared instance.
     */
    private String getGsxxPath = MApplication.serverURL + "/api/apps/shop/getCompanyInfo";
    private String putGsxxPath = MApplication.serverURL + "/api/apps/shop/updateCompanyInfo";

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_info_gsxx;
    }

    @Override
    protected void initData() {
        super.initData();
    }

    @Override
    protected void codeLogic() {
        super.codeLogic();
        // Every codeLogic run issues a fresh load, so when the response arrives the views are
        // refilled from the server and any edits not yet submitted are overwritten.
        getGsxxData();
    }

    /**
     * One handler serves four ids: each of the three date views opens a picker for itself, and the
     * button runs validation and submit.
     */
    @OnClick({R.id.tv_createTime, R.id.tv_startTime, R.id.et_endTime, R.id.btn_gsxx})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_createTime://创建时间
                // The date sent on submit is read back from this view's text, not from
                // createTimeStr, so whatever ends up in the view is what gets posted.
                TimePicker.getDate(activity, createTime);
                break;
            case R.id.tv_startTime://开始日期

                TimePicker.getDate(activity, startTime);

                break;
            case R.id.et_endTime://结束日期

                TimePicker.getDate(activity, endTime);

                break;
            case R.id.btn_gsxx://修改公司信息
                // Every view is read and trimmed first, even when validation then fails, so after
                // any tap the String fields hold the latest view contents; trimming turns input
                // made only of spaces into an empty string.
                companyAddrStr = address.getText().toString().trim();
                companyMobileStr = telephone.getText().toString().trim();
                kefuTelStr = kefuphone.getText().toString().trim();
                companyEmailStr = email.getText().toString().trim();
                companyfaxStr = fax.getText().toString().trim();
                postCodeStr = postal.getText().toString().trim();
                companyIntroStr = companyIntro.getText().toString().trim();
                registerMoneyStr = registerMoney.getText().toString().trim();
                registerAddrStr = registerAddr.getText().toString().trim();
                companyAreaStr = area.getText().toString().trim();
                companyManageStr = companyManage.getText().toString().trim();
                registerIdStr = registerId.getText().toString().trim();
                createTimeStr = createTime.getText().toString().trim();
                startTimeStr = startTime.getText().toString().trim();
                endTimeStr = endTime.getText().toString().trim();
                fzrNameStr = fzrName.getText().toString().trim();
                fzrPhoneStr = fzrPhone.getText().toString().trim();
                fzrEmailStr = fzrEmail.getText().toString().trim();
                frdbNameStr = frdbName.getText().toString().trim();
                frdbPhoneStr = frdbPhone.getText().toString().trim();
                // Only registerMoneyStr, companyAreaStr, fzrNameStr and fzrPhoneStr are required,
                // and they are checked in that order. The first empty one shows a message and
                // takes focus, and nothing is sent; for example, if area and fzrName are both
                // blank, only area is reported.
                if ("".equals(registerMoneyStr) || registerMoneyStr == null) {
                    ToastUtil.showMessage(activity, "注册资金不能为空！");
                    registerMoney.requestFocus();
                } else if ("".equals(companyAreaStr) || companyAreaStr == null) {
                    ToastUtil.showMessage(activity, "公司占地面积不能为空！");
                    area.requestFocus();
                } else if ("".equals(fzrNameStr) || fzrNameStr == null) {
                    ToastUtil.showMessage(activity, "公司负责人姓名不能为空！");
                    fzrName.requestFocus();
                } else if ("".equals(fzrPhoneStr) || fzrPhoneStr == null) {
                    ToastUtil.showMessage(activity, "公司负责人电话不能为空！");
                    fzrPhone.requestFocus();
                } else {
                    // putGsxxData reads the fields that were just filled above, so it must run
                    // after they are collected.
                    putGsxxData();
                }
                break;

        }
    }

    /**
     * Writes empty strings to five keys in the STGYS store, the stored token among them, then
     * opens LoginActivity with the left_in/left_out animation and finishes the host activity.
     */
    private void quiteUser() {
        DataUtil.setStringData(activity, "STGYS", "username", "");
        DataUtil.setStringData(activity, "STGYS", "password", "");
        DataUtil.setStringData(activity, "STGYS", "userName", "");
        DataUtil.setStringData(activity, "STGYS", "userId", "");
        DataUtil.setStringData(activity, "STGYS", "token", "");
        startActivity(LoginActivity.class, null);
        activity.overridePendingTransition(R.anim.left_in,
                R.anim.left_out);
        finishActivity();
    }


    /**
     * 获取数据
     */
    private void getGsxxData() {
        // When checkNet reports no connection, only a message is shown and no request is made.
        if (checkNet.checkNet()) {
            RequestParams params = new RequestParams(getGsxxPath);
            params.addBodyParameter("ch", "1");
            // The token is read from the STGYS store with an empty-string default and sent with
            // ch=1 as body parameters.
            params.addBodyParameter("token", DataUtil.getStringData(activity, "STGYS", "token",
                    ""));
            // The post is asynchronous: this method returns before the response arrives, and the
            // views are filled only later, in onSuccess.
            x.http().post(params, new Callback.CommonCallback<String>() {
                @Override
                public void onSuccess(String result) {
                    try {
                        // Any exception while parsing or reading the nested objects, such as a
                        // missing data, auth or shop object or a null date string, is caught and
                        // only printed. Views already set before the failing line keep their new
                        // text.
                        InfoGsxxBean bean = JSON.parseObject(result, InfoGsxxBean.class);
                        if (bean.getCode() == 0) {
                            // The auth id is turned into text by appending an empty string; for
                            // example, 37 becomes "37". This is the only place authidStr gets a
                            // value.
                            authidStr = bean.getData().getAuth().getId() + "";
                            companyName.setText(bean.getData().getAuth().getCompanyname());
                            locate.setText(bean.getData().getAddress());
                            // The status and company type values pass through DataFlageUtil before
                            // display rather than being shown as they are.
                            status.setText(DataFlageUtil.getCompanyState(bean.getData().getShop().getStatus()));
                            nature.setText(DataFlageUtil.getCompanyNature(bean.getData().getAuth().getCompanytype()));
                            businessId.setText(bean.getData().getAuth().getLicensenum());
                            manage.setText(bean.getData().getClasslist());
                            address.setText(bean.getData().getAuth().getCompanyadress());
                            telephone.setText(bean.getData().getAuth().getCompanytel());
                            kefuphone.setText(bean.getData().getShop().getSupporttel());
                            email.setText(bean.getData().getAuth().getCompanyemail());
                            fax.setText(bean.getData().getAuth().getCompanyfox());
                            postal.setText(bean.getData().getAuth().getPostcode());
                            companyIntro.setText(bean.getData().getAuth().getCompanydesc());
                            // The numeric registered-fund and square values are turned into text
                            // with + "" so they can go into the EditTexts.
                            registerMoney.setText(bean.getData().getAuth().getCompanyregfund() + "");
                            registerAddr.setText(bean.getData().getAuth().getCompanyregaddress());
                            area.setText(bean.getData().getAuth().getCompanysquare() + "");
                            companyManage.setText(bean.getData().getAuth().getCompanymarketingscope());
                            registerId.setText(bean.getData().getAuth().getCompanyregnum());
                            fzrName.setText(bean.getData().getAuth().getPrincipalname());
                            fzrPhone.setText(bean.getData().getAuth().getPrincipalmobile());
                            fzrEmail.setText(bean.getData().getAuth().getPrincipalemail());
                            frdbName.setText(bean.getData().getAuth().getLegalman());
                            frdbPhone.setText(bean.getData().getAuth().getLegalmanphone());
                            // The full date strings are stored, then shortened only for display: a
                            // value longer than 10 characters shows its first 10, so a
                            // 19-character value shows characters 1 to 10, while a value of 10 or
                            // fewer characters appears unchanged. A null value throws at length()
                            // and ends in the catch.
                            createTimeStr = bean.getData().getAuth().getCompanycreationtime();
                            startTimeStr = bean.getData().getAuth().getDobusinessbegintime();
                            endTimeStr = bean.getData().getAuth().getDobusinessendtime();
                            createTime.setText(createTimeStr.length() > 10 ? createTimeStr.substring(0, 10) : createTimeStr);
                            startTime.setText(startTimeStr.length() > 10 ? startTimeStr.substring(0, 10) : startTimeStr);
                            endTime.setText(endTimeStr.length() > 10 ? endTimeStr.substring(0, 10) : endTimeStr);

                        } else if (-401 == bean.getCode()) {
                            // A -401 code on load shows a message and calls quiteUser, which
                            // clears the stored login and leaves for the login screen.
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
                    // A transport error shows the same failure message as a non-zero code;
                    // onCancelled and onFinished do nothing.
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
     * 修改公司信息
     */
    private void putGsxxData() {
        // Sends the fields as they stood after the button tap. authid comes from the last
        // successful load, and the date fields carry the text of the date views, which is either
        // the shortened loaded value or whatever the picker put there.
        if (checkNet.checkNet()) {
            RequestParams params = new RequestParams(putGsxxPath);
            params.addBodyParameter("authid", authidStr);
            params.addBodyParameter("companyaddress", companyAddrStr);
            params.addBodyParameter("companymobile", companyMobileStr);
            params.addBodyParameter("supporttel", kefuTelStr);
            params.addBodyParameter("companyemail", companyEmailStr);
            params.addBodyParameter("companyfox", companyfaxStr);
            params.addBodyParameter("postcode", postCodeStr);
            params.addBodyParameter("companydesc", companyIntroStr);
            params.addBodyParameter("companyregfund", registerMoneyStr);
            params.addBodyParameter("companyregaddress", registerAddrStr);
            params.addBodyParameter("companysquare", companyAreaStr);
            params.addBodyParameter("companymarketingscope", companyManageStr);
            params.addBodyParameter("companyregnum", registerIdStr);
            params.addBodyParameter("companycreationtime", createTimeStr);
            params.addBodyParameter("dobusinessbegintime", startTimeStr);
            params.addBodyParameter("dobusinessendtime", endTimeStr);
            params.addBodyParameter("pName", fzrNameStr);
            params.addBodyParameter("pMobile", fzrPhoneStr);
            params.addBodyParameter("pEmail", fzrEmailStr);
            params.addBodyParameter("fName", frdbNameStr);
            params.addBodyParameter("fMobile", frdbPhoneStr);
            // The stored token and ch=1 are added as in the load request.
            params.addBodyParameter("token", DataUtil.getStringData(activity, "STGYS", "token",
                    ""));
            params.addBodyParameter("ch", "1");
            x.http().post(params, new Callback.CommonCallback<String>() {
                @Override
                public void onSuccess(String result) {
                    try {
                        JSONObject jsonObject = JSON.parseObject(result);
                        // getIntValue gives a primitive int, so a response without a code field
                        // reads as 0 and takes the success branch.
                        int res = jsonObject.getIntValue("code");
                        if (res == 0) {
                            ToastUtil.showMessage(activity, "企业信息修改成功");
                            // On success a message is shown and activityFinishForResult is called
                            // with null.
                            activityFinishForResult(null);
                        } else if (-401 == res) {
                            // Unlike the load path, -401 here only shows a message; it does not
                            // call quiteUser.
                            ToastUtil.showMessage(activity, "请先登陆！");
                        } else if (-201 == res) {
                            // -201 gets its own message, and any other non-zero code falls through
                            // to the generic failure message.
                            ToastUtil.showMessage(activity, "未找到该供应商信息！");
                        } else {
                            ToastUtil.showMessage(activity, "企业信息修改失败！");
                        }

                    } catch (Exception e) {
                        // A response that cannot be parsed is only printed, so the user sees no
                        // message in that case.
                        e.printStackTrace();
                    }
                }

                @Override
                public void onError(Throwable ex, boolean isOnCallback) {
                    // A transport error shows the same failure message as a non-zero code;
                    // onCancelled and onFinished do nothing.
                    ToastUtil.showMessage(activity, "企业信息修改失败！");
                }

                @Override
                public void onCancelled(CancelledException cex) {

                }

                @Override
                public void onFinished() {

                }
            });
        } else {
            // With no connection the update is not attempted, and the values collected from the
            // views stay in the fields until the next tap overwrites them.
            ToastUtil.showMessage(activity, "网络断开！");
        }
    }
}
