/*
 * Binds one return order per list row from a PendTkdBean.DataBean: it fills buyer, address,
 * amounts, dates and order code, nests a TkdGoodsAdapter for the order's child items in an inner
 * ListViewUtil, and wires click handlers for that row. Two sections, the goods list and the
 * cancel-reason block, each toggle between shown (label 收起, icon ic_order_sq) and hidden (label
 * 展开, icon ic_order_zk), and every bind resets both to shown. The copy button puts the order code
 * on the clipboard through DataUtil, and the return button hands the row's bean to
 * PendTkdFragment.getInstance().showTkGoods.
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
import com.lannevan.dfcd.sjd.bean.pend.PendTkdBean;
import com.lannevan.dfcd.sjd.fragment.pend.PendTkdFragment;
import com.lannevan.dfcd.sjd.utils.DataUtil;
import com.lannevan.dfcd.sjd.utils.ListViewUtil;
import com.lannevan.dfcd.sjd.utils.ToastUtil;

import java.util.List;

/**
 * 退换订单适配器
 */

public class PendThddAdapter extends SuperBaseAdapter<PendTkdBean.DataBean> {

    /**
     * Replaced on every bind, so it only references the adapter of the most recently bound row;
     * each inner list keeps its own adapter through setAdapter.
     */
    private TkdGoodsAdapter goodsAdapter;

    public PendThddAdapter(Context context, List<PendTkdBean.DataBean> list) {
        super(context, list);
    }

    /**
     * Looks up every child view by id first, then sets the text, then attaches listeners; the
     * listeners capture data and the final view locals, so each click acts on the views and bean
     * of the row bound here.
     */
    @Override
    protected void bindViewDatas(ViewHolder holder, final PendTkdBean.DataBean data, int position) {
        TextView numberTv = (TextView) holder.getView(R.id.tv_number);
        TextView nameTv = (TextView) holder.getView(R.id.tv_userName);
        TextView phoneTv = (TextView) holder.getView(R.id.tv_userPhone);
        TextView addressTv = (TextView) holder.getView(R.id.tv_userAddr);
        TextView goodsCountTv = (TextView) holder.getView(R.id.tv_childCount);
        TextView priceTv = (TextView) holder.getView(R.id.tv_xjMoney);
        TextView squaredyjTv = (TextView) holder.getView(R.id.tv_yjsyMoney);
        TextView addTimeTv = (TextView) holder.getView(R.id.tv_xdsj);
        TextView orderCodeTv = (TextView) holder.getView(R.id.tv_ddbh);
        Button bhfzBtn = (Button) holder.getView(R.id.btn_bhfz);
        LinearLayout spLayout = (LinearLayout) holder.getView(R.id.ll_orderState);
        final TextView spTv = (TextView) holder.getView(R.id.tv_orderState);
        final ImageView spIv = (ImageView) holder.getView(R.id.iv_orderState);
        final ListViewUtil goodsLv = (ListViewUtil) holder.getView(R.id.lv_goods);
        LinearLayout qxLayout = (LinearLayout) holder.getView(R.id.ll_qxState);
        final TextView qxTv = (TextView) holder.getView(R.id.tv_qxState);
        final ImageView qxIv = (ImageView) holder.getView(R.id.iv_qxState);
        final LinearLayout qxyyLayout = (LinearLayout) holder.getView(R.id.ll_qxyy);
        TextView qxTimeTv = (TextView) holder.getView(R.id.tv_qxTime);
        TextView qxCountTv = (TextView) holder.getView(R.id.tv_qxCount);
        final Button thzdBtn = (Button) holder.getView(R.id.btn_thState);

        // Rows are numbered from one, so position 0 shows "1"; concatenating with "" turns the int
        // into text, because setText(int) would be read as a string resource id.
        numberTv.setText("" + (position + 1));
        nameTv.setText(data.getBuyerName());
        phoneTv.setText(data.getMobile());
        addressTv.setText(data.getAddress());
        // getChildren() must be non-null here because size() is called on it; an order with three
        // children shows "退货商品（3）".
        goodsCountTv.setText("退货商品（" + data.getChildren().size() + "）");
        priceTv.setText("¥" + data.getPrice());
        squaredyjTv.setText("¥" + data.getSellerprice());
        addTimeTv.setText("下单时间：" + data.getAddOrderDate());
        orderCodeTv.setText("订单编号：" + data.getCode());
        qxTimeTv.setText(data.getCancelTime());
        qxCountTv.setText(data.getCancelReason());
        List<PendTkdBean.DataBean.ChildrenBean> childrens = data.getChildren();
        // A new TkdGoodsAdapter is built on every bind over this order's children, so the inner
        // list always shows the items of the order just bound.
        goodsAdapter = new TkdGoodsAdapter(mContext, childrens);
        goodsLv.setAdapter(goodsAdapter);
        // These resets run on every bind, so whatever a click left on these views before, a
        // freshly bound row starts with the goods list and the cancel-reason block both expanded.
        goodsLv.setVisibility(View.VISIBLE);
        spTv.setText("收起");
        spIv.setBackgroundResource(R.mipmap.ic_order_sq);
        qxyyLayout.setVisibility(View.VISIBLE);
        qxTv.setText("收起");
        qxIv.setBackgroundResource(R.mipmap.ic_order_sq);

        // The decision rests only on goodsLv's current visibility, so the label and icon stay in
        // step with the list as long as only this handler changes it.
        spLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // When the list is hidden, this branch shows it again and offers 收起.
                if (goodsLv.getVisibility() != View.VISIBLE) {
                    goodsLv.setVisibility(View.VISIBLE);
                    spTv.setText("收起");
                    spIv.setBackgroundResource(R.mipmap.ic_order_sq);
                } else {
                    // GONE rather than INVISIBLE, so the collapsed list takes no space in the row.
                    goodsLv.setVisibility(View.GONE);
                    spTv.setText("展开");
                    spIv.setBackgroundResource(R.mipmap.ic_order_zk);
                }
            }
        });

        // Same toggle for the cancel-reason block, driven by its own header and independent of the
        // goods toggle.
        qxLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (qxyyLayout.getVisibility() != View.VISIBLE) {
                    qxyyLayout.setVisibility(View.VISIBLE);
                    qxTv.setText("收起");
                    qxIv.setBackgroundResource(R.mipmap.ic_order_sq);
                } else {
                    qxyyLayout.setVisibility(View.GONE);
                    qxTv.setText("展开");
                    qxIv.setBackgroundResource(R.mipmap.ic_order_zk);
                }
            }
        });

        bhfzBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Copies the raw code, not the "订单编号：" prefixed text shown in the row; the toast
                // is shown after the copy call returns.
                DataUtil.copyText(mContext, data.getCode());
                ToastUtil.showMessage(mContext, "编号复制成功");
            }
        });

        thzdBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The whole bean, captured as final at bind time, goes to the fragment, not just
                // its code.
                PendTkdFragment.getInstance().showTkGoods(data);
            }
        });
    }

    /**
     * Row layout that supplies every id the lookups in bindViewDatas use.
     */
    @Override
    protected int getLayoutId() {
        return R.layout.view_item_pend_thdd;
    }
}
