// Stand-in for SmartRefreshLayout 1.0.x (com.scwang.smartrefresh.layout.api.RefreshLayout), which no
// Maven registry serves; written from the app's call sites only.
package com.scwang.smartrefresh.layout.api;

/**
 * 描述：刷新布局接口（监听器回调的参数类型）
 */
public interface RefreshLayout {

    void finishRefresh();

    void finishLoadmore();

    boolean autoRefresh();

    boolean autoLoadmore();
}
