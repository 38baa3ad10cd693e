/*
 * Fills one row per child item of a PendSsjgBean order with product name, count and price, using
 * the shared view_item_order_goods row layout.
 */
package com.lannevan.dfcd.sjd.adapter.pend;

import android.content.Context;
import android.widget.TextView;

import com.lannevan.dfcd.sjd.R;
import com.lannevan.dfcd.sjd.base.SuperBaseAdapter;
import com.lannevan.dfcd.sjd.bean.pend.PendSsjgBean;

import java.util.List;

/**
 * 商城审价商品详情适配器
 */

public class SsjgGoodsAdapter extends SuperBaseAdapter<PendSsjgBean.DataBean.ChildrenBean> {

    public SsjgGoodsAdapter(Context context, List<PendSsjgBean.DataBean.ChildrenBean> list) {
        super(context, list);
    }

    /**
     * Fields are written as is with "x" and "¥" prefixes, so a count of 2 shows "x2" and the price
     * prints as its getter returns it, without any rounding.
     */
    @Override
    protected void bindViewDatas(ViewHolder holder, PendSsjgBean.DataBean.ChildrenBean data, int position) {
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
