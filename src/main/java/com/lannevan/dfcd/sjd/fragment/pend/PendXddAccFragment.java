/*
 * Shows a merchant's pending orders for acceptance, prints a label or receipt for each unit of a
 * chosen order, and then submits the acceptance to the server. onResume loads the first page of
 * pending orders into the list. putXddjd stores the chosen order in shared fields that print,
 * pringLable, sendReceipt and onClick read, so it must run before any of them. print checks the
 * printer connection and prints with the command set the printer reports. It then posts a batch
 * request on a worker thread, and mHandler turns the reply into a toast, a list reload or a
 * logout.
 */
package com.lannevan.dfcd.sjd.fragment.pend;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.os.RemoteException;
import android.util.Base64;
import android.util.Log;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.Toast;

import butterknife.BindView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.gprinter.command.EscCommand;
import com.gprinter.command.GpCom;
import com.gprinter.command.GpUtils;
import com.gprinter.command.LabelCommand;
import com.lannevan.dfcd.sjd.R;
import com.lannevan.dfcd.sjd.activity.login.LoginActivity;
import com.lannevan.dfcd.sjd.activity.mine.DyszActivity;
import com.lannevan.dfcd.sjd.adapter.pend.PendXddAddAdapter;
import com.lannevan.dfcd.sjd.api.MApplication;
import com.lannevan.dfcd.sjd.base.SuperFragment;
import com.lannevan.dfcd.sjd.bean.pend.PendXddBean;
import com.lannevan.dfcd.sjd.printer.GprinterConnection;
import com.lannevan.dfcd.sjd.utils.DataUtil;
import com.lannevan.dfcd.sjd.utils.ToastUtil;

import java.util.List;
import java.util.Vector;

import org.xutils.http.RequestParams;

/**
 * 商家订单-接单
 */
public class PendXddAccFragment extends SuperFragment implements DialogInterface.OnClickListener {

        /**
         * Created once when the class loads, so every getInstance call returns the same fragment
         * and its order state.
         */
        private static PendXddAccFragment instance = new PendXddAccFragment();

    public static PendXddAccFragment getInstance() {
        return instance;
    }

    @BindView(R.id.lv_xdd)
    ListView xddList;

    private PendXddAddAdapter mAdapter;
    private String idStr = null;
    /**
     * Maps reply codes from putXddjdData: 1 shows success and reloads the list, 2 logs the user
     * out, and any other value shows the failure toast.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == 1){
                ToastUtil.showMessage(activity,"该订单接单成功");
                getXddData();
            }else  if (msg.what ==2){
                ToastUtil.showMessage(activity,"请先登录！");
                quiteUser();
            }else  {
                ToastUtil.showMessage(activity,"该订单接单失败！");
            }
        }
    };

    private String getXddPath = MApplication.serverURL + "/api/apps/order/orderDCLNewInfo";
    /**
     * List endpoint that getXddData posts form fields to.
     */
    private String getXddAccPath = MApplication.serverURL + "/api/apps/order/orderAccInfo";
    /**
     * Batch-accept endpoint that putXddjdData posts a JSON body to.
     */
    private String putXddAccjdPath = MApplication.serverURL + "/api/apps/order/inputBatch";

    /**
     * Shared printer connection; its getService() can be null, and print checks for that before
     * any printer call.
     */
    private GprinterConnection conn =GprinterConnection.getInstance();
    AlertDialog.Builder dialog;
    /**
     * Order being accepted, set by putXddjd; reading it before that call fails on null.
     */
    PendXddBean.DataBean data;
    @Override
    protected int getLayoutId() {
        return R.layout.fragment_pend_xdd;
    }

    @Override
    protected void initData() {
        super.initData();
    }

    @Override
    protected void codeLogic() {
        super.codeLogic();
    }

    @Override
    public void onResume() {
        super.onResume();
        getXddData();
    }

    /**
     * Line items of the current order; print's worker thread reads them to build detailList, and
     * onClick treats null as no order chosen.
     */
    List<PendXddBean.DataBean.ChildrenBean> childrenBeans = null;
    /**
     * Keeps the order, its items and its id as a string, then prints and submits in one step, so
     * the order is not sent when print returns early.
     */
    public void putXddjd( PendXddBean.DataBean data) {
       childrenBeans = data.getChildren();
       this.data = data;
        idStr = data.getId() + "";
        //打印订单小票
        print();
    }


    /**
     * Blanks five stored login values in the "STGYS" preferences, opens the login screen with a
     * slide animation and finishes the host activity.
     */
    private void quiteUser() {
        //清除帐号密码
        DataUtil.setStringData(activity, "STGYS", "username", "");
        DataUtil.setStringData(activity, "STGYS", "password", "");
        DataUtil.setStringData(activity, "STGYS", "userName", "");
        DataUtil.setStringData(activity, "STGYS", "userId", "");
        DataUtil.setStringData(activity, "STGYS", "token", "");
        startActivity(LoginActivity.class, null);
        activity.overridePendingTransition(R.anim.left_in, R.anim.left_out);
        finishActivity();
    }

    /**
     * Fetches only page 1 with up to 40 orders; a null checkNet shows a network error and sends
     * nothing.
     */
    private void getXddData() {
        if (checkNet == null) {
            ToastUtil.showMessage(getContext(), "网络错误，请重试");
            return;
        }
        if (checkNet.checkNet()) {
            org.xutils.http.RequestParams params = new org.xutils.http.RequestParams(getXddAccPath);
            params.addBodyParameter("ch", "1");
            params.addBodyParameter("page", "1");
            params.addBodyParameter("size", "40");
            params.addBodyParameter("token", DataUtil.getStringData(activity, "STGYS", "token", ""));


            org.xutils.x.http().post(params, new org.xutils.common.Callback.CommonCallback<String>() {
                @Override
                public void onSuccess(String result) {
                    Log.i("------", "------------" + result);
                    try {
                        // Any parse failure or null field is caught below and only logged, so the
                        // list keeps its old contents.
                        PendXddBean bean = com.alibaba.fastjson.JSON.parseObject(result, PendXddBean.class);
                        if (bean.getCode() == 0) {
                            List<PendXddBean.DataBean> data = bean.getData();

                            // An empty result still installs a new adapter, which clears rows from
                            // an earlier load.
                            if (data.size() == 0) {
                                ToastUtil.showMessage(activity, "暂无待处理订单数据！");
                            }
                            mAdapter = new PendXddAddAdapter(activity, data);
                            xddList.setAdapter(mAdapter);
                        } else if (-401 == bean.getCode()) {
                            ToastUtil.showMessage(activity, "请先登录！");
                            quiteUser();
                        } else {
                            ToastUtil.showMessage(activity, "数据加载失败！");

                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                }

                // Network errors on the list load show a failure message.
                @Override
                public void onError(Throwable throwable, boolean b) {
                    ToastUtil.showMessage(activity, "数据加载失败！");
                }

                @Override
                public void onCancelled(org.xutils.common.Callback.CancelledException e) {

                }

                @Override
                public void onFinished() {

                }
            });
        } else {
            ToastUtil.showMessage(activity, "网络断开！");
        }
    }

    /**
     * params is an already-serialised JSON string, and setAsJsonContent sends it as the raw body,
     * not as form fields.
     */
    private void putXddjdData(String params) {
        if (checkNet.checkNet()) {
            RequestParams requestParams = new RequestParams(putXddAccjdPath);
            requestParams.setAsJsonContent(true);
            requestParams.setBodyContent(params);
            org.xutils.x.http().post(requestParams, new org.xutils.common.Callback.CommonCallback<String>() {
                @Override
                public void onSuccess(String result) {

                    try {

                        JSONObject object = JSON.parseObject(result);
                        Log.i("------------",result);
                        int code = object.getIntValue("code");
                        // Results go through mHandler, not straight to the UI, so success, logout
                        // and failure share one place of handling.
                        if (code == 0) {
                            mHandler.sendEmptyMessage(1);

                        } else if (-401 == code) {
                            mHandler.sendEmptyMessage(2);
                        } else {
                            mHandler.sendEmptyMessage(3);

                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        // A reply that cannot be parsed counts as a failed acceptance.
                        mHandler.sendEmptyMessage(3);
                    }

                }

                @Override
                public void onError(Throwable throwable, boolean b) {
                    throwable.printStackTrace();
                    // Transport errors and cancels show the failure toast directly, without going
                    // through mHandler.
                    ToastUtil.showMessage(activity,"该订单接单失败！");
                }

                @Override
                public void onCancelled(org.xutils.common.Callback.CancelledException e) {
                    ToastUtil.showMessage(activity,"该订单接单失败！");
                }

                @Override
                public void onFinished() {

                }
            });
        } else {
            ToastUtil.showMessage(activity, "网络断开！");
        }
    }



    /**
     * 按字符数将字符串分割为若干个子字符串，最后一段为剩余的全部字符
     * @param byteNum 每段的字符数
     * @param msg 被分割的字符串
     * @return 分割得到的新字符串数组
     */
    private String[] strToStrArray(double byteNum, String msg) {
        // Worked example: 40 characters with byteNum 18 gives ceil(40/18) = 3 pieces, [0,18),
        // [18,36) and [36,40). An empty msg gives size 0 and an empty array.
        double  msgLength = msg.length();
        int size = (int)Math.ceil(msgLength/byteNum) ;
        String[] strArray = new String[size];
        for(int i=0;i<size;i++){
            if (i == size - 1) {
                // The last piece takes the whole rest of the string, so a remainder shorter than
                // byteNum is never cut out of range.
                strArray[i] = msg.substring((int) byteNum * i);
            } else {
                strArray[i] = msg.substring((int) byteNum * i, (int) byteNum * (i + 1));
            }
        }
        return strArray;
    }


    /**
     * Builds one TSPL-style label for a single unit: index is its running number across the order
     * and proName is the product text.
     */
    private void pringLable(int index, String proName) throws RemoteException {
        // 抬头
        String code = "订单编号：" + data.getCode();
        String tag_str = null;
        // Self-pickup (distribMode 1) wins over urgent. Otherwise isUrgent 1 gives the urgent tag
        // and any other value the normal tag.
        if (data.getDistribMode() == 1) {
            tag_str = "自提";
        } else {
            if (data.getIsUrgent() == 1) {
                tag_str = "加急";
            } else {
                tag_str = "普通";
            }
        }
        String ctm = "客户名称：" + data.getConsignee();
        String phone = "联系方式：" + data.getMobile();
        String add = null;
        // An address with exactly four space-separated parts prints its first three as one line.
        // The fourth part, with those three joined together removed, goes on its own line; for "A
        // B C ABCroom" that gives "A B C" and "room". Any other address prints whole, with no
        // prefix.
        String[] adds = data.getAddress().split(" ");
        String addStar = null;
        if (adds.length ==4){
            add =  "地址："  + adds[0] + " " + adds[1] + " " +  adds[2];
            addStar = adds[3].replace(adds[0]+adds[1]+adds[2],"");
        }else{
            add =  data.getAddress();
        }

        String orderTime = "下单时间:" + data.getAddOrderDate();
        String beizhu = "备注：" + data.getRemark();
        String sHopName = "发货人: " + data.getShopName() + "\n";
        String jiaji ="当前第（" + index + ")件，共 " + data.getProductCount()  + " 件";


        // A stored height of 0 is replaced with 60. The label size below is fixed and does not use
        // this value.
        int BT_height = DataUtil.getIntData(activity, "STGYS", "bt_height", 0);
        LabelCommand tsc = new LabelCommand();
        tsc.addSize(57, 60); // 设置标签尺寸，按照实际尺寸设置
        if (BT_height == 0) {
            DataUtil.setIntData(activity, "STGYS", "bt_height",  60);
        }
        tsc.addGap(0); // 设置标签间隙，按照实际尺寸设置，如果为无间隙纸则设置为0
        tsc.addDirection(LabelCommand.DIRECTION.BACKWARD, LabelCommand.MIRROR.NORMAL);// 设置打印方向
        tsc.addReference(0, 0);// 设置原点坐标
        tsc.addTear(EscCommand.ENABLE.OFF); // 撕纸模式关闭
        // 清除打印缓冲区
        tsc.addCls();



        // The normal tag prints at single size lower down, and the other tags at double size
        // nearer the top.
        if(tag_str.equals("普通")){
            tsc.addText(40, 30, LabelCommand.FONTTYPE.SIMPLIFIED_CHINESE, LabelCommand.ROTATION.ROTATION_0, LabelCommand.FONTMUL.MUL_1,
                    LabelCommand.FONTMUL.MUL_1, tag_str);

        }else {
            tsc.addText(40, 10, LabelCommand.FONTTYPE.SIMPLIFIED_CHINESE, LabelCommand.ROTATION.ROTATION_0, LabelCommand.FONTMUL.MUL_2,
                    LabelCommand.FONTMUL.MUL_2, tag_str);

        }
        tsc.addText(40, 70, LabelCommand.FONTTYPE.SIMPLIFIED_CHINESE, LabelCommand.ROTATION.ROTATION_0, LabelCommand.FONTMUL.MUL_1,
                LabelCommand.FONTMUL.MUL_1, sHopName); // 绘制文字

        tsc.addText(20, 100, LabelCommand.FONTTYPE.SIMPLIFIED_CHINESE, LabelCommand.ROTATION.ROTATION_0, LabelCommand.FONTMUL.MUL_1,
                LabelCommand.FONTMUL.MUL_1, code); // 绘制文字

        tsc.addText(20, 130, LabelCommand.FONTTYPE.SIMPLIFIED_CHINESE, LabelCommand.ROTATION.ROTATION_0, LabelCommand.FONTMUL.MUL_1,
                LabelCommand.FONTMUL.MUL_1, ctm); // 绘制文字

        tsc.addText(20, 160, LabelCommand.FONTTYPE.SIMPLIFIED_CHINESE, LabelCommand.ROTATION.ROTATION_0, LabelCommand.FONTMUL.MUL_1,
                LabelCommand.FONTMUL.MUL_1, phone); // 绘制文字

        tsc.addText(20, 190, LabelCommand.FONTTYPE.SIMPLIFIED_CHINESE, LabelCommand.ROTATION.ROTATION_0, LabelCommand.FONTMUL.MUL_1,
                LabelCommand.FONTMUL.MUL_1, add); // 绘制文字

        if (addStar != null) {
            tsc.addText(30, 220, LabelCommand.FONTTYPE.SIMPLIFIED_CHINESE, LabelCommand.ROTATION.ROTATION_0, LabelCommand.FONTMUL.MUL_1,
                    LabelCommand.FONTMUL.MUL_1,addStar); // 绘制文字
        }


        // Product text wraps every 18 characters, 28 dots per line from y=250. h ends equal to the
        // line count, so the lower block moves down: with 2 lines the order time is at 306, the
        // remark at 336 and the count at 366.
        String[] msgs = strToStrArray(18,proName);
        int h = 0;
        for (int i = 0; i<msgs.length;i++){
            tsc.addText(20, 250+ h*28, LabelCommand.FONTTYPE.SIMPLIFIED_CHINESE, LabelCommand.ROTATION.ROTATION_0, LabelCommand.FONTMUL.MUL_1,
                    LabelCommand.FONTMUL.MUL_1, msgs[i]); // 绘制文字
            h++;
        }
        tsc.addText(15, 250+ h*28, LabelCommand.FONTTYPE.SIMPLIFIED_CHINESE, LabelCommand.ROTATION.ROTATION_0, LabelCommand.FONTMUL.MUL_1,
                LabelCommand.FONTMUL.MUL_1, orderTime); // 绘制文字

        tsc.addText(15, (250 + h*28)+30, LabelCommand.FONTTYPE.SIMPLIFIED_CHINESE, LabelCommand.ROTATION.ROTATION_0, LabelCommand.FONTMUL.MUL_1,
                LabelCommand.FONTMUL.MUL_1, beizhu); // 绘制文字

        tsc.addText(40, (250 + h*28)+60, LabelCommand.FONTTYPE.SIMPLIFIED_CHINESE, LabelCommand.ROTATION.ROTATION_0, LabelCommand.FONTMUL.MUL_1,
                LabelCommand.FONTMUL.MUL_1, jiaji); // 绘制文字


        // 打印标签
        tsc.addPrint(1, 1);
        // 打印标签后 蜂鸣器响
        tsc.addSound(2, 100);
        tsc.addCashdrwer(LabelCommand.FOOT.F5, 255, 255);
        // The command bytes are Base64-encoded for the print service. The returned int is used as
        // an index into GpCom.ERROR_CODE.
        Vector<Byte> datas = tsc.getCommand(); // 发送数据
        String  base64 = Base64.encodeToString(GpUtils.ByteTo_byte(datas), Base64.DEFAULT);
        int rs = conn.getService().sendLabelCommand(0, base64);
        GpCom.ERROR_CODE r = GpCom.ERROR_CODE.values()[rs];
        // A label error is only logged, so printing carries on with the next unit.
        if(r!= GpCom.ERROR_CODE.SUCCESS){
            Log.i("------",GpCom.getErrorText(r));


        }
    }



    /**
     * ESC/POS receipt version of pringLable for the same single unit, used when the printer
     * reports command type 0.
     */
    void sendReceipt(int index,String proname) throws RemoteException {
        // 抬头
        String code = "订单编号：" + data.getCode();
        String tag_str = null;
        if (data.getDistribMode() == 1) {
            tag_str = "自提";
        } else {
            if (data.getIsUrgent() == 1) {
                tag_str = "加急";
            } else {
                // Unlike the label, a normal order prints an empty tag line here.
                tag_str = "";
            }
        }
        String ctm = "客户名称：" + data.getConsignee();
        String phone = "联系方式：" + data.getMobile();
        String add = null;
        String[] adds = data.getAddress().split(" ");
        String addStar = null;
        if (adds.length ==4){
            add =  "地址："  + adds[0] + " " + adds[1] + " " +  adds[2];
            // The fourth address part is printed as is here, without removing the first three
            // parts as the label does.
            addStar = adds[3];
        }else{
            add =  data.getAddress();
        }

        String orderTime = "下单时间:" + data.getAddOrderDate();
        String beizhu = "备注：" + data.getRemark();



        EscCommand esc = new EscCommand();
        esc.addInitializePrinter();
        esc.addPrintAndFeedLines((byte) 1);
        esc.addSelectJustification(EscCommand.JUSTIFICATION.CENTER);//居中打印

        // Turns on the print modes for the centred tag line only; the next call switches all of
        // them off again for the body text.
        esc.addSelectPrintModes(EscCommand.FONT.FONTA, EscCommand.ENABLE.OFF,
                EscCommand.ENABLE.ON, EscCommand.ENABLE.ON, EscCommand.ENABLE.OFF);
        esc.addText(tag_str + "\n", "GB2312");
        esc.addSelectPrintModes(EscCommand.FONT.FONTA, EscCommand.ENABLE.OFF,
                EscCommand.ENABLE.OFF, EscCommand.ENABLE.OFF, EscCommand.ENABLE.OFF);

        esc.addSelectJustification(EscCommand.JUSTIFICATION.LEFT);// 设置打印居左
        esc.addText(ctm + "\n", "GB2312");
        esc.addText(phone + "\n", "GB2312");
        // Lines without "GB2312" use addText's own default encoding, not the explicit one used for
        // the name and phone.
        esc.addText(add  + "\n");
        if (addStar != null) {
            esc.addText(addStar  + "\n");
        }
        esc.addText(proname  + "\n");
        esc.addText(orderTime + "\n");
        esc.addText(beizhu + "\n");
        esc.addText("当前第（" + index + ")件，共 " + this.data.getProductCount()  + " 件" + "\n");


        esc.addPrintAndLineFeed();

        /* 打印文字 */
        esc.addSelectJustification(EscCommand.JUSTIFICATION.CENTER);// 设置打印居中
        esc.addText("Completed!\r\n"); // 打印文字

        esc.addGeneratePlus(LabelCommand.FOOT.F5, (byte) 255, (byte) 255);

        String  base64 = Base64.encodeToString(GpUtils.ByteTo_byte(esc.getCommand()), Base64.DEFAULT);
        int rs = conn.getService().sendEscCommand(0,base64);
        GpCom.ERROR_CODE r = GpCom.ERROR_CODE.values()[rs];
        if(r!=GpCom.ERROR_CODE.SUCCESS){
            // Receipt errors show a toast, where label errors are only logged.
            Toast.makeText(getContext(), GpCom.getErrorText(r), Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Runs after putXddjd has set data, idStr and childrenBeans. Each early return below skips the
     * server submit entirely.
     */
    private void print() {

        DataUtil.getStringData(activity, "STGYS", "token", idStr);
        String deviceAddress = DataUtil.getStringData(activity, "STGYS", "bt_addr", "");
        Log.i("-----", "the deviceAddr is :" + conn.getService());
        //-- 判断是否有打印机
        if (deviceAddress.equals("") || conn.getService() == null) {
            ToastUtil.showMessage(activity, "打印机未连接！");
            Intent it = new Intent(activity, DyszActivity.class);
            activity.startActivity(it);
            return;
        }

        try {
            // Only status 3 goes on to print. Status 4 opens settings, 2 shows a connecting
            // message, and any other value reopens port 0 with the stored address and returns.
            int status = conn.getService().getPrinterConnectStatus(0);
            Log.i("-----", "the status is :" + status);
            //链接失败 打开打印机设置界面
            if (status == 4) {
                ToastUtil.showMessage(activity, "打印机未连接！");
                Intent it = new Intent(activity, DyszActivity.class);
                activity.startActivity(it);
                return;
            } else if (status == 3) {

            } else if (status == 2) {
                ToastUtil.showMessage(activity, "正在连接打印机！");
                return;
            } else {
                conn.getService().closePort(0);
                conn.getService().openPort(0, 4, deviceAddress, 0);
                ToastUtil.showMessage(activity, "正在连接打印机！");
                return;
            }

            //判断打印机的指令集代码  0 是小票打印机  1是标签打印机
            int type = conn.getService().getPrinterCommandType(0);
            // Numbering runs across all line items: items with counts 2 and 1 print units 1, 2 and
            // 3. Each one shows the order-wide product count as the total.
            int index = 1;
            // A command type other than 0 or 1 prints nothing but still submits the order.
            if (type == 1) {
                //标签打印机的打印代码
                for (int i = 0; i < data.getChildren().size(); i++) {
                    PendXddBean.DataBean.ChildrenBean cl = data.getChildren().get(i);
                    for (int j =0;j<cl.getProductcount();j++){
                        pringLable(index,cl.getProductname() +"  X 1");
                        index ++;
                    }
                }
            } else if (type == 0) {
                //小票打印机的打印代码
                for (int i = 0; i < data.getChildren().size(); i++) {
                    PendXddBean.DataBean.ChildrenBean cl = data.getChildren().get(i);
                    for (int j =0;j<cl.getProductcount();j++){
                        sendReceipt(index,cl.getProductname() +"  X 1");
                        index ++;
                    }
                }
            }
        } catch (Exception e) {
            // A printer exception stops the printing part-way, but the order is still submitted
            // below.
            e.printStackTrace();
        }

        //提交接单数据
        new Thread() {
            @Override
            public void run() {
                super.run();
                JsonObject params = new JsonObject();
                // idStr comes from an int id, so parseInt turns it back into a number for the
                // body.
                params.addProperty("orderid", Integer.parseInt(idStr));
                params.addProperty("token", DataUtil.getStringData(activity, "STGYS", "token", ""));

                JsonArray datalist2 = new JsonArray();
                for (int i = 0; i < childrenBeans.size(); i++) {
                    JsonObject jj = new JsonObject();
                    jj.addProperty("id", childrenBeans.get(i).getId());
                    // Each item's lot number is the current time in milliseconds, so items built
                    // in the same millisecond get the same value.
                    jj.addProperty("lotnum",System.currentTimeMillis() +"");
                    datalist2.add(jj);
                }
                params.add("detailList", datalist2);
                putXddjdData(params.toString());
            }
        }.start();

    }

    //点击确定后的事件
    @Override
    public void onClick(DialogInterface dialog, int which) {
        // Checks, in order, that an order is chosen, that et holds text, and that the number is
        // not above the order's item count. A non-numeric entry makes parseInt throw.
        if (childrenBeans == null) {
            ToastUtil.showMessage(activity, "订单数据异常，请退出重新登入");
            return;
        }
        if (et.getText().toString().equals("")) {
            ToastUtil.showMessage(activity, "请输入打印份数");
            return;
        }
        if (Integer.parseInt(et.getText().toString()) > data.getChildren().size()) {
            ToastUtil.showMessage(activity, "输入错误，总共" + data.getChildren().size() + "件商品");
            return;
        }
        Integer.parseInt(et.getText().toString());
    }

   EditText et = null;
}
