package com.lannevan.dfcd.sjd.utils;

import android.content.Context;

import com.scwang.smartrefresh.header.CircleHeader;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.constant.SpinnerStyle;
import com.scwang.smartrefresh.layout.footer.BallPulseFooter;

/**
 * Shared SmartRefreshLayout setup. The two methods differ only in whether load-more is enabled, so
 * change them together.
 */
public class RefreshUtils {

    /**
     * 初始化刷新配置
     * @param context  上下文
     * @param smartRefreshLayout 刷新控件
     * @param colors 刷新时资源颜色
     */
    public static void initRefresh(final Context context, final SmartRefreshLayout smartRefreshLayout,
                                   final int[] colors){
        RefreshHeader refreshHeader = new CircleHeader(context);//圆形
        smartRefreshLayout.setEnableRefresh(true);//是否启用下拉刷新功能
        smartRefreshLayout.setEnableLoadmore(true);//是否启用上拉加载更多功能
        // This is the header's resting height; a 50 here matches the value set in initHomeRefresh.
        smartRefreshLayout.setHeaderHeight(50);//设置 Header 标准高度
        // This is the ratio of content movement to finger movement, so a 100px drag moves the
        // content 50px.
        smartRefreshLayout.setDragRate(0.5f);//拖动高度/真实滚动高度
        smartRefreshLayout.setReboundDuration(500);//回弹动画时长（毫秒）
        smartRefreshLayout.setRefreshHeader(refreshHeader);//设置头部
        // The colors must be color resource ids, not ARGB values, because they go to
        // setPrimaryColorsId.
        smartRefreshLayout.setPrimaryColorsId(colors);//设置主题颜色
        smartRefreshLayout.setRefreshFooter(new BallPulseFooter(context).setSpinnerStyle(SpinnerStyle.Scale));//球形脉冲样式
    }
    /**
     * 初始化刷新配置（不启用加载更多）
     * @param context 上下文
     * @param smartRefreshLayout 刷新控件
     * @param colors 刷新时资源颜色
     */
    public static void initHomeRefresh(final Context context, final SmartRefreshLayout smartRefreshLayout,
                                   final int[] colors){
        RefreshHeader refreshHeader = new CircleHeader(context);//圆形
        smartRefreshLayout.setEnableRefresh(true);//是否启用下拉刷新功能
        // The footer is still set below, but with load-more off, pull-up never triggers it.
        smartRefreshLayout.setEnableLoadmore(false);//是否启用上拉加载更多功能
        smartRefreshLayout.setHeaderHeight(50);//设置 Header 标准高度
        smartRefreshLayout.setDragRate(0.5f);//拖动高度/真实滚动高度
        smartRefreshLayout.setReboundDuration(500);//回弹动画时长（毫秒）
        smartRefreshLayout.setRefreshHeader(refreshHeader);//设置头部
        smartRefreshLayout.setPrimaryColorsId(colors);//设置主题颜色
        smartRefreshLayout.setRefreshFooter(new BallPulseFooter(context).setSpinnerStyle(SpinnerStyle.Scale));//球形脉冲样式
    }
}
