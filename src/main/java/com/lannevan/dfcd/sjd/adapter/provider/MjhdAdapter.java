/*
 * Lists full-reduction promotions (YjhdMjhdBean.DataBean) in view_item_yjhd_mjhd rows, showing
 * number, name, type, threshold, reduction amount, quantity and start and end times. The edit and
 * delete buttons call the YjhdFragment object returned by its static getInstance, not anything
 * reached through the adapter's context. Edit receives the whole bean, while delete receives only
 * the id as a string.
 */
package com.lannevan.dfcd.sjd.adapter.provider;

import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.lannevan.dfcd.sjd.R;
import com.lannevan.dfcd.sjd.base.SuperBaseAdapter;
import com.lannevan.dfcd.sjd.bean.provider.YjhdMjhdBean;
import com.lannevan.dfcd.sjd.fragment.provider.YjhdFragment;

import java.util.List;

public class MjhdAdapter extends SuperBaseAdapter<YjhdMjhdBean.DataBean> {
    public MjhdAdapter(Context context, List<YjhdMjhdBean.DataBean> list) {
        super(context, list);
    }

    @Override
    protected void bindViewDatas(ViewHolder holder, final YjhdMjhdBean.DataBean data, int position) {
        TextView tvMjhdBh = holder.getView(R.id.tv_mjhdBh);
        TextView tvMjhdMc = holder.getView(R.id.tv_mjhdMc);
        TextView tvMjhdLx = holder.getView(R.id.tv_mjhdLx);
        TextView tvMjhdMztj = holder.getView(R.id.tv_mjhdMztj);
        TextView tvMjhdJmje = holder.getView(R.id.tv_mjhdJmje);
        TextView tvMjhdHdsl = holder.getView(R.id.tv_mjhdHdsl);
        TextView tvMjhdKssj = holder.getView(R.id.tv_mjhdKssj);
        TextView tvMjhdJssj = holder.getView(R.id.tv_mjhdJssj);
        Button btnMjhdBj = holder.getView(R.id.btn_mjhdBj);
        Button btnMjhdSc = holder.getView(R.id.btn_mjhdSc);

        tvMjhdBh.setText("编号："+data.getActnum());
        tvMjhdMc.setText("名称："+data.getActname());
        // A usetype of 0 is labelled as applying to the order amount. Every other value, not only
        // 1, is labelled as applying to goods.
        tvMjhdLx.setText("类型："+(data.getUsetype()==0?"针对金额":"针对商品"));
        tvMjhdMztj.setText("满足条件："+data.getFullvalue());
        tvMjhdJmje.setText("减免金额："+data.getSubvalue());
        tvMjhdHdsl.setText("活动数量："+data.getCount());
        tvMjhdKssj.setText("开始时间："+data.getStarttime());
        tvMjhdJssj.setText("结束时间："+data.getEndtime());

        // Handlers are set on every bind, so a recycled row's buttons act on the record currently
        // bound to it.
        btnMjhdBj.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                YjhdFragment.getInstance().goMjhdEdit(data);
            }
        });
        btnMjhdSc.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Appending "" turns the id into its string form before it is passed to
                // goMjhdDelete.
                YjhdFragment.getInstance().goMjhdDelete(data.getId()+"");
            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.view_item_yjhd_mjhd;
    }
}
