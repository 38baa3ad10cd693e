/*
 * Renders each coupon bean as a row of labelled fields and two buttons. Two of the fields are
 * turned into text by DataFlageUtil from coded values, and the open flag is mapped inline. Button
 * clicks go to the YjhdFragment returned by its static getInstance, calling goYhjEdit or goYhjLqyh
 * there.
 */
package com.lannevan.dfcd.sjd.adapter.provider;

import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.lannevan.dfcd.sjd.R;
import com.lannevan.dfcd.sjd.base.SuperBaseAdapter;
import com.lannevan.dfcd.sjd.bean.provider.YjhdYhjBean;
import com.lannevan.dfcd.sjd.fragment.provider.YjhdFragment;
import com.lannevan.dfcd.sjd.utils.DataFlageUtil;

import java.util.List;

public class YhjAdapter extends SuperBaseAdapter<YjhdYhjBean.DataBean> {
    public YhjAdapter(Context context, List<YjhdYhjBean.DataBean> datas) {
        super(context, datas);
    }

    @Override
    protected void bindViewDatas(ViewHolder holder, final YjhdYhjBean.DataBean item, int position) {
        TextView tv_yhjBh = holder.getView(R.id.tv_yhjBh);
        TextView tv_yhjMc = holder.getView(R.id.tv_yhjMc);
        TextView tv_yhjMz = holder.getView(R.id.tv_yhjMz);
        TextView tv_yhjSysl = holder.getView(R.id.tv_yhjSysl);
        TextView tv_yhjSydx = holder.getView(R.id.tv_yhjSydx);
        TextView tv_lyfs = holder.getView(R.id.tv_lyfs);
        TextView tv_yhjStart = holder.getView(R.id.tv_yhjStart);
        TextView tv_yhjEnd = holder.getView(R.id.tv_yhjEnd);
        TextView tv_yhjOpen = holder.getView(R.id.tv_yhjOpen);
        Button btn_yhjEdit = holder.getView(R.id.btn_yhjEdit);
        Button btn_yhjLqyh = holder.getView(R.id.btn_yhjLqyh);

        tv_yhjBh.setText("优惠券编号:" + item.getCouponnum());
        tv_yhjMc.setText("优惠券名称：" + item.getCouponname());
        tv_yhjMz.setText("面值：" + item.getFacevalue());
        tv_yhjSysl.setText("剩余数量：" + item.getConponcount());
        tv_yhjSydx.setText("使用对象：" + DataFlageUtil.yhjGetSydx(item.getCouponusetype()));
        tv_lyfs.setText("领用方式：" + DataFlageUtil.yhjGetLyfs(item.getGettype()));
        tv_yhjStart.setText("开始时间：" + item.getProvidetime());
        tv_yhjEnd.setText("结束时间：" + item.getEndtime());
        // Only a status of 0 reads as public (公开); every other value, including unexpected codes,
        // reads as not public.
        tv_yhjOpen.setText("公开领劵：" + (item.getStatus() == 0 ? "公开" : "不公开"));

        // setOnClickListener replaces any listener left on this button by an earlier bind, so a
        // reused row never triggers an action for its old item.
        btn_yhjEdit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                YjhdFragment.getInstance().goYhjEdit(item);
            }
        });

        btn_yhjLqyh.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The id is passed as a String built by appending "", while the edit action above
                // receives the whole bean.
                YjhdFragment.getInstance().goYhjLqyh(item.getId() + "");
            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.view_item_yjhd_yhj;
    }
}
