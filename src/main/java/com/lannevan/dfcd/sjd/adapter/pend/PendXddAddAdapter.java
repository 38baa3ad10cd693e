/*
 * Binds one order per row for the list that reports to PendXddAccFragment, using row layout
 * view_item_pend_xdd_acc. It fills the same fields as PendXddAdapter from a PendXddBean.DataBean:
 * an order-type label from delivery mode and urgency, consignee, remark, money amounts and an
 * XddGoodsAdapter for the child items. The goods list toggles between shown (收起) and hidden (展开)
 * and is reset to shown on every bind. The copy button places the order code on the clipboard, and
 * the action button passes the row's bean to PendXddAccFragment.getInstance().putXddjd.
 */
package com.lannevan.dfcd.sjd.adapter.pend;

import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lannevan.dfcd.sjd.R;
import com.lannevan.dfcd.sjd.base.SuperBaseAdapter;
import com.lannevan.dfcd.sjd.bean.pend.PendXddBean;
import com.lannevan.dfcd.sjd.fragment.pend.PendXddAccFragment;
import com.lannevan.dfcd.sjd.utils.DataUtil;
import com.lannevan.dfcd.sjd.utils.ListViewUtil;
import com.lannevan.dfcd.sjd.utils.ToastUtil;

import java.text.DecimalFormat;
import java.util.List;

/**
 * 新订单适配器
 */

public class PendXddAddAdapter extends SuperBaseAdapter<PendXddBean.DataBean> {

    /**
     * Overwritten on every bind, so it references only the last bound row's goods adapter.
     */
    private XddGoodsAdapter goodsAdapter;

    public PendXddAddAdapter(Context context, List<PendXddBean.DataBean> list) {
        super(context, list);
    }

    /**
     * Looks up all views, fills them, then attaches listeners that capture data and the final view
     * locals for this row.
     */
    @Override
    protected void bindViewDatas(ViewHolder holder, final PendXddBean.DataBean data, int position) {
        TextView numberTv = (TextView) holder.getView(R.id.tv_number);
        TextView nameTv = (TextView) holder.getView(R.id.tv_userName);
        TextView phoneTv = (TextView) holder.getView(R.id.tv_userPhone);
        TextView addressTv = (TextView) holder.getView(R.id.tv_userAddr);
        TextView goodsCountTv = (TextView) holder.getView(R.id.tv_childCount);
        TextView remarkTv = (TextView) holder.getView(R.id.tv_remark);
        TextView priceTv = (TextView) holder.getView(R.id.tv_xjMoney);
        TextView yhjeTv = (TextView) holder.getView(R.id.tv_yhjeMoney);
        TextView pfzyjeTv = (TextView) holder.getView(R.id.tv_sjzfMoney);
        TextView pysfzyjeTv = (TextView) holder.getView(R.id.tv_yjsyMoney);
        TextView addTimeTv = (TextView) holder.getView(R.id.tv_xdsj);
        final TextView orderTypeTv = (TextView) holder.getView(R.id.tv_order_type);
        TextView orderCodeTv = (TextView) holder.getView(R.id.tv_ddbh);
        Button bhfzBtn = (Button) holder.getView(R.id.btn_bhfz);
        Button bhdyBtn = (Button) holder.getView(R.id.btn_bhdy);
        LinearLayout spLayout = (LinearLayout) holder.getView(R.id.ll_orderState);
        final TextView spTv = (TextView) holder.getView(R.id.tv_orderState);
        final ImageView spIv = (ImageView) holder.getView(R.id.iv_orderState);
        final ListViewUtil goodsLv = (ListViewUtil) holder.getView(R.id.lv_goods);
        Button dgpsBtn = (Button) holder.getView(R.id.btn_xddjd);

        //自提/普通/加急
        if (data.getDistribMode() == 1) {
            orderTypeTv.setText("自提");
        } else {
            if (data.getIsUrgent() == 1) {
                orderTypeTv.setText("加急配送");
            } else {
                orderTypeTv.setText("普通配送");
            }
        }

        // A new formatter is built on every bind. "0.00" keeps two decimals, so 8.5 prints "8.50".
        DecimalFormat df = new DecimalFormat("0.00");//format 返回的是字符
        // One-based numbering, so position 4 shows "5"; the "" keeps setText from treating the int
        // as a resource id.
        numberTv.setText("" + (position + 1));
        nameTv.setText(data.getConsignee());
        phoneTv.setText(data.getMobile());
        addressTv.setText(data.getAddress());
        // getChildren() has to be non-null because size() is called on it; four children show
        // "商品（4）".
        goodsCountTv.setText("商品（" + data.getChildren().size() + "）");
        remarkTv.setText(data.getRemark());
        priceTv.setText("¥" + data.getPrice());
        // Discount is prefixed with "-¥" and concatenated as is, not passed through df.
        yhjeTv.setText("-¥" + data.getDiscount());
        // Actual pay minus freight, floored at zero: 12.0 paid with 2.0 freight shows "¥10.00",
        // and 1.0 paid with 2.0 freight gives -1.0, clamped to 0 and shown "¥0.00".
        double jsje = data.getActualPay() - data.getFreightFee();
        if (jsje < 0) {
            jsje = 0;
        }
        pfzyjeTv.setText("¥" + df.format(jsje));
        pysfzyjeTv.setText("¥" + data.getSellerprice());
        addTimeTv.setText("下单时间：" + data.getAddOrderDate());
        orderCodeTv.setText("订单编号：" + data.getCode());
        List<PendXddBean.DataBean.ChildrenBean> childrens = data.getChildren();
        // A fresh goods adapter per bind keeps the inner list on this order's children.
        goodsAdapter = new XddGoodsAdapter(mContext, childrens);
        goodsLv.setAdapter(goodsAdapter);
        // Every bind starts the row expanded, whatever state a previous click left on these views.
        goodsLv.setVisibility(View.VISIBLE);
        spTv.setText("收起");
        spIv.setBackgroundResource(R.mipmap.ic_order_sq);

        spLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Decides from goodsLv's current visibility; GONE makes the collapsed list take no
                // space.
                if (goodsLv.getVisibility() != View.VISIBLE) {
                    goodsLv.setVisibility(View.VISIBLE);
                    spTv.setText("收起");
                    spIv.setBackgroundResource(R.mipmap.ic_order_sq);
                } else {
                    goodsLv.setVisibility(View.GONE);
                    spTv.setText("展开");
                    spIv.setBackgroundResource(R.mipmap.ic_order_zk);
                }
            }
        });

        bhfzBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Copies the bare order code, without the "订单编号：" label shown in the row.
                DataUtil.copyText(mContext, data.getCode());
                ToastUtil.showMessage(mContext, "编号复制成功");
            }
        });

        bhdyBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });

        dgpsBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The captured bean goes to PendXddAccFragment, not to PendXddFragment as in the
                // other new-order adapter.
                PendXddAccFragment.getInstance().putXddjd(data);
            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.view_item_pend_xdd_acc;
    }
}
