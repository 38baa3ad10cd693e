/*
 * Supplies one shared instance of a fragment whose only behavior is naming fragment_info_gysrz as
 * the layout that SuperFragment inflates.
 */
package com.lannevan.dfcd.sjd.fragment.mine;

import com.lannevan.dfcd.sjd.R;
import com.lannevan.dfcd.sjd.base.SuperFragment;

public class InfoGysrzFragment extends SuperFragment {

    private static InfoGysrzFragment instance = new InfoGysrzFragment();
    public static InfoGysrzFragment getInstance(){
        return instance;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_info_gysrz;
    }
}
