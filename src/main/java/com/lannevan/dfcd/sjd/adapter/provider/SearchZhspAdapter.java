/*
 * Binds the package-list entries of the same search result bean into the same row layout as
 * SearchYhjAdapter, so both lists look alike and differ only in which number and name fields they
 * read.
 */
package com.lannevan.dfcd.sjd.adapter.provider;

import android.content.Context;
import android.widget.TextView;

import com.lannevan.dfcd.sjd.R;
import com.lannevan.dfcd.sjd.base.SuperBaseAdapter;
import com.lannevan.dfcd.sjd.bean.provider.CxfxSearchBean;

import java.util.List;

public class SearchZhspAdapter extends SuperBaseAdapter<CxfxSearchBean.DataBean.PackageListBean> {
    public SearchZhspAdapter(Context context, List<CxfxSearchBean.DataBean.PackageListBean> datas) {
        super(context, datas);
    }

    @Override
    protected void bindViewDatas(ViewHolder holder, CxfxSearchBean.DataBean.PackageListBean item, int position) {
        TextView tv_searchBh = holder.getView(R.id.tv_searchBh);
        TextView tv_searchMc = holder.getView(R.id.tv_searchMc);
        // The labels match the coupon search rows; only the source fields change, to the activity
        // number and name.
        tv_searchBh.setText("编号：" + item.getActivityNum());
        tv_searchMc.setText("名称：" + item.getActivityName());
    }

    @Override
    protected int getLayoutId() {
        return R.layout.view_item_cxfx_search;
    }
}
