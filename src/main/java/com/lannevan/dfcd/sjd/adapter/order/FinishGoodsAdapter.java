/*
 * Binds each product line of a finished order to a row of view_item_order_goods, showing its name,
 * its count prefixed with x and its price prefixed with ¥. OrderFinishAdapter creates one of these
 * for each order it binds, to fill that order row's nested goods list.
 */
package com.lannevan.dfcd.sjd.adapter.order;

import android.content.Context;
import android.widget.TextView;

import com.lannevan.dfcd.sjd.R;
import com.lannevan.dfcd.sjd.base.SuperBaseAdapter;
import com.lannevan.dfcd.sjd.bean.order.OrderFinishBean;

import java.util.List;

/**
 * 订单--结束订单--商品信息
 */
public class FinishGoodsAdapter extends SuperBaseAdapter<OrderFinishBean.DataBean.ChildrenBean> {
    public FinishGoodsAdapter(Context context, List<OrderFinishBean.DataBean.ChildrenBean> datas) {
        super(context, datas);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.view_item_order_goods;
    }

    @Override
    protected void bindViewDatas(ViewHolder holder, OrderFinishBean.DataBean.ChildrenBean bean, final int position) {
        TextView tvGoodsName = holder.getView(R.id.tv_goodsName);
        TextView tvGoodsCount = holder.getView(R.id.tv_goodsCount);
        TextView tvGoodsPrice = holder.getView(R.id.tv_goodsPrice);
        tvGoodsName.setText(bean.getProductname());
        // String concatenation turns the count into text: a count of 3 shows as x3.
        tvGoodsCount.setText("x" + bean.getProductcount());
        tvGoodsPrice.setText("¥" + bean.getProductprice());
    }
}
