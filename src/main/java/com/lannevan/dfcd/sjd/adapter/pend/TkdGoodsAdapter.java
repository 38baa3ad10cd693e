/*
 * Binds each PendTkdBean child item into the shared order-goods row: the name, "x" followed by the
 * product count, and "¥" followed by the product price. Views are looked up through
 * SuperBaseAdapter's ViewHolder, and the layout comes from getLayoutId.
 */
package com.lannevan.dfcd.sjd.adapter.pend;

import android.content.Context;
import android.widget.TextView;

import com.lannevan.dfcd.sjd.R;
import com.lannevan.dfcd.sjd.base.SuperBaseAdapter;
import com.lannevan.dfcd.sjd.bean.pend.PendTkdBean;

import java.util.List;

public class TkdGoodsAdapter extends SuperBaseAdapter<PendTkdBean.DataBean.ChildrenBean> {

    public TkdGoodsAdapter(Context context, List<PendTkdBean.DataBean.ChildrenBean> listData) {
        super(context, listData);
    }

    @Override
    protected void bindViewDatas(ViewHolder holder, PendTkdBean.DataBean.ChildrenBean data, int position) {
        TextView goodsName = (TextView) holder.getView(R.id.tv_goodsName);
        TextView goodsCount = (TextView) holder.getView(R.id.tv_goodsCount);
        TextView goodsPrice = (TextView) holder.getView(R.id.tv_goodsPrice);
        goodsName.setText(data.getProductname());
        // The count here is getProductcount, while TkczAdapter reads getUnitcount from the same
        // bean type.
        goodsCount.setText("x" + data.getProductcount());
        goodsPrice.setText("¥" + data.getProductprice());
    }

    @Override
    protected int getLayoutId() {
        return R.layout.view_item_order_goods;
    }
}
