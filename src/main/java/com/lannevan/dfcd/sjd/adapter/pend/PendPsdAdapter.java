/*
 * Binds each pending-delivery order to a list row: type tag, buyer details, amounts, a collapsible
 * goods list, and buttons that copy the order code or print stock slips. Printing goes through the
 * shared GprinterConnection service on printer 0. The stored Bluetooth address and the live
 * connection status decide whether to print, reconnect, or open the DyszActivity screen. When
 * printing, one slip is sent per unit of every child product. The slip is a label (LabelCommand)
 * or an ESC receipt depending on the printer's command type. Both kinds are Base64-encoded before
 * being sent.
 */
package com.lannevan.dfcd.sjd.adapter.pend;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.RemoteException;
import android.util.Base64;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.gprinter.command.EscCommand;
import com.gprinter.command.GpCom;
import com.gprinter.command.GpUtils;
import com.gprinter.command.LabelCommand;
import com.lannevan.dfcd.sjd.R;
import com.lannevan.dfcd.sjd.activity.mine.DyszActivity;
import com.lannevan.dfcd.sjd.base.SuperBaseAdapter;
import com.lannevan.dfcd.sjd.bean.pend.PendPsdBean;
import com.lannevan.dfcd.sjd.fragment.pend.PendPsdFragment;
import com.lannevan.dfcd.sjd.printer.GprinterConnection;
import com.lannevan.dfcd.sjd.utils.DataUtil;
import com.lannevan.dfcd.sjd.utils.ListViewUtil;
import com.lannevan.dfcd.sjd.utils.ToastUtil;

import java.text.DecimalFormat;
import java.util.List;
import java.util.Vector;

/**
 * 待配送中的数据列表
 */
public class PendPsdAdapter extends SuperBaseAdapter<PendPsdBean.DataBean> implements DialogInterface.OnClickListener {

    private Context mContex;
    private PsdGoodsAdapter goodsAdapter;
    /**
     * Singleton connection taken once when the adapter is built; every print click reads its
     * service and always addresses printer 0.
     */
    private GprinterConnection conn = GprinterConnection.getInstance();
    private TextView et;
    /**
     * Two-decimal pattern used only for the paid amount, so 20.3 prints as "20.30" while the other
     * amounts print their raw values.
     */
    DecimalFormat df = new DecimalFormat("0.00");

    public PendPsdAdapter(Context context, List<PendPsdBean.DataBean> list) {
        super(context, list);
        this.mContex = context;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.view_item_pend_psd;
    }

    @Override
    protected void bindViewDatas(ViewHolder holder, final PendPsdBean.DataBean data, int position) {

        //序号
        TextView tvNumber = holder.getView(R.id.tv_number);
        //昵称
        TextView tvUserName = holder.getView(R.id.tv_userName);
        //手机号
        TextView tvUserPhone = holder.getView(R.id.tv_userPhone);
        //地址
        TextView tvUserAddr = holder.getView(R.id.tv_userAddr);
        //商品数量
        TextView tvChildCount = holder.getView(R.id.tv_childCount);
        //买家备注
        TextView tvRemark = holder.getView(R.id.tv_remark);
        //小计金额
        TextView tvXjMoney = holder.getView(R.id.tv_xjMoney);
        //优惠劵金额
        TextView tvYhjeMoney = holder.getView(R.id.tv_yhjeMoney);
        //实际支付金额
        TextView tvSjzfMoney = holder.getView(R.id.tv_sjzfMoney);
        //预计收益金额
        TextView tvYjsyMoney = holder.getView(R.id.tv_yjsyMoney);
        TextView tvXdsj = holder.getView(R.id.tv_xdsj);
        //订单编号
        TextView tvDdbh = holder.getView(R.id.tv_ddbh);
        TextView tvOrderType = holder.getView(R.id.tv_order_type);
        //备货复制
        Button btnBhfz = holder.getView(R.id.btn_bhfz);
        //备货打印
        Button btnBhdy = holder.getView(R.id.btn_bhdy);

        LinearLayout llOrderState = holder.getView(R.id.ll_orderState);
        TextView tvOrderState = holder.getView(R.id.tv_orderState);
        ImageView ivOrderState = holder.getView(R.id.iv_orderState);
        //商超商品列表
        final ListViewUtil lvGoods = holder.getView(R.id.lv_goods);

        Button btnPsdps = holder.getView(R.id.btn_psdps);
        btnPsdps.setVisibility(View.GONE);


        // Pickup (distribMode 1) wins over the urgent flag; only non-pickup orders check isUrgent,
        // so an urgent pickup order still shows as pickup.
        if (data.getDistribMode() == 1) {
            tvOrderType.setText("自提");
        } else {
            if (data.getIsUrgent() == 1) {
                tvOrderType.setText("加急配送");
            } else {
                tvOrderType.setText("普通配送");
            }
        }

        // Position is zero-based, so the first row shows 1.
        tvNumber.setText(position + 1 + "");
        //昵称
        tvUserName.setText(data.getConsignee());
        //手机号
        tvUserPhone.setText(data.getMobile());
        //地址
        tvUserAddr.setText(data.getAddress());
        //商品数量
        tvChildCount.setText("商品（" + data.getChildren().size() + "）");
        //买家备注
        tvRemark.setText(data.getRemark());

        //小计金额
        tvXjMoney.setText("¥" + data.getPrice());
        //优惠券金额
        tvYhjeMoney.setText("-¥" + data.getDiscount());
        //实际支付金额，==实际支付金额-配送费
        double psflSjzf = data.getActualPay() - data.getFreightFee();
        // Negative results are clamped to zero. For example, a pay of 5.00 with freight 8.00 shows
        // ¥0.00, and 25.30 minus 5.00 shows ¥20.30 through the "0.00" format.
        double sjzjje = psflSjzf < 0 ? 0 : psflSjzf;
        tvSjzfMoney.setText("¥" + df.format(sjzjje));
        //预计收益金额
        tvYjsyMoney.setText("¥" + data.getSellerprice());
        //下单时间
        tvXdsj.setText("下单时间：" + data.getAddOrderDate());
        //订单编号
        tvDdbh.setText("订单编号：" + data.getCode());


        List<PendPsdBean.DataBean.ChildrenBean> childList = data.getChildren();
        // A new goods adapter is built on every bind, replacing the field with the adapter of the
        // row bound last.
        goodsAdapter = new PsdGoodsAdapter(mContext, childList);
        lvGoods.setAdapter(goodsAdapter);
        // Each bind resets the row to expanded, so a collapsed state left on a reused row view
        // does not carry over to another order.
        lvGoods.setVisibility(View.VISIBLE);
        tvOrderState.setText("收起");
        ivOrderState.setBackgroundResource(R.mipmap.ic_order_sq);

        // Toggles the goods list between shown and hidden, switching the label and icon to match.
        llOrderState.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (lvGoods.getVisibility() != View.VISIBLE) {
                    //隐藏 显示
                    lvGoods.setVisibility(View.VISIBLE);
                    tvOrderState.setText("收起");
                    ivOrderState.setBackgroundResource(R.mipmap.ic_order_sq);
                } else {
                    lvGoods.setVisibility(View.GONE);
                    tvOrderState.setText("展开");
                    ivOrderState.setBackgroundResource(R.mipmap.ic_order_zk);
                }
            }
        });

        //备货复制
        btnBhfz.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String strCon = data.getCode();
                // Copies only the order code to the clipboard, then confirms with a toast.
                DataUtil.copyText(mContext, strCon);
                ToastUtil.showMessage(mContext, "编号复制成功");
            }
        });

        //备货打印
        btnBhdy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String strCon = data.getCode();
                DataUtil.getStringData(mContext, "STGYS", "token", strCon);

                // An empty default means no printer address has been saved, which sends the user
                // to the printer settings screen in the else branch below.
                String btDeviceAddress = DataUtil.getStringData(mContext, "STGYS", "bt_addr", "");
            /* -------连接打印机-------- */
                if (conn != null && conn.getService() != null && !btDeviceAddress.equals("")) {
                    try {
                        // The status code picks the action. Code 4 opens settings, 3 prints, 2
                        // only reports that a connection is in progress, and any other value
                        // reopens the port.
                        int iStatus = conn.getService().getPrinterConnectStatus(0);
                        Log.i("-----", "the status is :" + iStatus);
                        if (iStatus == 4) {
                            ToastUtil.showMessage(mContext, "打印机未连接！");
                            Intent intent = new Intent(mContext, DyszActivity.class);
                            mContext.startActivity(intent);
                        } else if (iStatus == 3) {
                            // Type 1 prints labels and type 0 prints receipts; any other type
                            // sends nothing.
                            int type = conn.getService().getPrinterCommandType(0);
                            // Counter shared by all children, so it numbers units across the whole
                            // order. For example, children with counts 2 and 1 give slips 1, 2 and
                            // 3.
                            int index = 1;
                            if (type == 1) {
                                //标签命令
                                for (int i = 0; i < data.getChildren().size(); i++) {
                                    PendPsdBean.DataBean.ChildrenBean childrenBean = data.getChildren().get(i);
                                    for (int j = 0; j < childrenBean.getProductcount(); j++) {
                                        // One slip per unit, each marked "X 1", so a product with
                                        // count 3 prints three identical slips apart from the
                                        // counter.
                                        pringLable(index, data, childrenBean.getProductname() + "  X 1");
                                        index++;
                                    }
                                }

                            } else if (type == 0) {
                                //票据命令
                                for (int i = 0; i < data.getChildren().size(); i++) {
                                    PendPsdBean.DataBean.ChildrenBean childrenBean = data.getChildren().get(i);
                                    for (int j = 0; j < childrenBean.getProductcount(); j++) {
                                        sendReceipt(index, data, childrenBean.getProductname() + "  X 1");
                                        index++;
                                    }
                                }
                            }
                        } else if (iStatus == 2) {
                            ToastUtil.showMessage(mContext, "正在连接打印机！");
                        } else {
                            // Closing before reopening resets the port on printer 0 to the saved
                            // address. The user must tap print again once the status reaches the
                            // printing state.
                            conn.getService().closePort(0);
                            conn.getService().openPort(0, 4, btDeviceAddress, 0);
                            ToastUtil.showMessage(mContext, "正在连接打印机！");

                        }
                    } catch (Exception ex) {
                        ex.printStackTrace();
                        ToastUtil.showMessage(mContext, "打印出错");
                    }
                } else {
                    ToastUtil.showMessage(mContext, "打印机未连接！");
                    Intent intent = new Intent(mContext, DyszActivity.class);
                    mContext.startActivity(intent);
                }

            }
        });

        //配送配送
        btnPsdps.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Passes the order id as a string to the fragment singleton; this button is set to
                // GONE on every bind.
                PendPsdFragment.getInstance().intentPsdAct(data.getId() + "");
            }
        });

    }

    @Override
    public void onClick(DialogInterface dialog, int which) {

    }

    /**
     * Builds one ESC receipt for a single unit and sends it as Base64. The header is empty for
     * normal delivery, so only pickup and urgent orders get a bold title line. RemoteException
     * propagates to the click handler.
     */
    void sendReceipt(int index, PendPsdBean.DataBean tmpRecords, String sCon) throws RemoteException {
        //订单编号
        String strOrderNo = "订单编号：" + tmpRecords.getCode();
        String strZt = "";
        if (tmpRecords.getDistribMode() == 1) {
            strZt = "自提";
        } else if (tmpRecords.getIsUrgent() == 1) {
            strZt = "加急";
        }

        //客户名称
        String strKhmc = "客户名称：" + tmpRecords.getConsignee();
        //联系方式
        String strSzqy = "联系方式：" + tmpRecords.getMobile();

        // The address is split on single spaces. Exactly four parts put the first three on an
        // "address" line and the fourth on its own line. Any other count prints the whole address
        // unprefixed on one line with no second line.
        String[] addr = tmpRecords.getAddress().split(" ");
        String strAddr = null;
        String strXxdz = null;
        if (addr.length == 4) {
            strAddr = "地址：" + addr[0] + " " + addr[1] + " " + addr[2];
            strXxdz = addr[3];
        } else {
            strAddr = tmpRecords.getAddress();
        }

        //下单时间
        String strXdsj = "下单时间:" + tmpRecords.getAddOrderDate();
        //买家备注
        String strMjbz = "备注：" + tmpRecords.getRemark();

        EscCommand esc = new EscCommand();
        esc.addInitializePrinter();
        esc.addPrintAndFeedLines((byte) 1);
        esc.addSelectJustification(EscCommand.JUSTIFICATION.CENTER);
        // Turns on the bold-style modes for the title line only; the call two lines down resets
        // every mode before the body text.
        esc.addSelectPrintModes(EscCommand.FONT.FONTA, EscCommand.ENABLE.OFF, EscCommand.ENABLE.ON, EscCommand.ENABLE.ON, EscCommand.ENABLE.OFF);
        esc.addText(strZt + "\n", "GB2312");
        esc.addSelectPrintModes(EscCommand.FONT.FONTA, EscCommand.ENABLE.OFF, EscCommand.ENABLE.OFF, EscCommand.ENABLE.OFF, EscCommand.ENABLE.OFF);

        esc.addSelectJustification(EscCommand.JUSTIFICATION.LEFT);
        esc.addText(strKhmc + "\n", "GB2312");
        esc.addText(strSzqy + "\n", "GB2312");

        esc.addText(strAddr + "\n");
        if (strXxdz != null) {
            esc.addText(strXxdz + "\n");
        }
        esc.addText(sCon + "\n");
        esc.addText(strXdsj + "\n");
        esc.addText(strMjbz + "\n");
        // The total uses the order's own product count, not the number of slips counted by the
        // loop, so the two agree only when that field equals the sum of the children's counts.
        esc.addText("当前第（" + index + ")件，共 " + tmpRecords.getProductCount() + " 件" + "\n");
        esc.addPrintAndLineFeed();
        esc.addSelectJustification(EscCommand.JUSTIFICATION.CENTER);
        esc.addText("Completed!\r\n");
        esc.addGeneratePlus(LabelCommand.FOOT.F5, (byte) 255, (byte) 255);

        Vector<Byte> datas = esc.getCommand(); //发送数据
        byte[] bytes = GpUtils.ByteTo_byte(datas);
        String sss = Base64.encodeToString(bytes, Base64.DEFAULT);
        // The service's return value is used directly as an ordinal into ERROR_CODE. Any
        // non-success result is shown as a toast, while the label path only logs it.
        int rs = conn.getService().sendEscCommand(0, sss);
        GpCom.ERROR_CODE r = GpCom.ERROR_CODE.values()[rs];
        if (r != GpCom.ERROR_CODE.SUCCESS) {
            Toast.makeText(mContext, GpCom.getErrorText(r), Toast.LENGTH_SHORT).show();
        }

    }

    /**
     * Splits text into chunks of tagLenth characters, with the last chunk holding the remainder.
     * For example, 40 characters with length 18 gives ceil(40/18) = 3 chunks: [0,18), [18,36) and
     * [36,40). An empty string yields an empty array.
     */
    private String[] strToStrArray(double tagLenth, String strCon) {

        double strLength = strCon.length();
        Double.isNaN(strLength);
        int arrLength = (int) Math.ceil(strLength / tagLenth);
        String[] strs = new String[arrLength];
        for (int i = 0; i < arrLength; i++) {
            if (i == arrLength - 1) {
                strs[i] = strCon.substring((int) tagLenth * i);
            } else {
                strs[i] = strCon.substring((int) tagLenth * i, (int) tagLenth * (i + 1));
            }
        }
        return strs;
    }

    /**
     * Draws one 57×60 label for a single unit and sends it as Base64 over printer 0. Its header
     * always has a value, with normal orders labelled explicitly. Text rows are positioned by
     * fixed dot offsets.
     */
    private void pringLable(int index, PendPsdBean.DataBean tmpRecords, String sCon) throws RemoteException {
        //订单编号
        String strOrderNo = "订单编号：" + tmpRecords.getCode();
        String strZt = "";
        if (tmpRecords.getDistribMode() == 1) {
            strZt = "自提";
        } else if (tmpRecords.getIsUrgent() == 1) {
            strZt = "加急";
        } else {
            strZt = "普通";
        }

        //客户名称
        String strKhmc = "客户名称： " + tmpRecords.getConsignee();
        //联系方式
        String strSzqy = "联系方式: " + tmpRecords.getMobile();

        String[] addr = tmpRecords.getAddress().split(" ");
        String strAddr = null;
        String strXxdz = null;
        if (addr.length == 4) {
            strAddr = "地址：" + addr[0] + " " + addr[1] + " " + addr[2];
            // Also strips the first three parts, joined without spaces, from the detail line. For
            // example, "A B C ABCroom5" leaves "room5".
            strXxdz = addr[3].replace(addr[0] + addr[1] + addr[2], "");
        } else {
            strAddr = tmpRecords.getAddress();
        }


        //下单时间
        String strXdsj = "下单时间:" + tmpRecords.getAddOrderDate();
        //买家备注
        String strMjbz = "备注：" + tmpRecords.getRemark();

        //发货人
        String strFhr = "发货人: " + tmpRecords.getShopName() + "\n";

        LabelCommand tsc = new LabelCommand();
        //设置标签尺寸，按照实际尺寸设置
        tsc.addSize(57, 60);
        // Seeds a stored label height of 60 when none is saved. The size sent above stays fixed at
        // 57×60 whatever is stored.
        if (DataUtil.getIntData(mContext, "STGYS", "bt_height", 0) == 0) {
            DataUtil.setIntData(mContext, "STGYS", "bt_height", 60);
        }
        //设置标签间隙，按照实际尺寸设置，如果为无间隙纸则设置为0
        tsc.addGap(0);
        //设置打印方向
        tsc.addDirection(LabelCommand.DIRECTION.BACKWARD, LabelCommand.MIRROR.NORMAL);
        //设置原点坐标
        tsc.addReference(0, 0);
        //撕纸模式开启
        tsc.addTear(EscCommand.ENABLE.ON);
        //清除打印缓冲区
        tsc.addCls();
        //绘制简体中文
        if ("普通".equals(strZt)) {
            // A normal tag prints at single size lower down (y 30). Pickup and urgent tags print
            // double size at y 10, so they take the space down to the sender line at y 70.
            tsc.addText(40, 30, LabelCommand.FONTTYPE.SIMPLIFIED_CHINESE, LabelCommand.ROTATION.ROTATION_0, LabelCommand.FONTMUL.MUL_1, LabelCommand.FONTMUL.MUL_1, strZt);
        } else {
            tsc.addText(40, 10, LabelCommand.FONTTYPE.SIMPLIFIED_CHINESE, LabelCommand.ROTATION.ROTATION_0, LabelCommand.FONTMUL.MUL_2, LabelCommand.FONTMUL.MUL_2, strZt);
        }

        tsc.addText(40, 70, LabelCommand.FONTTYPE.SIMPLIFIED_CHINESE, LabelCommand.ROTATION.ROTATION_0, LabelCommand.FONTMUL.MUL_1, LabelCommand.FONTMUL.MUL_1, strFhr);
        tsc.addText(20, 100, LabelCommand.FONTTYPE.SIMPLIFIED_CHINESE, LabelCommand.ROTATION.ROTATION_0, LabelCommand.FONTMUL.MUL_1, LabelCommand.FONTMUL.MUL_1, strOrderNo);
        tsc.addText(20, 130, LabelCommand.FONTTYPE.SIMPLIFIED_CHINESE, LabelCommand.ROTATION.ROTATION_0, LabelCommand.FONTMUL.MUL_1, LabelCommand.FONTMUL.MUL_1, strKhmc);
        tsc.addText(20, 160, LabelCommand.FONTTYPE.SIMPLIFIED_CHINESE, LabelCommand.ROTATION.ROTATION_0, LabelCommand.FONTMUL.MUL_1, LabelCommand.FONTMUL.MUL_1, strSzqy);

        tsc.addText(20, 190, LabelCommand.FONTTYPE.SIMPLIFIED_CHINESE, LabelCommand.ROTATION.ROTATION_0, LabelCommand.FONTMUL.MUL_1, LabelCommand.FONTMUL.MUL_1, strAddr);
        if (strXxdz != null) {
            tsc.addText(30, 220, LabelCommand.FONTTYPE.SIMPLIFIED_CHINESE, LabelCommand.ROTATION.ROTATION_0, LabelCommand.FONTMUL.MUL_1, LabelCommand.FONTMUL.MUL_1, strXxdz);
        }

        // The product line is wrapped into 18-character rows, starting at y 250 and spaced 28 dots
        // apart. y ends as the row count, so later lines move down accordingly.
        String[] sCons = strToStrArray(18, sCon);
        int y = 0;
        for (int i = 0; i < sCons.length; i++) {
            tsc.addText(20, 250 + y * 28, LabelCommand.FONTTYPE.SIMPLIFIED_CHINESE, LabelCommand.ROTATION.ROTATION_0, LabelCommand.FONTMUL.MUL_1, LabelCommand.FONTMUL.MUL_1, sCons[i]);
            y++;
        }
        // With two product rows, y is 2, so the order time sits at 306, the remark at 336 and the
        // unit counter at 366.
        tsc.addText(15, 250 + y * 28, LabelCommand.FONTTYPE.SIMPLIFIED_CHINESE, LabelCommand.ROTATION.ROTATION_0, LabelCommand.FONTMUL.MUL_1, LabelCommand.FONTMUL.MUL_1, strXdsj);
        tsc.addText(15, 250 + y * 28 + 30, LabelCommand.FONTTYPE.SIMPLIFIED_CHINESE, LabelCommand.ROTATION.ROTATION_0, LabelCommand.FONTMUL.MUL_1, LabelCommand.FONTMUL.MUL_1, strMjbz);
        tsc.addText(40, 250 + y * 28 + 60, LabelCommand.FONTTYPE.SIMPLIFIED_CHINESE, LabelCommand.ROTATION.ROTATION_0, LabelCommand.FONTMUL.MUL_1, LabelCommand.FONTMUL.MUL_1, "当前第（" + index + ")件，共 " + tmpRecords.getProductCount() + " 件");

        //打印标签
        tsc.addPrint(1, 1);
        //打印标签后 蜂鸣器响
        tsc.addSound(2, 100);
        tsc.addCashdrwer(LabelCommand.FOOT.F5, 255, 255);
        Vector<Byte> datas = tsc.getCommand();
        //发送数据
        byte[] bytes = GpUtils.ByteTo_byte(datas);
        String sss = Base64.encodeToString(bytes, Base64.DEFAULT);
        int rs = conn.getService().sendLabelCommand(0, sss);
        // Same ordinal mapping as the receipt path, but failures are only logged, so the user sees
        // no message when a label send fails.
        com.gprinter.command.GpCom.ERROR_CODE r = GpCom.ERROR_CODE.values()[rs];
        if (r != com.gprinter.command.GpCom.ERROR_CODE.SUCCESS) {
            Log.i("------", GpCom.getErrorText(r));
        }


    }

}
