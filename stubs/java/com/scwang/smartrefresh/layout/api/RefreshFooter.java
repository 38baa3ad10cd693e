// Stand-in for SmartRefreshLayout 1.0.x (com.scwang.smartrefresh.layout.api.RefreshFooter), which no
// Maven registry serves; written from the app's call sites only.
package com.scwang.smartrefresh.layout.api;

import android.view.View;

/**
 * 描述：上拉加载底部
 */
public interface RefreshFooter {

    /** 显示在内容下方的视图 */
    View getView();
}
