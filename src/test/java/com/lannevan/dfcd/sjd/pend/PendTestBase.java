package com.lannevan.dfcd.sjd.pend;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.ListView;
import android.widget.RadioGroup;

import com.alibaba.fastjson.JSONObject;
import com.gprinter.service.GpPrintService;
import com.lannevan.dfcd.sjd.AppTestBase;
import com.lannevan.dfcd.sjd.R;
import com.lannevan.dfcd.sjd.activity.main.MainActivity;
import com.lannevan.dfcd.sjd.activity.mine.DyszActivity;
import com.lannevan.dfcd.sjd.activity.order.OrderActivity;
import com.lannevan.dfcd.sjd.activity.pend.PendDdssActivity;
import com.lannevan.dfcd.sjd.activity.pend.PendSsjgActivity;
import com.lannevan.dfcd.sjd.activity.pend.ZppsActivity;
import com.lannevan.dfcd.sjd.printer.GprinterConnection;

import java.time.Duration;

/** Shared steps of the pending-order tests: orders, pager tabs, the printer, the search form. */
abstract class PendTestBase extends AppTestBase {

    protected JSONObject order(int id) {
        return stored("orders", "id", id);
    }

    /** Taps a tab of the home screen's pending-orders pager and lets the page scroll settle. */
    protected static void showTab(MainActivity main, int tab) {
        RadioGroup rg = main.findViewById(R.id.rg_pend_layout);
        click(rg.getChildAt(tab));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    protected static ListView listOf(Fragment f, int id) {
        return f.getView().findViewById(id);
    }

    protected static GpPrintService printer() {
        return (GpPrintService) GprinterConnection.getInstance().getService();
    }

    /**
     * On the printer settings screen: searches, lets the Bluetooth adapter report the given
     * printers (name, address pairs) as found, and picks the one at {@code pick} in the list shown.
     */
    protected static ListView searchAndPick(DyszActivity dysz, int pick, String... nameAddress) {
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        shadowOf(adapter).setEnabled(true);
        click(dysz.findViewById(R.id.ll_lydyj));
        assertTrue(adapter.isDiscovering());
        for (int i = 0; i < nameAddress.length; i += 2) {
            BluetoothDevice device = adapter.getRemoteDevice(nameAddress[i + 1]);
            shadowOf(device).setName(nameAddress[i]);
            dysz.sendBroadcast(new Intent(BluetoothDevice.ACTION_FOUND).putExtra(BluetoothDevice.EXTRA_DEVICE, device));
            idle();
        }
        ListView list = popup().getContentView().findViewById(R.id.lv_bluetooth);
        shadowOf(list).populateItems();
        View item = list.getChildAt(pick);
        list.performItemClick(item, pick, list.getItemIdAtPosition(pick));
        idle();
        return list;
    }

    /** Ticks the item at {@code position} of a refund drawer's goods list. */
    protected static void tick(ListView goods, int position) {
        goods.performItemClick(row(goods, position), position, goods.getItemIdAtPosition(position));
        idle();
    }

    /** 订单 → 搜索 */
    protected PendDdssActivity openSearch(OrderActivity orders) {
        click(orders.findViewById(R.id.ll_orderSearch));
        return next(orders, PendDdssActivity.class);
    }

    protected PendSsjgActivity submit(PendDdssActivity form) {
        click(form.findViewById(R.id.btn_ddss));
        return next(form, PendSsjgActivity.class);
    }

    /** On the search results: 派单配送 on a row, pick the courier at {@code clerk}, 指派. */
    protected void assignCourier(PendSsjgActivity results, int position, int clerk) {
        ListView list = results.findViewById(R.id.lv_ssjg);
        click(row(list, position).findViewById(R.id.btn_xddjd));
        ZppsActivity zpps = next(results, ZppsActivity.class);
        ListView clerks = zpps.findViewById(R.id.lv_psy);
        waitUntil("couriers", () -> clerks.getAdapter() != null && clerks.getAdapter().getCount() == 3);
        click(row(clerks, clerk).findViewById(R.id.btn_psyCheck));
        assertEquals("已选定", text(row(clerks, clerk), R.id.btn_psyCheck));
        click(zpps.findViewById(R.id.btn_zpps));
        waitUntil("assigned", zpps::isFinishing);
        returnResult(results, zpps);
    }
}
