/*
 * Binds each brand-information record to one row of view_item_info_ppxx, filling five text fields
 * from the record's getters. The row layout comes from getLayoutId and the filling from
 * bindViewDatas, both overrides of SuperBaseAdapter.
 */
package com.lannevan.dfcd.sjd.adapter.mine;

import android.content.Context;
import android.widget.TextView;

import com.lannevan.dfcd.sjd.R;
import com.lannevan.dfcd.sjd.base.SuperBaseAdapter;
import com.lannevan.dfcd.sjd.bean.mine.InfoPpxxBean;

import java.util.List;

/**
 * 我的--个人信息--品牌信息
 */
public class InfoPpxxAdapter extends SuperBaseAdapter<InfoPpxxBean.DataBean> {
    public InfoPpxxAdapter(Context context, List<InfoPpxxBean.DataBean> datas) {
        super(context, datas);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.view_item_info_ppxx;
    }

    @Override
    protected void bindViewDatas(ViewHolder holder, InfoPpxxBean.DataBean bean, final int position) {
        TextView tvNumber = holder.getView(R.id.tv_number);
        TextView tvName = holder.getView(R.id.tv_name);
        TextView tvZdppxl = holder.getView(R.id.tv_zdppxl);
        TextView tvArea = holder.getView(R.id.tv_area);
        TextView tvTime = holder.getView(R.id.tv_time);
        // Concatenating with an empty string passes setText a String. A bare int would select
        // TextView.setText(int), which looks the value up as a string resource id.
        tvNumber.setText(bean.getId() + "");
        tvName.setText(bean.getShopname());
        tvZdppxl.setText(bean.getSeriesname());
        tvArea.setText(bean.getAreaname());
        tvTime.setText(bean.getCreatetime());
    }
}
