// Stand-in for the Gprinter SDK's AIDL service interface (com.gprinter.aidl.GpService), a vendor jar no
// Maven registry serves; the methods the app calls, as a plain Java interface.
package com.gprinter.aidl;

import android.os.RemoteException;

/**
 * 描述：打印服务接口。返回 int 的方法返回 GpCom.ERROR_CODE 的序号（0 成功），状态/类型方法除外。
 */
public interface GpService {

    /** 打开端口；portType 4 为蓝牙，deviceName 为蓝牙地址 */
    int openPort(int printerId, int portType, String deviceName, int portNumber) throws RemoteException;

    void closePort(int printerId) throws RemoteException;

    /** 0 未连接，2 连接中，3 已连接 */
    int getPrinterConnectStatus(int printerId) throws RemoteException;

    /** 0 小票(ESC)，1 标签(TSC) */
    int getPrinterCommandType(int printerId) throws RemoteException;

    int printeTestPage(int printerId) throws RemoteException;

    /** 查询打印机实时状态（真实服务以广播 device.real.status 回报） */
    void queryPrinterStatus(int printerId, int timeout, int requestCode) throws RemoteException;

    /** base64 编码的 ESC/POS 指令 */
    int sendEscCommand(int printerId, String b64) throws RemoteException;

    /** base64 编码的 TSPL 标签指令 */
    int sendLabelCommand(int printerId, String b64) throws RemoteException;
}
