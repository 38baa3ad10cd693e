/*
 * Binds settlement statement records (JszdBean.DataBean) to view_item_jszd rows, writing each
 * field into a TextView behind a Chinese label. It overrides SuperBaseAdapter's two hooks:
 * getLayoutId names the row layout, and bindViewDatas fills one row from its ViewHolder. The row's
 * two buttons pass the record id as a string to the hosting JszdActivity. The click handlers cast
 * the adapter's context to that activity, so the adapter must be created with a JszdActivity.
 */
package com.lannevan.dfcd.sjd.adapter.provider;

import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.lannevan.dfcd.sjd.R;
import com.lannevan.dfcd.sjd.activity.provider.JszdActivity;
import com.lannevan.dfcd.sjd.base.SuperBaseAdapter;
import com.lannevan.dfcd.sjd.bean.provider.JszdBean;

import java.text.DecimalFormat;
import java.util.List;

public class JszdAdapter extends SuperBaseAdapter<JszdBean.DataBean> {
    /**
     * "#.##" keeps at most two decimals and drops trailing zeros, so 3.456 shows as 3.46 and 3.0
     * as 3. It applies only to the four coupon, deduction and logistics amounts. Order price and
     * settlement amount are concatenated as they are.
     */
    private DecimalFormat df = new DecimalFormat("#.##");
    public JszdAdapter(Context context, List<JszdBean.DataBean> list) {
        super(context, list);
    }

    @Override
    protected void bindViewDatas(ViewHolder holder, final JszdBean.DataBean data, int position) {
        TextView tvGysmc = holder.getView(R.id.tv_gysmc);
        TextView tvDdje = holder.getView(R.id.tv_ddje);
        TextView tvOrderCode = holder.getView(R.id.tv_order_code);
        TextView tvOrderCount = holder.getView(R.id.tv_order_count);
        TextView tvOrderWlcount = holder.getView(R.id.tv_order_wlcount);
        TextView tvDdrq = holder.getView(R.id.tv_ddrq);
        TextView tvSczdrq = holder.getView(R.id.tv_sczdrq);
        TextView tvJszdRemark = holder.getView(R.id.tv_jszd_remark);
        TextView tvStatus = holder.getView(R.id.tv_status);
        TextView tvJsje = holder.getView(R.id.tv_jsje);
        Button btnZdcl = holder.getView(R.id.btn_zdcl);
        TextView tvDdjeShopcoupon = holder.getView(R.id.tv_ddje_shopcoupon);
        TextView tvDdjePlatcoupon = holder.getView(R.id.tv_ddje_platcoupon);
        TextView tvDdjeLogisticscost = holder.getView(R.id.tv_ddje_logisticscost);
        TextView tvDdjeDepoint = holder.getView(R.id.tv_ddje_depoint);
        Button btnZdck = holder.getView(R.id.btn_zdck);

        tvOrderCode.setText("对账单编号：" + data.getCode());
        tvGysmc.setText("供应商名称：" + data.getShopname());
        tvDdje.setText("订单金额：" + data.getOrderprice());
        tvDdrq.setVisibility(View.VISIBLE);
        tvDdrq.setText("订单周期：" + data.getOrderCycle());
        tvDdjeShopcoupon.setText("供应商优惠金额：" + df.format(data.getShopCoupon()));
        tvDdjePlatcoupon.setText("平台优惠金额：" + df.format(data.getPlatformCoupon()));
        tvDdjeDepoint.setText("平台扣点：" + df.format(data.getDePoints()));
        tvDdjeLogisticscost.setText("物流费用：" + df.format(data.getLogisticsCost()));
        tvJsje.setText("结算金额：" + data.getSettlementAmount());
        // When the update date is the empty string, the creation date is shown under the
        // bill-generated label. Any other value, null included, is shown under the bill-updated
        // label.
        if ("".equals(data
                .getUpdatedate())) {
            tvSczdrq.setText("生成账单日期：" + data.getCreatedate());
        } else {
            tvSczdrq.setText("账单更新日期：" + data
                    .getUpdatedate());
        }
        tvStatus.setText("状态：" + data.getStatusStr());
        tvOrderWlcount.setText("物流件数：" + data.getProNum());
        tvOrderCount.setText("订单笔数：" + data.getOrderNum());
        tvJszdRemark.setText("备注：" + data.getRemark());
        // The handle button appears only when the numeric status is 0 and the status text is
        // exactly "未确认"; if either differs, the button is hidden.
        if (data.getStatus() == 0 && "未确认".equals(data
                .getStatusStr())) {
            btnZdcl.setVisibility(View.VISIBLE);
        } else {
            btnZdcl.setVisibility(View.GONE);
        }
        // Listeners are set again on every bind and replace those from the row's previous item, so
        // a recycled row always acts on its current record's id.
        btnZdcl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ((JszdActivity) mContext).jszdOperate("" + data.getId());
            }
        });
        // The view button is always visible and hands the same id string to jszdFind.
        btnZdck.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ((JszdActivity) mContext).jszdFind("" + data.getId());
            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.view_item_jszd;
    }
}
