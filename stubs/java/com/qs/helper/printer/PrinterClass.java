// Stand-in for the QS printer helper's PrinterClass (com.qs.helper.printer.PrinterClass), a vendor jar
// no Maven registry serves; the members the app calls on PrintService.pl.
package com.qs.helper.printer;

/**
 * 描述：蓝牙打印机连接
 */
public interface PrinterClass {

    /** 蓝牙是否已打开 */
    boolean IsOpen();

    /** 连接状态 */
    int getState();

    boolean connect(String mac);

    boolean disconnect();

    /** 发送原始字节 */
    boolean write(byte[] bytes);

    /** 发送文字（GBK） */
    boolean printText(String text);
}
