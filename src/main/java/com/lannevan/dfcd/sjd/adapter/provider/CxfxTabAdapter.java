/*
 * Provides a two-page fragment pager. Position 0 returns the fragment from
 * CxfxYhjFragment.getInstance() and position 1 the one from CxfxZhspFragment.getInstance(). Both
 * the page count and the page titles come from mTitles.
 */
package com.lannevan.dfcd.sjd.adapter.provider;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.lannevan.dfcd.sjd.fragment.provider.CxfxYhjFragment;
import com.lannevan.dfcd.sjd.fragment.provider.CxfxZhspFragment;

public class CxfxTabAdapter extends FragmentPagerAdapter {

    /**
     * Its length of two sets getCount, so getItem is only asked for positions 0 and 1. Adding a
     * page needs both an entry here and a new case in getItem.
     */
    private String[] mTitles = {"","" };

    private int[] datas = null;

    public CxfxTabAdapter(FragmentManager fm, int[] datas) {
        super(fm);
        this.datas = datas;
    }

    @Override
    public Fragment getItem(int position) {

        switch (position) {
            case 0:
                return CxfxYhjFragment.getInstance();
            case 1:
                return CxfxZhspFragment.getInstance();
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
