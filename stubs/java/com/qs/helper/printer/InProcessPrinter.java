// Stand-in for a QS Bluetooth printer behind com.qs.helper.printer.PrinterClass (vendor jar, no Maven
// registry serves it). The device is not rebuilt: it accepts what is sent and keeps it readable.
package com.qs.helper.printer;

import android.bluetooth.BluetoothAdapter;

import java.io.ByteArrayOutputStream;
import java.nio.charset.Charset;

/**
 * 描述：进程内的打印机：connect 给了蓝牙地址即为已连接(3)，连接后收到的字节都保存下来。
 * 用法：PrintService.pl = new InProcessPrinter();
 */
public class InProcessPrinter implements PrinterClass {

    private static final Charset GBK = Charset.forName("GBK");

    private String address;
    private final ByteArrayOutputStream sent = new ByteArrayOutputStream();

    @Override
    public boolean IsOpen() {
        return true;
    }

    @Override
    public int getState() {
        return address == null ? 0 : STATE_CONNECTED;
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
        sent.write(bytes, 0, bytes.length);
        return true;
    }

    @Override
    public boolean printText(String text) {
        return write(text.getBytes(GBK));
    }

    /** 连接后收到的全部字节 */
    public byte[] getSent() {
        return sent.toByteArray();
    }

    /** 收到的全部字节按 GBK 解码的文字 */
    public String getSentText() {
        return new String(sent.toByteArray(), GBK);
    }
}
