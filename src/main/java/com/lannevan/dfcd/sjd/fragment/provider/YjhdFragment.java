/*
 * Shows lists of four kinds of provider activity records (Yhj, Zhsp, Mjhd, Mzhd), chosen by a
 * second-level RadioGroup and filtered by a status chosen in a third-level RadioGroup. Each
 * selection change shows one of four ListViews and starts a POST whose JSON reply is parsed with
 * fastjson into a bean; each new reply replaces that list's adapter. The row action methods
 * (goXxx) are called from outside this class; they open edit or detail activities or send delete
 * requests. Any reply code of -401 clears the stored login and sends the user to LoginActivity.
 */
package com.lannevan.dfcd.sjd.fragment.provider;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.BindView;

import com.alibaba.fastjson.JSON;
import com.lannevan.dfcd.sjd.R;
import com.lannevan.dfcd.sjd.activity.login.LoginActivity;
import com.lannevan.dfcd.sjd.activity.provider.MjhdEditActivity;
import com.lannevan.dfcd.sjd.activity.provider.MzhdEditActivity;
import com.lannevan.dfcd.sjd.activity.provider.MzhdGiftActivity;
import com.lannevan.dfcd.sjd.activity.provider.YhjEditActivity;
import com.lannevan.dfcd.sjd.activity.provider.YhjLqyhActivity;
import com.lannevan.dfcd.sjd.activity.provider.ZhspAreaActivity;
import com.lannevan.dfcd.sjd.activity.provider.ZhspEditActivity;
import com.lannevan.dfcd.sjd.activity.provider.ZhspGlspActivity;
import com.lannevan.dfcd.sjd.adapter.provider.MjhdAdapter;
import com.lannevan.dfcd.sjd.adapter.provider.MzhdAdapter;
import com.lannevan.dfcd.sjd.adapter.provider.YhjAdapter;
import com.lannevan.dfcd.sjd.adapter.provider.ZhspAdapter;
import com.lannevan.dfcd.sjd.api.MApplication;
import com.lannevan.dfcd.sjd.base.SuperFragment;
import com.lannevan.dfcd.sjd.bean.provider.YjhdMjhdBean;
import com.lannevan.dfcd.sjd.bean.provider.YjhdMzhdBean;
import com.lannevan.dfcd.sjd.bean.provider.YjhdYhjBean;
import com.lannevan.dfcd.sjd.bean.provider.YjhdZhspBean;
import com.lannevan.dfcd.sjd.utils.DataUtil;
import com.lannevan.dfcd.sjd.utils.ToastUtil;

import java.util.List;

import org.xutils.common.Callback;
import org.xutils.http.RequestParams;
import org.xutils.x;

/**
 * Reads and changes the shared secondType and thirdType fields. The load methods read them when
 * they build a request, so these fields must be set before any load starts.
 */
public class YjhdFragment extends SuperFragment {
    /**
     * Created eagerly when the class loads; getInstance hands back this same object on every call,
     * so all callers share one fragment and its state.
     */
    private static YjhdFragment instance = new YjhdFragment();

    public static YjhdFragment getInstance() {
        return instance;
    }

    @BindView(R.id.rg_yjhd_second_layout)
    RadioGroup secondRg;

    @BindView(R.id.rb_second_yhj)
    RadioButton yhjRb;
    @BindView(R.id.rb_second_zhsphd)
    RadioButton zhsphdRb;
    @BindView(R.id.rb_second_mjhd)
    RadioButton mjhdRb;
    @BindView(R.id.rb_second_mzhd)
    RadioButton mzhdRb;
    /**
     * Index of the checked child in secondRg, set in secondRgChange; thirdRgChange uses it to pick
     * which of the four loads to repeat (0 Yhj, 1 Zhsp, 2 Mjhd, 3 Mzhd). It starts at 0 to match
     * the first load made in codeLogic.
     */
    private int secondType = 0;

    @BindView(R.id.rg_yjhd_third_layout)
    RadioGroup thirdRg;

    @BindView(R.id.rb_third_yjs)
    RadioButton yjsRb;
    @BindView(R.id.rb_third_dsh)
    RadioButton dshRb;
    @BindView(R.id.rb_third_jxz)
    RadioButton jxzRb;
    /**
     * Index of the checked child in thirdRg, sent as checkStatus by all four load requests. It
     * starts at 0, so the first load asks for status "0" before the user touches thirdRg.
     */
    private int thirdType = 0;

    @BindView(R.id.lv_yjhd_yhj)
    ListView yhjList;
    @BindView(R.id.lv_yjhd_zhsphd)
    ListView zhsphdList;
    @BindView(R.id.lv_yjhd_mjhd)
    ListView mjhdList;
    @BindView(R.id.lv_yjhd_mzhd)
    ListView mzhdList;

    /**
     * Each adapter is rebuilt from scratch on every successful load and is never updated in place.
     * The reference is kept only so the latest one stays reachable.
     */
    private YhjAdapter yhjAdapter;
    private ZhspAdapter zhspAdapter;
    private MjhdAdapter mjhdAdapter;
    private MzhdAdapter mzhdAdapter;

    /**
     * Each list and delete request goes to its own endpoint under MApplication.serverURL. The
     * string is built once per fragment instance, so it uses whatever serverURL held when the
     * singleton was created.
     */
    private String getYhjPath = MApplication.serverURL + "/api/apps/Activities/couponList";
    private String getZhspPath = MApplication.serverURL + "/api/apps/Activities/packageList";
    private String getMjhdPath = MApplication.serverURL + "/api/apps/Activities/fullCutList";
    private String getMzhdPath = MApplication.serverURL + "/api/apps/Activities/giftList";
    private String zhspDelPath = MApplication.serverURL + "/api/apps/Activities/deletePackage";
    private String mjhdDelPath = MApplication.serverURL + "/api/apps/Activities/deleteFullcut";
    private String mzhdDelPath = MApplication.serverURL + "/api/apps/Activities/deleteFullgift";

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_hdsz_yjhd;
    }

    @Override
    protected void initData() {
        super.initData();
    }

    /**
     * The listeners are attached before the first load, so later radio changes trigger reloads.
     * The first load is the Yhj list, because secondType starts at 0.
     */
    @Override
    protected void codeLogic() {
        super.codeLogic();

        secondRg.setOnCheckedChangeListener(secondRgChange);
        thirdRg.setOnCheckedChangeListener(thirdRgChange);

        // Loads the list that goes with the default second-level selection. If the layout checks a
        // different button by default, this call does not follow it.
        getYhjData();
    }

    //优惠券
    public void goYhjEdit(YjhdYhjBean.DataBean bean) {
        // Passes the row bean as a Serializable under "yhjBean". Request code 1 makes
        // onActivityResult reload the Yhj list when the editor returns.
        Bundle bundle = new Bundle();
        bundle.putSerializable("yhjBean", bean);
        startActivityForResult(YhjEditActivity.class, bundle, 1);
        activity.overridePendingTransition(R.anim.left_in, R.anim.left_out);
    }

    /**
     * Opens a read-only screen for one record id with startActivity, so nothing is reloaded when
     * it closes.
     */
    public void goYhjLqyh(String id) {
        Bundle bundle = new Bundle();
        bundle.putString("id", id);
        startActivity(YhjLqyhActivity.class, bundle);
        activity.overridePendingTransition(R.anim.left_in, R.anim.left_out);
    }

    //组合商品活动
    public void goZhspEdit(YjhdZhspBean.DataBean bean) {
        // Request code 2 is the one onActivityResult matches to reload the Zhsp list. The key
        // "zhspBean" must match what ZhspEditActivity reads.
        Bundle bundle = new Bundle();
        bundle.putSerializable("zhspBean", bean);
        startActivityForResult(ZhspEditActivity.class, bundle, 2);
        activity.overridePendingTransition(R.anim.left_in, R.anim.left_out);
    }

    /**
     * Deletes at once, with no confirmation step in this class. On success, putZhspDelData reloads
     * the list itself.
     */
    public void goZhspDelete(String id) {
        //组合商品删除
        putZhspDelData(id);
    }

    /**
     * Like goZhspArea below: opens a screen for the given id with no result expected, so the list
     * is not refreshed afterwards.
     */
    public void goZhspRelate(String id) {
        Bundle bundle = new Bundle();
        bundle.putString("id", id);
        startActivity(ZhspGlspActivity.class, bundle);
        activity.overridePendingTransition(R.anim.left_in, R.anim.left_out);
    }

    public void goZhspArea(String id) {
        Bundle bundle = new Bundle();
        bundle.putString("id", id);
        startActivity(ZhspAreaActivity.class, bundle);
        activity.overridePendingTransition(R.anim.left_in, R.anim.left_out);
    }

    //满减活动
    public void goMjhdEdit(YjhdMjhdBean.DataBean bean) {
        // Request code 3 maps to the Mjhd reload in onActivityResult; changing either number alone
        // breaks the refresh after an edit.
        Bundle bundle = new Bundle();
        bundle.putSerializable("mjhdBean", bean);
        startActivityForResult(MjhdEditActivity.class, bundle, 3);
        activity.overridePendingTransition(R.anim.left_in, R.anim.left_out);
    }

    /**
     * Passes the id straight to putMjhdDelData, which reloads the Mjhd list when the server
     * replies with code 0.
     */
    public void goMjhdDelete(String id) {
        //满减活动删除
        putMjhdDelData(id);
    }

    //满赠活动
    public void goMzhdEdit(YjhdMzhdBean.DataBean bean) {
        // Request code 4 maps to the Mzhd reload in onActivityResult. The bean goes in under the
        // key "mzhdBean".
        Bundle bundle = new Bundle();
        bundle.putSerializable("mzhdBean", bean);
        startActivityForResult(MzhdEditActivity.class, bundle, 4);
        activity.overridePendingTransition(R.anim.left_in, R.anim.left_out);
    }

    /**
     * Deletes without a confirmation step in this class; putMzhdDelData shows the result and
     * reloads on success.
     */
    public void goMzhdDelete(String id) {
        //满赠活动删除
        putMzhdDelData(id);
    }

    /**
     * Opens the related detail screen for one Mzhd record id; it is started without a request
     * code, so no reload follows.
     */
    public void goMzhdZplb(String id) {
        Bundle bundle = new Bundle();
        bundle.putString("id", id);
        startActivity(MzhdGiftActivity.class, bundle);
        activity.overridePendingTransition(R.anim.left_in, R.anim.left_out);
    }

    /**
     * Switches which of the four ListViews is visible and loads data for it, using the current
     * thirdType as the status filter. Exactly one list is VISIBLE after each branch; the other
     * three are GONE, so their views take no space.
     */
    private RadioGroup.OnCheckedChangeListener secondRgChange = new RadioGroup.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(RadioGroup group, int checkedId) {
            // indexOfChild counts every child view of the group, so the radio buttons must stay
            // the group's only children, in the order Yhj, Zhsp, Mjhd, Mzhd. An extra view before
            // them would shift secondType and break thirdRgChange's switch.
            secondType = group.indexOfChild(group.findViewById(checkedId));
            //根据二级Rb切换三级Rb右侧按钮
            if (checkedId == yhjRb.getId()) {
                // For the Yhj list the middle third-level button gets a different label from the
                // other three lists. The checkStatus value it sends is still its index (1),
                // whatever the label.
                dshRb.setText("待生效");
                yhjList.setVisibility(View.VISIBLE);
                zhsphdList.setVisibility(View.GONE);
                mjhdList.setVisibility(View.GONE);
                mzhdList.setVisibility(View.GONE);
                getYhjData();
            } else if (checkedId == zhsphdRb.getId()) {
                dshRb.setText("待审核");
                yhjList.setVisibility(View.GONE);
                zhsphdList.setVisibility(View.VISIBLE);
                mjhdList.setVisibility(View.GONE);
                mzhdList.setVisibility(View.GONE);
                getZhspData();
            } else if (checkedId == mjhdRb.getId()){
                dshRb.setText("待审核");
                yhjList.setVisibility(View.GONE);
                zhsphdList.setVisibility(View.GONE);
                mjhdList.setVisibility(View.VISIBLE);
                mzhdList.setVisibility(View.GONE);
                getMjhdData();
            } else {
                // Any checked id not matched above lands here, so this branch counts as the Mzhd
                // case (index 3).
                dshRb.setText("待审核");
                yhjList.setVisibility(View.GONE);
                zhsphdList.setVisibility(View.GONE);
                mjhdList.setVisibility(View.GONE);
                mzhdList.setVisibility(View.VISIBLE);
                getMzhdData();
            }
        }
    };

    /**
     * Reloads only the list chosen by secondType, now filtered by the new status. The other lists
     * keep their old contents until they are selected again.
     */
    private RadioGroup.OnCheckedChangeListener thirdRgChange = new RadioGroup.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(RadioGroup group, int checkedId) {
            // Same child-order rule as secondType: if the status buttons are checked in group
            // order, the values sent are 0, 1 and 2.
            thirdType = group.indexOfChild(group.findViewById(checkedId));
            //根据二级Rb及三级Rb刷新数据
            switch (secondType) {
                // secondType values outside 0–3 match no case, and then nothing is reloaded.
                case 0:
                    getYhjData();
                    break;
                case 1:
                    getZhspData();
                    break;
                case 2:
                    getMjhdData();
                    break;
                case 3:
                    getMzhdData();
                    break;
            }
        }
    };

    /**
     * Called on any -401 reply. It blanks the five stored login values in the "STGYS" store, then
     * leaves for the login screen.
     */
    private void quiteUser() {
        //清空账号数据
        DataUtil.setStringData(activity, "STGYS", "username", "");
        DataUtil.setStringData(activity, "STGYS", "password", "");
        DataUtil.setStringData(activity, "STGYS", "userName", "");
        DataUtil.setStringData(activity, "STGYS", "userId", "");
        DataUtil.setStringData(activity, "STGYS", "token", "");
        // The credentials are cleared before the login screen starts, so it opens with empty
        // stored values.
        startActivity(LoginActivity.class, null);
        activity.overridePendingTransition(R.anim.left_in, R.anim.left_out);
        // Closes the host activity, so the back button cannot return to this screen with the
        // cleared session.
        finishActivity();
    }

    /**
     * Fetches the Yhj list for the current thirdType and replaces yhjList's adapter with the
     * result. The reply is handled on the xUtils callback; the fragment's UI is changed only
     * there.
     */
    private void getYhjData() {
        // When offline, no request is made and the list keeps whatever it showed before.
        if (checkNet.checkNet()) {
            RequestParams params = new RequestParams(getYhjPath);
            // Only page 1 with size 30 is asked for, so at most the first 30 records the server
            // returns are shown; no later pages are loaded.
            params.addBodyParameter("ch", "1");
            params.addBodyParameter("page", "1");
            params.addBodyParameter("size", "30");
            params.addBodyParameter("checkStatus", "" + thirdType);
            // The saved token is sent with the request; if none is stored, the empty default is
            // sent.
            params.addBodyParameter("token", DataUtil.getStringData(activity, "STGYS", "token", ""));
            // onError shows a failure message; a failed request leaves the list as it was.
            x.http().post(params, new Callback.CommonCallback<String>() {
                @Override
                public void onSuccess(String result) {
                    try {
                        // A reply that is not valid JSON for YjhdYhjBean throws here. The catch
                        // below only prints it, so the user gets no message and the list is
                        // unchanged.
                        YjhdYhjBean bean = JSON.parseObject(result, YjhdYhjBean.class);
                        // Code 0 means success, -401 means the session is no longer valid, and any
                        // other code is a load failure.
                        if (bean.getCode() == 0) {
                            List<YjhdYhjBean.DataBean> data = bean.getData();
                            // An empty list still goes on to set a new adapter, which clears rows
                            // left from an earlier load. The toast only tells the user there is
                            // nothing to show.
                            if (data.size() == 0) {
                                ToastUtil.showMessage(activity, "暂无优惠券数据！");
                            }
                            // If getData() returned null, size() above would throw before this
                            // line; the catch would swallow it and the old adapter would stay.
                            yhjAdapter = new YhjAdapter(activity, data);
                            yhjList.setAdapter(yhjAdapter);
                        } else if (-401 == bean.getCode()) {
                            // The toast is shown first because quiteUser finishes the activity
                            // right after starting the login screen.
                            ToastUtil.showMessage(activity, "请先登录！");
                            quiteUser();
                        } else {
                            ToastUtil.showMessage(activity, "数据加载失败！");
                        }
                    } catch (Exception e) {
                        // Parsing and adapter errors end here: the stack trace is printed, nothing
                        // is shown to the user, and the list is left as it was.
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
     * Same flow as getYhjData, against the Zhsp endpoint and zhsphdList; the success path replaces
     * zhspAdapter.
     */
    private void getZhspData() {
        if (checkNet.checkNet()) {
            RequestParams params = new RequestParams(getZhspPath);
            params.addBodyParameter("ch", "1");
            params.addBodyParameter("page", "1");
            params.addBodyParameter("size", "30");
            // The status filter is shared with the other lists, so switching lists keeps the
            // status the user last chose.
            params.addBodyParameter("checkStatus", "" + thirdType);
            params.addBodyParameter("token", DataUtil.getStringData(activity, "STGYS", "token", ""));
            x.http().post(params, new Callback.CommonCallback<String>() {
                @Override
                public void onSuccess(String result) {
                    try {
                        YjhdZhspBean bean = JSON.parseObject(result, YjhdZhspBean.class);
                        if (bean.getCode() == 0) {
                            List<YjhdZhspBean.DataBean> data = bean.getData();
                            if (data.size() == 0) {
                                ToastUtil.showMessage(activity, "暂无组合商品数据！");
                            }
                            zhspAdapter = new ZhspAdapter(activity, data);
                            zhsphdList.setAdapter(zhspAdapter);
                        } else if (-401 == bean.getCode()) {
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
     * Same request and reply handling as the other loads, for the Mjhd endpoint; it is also called
     * after a successful Mjhd delete and from onActivityResult.
     */
    private void getMjhdData() {
        if (checkNet.checkNet()) {
            RequestParams params = new RequestParams(getMjhdPath);
            params.addBodyParameter("ch", "1");
            params.addBodyParameter("page", "1");
            params.addBodyParameter("size", "30");
            // thirdType is read when the request is built, not when the reply arrives.
            params.addBodyParameter("checkStatus", "" + thirdType);
            params.addBodyParameter("token", DataUtil.getStringData(activity, "STGYS", "token", ""));
            x.http().post(params, new Callback.CommonCallback<String>() {
                @Override
                public void onSuccess(String result) {
                    try {
                        YjhdMjhdBean bean = JSON.parseObject(result, YjhdMjhdBean.class);
                        if (bean.getCode() == 0) {
                            List<YjhdMjhdBean.DataBean> data = bean.getData();
                            if (data.size() == 0) {
                                ToastUtil.showMessage(activity, "暂无满减活动数据！");
                            }
                            mjhdAdapter = new MjhdAdapter(activity, data);
                            mjhdList.setAdapter(mjhdAdapter);
                        } else if (-401 == bean.getCode()) {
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
     * Mzhd version of the same load: first 30 records for the current status, shown in mzhdList
     * through a new MzhdAdapter.
     */
    private void getMzhdData() {
        if (checkNet.checkNet()) {
            RequestParams params = new RequestParams(getMzhdPath);
            params.addBodyParameter("ch", "1");
            params.addBodyParameter("page", "1");
            params.addBodyParameter("size", "30");
            // Uses the same checkStatus index as the other lists, so the same three status buttons
            // filter this list too.
            params.addBodyParameter("checkStatus", "" + thirdType);
            params.addBodyParameter("token", DataUtil.getStringData(activity, "STGYS", "token", ""));
            x.http().post(params, new Callback.CommonCallback<String>() {
                @Override
                public void onSuccess(String result) {
                    try {
                        YjhdMzhdBean bean = JSON.parseObject(result, YjhdMzhdBean.class);
                        if (bean.getCode() == 0) {
                            List<YjhdMzhdBean.DataBean> data = bean.getData();
                            if (data.size() == 0) {
                                ToastUtil.showMessage(activity, "暂无满赠活动数据！");
                            }
                            mzhdAdapter = new MzhdAdapter(activity, data);
                            mzhdList.setAdapter(mzhdAdapter);
                        } else if (-401 == bean.getCode()) {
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
     * Posts a delete for one Zhsp record, sending only ch and id, then reloads the Zhsp list on
     * success.
     */
    private void putZhspDelData(String id) {
        if (checkNet.checkNet()) {
            RequestParams params = new RequestParams(zhspDelPath);
            params.addBodyParameter("ch", "1");
            params.addBodyParameter("id", id);
            x.http().post(params, new Callback.CommonCallback<String>() {
                @Override
                public void onSuccess(String result) {
                    try {
                        // fastjson's getIntValue returns 0 when "code" is absent, so a reply
                        // without a code takes the success branch below.
                        int code = JSON.parseObject(result).getIntValue("code");
                        if (code == 0) {
                            ToastUtil.showMessage(activity, "组合商品删除成功");
                            // The reload starts only after the server confirms, so the deleted row
                            // disappears when the new list arrives and not before.
                            getZhspData();
                        } else if (-401 == code) {
                            ToastUtil.showMessage(activity, "请先登录！");
                            quiteUser();
                        } else {
                            ToastUtil.showMessage(activity, "组合商品删除失败！");
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onError(Throwable ex, boolean isOnCallback) {
                    ToastUtil.showMessage(activity, "组合商品删除失败！");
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
     * Delete request for one Mjhd record; unlike putZhspDelData it also sends the stored token.
     * The reply goes through the same three-way code check.
     */
    private void putMjhdDelData(String id) {
        if (checkNet.checkNet()) {
            RequestParams params = new RequestParams(mjhdDelPath);
            params.addBodyParameter("ch", "1");
            params.addBodyParameter("id", id);
            params.addBodyParameter("token", DataUtil.getStringData(activity, "STGYS", "token", ""));
            x.http().post(params, new Callback.CommonCallback<String>() {
                @Override
                public void onSuccess(String result) {
                    try {
                        // The reply is read as a generic JSON object, so only "code" is needed
                        // from it. A body that cannot be parsed goes to the catch with no message
                        // to the user.
                        int code = JSON.parseObject(result).getIntValue("code");
                        if (code == 0) {
                            ToastUtil.showMessage(activity, "满减活动删除成功");
                            // Reloads with the current thirdType. If the status filter changed
                            // while the delete was running, the new filter is used.
                            getMjhdData();
                        } else if (-401 == code) {
                            ToastUtil.showMessage(activity, "请先登录！");
                            quiteUser();
                        } else {
                            ToastUtil.showMessage(activity, "满减活动删除失败！");
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onError(Throwable ex, boolean isOnCallback) {
                    ToastUtil.showMessage(activity, "满减活动删除失败！");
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
     * Delete request for one Mzhd record with ch, id and the stored token. The reload on code 0
     * refreshes mzhdList.
     */
    private void putMzhdDelData(String id) {
        if (checkNet.checkNet()) {
            RequestParams params = new RequestParams(mzhdDelPath);
            params.addBodyParameter("ch", "1");
            params.addBodyParameter("id", id);
            params.addBodyParameter("token", DataUtil.getStringData(activity, "STGYS", "token", ""));
            x.http().post(params, new Callback.CommonCallback<String>() {
                @Override
                public void onSuccess(String result) {
                    try {
                        int code = JSON.parseObject(result).getIntValue("code");
                        if (code == 0) {
                            ToastUtil.showMessage(activity, "满赠活动删除成功");
                            // Shares the same order as the other deletes: the success toast is
                            // shown first, then the reload starts.
                            getMzhdData();
                        } else if (-401 == code) {
                            ToastUtil.showMessage(activity, "请先登录！");
                            quiteUser();
                        } else {
                            ToastUtil.showMessage(activity, "满赠活动删除失败！");
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onError(Throwable ex, boolean isOnCallback) {
                    ToastUtil.showMessage(activity, "满赠活动删除失败！");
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
     * Refreshes the list whose editor just closed, with the request code chosen in the goXxxEdit
     * methods.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The base call comes first; it does not change which list is reloaded.
        super.onActivityResult(requestCode, resultCode, data);
        // resultCode and data are not checked, so the list reloads even when the editor was
        // cancelled.
        switch (requestCode) {
            // Codes 1–4 match goYhjEdit, goZhspEdit, goMjhdEdit and goMzhdEdit in that order; any
            // other code causes no reload.
            case 1:
                getYhjData();
                break;
            case 2:
                getZhspData();
                break;
            case 3:
                getMjhdData();
                break;
            case 4:
                getMzhdData();
                break;
        }
    }
}
