/*
 * Shows a sales list for a date range that the user picks. Tapping the start or end text calls
 * TimePicker with that view. The search button posts the text of both views with the stored token
 * and, on success, replaces the list's adapter with one built from the returned rows. A -401 code
 * clears the stored credentials and returns to LoginActivity. Transport and parse failures clear
 * the list, while other error codes leave the previous results on screen.
 */
package com.lannevan.dfcd.sjd.activity.provider;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.lannevan.dfcd.sjd.R;
import com.lannevan.dfcd.sjd.activity.login.LoginActivity;
import com.lannevan.dfcd.sjd.adapter.provider.SpxlAdapter;
import com.lannevan.dfcd.sjd.api.MApplication;
import com.lannevan.dfcd.sjd.base.SuperActivity;
import com.lannevan.dfcd.sjd.bean.provider.SpxlBean;
import com.lannevan.dfcd.sjd.utils.DataUtil;
import com.lannevan.dfcd.sjd.utils.TimePicker;
import com.lannevan.dfcd.sjd.utils.ToastUtil;

import java.util.List;

import org.xutils.common.Callback;
import org.xutils.http.RequestParams;
import org.xutils.x;

public class SpxlActivity extends SuperActivity {

  @BindView(R.id.tv_title)
  TextView title;
  @BindView(R.id.btn_back)
  LinearLayout backBtn;
  @BindView(R.id.btn_search)
  LinearLayout searchBtn;
  @BindView(R.id.rg_spxl_layout)
  RadioGroup mRadioGroup;
  @BindView(R.id.tv_spxlStart)
  TextView spxlStart;
  @BindView(R.id.tv_spxlEnd)
  TextView spxlEnd;
  @BindView(R.id.btn_spxlSearch)
  Button spxlSearch;
  @BindView(R.id.lv_spxl)
  ListView spxlList;

  private SpxlAdapter mAdapter;

  private String getSpxlPath = MApplication.serverURL + "/api/apps/tj/getsalelist";


  @Override
  protected void initData() {
    super.initData();
  }

  @Override
  protected void codeLogic() {
    super.codeLogic();
    title.setText("商品销量");
    backBtn.setVisibility(View.VISIBLE);
    searchBtn.setVisibility(View.VISIBLE);
    mRadioGroup.setOnCheckedChangeListener(mItemChange);
    // check() fires mItemChange at once, so the first radio button is selected when the screen
    // opens.
    mRadioGroup.check(mRadioGroup.getChildAt(0).getId());
  }

  @Override
  protected int getLayoutId() {
    return R.layout.activity_spxl;
  }

  /**
   * The switch tells the bound views apart by id; btn_search has no case and falls through to
   * default.
   */
  @OnClick({R.id.btn_back, R.id.btn_spxlSearch, R.id.tv_spxlEnd, R.id.tv_spxlStart, R.id.btn_search})
  public void onViewClicked(View view) {
    switch (view.getId()) {
      case R.id.btn_back:
        activityFinish();
        break;
      case R.id.btn_spxlSearch:
        getSpxlData();
        break;
      case R.id.tv_spxlEnd:
        // getDate is given the view whose text the search later sends as the end date.
        TimePicker.getDate(activity, spxlEnd);
        break;
      case R.id.tv_spxlStart:
        TimePicker.getDate(activity, spxlStart);
        break;
      default:
        break;
    }
  }

  //退出用户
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

  //获得商品销量列表
  private void getSpxlData() {
    if (checkNet.checkNet()) {
      RequestParams params = new RequestParams(getSpxlPath);
      // Every search asks for page 1 with a page size of 10, and this screen has no load-more.
      params.addBodyParameter("ch", "1");
      params.addBodyParameter("type", "1");
      params.addBodyParameter("pagesize", "10");
      params.addBodyParameter("pageindex", "1");
      // The dates are sent as the views' trimmed text in whatever form it is shown; a view the
      // user has not changed sends its initial text.
      params.addBodyParameter("datet", spxlEnd.getText().toString().trim());
      params.addBodyParameter("datef", spxlStart.getText().toString().trim());
      params.addBodyParameter("token", DataUtil.getStringData(activity, "STGYS", "token", ""));
      x.http().post(params, new Callback.CommonCallback<String>() {
        @Override
        public void onSuccess(String s) {
          try {
            SpxlBean spxlBean = JSON.parseObject(s, SpxlBean.class);
            if (spxlBean.getCode() == 0) {
              List<SpxlBean.DataBean> list = spxlBean.getData();
              if (list.size() == 0) {
                ToastUtil.showMessage(activity, "暂无搜索数据！");
              }
              // A new adapter is made for each response instead of updating the old one, so the
              // list shows only the latest search; an empty result still installs an empty
              // adapter.
              mAdapter = new SpxlAdapter(activity, list);
              spxlList.setAdapter(mAdapter);
            } else if (-401 == spxlBean.getCode()) {
              ToastUtil.showMessage(activity, "请先登录！");
              quiteUser();
            } else {
              ToastUtil.showMessage(activity, "数据加载失败！");
            }
          } catch (Exception e) {
            e.printStackTrace();
            // Setting a null adapter empties the list, so results from an earlier search are not
            // left looking current.
            spxlList.setAdapter(null);
            ToastUtil.showMessage(activity, "数据加载失败！");
          }
        }

        @Override
        public void onError(Throwable throwable, boolean b) {
          spxlList.setAdapter(null);
          ToastUtil.showMessage(activity, "数据加载失败！");
        }

        @Override
        public void onCancelled(CancelledException e) {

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
   * Runs both for user taps and for the check() in codeLogic, and looks up the checked button's
   * position in the group.
   */
  private RadioGroup.OnCheckedChangeListener mItemChange = new RadioGroup.OnCheckedChangeListener() {
    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
      group.indexOfChild(group.findViewById(checkedId));
    }
  };
}
