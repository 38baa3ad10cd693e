// Stand-in for SmartRefreshLayout 1.0.x (com.scwang.smartrefresh.layout.SmartRefreshLayout), which no
// Maven registry serves; written from the app's call sites only, on Android's own ViewGroup.
package com.scwang.smartrefresh.layout;

import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;

import com.scwang.smartrefresh.layout.api.RefreshFooter;
import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

/**
 * 描述：下拉刷新、上拉加载布局。内容（唯一的子控件）铺满本控件；下拉超过头部高度松手触发刷新，
 * 内容已到底时上拉超过底部高度松手触发加载更多。
 */
public class SmartRefreshLayout extends ViewGroup implements RefreshLayout {

    private boolean enableRefresh = true;
    private boolean enableLoadmore = true;
    private int headerHeight;
    private int footerHeight;
    private float dragRate = 0.5f;
    private int reboundDuration = 250;
    private int[] primaryColors;

    /**
     * This stays null until setRefreshHeader runs, and until then no header is shown; the library
     * creates a default header when none is set.
     */
    private View headerView;
    private View footerView;
    private OnRefreshListener refreshListener;
    private OnLoadmoreListener loadmoreListener;

    private boolean refreshing;
    private boolean loading;

    private final int touchSlop;
    private float downY;
    /** 0 未拖动，1 下拉，-1 上拉 */
    private int dragDirection;
    /** 内容当前的位移（像素），正数向下 */
    private float spinner;
    private ValueAnimator animator;

    public SmartRefreshLayout(Context context) {
        this(context, null);
    }

    /**
     * The attributes reach only ViewGroup; the library also reads its own srl XML attributes, such
     * as the enable flags, header height and drag rate, so here those settings take effect only
     * through the setters.
     */
    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        headerHeight = dp(100);
        footerHeight = dp(60);
    }

    private int dp(float value) {
        return (int) (value * getResources().getDisplayMetrics().density + 0.5f);
    }

    public void setEnableRefresh(boolean enable) {
        this.enableRefresh = enable;
    }

    public void setEnableLoadmore(boolean enable) {
        this.enableLoadmore = enable;
    }

    /** 头部标准高度（dp） */
    public void setHeaderHeight(float heightDp) {
        this.headerHeight = dp(heightDp);
        requestLayout();
    }

    /** 拖动高度/真实滚动高度 */
    public void setDragRate(float rate) {
        this.dragRate = rate;
    }

    /** 回弹动画时长（毫秒） */
    public void setReboundDuration(int duration) {
        this.reboundDuration = duration;
    }

    /** 主题颜色（颜色资源id），第一个作头部和底部的背景 */
    public void setPrimaryColorsId(int... colorIds) {
        // Only the first color is used, as a flat background for the header and footer; the
        // library passes the whole array to the header and footer, which draw with it in their own
        // way.
        primaryColors = new int[colorIds.length];
        for (int i = 0; i < colorIds.length; i++) {
            primaryColors[i] = getResources().getColor(colorIds[i]);
        }
        applyPrimaryColor(headerView);
        applyPrimaryColor(footerView);
    }

    private void applyPrimaryColor(View view) {
        if (view != null && primaryColors != null && primaryColors.length > 0) {
            view.setBackgroundColor(primaryColors[0]);
        }
    }

    public void setRefreshHeader(RefreshHeader header) {
        if (headerView != null) {
            removeView(headerView);
        }
        headerView = header.getView();
        applyPrimaryColor(headerView);
        addView(headerView);
    }

    public void setRefreshFooter(RefreshFooter footer) {
        if (footerView != null) {
            removeView(footerView);
        }
        footerView = footer.getView();
        applyPrimaryColor(footerView);
        addView(footerView);
    }

    public void setOnRefreshListener(OnRefreshListener listener) {
        this.refreshListener = listener;
    }

    public void setOnLoadmoreListener(OnLoadmoreListener listener) {
        this.loadmoreListener = listener;
    }

    /** 显示刷新状态并回调 onRefresh */
    @Override
    public boolean autoRefresh() {
        if (!enableRefresh || refreshing || loading) {
            return false;
        }
        startRefresh();
        return true;
    }

    /** 显示加载状态并回调 onLoadmore */
    @Override
    public boolean autoLoadmore() {
        if (!enableLoadmore || refreshing || loading) {
            return false;
        }
        startLoadmore();
        return true;
    }

    @Override
    public void finishRefresh() {
        if (refreshing) {
            refreshing = false;
            animateSpinner(0);
        }
    }

    @Override
    public void finishLoadmore() {
        if (loading) {
            loading = false;
            animateSpinner(0);
        }
    }

    /**
     * Here and in startLoadmore the listener runs at once, as the header or footer starts to slide
     * in; the library calls it only after that animation ends.
     */
    private void startRefresh() {
        refreshing = true;
        animateSpinner(headerHeight);
        if (refreshListener != null) {
            refreshListener.onRefresh(this);
        }
    }

    private void startLoadmore() {
        loading = true;
        animateSpinner(-footerHeight);
        if (loadmoreListener != null) {
            loadmoreListener.onLoadmore(this);
        }
    }

    /** 内容视图：不是头部也不是底部的那个子控件 */
    private View getContent() {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child != headerView && child != footerView) {
                return child;
            }
        }
        return null;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec);
        int height = getDefaultSize(getSuggestedMinimumHeight(), heightMeasureSpec);
        setMeasuredDimension(width, height);
        int innerWidth = Math.max(0, width - getPaddingLeft() - getPaddingRight());
        int innerHeight = Math.max(0, height - getPaddingTop() - getPaddingBottom());
        View content = getContent();
        if (content != null) {
            content.measure(MeasureSpec.makeMeasureSpec(innerWidth, MeasureSpec.EXACTLY),
                    MeasureSpec.makeMeasureSpec(innerHeight, MeasureSpec.EXACTLY));
        }
        if (headerView != null) {
            headerView.measure(MeasureSpec.makeMeasureSpec(innerWidth, MeasureSpec.EXACTLY),
                    MeasureSpec.makeMeasureSpec(headerHeight, MeasureSpec.EXACTLY));
        }
        if (footerView != null) {
            footerView.measure(MeasureSpec.makeMeasureSpec(innerWidth, MeasureSpec.EXACTLY),
                    MeasureSpec.makeMeasureSpec(footerHeight, MeasureSpec.EXACTLY));
        }
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int left = getPaddingLeft();
        int top = getPaddingTop();
        int right = r - l - getPaddingRight();
        int bottom = b - t - getPaddingBottom();
        View content = getContent();
        if (content != null) {
            content.layout(left, top, right, bottom);
        }
        // 头部在内容上方、底部在内容下方，平时在可见区域外，随 spinner 平移进来
        if (headerView != null) {
            headerView.layout(left, top - headerHeight, right, top);
        }
        if (footerView != null) {
            footerView.layout(left, bottom, right, bottom + footerHeight);
        }
        setSpinner(spinner);
    }

    private void setSpinner(float value) {
        spinner = value;
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).setTranslationY(value);
        }
    }

    private void animateSpinner(int to) {
        if (animator != null) {
            animator.cancel();
        }
        animator = ValueAnimator.ofFloat(spinner, to);
        animator.setDuration(reboundDuration);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                setSpinner((Float) animation.getAnimatedValue());
            }
        });
        animator.start();
    }

    /** 判断这次移动能否开始拖动：下拉要求内容在顶部，上拉要求内容已到底 */
    private int dragDirectionFor(float dy) {
        if (refreshing || loading) {
            return 0;
        }
        View content = getContent();
        if (dy > touchSlop && enableRefresh && (content == null || !content.canScrollVertically(-1))) {
            return 1;
        }
        if (dy < -touchSlop && enableLoadmore && (content == null || !content.canScrollVertically(1))) {
            return -1;
        }
        return 0;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = ev.getY();
                dragDirection = 0;
                break;
            case MotionEvent.ACTION_MOVE:
                if (dragDirection == 0) {
                    dragDirection = dragDirectionFor(ev.getY() - downY);
                }
                break;
            default:
                break;
        }
        return dragDirection != 0;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = ev.getY();
                dragDirection = 0;
                return true;
            case MotionEvent.ACTION_MOVE:
                float dy = ev.getY() - downY;
                if (dragDirection == 0) {
                    dragDirection = dragDirectionFor(dy);
                }
                if (dragDirection == 1) {
                    // The pull follows the finger linearly at dragRate with no limit; the library
                    // damps it past the header height and caps it at a maximum drag.
                    setSpinner(Math.max(0, dy * dragRate));
                } else if (dragDirection == -1) {
                    setSpinner(Math.min(0, dy * dragRate));
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (dragDirection == 1 && spinner >= headerHeight) {
                    startRefresh();
                } else if (dragDirection == -1 && -spinner >= footerHeight) {
                    startLoadmore();
                } else if (dragDirection != 0) {
                    animateSpinner(0);
                }
                dragDirection = 0;
                return true;
            default:
                return true;
        }
    }
}
