/*
 * Fills one row per child item of a PendPsdBean order with product name, count and price, using
 * the shared view_item_order_goods row layout.
 */
package com.lannevan.dfcd.sjd.adapter.pend;

import android.content.Context;
import android.widget.TextView;

import com.lannevan.dfcd.sjd.R;
import com.lannevan.dfcd.sjd.base.SuperBaseAdapter;
import com.lannevan.dfcd.sjd.bean.pend.PendPsdBean;

import java.util.List;

/**
 * 配送中商品适配器
 */

public class PsdGoodsAdapter extends SuperBaseAdapter<PendPsdBean.DataBean.ChildrenBean> {

    public PsdGoodsAdapter(Context context, List<PendPsdBean.DataBean.ChildrenBean> list) {
        super(context, list);
    }

    /**
     * Count gets an "x" prefix and price a "¥" prefix, both by concatenation, so a count of 3
     * shows "x3" and the price prints as the getter returns it.
     */
    @Override
    protected void bindViewDatas(ViewHolder holder, PendPsdBean.DataBean.ChildrenBean data, int position) {
        TextView nameTv = (TextView) holder.getView(R.id.tv_goodsName);
        TextView countTv = (TextView) holder.getView(R.id.tv_goodsCount);
        TextView priceTv = (TextView) holder.getView(R.id.tv_goodsPrice);

        nameTv.setText(data.getProductname());
        countTv.setText("x" + data.getProductcount());
        priceTv.setText("¥" + data.getProductprice());
    }

    @Override
    protected int getLayoutId() {
        return R.layout.view_item_order_goods;
    }
}
