/*
 * Tests the order search form that opens from the orders screen. Each test sets filters, submits,
 * and then acts on the results screen, whose rows offer the same accept, print, cancel and return
 * actions as the pending lists. The form stays open under its results, so a test can change a
 * filter and submit again, and each submit opens a new results screen. Outcomes are checked on the
 * list and in the stored orders read through order(id).
 */
package com.lannevan.dfcd.sjd.pend;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.ListView;

import com.alibaba.fastjson.JSONObject;
import com.lannevan.dfcd.sjd.R;
import com.lannevan.dfcd.sjd.activity.mine.DyszActivity;
import com.lannevan.dfcd.sjd.activity.pend.PendDdssActivity;
import com.lannevan.dfcd.sjd.activity.pend.PendSsjgActivity;

import com.qs.helper.printer.BtPrinter;
import com.qs.helper.printer.PrintService;

import org.junit.Test;

/** 订单搜索：按状态、支付类型、日期筛选，在结果里接单、同意/不同意取消、退货 */
public class PendSearchTest extends PendTestBase {

    /**
     * Logs in, opens the orders screen and then its search form, which is where every test here
     * starts.
     */
    private PendDdssActivity openForm() {
        return openSearch(openOrders(login()));
    }

    private static ListView results(PendSsjgActivity results) {
        return results.findViewById(R.id.lv_ssjg);
    }

    @Test
    public void searchFiltersByNumberStatusPayTypeAndOrderDateAndAcceptsAFoundOrder() {
        PendDdssActivity form = openForm();
        View screen = form.getWindow().getDecorView();
        assertEquals("全部订单", text(screen, R.id.tv_ddzt));
        // With every filter at its default, the search returns all stored orders whose shopid is
        // 1.
        PendSsjgActivity all = submit(form);
        // The expected count comes from the store itself, so it follows the seeded orders rather
        // than a fixed number.
        long shopOrders = server.store().getJSONArray("orders").stream()
                .filter(o -> ((JSONObject) o).getIntValue("shopid") == 1).count();
        waitUntil("every order", () -> results(all).getAdapter() != null && results(all).getAdapter().getCount() == shopOrders);
        type(form, R.id.et_keys, "DD2026000003");
        waitForCodes(results(submit(form)), "DD2026000003");
        // The keyword field is cleared so that the filters set next are not also narrowed to that
        // one code.
        type(form, R.id.et_keys, "");

        pickFromSpinner(form.findViewById(R.id.ll_ddzt), "待受理");
        pickFromSpinner(form.findViewById(R.id.ll_zflx), "微信支付");
        // Start and end on the same day limit the search to orders placed that day. Together with
        // the status and pay type, this leaves only order 2.
        pickDate(form.findViewById(R.id.tv_xdrqStart), day("2026-12-17"));
        pickDate(form.findViewById(R.id.tv_xdrqEnd), day("2026-12-17"));
        assertEquals("待受理", text(screen, R.id.tv_ddzt));
        assertEquals("微信支付", text(screen, R.id.tv_zflx));
        assertEquals("2026-12-17", text(screen, R.id.tv_xdrqStart));

        PendSsjgActivity found = submit(form);
        ListView list = results(found);
        waitForCodes(list, "DD2026000002");
        View row = row(list, 0);
        assertEquals("等待接单", text(row, R.id.tv_type));
        assertEquals("赵老板", text(row, R.id.tv_userName));

        // 打印: no printer yet opens the printer settings; once one is picked, a tap connects and the next prints
        click(row.findViewById(R.id.btn_bhdy));
        assertEquals("打印机未连接！", lastToast());
        DyszActivity dysz = next(found, DyszActivity.class);
        searchAndPick(dysz, 0, "QS-5801", "00:11:22:33:44:55");
        click(dysz.findViewById(R.id.btn_back));
        click(row.findViewById(R.id.btn_bhdy));
        click(row.findViewById(R.id.btn_bhdy));
        // The printed text is read from the BtPrinter behind PrintService.pl, a different printer
        // path from the GpPrintService used by the pending tabs.
        assertTrue(((BtPrinter) PrintService.pl).getPrintedText().contains("订单编号 ：DD2026000002"));

        click(row.findViewById(R.id.btn_xddjd));
        // Acceptance is confirmed from the store. The accepted order no longer matches 待受理, so the
        // result list empties and shows the no-data toast.
        waitUntil("accepted", () -> order(2).getIntValue("status") == 2);
        waitForCodes(list);
        assertEquals("暂无退货订单数据！", lastToast());
    }

    @Test
    public void deliveryDatesFindDeliveredOrdersAndTickedItemsAreTakenBack() {
        PendDdssActivity form = openForm();
        // Delivery dates filter separately from order dates. This two-day range finds orders 11
        // and 12, both typed as returns with the state button shown.
        pickDate(form.findViewById(R.id.tv_psrqStart), day("2026-12-09"));
        pickDate(form.findViewById(R.id.tv_psrqEnd), day("2026-12-10"));
        PendSsjgActivity found = submit(form);
        ListView list = results(found);
        waitForCodes(list, "DD2026000011", "DD2026000012");
        View row = row(list, 0);
        assertEquals("退货", text(row, R.id.tv_type));
        assertEquals(View.VISIBLE, row.findViewById(R.id.btn_thState).getVisibility());

        click(row.findViewById(R.id.btn_thState));
        ListView goods = found.findViewById(R.id.right_drawer_layout).findViewById(R.id.lv_goods);
        assertEquals(2, goods.getAdapter().getCount());
        // Only the second of the two goods is ticked, so after agreement only child 1 has thflag 1
        // and child 0 keeps 0.
        tick(goods, 1);
        click(found.findViewById(R.id.btn_tksp_ty));
        waitUntil("return agreed", () -> "操作提交成功".equals(lastToast()));
        assertEquals(50, order(11).getIntValue("thstatus"));
        assertEquals(0, order(11).getJSONArray("children").getJSONObject(0).getIntValue("thflag"));
        assertEquals(1, order(11).getJSONArray("children").getJSONObject(1).getIntValue("thflag"));

        // the next order's decision starts with nothing ticked
        click(row(list, 1).findViewById(R.id.btn_thState));
        // Ticks do not carry over to the next order, so refusing order 12 with nothing ticked is
        // rejected and its thstatus stays -1.
        click(found.findViewById(R.id.btn_tksp_bty));
        assertEquals("至少要选择一个商品！", lastToast());
        assertEquals(-1, order(12).getIntValue("thstatus"));
    }

    @Test
    public void cancelRequestsFoundBySearchAreAgreedOrRefused() {
        PendDdssActivity form = openForm();
        pickFromSpinner(form.findViewById(R.id.ll_ddzt), "取消申请中");
        PendSsjgActivity found = submit(form);
        ListView list = results(found);
        waitForCodes(list, "DD2026000017", "DD2026000018");
        assertEquals("取消", text(row(list, 0), R.id.tv_type));
        // Agreeing to a found cancel request stores status 6 and refusing one stores status 7, the
        // same values as on the pending tab.
        click(row(list, 0).findViewById(R.id.btn_qxty));
        waitForCodes(list, "DD2026000018");
        assertEquals(6, order(17).getIntValue("status"));
        click(row(list, 0).findViewById(R.id.btn_qxbty));
        waitForCodes(list);
        assertEquals(7, order(18).getIntValue("status"));
    }

    @Test
    public void aSearchThatMatchesNothingSaysSo() {
        PendDdssActivity form = openForm();
        pickFromSpinner(form.findViewById(R.id.ll_ddzt), "待付款");
        pickFromSpinner(form.findViewById(R.id.ll_zflx), "微信支付");
        PendSsjgActivity found = submit(form);
        // Waiting for an adapter rather than for rows is what tells a finished empty search from
        // one still loading.
        waitUntil("no results", () -> results(found).getAdapter() != null);
        assertEquals(0, results(found).getAdapter().getCount());
        assertEquals("暂无退货订单数据！", lastToast());
    }
}
