/*
 * Drives the supplier's statistics screens under Robolectric and checks each figure against
 * numbers rebuilt from the stub server's store. Each test opens the supplier home, taps a tile and
 * then works through date pickers, search buttons, popups and confirm dialogs, following each
 * screen into the next activity with next(). Because loading is asynchronous, every check first
 * polls through waitText, waitRows or waitUntil. Only after the awaited value appears does the
 * test read sibling views directly. Expected values come from mine, filter, couponUsers,
 * packageOrders and ordersByDay, which read the same JSON arrays the server answers from, limited
 * to one shop.
 */
package com.lannevan.dfcd.sjd.stats;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.lannevan.dfcd.sjd.AppTestBase;
import com.lannevan.dfcd.sjd.R;
import com.lannevan.dfcd.sjd.activity.provider.CxfxActivity;
import com.lannevan.dfcd.sjd.activity.provider.CxfxSearchActivity;
import com.lannevan.dfcd.sjd.activity.provider.CxfxYhjActivity;
import com.lannevan.dfcd.sjd.activity.provider.CxfxZhspActivity;
import com.lannevan.dfcd.sjd.activity.provider.DhtzActivity;
import com.lannevan.dfcd.sjd.activity.provider.DhtzSearchActivity;
import com.lannevan.dfcd.sjd.activity.provider.JszdActivity;
import com.lannevan.dfcd.sjd.activity.provider.JszdDetailActivity;
import com.lannevan.dfcd.sjd.activity.provider.OrderXltjActivity;
import com.lannevan.dfcd.sjd.activity.provider.ProviderActivity;
import com.lannevan.dfcd.sjd.activity.provider.RddXltjActivity;
import com.lannevan.dfcd.sjd.activity.provider.ShglActivity;
import com.lannevan.dfcd.sjd.activity.provider.SpxlActivity;
import com.lannevan.dfcd.sjd.activity.provider.YhjmxActivity;
import com.lannevan.dfcd.sjd.activity.provider.ZhspmxActivity;
import com.lannevan.dfcd.sjd.fragment.provider.CxfxZhspFragment;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.function.Predicate;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * 描述：运营 → 促销分析、订单销量、商品销量、结算账单、到货通知、商户管理，从登录起走真实页面；
 * 数字都拿桩服务器存储里的行来核对。
 */
public class StatsJobsTest extends AppTestBase {

    /**
     * Shop id that mine() keeps rows for; rows with no shopid key are kept too, as shared data.
     */
    private static final int SHOP = 1; // gys001 的店

    // ------------------------------------------------------------------ jobs

    @Test
    public void promotionAnalysisShowsTotalsAndRowsForTheRange() {
        // tile opens a fresh supplier home, taps the given tile and returns the activity that tap
        // starts.
        CxfxActivity cxfx = tile(R.id.ll_cxfx, CxfxActivity.class);
        // 优惠券页：没有日期时是全部记录
        TextView lqsl = cxfx.findViewById(R.id.tv_lqsl);
        TextView sysl = cxfx.findViewById(R.id.tv_sysl);
        // Waiting on the first count covers the load; the sibling texts are then asserted at once,
        // so they must be filled in the same update.
        waitText(lqsl, "领取数量：" + couponUsers(u -> true).size());
        assertEquals("使用数量：" + couponUsers(u -> u.getBooleanValue("used")).size(), sysl.getText().toString());
        // Sums the conponcount field (spelled as stored) over this shop's coupons; a row without
        // the field adds 0.
        assertEquals("发放数量：" + sum(mine("coupons"), "conponcount"), text(cxfx, R.id.tv_ffsl));

        pickDate(cxfx.findViewById(R.id.tv_yhjStart), day("2026-12-01"));
        pickDate(cxfx.findViewById(R.id.tv_yhjEnd), day("2026-12-31"));
        click(cxfx.findViewById(R.id.btn_yhjSearch));
        // Month filtering is a string prefix test, which works because gettime starts with a
        // yyyy-MM-dd date.
        int gotInDec = couponUsers(u -> u.getString("gettime").startsWith("2026-12")).size();
        waitText(lqsl, "领取数量：" + gotInDec);
        assertEquals("使用数量：" + couponUsers(u -> u.getBooleanValue("used") && u.getString("usetime").startsWith("2026-12")).size(),
                sysl.getText().toString());

        // 组合商品页（第二页，已建好）
        View zhsp = CxfxZhspFragment.getInstance().getView();
        assertNotNull(zhsp);
        TextView zhsphds = zhsp.findViewById(R.id.tv_zhsphds);
        waitText(zhsphds, "组合商品活动数：" + mine("packages").size());
        pickDate(zhsp.findViewById(R.id.tv_zhspStart), day("2026-12-09"));
        pickDate(zhsp.findViewById(R.id.tv_zhspEnd), day("2026-12-31"));
        click(zhsp.findViewById(R.id.btn_zhspSearch));
        // Both range ends are inclusive on the date part; only non-pending, non-cancelled orders
        // with a combo line from this shop count.
        List<JSONObject> packOrders = packageOrders("2026-12-09", "2026-12-31");
        waitText(zhsp.findViewById(R.id.tv_sjddl), "涉及订单量：" + packOrders.size());
        // Counts every packageLinks row in the store, not only this shop's, so it relies on the
        // store holding links for this shop alone.
        assertEquals("涉及商品数量：" + server.store().getJSONArray("packageLinks").size(),
                text(zhsp, R.id.tv_sjspsl));

        // 明细：每张券一行、每个组合一行
        click(cxfx.findViewById(R.id.btn_yhjmx));
        // The detail screen is awaited as the next activity started from cxfx, even for the button
        // that lives in the combo fragment.
        YhjmxActivity yhjmx = next(cxfx, YhjmxActivity.class);
        ListView yhjRows = yhjmx.findViewById(R.id.lv_yhjmx);
        waitRows(yhjRows, mine("coupons").size());
        JSONObject coupon = mine("coupons").get(0);
        assertEquals("名称：" + coupon.getString("couponname"), rowText(yhjRows, 0, R.id.tv_yhjMc));
        Predicate<JSONObject> ofCoupon = u -> u.getIntValue("couponId") == coupon.getIntValue("id");
        assertEquals("领取量：" + couponUsers(ofCoupon).size(), rowText(yhjRows, 0, R.id.tv_yhjLql));
        pickDate(yhjmx.findViewById(R.id.tv_yhjStart), day("2026-11-01"));
        pickDate(yhjmx.findViewById(R.id.tv_yhjEnd), day("2026-11-04"));
        click(yhjmx.findViewById(R.id.btn_yhjSearch));
        // The inclusive end date 2026-11-04 becomes gettime < "2026-11-05", so a time such as
        // "2026-11-04 23:59" still counts while "2026-11-05 00:00" does not.
        String gotEarlyNov = "领取量：" + couponUsers(ofCoupon.and(u -> u.getString("gettime").compareTo("2026-11-05") < 0)).size();
        // The row count stays the same after this search, so the test waits on the row's text
        // instead of on waitRows.
        waitUntil(gotEarlyNov, () -> gotEarlyNov.equals(rowText(yhjRows, 0, R.id.tv_yhjLql)));
        click(zhsp.findViewById(R.id.btn_zhspmx));
        ZhspmxActivity zhspmx = next(cxfx, ZhspmxActivity.class);
        ListView zhspRows = zhspmx.findViewById(R.id.lv_zhspmx);
        waitRows(zhspRows, mine("packages").size());
        JSONObject pack = mine("packages").get(0);
        assertEquals("编号：" + pack.getString("num"), rowText(zhspRows, 0, R.id.tv_zhspBh));
        assertEquals("涉及商品数量：" + links(pack).size(), rowText(zhspRows, 0, R.id.tv_zhspSjspsl));

        // 搜索 → 单张券 / 单个组合的统计详情
        click(cxfx.findViewById(R.id.btn_search));
        CxfxSearchActivity search = next(cxfx, CxfxSearchActivity.class);
        ListView found = search.findViewById(R.id.lv_yhj);
        waitRows(found, mine("coupons").size());
        type(search, R.id.et_keys, "牛奶");
        focus(search, R.id.et_keys); // 搜索动作要读 getCurrentFocus()
        ((EditText) search.findViewById(R.id.et_keys)).onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        // Expected matches are recomputed over this shop's coupons by substring, the same rule the
        // keyword search is expected to apply.
        List<JSONObject> milkCoupons = filter(mine("coupons"), c -> c.getString("couponname").contains("牛奶"));
        waitRows(found, milkCoupons.size());
        // A null view is passed because the list's item listener only uses the position.
        found.performItemClick(null, 0, 0);
        CxfxYhjActivity one = next(search, CxfxYhjActivity.class);
        ListView oneRows = one.findViewById(R.id.lv_yhjmx);
        waitRows(oneRows, 1);
        assertEquals("编号：" + milkCoupons.get(0).getString("couponnum"), rowText(oneRows, 0, R.id.tv_yhjBh));
        int milkCouponId = milkCoupons.get(0).getIntValue("id");
        assertEquals("领取量：" + couponUsers(u -> u.getIntValue("couponId") == milkCouponId).size(),
                rowText(oneRows, 0, R.id.tv_yhjLql));

        // The search type popup switches the page from coupons to combo goods, whose results fill
        // a separate list, lv_zhsp.
        click(search.findViewById(R.id.ll_search_type));
        click(popup().getContentView().findViewById(R.id.ll_find_zhsp));
        ListView foundPacks = search.findViewById(R.id.lv_zhsp);
        List<JSONObject> milkPacks = filter(mine("packages"), p -> p.getString("name").contains("牛奶"));
        waitRows(foundPacks, milkPacks.size());
        foundPacks.performItemClick(null, 0, 0);
        CxfxZhspActivity onePack = next(search, CxfxZhspActivity.class);
        ListView packRows = onePack.findViewById(R.id.lv_zhspmx);
        waitRows(packRows, 1);
        assertEquals("名称：" + milkPacks.get(0).getString("name"), rowText(packRows, 0, R.id.tv_zhspMc));
    }

    @Test
    public void orderSalesShowsAllOrdersAndDailyRowsForARange() {
        OrderXltjActivity all = tile(R.id.ll_ddxl, OrderXltjActivity.class);
        List<JSONObject> orders = mine("orders");
        waitText(all.findViewById(R.id.tv_ddzs), "订单总数：" + orders.size());
        // Status 0 is counted as awaiting payment, status 6 as cancelled and thstatus 9 as a
        // finished refund, matching the labels they are checked against.
        assertEquals("待付款数：" + filter(orders, o -> o.getIntValue("status") == 0).size(), text(all, R.id.tv_dfks));
        assertEquals("已取消数：" + filter(orders, o -> o.getIntValue("status") == 6).size(), text(all, R.id.tv_yqxs));
        assertEquals("退货退款成功数：" + filter(orders, o -> o.getIntValue("thstatus") == 9).size(), text(all, R.id.tv_thtkcgs));

        // 查找弹窗 → 日订单销量
        click(all.findViewById(R.id.ll_xltj_down));
        click(popup().getContentView().findViewById(R.id.tv_ddrxltj));
        RddXltjActivity daily = next(all, RddXltjActivity.class);
        pickDate(daily.findViewById(R.id.tv_rddStart), day("2026-12-14"));
        pickDate(daily.findViewById(R.id.tv_rddEnd), day("2026-12-16"));
        click(daily.findViewById(R.id.btn_rddSearch));
        ListView rows = daily.findViewById(R.id.lv_xltj);
        // The TreeMap sorts days ascending, but row 0 is compared with the 2026-12-16 group, so
        // the daily list must show the newest day first.
        Map<String, List<JSONObject>> byDay = ordersByDay("2026-12-14", "2026-12-16");
        waitRows(rows, byDay.size());
        List<JSONObject> newest = byDay.get("2026-12-16");
        // The daily rows show bare numbers, so the expected count is turned into a string with no
        // label.
        assertEquals(newest.size() + "", rowText(rows, 0, R.id.tv_zsl));
        assertEquals(filter(newest, o -> o.getIntValue("status") == 0).size() + "", rowText(rows, 0, R.id.tv_dfk));
    }

    @Test
    public void goodsSalesSumsTheOrderedGoodsOfTheRange() {
        SpxlActivity spxl = tile(R.id.ll_spxl, SpxlActivity.class);
        pickDate(spxl.findViewById(R.id.tv_spxlStart), day("2026-12-16"));
        pickDate(spxl.findViewById(R.id.tv_spxlEnd), day("2026-12-16"));
        click(spxl.findViewById(R.id.btn_spxlSearch));
        // The TreeMap is only used for lookup; row order on screen is not assumed, since each
        // row's name is read back and looked up.
        Map<String, Integer> sold = new TreeMap<>();
        for (JSONObject o : ordersByDay("2026-12-16", "2026-12-16").get("2026-12-16")) {
            // Pending (0) and cancelled (6) orders do not count as sold.
            if (o.getIntValue("status") == 0 || o.getIntValue("status") == 6) continue;
            JSONArray kids = o.getJSONArray("children");
            for (int i = 0; i < kids.size(); i++) {
                // Quantities of the same product name add up across orders, e.g. 2 in one order
                // and 3 in another give 5.
                sold.merge(kids.getJSONObject(i).getString("productname"), kids.getJSONObject(i).getIntValue("productcount"), Integer::sum);
            }
        }
        ListView rows = spxl.findViewById(R.id.lv_spxl);
        waitRows(rows, sold.size());
        for (int i = 0; i < sold.size(); i++) {
            // The label prefix is cut off to get the bare name; a name missing from the map shows
            // as "销售数量：null" and fails the assert.
            String name = rowText(rows, i, R.id.tv_spxlMc).substring("商品名称：".length());
            assertEquals(name, "销售数量：" + sold.get(name), rowText(rows, i, R.id.tv_spxlXssl));
            assertEquals("下单时间：2026-12-16", rowText(rows, i, R.id.tv_spxlXdsj));
        }
    }

    @Test
    public void handlingABillMovesItToTheHandledListAndItsOrdersAreListed() {
        JszdActivity jszd = tile(R.id.ll_dpdz, JszdActivity.class);
        ListView rows = jszd.findViewById(R.id.lv_jszd);
        List<JSONObject> open = filter(mine("bills"), b -> b.getIntValue("status") == 0);
        waitRows(rows, open.size());
        View first = row(rows, 0);
        // The bill is found by the code shown in the row, because the list order need not match
        // the store order.
        String code = text(first, R.id.tv_order_code).substring("对账单编号：".length());
        JSONObject bill = filter(mine("bills"), b -> b.getString("code").equals(code)).get(0);
        assertEquals(View.VISIBLE, first.findViewById(R.id.btn_zdcl).getVisibility());

        click(first.findViewById(R.id.btn_zdcl));
        // The handle button opens a confirm dialog; the positive button sends the request.
        AlertDialog confirm = ShadowAlertDialog.getLatestAlertDialog();
        click(confirm.getButton(DialogInterface.BUTTON_POSITIVE));
        waitUntil("bill handled", () -> "账单处理成功".equals(lastToast()));
        // These reads use the stored JSONObject found above, so they pass only if the server
        // changes that same object in place.
        assertEquals(1, bill.getIntValue("status"));
        assertEquals("已确认", bill.getString("statusStr"));
        // After handling, the open list reloads with one row fewer.
        waitRows(rows, open.size() - 1);

        // Switching to the handled tab reloads the list with status 1 bills.
        click(jszd.findViewById(R.id.rb_jszd_ycl));
        List<JSONObject> handled = filter(mine("bills"), b -> b.getIntValue("status") == 1);
        waitRows(rows, handled.size());
        View handledRow = null;
        // Every handled row must hide the handle button, while the loop also looks for the row of
        // the bill just handled by its code suffix.
        for (int i = 0; i < rows.getAdapter().getCount(); i++) {
            View r = row(rows, i);
            assertEquals(View.GONE, r.findViewById(R.id.btn_zdcl).getVisibility());
            if (text(r, R.id.tv_order_code).endsWith(code)) {
                handledRow = r;
            }
        }
        assertNotNull("handled bill in the handled list", handledRow);
        assertTrue(text(handledRow, R.id.tv_sczdrq).startsWith("账单更新日期："));

        click(handledRow.findViewById(R.id.btn_zdck));
        JszdDetailActivity detail = next(jszd, JszdDetailActivity.class);
        ListView orders = detail.findViewById(R.id.lv_jszd);
        JSONArray ids = bill.getJSONArray("orderIds");
        waitRows(orders, ids.size());
        // The first order listed in the bill detail is checked against the stored order whose id
        // is the bill's first orderIds entry.
        JSONObject order = stored("orders", "id", ids.get(0));
        assertEquals("订单编号：" + order.getString("code"), rowText(orders, 0, R.id.tv_jszdDdbh));
        // The price goes through Java's double-to-string, so a stored 12 is expected as "12.0".
        assertEquals("商品总金额：" + order.getDoubleValue("price"), rowText(orders, 0, R.id.tv_jszdDdje));
    }

    @Test
    public void arrivalNoticesByDatesAndByGoodsName() {
        DhtzActivity dhtz = tile(R.id.ll_dhtz, DhtzActivity.class);
        pickDate(dhtz.findViewById(R.id.tv_dhtzStart), day("2026-12-10"));
        pickDate(dhtz.findViewById(R.id.tv_dhtzEnd), day("2026-12-16"));
        click(dhtz.findViewById(R.id.btn_dhtzSearch));
        ListView rows = dhtz.findViewById(R.id.lv_dhtz);
        // The inclusive end date 2026-12-16 becomes createtime < "2026-12-17", so notices at any
        // time on the 16th are included.
        List<JSONObject> inRange = filter(mine("notices"),
                n -> n.getString("createtime").compareTo("2026-12-10") >= 0 && n.getString("createtime").compareTo("2026-12-17") < 0);
        waitRows(rows, inRange.size());
        // Row 0 is expected to be the first in-range notice in store order, shown by its date part
        // only.
        assertEquals("创建时间：" + inRange.get(0).getString("createtime").substring(0, 10), rowText(rows, 0, R.id.tv_cjsj));

        click(dhtz.findViewById(R.id.btn_search));
        DhtzSearchActivity search = next(dhtz, DhtzSearchActivity.class);
        type(search, R.id.et_keys, "农夫");
        // btn_goto runs the keyword search; every returned row must contain the keyword.
        click(search.findViewById(R.id.btn_goto));
        ListView found = search.findViewById(R.id.lv_goods);
        List<JSONObject> water = filter(mine("notices"), n -> n.getString("skuname").contains("农夫"));
        waitRows(found, water.size());
        for (int i = 0; i < water.size(); i++) {
            assertTrue(rowText(found, i, R.id.tv_spmc).contains("农夫"));
        }
    }

    @Test
    public void membersPageLoadMoreAppendsRefreshRestartsEmptyPageStops() {
        ShglActivity shgl = tile(R.id.ll_shgl, ShglActivity.class);
        ListView rows = shgl.findViewById(R.id.lv_shgl);
        SmartRefreshLayout refresh = shgl.findViewById(R.id.refreshlayout);
        int members = mine("members").size();
        // With 11 to 19 members the first page of 10 is full, the second is partial and a third
        // load comes back empty; e.g. 15 gives 10, then 15, then no more.
        assertTrue(members > 10 && members < 20);
        waitRows(rows, 10);
        JSONObject m = mine("members").get(0);
        assertEquals(m.getString("doorname"), rowText(rows, 0, R.id.tv_shglDpm));
        assertEquals(m.getString("cityname") + m.getString("areaname"), rowText(rows, 0, R.id.tv_shglQym));

        // autoLoadmore returns true when it starts a load, so this also checks that load-more is
        // enabled.
        assertTrue(refresh.autoLoadmore());
        waitRows(rows, members);
        assertEquals(mine("members").get(10).getString("mobile"), rowText(rows, 10, R.id.tv_shglPhone));

        // Toasts are cleared so the later lastToast check cannot match one shown earlier.
        ShadowToast.reset();
        assertTrue(refresh.autoLoadmore());
        waitUntil("empty page toast", () -> "暂无商户数据！".equals(lastToast()));
        assertEquals(members, rows.getAdapter().getCount());
        // After an empty page the screen turns load-more off, so a further autoLoadmore is
        // refused.
        assertFalse("load-more switched off", refresh.autoLoadmore());

        // A refresh reloads the first page and turns load-more back on, so the list can grow to
        // all members again.
        assertTrue(refresh.autoRefresh());
        waitRows(rows, 10);
        assertTrue("load-more back on after a refresh", refresh.autoLoadmore());
        waitRows(rows, members);
    }

    // ------------------------------------------------------------------ error paths

    @Test
    public void datePlaceholderMeansNoFilter() {
        // Each tile is opened from the same supplier home; the earlier screen stays open behind
        // the next one.
        ProviderActivity provider = openProvider();
        click(provider.findViewById(R.id.ll_dhtz));
        DhtzActivity dhtz = next(provider, DhtzActivity.class);
        // An untouched date box shows this placeholder, which the search must treat as no date.
        assertEquals("请选择日期", text(dhtz, R.id.tv_dhtzStart));
        click(dhtz.findViewById(R.id.btn_dhtzSearch));
        waitRows(dhtz.findViewById(R.id.lv_dhtz), mine("notices").size());

        click(provider.findViewById(R.id.ll_dpdz));
        JszdActivity jszd = next(provider, JszdActivity.class);
        ListView bills = jszd.findViewById(R.id.lv_jszd);
        int open = filter(mine("bills"), b -> b.getIntValue("status") == 0).size();
        waitRows(bills, open);
        pickDate(jszd.findViewById(R.id.tv_jszdStart), day("2026-12-10"));
        click(jszd.findViewById(R.id.btn_jszdSearch));
        // Only the start date is set and the end keeps its placeholder, so the range runs from
        // 2026-12-10 with no upper bound; the check below makes sure the filter actually removes
        // rows.
        int openSince = filter(mine("bills"), b -> b.getIntValue("status") == 0 && b.getString("createdate").compareTo("2026-12-10") >= 0).size();
        assertTrue(openSince < open);
        waitRows(bills, openSince);
        assertEquals("请选择日期", text(jszd, R.id.tv_jszdEnd));

        // 空的日期框（只显示提示）同样不过滤
        click(provider.findViewById(R.id.ll_spxl));
        SpxlActivity spxl = next(provider, SpxlActivity.class);
        // Here the date box is empty rather than showing a placeholder, and the search must still
        // apply no date filter.
        assertEquals("", text(spxl, R.id.tv_spxlStart));
        click(spxl.findViewById(R.id.btn_spxlSearch));
        ListView goods = spxl.findViewById(R.id.lv_spxl);
        int productDays = 0;
        // Every order day is taken; a product counts once per day, as a row of the daily goods
        // list would.
        for (List<JSONObject> dayOrders : ordersByDay("0000-01-01", "9999-12-31").values()) {
            List<String> names = new ArrayList<>();
            for (JSONObject o : filter(dayOrders, o -> o.getIntValue("status") != 0 && o.getIntValue("status") != 6)) {
                JSONArray kids = o.getJSONArray("children");
                for (int i = 0; i < kids.size(); i++) {
                    if (!names.contains(kids.getJSONObject(i).getString("productname"))) {
                        names.add(kids.getJSONObject(i).getString("productname"));
                    }
                }
            }
            productDays += names.size();
        }
        // More than 10 product-days means the unfiltered result fills a whole first page, so
        // exactly 10 rows show paging over all dates.
        assertTrue(productDays > 10);
        waitRows(goods, 10); // 第一页 pagesize=10，跨所有日期
    }

    @Test
    public void emptyRangeShowsTheNoDataMessageAndAnEmptyList() {
        ProviderActivity provider = openProvider();
        click(provider.findViewById(R.id.ll_ddxl));
        OrderXltjActivity all = next(provider, OrderXltjActivity.class);
        click(all.findViewById(R.id.ll_xltj_down));
        click(popup().getContentView().findViewById(R.id.tv_ddrxltj));
        RddXltjActivity daily = next(all, RddXltjActivity.class);
        // A range the store is expected to have no orders in; the screen must toast and leave the
        // list empty.
        pickDate(daily.findViewById(R.id.tv_rddStart), day("2020-01-01"));
        pickDate(daily.findViewById(R.id.tv_rddEnd), day("2020-01-31"));
        click(daily.findViewById(R.id.btn_rddSearch));
        waitUntil("no daily sales", () -> "暂无销量统计数据！".equals(lastToast()));
        assertEquals(0, ((ListView) daily.findViewById(R.id.lv_xltj)).getAdapter().getCount());

        click(provider.findViewById(R.id.ll_dhtz));
        DhtzActivity dhtz = next(provider, DhtzActivity.class);
        // 结束早于开始：没有日期能同时满足
        pickDate(dhtz.findViewById(R.id.tv_dhtzStart), day("2026-12-16"));
        pickDate(dhtz.findViewById(R.id.tv_dhtzEnd), day("2026-12-10"));
        click(dhtz.findViewById(R.id.btn_dhtzSearch));
        waitUntil("no notices", () -> "暂无到货通知数据！".equals(lastToast()));
        assertEquals(0, ((ListView) dhtz.findViewById(R.id.lv_dhtz)).getAdapter().getCount());
    }

    // ------------------------------------------------------------------ helpers

    private <T extends Activity> T tile(int id, Class<T> cls) {
        // Each call starts a new supplier home activity.
        ProviderActivity provider = openProvider();
        click(provider.findViewById(id));
        return next(provider, cls);
    }

    private static void waitText(TextView view, String expected) {
        // The message captures the view's text when the wait starts, not when it times out.
        waitUntil("\"" + expected + "\" (is \"" + view.getText() + "\")", () -> expected.equals(view.getText().toString()));
    }

    private static void waitRows(ListView list, int n) {
        // The adapter may still be null before the first load, so that counts as not ready yet.
        waitUntil(n + " rows", () -> list.getAdapter() != null && list.getAdapter().getCount() == n);
    }

    private static String rowText(ListView list, int pos, int id) {
        return text(row(list, pos), id);
    }

    // 存储里的行

    private List<JSONObject> mine(String key) {
        // Keeps rows of this shop plus rows that have no shopid at all.
        return filter(rows(key), o -> !o.containsKey("shopid") || o.getIntValue("shopid") == SHOP);
    }

    private List<JSONObject> rows(String key) {
        // With fastjson a missing key gives null here, so a key absent from the store fails with a
        // NullPointerException.
        JSONArray a = server.store().getJSONArray(key);
        List<JSONObject> out = new ArrayList<>();
        for (int i = 0; i < a.size(); i++) {
            out.add(a.getJSONObject(i));
        }
        return out;
    }

    private static List<JSONObject> filter(List<JSONObject> rows, Predicate<JSONObject> p) {
        List<JSONObject> out = new ArrayList<>();
        for (JSONObject o : rows) {
            if (p.test(o)) {
                out.add(o);
            }
        }
        return out;
    }

    private static int sum(List<JSONObject> rows, String key) {
        int n = 0;
        for (JSONObject o : rows) {
            // fastjson's getIntValue gives 0 for a missing field, so such rows add nothing.
            n += o.getIntValue(key);
        }
        return n;
    }

    /** 本店优惠券的领取记录 */
    private List<JSONObject> couponUsers(Predicate<JSONObject> p) {
        List<JSONObject> coupons = mine("coupons");
        // A coupon-use record counts only if its couponId is the id of one of this shop's coupons
        // and it passes the given test.
        return filter(rows("couponUsers"), u -> p.test(u)
                && !filter(coupons, c -> c.getIntValue("id") == u.getIntValue("couponId")).isEmpty());
    }

    private List<JSONObject> links(JSONObject pack) {
        // Links are matched to the combo by packageId across all stored links.
        return filter(rows("packageLinks"), l -> l.getIntValue("packageId") == pack.getIntValue("id"));
    }

    /** 日期内、未取消未待付款、含本店组合商品的订单 */
    private List<JSONObject> packageOrders(String from, String to) {
        List<JSONObject> packs = mine("packages");
        return filter(mine("orders"), o -> {
            // The first 10 characters of addOrderDate are the yyyy-MM-dd date, compared as strings
            // against the inclusive bounds.
            String d = o.getString("addOrderDate").substring(0, 10);
            if (d.compareTo(from) < 0 || d.compareTo(to) > 0 || o.getIntValue("status") == 0 || o.getIntValue("status") == 6) {
                return false;
            }
            JSONArray kids = o.getJSONArray("children");
            for (int i = 0; i < kids.size(); i++) {
                JSONObject k = kids.getJSONObject(i);
                // A child line of acttype 3 whose ruleid is one of this shop's combo ids marks the
                // order as a combo order.
                if (k.getIntValue("acttype") == 3 && !filter(packs, p -> p.getIntValue("id") == k.getIntValue("ruleid")).isEmpty()) {
                    return true;
                }
            }
            return false;
        });
    }

    private Map<String, List<JSONObject>> ordersByDay(String from, String to) {
        // The TreeMap keeps days sorted ascending; only days that have orders get a key, so an
        // empty range gives an empty map.
        Map<String, List<JSONObject>> days = new TreeMap<>();
        for (JSONObject o : mine("orders")) {
            String d = o.getString("addOrderDate").substring(0, 10);
            if (d.compareTo(from) >= 0 && d.compareTo(to) <= 0) {
                days.computeIfAbsent(d, k -> new ArrayList<>()).add(o);
            }
        }
        return days;
    }
}
