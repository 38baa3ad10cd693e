/*
 * Fills view_item_jszd_detail rows with order lines (JszdDetailBean.DataBean) under Chinese
 * labels. DataFlageUtil turns the status and payment-type codes into text, and the other values
 * are shown as they are or derived inline. The row has no click handlers, so binding only displays
 * data.
 */
package com.lannevan.dfcd.sjd.adapter.provider;

import android.content.Context;
import android.widget.TextView;

import com.lannevan.dfcd.sjd.R;
import com.lannevan.dfcd.sjd.base.SuperBaseAdapter;
import com.lannevan.dfcd.sjd.bean.provider.JszdDetailBean;
import com.lannevan.dfcd.sjd.utils.DataFlageUtil;

import java.util.List;

public class JszdDetailAdapter extends SuperBaseAdapter<JszdDetailBean.DataBean> {
    public JszdDetailAdapter(Context context, List<JszdDetailBean.DataBean> list) {
        super(context, list);
    }

    @Override
    protected void bindViewDatas(ViewHolder holder, final JszdDetailBean.DataBean data, int position) {
        TextView tvJszdLsh = holder.getView(R.id.tv_jszdLsh);
        TextView tvJszdwlcount = holder.getView(R.id.tv_jszdwlcount);
        TextView tvJszdDdbh = holder.getView(R.id.tv_jszdDdbh);
        TextView tvJszdXdzt = holder.getView(R.id.tv_jszdXdzt);
        TextView tvJszdShxx = holder.getView(R.id.tv_jszdShxx);
        TextView tvJszdXdsj = holder.getView(R.id.tv_jszdXdsj);
        TextView tvJszdyhpay = holder.getView(R.id.tv_jszdyhpay);
        TextView tvJszdwlpay = holder.getView(R.id.tv_jszdwlpay);
        TextView tvJszdDdje = holder.getView(R.id.tv_jszdDdje);
        TextView tvJszdZfje = holder.getView(R.id.tv_jszdZfje);
        TextView tvJszdZffs = holder.getView(R.id.tv_jszdZffs);
        TextView tvDzDetailKd = holder.getView(R.id.tv_dz_detail_kd);
        tvJszdLsh.setText("流水号：" + data.getGroupcode());
        tvJszdDdbh.setText("订单编号：" + data.getCode());
        tvJszdXdzt.setText("订单状态：" + DataFlageUtil.jszdGetStatus(data.getStatus()));
        tvJszdShxx.setText("商户信息：" + data.getMembername());
        // A creation time longer than 10 characters is cut to its first 10, so a 19-character
        // value loses its last 9. Values of 10 characters or fewer are shown whole.
        tvJszdXdsj.setText("下单时间：" + (data
                .getCreatetime().length() > 10 ? data.getCreatetime()
                .substring(0, 10) : data
                .getCreatetime()));
        tvJszdDdje.setText("商品总金额：" + data
                .getPrice());
        tvJszdwlpay.setText("配送费："+data.getFreightFee());
        // The shown amount is price minus discount, computed before concatenation; for example,
        // price 100 and discount 15 show 85. The parentheses make this a subtraction rather than
        // string joining.
        tvJszdyhpay.setText("折扣/用券后金额：" + (data
                .getPrice() - data
                .getDiscount()));
        tvJszdZfje.setText("实际支付金额：" + data
                .getActualpay());
        tvJszdZffs.setText("支付方式：" + DataFlageUtil.jszdGetPayType(data.getPayType()));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.view_item_jszd_detail;
    }
}
