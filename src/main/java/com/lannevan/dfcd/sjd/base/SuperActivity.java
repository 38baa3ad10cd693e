/*
 * Subclasses supply only a layout id and may override the two hooks. By the time either hook runs,
 * the views are bound and activity, checkNet and intent are all set, so hook code can use them
 * directly. The navigation helpers delegate to ActivityStarter, and onDestroy releases the
 * bindings made in onCreate.
 */
package com.lannevan.dfcd.sjd.base;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.lannevan.dfcd.sjd.utils.CheckNet;

/**
 * Activity基类：加载布局、绑定控件，再依次调用initData()和codeLogic()
 */
public abstract class SuperActivity extends Activity {

    protected Activity activity;
    protected CheckNet checkNet;
    protected Intent intent;

    private Unbinder unbinder;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getLayoutId());
        // Binding has to follow setContentView, because ButterKnife looks the annotated views up
        // in the layout that was just inflated.
        unbinder = ButterKnife.bind(this);
        activity = this;
        checkNet = new CheckNet(this);
        // This is a new empty Intent for subclasses to fill. It is separate from the launching
        // intent, which is still read through getIntent().
        intent = new Intent();
        initData();
        codeLogic();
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
        startActivity(ActivityStarter.intent(this, cls, extras));
    }

    // 跳转页面并等待返回结果
    public void startActivityForResult(Class<?> cls, Bundle extras, int requestCode) {
        startActivityForResult(ActivityStarter.intent(this, cls, extras), requestCode);
    }

    // 关闭页面
    public void finishActivity() {
        finish();
    }

    // 返回键关闭页面
    public void activityFinish() {
        finish();
    }

    // 返回结果并关闭页面
    public void activityFinishForResult(Bundle extras) {
        ActivityStarter.finishForResult(this, extras);
    }

    public void finishActivityForResult(Bundle extras) {
        activityFinishForResult(extras);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // unbinder stays null if onCreate stopped before the bind call, so the check avoids
        // unbinding something that was never bound.
        if (unbinder != null) {
            unbinder.unbind();
        }
    }
}
