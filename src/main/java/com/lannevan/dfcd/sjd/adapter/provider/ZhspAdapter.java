/*
 * Renders each YjhdZhspBean.DataBean as a row of eight labelled fields and four buttons. Every
 * button forwards to the YjhdFragment returned by getInstance: the edit button hands over the
 * whole bean, while delete, relate and area hand over only the id as a String. getInstance() must
 * return a fragment whenever a button is clicked, since its result is used without a null check.
 */
package com.lannevan.dfcd.sjd.adapter.provider;

import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.lannevan.dfcd.sjd.R;
import com.lannevan.dfcd.sjd.base.SuperBaseAdapter;
import com.lannevan.dfcd.sjd.bean.provider.YjhdZhspBean;
import com.lannevan.dfcd.sjd.fragment.provider.YjhdFragment;

import java.util.List;

public class ZhspAdapter extends SuperBaseAdapter<YjhdZhspBean.DataBean> {
    public ZhspAdapter(Context context, List<YjhdZhspBean.DataBean> datas) {
        super(context, datas);
    }

    @Override
    protected void bindViewDatas(ViewHolder holder, final YjhdZhspBean.DataBean item, int position) {
        TextView tv_zhspBh = holder.getView(R.id.tv_zhspBh);
        TextView tv_zhspMc = holder.getView(R.id.tv_zhspMc);
        TextView tv_zhspYhjg = holder.getView(R.id.tv_zhspYhjg);
        TextView tv_zhspYj = holder.getView(R.id.tv_zhspYj);
        TextView tv_zhspSysl = holder.getView(R.id.tv_zhspSysl);
        TextView tv_zhspKssj = holder.getView(R.id.tv_zhspKssj);
        TextView tv_zhspJssj = holder.getView(R.id.tv_zhspJssj);
        TextView tv_zhspGlsl = holder.getView(R.id.tv_zhspGlsl);
        Button btn_zhspBj = holder.getView(R.id.btn_zhspBj);
        Button btn_zhspSc = holder.getView(R.id.btn_zhspSc);
        Button btn_zhspGlsp = holder.getView(R.id.btn_zhspGlsp);
        Button btn_zhspCkqy = holder.getView(R.id.btn_zhspCkqy);

        tv_zhspBh.setText("编号：" + item.getNum());
        tv_zhspMc.setText("名称：" + item.getName());
        tv_zhspYhjg.setText("优惠价格：" + item.getPrice());
        tv_zhspYj.setText("原价：" + item.getOldprice());
        tv_zhspSysl.setText("剩余数量：" + item.getCount());
        tv_zhspKssj.setText("开始时间：" + item.getStarttime());
        tv_zhspJssj.setText("结束时间：" + item.getEndtime());
        // getCounts, a different getter from getCount, which fills the remaining quantity above,
        // supplies the related-product figure.
        tv_zhspGlsl.setText("关联商品数量：" + item.getCounts());

        btn_zhspBj.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                YjhdFragment.getInstance().goZhspEdit(item);
            }
        });

        btn_zhspSc.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Delete receives only the id text; this adapter neither confirms the action nor
                // removes the row itself.
                YjhdFragment.getInstance().goZhspDelete(item.getId() + "");
            }
        });

        btn_zhspGlsp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                YjhdFragment.getInstance().goZhspRelate(item.getId() + "");
            }
        });

        btn_zhspCkqy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                YjhdFragment.getInstance().goZhspArea(item.getId() + "");
            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.view_item_yjhd_zhsp;
    }
}
