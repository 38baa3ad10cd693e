/*
 * Binds one row of a pending order list whose layout depends on data.getStatus(). Status 1 and 4
 * show the order section and an action button. Status 5 and 9 show the cancel and return section,
 * and any other status shows the order section with the action button hidden. Click handlers cast
 * mContext to PendSsjgActivity and pass this row's bean to it, so the adapter must be built with
 * that activity as its context or a tap throws ClassCastException. The print button writes the
 * order's fields line by line to the static PrintService.pl printer. It sends the user to
 * DyszActivity when no printer is open or no address is saved.
 */
package com.lannevan.dfcd.sjd.adapter.pend;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.qs.helper.printer.PrintService;
import com.lannevan.dfcd.sjd.R;
import com.lannevan.dfcd.sjd.activity.mine.DyszActivity;
import com.lannevan.dfcd.sjd.activity.pend.PendSsjgActivity;
import com.lannevan.dfcd.sjd.base.SuperBaseAdapter;
import com.lannevan.dfcd.sjd.bean.pend.PendSsjgBean;
import com.lannevan.dfcd.sjd.utils.DataUtil;
import com.lannevan.dfcd.sjd.utils.ListViewUtil;
import com.lannevan.dfcd.sjd.utils.ToastUtil;

import java.util.List;

/**
 * 送货及退货
 */

public class PendSsjgAdapter extends SuperBaseAdapter<PendSsjgBean.DataBean> {
    /**
     * goodsAdapter only keeps the adapter of the row bound last.
     */
    private SsjgGoodsAdapter goodsAdapter;

    public PendSsjgAdapter(Context context, List<PendSsjgBean.DataBean> mList) {
        super(context, mList);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.view_item_pend_ssjg;
    }


    @Override
    protected void bindViewDatas(ViewHolder viewHolder, final PendSsjgBean.DataBean data, int position) {
        TextView tv_number = viewHolder.getView(R.id.tv_number);

        TextView tv_type = viewHolder.getView(R.id.tv_type);
        TextView tv_userName = viewHolder.getView(R.id.tv_userName);
        TextView tv_userPhone = viewHolder.getView(R.id.tv_userPhone);
        TextView tv_userAddr = viewHolder.getView(R.id.tv_userAddr);
        TextView tv_childCount = viewHolder.getView(R.id.tv_childCount);
        LinearLayout ll_remark = viewHolder.getView(R.id.ll_remark);
        TextView tv_remark = viewHolder.getView(R.id.tv_remark);
        TextView tv_xjMoney = viewHolder.getView(R.id.tv_xjMoney);//现金金额
        LinearLayout ll_pend_yhje = viewHolder.getView(R.id.ll_pend_yhje);//优惠金额
        TextView tv_yhjeMoney = viewHolder.getView(R.id.tv_yhjeMoney);
        TextView tv_sjzfMoney = viewHolder.getView(R.id.tv_sjzfMoney);
        TextView tv_yjsyHiht = viewHolder.getView(R.id.tv_yjsyHiht);//提示语
        TextView tv_yjsyMoney = viewHolder.getView(R.id.tv_yjsyMoney);//实得金额
        LinearLayout ll_xdpd = viewHolder.getView(R.id.ll_xdpd);//下单配单展示
        LinearLayout ll_qxth = viewHolder.getView(R.id.ll_qxth);//取消退货展示
        TextView tv_xdsj = viewHolder.getView(R.id.tv_xdsj);
        TextView tv_ddbh = viewHolder.getView(R.id.tv_ddbh);
        Button btn_bhfz = viewHolder.getView(R.id.btn_bhfz);//编号复制
        Button btn_bhdy = viewHolder.getView(R.id.btn_bhdy);//编号打印
        LinearLayout ll_orderState = viewHolder.getView(R.id.ll_orderState);
        final TextView tv_orderState = viewHolder.getView(R.id.tv_orderState);
        final ImageView iv_orderState = viewHolder.getView(R.id.iv_orderState);
        final ListViewUtil lv_goods = viewHolder.getView(R.id.lv_goods);
        TextView tv_qxType = viewHolder.getView(R.id.tv_qxType);//取消退货
        TextView tv_qxHiht = viewHolder.getView(R.id.tv_qxHiht);//取消退货提示
        TextView tv_qxReason = viewHolder.getView(R.id.tv_qxReason);//取消退货原因
        LinearLayout ll_qxState = viewHolder.getView(R.id.ll_qxState);
        final TextView tv_qxState = viewHolder.getView(R.id.tv_qxState);
        final ImageView iv_qxState = viewHolder.getView(R.id.iv_qxState);
        final LinearLayout ll_qxyy = viewHolder.getView(R.id.ll_qxyy);
        TextView tv_qxTime = viewHolder.getView(R.id.tv_qxTime);
        TextView tv_qxCount = viewHolder.getView(R.id.tv_qxCount);

        LinearLayout ll_qxOperate = viewHolder.getView(R.id.ll_qxOperate);//按钮父布局
        Button btn_xddjd = viewHolder.getView(R.id.btn_xddjd);//下单接单
        Button btn_qxbty = viewHolder.getView(R.id.btn_qxbty);//不同意
        Button btn_qxty = viewHolder.getView(R.id.btn_qxty);//同意
        Button btn_thState = viewHolder.getView(R.id.btn_thState); //查看退货商品




        // Position is zero-based, so position 0 shows "1".
        tv_number.setText((position + 1) + "");
        tv_userName.setText(data.getConsignee());
        tv_userPhone.setText(data.getMobile());
        tv_userAddr.setText(data.getAddress());
        tv_xjMoney.setText("¥" + data.getPrice());
        tv_remark.setText(data.getRemark());
        // The discount gets a leading minus, so a discount of 5 shows "-¥5", while the actual pay
        // and seller price show as plain "¥" amounts.
        tv_yhjeMoney.setText("-¥"+data.getDiscount());
        tv_sjzfMoney.setText("¥"+data.getActualPay());
        tv_yjsyMoney.setText("¥" + data.getSellerprice());
        tv_xdsj.setText("下单时间：" + data.getAddOrderDate());
        tv_ddbh.setText("订单编号：" + data.getCode());
        tv_qxTime.setText(data.getCancelTime());
        tv_qxCount.setText(data.getCancelReason());

        // A fresh SsjgGoodsAdapter is made per bind because rows are reused, and each nested list
        // must show the children of the order it now holds.
        List<PendSsjgBean.DataBean.ChildrenBean> childList = data.getChildren();
        goodsAdapter = new SsjgGoodsAdapter(mContext, childList);
        lv_goods.setAdapter(goodsAdapter);
        // Both collapsible sections are reset to expanded with the "收起" label and icon. Without
        // this, a reused row could keep the collapsed state of the order it showed before.
        lv_goods.setVisibility(View.VISIBLE);
        tv_orderState.setText("收起");
        iv_orderState.setBackgroundResource(R.mipmap.ic_order_sq);
        ll_qxyy.setVisibility(View.VISIBLE);
        tv_qxState.setText("收起");
        iv_qxState.setBackgroundResource(R.mipmap.ic_order_sq);

        //待接单
        if (1 == data.getStatus()) {
            btn_xddjd.setText("接单");
            btn_xddjd.setVisibility(View.VISIBLE);
            tv_type.setText("等待接单");
            tv_yjsyHiht.setText("本单预计收入");
            ll_qxth.setVisibility(View.GONE);
            ll_xdpd.setVisibility(View.VISIBLE);
            ll_pend_yhje.setVisibility(View.VISIBLE);
            ll_remark.setVisibility(View.VISIBLE);
            tv_childCount.setText("商品（" + data.getChildren().size() + "）");
        }
        //待配单
        else if (4 == data.getStatus()) {
            tv_type.setText("等待派单");
            btn_xddjd.setText("派单配送");
            btn_xddjd.setVisibility(View.VISIBLE);
            tv_yjsyHiht.setText("本单预计收入");
            ll_qxth.setVisibility(View.GONE);
            ll_xdpd.setVisibility(View.VISIBLE);
            ll_pend_yhje.setVisibility(View.VISIBLE);
            ll_remark.setVisibility(View.VISIBLE);
            tv_childCount.setText("商品（" + data.getChildren().size() + "）");
        }
        //取消
        else if (5 == data.getStatus()) {
            tv_type.setText("取消");
            tv_qxType.setText("取消");
            tv_yjsyHiht.setText("取消合计");
            tv_qxHiht.setText("客户发起退款");
            tv_qxReason.setText("取消原因：");
            ll_pend_yhje.setVisibility(View.GONE);
            ll_remark.setVisibility(View.GONE);
            ll_xdpd.setVisibility(View.GONE);
            ll_qxth.setVisibility(View.VISIBLE);
            btn_thState.setVisibility(View.GONE);
            ll_qxOperate.setVisibility(View.VISIBLE);
            tv_childCount.setText("取消商品（" + data.getChildren().size() + "）");
        }
        //退货
        else if (9 == data.getStatus()) {
            tv_type.setText("退货");
            tv_qxType.setText("退货");
            tv_yjsyHiht.setText("退货合计");
            tv_qxHiht.setText("客户发起退货");
            tv_qxReason.setText("退货原因：");
            ll_pend_yhje.setVisibility(View.GONE);
            ll_remark.setVisibility(View.GONE);
            ll_xdpd.setVisibility(View.GONE);
            ll_qxth.setVisibility(View.VISIBLE);
            ll_qxOperate.setVisibility(View.GONE);
            btn_thState.setVisibility(View.VISIBLE);
            tv_childCount.setText("退货商品（" + data.getChildren().size() + "）");
        }
        //其他状态
        else {
            tv_type.setText("");
            tv_yjsyHiht.setText("本单预计收入");
            ll_qxth.setVisibility(View.GONE);
            btn_xddjd.setVisibility(View.GONE);
            ll_xdpd.setVisibility(View.VISIBLE);
            ll_pend_yhje.setVisibility(View.VISIBLE);
            ll_remark.setVisibility(View.VISIBLE);
            tv_childCount.setText("商品（" + data.getChildren().size() + "）");
        }


        //列表收起和展开
        ll_orderState.setOnClickListener(new View.OnClickListener() {
            @SuppressLint("SetTextI18n")
            @Override
            public void onClick(View view) {
                // The goods list starts visible, so the first tap hides it. Each row toggles from
                // its own list's visibility.
                if (lv_goods.getVisibility() != View.VISIBLE) {
                    lv_goods.setVisibility(View.VISIBLE);
                    tv_orderState.setText("收起");
                    iv_orderState.setBackgroundResource(R.mipmap.ic_order_sq);
                } else {
                    lv_goods.setVisibility(View.GONE);
                    tv_orderState.setText("展开");
                    iv_orderState.setBackgroundResource(R.mipmap.ic_order_zk);
                }
            }
        });
        //取消列表的收起和展开
        ll_qxState.setOnClickListener(new View.OnClickListener() {
            @SuppressLint("SetTextI18n")
            @Override
            public void onClick(View view) {
                // The reason section toggles the same way, from its own visibility.
                if (ll_qxyy.getVisibility() != View.VISIBLE) {
                    ll_qxyy.setVisibility(View.VISIBLE);
                    tv_qxState.setText("收起");
                    iv_qxState.setBackgroundResource(R.mipmap.ic_order_sq);
                } else {
                    ll_qxyy.setVisibility(View.GONE);
                    tv_qxState.setText("展开");
                    iv_qxState.setBackgroundResource(R.mipmap.ic_order_zk);
                }
            }
        });
        //复制
        btn_bhfz.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                DataUtil.copyText(mContext, data.getCode());
                ToastUtil.showMessage(mContext, "编号复制成功");
            }
        });

        //打印
        btn_bhdy.setOnClickListener(new View.OnClickListener() {
            @SuppressLint("SetTextI18n")
            @Override
            public void onClick(View view) {
                DataUtil.getStringData(mContext, "STGYS", "token", data.getCode());
                // Printing goes ahead only when PrintService.pl exists and reports open. Otherwise
                // the user gets a message and is sent to DyszActivity.
                if (PrintService.pl != null && PrintService.pl.IsOpen()) {
                    // The saved address defaults to "" when no value is stored. An empty result
                    // sends the user to DyszActivity rather than trying to connect.
                    String mac = DataUtil.getStringData(mContext, "STGYS", "bt_addr", "");
                    if (mac.equals("")) {
                        ToastUtil.showMessage(mContext, "打印机未连接！");
                        Intent intent = new Intent(mContext, DyszActivity.class);
                        mContext.startActivity(intent);
                    } else if (PrintService.pl.getState() == 3) {
                        // Any exception in the sequence, including an unsupported GBK encoding,
                        // ends the job at that point and shows "打印出错". Lines already written stay
                        // printed, so a partial slip can result.
                        try {
                            String str = "订单编号 ：" + data.getCode(); //编号
                            System.out.println(str);
                            // Each text line is encoded as GBK bytes and written raw. Line breaks
                            // are sent separately through printText.
                            byte[] text = str.getBytes("GBK");
                            PrintService.pl.write(text);
                            PrintService.pl.printText("\n");
                            PrintService.pl.printText("\n");

                            String strKhmc = "客户名称：  " + data.getConsignee(); //客户名称
                            byte[] khmcText = strKhmc.getBytes("GBK");
                            PrintService.pl.write(khmcText);
                            PrintService.pl.printText("\n");

                            String lxfs = "联系方式： " + data.getMobile(); //联系方式
                            byte[] lxfsText = lxfs.getBytes("GBK");
                            PrintService.pl.write(lxfsText);
                            PrintService.pl.printText("\n");

                            String address = "地址 ： " + data.getAddress(); //地址
                            byte[] addressStr = address.getBytes("GBK");
                            PrintService.pl.write(addressStr);
                            PrintService.pl.printText("\n");

                            PrintService.pl.printText("\n"); //换行

                            // The printed count is the number of child entries, so an order with
                            // three children prints 3 whatever the quantity of each.
                            String count = "商品数量 ： 共计（" + data.getChildren().size() + "）件"; //商品数量
                            byte[] countStr = count.getBytes("GBK");
                            PrintService.pl.write(countStr);
                            PrintService.pl.printText("\n");

                            String xdsj = "下单时间：" + data.getAddOrderDate(); //下单时间
                            byte[] xdsjStr = xdsj.getBytes("GBK");
                            PrintService.pl.write(xdsjStr);
                            PrintService.pl.printText("\n");

                            // String concatenation turns a null remark into the text "null" on the
                            // slip.
                            String remarkStr = "备注： " + data.getRemark(); //备注
                            byte[] remark = remarkStr.getBytes("GBK");
                            PrintService.pl.write(remark);
                            PrintService.pl.printText("\n");
                            PrintService.pl.printText("\n"); //换行

                            // A fixed two-byte command is written after all text lines. It must
                            // come last so it follows the complete order content.
                            byte[] toforward = new byte[2];
                            toforward[0] = 0x1d;
                            toforward[1] = 0x0c;

                            PrintService.pl.write(toforward);
                        } catch (Exception e) {
                            ToastUtil.showMessage(mContext, "打印出错");
                        }
                    } else if (PrintService.pl.getState() == 2) {
                        ToastUtil.showMessage(mContext, "正在连接打印机！");
                    } else {
                        PrintService.pl.disconnect();
                        PrintService.pl.connect(mac);
                    }
                } else {
                    ToastUtil.showMessage(mContext, "打印机未连接！");
                    Intent intent = new Intent(mContext, DyszActivity.class);
                    mContext.startActivity(intent);
                }
            }
        });

        //下单接单/派单配送
        btn_xddjd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Only status 1 calls putXddjd. Every other status, including 4, opens the
                // dispatch screen via intentPsdAct with the id as text, so id 57 is passed as
                // "57".
                if (1 == data.getStatus()) {

                    ((PendSsjgActivity) mContext).putXddjd(data);
                } else {
                    ((PendSsjgActivity) mContext).intentPsdAct(data.getId() + "");
                }
            }
        });
        //同意
        btn_qxty.setOnClickListener(new View.OnClickListener() {
            // Passes this row's bean with the flag "0". The other decision button passes "1", and
            // the activity decides what each flag does.
            @Override
            public void onClick(View view) {
                ((PendSsjgActivity) mContext).putQxddData(data, "0");
            }
        });

        //不同意
        btn_qxbty.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ((PendSsjgActivity) mContext).putQxddData(data, "1");
            }
        });

        //查看退货商品
        btn_thState.setOnClickListener(new View.OnClickListener() {
            // Asks the activity to show this order's returned goods. The button is visible only on
            // status 9 rows.
            @Override
            public void onClick(View view) {
                ((PendSsjgActivity) mContext).showTkGoods(data);
            }
        });
    }
}
