/*
 * The fragment counterpart of the activity base. onCreateView inflates the layout without
 * attaching it, binds views on that layout, captures the host activity, then runs initData() and
 * codeLogic() before returning the view. The navigation and finish helpers all act through the
 * captured activity field.
 */
package com.lannevan.dfcd.sjd.base;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;

import com.lannevan.dfcd.sjd.utils.CheckNet;

/**
 * Fragment基类：加载布局、绑定控件，再依次调用initData()和codeLogic()
 */
public abstract class SuperFragment extends Fragment {

    protected Activity activity;
    protected CheckNet checkNet;
    /**
     * This is created when the field is initialised, so it exists even before onCreateView runs.
     */
    protected Intent intent = new Intent();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(getLayoutId(), container, false);
        ButterKnife.bind(this, view);
        // activity is set only here, so startActivity, startActivityForResult, finishActivity and
        // activityFinishForResult need onCreateView to have run first; before that the field is
        // null.
        activity = getActivity();
        checkNet = new CheckNet(activity);
        initData();
        codeLogic();
        return view;
    }

    // 布局id
    protected abstract int getLayoutId();

    // 初始化数据
    protected void initData() {
    }

    // 控件逻辑
    protected void codeLogic() {
    }

    // 跳转页面
    public void startActivity(Class<?> cls, Bundle extras) {
        startActivity(ActivityStarter.intent(activity, cls, extras));
    }

    // 跳转页面并由本Fragment接收返回结果
    public void startActivityForResult(Class<?> cls, Bundle extras, int requestCode) {
        startActivityForResult(ActivityStarter.intent(activity, cls, extras), requestCode);
    }

    // 关闭所在页面
    public void finishActivity() {
        activity.finish();
    }

    // 所在页面返回结果并关闭
    public void activityFinishForResult(Bundle extras) {
        ActivityStarter.finishForResult(activity, extras);
    }
}
