/*
 * Lets the user find a Bluetooth printer, connect to it through the shared GprinterConnection
 * service and watch its status. onCreate asks for Bluetooth to be turned on, registers two
 * broadcast receivers and starts a polling handler. Tapping the printer row starts discovery, and
 * gprinterReceive collects each found device into mDevicelist and shows or refreshes a popup list.
 * Picking a row reopens port 0 on that device's address. statusReceive then reports connection
 * progress, saves the device on success and decodes status replies to the poll. onDestroy
 * unregisters the receivers and stops the poll.
 */
package com.lannevan.dfcd.sjd.activity.mine;

import android.app.Activity;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.os.RemoteException;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.maning.mndialoglibrary.MProgressDialog;
import com.lannevan.dfcd.sjd.R;
import com.lannevan.dfcd.sjd.adapter.provider.GpBluetoothAdapter;
import com.lannevan.dfcd.sjd.base.SuperActivity;
import com.lannevan.dfcd.sjd.printer.GprinterConnection;
import com.lannevan.dfcd.sjd.printer.PrinterDvice;
import com.lannevan.dfcd.sjd.utils.DataUtil;
import com.lannevan.dfcd.sjd.utils.ToastUtil;

import java.util.ArrayList;
import java.util.List;

public class DyszActivity extends SuperActivity {

    private static final String TAG = "DyszActivity";
    @BindView(R.id.tv_title)
    TextView title;
    @BindView(R.id.btn_back)
    LinearLayout backBtn;
    @BindView(R.id.ll_lydyj)
    LinearLayout lydyj;
    @BindView(R.id.tv_lydyj)
    TextView lydyjTv;
    @BindView(R.id.ll_print_test)
    LinearLayout lydytest;
    @BindView(R.id.tv_print_page)
    TextView tvPrintStatusPage;
    @BindView(R.id.tv_print_box)
    TextView tvPrintStatusBox;
    private List<PrinterDvice> mDevicelist;
    private BluetoothAdapter bluetoothAdapter;
    private PopupWindow pw;
    /**
     * Every service call in this screen goes through this one connection object; the code calls
     * getService() afresh each time rather than caching the service.
     */
    private GprinterConnection connect = GprinterConnection.getInstance();
    private static final int REQUEST_PRINT_RECEIPT = 0xFC;
    private static final int REQUEST_PRINT_LABEL = 0xFD;
    private static final int MAIN_QUERY_PRINTER_STATUS = 0xFE;
    /**
     * Polling loop. Each pass sends a status query tagged MAIN_QUERY_PRINTER_STATUS, so
     * statusReceive can pick out the reply. It then reschedules itself with message 1, which
     * onDestroy removes. The reschedule also runs when a pass throws, so the polling goes on.
     */
    private Handler mHandle = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            try {
                connect.getService().queryPrinterStatus(0, 500, MAIN_QUERY_PRINTER_STATUS);
                int res = connect.getService().getPrinterConnectStatus(0);
                Log.i("----------", "res is : " + res);
                // Status 3 is the same value statusReceive treats as a successful connection, so
                // the label is corrected even if that broadcast was missed.
                if (res==3){
                    lydyjTv.setText("已连接");
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            mHandle.sendEmptyMessageDelayed(1, 3000);
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initBlueService();
    }

    /**
     * Nothing is written to outState and the superclass is not called, so the default saved
     * instance state is not kept.
     */
    @Override
    protected void onSaveInstanceState(Bundle outState) {

    }

    @Override
    protected void initData() {
        super.initData();

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_dysz;
    }

    /**
     * Both receivers are registered here. gprinterReceive is unregistered in onDestroy;
     * statusReceive is unregistered after a successful connection, or in onDestroy if still
     * registered.
     */
    private void initBlueService() {
        bluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
        if (!bluetoothAdapter.isEnabled()) {
            //蓝牙没打开，让用户打开蓝牙
            Intent intent = new Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE);
            // Request code 1 is the case onActivityResult checks to start discovery once the user
            // has turned Bluetooth on.
            startActivityForResult(intent, 1);
        }
        //注册蓝牙收到通知
        IntentFilter f = new IntentFilter();
        IntentFilter states = new IntentFilter();
        // These two actions feed statusReceive: connection progress, and the replies to the status
        // queries sent by mHandle.
        states.addAction("action.connect.status");
        states.addAction("device.real.status");
        // Found-device and discovery-finished events feed gprinterReceive, which builds the device
        // list.
        f.addAction(BluetoothDevice.ACTION_FOUND);
        f.addAction(BluetoothAdapter.ACTION_DISCOVERY_FINISHED);
        registerReceiver(gprinterReceive, f);
        registerReceiver(statusReceive, states);
        // The first status query runs one second after start; mHandle then repeats every three
        // seconds.
        mHandle.sendEmptyMessageDelayed(1, 1000);
    }

    @Override
    protected void codeLogic() {
        super.codeLogic();
        title.setText("打印设置");
        backBtn.setVisibility(View.VISIBLE);
        // Both receivers and the popup adapter read and change this list; popup rows are indexes
        // into it.
        mDevicelist = new ArrayList<>();
    }

    @OnClick({R.id.ll_lydyj, R.id.btn_back,R.id.ll_print_test})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_lydyj:
                // Discovery results arrive asynchronously in gprinterReceive. The progress dialog
                // stays up until the first device is found or discovery finishes.
                bluetoothAdapter.startDiscovery();
                MProgressDialog.showProgress(this);
                break;
            case R.id.btn_back:
                activityFinish();
                break;
            case R.id.ll_print_test:
                try {
                    // Without a bound service there is nothing to print to, so the tap is ignored.
                    if(connect.getService()==null){
                        return;
                    }
                    int res = connect.getService().printeTestPage(0);
                    Log.i("------", res + "");
                } catch (RemoteException e) {
                    e.printStackTrace();
                }
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // A cancelled enable-Bluetooth request ends here, so no discovery is started.
        if (resultCode != Activity.RESULT_OK) {
            return;
        }
        //开始搜索蓝牙设备
        switch (requestCode) {
            case 1:
                if (null != bluetoothAdapter) {
                    bluetoothAdapter.startDiscovery();
                }
                break;
        }
    }

    /**
     * 显示蓝牙设备
     */
    GpBluetoothAdapter myBluetoothAdapter = null;

    /**
     * Builds a popup listing mDevicelist. The adapter is kept in myBluetoothAdapter so later
     * discoveries can refresh the same list while the popup is open.
     */
    private void showBluetoothPop() {
        View contentView = LayoutInflater.from(this).inflate(R.layout.layout_bluetooth, null);
        ListView lvLeft = contentView.findViewById(R.id.lv_bluetooth);
        myBluetoothAdapter = new GpBluetoothAdapter(this, mDevicelist);
        lvLeft.setAdapter(myBluetoothAdapter);
        lvLeft.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // The row index is also stored in clickPosition so statusReceive can find the same
                // device when the connection succeeds.
                PrinterDvice device = mDevicelist.get(i);

                try {
                    Log.i("----", connect.getService()+"");
                    // Port 0 is closed first so a previous connection on that id is released
                    // before the new one is opened.
                    connect.getService().closePort(0);
                    int res = connect.getService().openPort(0, 4, device.deviceAddress, 0);
                    Log.i("---------", "res is : " + res);
                    // An openPort result of 0 counts as success here, and the device name and
                    // address are saved through DataUtil under STGYS/bt_name and bt_addr.
                    if (res == 0) {
                        DataUtil.setStringData(getApplicationContext(), "STGYS", "bt_name", device.deviceName);
                        DataUtil.setStringData(getApplicationContext(), "STGYS", "bt_addr", device.deviceAddress);
                    }
                    clickPosition = i;
                } catch (Exception ex) {
                    ex.printStackTrace();
                }

            }
        });
        // The popup is 80% of the screen width, for example 864 px on a 1080 px wide screen, and
        // as tall as its content.
        pw = new PopupWindow(contentView, (int) (getScreenWidth() * 0.8), ViewGroup.LayoutParams.WRAP_CONTENT);
        closePopupWindow();
        // A transparent background is set together with outside-touchable and focusable so that a
        // tap outside the list or Back closes the popup.
        pw.setBackgroundDrawable(new ColorDrawable(0x00000000));
        pw.setOutsideTouchable(true);
        pw.setFocusable(true);// menu菜单能够获取焦点
        //设置pop窗口出现时的屏幕背景
        final WindowManager.LayoutParams params = getWindow().getAttributes();
        // The activity window is dimmed to 70% while the popup is open; the dismiss listener puts
        // it back to full opacity.
        params.alpha = 0.7f;
        getWindow().setAttributes(params);
        pw.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                //当pop窗口消失时，清除屏幕背景。
                WindowManager.LayoutParams params = getWindow().getAttributes();
                params.alpha = 1f;
                getWindow().setAttributes(params);
            }
        });
        pw.setAnimationStyle(R.style.PopAnim);
        pw.showAtLocation(contentView, Gravity.CENTER, 0, 0);
    }

    /**
     * Handles service broadcasts. Connection states 2, 3 and 4 show a toast. Status replies are
     * only read when they carry this screen's request code.
     */
    private BroadcastReceiver statusReceive = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            try {
                String action = intent.getAction();
                if ("action.connect.status".equals(intent.getAction())) {
                    int type = intent.getIntExtra("connect.status", 0);
                    intent.getIntExtra("printer.id", 0);
                    Log.d("-------", "connect status " + type);
                    if (type == 2) {
                        ToastUtil.showMessage(getApplicationContext(), "正在连接设备，请稍后！");
                    } else if (type == 3) {
                        ToastUtil.showMessage(getApplicationContext(), "设备连接成功！");
                        //设备连接成功，关闭弹出框
                        closePopupWindow();
                        lydyjTv.setText("已连接");
                        // If no device was listed, the success is shown but nothing is saved and
                        // the receiver stays registered.
                        if (mDevicelist.size() == 0) return;
                        //获取设备
                        PrinterDvice device = mDevicelist.get(clickPosition);
                        //取消状态广播
                        unregisterReceiver(statusReceive);
                        //设置缓存已连接设备
                        DataUtil.setStringData(getApplicationContext(), "STGYS", "bt_name", device.deviceName);
                        DataUtil.setStringData(getApplicationContext(), "STGYS", "bt_addr", device.deviceAddress);
                    } else if (type == 4) {
                        ToastUtil.showMessage(getApplicationContext(), "不支持的设备！");
                    }
                } else if ("device.real.status".equals(action)) {
                    int requestCode = intent.getIntExtra("action.printer.request_code", -1);
                    if (requestCode == MAIN_QUERY_PRINTER_STATUS) {
                        // A missing status extra defaults to 16, which decodes as the
                        // query-timeout bit alone.
                        int status = intent.getIntExtra("action.printer.real.status", 16);
                        String str;
                        if (status == 0) {
                            str = "打印机正常";
                        } else {
                            // Each set bit appends its text in order 1, 2, 4, 8, 16. For example,
                            // status 6 (2|4) gives "打印机 缺纸开盖" (out of paper, cover open).
                            str = "打印机 ";
                            if ((byte) (status & 1) > 0) {
                                str = str + "脱机,正在重连";
                            }
                            if ((byte) (status & 2) > 0) {
                                str = str + "缺纸";
                            }
                            if ((byte) (status & 4) > 0) {
                                str = str + "开盖";
                            }
                            if ((byte) (status & 8) > 0) {
                                str = str + "出错";
                            }
                            if ((byte) (status & 0x10) > 0) {
                                str = str + "查询超时";
                            }
                        }
                        Log.i("-------", "str is : " + str);
                    }
                }
            } catch (Exception ex) {

            }
        }
    };
    /**
     * Receives discovery events. Each found device is added once per address, and the popup is
     * created on the first find or refreshed afterwards.
     */
    private BroadcastReceiver gprinterReceive = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            Log.i("-----------", action);
            //找到设备
            if (BluetoothDevice.ACTION_FOUND.equals(action)) {
                BluetoothDevice device = intent.getParcelableExtra(BluetoothDevice.EXTRA_DEVICE);
                String btName = device.getName();
                // Devices with no or an empty name are listed as "未知设备" (unknown device).
                if (btName == null || "".equals(btName)) btName = "未知设备";
                //判断已搜到里只添加一个设备
                for (int i = 0; i < mDevicelist.size(); i++) {
                    PrinterDvice spDevice = mDevicelist.get(i);
                    if (device.getAddress().equals(spDevice.deviceAddress)) {
                        // 出现重复删除该项
                        mDevicelist.remove(i);
                    }
                }
                mDevicelist.add(new PrinterDvice(btName, device.getAddress()));
                // A new popup is built when none exists or it was dismissed; otherwise the open
                // popup's adapter is refreshed in place.
                if (pw == null || !pw.isShowing()) {
                    //弹出设备选择框
                    showBluetoothPop();
                } else {
                    //更新设备列表
                    myBluetoothAdapter.notifyDataChange(mDevicelist);
                }
                // The progress dialog closes as soon as the first device is found, even though
                // discovery continues.
                MProgressDialog.dismissProgress();
            }
            else if (BluetoothAdapter.ACTION_DISCOVERY_FINISHED.equals(action)) {
                //蓝牙搜索完毕
                MProgressDialog.dismissProgress();
                bluetoothAdapter.cancelDiscovery();
            }
        }
    };
    /**
     * Index of the row last tapped in the popup, used by statusReceive to save the connected
     * device; it stays 0 until a row is tapped.
     */
    private int clickPosition = 0;

    /**
     * Returns the default display's width in pixels, used to size the popup.
     */
    public int getScreenWidth() {
        DisplayMetrics dm = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(dm);
        return dm.widthPixels;
    }

    /**
     * 关闭弹出窗口
     */
    private void closePopupWindow() {
        if (pw != null && pw.isShowing()) {
            pw.dismiss();
            // Clearing pw makes gprinterReceive build a fresh popup on the next found device.
            pw = null;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // gprinterReceive is registered in every onCreate, so it is unregistered unconditionally.
        unregisterReceiver(gprinterReceive);
        try {
            unregisterReceiver(statusReceive);
        } catch (IllegalArgumentException e) {
            // Already unregistered after a successful connection.
        }
        // Removing the pending message breaks the self-rescheduling chain in mHandle, so no status
        // query runs after the screen is gone.
        mHandle.removeMessages(1);
    }
}
