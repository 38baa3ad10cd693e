/*
 * Turns each coupon statistics entry into a row of twelve labelled figures: issued, received and
 * used counts and amounts, two rates, the order count and amount involved, and the discount total.
 * Every figure is read from the bean as is; this class does no arithmetic.
 */
package com.lannevan.dfcd.sjd.adapter.provider;

import android.content.Context;
import android.widget.TextView;

import com.lannevan.dfcd.sjd.R;
import com.lannevan.dfcd.sjd.base.SuperBaseAdapter;
import com.lannevan.dfcd.sjd.bean.provider.CxfxYhjBean;

import java.util.List;

public class YhjmxAdapter extends SuperBaseAdapter<CxfxYhjBean.DataBean.ListBean> {
    public YhjmxAdapter(Context context, List<CxfxYhjBean.DataBean.ListBean> datas) {
        super(context, datas);
    }

    @Override
    protected void bindViewDatas(ViewHolder holder, CxfxYhjBean.DataBean.ListBean item, int position) {
        TextView tv_yhjBh = holder.getView(R.id.tv_yhjBh);
        TextView tv_yhjMc = holder.getView(R.id.tv_yhjMc);
        TextView tv_yhjFfl = holder.getView(R.id.tv_yhjFfl);
        TextView tv_yhjLql = holder.getView(R.id.tv_yhjLql);
        TextView tv_yhjLqje = holder.getView(R.id.tv_yhjLqje);
        TextView tv_yhjLqv = holder.getView(R.id.tv_yhjLqv);
        TextView tv_yhjSyl = holder.getView(R.id.tv_yhjSyl);
        TextView tv_yhjSyje = holder.getView(R.id.tv_yhjSyje);
        TextView tv_yhjSyv = holder.getView(R.id.tv_yhjSyv);
        TextView tv_yhjSjdds = holder.getView(R.id.tv_yhjSjdds);
        TextView tv_yhjSjddje = holder.getView(R.id.tv_yhjSjddje);
        TextView tv_yhjJe = holder.getView(R.id.tv_yhjJe);
        tv_yhjBh.setText("编号：" + item.getCouponNum());//优惠券编号
        tv_yhjMc.setText("名称：" + item.getCouponName());//优惠券名称
        tv_yhjFfl.setText("发放量：" + item.getCouponCount());//优惠券发放量
        tv_yhjLql.setText("领取量：" + item.getGetCount());//优惠券领取量
        tv_yhjLqje.setText("领取金额：" + item.getGetMoney());//优惠券领取金额
        // The rate is printed as the bean provides it, with % appended and no scaling, so a value
        // of 12.5 shows as 12.5% and a fraction such as 0.125 would show as 0.125%.
        tv_yhjLqv.setText("领取率：" + item.getGetpercent() + "%");//优惠券领取率
        tv_yhjSyl.setText("使用量：" + item.getUseCount());//优惠券使用量
        tv_yhjSyje.setText("使用金额：" + item.getUseMoney());//优惠券使用金额
        // This follows the same rule as the receive rate: the getter's value is shown unchanged,
        // followed by %.
        tv_yhjSyv.setText("使用率：" + item.getUserpercent() + "%");//优惠券使用率
        tv_yhjSjdds.setText("涉及订单数：" + item.getOrderCount());//涉及订单数
        tv_yhjSjddje.setText("涉及订单金额：" + item.getOrderMoney());//涉及订单金额
        // This total comes from the bean; it is not computed from the amounts above.
        tv_yhjJe.setText("优惠金额：" + item.getYhMoney());//整体优惠金额
    }

    @Override
    protected int getLayoutId() {
        return R.layout.view_item_cxfx_yhjmx;
    }
}
