/*
 * Shows the promotion analysis pages in a ViewPager, with a RadioGroup acting as the tab bar. The
 * two are kept in sync by index: a checked button selects the page at its child index, and a
 * selected page checks the button at the same index. The back button closes the screen, and search
 * opens CxfxSearchActivity.
 */
package com.lannevan.dfcd.sjd.activity.provider;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lannevan.dfcd.sjd.R;
import com.lannevan.dfcd.sjd.adapter.provider.CxfxTabAdapter;
import com.lannevan.dfcd.sjd.base.SuperFragmentActivity;

/**
 * 促销分析
 */
public class CxfxActivity extends SuperFragmentActivity {

    @BindView(R.id.btn_back)
    LinearLayout backBtn;
    @BindView(R.id.btn_search)
    LinearLayout searchBtn;
    @BindView(R.id.tv_title)
    TextView title;
    @BindView(R.id.vp_order)
    ViewPager mViewPager;
    @BindView(R.id.rg_order_layout)
    RadioGroup mRadioGroup;
    private CxfxTabAdapter adapter;


    @Override
    protected void initData() {
        super.initData();
    }

    @Override
    protected void codeLogic() {
        super.codeLogic();
        title.setText("促销分析");
        backBtn.setVisibility(View.VISIBLE);
        searchBtn.setVisibility(View.VISIBLE);
        // The pager's pages come from CxfxTabAdapter, built with the support fragment manager.
        // null is passed as its second argument.
        adapter = new CxfxTabAdapter(getSupportFragmentManager(), null);
        mViewPager.setAdapter(adapter);
        // Both listeners are attached before the first check, so the check that follows runs
        // mItemChange and moves the pager to page 0.
        mRadioGroup.setOnCheckedChangeListener(mItemChange);
        mViewPager.setOnPageChangeListener(mPageChange);
        mRadioGroup.check(mRadioGroup.getChildAt(0).getId());
        // Keeps up to two pages on each side of the current one alive, so switching between nearby
        // tabs does not rebuild them.
        mViewPager.setOffscreenPageLimit(2);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_cxfx;
    }

    @OnClick({R.id.btn_back, R.id.btn_search})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_back:
                activityFinish();
                break;
            case R.id.btn_search:
                startActivity(CxfxSearchActivity.class,null);
                overridePendingTransition(R.anim.left_in, R.anim.left_out);
                break;
        }
    }

    //RadioGroup的切换
    private RadioGroup.OnCheckedChangeListener mItemChange = new RadioGroup.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(RadioGroup radioGroup, int i) {
            View view = radioGroup.findViewById(i);
            int index = radioGroup.indexOfChild(view);
            mViewPager.setCurrentItem(index);
        }
    };

    //ViewPager的切换
    private ViewPager.OnPageChangeListener mPageChange = new ViewPager.OnPageChangeListener() {
        @Override
        public void onPageScrolled(int i, float v, int i1) {

        }

        @Override
        public void onPageSelected(int i) {
            // Page i maps to child i. instanceof rejects a null child or a child that is not a
            // RadioButton, so no check happens for those.
            View view = mRadioGroup.getChildAt(i);
            if (view instanceof RadioButton) {
                RadioButton rbt = (RadioButton) view;
                // Checking here runs mItemChange, which asks the pager for the page that is
                // already shown, so the two listeners do not keep triggering each other.
                mRadioGroup.check(rbt.getId());
            }
        }

        @Override
        public void onPageScrollStateChanged(int i) {

        }
    };

}
