/*
 * Adapter that fills each row of view_item_zhspmx from one combo-product statistics entry, putting
 * a fixed Chinese label in front of each of six values.
 */
package com.lannevan.dfcd.sjd.adapter.provider;

import android.content.Context;
import android.widget.TextView;

import com.lannevan.dfcd.sjd.R;
import com.lannevan.dfcd.sjd.base.SuperBaseAdapter;
import com.lannevan.dfcd.sjd.bean.provider.CxfxZhspBean;

import java.util.List;

/**
 * 组合商品明细统计行，每个值前加固定标签
 */
public class ZhspmxAdapter extends SuperBaseAdapter<CxfxZhspBean.DataBean.PackageListBean> {
    public ZhspmxAdapter(Context context, List<CxfxZhspBean.DataBean.PackageListBean> datas) {
        super(context, datas);
    }

    @Override
    protected void bindViewDatas(ViewHolder holder, CxfxZhspBean.DataBean.PackageListBean item, int position) {
        TextView tv_zhspBh = holder.getView(R.id.tv_zhspBh);
        TextView tv_zhspMc = holder.getView(R.id.tv_zhspMc);
        TextView tv_zhspSjspsl = holder.getView(R.id.tv_zhspSjspsl);
        TextView tv_zhspSjdds = holder.getView(R.id.tv_zhspSjdds);
        TextView tv_zhspSjddje = holder.getView(R.id.tv_zhspSjddje);
        TextView tv_zhspJe = holder.getView(R.id.tv_zhspJe);
        tv_zhspBh.setText("编号：" + item.getActivityNum());//组合商品编号
        tv_zhspMc.setText("名称：" + item.getActivityName());//组合商品名称
        tv_zhspSjspsl.setText("涉及商品数量：" + item.getSkuCount());//涉及商品数量
        tv_zhspSjdds.setText("涉及订单数：" + item.getOrderCount());//涉及订单数
        tv_zhspSjddje.setText("涉及订单金额：" + item.getOrderMoney());//涉及订单金额
        tv_zhspJe.setText("优惠金额：" + item.getYhMoney());//整体优惠金额
    }

    @Override
    protected int getLayoutId() {
        // Every id looked up in bindViewDatas must exist in this layout.
        return R.layout.view_item_zhspmx;
    }
}
