/*
 * Shows company information pages in a ViewPager kept in step with a row of radio buttons.
 * Checking a radio button moves the pager to the page with the same index, and swiping the pager
 * checks the matching radio button. The first button is checked during setup, so the screen opens
 * on page 0.
 */
package com.lannevan.dfcd.sjd.activity.mine;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lannevan.dfcd.sjd.R;
import com.lannevan.dfcd.sjd.adapter.mine.InfoTabAdapter;
import com.lannevan.dfcd.sjd.base.SuperFragmentActivity;

public class InfoActivity extends SuperFragmentActivity {
    @BindView(R.id.tv_title)
    TextView title;
    @BindView(R.id.btn_back)
    LinearLayout backBtn;
    @BindView(R.id.vp_info)
    ViewPager mViewPager;
    @BindView(R.id.rg_info_layout)
    RadioGroup mRadioGroup;
    private InfoTabAdapter adapter;

    @Override
    protected void initData() {
        super.initData();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_info;
    }

    @Override
    protected void codeLogic() {
        super.codeLogic();
        title.setText("公司信息");
        backBtn.setVisibility(View.VISIBLE);

        // The pager's pages come from InfoTabAdapter; the radio buttons must be in the same order
        // as its pages.
        adapter = new InfoTabAdapter(getSupportFragmentManager(), null);
        //设置适配器
        mViewPager.setAdapter(adapter);
        //设置选项切换监听
        mRadioGroup.setOnCheckedChangeListener(mItemChange);
        //设置ViewPager翻页监听
        mViewPager.setOnPageChangeListener(mPageChange);
        // The checked-change listener is already attached, so this check also moves the pager to
        // the first page.
        mRadioGroup.check(mRadioGroup.getChildAt(0).getId());
        // Up to four pages on each side of the current one are kept alive, so switching tabs does
        // not rebuild them.
        mViewPager.setOffscreenPageLimit(4);
    }


    private RadioGroup.OnCheckedChangeListener mItemChange = new RadioGroup.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(RadioGroup radioGroup, int i) {
            // The tab's position among the group's children is used as the page index.
            int index = radioGroup.indexOfChild(radioGroup.findViewById(i));
            mViewPager.setCurrentItem(index);
        }
    };
    private ViewPager.OnPageChangeListener mPageChange = new ViewPager.OnPageChangeListener() {
        @Override
        public void onPageScrolled(int i, float v, int i1) {

        }

        @Override
        public void onPageSelected(int i) {
            // getChildAt returns null for a page with no matching child, and the instanceof test
            // then skips it. Checking an id that is already checked does nothing, so the two
            // listeners do not call each other endlessly.
            View v = mRadioGroup.getChildAt(i);
            if (v instanceof RadioButton) {
                RadioButton button = (RadioButton) v;
                mRadioGroup.check(button.getId());
            }
        }

        @Override
        public void onPageScrollStateChanged(int i) {

        }
    };

    @OnClick({R.id.btn_back})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_back:
                activityFinish();
                break;
        }
    }
}
