/*
 * Runs the same startup sequence as the plain activity base, but on FragmentActivity so it can
 * host fragments. It keeps only the activity field, with no checkNet or intent, and offers just
 * startActivity and activityFinish as helpers.
 */
package com.lannevan.dfcd.sjd.base;

import android.app.Activity;
import android.support.v4.app.FragmentActivity;
import android.os.Bundle;

import butterknife.ButterKnife;
import butterknife.Unbinder;

/**
 * FragmentActivity基类（页面带ViewPager）：加载布局、绑定控件，再依次调用initData()和codeLogic()
 */
public abstract class SuperFragmentActivity extends FragmentActivity {

    protected Activity activity;

    private Unbinder unbinder;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getLayoutId());
        // The Unbinder is kept so onDestroy can release the bindings. This call must come after
        // setContentView so the views already exist.
        unbinder = ButterKnife.bind(this);
        activity = this;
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

    // 返回键关闭页面
    public void activityFinish() {
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (unbinder != null) {
            unbinder.unbind();
        }
    }
}
