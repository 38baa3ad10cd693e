/*
 * Supplies the four pages of a fragment pager: positions 0 to 3 return the InfoGsxx, InfoGysxx,
 * InfoPpxx and InfoGysrz fragments, each from its class's getInstance. The page count and the page
 * titles both come from mTitles, so its length bounds the positions getItem is asked for.
 */
package com.lannevan.dfcd.sjd.adapter.mine;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.lannevan.dfcd.sjd.fragment.mine.InfoGsxxFragment;
import com.lannevan.dfcd.sjd.fragment.mine.InfoGysrzFragment;
import com.lannevan.dfcd.sjd.fragment.mine.InfoGysxxFragment;
import com.lannevan.dfcd.sjd.fragment.mine.InfoPpxxFragment;

/**
 * 我的--个人信息--TAB
 */
public class InfoTabAdapter extends FragmentPagerAdapter {
    /**
     * Length four makes getCount return 4 and so bounds getItem's position to 0..3. Entry i is the
     * title shown for page i.
     */
    private String[] mTitles = new String[]{"", "", "", ""};
    private int[] datas = null;

    public InfoTabAdapter(FragmentManager fm, int[] datas) {
        super(fm);
        this.datas = datas;
    }

    @Override
    public Fragment getItem(int position) {
        // Each position returns the instance that the fragment class's getInstance gives. A
        // position outside 0..3 falls through to the final return of null.
        switch (position) {
            case 0:
                return InfoGsxxFragment.getInstance();

            case 1:
                return InfoGysxxFragment.getInstance();

            case 2:
                return InfoPpxxFragment.getInstance();

            case 3:
                return InfoGysrzFragment.getInstance();
        }
        return null;
    }

    @Override
    public int getCount() {
        return mTitles.length;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // Indexes mTitles directly, so position must be below getCount.
        return mTitles[position];
    }
}
