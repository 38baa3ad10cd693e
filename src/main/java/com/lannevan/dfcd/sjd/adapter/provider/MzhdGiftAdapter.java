/*
 * Shows gift entries (MzhdGiftBean.DataBean) in view_item_mzhd_gift rows, with type text from
 * DataFlageUtil.getGiftType and then number, name, packaging, price or face value, quantity and
 * stock. The edit and delete clicks cast the adapter's context to MzhdGiftActivity, so the adapter
 * must be built with that activity. Edit passes the whole bean, while delete passes the id as a
 * string.
 */
package com.lannevan.dfcd.sjd.adapter.provider;

import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.lannevan.dfcd.sjd.R;
import com.lannevan.dfcd.sjd.activity.provider.MzhdGiftActivity;
import com.lannevan.dfcd.sjd.base.SuperBaseAdapter;
import com.lannevan.dfcd.sjd.bean.provider.MzhdGiftBean;
import com.lannevan.dfcd.sjd.utils.DataFlageUtil;

import java.util.List;

public class MzhdGiftAdapter extends SuperBaseAdapter<MzhdGiftBean.DataBean> {
    public MzhdGiftAdapter(Context context, List<MzhdGiftBean.DataBean> list) {
        super(context, list);
    }

    @Override
    protected void bindViewDatas(ViewHolder holder, final MzhdGiftBean.DataBean data, int position) {
        TextView tvGiftLx = holder.getView(R.id.tv_giftLx);
        TextView tvGiftBh = holder.getView(R.id.tv_giftBh);
        TextView tvGiftMc = holder.getView(R.id.tv_giftMc);
        TextView tvGiftBz = holder.getView(R.id.tv_giftBz);
        TextView tvGiftJg = holder.getView(R.id.tv_giftJg);
        TextView tvGiftSl = holder.getView(R.id.tv_giftSl);
        TextView tvGiftKc = holder.getView(R.id.tv_giftKc);
        Button btnGiftBj = holder.getView(R.id.btn_giftBj);
        Button btnGiftSc = holder.getView(R.id.btn_giftSc);

        // DataFlageUtil maps the numeric gift type code to its display text.
        tvGiftLx.setText("赠品类型："+(DataFlageUtil.getGiftType(data.getGiftType())));
        tvGiftBh.setText("赠品编号："+data.getNum());
        tvGiftMc.setText("赠品名称："+data.getName());
        tvGiftBz.setText("赠品包装："+data.getUnitvalue());
        tvGiftJg.setText("价格/面值："+data.getPrice());
        // Two separate fields are shown: fcount under the gift-quantity label and count under the
        // stock label.
        tvGiftSl.setText("赠品数量："+data.getFcount());
        tvGiftKc.setText("赠品库存："+data.getCount());

        btnGiftBj.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ((MzhdGiftActivity) mContext).goGiftEdit(data);
            }
        });
        // The delete handler passes only the id string, converted by appending "", to
        // goGiftDelete.
        btnGiftSc.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ((MzhdGiftActivity) mContext).goGiftDelete(data.getId()+"");
            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.view_item_mzhd_gift;
    }
}
