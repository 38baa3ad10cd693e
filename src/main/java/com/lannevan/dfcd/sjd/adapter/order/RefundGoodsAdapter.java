/*
 * Fills each nested goods row of a refund order from one child item: the product name, "x"
 * followed by the count, and "¥" followed by the price, all in the shared view_item_order_goods
 * layout.
 */
package com.lannevan.dfcd.sjd.adapter.order;

import android.content.Context;
import android.widget.TextView;

import com.lannevan.dfcd.sjd.R;
import com.lannevan.dfcd.sjd.base.SuperBaseAdapter;
import com.lannevan.dfcd.sjd.bean.order.OrderRefundBean;

import java.util.List;

public class RefundGoodsAdapter extends SuperBaseAdapter<OrderRefundBean.DataBean.ChildrenBean> {

    public RefundGoodsAdapter(Context context, List<OrderRefundBean.DataBean.ChildrenBean> dataList) {
        super(context, dataList);

    }

    @Override
    protected int getLayoutId() {
        return R.layout.view_item_order_goods;
    }

    @Override
    protected void bindViewDatas(ViewHolder holder, final OrderRefundBean.DataBean.ChildrenBean data, int position) {
        TextView tvGoodsName = (TextView) holder.getView(R.id.tv_goodsName);
        TextView tvGoodsCount = (TextView) holder.getView(R.id.tv_goodsCount);
        TextView tvGoodsPrice = (TextView) holder.getView(R.id.tv_goodsPrice);

        tvGoodsName.setText(data.getProductname());
        tvGoodsCount.setText("x" + data.getProductcount());
        tvGoodsPrice.setText("¥" + data.getProductprice());
    }
}
