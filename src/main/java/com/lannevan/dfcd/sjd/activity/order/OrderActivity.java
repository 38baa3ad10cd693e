/*
 * Orders screen: a ViewPager of fragments from OrderTabAdapter, a RadioGroup of tabs kept in step
 * with it, and an ImageView indicator that slides beneath the selected tab. Choosing a radio
 * button moves the pager to the page with the same index. Selecting a page checks the matching
 * button, animates the indicator from the previous tab (held in sign) to the new one, and calls
 * onStart on that page's fragment. The search row opens PendDdssActivity, and the back key goes
 * through ExitUtil.
 */
package com.lannevan.dfcd.sjd.activity.order;

import android.graphics.Matrix;
import android.support.v4.view.ViewPager;
import android.util.DisplayMetrics;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.BindView;
import butterknife.OnClick;

import com.lannevan.dfcd.sjd.R;
import com.lannevan.dfcd.sjd.activity.pend.PendDdssActivity;
import com.lannevan.dfcd.sjd.adapter.order.OrderTabAdapter;
import com.lannevan.dfcd.sjd.base.SuperFragmentActivity;
import com.lannevan.dfcd.sjd.utils.ExitUtil;

public class OrderActivity extends SuperFragmentActivity {
    @BindView(R.id.vp_order)
    ViewPager mViewPager;
    @BindView(R.id.rg_order_layout)
    RadioGroup mRadioGroup;
    @BindView(R.id.iv_category)
    ImageView category;
    @BindView(R.id.ll_orderSearch)
    LinearLayout orderSearch;

    private ExitUtil exitUtil;
    private OrderTabAdapter adapter;
    /**
     * Width of the indicator image as read in initTabData; used with offset to work out how far
     * apart the tabs are.
     */
    private int bmpW;
    private int offset = 0;
    private Animation animation = null;
    /**
     * Index of the tab the indicator currently sits under; it is the start point of the next
     * slide.
     */
    private int sign = 0;
    private int one = 0;
    private int two = 0;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_order;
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
        initViewPagerData();
        mRadioGroup.setOnCheckedChangeListener(mItemChange);
        mViewPager.setOnPageChangeListener(mPageChange);
        // Checking the first button fires mItemChange, which moves the pager to page 0.
        mRadioGroup.check(mRadioGroup.getChildAt(0).getId());
        // Keeps one page on each side of the current page alive.
        mViewPager.setOffscreenPageLimit(1);
    }

    private void initTabData() {
        // Four tabs share the screen width: l is one tab slot and offset centres a bmpW-wide image
        // inside it. For example, a 1080 px screen gives l = 270, and with bmpW = 70 the offset is
        // (270 - 70) / 2 = 100.
        bmpW = category.getWidth();
        DisplayMetrics dm = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(dm);
        int l = dm.widthPixels / 4;
        offset = (l - bmpW) / 2;
        ViewGroup.LayoutParams layoutParams = category.getLayoutParams();
        // The indicator is widened to a full slot, and the matrix shifts its image right by
        // offset.
        layoutParams.width = l;
        category.setLayoutParams(layoutParams);
        Matrix matrix = new Matrix();
        matrix.postTranslate(offset, 0);
        category.setImageMatrix(matrix);
    }

    private void initViewPagerData() {
        adapter = new OrderTabAdapter(getSupportFragmentManager(), null);
        mViewPager.setAdapter(adapter);
    }

    /**
     * RaidoGroup的ItemChange效果事件
     */
    private RadioGroup.OnCheckedChangeListener mItemChange = new RadioGroup.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(RadioGroup group, int checkedId) {
            // Maps the checked id to its index in the group, so the buttons must be direct
            // children in the same order as the pager's pages.
            View radioView = group.findViewById(checkedId);
            int pos = group.indexOfChild(radioView);
            mViewPager.setCurrentItem(pos);
        }
    };

    @OnClick(R.id.ll_orderSearch)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_orderSearch:
                startActivity(PendDdssActivity.class, null);
                overridePendingTransition(R.anim.left_in, R.anim.left_out);
                break;
        }
    }

    /**
     * ViewPager的ItemChange效果事件
     */
    private ViewPager.OnPageChangeListener mPageChange = new ViewPager.OnPageChangeListener() {
        public void onPageScrolled(int arg0, float arg1, int arg2) {
        }

        public void onPageScrollStateChanged(int arg0) {
        }

        public void onPageSelected(int position) {
            // offset * 2 + bmpW works out to one slot width l (up to integer rounding), so one,
            // two and three are the x positions of tabs 1, 2 and 3. With l = 270 they come to 270,
            // 540 and 810.
            one = offset * 2 + bmpW;// 页卡1 -> 页卡2 偏移量
            two = one * 2;// 页卡1 -> 页卡3 偏移量
            int three = two  + offset * 2 + bmpW;
            View radioView = mRadioGroup.getChildAt(position);
            // Children that are not RadioButtons are skipped, so the group stays as it was for
            // those positions.
            if (radioView instanceof RadioButton) {
                RadioButton radioButton = (RadioButton) radioView;
                // Checking here fires mItemChange, which asks the pager for the page that is
                // already showing.
                mRadioGroup.check(radioButton.getId());
            }
            // Each case slides from the previous tab's x, picked by sign, to the new tab's x; sign
            // values outside 0 to 2 are treated as tab 3.
            switch (position) {
                case 0:
                    if (sign == 0) {
                        animation = new TranslateAnimation(0, 0, 0, 0);
                    } else if (1 == sign) {
                        animation = new TranslateAnimation(one, 0, 0, 0);
                    } else if (2 == sign){
                        animation = new TranslateAnimation(two, 0, 0, 0);
                    } else {
                        animation = new TranslateAnimation(three, 0, 0, 0);
                    }
                    break;
                case 1:
                    if (1 == sign) {
                        animation = new TranslateAnimation(one, one, 0, 0);
                    } else if (sign == 0) {
                        animation = new TranslateAnimation(0, one, 0, 0);
                    } else if (2 == sign) {
                        animation = new TranslateAnimation(two, one, 0, 0);
                    } else {
                        animation = new TranslateAnimation(three, one, 0, 0);
                    }
                    break;
                case 2:
                    if (2 == sign) {
                        animation = new TranslateAnimation(two, two, 0, 0);
                    } else if (sign == 0) {
                        animation = new TranslateAnimation(0, two, 0, 0);
                    } else if (1 == sign) {
                        animation = new TranslateAnimation(one, two, 0, 0);
                    } else {
                        animation = new TranslateAnimation(three, two, 0, 0);
                    }
                    break;
                case 3:
                    if ( 2 == sign) {
                        animation = new TranslateAnimation(two, three, 0, 0);
                    } else if (sign == 0) {
                        animation = new TranslateAnimation(0,three, 0, 0);
                    } else if (1 == sign){
                        animation = new TranslateAnimation(one,three, 0, 0);
                    }else {
                        animation = new TranslateAnimation(three, three, 0, 0);
                    }
                    break;
            }
            // fillAfter keeps the indicator at the end point, because a TranslateAnimation moves
            // only what is drawn, not the view's layout position.
            animation.setFillAfter(true);
            animation.setDuration(200);
            category.startAnimation(animation);
            // Runs the fragment's onStart every time its page is selected, not only when the
            // system starts it.
            adapter.getItem(position).onStart();
            // Updated last, so the switch above still sees the tab being left.
            sign = position;
        }
    };

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back goes through ExitUtil and is consumed; other keys get the default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            exitUtil.exit();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

}
