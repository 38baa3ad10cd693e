// Stand-in for the Gprinter SDK's printer service (GpPrintService behind com.gprinter.aidl.GpService), a
// vendor jar no Maven registry serves. The printer is not rebuilt: this in-process service accepts what
// is sent and keeps the last print readable.
package com.gprinter.service;

import android.bluetooth.BluetoothAdapter;
import android.content.Context;
import android.content.Intent;
import android.util.Base64;

import com.gprinter.aidl.GpService;
import com.gprinter.command.GpCom;
import com.gprinter.command.GpUtils;
import com.gprinter.command.LabelCommand;

import java.nio.charset.Charset;

/**
 * 描述：进程内的打印服务（标签打印机）。openPort 给了蓝牙地址后即为已连接(3)，并像真实服务一样
 * 发送广播 action.connect.status；收到的指令保存为“最后打印的内容”。
 */
public class GpPrintService implements GpService {

    public static final String ACTION_CONNECT_STATUS = "action.connect.status";
    public static final String EXTRA_CONNECT_STATUS = "connect.status";
    public static final String EXTRA_PRINTER_ID = "printer.id";
    /** 连接状态：未连接 */
    public static final int STATE_NONE = 0;
    /** 连接状态：已连接 */
    public static final int STATE_CONNECTED = 3;
    /** 指令类型：标签 */
    public static final int COMMAND_TYPE_LABEL = 1;

    private static final Charset GBK = Charset.forName("GBK");

    private final Context context;
    /**
     * One address serves every printerId in this stub, while the real Gprinter service keeps a
     * separate connection for each printer ID.
     */
    private String address;
    private byte[] lastPrinted;

    public GpPrintService(Context context) {
        this.context = context.getApplicationContext();
    }

    private void sendConnectStatus(int printerId, int status) {
        Intent intent = new Intent(ACTION_CONNECT_STATUS);
        intent.setPackage(context.getPackageName());
        intent.putExtra(EXTRA_CONNECT_STATUS, status);
        intent.putExtra(EXTRA_PRINTER_ID, printerId);
        context.sendBroadcast(intent);
    }

    /**
     * portType and portNumber are ignored and only a Bluetooth address is accepted, while the real
     * service opens the port type it is given.
     */
    @Override
    public int openPort(int printerId, int portType, String deviceName, int portNumber) {
        if (!BluetoothAdapter.checkBluetoothAddress(deviceName)) {
            return GpCom.ERROR_CODE.INVALID_BLUETOOTH_ADDRESS.ordinal();
        }
        address = deviceName;
        sendConnectStatus(printerId, STATE_CONNECTED);
        return GpCom.ERROR_CODE.SUCCESS.ordinal();
    }

    @Override
    public void closePort(int printerId) {
        address = null;
        sendConnectStatus(printerId, STATE_NONE);
    }

    @Override
    public int getPrinterConnectStatus(int printerId) {
        return address == null ? STATE_NONE : STATE_CONNECTED;
    }

    @Override
    public int getPrinterCommandType(int printerId) {
        // Fixed at 1 (label) in this stub, while the real service reports the type of the printer
        // that is connected.
        return COMMAND_TYPE_LABEL;
    }

    /** 打印一张测试标签 */
    @Override
    public int printeTestPage(int printerId) {
        if (address == null) {
            return GpCom.ERROR_CODE.PORT_IS_NOT_OPEN.ordinal();
        }
        LabelCommand tsc = new LabelCommand();
        tsc.addSize(57, 60);
        tsc.addGap(0);
        tsc.addCls();
        tsc.addText(20, 20, LabelCommand.FONTTYPE.SIMPLIFIED_CHINESE, LabelCommand.ROTATION.ROTATION_0,
                LabelCommand.FONTMUL.MUL_1, LabelCommand.FONTMUL.MUL_1, "打印测试页");
        tsc.addPrint(1, 1);
        lastPrinted = GpUtils.ByteTo_byte(tsc.getCommand());
        return GpCom.ERROR_CODE.SUCCESS.ordinal();
    }

    /**
     * Empty in this stub, so no status broadcast ever follows this call, unlike the real service.
     */
    @Override
    public void queryPrinterStatus(int printerId, int timeout, int requestCode) {
    }

    @Override
    public int sendEscCommand(int printerId, String b64) {
        return print(b64);
    }

    @Override
    public int sendLabelCommand(int printerId, String b64) {
        return print(b64);
    }

    private int print(String b64) {
        if (address == null) {
            return GpCom.ERROR_CODE.PORT_IS_NOT_OPEN.ordinal();
        }
        lastPrinted = Base64.decode(b64, Base64.DEFAULT);
        return GpCom.ERROR_CODE.SUCCESS.ordinal();
    }

    /** 最后打印的指令字节，没打印过为 null */
    public byte[] getLastPrinted() {
        return lastPrinted;
    }

    /** 最后打印的指令按 GBK 解码的文字，没打印过为 null */
    public String getLastPrintedText() {
        return lastPrinted == null ? null : new String(lastPrinted, GBK);
    }
}
