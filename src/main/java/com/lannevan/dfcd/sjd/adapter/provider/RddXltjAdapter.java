/*
 * Fills one row per data bean in a list of order statistics: getLayoutId names the row layout, and
 * bindViewDatas writes eight counts and amounts from the bean into that layout's text views.
 */
package com.lannevan.dfcd.sjd.adapter.provider;

import android.content.Context;
import android.widget.TextView;

import com.lannevan.dfcd.sjd.R;
import com.lannevan.dfcd.sjd.base.SuperBaseAdapter;
import com.lannevan.dfcd.sjd.bean.provider.OrderRddXltjBean;

import java.util.List;

public class RddXltjAdapter extends SuperBaseAdapter<OrderRddXltjBean.DataBean> {
    public RddXltjAdapter(Context context, List<OrderRddXltjBean.DataBean> datas) {
        super(context, datas);
    }

    @Override
    protected void bindViewDatas(ViewHolder holder, OrderRddXltjBean.DataBean item, int position) {
        TextView tv_zsl = holder.getView(R.id.tv_zsl);
        TextView tv_zje = holder.getView(R.id.tv_zje);
        TextView tv_dfk = holder.getView(R.id.tv_dfk);
        TextView tv_dfkl = holder.getView(R.id.tv_dfkl);
        TextView tv_dfh = holder.getView(R.id.tv_dfh);
        TextView tv_qx = holder.getView(R.id.tv_qx);
        TextView tv_dsh = holder.getView(R.id.tv_dsh);
        TextView tv_dpj = holder.getView(R.id.tv_dpj);
        // Appending "" turns each value into a String, so if the getter returns an int, setText
        // shows the number itself rather than treating it as a string resource id.
        tv_zsl.setText(item.getTotalCount() + "");
        // Only the total amount gets the ¥ prefix; the other amount on this row, two lines below,
        // is shown bare.
        tv_zje.setText("¥" + item.getTotalMoney());
        tv_dfk.setText(item.getDfkcount() + "");
        tv_dfkl.setText(item.getDfkmoney() + "");
        tv_dfh.setText(item.getDfhcount() + "");
        tv_qx.setText(item.getQxcount() + "");
        tv_dsh.setText(item.getDshcount() + "");
        tv_dpj.setText(item.getDpjcount() + "");
    }

    @Override
    protected int getLayoutId() {
        return R.layout.view_item_order_rddxltj;
    }
}
