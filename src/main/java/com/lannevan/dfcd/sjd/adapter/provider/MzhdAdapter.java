/*
 * Lists full-gift promotions (YjhdMzhdBean.DataBean) in view_item_yjhd_mzhd rows. Its fields match
 * the reduction list's, except there is no reduction amount. Three buttons call the YjhdFragment
 * object returned by getInstance: edit passes the whole bean, while delete and the gift list pass
 * the id as a string.
 */
package com.lannevan.dfcd.sjd.adapter.provider;

import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.lannevan.dfcd.sjd.R;
import com.lannevan.dfcd.sjd.base.SuperBaseAdapter;
import com.lannevan.dfcd.sjd.bean.provider.YjhdMzhdBean;
import com.lannevan.dfcd.sjd.fragment.provider.YjhdFragment;

import java.util.List;

public class MzhdAdapter extends SuperBaseAdapter<YjhdMzhdBean.DataBean> {
    public MzhdAdapter(Context context, List<YjhdMzhdBean.DataBean> list) {
        super(context, list);
    }

    @Override
    protected void bindViewDatas(ViewHolder holder, final YjhdMzhdBean.DataBean data, int position) {
        TextView tvMzhdBh = holder.getView(R.id.tv_mzhdBh);
        TextView tvMzhdMc = holder.getView(R.id.tv_mzhdMc);
        TextView tvMzhdLx = holder.getView(R.id.tv_mzhdLx);
        TextView tvMzhdMztj = holder.getView(R.id.tv_mzhdMztj);
        TextView tvMzhdHdsl = holder.getView(R.id.tv_mzhdHdsl);
        TextView tvMzhdKssj = holder.getView(R.id.tv_mzhdKssj);
        TextView tvMzhdJssj = holder.getView(R.id.tv_mzhdJssj);
        Button btnMzhdBj = holder.getView(R.id.btn_mzhdBj);
        Button btnMzhdSc = holder.getView(R.id.btn_mzhdSc);
        Button btnMzhdZp = holder.getView(R.id.btn_mzhdZp);

        tvMzhdBh.setText("编号："+data.getActnum());
        tvMzhdMc.setText("名称："+data.getActname());
        // usetype 0 is labelled as amount-based, and any other value as goods-based, the same
        // mapping MjhdAdapter uses.
        tvMzhdLx.setText("类型："+(data.getUsetype()==0?"针对金额":"针对商品"));
        tvMzhdMztj.setText("满足条件："+data.getFullvalue());
        tvMzhdHdsl.setText("活动数量："+data.getCount());
        tvMzhdKssj.setText("开始时间："+data.getStarttime());
        tvMzhdJssj.setText("结束时间："+data.getEndtime());

        // Each bind replaces all three listeners, so reused rows never keep a handler bound to an
        // earlier promotion.
        btnMzhdBj.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                YjhdFragment.getInstance().goMzhdEdit(data);
            }
        });
        btnMzhdSc.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                YjhdFragment.getInstance().goMzhdDelete(data.getId()+"");
            }
        });
        // This third action exists only on this row type and hands the promotion's id string to
        // goMzhdZplb.
        btnMzhdZp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                YjhdFragment.getInstance().goMzhdZplb(data.getId()+"");
            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.view_item_yjhd_mzhd;
    }
}
