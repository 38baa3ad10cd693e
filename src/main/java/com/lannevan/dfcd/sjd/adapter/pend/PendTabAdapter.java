/*
 * Supplies four pages to a ViewPager: positions 0 to 3 map to the instances returned by
 * PendXddFragment, PendXddAccFragment, PendPsdFragment and PendTkdFragment getInstance, and the
 * page count and titles come from mTitles.
 */
package com.lannevan.dfcd.sjd.adapter.pend;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.lannevan.dfcd.sjd.fragment.pend.PendPsdFragment;
import com.lannevan.dfcd.sjd.fragment.pend.PendTkdFragment;
import com.lannevan.dfcd.sjd.fragment.pend.PendXddAccFragment;
import com.lannevan.dfcd.sjd.fragment.pend.PendXddFragment;

/**
 * 待配送Adapter
 */

public class PendTabAdapter extends FragmentPagerAdapter {
    /**
     * The array's length sets the page count, so its four entries must stay in step with the four
     * cases in getItem.
     */
    private String[] mTitles = new String[]{
            "", "", "", ""};

    private int[] datas = null;

    public PendTabAdapter(FragmentManager fm, int[] mContents) {
        super(fm);
        datas = mContents;
    }

    @Override
    public Fragment getItem(int position) {
        Fragment fragment = null;
        // getCount limits positions to 0 to 3. Any other position would fall through the switch
        // and return null.
        switch (position) {
            case 0:
                fragment = PendXddFragment.getInstance();
                break;
            case 1:
                fragment = PendXddAccFragment.getInstance();
                break;
            case 2:
                fragment = PendPsdFragment.getInstance();
                break;
            case 3:
                fragment = PendTkdFragment.getInstance();
                break;
        }
        return fragment;
    }

    @Override
    public int getCount() {
        // Returns 4, the length of mTitles, which keeps every requested position inside the switch
        // in getItem.
        return mTitles.length;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return mTitles[position];
    }
}
