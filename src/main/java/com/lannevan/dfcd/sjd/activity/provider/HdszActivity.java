/*
 * Shows a two-tab screen: a RadioGroup of tab titles above a ViewPager fed by HdszTabAdapter, with
 * an image cursor that slides under the selected title. codeLogic sizes the cursor, wires both
 * listeners and checks the first tab. After that, checking a tab moves the pager, and a page
 * change checks the matching tab and animates the cursor. codeLogic and the page listener share
 * offset, bmpW, one and sign.
 */
package com.lannevan.dfcd.sjd.activity.provider;

import android.graphics.Matrix;
import android.support.v4.view.ViewPager;
import android.util.DisplayMetrics;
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
import com.lannevan.dfcd.sjd.adapter.provider.HdszTabAdapter;
import com.lannevan.dfcd.sjd.base.SuperFragmentActivity;

public class HdszActivity extends SuperFragmentActivity {

    @BindView(R.id.btn_back)
    LinearLayout backBtn;
    @BindView(R.id.rg_hdsz_layout)
    RadioGroup mRadioGroup;
    @BindView(R.id.iv_category)
    ImageView category;
    @BindView(R.id.vp_hdsz)
    ViewPager mViewPager;

    private HdszTabAdapter adapter;
    private int bmpW;//游标的宽度
    /**
     * Left margin, in pixels, that centres the cursor image within one tab's width.
     */
    private int offset = 0;
    private Animation animation = null;
    /**
     * Index of the previously selected page, which tells the next animation where the cursor
     * starts.
     */
    private int sign = 0;
    /**
     * Distance in pixels the cursor travels between the two tabs.
     */
    private int one = 0;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_hdsz;
    }

    @Override
    protected void initData() {
        super.initData();
    }

    @Override
    protected void codeLogic() {
        super.codeLogic();
        backBtn.setVisibility(View.VISIBLE);

        bmpW = category.getWidth(); // 获取指针图片的宽度
        DisplayMetrics dm = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(dm);
        int screenW = dm.widthPixels;// 获取分辨率宽度
        // 游标宽度：屏幕宽度减去边距后平分给两个标签
        int cursorWidth = (screenW - (int) (350 / dm.density)) / 2;
        // Example: a cursorWidth of 301 and a bmpW of 100 give offset (301 - 100) / 2 = 100 after
        // integer division.
        offset = (cursorWidth - bmpW) / 2;
        ViewGroup.LayoutParams layoutParams = category.getLayoutParams();
        layoutParams.width = cursorWidth;
        category.setLayoutParams(layoutParams);

        Matrix matrix = new Matrix();
        matrix.postTranslate(offset, 0);
        category.setImageMatrix(matrix);

        adapter = new HdszTabAdapter(getSupportFragmentManager(), null);
        mViewPager.setAdapter(adapter);

        mRadioGroup.setOnCheckedChangeListener(mItemChange);
        mViewPager.setOnPageChangeListener(mPageChange);

        // The listeners are attached before this check, so the check goes through mItemChange and
        // moves the pager to page 0.
        mRadioGroup.check(mRadioGroup.getChildAt(0).getId());
        // A limit of 2 keeps the neighbouring pages alive, so both tabs' fragments stay loaded
        // while switching.
        mViewPager.setOffscreenPageLimit(2);
    }

    private RadioGroup.OnCheckedChangeListener mItemChange = new RadioGroup.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(RadioGroup radioGroup, int resId) {
            View view = radioGroup.findViewById(resId);
            // The tab's position among the group's children is used as the page index, so the
            // children must be in page order.
            int nowPage = radioGroup.indexOfChild(view);
            mViewPager.setCurrentItem(nowPage);
        }
    };

    private ViewPager.OnPageChangeListener mPageChange = new ViewPager.OnPageChangeListener() {
        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        }

        @Override
        public void onPageScrollStateChanged(int state) {
        }

        @Override
        public void onPageSelected(int position) {
            // With the numbers above, one = 100 * 2 + 100 = 300, about one tab's width.
            one = offset * 2 + bmpW;
            View view = mRadioGroup.getChildAt(position);
            if (view instanceof RadioButton) {
                RadioButton rb = (RadioButton) view;
                // Checking the tab calls back into mItemChange, which asks the pager for the page
                // it already shows.
                mRadioGroup.check(rb.getId());// 改变标题内容
            }
            // Each move starts where the cursor sat for the previous page (sign) and ends at the
            // new page's spot: 0 for the first tab, one for the second. Selecting the page already
            // shown gives a zero-length move.
            switch (position) {
                case 0:
                    if (sign == 0) {
                        animation = new TranslateAnimation(0, 0, 0, 0);
                    } else {
                        animation = new TranslateAnimation(one, 0, 0, 0);
                    }
                    break;
                case 1:
                    if (1 == sign) {
                        animation = new TranslateAnimation(one, one, 0, 0);
                    } else {
                        animation = new TranslateAnimation(0, one, 0, 0);
                    }

                    break;
                default:
                    break;
            }
            // setFillAfter keeps the cursor at its end position after the 200 ms slide instead of
            // snapping back.
            animation.setFillAfter(true);
            animation.setDuration(200);
            category.startAnimation(animation);
            sign = position;
        }
    };

    @OnClick(R.id.btn_back)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_back:
                activityFinish();
                break;
        }
    }
}
