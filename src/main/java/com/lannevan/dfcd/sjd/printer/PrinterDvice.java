/*
 * Pairs a device name with a device address as two public, mutable strings set by the constructor.
 */
package com.lannevan.dfcd.sjd.printer;

/**
 * 描述：搜索到的蓝牙打印机（名称、地址）
 */
public class PrinterDvice {

    public String deviceName;
    public String deviceAddress;

    public PrinterDvice(String deviceName, String deviceAddress) {
        this.deviceName = deviceName;
        this.deviceAddress = deviceAddress;
    }
}
