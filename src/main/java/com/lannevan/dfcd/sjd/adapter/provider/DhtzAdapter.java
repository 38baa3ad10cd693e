/*
 * Fills one row per DhtzBean.DataBean with labelled text: product name, packaging, shop name,
 * phone number and creation time. Each line is a Chinese label prefix joined to the bean's value.
 */
package com.lannevan.dfcd.sjd.adapter.provider;

import android.content.Context;
import android.widget.TextView;

import com.lannevan.dfcd.sjd.R;
import com.lannevan.dfcd.sjd.base.SuperBaseAdapter;
import com.lannevan.dfcd.sjd.bean.provider.DhtzBean;

import java.util.List;

public class DhtzAdapter extends SuperBaseAdapter<DhtzBean.DataBean> {


    public DhtzAdapter(Context context, List<DhtzBean.DataBean> listData) {
        super(context, listData);
    }

    @Override
    protected void bindViewDatas(ViewHolder holder, DhtzBean.DataBean data, int position) {

        TextView goodsName = (TextView) holder.getView(R.id.tv_spmc);
        TextView goodsRemark = (TextView) holder.getView(R.id.tv_spbz);
        TextView shopName = (TextView) holder.getView(R.id.tv_shmc);
        TextView phoneNo = (TextView) holder.getView(R.id.tv_sjh);
        TextView createTime = (TextView) holder.getView(R.id.tv_cjsj);

        goodsName.setText("商品名称：" + data.getSkuname());
        goodsRemark.setText("商品包装：" + data.getSkuunit());
        shopName.setText("商户名称：" + data.getShopname());
        phoneNo.setText("手机号：" + data.getPhone());

        // Keeps only the first ten characters of a longer value: a 19-character time shows
        // characters 0 to 9, and a value of ten characters or fewer is shown whole. Calling
        // length() requires createtime to be non-null.
        String createTimeStr = data.getCreatetime();
        if (createTimeStr.length() > 10)
            createTime.setText("创建时间：" + data.getCreatetime().substring(0, 10));
        else
            createTime.setText("创建时间：" + data.getCreatetime());
    }

    @Override
    protected int getLayoutId() {
        return R.layout.view_item_dhtz;
    }
}
