/*
 * Lists area rows, placing the province, city and area names of each ZhspAreaBean.DataBean in
 * three separate text views without labels.
 */
package com.lannevan.dfcd.sjd.adapter.provider;

import android.content.Context;
import android.widget.TextView;

import com.lannevan.dfcd.sjd.R;
import com.lannevan.dfcd.sjd.base.SuperBaseAdapter;
import com.lannevan.dfcd.sjd.bean.provider.ZhspAreaBean;

import java.util.List;

public class ZhspAreaAdapter extends SuperBaseAdapter<ZhspAreaBean.DataBean> {
    public ZhspAreaAdapter(Context context, List<ZhspAreaBean.DataBean> datas) {
        super(context, datas);
    }

    @Override
    protected void bindViewDatas(ViewHolder holder, ZhspAreaBean.DataBean item, int position) {
        TextView tv_province = holder.getView(R.id.tv_province);
        TextView tv_city = holder.getView(R.id.tv_city);
        TextView tv_region = holder.getView(R.id.tv_region);
        // Each name goes into its own view, unlike ShglAdapter, which joins city and area into
        // one; the values are passed to setText unchanged.
        tv_province.setText(item.getProvincename());
        tv_city.setText(item.getCityname());
        tv_region.setText(item.getAreaname());
    }

    @Override
    protected int getLayoutId() {
        return R.layout.view_item_zhsp_area;
    }
}
