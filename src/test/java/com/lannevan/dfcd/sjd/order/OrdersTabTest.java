/*
 * Tests the orders screen. Its four tabs are in progress, finished, refund and arbitration, and
 * each lists orders filtered by status. Clicking a tab moves the pager and slides an indicator,
 * and swiping the pager checks the matching tab. Rows fold and unfold their goods, dial the
 * contact and copy the order code. Some tests edit seeded orders in the server's store before
 * opening screens, and the lists are expected to reflect those edits. pickTab() and indicatorX()
 * together check that the pager and indicator follow each tab.
 */
package com.lannevan.dfcd.sjd.order;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.Transformation;
import android.widget.ListView;
import android.widget.RadioGroup;

import com.alibaba.fastjson.JSONObject;
import com.lannevan.dfcd.sjd.AppTestBase;
import com.lannevan.dfcd.sjd.R;
import com.lannevan.dfcd.sjd.activity.main.MainActivity;
import com.lannevan.dfcd.sjd.activity.order.OrderActivity;
import com.lannevan.dfcd.sjd.fragment.order.OrderArbitrateFragment;
import com.lannevan.dfcd.sjd.fragment.order.OrderRefundFragment;

import org.junit.Test;

/** 订单页：按状态浏览订单、拨打联系电话、复制订单编号 */
public class OrdersTabTest extends AppTestBase {

    private JSONObject order(String code) {
        // Returns the seeded order with this code. Tests put price or status values on it before a
        // screen loads and expect the lists to show them.
        return stored("orders", "code", code);
    }

    /** The indicator's x once its slide has ended. */
    private static float indicatorX(OrderActivity orders) {
        Animation slide = orders.findViewById(R.id.iv_category).getAnimation();
        Transformation t = new Transformation();
        // The first call starts the slide at time 0. The second, at 2^40 ms, lies far past any
        // duration, so the transformation holds the end state.
        slide.getTransformation(0, t);
        slide.getTransformation(1L << 40, t);
        float[] m = new float[9];
        t.getMatrix().getValues(m);
        // Index 2 of the 3x3 matrix values is the x translation.
        return m[2];
    }

    /** Picks a tab by its button and checks the pager and the indicator follow. */
    private static void pickTab(OrderActivity orders, int button, int page) {
        click(orders.findViewById(button));
        assertEquals(page, ((ViewPager) orders.findViewById(R.id.vp_order)).getCurrentItem());
        // Each of the four tabs takes a quarter of the screen width. On a 480 px screen, page 2
        // should put the indicator at 2 * 120 = 240, within half a pixel.
        int slot = orders.getResources().getDisplayMetrics().widthPixels / 4;
        assertEquals(page * slot, indicatorX(orders), 0.5f);
    }

    @Test
    public void eachTabListsTheOrdersOfItsState() {
        // Set before opening, so the first load sees it. The row shows price minus discount, 25.3
        // - 5.1 = 20.2.
        order("DD2026000006").put("price", 25.3);
        order("DD2026000006").put("discount", 5.1);
        OrderActivity orders = openOrders(login());

        // 进行中: status 3, 4 and 8, newest first; a row's goods fold and unfold
        ListView under = orders.findViewById(R.id.lv_under);
        // Codes are expected in exactly this order, which is the screen's newest-first order.
        waitForCodes(under, "DD2026000006", "DD2026000008", "DD2026000007", "DD2026000009", "DD2026000010");
        View first = row(under, 0);
        assertEquals("¥20.2", text(first, R.id.tv_sjzfMoney));
        ListView goods = first.findViewById(R.id.lv_goods);
        // The row's goods list has one entry per child item of the order.
        assertEquals(order("DD2026000006").getJSONArray("children").size(), goods.getAdapter().getCount());
        // Tapping a row's state bar hides its goods and relabels it. Rows fold independently, and
        // a second tap on the first row unfolds it.
        click(first.findViewById(R.id.ll_orderState));
        assertEquals(View.GONE, goods.getVisibility());
        assertEquals("展开", text(first, R.id.tv_orderState));
        // another row folds at its first tap too
        View second = row(under, 1);
        click(second.findViewById(R.id.ll_orderState));
        assertEquals(View.GONE, second.findViewById(R.id.lv_goods).getVisibility());
        click(first.findViewById(R.id.ll_orderState));
        assertEquals(View.VISIBLE, goods.getVisibility());
        assertEquals("收起", text(first, R.id.tv_orderState));

        // 已完成: status 9 and 10
        pickTab(orders, R.id.rb_order_finish, 1);
        ListView finish = orders.findViewById(R.id.lv_finish);
        waitForCodes(finish, "DD2026000011", "DD2026000012", "DD2026000013", "DD2026000021", "DD2026000014",
                "DD2026000022", "DD2026000023", "DD2026000024", "DD2026000025", "DD2026000026", "DD2026000027");

        // 退单: cancelled orders, 已同意 (6) preselected, then 不同意 (7)
        pickTab(orders, R.id.rb_order_refund, 2);
        // The refund tab's fragment is a singleton, so its view is taken from getInstance() rather
        // than the activity.
        View refund = OrderRefundFragment.getInstance().getView();
        waitForCodes(refund.findViewById(R.id.lv_qxdd), "DD2026000019");
        // The cancelled row shows the order's cancel time.
        assertEquals("2026-12-11 11:00:00", text(row((ListView) refund.findViewById(R.id.lv_qxdd), 0), R.id.tv_qxTime));
        click(refund.findViewById(R.id.rb_third_bty));
        waitForCodes(refund.findViewById(R.id.lv_qxdd), "DD2026000020");
        // returned orders: 退货完成 (9) preselected, then 不同意 (52) and 已同意 (50)
        click(refund.findViewById(R.id.rb_second_thdd));
        // The 退货完成 option appears only once returned orders are selected.
        assertEquals(View.VISIBLE, refund.findViewById(R.id.rb_third_thwc).getVisibility());
        ListView returned = refund.findViewById(R.id.lv_thdd);
        waitForCodes(returned, "DD2026000024");
        // The state button's label follows the selected filter on the returned-orders list.
        assertEquals("退货完成", text(row(returned, 0), R.id.btn_thState));
        click(refund.findViewById(R.id.rb_third_bty));
        waitForCodes(returned, "DD2026000023");
        assertEquals("不同意", text(row(returned, 0), R.id.btn_thState));
        click(refund.findViewById(R.id.rb_third_yty));
        waitForCodes(returned, "DD2026000022");

        // 仲裁: pending, then processed
        pickTab(orders, R.id.rb_order_arbitrate, 3);
        View arbitrate = OrderArbitrateFragment.getInstance().getView();
        // The arbitration tab reuses the same view ids for its pending and processed lists.
        waitForCodes(arbitrate.findViewById(R.id.lv_qxdd), "DD2026000025");
        click(arbitrate.findViewById(R.id.rb_second_thdd));
        waitForCodes(arbitrate.findViewById(R.id.lv_thdd), "DD2026000026", "DD2026000027");

        // swiping the pager back checks the first button and slides the indicator home
        ((ViewPager) orders.findViewById(R.id.vp_order)).setCurrentItem(0);
        // Lets the pager's listener run before the radio group and indicator are checked.
        idle();
        assertEquals(R.id.rb_order_under, ((RadioGroup) orders.findViewById(R.id.rg_order_layout)).getCheckedRadioButtonId());
        assertEquals(0f, indicatorX(orders), 0.5f);
    }

    @Test
    public void aCancelAgreedOnThePendingTabShowsAmongCancelledOrders() {
        MainActivity main = login();
        // Opens the pending-cancellation list on the home screen.
        click(main.findViewById(R.id.rb_pend_tkd));
        ListView requests = main.findViewById(R.id.lv_qxdd);
        waitForCodes(requests, "DD2026000017", "DD2026000018");
        // Agreeing to the first request sets order 17 to status 6, the agreed-cancel state the
        // refund tab lists.
        click(row(requests, 0).findViewById(R.id.btn_qxty));
        waitUntil("order 17 cancelled", () -> order("DD2026000017").getIntValue("status") == 6);

        OrderActivity orders = openOrders(main);
        pickTab(orders, R.id.rb_order_refund, 2);
        waitForCodes(OrderRefundFragment.getInstance().getView().findViewById(R.id.lv_qxdd),
                "DD2026000017", "DD2026000019");
    }

    @Test
    public void aStateWithNoOrdersShowsTheEmptyMessage() {
        // Moving every in-progress order to status 10 leaves that tab with nothing to show.
        for (String code : new String[]{"DD2026000006", "DD2026000007", "DD2026000008", "DD2026000009", "DD2026000010"}) {
            order(code).put("status", 10);
        }
        OrderActivity orders = openOrders(login());
        ListView under = orders.findViewById(R.id.lv_under);
        // An empty result still sets an adapter, with a count of 0, and adds a toast.
        waitUntil("empty list", () -> under.getAdapter() != null && under.getAdapter().getCount() == 0);
        assertEquals("暂无进行中数据！", lastToast());
    }

    @Test
    public void theContactOpensTheDialerWithTheRowsNumber() {
        OrderActivity orders = openOrders(login());
        ListView under = orders.findViewById(R.id.lv_under);
        waitUntil("in-progress orders", () -> under.getAdapter() != null && under.getAdapter().getCount() > 0);
        click(row(under, 0).findViewById(R.id.ll_contact));
        Intent dial = shadowOf(orders).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        // The dial intent carries tel: followed by the first row's contact, which is order 6 since
        // it sorts first.
        assertEquals("tel:" + order("DD2026000006").getString("contact"), dial.getDataString());
    }

    @Test
    public void copyingPutsTheOrderNumberOnTheClipboard() {
        MainActivity main = login();
        ClipboardManager clipboard = (ClipboardManager) main.getSystemService(Context.CLIPBOARD_SERVICE);

        // a new order on the pending-orders tab
        ListView fresh = main.findViewById(R.id.lv_xdd);
        waitForCodes(fresh, "DD2026000002", "DD2026000001", "DD2026000003");
        // Row 1 of the pending list is DD2026000001, given the order 002, 001, 003 waited for
        // above.
        click(row(fresh, 1).findViewById(R.id.btn_bhfz));
        assertEquals("DD2026000001", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals("编号复制成功", lastToast());

        // an in-progress order on the orders tab
        OrderActivity orders = openOrders(main);
        ListView under = orders.findViewById(R.id.lv_under);
        waitUntil("in-progress orders", () -> under.getAdapter() != null && under.getAdapter().getCount() > 0);
        click(row(under, 0).findViewById(R.id.btn_bhfz));
        // The orders-tab copy button uses the same clipboard and replaces the previous clip.
        assertEquals("DD2026000006", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
    }
}
