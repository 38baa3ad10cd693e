/*
 * Shows linked products, each row with six labelled fields plus edit and delete buttons. Clicks
 * cast the base class's context to ZhspGlspActivity and call its goGlspEdit or goGlspDelete, so
 * the adapter works only when it is built with that activity as its context.
 */
package com.lannevan.dfcd.sjd.adapter.provider;

import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.lannevan.dfcd.sjd.R;
import com.lannevan.dfcd.sjd.activity.provider.ZhspGlspActivity;
import com.lannevan.dfcd.sjd.base.SuperBaseAdapter;
import com.lannevan.dfcd.sjd.bean.provider.ZhspGlspBean;

import java.util.List;

public class ZhspGlspAdapter extends SuperBaseAdapter<ZhspGlspBean.DataBean> {
    public ZhspGlspAdapter(Context context, List<ZhspGlspBean.DataBean> datas) {
        super(context, datas);
    }

    @Override
    protected void bindViewDatas(ViewHolder holder, final ZhspGlspBean.DataBean item, int position) {
        TextView tv_glspBh = holder.getView(R.id.tv_glspBh);
        TextView tv_glspMc = holder.getView(R.id.tv_glspMc);
        TextView tv_glspBz = holder.getView(R.id.tv_glspBz);
        TextView tv_glspYj = holder.getView(R.id.tv_glspYj);
        TextView tv_glspYh = holder.getView(R.id.tv_glspYh);
        TextView tv_glspSl = holder.getView(R.id.tv_glspSl);
        Button btn_glspBj = holder.getView(R.id.btn_glspBj);
        Button btn_glspSc = holder.getView(R.id.btn_glspSc);

        tv_glspBh.setText("商品编号：" + item.getSkuNum());
        tv_glspMc.setText("商品名称：" + item.getSkuName());
        // A ProUnitId of 0 shows 无 (none); any other value, even a negative one, shows 有
        // (present).
        tv_glspBz.setText("商品包装：" + (item.getProUnitId() == 0 ? "无" : "有"));
        tv_glspYj.setText("商品原价：" + item.getSkuPrice());
        tv_glspYh.setText("优惠原价：" + item.getSkuPackPrice());
        tv_glspSl.setText("商品数量：" + item.getProcount());

        // mContext comes from SuperBaseAdapter; if it is not a ZhspGlspActivity, the cast throws
        // ClassCastException on the first click rather than at bind time.
        btn_glspBj.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ((ZhspGlspActivity) mContext).goGlspEdit(item);
            }
        });

        // The getter here is getID, not getId; the id is sent as a String built by appending "".
        btn_glspSc.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ((ZhspGlspActivity) mContext).goGlspDelete(item.getID() + "");
            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.view_item_zhsp_glsp;
    }
}
