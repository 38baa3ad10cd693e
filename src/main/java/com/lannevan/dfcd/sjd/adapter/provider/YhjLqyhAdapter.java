/*
 * Shows one row per YhjyhBean.DataBean with a user name, email, mobile, two time strings and a
 * description; every field except the description carries a label.
 */
package com.lannevan.dfcd.sjd.adapter.provider;

import android.content.Context;
import android.widget.TextView;

import com.lannevan.dfcd.sjd.R;
import com.lannevan.dfcd.sjd.base.SuperBaseAdapter;
import com.lannevan.dfcd.sjd.bean.provider.YhjyhBean;

import java.util.List;

public class YhjLqyhAdapter extends SuperBaseAdapter<YhjyhBean.DataBean> {
    public YhjLqyhAdapter(Context context, List<YhjyhBean.DataBean> datas) {
        super(context, datas);
    }

    @Override
    protected void bindViewDatas(ViewHolder holder, YhjyhBean.DataBean item, int position) {
        TextView tv_shbh = holder.getView(R.id.tv_shbh);
        TextView tv_shyx = holder.getView(R.id.tv_shyx);
        TextView tv_shsjh = holder.getView(R.id.tv_shsjh);
        TextView tv_shlysj = holder.getView(R.id.tv_shlysj);
        TextView tv_shsysj = holder.getView(R.id.tv_shsysj);
        TextView tv_shsysm = holder.getView(R.id.tv_shsysm);
        tv_shbh.setText("商户编号：" + item.getUsername());
        tv_shyx.setText("邮箱：" + item.getEmail());
        tv_shsjh.setText("手机号：" + item.getMobile());
        // Both time values are shown exactly as the bean supplies them as strings; no date
        // formatting happens here.
        tv_shlysj.setText("领用时间：" + item.getGettimestr());
        tv_shsysj.setText("使用时间：" + item.getUsetimestr());
        // Unlike the fields above, this one has no label prefix, so the view shows the raw value
        // alone.
        tv_shsysm.setText(item.getUserdesc());
    }

    @Override
    protected int getLayoutId() {
        return R.layout.view_item_yhj_lqyh;
    }
}
