// Stand-in for the Gprinter SDK's GpCom (com.gprinter.command.GpCom), a vendor jar no Maven registry
// serves; written from the app's call sites only. The service returns ERROR_CODE ordinals.
package com.gprinter.command;

/**
 * 描述：打印服务的返回码
 */
public class GpCom {

    /** 顺序即返回值：SUCCESS 为 0 */
    public enum ERROR_CODE {
        SUCCESS, FAILED, TIMEOUT, INVALID_DEVICE_PARAMETERS, DEVICE_ALREADY_OPEN, INVALID_PORT_NUMBER,
        INVALID_IP_ADDRESS, INVALID_CALLBACK_OBJECT, BLUETOOTH_IS_NOT_SUPPORT, OPEN_BLUETOOTH,
        PORT_IS_NOT_OPEN, INVALID_BLUETOOTH_ADDRESS, PORT_IS_DISCONNECT
    }

    public static String getErrorText(ERROR_CODE code) {
        switch (code) {
            case SUCCESS:
                return "成功";
            case TIMEOUT:
                return "超时";
            case INVALID_DEVICE_PARAMETERS:
                return "设备参数无效";
            case DEVICE_ALREADY_OPEN:
                return "端口已打开";
            case INVALID_PORT_NUMBER:
                return "端口号无效";
            case INVALID_IP_ADDRESS:
                return "IP地址无效";
            case INVALID_CALLBACK_OBJECT:
                return "回调对象无效";
            case BLUETOOTH_IS_NOT_SUPPORT:
                return "不支持蓝牙";
            case OPEN_BLUETOOTH:
                return "请打开蓝牙";
            case PORT_IS_NOT_OPEN:
                return "端口未打开";
            case INVALID_BLUETOOTH_ADDRESS:
                return "蓝牙地址无效";
            case PORT_IS_DISCONNECT:
                return "端口连接已断开";
            default:
                return "失败";
        }
    }
}
