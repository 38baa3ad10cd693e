// Stand-in for the QS printer helper's PrintService (com.qs.helper.printer.PrintService), a vendor jar no
// Maven registry serves; the app reads only its static printer connection, which the library holds.
package com.qs.helper.printer;

/**
 * 描述：打印服务，pl 为当前的打印机连接
 */
public class PrintService {

    public static PrinterClass pl = new BtPrinter();
}
