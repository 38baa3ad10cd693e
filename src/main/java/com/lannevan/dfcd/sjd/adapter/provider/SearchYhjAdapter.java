/*
 * Binds search results into rows of view_item_cxfx_search, showing each entry's CouponNum and
 * CouponName values behind fixed labels.
 */
package com.lannevan.dfcd.sjd.adapter.provider;

import android.content.Context;
import android.widget.TextView;

import com.lannevan.dfcd.sjd.R;
import com.lannevan.dfcd.sjd.base.SuperBaseAdapter;
import com.lannevan.dfcd.sjd.bean.provider.CxfxSearchBean;

import java.util.List;

public class SearchYhjAdapter extends SuperBaseAdapter<CxfxSearchBean.DataBean.ListBean> {
    public SearchYhjAdapter(Context context, List<CxfxSearchBean.DataBean.ListBean> datas) {
        super(context, datas);
    }

    @Override
    protected void bindViewDatas(ViewHolder holder, CxfxSearchBean.DataBean.ListBean item, int position) {
        TextView tv_searchBh = holder.getView(R.id.tv_searchBh);
        TextView tv_searchMc = holder.getView(R.id.tv_searchMc);
        // String concatenation turns a null value into the word null after the label instead of
        // leaving the field empty.
        tv_searchBh.setText("编号：" + item.getCouponNum());
        tv_searchMc.setText("名称：" + item.getCouponName());
    }

    @Override
    protected int getLayoutId() {
        return R.layout.view_item_cxfx_search;
    }
}
