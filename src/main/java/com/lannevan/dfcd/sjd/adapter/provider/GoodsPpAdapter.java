/*
 * Shows each GoodsPpBean.DataBean as a row with a single text line holding its name, using the
 * layout from getLayoutId.
 */
package com.lannevan.dfcd.sjd.adapter.provider;

import android.content.Context;
import android.widget.TextView;

import com.lannevan.dfcd.sjd.R;
import com.lannevan.dfcd.sjd.base.SuperBaseAdapter;
import com.lannevan.dfcd.sjd.bean.provider.GoodsPpBean;

import java.util.List;

public class GoodsPpAdapter extends SuperBaseAdapter<GoodsPpBean.DataBean> {

    public GoodsPpAdapter(Context context, List<GoodsPpBean.DataBean> listData) {
        super(context, listData);
    }

    @Override
    protected void bindViewDatas(ViewHolder holder, GoodsPpBean.DataBean data, int position) {
        TextView goodsPp = (TextView) holder.getView(R.id.tv_goodsPp);
        // The name is the only bean value bound, so rows differ only in this text.
        goodsPp.setText(data.getName());
    }

    @Override
    protected int getLayoutId() {
        return R.layout.view_item_goods_pp;
    }
}
