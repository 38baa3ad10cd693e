/*
 * Lists sales rows, each with a running index, product name and number, sold count and amount, and
 * the order date cut to its first ten characters.
 */
package com.lannevan.dfcd.sjd.adapter.provider;

import android.content.Context;
import android.widget.TextView;

import com.lannevan.dfcd.sjd.R;
import com.lannevan.dfcd.sjd.base.SuperBaseAdapter;
import com.lannevan.dfcd.sjd.bean.provider.SpxlBean;

import java.util.List;

public class SpxlAdapter extends SuperBaseAdapter<SpxlBean.DataBean> {
    public SpxlAdapter(Context context, List<SpxlBean.DataBean> datas) {
        super(context, datas);
    }

    @Override
    protected void bindViewDatas(ViewHolder holder, SpxlBean.DataBean item, int position) {
        TextView tv_spxlMc = holder.getView(R.id.tv_spxlMc);
        TextView tv_spxlNum = holder.getView(R.id.tv_spxlNum);
        TextView tv_spxlBh = holder.getView(R.id.tv_spxlBh);
        TextView tv_spxlXssl = holder.getView(R.id.tv_spxlXssl);
        TextView tv_spxlXsje = holder.getView(R.id.tv_spxlXsje);
        TextView tv_spxlXdsj = holder.getView(R.id.tv_spxlXdsj);

        tv_spxlMc.setText("商品名称：" + item.getProductname());
        // Java evaluates this left to right, so position + 1 is integer addition before the string
        // append: position 0 shows 1, and position 4 shows 5.
        tv_spxlNum.setText(position + 1 + "");
        tv_spxlBh.setText("商品编号：" + item.getProductnum());
        tv_spxlXssl.setText("销售数量：" + item.getTotalcount());
        tv_spxlXsje.setText("销售金额：" + item.getTotalmoney());
        // Values longer than ten characters keep only characters 0 to 9, so a nineteen-character
        // value loses its last nine, while shorter ones show whole. getOrderdate() must not be
        // null here, because length() is called on it.
        tv_spxlXdsj.setText("下单时间：" + (item.getOrderdate().length() > 10 ? item.getOrderdate().substring(0, 10) : item.getOrderdate()));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.view_item_spxl;
    }
}
