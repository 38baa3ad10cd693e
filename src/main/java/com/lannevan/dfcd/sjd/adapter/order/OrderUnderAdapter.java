/*
 * Fills each row of an order list from one OrderUnderBean item, like the refund-order row but with
 * no cancel details and no status button. bindViewDatas writes the customer, courier, goods count,
 * remark, amounts, order time and code, shows the nested goods list again, and sets three click
 * handlers: copy the code, toggle the goods list, and dial the contact. The nested list uses a new
 * UnderGoodsAdapter, built from the item's children, on each bind.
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
import com.lannevan.dfcd.sjd.bean.order.OrderUnderBean;
import com.lannevan.dfcd.sjd.utils.DataUtil;
import com.lannevan.dfcd.sjd.utils.ListViewUtil;
import com.lannevan.dfcd.sjd.utils.ToastUtil;

import java.math.BigDecimal;
import java.util.List;

public class OrderUnderAdapter extends SuperBaseAdapter<OrderUnderBean.DataBean> {

    /**
     * Overwritten on every bind, so it holds only the goods adapter of the row bound last.
     */
    private UnderGoodsAdapter goodsAdapter;

    public OrderUnderAdapter(Context context, List<OrderUnderBean.DataBean> dataList) {
        super(context, dataList);

    }

    @Override
    protected int getLayoutId() {
        return R.layout.view_item_order_under;
    }

    @Override
    protected void bindViewDatas(ViewHolder holder, final OrderUnderBean.DataBean data, int position) {
        TextView tvNumber = (TextView) holder.getView(R.id.tv_number);
        TextView tvUserName = (TextView) holder.getView(R.id.tv_userName);
        TextView tvUserPhone = (TextView) holder.getView(R.id.tv_userPhone);
        TextView tvUserAddr = (TextView) holder.getView(R.id.tv_userAddr);
        TextView tvPsyUser = (TextView) holder.getView(R.id.tv_psyUser);
        LinearLayout llContact = (LinearLayout) holder.getView(R.id.ll_contact);
        TextView tvChildCount = (TextView) holder.getView(R.id.tv_childCount);
        TextView tvRemark = (TextView) holder.getView(R.id.tv_remark);
        TextView tvXjMoney = (TextView) holder.getView(R.id.tv_xjMoney);
        TextView tvYhjeMoney = (TextView) holder.getView(R.id.tv_yhjeMoney);
        TextView tvSjzfMoney = (TextView) holder.getView(R.id.tv_sjzfMoney);
        TextView tvYjsyMoney = (TextView) holder.getView(R.id.tv_yjsyMoney);
        TextView tvXdsj = (TextView) holder.getView(R.id.tv_xdsj);
        TextView tvDdbh = (TextView) holder.getView(R.id.tv_ddbh);
        Button btnBhfz = (Button) holder.getView(R.id.btn_bhfz);
        LinearLayout llOrderState = (LinearLayout) holder.getView(R.id.ll_orderState);
        // These views are final so the anonymous listeners can read them, and each listener stays
        // tied to its own row's views.
        final TextView orderStateTv = (TextView) holder.getView(R.id.tv_orderState);
        final ImageView orderStateIv = (ImageView) holder.getView(R.id.iv_orderState);
        final ListViewUtil goods = (ListViewUtil) holder.getView(R.id.lv_goods);

        // Row numbers are 1-based: position 0 reads "1".
        tvNumber.setText((position + 1) + "");
        tvUserName.setText(data.getConsignee());
        tvUserPhone.setText(data.getMobile());
        tvUserAddr.setText(data.getAddress());
        tvPsyUser.setText("配送员：" + data.getClerkname());
        // Throws if getChildren() returns null.
        tvChildCount.setText("商品（" + data.getChildren().size() + "）");
        tvRemark.setText(data.getRemark());
        tvXjMoney.setText("¥" + data.getPrice());
        tvYhjeMoney.setText("-¥" + data.getDiscount());
        // Price minus discount is computed in BigDecimal from the values' decimal forms. With 0.3
        // and 0.1 this shows ¥0.2, where plain double subtraction would print 0.19999999999999998.
        // The same value fills both tvSjzfMoney and tvYjsyMoney.
        Double d = BigDecimal.valueOf(data.getPrice()).subtract(BigDecimal.valueOf(data.getDiscount())).doubleValue();
        tvSjzfMoney.setText("¥" + d);
        tvYjsyMoney.setText("¥" + d);
        tvXdsj.setText("下单时间：" + data.getAddOrderDate());
        tvDdbh.setText("订单编号：" + data.getCode());

        // Each bind gives the nested list a new adapter over this item's children only.
        List<OrderUnderBean.DataBean.ChildrenBean> children = data.getChildren();
        goodsAdapter = new UnderGoodsAdapter(mContext, children);
        goods.setAdapter(goodsAdapter);
        // The goods list is shown again on every bind with the "收起" label and icon, so a collapsed
        // state left on these views by an earlier click does not carry over to this item.
        goods.setVisibility(View.VISIBLE);
        orderStateTv.setText("收起");
        orderStateIv.setBackgroundResource(R.mipmap.ic_order_sq);

        // Copies the bare order code through DataUtil.copyText and then confirms with a toast.
        btnBhfz.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                DataUtil.copyText(mContext, data.getCode());
                ToastUtil.showMessage(mContext, "编号复制成功");
            }
        });
        llOrderState.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A hidden list is shown by this branch, which offers "收起". The else branch hides
                // it and offers "展开".
                if (goods.getVisibility() != View.VISIBLE) {
                    goods.setVisibility(View.VISIBLE);
                    orderStateTv.setText("收起");
                    orderStateIv.setBackgroundResource(R.mipmap.ic_order_sq);
                } else {
                    goods.setVisibility(View.GONE);
                    orderStateTv.setText("展开");
                    orderStateIv.setBackgroundResource(R.mipmap.ic_order_zk);
                }
            }
        });
        // Pre-fills the dialer with getContact() rather than the displayed getMobile() value.
        // ACTION_DIAL does not place the call by itself.
        llContact.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // 拨打联系电话
                Intent intent = new Intent();
                intent.setAction("android.intent.action.DIAL");
                intent.setData(Uri.parse("tel:" + data.getContact()));
                mContext.startActivity(intent);
            }
        });
    }
}
