/*
 * Shows one row per ShglBean.DataBean, copying a door name, a city plus area, a contact name and a
 * mobile value straight into four text views with no labels added.
 */
package com.lannevan.dfcd.sjd.adapter.provider;

import android.content.Context;
import android.widget.TextView;

import com.lannevan.dfcd.sjd.R;
import com.lannevan.dfcd.sjd.base.SuperBaseAdapter;
import com.lannevan.dfcd.sjd.bean.provider.ShglBean;

import java.util.List;

public class ShglAdapter extends SuperBaseAdapter<ShglBean.DataBean> {
    public ShglAdapter(Context context, List<ShglBean.DataBean> datas) {
        super(context, datas);
    }

    @Override
    protected void bindViewDatas(ViewHolder holder, ShglBean.DataBean item, int position) {
        TextView tv_shglDpm = holder.getView(R.id.tv_shglDpm);
        TextView tv_shglQym = holder.getView(R.id.tv_shglQym);
        TextView tv_shglFzr = holder.getView(R.id.tv_shglFzr);
        TextView tv_shglPhone = holder.getView(R.id.tv_shglPhone);

        tv_shglDpm.setText(item.getDoorname());
        // The two values are joined with no separator, so when both are strings the view shows the
        // city text immediately followed by the area text.
        tv_shglQym.setText(item.getCityname() + item.getAreaname());
        tv_shglFzr.setText(item.getContactname());
        tv_shglPhone.setText(item.getMobile());
    }

    @Override
    protected int getLayoutId() {
        return R.layout.view_item_shgl;
    }
}
