/*
 * Binds each cancelled order, read from OrderRefundBean data, to a row of view_item_order_qxdd. It
 * shows the same order fields and net amount as the finished-order rows, plus the cancel time and
 * reason, and fills a nested goods list through a fresh RefundGoodsAdapter. Each row has two
 * independent expand/collapse sections, the goods list and the reason panel llQxyy; both are reset
 * to visible on every bind and each is toggled by its own header. The handlers for copying the
 * code and dialling the contact close over that row's data and views.
 */
package com.lannevan.dfcd.sjd.adapter.order;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lannevan.dfcd.sjd.R;
import com.lannevan.dfcd.sjd.base.SuperBaseAdapter;
import com.lannevan.dfcd.sjd.bean.order.OrderRefundBean;
import com.lannevan.dfcd.sjd.utils.DataUtil;
import com.lannevan.dfcd.sjd.utils.ListViewUtil;
import com.lannevan.dfcd.sjd.utils.ToastUtil;

import java.math.BigDecimal;
import java.util.List;

/**
 * 订单--取消订单
 */
public class OrderQxddAdapter extends SuperBaseAdapter<OrderRefundBean.DataBean> {
    /**
     * Only the adapter from the latest bind is kept here; each nested list holds its own through
     * setAdapter.
     */
    private RefundGoodsAdapter goodsAdapter;

    public OrderQxddAdapter(Context context, List<OrderRefundBean.DataBean> datas) {
        super(context, datas);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.view_item_order_qxdd;
    }

    @Override
    protected void bindViewDatas(ViewHolder holder, final OrderRefundBean.DataBean data, final int position) {
        TextView tvNumber = holder.getView(R.id.tv_number);
        TextView tvUserName = holder.getView(R.id.tv_userName);
        TextView tvUserPhone = holder.getView(R.id.tv_userPhone);
        TextView tvUserAddr = holder.getView(R.id.tv_userAddr);
        TextView tv_psyUser = holder.getView(R.id.tv_psyUser);
        LinearLayout llContact = holder.getView(R.id.ll_contact);
        TextView tvChildCount = holder.getView(R.id.tv_childCount);
        TextView tvRemark = holder.getView(R.id.tv_remark);
        TextView tvXjMoney = holder.getView(R.id.tv_xjMoney);
        TextView tvYhjeMoney = holder.getView(R.id.tv_yhjeMoney);
        TextView tvSjzfMoney = holder.getView(R.id.tv_sjzfMoney);
        TextView tvYjsyMoney = holder.getView(R.id.tv_yjsyMoney);
        TextView tvXdsj = holder.getView(R.id.tv_xdsj);
        TextView tvDdbh = holder.getView(R.id.tv_ddbh);
        Button btnBhfz = holder.getView(R.id.btn_bhfz);
        LinearLayout llOrderState = holder.getView(R.id.ll_orderState);
        final TextView tvOrderState = holder.getView(R.id.tv_orderState);
        final ImageView ivOrderState = holder.getView(R.id.iv_orderState);
        final ListViewUtil lvGoods = holder.getView(R.id.lv_goods);
        LinearLayout llQxState = holder.getView(R.id.ll_qxState);
        final TextView tvQxState = holder.getView(R.id.tv_qxState);
        final ImageView ivQxState = holder.getView(R.id.iv_qxState);
        final LinearLayout llQxyy = holder.getView(R.id.ll_qxyy);
        TextView tvQxTime = holder.getView(R.id.tv_qxTime);
        TextView tvQxCount = holder.getView(R.id.tv_qxCount);
        // 1-based display number: position 4 shows 5.
        tvNumber.setText((position + 1) + "");
        tvUserName.setText(data.getConsignee());
        tvUserPhone.setText(data.getMobile());
        tvUserAddr.setText(data.getAddress());
        tv_psyUser.setText("配送员：" + data.getClerkname());
        // getChildren is read here for its size and again below for the goods adapter, so the
        // count and the list reflect the same data.
        tvChildCount.setText("商品（" + data.getChildren().size() + "）");
        tvRemark.setText(data.getRemark());
        tvXjMoney.setText("¥" + data.getPrice());
        tvYhjeMoney.setText("-¥" + data.getDiscount());
        // The net amount is computed through BigDecimal: price 0.3 and discount 0.1 give 0.2
        // instead of the 0.19999999999999998 of plain double subtraction, then doubleValue
        // converts it back.
        Double zfjeMoney = BigDecimal.valueOf(data.getPrice()).subtract(BigDecimal.valueOf(data.getDiscount())).doubleValue();
        tvSjzfMoney.setText("¥" + zfjeMoney);
        // tvSjzfMoney and tvYjsyMoney both show the identical net amount.
        tvYjsyMoney.setText("¥" + zfjeMoney);
        tvXdsj.setText("下单时间：" + data.getAddOrderDate());
        tvDdbh.setText("订单编号：" + data.getCode());
        // The cancel time and reason are shown as returned; tvQxCount carries the reason text.
        tvQxTime.setText(data.getCancelTime());
        tvQxCount.setText(data.getCancelReason());
        final List<OrderRefundBean.DataBean.ChildrenBean> goodList = data.getChildren();
        // A new RefundGoodsAdapter per bind keeps the nested list tied to this order's children,
        // even when these views were last bound to another order.
        goodsAdapter = new RefundGoodsAdapter(mContext, goodList);
        lvGoods.setAdapter(goodsAdapter);
        // The goods list is forced open on each bind, with text 收起 and icon ic_order_sq, so state
        // toggled on a previously bound order does not carry over.
        lvGoods.setVisibility(View.VISIBLE);
        tvOrderState.setText("收起");
        ivOrderState.setBackgroundResource(R.mipmap.ic_order_sq);
        // The reason panel gets the same reset, and its toggle below starts from this visibility.
        llQxyy.setVisibility(View.VISIBLE);
        tvQxState.setText("收起");
        ivQxState.setBackgroundResource(R.mipmap.ic_order_sq);
        // Copies the order code through DataUtil.copyText, then confirms with a toast. data is the
        // final parameter, so the copied code is this row's.
        btnBhfz.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DataUtil.copyText(mContext, data.getCode());
                ToastUtil.showMessage(mContext, "编号复制成功");
            }
        });
        llOrderState.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The row's own goods list visibility decides the action. So the first tap on a row
                // hides its goods, and each tap on that row toggles only that row.
                if (lvGoods.getVisibility() != View.VISIBLE) {
                    lvGoods.setVisibility(View.VISIBLE);
                    tvOrderState.setText("收起");
                    ivOrderState.setBackgroundResource(R.mipmap.ic_order_sq);
                } else {
                    // GONE removes the list from layout, so the row's height shrinks; INVISIBLE
                    // would keep the space.
                    lvGoods.setVisibility(View.GONE);
                    tvOrderState.setText("展开");
                    ivOrderState.setBackgroundResource(R.mipmap.ic_order_zk);
                }
            }
        });
        llQxState.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The reason panel toggles the same way, from its own visibility, independently of
                // the goods list.
                if (llQxyy.getVisibility() != View.VISIBLE) {
                    llQxyy.setVisibility(View.VISIBLE);
                    tvQxState.setText("收起");
                    ivQxState.setBackgroundResource(R.mipmap.ic_order_sq);
                } else {
                    // Hiding with GONE likewise frees the panel's space and leaves the goods
                    // section as it is.
                    llQxyy.setVisibility(View.GONE);
                    tvQxState.setText("展开");
                    ivQxState.setBackgroundResource(R.mipmap.ic_order_zk);
                }
            }
        });
        llContact.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                intent.setAction(Intent.ACTION_DIAL);
                // The contact number goes into a tel: URI; ACTION_DIAL only fills in the dialer
                // and does not start the call.
                intent.setData(Uri.parse("tel:" + data.getContact()));
                mContext.startActivity(intent);
            }
        });
    }
}
