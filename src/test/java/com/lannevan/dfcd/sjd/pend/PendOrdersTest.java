/*
 * Drives the home screen's pending-order pager tab by tab and checks each list it shows, along
 * with the stored order fields that each tap changes, which are read back through order(id). Tab 0
 * lists new orders to accept. Tab 1 lists accepted orders to print and hand over. Tab 2 lists
 * orders awaiting delivery, and tab 3 lists cancel and return requests. Several tests then open
 * the orders screen's search or refund lists to see the same orders from there, so the checks
 * cover every screen the same stored order reaches.
 */
package com.lannevan.dfcd.sjd.pend;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.ListView;

import com.alibaba.fastjson.JSONObject;
import com.lannevan.dfcd.sjd.R;
import com.lannevan.dfcd.sjd.activity.main.MainActivity;
import com.lannevan.dfcd.sjd.activity.mine.DyszActivity;
import com.lannevan.dfcd.sjd.activity.mine.MineActivity;
import com.lannevan.dfcd.sjd.activity.order.OrderActivity;
import com.lannevan.dfcd.sjd.activity.pend.PendDdssActivity;
import com.lannevan.dfcd.sjd.activity.pend.PendSsjgActivity;
import com.lannevan.dfcd.sjd.activity.pend.ZppsActivity;
import com.lannevan.dfcd.sjd.fragment.order.OrderRefundFragment;
import com.lannevan.dfcd.sjd.fragment.pend.PendPsdFragment;
import com.lannevan.dfcd.sjd.fragment.pend.PendTkdFragment;
import com.lannevan.dfcd.sjd.fragment.pend.PendXddAccFragment;
import com.lannevan.dfcd.sjd.fragment.pend.PendXddFragment;
import com.lannevan.dfcd.sjd.utils.DataUtil;

import java.time.Duration;

import org.junit.Test;

/** 首页待处理订单：新订单接单、打印交接、打印设置、待配送、取消/退货申请 */
public class PendOrdersTest extends PendTestBase {

    @Test
    public void newOrdersAreListedAndAcceptMovesOneToTheAcceptedTab() {
        MainActivity main = login();
        ListView xdd = listOf(PendXddFragment.getInstance(), R.id.lv_xdd);
        // The codes are waited for in row order, so row 0 checked below is order DD2026000002, and
        // order(2) is its stored record.
        waitForCodes(xdd, "DD2026000002", "DD2026000001", "DD2026000003");
        View row = row(xdd, 0);
        assertEquals("赵老板", text(row, R.id.tv_userName));
        assertEquals("13600000002", text(row, R.id.tv_userPhone));
        assertEquals("加急配送", text(row, R.id.tv_order_type));
        // The amounts are formatted per field: ¥315.8 drops the trailing zero, ¥315.80 keeps two
        // decimals and ¥284 shows none, so each assertion pins that field's own format.
        assertEquals("商品（3）", text(row, R.id.tv_childCount));
        assertEquals("¥315.8", text(row, R.id.tv_xjMoney));
        assertEquals("¥315.80", text(row, R.id.tv_sjzfMoney));
        assertEquals("¥284", text(row, R.id.tv_yjsyMoney));
        ListView goods = row.findViewById(R.id.lv_goods);
        // The nested goods list has one row per item, matching the count of 3 in the 商品 label
        // above.
        assertEquals(3, goods.getAdapter().getCount());

        // Accepting removes the order from the new list at once, and the other two keep their
        // order.
        click(row.findViewById(R.id.btn_xddjd));
        waitForCodes(xdd, "DD2026000001", "DD2026000003");
        assertEquals("该订单接单成功", lastToast());
        // The store now holds status 2 for order 2, and the accepted tab lists it first, ahead of
        // orders 4 and 5.
        assertEquals(2, order(2).getIntValue("status"));

        // the accepted tab shows it as soon as it is shown
        showTab(main, 1);
        waitForCodes(listOf(PendXddAccFragment.getInstance(), R.id.lv_xdd), "DD2026000002", "DD2026000004", "DD2026000005");
    }

    @Test
    public void anAcceptedOrderIsPrintedOnTheConnectedPrinterAndHandedOver() {
        MainActivity main = login();
        showTab(main, 1);
        ListView acc = listOf(PendXddAccFragment.getInstance(), R.id.lv_xdd);
        waitForCodes(acc, "DD2026000004", "DD2026000005");

        // no printer yet: the screen says so and opens the printer settings
        click(row(acc, 0).findViewById(R.id.btn_xddjd));
        // With no printer connected, the hand-over button only toasts and opens printer settings,
        // and the order stays listed.
        assertEquals("打印机未连接！", lastToast());
        DyszActivity dysz = next(main, DyszActivity.class);
        // Nothing has reached the print service yet, so this null shows that the first tap printed
        // nothing.
        assertNull(printer().getLastPrinted());
        // Index 0 picks the only printer reported. Connecting finishes later, so the next line
        // waits on the status label.
        searchAndPick(dysz, 0, "GP-2120TU", "00:11:22:33:44:55");
        waitUntil("connected", () -> "已连接".equals(text(dysz.getWindow().getDecorView(), R.id.tv_lydyj)));
        click(dysz.findViewById(R.id.btn_back));
        // Back finishes the settings screen, and the printer stays connected for the next tap on
        // the pending list.
        assertTrue(dysz.isFinishing());

        click(row(acc, 0).findViewById(R.id.btn_xddjd));
        // The second tap prints and hands over, so order 4 leaves the accepted list and only order
        // 5 remains.
        waitForCodes(acc, "DD2026000005");
        assertEquals("该订单接单成功", lastToast());
        JSONObject o = order(4);
        // Hand-over stores status 4, and the first child item gets a lot number of exactly 13
        // digits.
        assertEquals(4, o.getIntValue("status"));
        assertTrue(o.getJSONArray("children").getJSONObject(0).getString("lotnum").matches("\\d{13}"));
        // one label per unit: the last one is the second item, 2 of 2
        String label = printer().getLastPrintedText();
        // Only the last label is read, and each fragment is checked on its own, so the layout
        // between fragments does not matter.
        for (String part : new String[]{"SIZE 57 mm,60 mm", "订单编号：DD2026000004", "发货人: 鲜丰食品供应商",
                "客户名称：孙老板", "联系方式：13600000004", "浙江省 绍兴市 越城区 文一路4号 十足便利店4号店",
                "伊利纯牛奶250ml*24盒", "当前第（2)件，共 2 件", "PRINT 1,1"}) {
            // The failure message carries the whole label text, so a failed run shows what was
            // actually printed.
            assertTrue(part + " in " + label, label.contains(part));
        }
    }

    @Test
    public void printerSettingsListTheFoundPrintersConnectOneAndPrintATestPage() {
        MainActivity main = login();
        MineActivity mine = openMine(main);
        // Printer settings are reached here from the 我的 screen rather than through a failed print.
        click(mine.findViewById(R.id.ll_dysz));
        DyszActivity dysz = next(mine, DyszActivity.class);
        View screen = dysz.getWindow().getDecorView();
        assertEquals("打印设置", text(screen, R.id.tv_title));

        // Two printers are reported as name and address pairs, and index 1 picks the second, so
        // the saved name and address must come from the second pair.
        ListView found = searchAndPick(dysz, 1, "GP-2120TU", "00:11:22:33:44:55", "GP-3120TL", "66:77:88:99:AA:BB");
        assertEquals(2, found.getAdapter().getCount());
        assertEquals("GP-3120TL", text(row(found, 1), R.id.item_text));
        waitUntil("connected", () -> "已连接".equals(text(screen, R.id.tv_lydyj)));
        assertEquals("设备连接成功！", lastToast());
        // The chosen printer is saved in the STGYS preferences under bt_name and bt_addr. Reading
        // with an empty default makes an unsaved value fail the comparison.
        assertEquals("GP-3120TL", DataUtil.getStringData(dysz, "STGYS", "bt_name", ""));
        assertEquals("66:77:88:99:AA:BB", DataUtil.getStringData(dysz, "STGYS", "bt_addr", ""));

        // The test page goes through the same print service whose last text is read back.
        click(dysz.findViewById(R.id.ll_print_test));
        assertTrue(printer().getLastPrintedText().contains("打印测试页"));
    }

    @Test
    public void awaitingDeliveryIsListedAndACourierIsAssignedThroughTheSearch() {
        MainActivity main = login();
        showTab(main, 2);
        ListView psd = listOf(PendPsdFragment.getInstance(), R.id.lv_psd);
        // Tab 2 lists five orders. Row 1, order 8, has its own assign button hidden, so it is
        // assigned through the order search instead.
        waitForCodes(psd, "DD2026000006", "DD2026000008", "DD2026000007", "DD2026000009", "DD2026000010");
        assertEquals(View.GONE, row(psd, 1).findViewById(R.id.btn_psdps).getVisibility());

        OrderActivity orders = openOrders(main);
        PendDdssActivity form = openSearch(orders);
        // Filtering by 待配送 narrows the results to orders 8 and 7, in that order, each with the
        // 等待派单 type label.
        pickFromSpinner(form.findViewById(R.id.ll_ddzt), "待配送");
        PendSsjgActivity results = submit(form);
        ListView found = results.findViewById(R.id.lv_ssjg);
        waitForCodes(found, "DD2026000008", "DD2026000007");
        assertEquals("等待派单", text(row(found, 0), R.id.tv_type));
        // Row 0, order 8, gets the courier at position 1 of the three offered.
        assignCourier(results, 0, 1);
        // Once assigned, the order drops out of the 待配送 results, and the store shows status 8 with
        // the courier's name.
        waitForCodes(found, "DD2026000007");
        assertEquals("该订单指派成功", lastToast());
        JSONObject o = order(8);
        assertEquals(8, o.getIntValue("status"));
        assertEquals("李师傅", o.getString("clerkname"));

        // the orders' 进行中 tab shows the courier once it is shown again
        click(orders.findViewById(R.id.rb_order_arbitrate));
        // Switching away and back makes the 进行中 list load again. Each one-second idle lets the tab
        // change settle before the next click.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        click(orders.findViewById(R.id.rb_order_under));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        ListView under = orders.findViewById(R.id.lv_under);
        // The list may still be loading, so the wait checks for an adapter first and then finds
        // order 8 by its code, not by a fixed row.
        waitUntil("courier shown", () -> under.getAdapter() != null && codes(under).contains("DD2026000008")
                && "配送员：李师傅".equals(text(row(under, codes(under).indexOf("DD2026000008")), R.id.tv_psyUser)));
    }

    /** The waiting list's own join to 指派配送 (its button is hidden): no courier picked fails, a picked one is set. */
    @Test
    public void assigningWithoutAPickedCourierFailsAndTheWaitingListJoinAssignsToo() {
        MainActivity main = login();
        showTab(main, 2);
        ListView psd = listOf(PendPsdFragment.getInstance(), R.id.lv_psd);
        waitForCodes(psd, "DD2026000006", "DD2026000008", "DD2026000007", "DD2026000009", "DD2026000010");
        // The hidden button's handler is called directly with order id "7", which opens the
        // courier screen from the home activity.
        PendPsdFragment.getInstance().intentPsdAct("7");
        ZppsActivity zpps = next(main, ZppsActivity.class);
        ListView clerks = zpps.findViewById(R.id.lv_psy);
        // Couriers load later, so the test waits until the screen offers all three.
        waitUntil("couriers", () -> clerks.getAdapter() != null && clerks.getAdapter().getCount() == 3);
        assertEquals("张师傅", text(row(clerks, 0), R.id.tv_psyName));

        // Assigning with no courier picked only toasts, and the stored status stays 4.
        click(zpps.findViewById(R.id.btn_zpps));
        assertEquals("请选择配送员！", lastToast());
        assertEquals(4, order(7).getIntValue("status"));

        // After courier 0 is picked, assigning succeeds and the screen finishes. returnResult then
        // hands its result to the home activity before the store is checked.
        click(row(clerks, 0).findViewById(R.id.btn_psyCheck));
        click(zpps.findViewById(R.id.btn_zpps));
        waitUntil("assigned", zpps::isFinishing);
        returnResult(main, zpps);
        assertEquals(8, order(7).getIntValue("status"));
        assertEquals("张师傅", order(7).getString("clerkname"));
    }

    @Test
    public void cancelAndReturnRequestsAreAgreedOrRefused() {
        MainActivity main = login();
        showTab(main, 3);
        // Tab 3's fragment holds both the cancel list and the return list, switched by its own
        // radio buttons.
        View tkd = PendTkdFragment.getInstance().getView();
        ListView qx = tkd.findViewById(R.id.lv_qxdd);
        waitForCodes(qx, "DD2026000017", "DD2026000018");
        // Agreeing to the first cancel request, order 17, removes it and stores status 6.
        click(row(qx, 0).findViewById(R.id.btn_qxty));
        waitForCodes(qx, "DD2026000018");
        assertEquals("操作提交成功", lastToast());
        assertEquals(6, order(17).getIntValue("status"));
        // Refusing the remaining request, order 18, empties the list and stores status 7.
        click(row(qx, 0).findViewById(R.id.btn_qxbty));
        waitForCodes(qx);
        assertEquals(7, order(18).getIntValue("status"));

        // a return request: tick one item in the drawer and agree
        click(tkd.findViewById(R.id.rb_second_thdd));
        ListView th = tkd.findViewById(R.id.lv_thdd);
        waitForCodes(th, "DD2026000021");
        // The state button opens a drawer with the order's goods. Only the ticked item is marked
        // for return.
        click(row(th, 0).findViewById(R.id.btn_thState));
        tick(tkd.findViewById(R.id.right_drawer_layout).findViewById(R.id.lv_goods), 0);
        click(tkd.findViewById(R.id.btn_tksp_ty));
        waitForCodes(th);
        // Agreement stores thstatus 50 and sets thflag 1 on the ticked first item.
        assertEquals(50, order(21).getIntValue("thstatus"));
        assertEquals(1, order(21).getJSONArray("children").getJSONObject(0).getIntValue("thflag"));

        // the orders tab's refund lists show the results
        OrderActivity orders = openOrders(main);
        click(orders.findViewById(R.id.rb_order_refund));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        View refund = OrderRefundFragment.getInstance().getView();
        // The refund fragment first lists order 17, agreed above, with order 19. The rb_third_bty
        // button switches to order 18, refused above, with order 20.
        waitForCodes(refund.findViewById(R.id.lv_qxdd), "DD2026000017", "DD2026000019");
        click(refund.findViewById(R.id.rb_third_bty));
        waitForCodes(refund.findViewById(R.id.lv_qxdd), "DD2026000018", "DD2026000020");
        click(refund.findViewById(R.id.rb_second_thdd));
        ListView returned = refund.findViewById(R.id.lv_thdd);
        // The default return state lists only order 24. The rb_third_yty button lists order 21
        // with order 22, and row 0 shows the agreed label.
        waitForCodes(returned, "DD2026000024");
        click(refund.findViewById(R.id.rb_third_yty));
        waitForCodes(returned, "DD2026000021", "DD2026000022");
        assertEquals("已同意", text(row(returned, 0), R.id.btn_thState));
    }

    @Test
    public void aReturnWithNoItemTickedIsNotSentAndARefusedOneShowsAsRefused() {
        // Setting order 26's thstatus to 0 before login makes it a pending return in the first
        // load, next to order 21.
        order(26).put("thstatus", 0);
        MainActivity main = login();
        showTab(main, 3);
        View tkd = PendTkdFragment.getInstance().getView();
        click(tkd.findViewById(R.id.rb_second_thdd));
        ListView th = tkd.findViewById(R.id.lv_thdd);
        waitForCodes(th, "DD2026000021", "DD2026000026");
        click(row(th, 0).findViewById(R.id.btn_thState));
        // Refusing with nothing ticked is rejected with a toast, and thstatus stays at 0.
        click(tkd.findViewById(R.id.btn_tksp_bty));
        assertEquals("至少要选择一个商品！", lastToast());
        assertEquals(0, order(21).getIntValue("thstatus"));

        tick(tkd.findViewById(R.id.right_drawer_layout).findViewById(R.id.lv_goods), 0);
        // Once an item is ticked the refusal goes through: order 21 leaves the list and stores
        // thstatus 52.
        click(tkd.findViewById(R.id.btn_tksp_bty));
        waitForCodes(th, "DD2026000026");
        assertEquals(52, order(21).getIntValue("thstatus"));
        // the next request starts with nothing ticked
        click(row(th, 0).findViewById(R.id.btn_thState));
        // Row 0 is now order 26, and the tick from order 21 is not carried over, so refusing is
        // rejected again.
        click(tkd.findViewById(R.id.btn_tksp_bty));
        assertEquals("至少要选择一个商品！", lastToast());
        assertEquals(0, order(26).getIntValue("thstatus"));
        OrderActivity orders = openOrders(main);
        click(orders.findViewById(R.id.rb_order_refund));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        View refund = OrderRefundFragment.getInstance().getView();
        click(refund.findViewById(R.id.rb_second_thdd));
        ListView returned = refund.findViewById(R.id.lv_thdd);
        waitForCodes(returned, "DD2026000024");
        click(refund.findViewById(R.id.rb_third_bty));
        // Refused return 21 appears under rb_third_bty alongside order 23, with the refused label
        // on its row.
        waitForCodes(returned, "DD2026000021", "DD2026000023");
        assertEquals("不同意", text(row(returned, 0), R.id.btn_thState));
    }
}
