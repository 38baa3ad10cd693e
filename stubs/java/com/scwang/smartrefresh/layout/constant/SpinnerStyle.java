// Stand-in for SmartRefreshLayout 1.0.x (com.scwang.smartrefresh.layout.constant.SpinnerStyle), which
// no Maven registry serves; written from the app's call sites only.
package com.scwang.smartrefresh.layout.constant;

/**
 * 描述：头部/底部的变换样式
 */
public enum SpinnerStyle {
    Translate, Scale
}
