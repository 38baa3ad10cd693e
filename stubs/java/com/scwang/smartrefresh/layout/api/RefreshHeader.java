// Stand-in for SmartRefreshLayout 1.0.x (com.scwang.smartrefresh.layout.api.RefreshHeader), which no
// Maven registry serves; written from the app's call sites only.
package com.scwang.smartrefresh.layout.api;

import android.view.View;

/**
 * 描述：下拉刷新头部
 */
public interface RefreshHeader {

    /** 显示在内容上方的视图 */
    View getView();
}
