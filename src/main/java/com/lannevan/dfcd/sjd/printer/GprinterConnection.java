package com.lannevan.dfcd.sjd.printer;

import android.content.Context;

import com.gprinter.aidl.GpService;
import com.gprinter.service.GpPrintService;

/**
 * 描述：佳博打印服务的连接（单例）。getInstance() 不需要 Context，也不绑定服务；
 * 由 MApplication 调用 bind(Context) 绑定后 getService() 才不为 null。
 */
public class GprinterConnection {

    private static final GprinterConnection instance = new GprinterConnection();

    private GpService service;

    private GprinterConnection() {
    }

    public static GprinterConnection getInstance() {
        return instance;
    }

    /** 绑定打印服务 */
    public void bind(Context context) {
        service = new GpPrintService(context);
    }

    /** 打印服务，未绑定时为 null */
    public GpService getService() {
        return service;
    }
}
