/*
 * Feeds a view pager two fragment pages: XjhdFragment at position 0 and YjhdFragment at position
 * 1, each taken from its class's static getInstance. The page count is the length of mTitles, so
 * the pager asks only for positions 0 and 1.
 */
package com.lannevan.dfcd.sjd.adapter.provider;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.lannevan.dfcd.sjd.fragment.provider.XjhdFragment;
import com.lannevan.dfcd.sjd.fragment.provider.YjhdFragment;

public class HdszTabAdapter extends FragmentPagerAdapter {
    /**
     * The array's length, two, sets the page count. Both titles are empty strings, so the tabs
     * show no text.
     */
    private String[] mTitles = new String[]{ "", "" };
    private int[] datas = null;
    public HdszTabAdapter(FragmentManager fm, int[] data) {
        super(fm);
        datas = data;
    }

    @Override
    public Fragment getItem(int position) {
        switch (position) {
            case 0:
                return XjhdFragment.getInstance();
            case 1:
                return YjhdFragment.getInstance();
        }
        return null;
    }

    @Override
    public int getCount() {
        return mTitles.length;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return mTitles[position];
    }
}
