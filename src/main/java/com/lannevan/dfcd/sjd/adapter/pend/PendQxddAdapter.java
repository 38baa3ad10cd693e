/*
 * Binds one row of a cancel and refund order list, going by the code: it shows the consignee,
 * mobile, address, prices, order time, code, cancel time and reason, and a nested goods list built
 * from the order's children. getLayoutId supplies the row layout, and bindViewDatas fills a
 * recycled row from one data bean. Every bind resets both collapsible sections to expanded and
 * attaches fresh click listeners that capture this row's views and data. The copy button puts the
 * order code on the clipboard. The two decision buttons hand the same bean to
 * PendTkdFragment.getInstance().putQxddData with the flag "0" or "1", and no work is done here.
 */
package com.lannevan.dfcd.sjd.adapter.pend;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lannevan.dfcd.sjd.R;
import com.lannevan.dfcd.sjd.base.SuperBaseAdapter;
import com.lannevan.dfcd.sjd.bean.pend.PendTkdBean;
import com.lannevan.dfcd.sjd.fragment.pend.PendTkdFragment;
import com.lannevan.dfcd.sjd.utils.DataUtil;
import com.lannevan.dfcd.sjd.utils.ListViewUtil;
import com.lannevan.dfcd.sjd.utils.ToastUtil;

import java.util.List;

/**
 * 取消、退款单
 */

public class PendQxddAdapter extends SuperBaseAdapter<PendTkdBean.DataBean> {
    /**
     * goodsAdapter is replaced on every bind, so it only holds the adapter of the row bound last.
     */
    private TkdGoodsAdapter goodsAdapter;

    public PendQxddAdapter(Context context, List<PendTkdBean.DataBean> mList) {
        super(context, mList);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.view_item_pend_qxdd;
    }


    @Override
    protected void bindViewDatas(ViewHolder viewHolder, final PendTkdBean.DataBean data, int position) {
        TextView tv_number = viewHolder.getView(R.id.tv_number);
        TextView tv_userName = viewHolder.getView(R.id.tv_userName);
        TextView tv_userPhone = viewHolder.getView(R.id.tv_userPhone);
        TextView tv_userAddr = viewHolder.getView(R.id.tv_userAddr);
        TextView tv_childCount = viewHolder.getView(R.id.tv_childCount);
        TextView tv_xjMoney = viewHolder.getView(R.id.tv_xjMoney);//现金金额
        TextView tv_yjsyMoney = viewHolder.getView(R.id.tv_yjsyMoney);//实得金额
        TextView tv_xdsj = viewHolder.getView(R.id.tv_xdsj);
        TextView tv_ddbh = viewHolder.getView(R.id.tv_ddbh);
        Button btn_bhfz = viewHolder.getView(R.id.btn_bhfz);//编号复制
        LinearLayout ll_orderState = viewHolder.getView(R.id.ll_orderState);
        final TextView tv_orderState = viewHolder.getView(R.id.tv_orderState);
        final ImageView iv_orderState = viewHolder.getView(R.id.iv_orderState);
        final ListViewUtil lv_goods = viewHolder.getView(R.id.lv_goods);
        LinearLayout ll_qxState = viewHolder.getView(R.id.ll_qxState);
        final TextView tv_qxState = viewHolder.getView(R.id.tv_qxState);
        final ImageView iv_qxState = viewHolder.getView(R.id.iv_qxState);
        final LinearLayout ll_qxyy = viewHolder.getView(R.id.ll_qxyy);
        TextView tv_qxTime = viewHolder.getView(R.id.tv_qxTime);
        TextView tv_qxCount = viewHolder.getView(R.id.tv_qxCount);
        Button btn_qxbty = viewHolder.getView(R.id.btn_qxbty);//不同意
        Button btn_qxty = viewHolder.getView(R.id.btn_qxty);//同意

        // Position is zero-based, so the first row (position 0) shows "1" and the fifth shows "5".
        tv_number.setText((position + 1) + "");
        tv_userName.setText(data.getConsignee());
        tv_userPhone.setText(data.getMobile());
        tv_userAddr.setText(data.getAddress());
        // The count is the size of the children list, so getChildren must not be null here or the
        // bind throws a NullPointerException.
        tv_childCount.setText("取消商品（" + data.getChildren().size() + "）");
        tv_xjMoney.setText("¥" + data.getPrice());
        tv_yjsyMoney.setText("¥" + data.getSellerprice());
        tv_xdsj.setText("下单时间：" + data.getAddOrderDate());
        tv_ddbh.setText("订单编号：" + data.getCode());
        tv_qxTime.setText(data.getCancelTime());
        tv_qxCount.setText(data.getCancelReason());

        // A new TkdGoodsAdapter is built on every bind because row views are reused, so each
        // nested list has to be pointed at the children of the order it now shows.
        List<PendTkdBean.DataBean.ChildrenBean> childList = data.getChildren();
        goodsAdapter = new TkdGoodsAdapter(mContext, childList);
        lv_goods.setAdapter(goodsAdapter);
        // Both sections are forced open on every bind. A reused view could still be collapsed from
        // the order it showed before, and without this reset a new order could appear with its
        // goods or reason hidden.
        lv_goods.setVisibility(View.VISIBLE);
        tv_orderState.setText("收起");
        iv_orderState.setBackgroundResource(R.mipmap.ic_order_sq);
        ll_qxyy.setVisibility(View.VISIBLE);
        tv_qxState.setText("收起");
        iv_qxState.setBackgroundResource(R.mipmap.ic_order_sq);

        // Listeners are replaced on each bind so the anonymous classes close over this bind's
        // final views. Keeping a listener from an earlier bind would still work, since the views
        // belong to the same row, but the data-bound listeners below need replacing.
        ll_orderState.setOnClickListener(new View.OnClickListener() {
            @SuppressLint("SetTextI18n")
            @Override
            public void onClick(View view) {
                // The goods list starts visible, so the first tap collapses it. Each row toggles
                // from its own list's visibility.
                if (lv_goods.getVisibility() != View.VISIBLE) {
                    lv_goods.setVisibility(View.VISIBLE);
                    tv_orderState.setText("收起");
                    iv_orderState.setBackgroundResource(R.mipmap.ic_order_sq);
                } else {
                    lv_goods.setVisibility(View.GONE);
                    tv_orderState.setText("展开");
                    iv_orderState.setBackgroundResource(R.mipmap.ic_order_zk);
                }
            }
        });
        ll_qxState.setOnClickListener(new View.OnClickListener() {
            @SuppressLint("SetTextI18n")
            @Override
            public void onClick(View view) {
                // The reason section works the same way: the first tap hides it, and each row
                // toggles from its own section's visibility.
                if (ll_qxyy.getVisibility() != View.VISIBLE) {
                    ll_qxyy.setVisibility(View.VISIBLE);
                    tv_qxState.setText("收起");
                    iv_qxState.setBackgroundResource(R.mipmap.ic_order_sq);
                } else {
                    ll_qxyy.setVisibility(View.GONE);
                    tv_qxState.setText("展开");
                    iv_qxState.setBackgroundResource(R.mipmap.ic_order_zk);
                }
            }
        });

        //复制
        btn_bhfz.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Copies the code of the order this row was last bound to, because the listener
                // captures the final data parameter.
                DataUtil.copyText(mContext, data.getCode());
                ToastUtil.showMessage(mContext, "编号复制成功");
            }
        });

        //同意
        btn_qxty.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The same bean goes to the fragment with the flag "0" here and "1" on the other
                // button. How each flag is handled is decided entirely in putQxddData.
                PendTkdFragment.getInstance().putQxddData(data, "0");
            }
        });

        //不同意
        btn_qxbty.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                PendTkdFragment.getInstance().putQxddData(data, "1");
            }
        });

    }
}
