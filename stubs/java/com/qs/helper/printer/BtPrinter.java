// Stand-in for the QS printer helper's Bluetooth printer connection, a vendor jar no Maven registry
// serves. The printer (a device) is not rebuilt: it is open while Bluetooth is on, connects to any valid
// address and keeps what is sent to it, so a run can read what was printed.
package com.qs.helper.printer;

import android.bluetooth.BluetoothAdapter;

import java.io.ByteArrayOutputStream;
import java.nio.charset.Charset;

/**
 * 描述：蓝牙打印机连接（进程内）。connect 给了蓝牙地址后状态为 3（已连接），收到的字节都保存下来。
 */
public class BtPrinter implements PrinterClass {

    private static final Charset GBK = Charset.forName("GBK");

    private String address;
    private final ByteArrayOutputStream printed = new ByteArrayOutputStream();

    @Override
    public boolean IsOpen() {
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        return adapter != null && adapter.isEnabled();
    }

    /** 0：未连接，3：已连接 */
    @Override
    public int getState() {
        return address == null ? 0 : 3;
    }

    @Override
    public boolean connect(String mac) {
        if (!BluetoothAdapter.checkBluetoothAddress(mac)) {
            return false;
        }
        address = mac;
        return true;
    }

    @Override
    public boolean disconnect() {
        address = null;
        return true;
    }

    @Override
    public boolean write(byte[] bytes) {
        if (address == null) {
            return false;
        }
        printed.write(bytes, 0, bytes.length);
        return true;
    }

    @Override
    public boolean printText(String text) {
        return write(text.getBytes(GBK));
    }

    /** 已打印的内容按 GBK 解码的文字 */
    public String getPrintedText() {
        return new String(printed.toByteArray(), GBK);
    }
}
