/*
 * Shows a paged list of member records fetched from the server, with pull-to-refresh and
 * load-more. codeLogic connects the adapter to the shared shglData list, sets up the refresh
 * listeners and makes the first request. Each listener adjusts curPage and listType before calling
 * getShglData, whose callback reads listType to decide whether to replace or append rows. A
 * response code of -401 clears the stored login and returns to LoginActivity, while failures roll
 * back the page number through loadFailed.
 */
package com.lannevan.dfcd.sjd.activity.provider;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.lannevan.dfcd.sjd.R;
import com.lannevan.dfcd.sjd.activity.login.LoginActivity;
import com.lannevan.dfcd.sjd.adapter.provider.ShglAdapter;
import com.lannevan.dfcd.sjd.api.MApplication;
import com.lannevan.dfcd.sjd.base.SuperActivity;
import com.lannevan.dfcd.sjd.bean.provider.ShglBean;
import com.lannevan.dfcd.sjd.utils.DataUtil;
import com.lannevan.dfcd.sjd.utils.RefreshUtils;
import com.lannevan.dfcd.sjd.utils.ToastUtil;

import java.util.ArrayList;
import java.util.List;

import org.xutils.common.Callback;
import org.xutils.http.RequestParams;
import org.xutils.x;

public class ShglActivity extends SuperActivity {

  @BindView(R.id.tv_title)
  TextView title;
  @BindView(R.id.btn_back)
  LinearLayout backBtn;
  @BindView(R.id.refreshlayout)
  SmartRefreshLayout refreshLayout;
  @BindView(R.id.lv_shgl)
  ListView shglList;

  /**
   * listType records which action started the pending request: 1 for refresh (replace rows) and 2
   * for load-more (append rows). It is 0 before the first load and after each success, so the
   * first load appends into the empty list.
   */
  private int curPage = 1, pageSize = 10, listType;
  private ShglAdapter mAdapter;
  /**
   * The adapter is built on this exact list, so rows are changed in place with clear and addAll
   * and then notifyDataSetChanged, rather than by swapping in a new list.
   */
  private List<ShglBean.DataBean> shglData = new ArrayList<>();

  private String getShglPath = MApplication.serverURL + "/api/apps/member/getMemberList";

  @Override
  protected void initData() {
    super.initData();
  }

  @Override
  protected void codeLogic() {
    super.codeLogic();
    title.setText("商户管理");
    backBtn.setVisibility(View.VISIBLE);
    mAdapter = new ShglAdapter(activity, shglData);
    shglList.setAdapter(mAdapter);
    initRefresh();
    getShglData();
  }

  @Override
  protected int getLayoutId() {
    return R.layout.activity_shgl;
  }

  @OnClick({R.id.btn_back})
  public void onViewClicked(View view) {
    if (view.getId() == R.id.btn_back) {
      activityFinish();
    }
  }

  //初始化刷新
  private void initRefresh() {
    RefreshUtils.initRefresh(activity, refreshLayout, new int[]{R.color.main_bg, R.color.red});
    refreshLayout.setOnRefreshListener(new OnRefreshListener() {
      @Override
      public void onRefresh(RefreshLayout refreshlayout) {
        // Refresh restarts at page 1 and re-enables load-more, which an earlier empty page may
        // have turned off.
        curPage = 1;
        listType = 1;
        refreshLayout.setEnableLoadmore(true);
        getShglData();
      }
    });
    refreshLayout.setOnLoadmoreListener(new OnLoadmoreListener() {
      @Override
      public void onLoadmore(RefreshLayout refreshlayout) {
        // The page is advanced before the request and loadFailed undoes this. For example, a
        // failed request for page 3 sets curPage back to 2, so the next swipe asks for page 3
        // again.
        curPage++;
        listType = 2;
        getShglData();
      }
    });
  }

  //退出用户
  private void quiteUser() {
    // Blanks every stored credential in the STGYS store, including the token that getShglData
    // sends, before returning to the login screen.
    DataUtil.setStringData(activity, "STGYS", "username", "");
    DataUtil.setStringData(activity, "STGYS", "password", "");
    DataUtil.setStringData(activity, "STGYS", "userName", "");
    DataUtil.setStringData(activity, "STGYS", "userId", "");
    DataUtil.setStringData(activity, "STGYS", "token", "");
    startActivity(LoginActivity.class, null);
    overridePendingTransition(R.anim.left_in, R.anim.left_out);
    finishActivity();
  }

  //加载失败
  private void loadFailed() {
    refreshLayout.finishRefresh();
    refreshLayout.finishLoadmore();
    // Only load-more advanced the page, so only it is rolled back; a failed refresh stays on page
    // 1.
    if (2 == listType) {
      curPage--;
    }
    ToastUtil.showMessage(activity, "数据加载失败！");
  }

  //获取商户管理列表
  private void getShglData() {
    if (checkNet.checkNet()) {
      RequestParams params = new RequestParams(getShglPath);
      params.addBodyParameter("ch", "1");
      params.addBodyParameter("pageindex", curPage + "");
      params.addBodyParameter("pagesize", pageSize + "");
      // The token is read again for each request, so a login cleared by quiteUser takes effect on
      // the next call.
      params.addBodyParameter("token", DataUtil.getStringData(activity, "STGYS", "token", ""));
      x.http().post(params, new Callback.CommonCallback<String>() {
        @Override
        public void onSuccess(String s) {
          try {
            ShglBean shglBean = JSON.parseObject(s, ShglBean.class);
            // Both spinners are stopped before the code is checked, so they end on any response
            // that parses, including -401 and error codes.
            refreshLayout.finishRefresh();
            refreshLayout.finishLoadmore();
            if (shglBean.getCode() == 0) {
              List<ShglBean.DataBean> list = shglBean.getData();
              if (list.size() > 0) {
                if (1 == listType) {
                  shglData.clear();
                  shglData.addAll(list);
                  mAdapter.notifyDataSetChanged();
                } else {
                  shglData.addAll(list);
                  mAdapter.notifyDataSetChanged();
                }
                listType = 0;
              } else {
                // An empty page is treated as the end of the data: load-more stays off until the
                // next refresh, and a refresh that returns no rows empties the list.
                ToastUtil.showMessage(activity, "暂无商户数据！");
                refreshLayout.setEnableLoadmore(false);
                if (1 == listType) {
                  shglData.clear();
                  shglData.addAll(list);
                  mAdapter.notifyDataSetChanged();
                } else {
                  shglData.addAll(list);
                  mAdapter.notifyDataSetChanged();
                }
                listType = 0;
              }
            } else if (-401 == shglBean.getCode()) {
              ToastUtil.showMessage(activity, "请先登录！");
              quiteUser();
            } else {
              loadFailed();
            }
          } catch (Exception e) {
            // Parse errors, including a null data list failing on size(), go to the same failure
            // handling as a bad response code.
            e.printStackTrace();
            loadFailed();
          }
        }

        @Override
        public void onError(Throwable throwable, boolean b) {
          loadFailed();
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

}
