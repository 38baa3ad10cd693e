/*
 * Supplies the four order pages of a fragment pager: positions 0 to 3 return the OrderUnder,
 * OrderFinish, OrderRefund and OrderArbitrate fragments from their getInstance methods. The page
 * count and the titles both come from mTitles, so its length bounds the positions getItem
 * receives.
 */
package com.lannevan.dfcd.sjd.adapter.order;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.lannevan.dfcd.sjd.fragment.order.OrderArbitrateFragment;
import com.lannevan.dfcd.sjd.fragment.order.OrderFinishFragment;
import com.lannevan.dfcd.sjd.fragment.order.OrderRefundFragment;
import com.lannevan.dfcd.sjd.fragment.order.OrderUnderFragment;

/**
 * 订单--TAB
 */
public class OrderTabAdapter extends FragmentPagerAdapter {
    /**
     * Four entries make getCount return 4; entry i is the title for page i.
     */
    private String[] mTitles = new String[]{"", "", "", ""};
    private int[] datas = null;

    public OrderTabAdapter(FragmentManager fm, int[] datas) {
        super(fm);
        this.datas = datas;
    }

    @Override
    public Fragment getItem(int position) {
        // The position selects the fragment class; values outside 0..3 reach the final return of
        // null.
        switch (position) {
            case 0:
                return OrderUnderFragment.getInstance();

            case 1:
                return OrderFinishFragment.getInstance();

            case 2:
                return OrderRefundFragment.getInstance();

            case 3:
                return OrderArbitrateFragment.getInstance();
        }
        return null;
    }

    @Override
    public int getCount() {
        return mTitles.length;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // A direct array index, valid only for positions below getCount.
        return mTitles[position];
    }
}
