/*
 * Fills each nested goods row of an OrderUnderBean order from one child item: the product name,
 * "x" with the count, and "¥" with the price. It uses the same row layout as RefundGoodsAdapter
 * and differs from it only in the item type.
 */
package com.lannevan.dfcd.sjd.adapter.order;

import android.content.Context;
import android.widget.TextView;

import com.lannevan.dfcd.sjd.R;
import com.lannevan.dfcd.sjd.base.SuperBaseAdapter;
import com.lannevan.dfcd.sjd.bean.order.OrderUnderBean;

import java.util.List;

public class UnderGoodsAdapter extends SuperBaseAdapter<OrderUnderBean.DataBean.ChildrenBean> {

    public UnderGoodsAdapter(Context context, List<OrderUnderBean.DataBean.ChildrenBean> dataList) {
        super(context, dataList);

    }

    @Override
    protected int getLayoutId() {
        return R.layout.view_item_order_goods;
    }

    @Override
    protected void bindViewDatas(ViewHolder holder, OrderUnderBean.DataBean.ChildrenBean data, int position) {
        TextView tvGoodsName = (TextView) holder.getView(R.id.tv_goodsName);
        TextView tvGoodsCount = (TextView) holder.getView(R.id.tv_goodsCount);
        TextView tvGoodsPrice = (TextView) holder.getView(R.id.tv_goodsPrice);

        tvGoodsName.setText(data.getProductname());
        tvGoodsCount.setText("x" + data.getProductcount());
        tvGoodsPrice.setText("¥" + data.getProductprice());
    }
}
