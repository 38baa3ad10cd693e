/*
 * Home screen that pairs a RadioGroup of tabs with a ViewPager of pending-order pages and slides
 * an indicator image under the selected tab. Checking a radio button moves the pager, and swiping
 * the pager checks the matching button, so the two listeners feed each other. The pager listener
 * also animates the indicator from the previous index kept in sign and calls onResume on the page
 * now shown. initTabData must run before any page change, because tabWidth drives the animation
 * offsets. The bottom entries open other screens, and the back key is routed to ExitUtil.
 */
package com.lannevan.dfcd.sjd.activity.main;

import android.graphics.Matrix;
import android.support.v4.view.ViewPager;
import android.util.DisplayMetrics;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;
import android.widget.RadioGroup;

import butterknife.BindView;
import butterknife.OnClick;

import com.lannevan.dfcd.sjd.R;
import com.lannevan.dfcd.sjd.activity.mine.MineActivity;
import com.lannevan.dfcd.sjd.activity.order.OrderActivity;
import com.lannevan.dfcd.sjd.activity.provider.ProviderActivity;
import com.lannevan.dfcd.sjd.adapter.pend.PendTabAdapter;
import com.lannevan.dfcd.sjd.base.SuperFragmentActivity;
import com.lannevan.dfcd.sjd.utils.ExitUtil;

/**
 * 首页：待处理订单（新订单、已接单、待配送、退款/取消）的页签，底部进入订单、运营、我的
 */
public class MainActivity extends SuperFragmentActivity {
    @BindView(R.id.vp_pend)
    ViewPager mViewPager;
    @BindView(R.id.rg_pend_layout)
    RadioGroup mRadioGroup;
    @BindView(R.id.iv_category)
    ImageView category;

    private ExitUtil exitUtil;
    private PendTabAdapter adapter;
    // 每个页签的宽度，指示条按它滑动
    private int tabWidth = 0;
    /**
     * Index of the tab the indicator currently sits under; onPageSelected animates from it and
     * then overwrites it, so it has to stay in step with the pager.
     */
    private int sign = 0;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_main;
    }

    @Override
    protected void initData() {
        super.initData();
        exitUtil = new ExitUtil(activity);
    }

    @Override
    protected void codeLogic() {
        super.codeLogic();
        initTabData();
        adapter = new PendTabAdapter(getSupportFragmentManager(), null);
        // The adapter and both listeners are set before the first check below, so that check can
        // drive the pager through mItemChange.
        mViewPager.setAdapter(adapter);
        mRadioGroup.setOnCheckedChangeListener(mItemChange);
        mViewPager.setOnPageChangeListener(mPageChange);
        // 选中第一个页签，mItemChange把ViewPager切到第0页
        mRadioGroup.check(mRadioGroup.getChildAt(0).getId());
        mViewPager.setOffscreenPageLimit(1);
    }

    private void initTabData() {
        DisplayMetrics dm = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(dm);
        // Integer division: a 1080-pixel-wide screen with 4 buttons gives 270 per tab, and any
        // pixels left over from an uneven split are dropped.
        tabWidth = dm.widthPixels / mRadioGroup.getChildCount();
        ViewGroup.LayoutParams layoutParams = category.getLayoutParams();
        // The indicator is made exactly one tab wide, so translating it by index * tabWidth lines
        // it up under each button.
        layoutParams.width = tabWidth;
        category.setLayoutParams(layoutParams);
        category.setImageMatrix(new Matrix());
    }


    private RadioGroup.OnCheckedChangeListener mItemChange = new RadioGroup.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(RadioGroup group, int checkedId) {
            // 页签的序号就是页码
            mViewPager.setCurrentItem(group.indexOfChild(group.findViewById(checkedId)));
        }
    };

    private ViewPager.OnPageChangeListener mPageChange = new ViewPager.OnPageChangeListener() {
        public void onPageScrolled(int arg0, float arg1, int arg2) {
        }

        public void onPageScrollStateChanged(int arg0) {
        }

        public void onPageSelected(int position) {
            // Keeps the radio buttons in step after a swipe. Re-checking the button that is
            // already checked does not fire mItemChange again, so the two listeners do not loop.
            mRadioGroup.check(mRadioGroup.getChildAt(position).getId());
            // 指示条从上一个页签滑到当前页签
            Animation animation = new TranslateAnimation(sign * tabWidth, position * tabWidth, 0, 0);
            // Without fill-after the indicator would jump back to its layout position when the
            // animation ends, because TranslateAnimation moves only the drawing. For example,
            // going from tab 0 to tab 2 with tabWidth 270 moves it from 0 to 540 pixels.
            animation.setFillAfter(true);
            animation.setDuration(200);
            category.startAnimation(animation);
            // 显示的页签重新加载列表（待处理页在onResume里加载）
            adapter.getItem(position).onResume();
            // Updated only after the animation is built, because the start offset above needs the
            // old index.
            sign = position;
        }
    };

    @OnClick({R.id.tv_main_order, R.id.tv_main_provider, R.id.tv_main_mine})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_main_order:
                startActivity(OrderActivity.class, null);
                break;
            case R.id.tv_main_provider:
                startActivity(ProviderActivity.class, null);
                break;
            case R.id.tv_main_mine:
                startActivity(MineActivity.class, null);
                break;
        }
        // Applied after whichever of the three screens was started.
        overridePendingTransition(R.anim.left_in, R.anim.left_out);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back is consumed and handed to ExitUtil, so the default handling never finishes this
        // screen directly; other keys fall through to the superclass.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            exitUtil.exit();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
}
