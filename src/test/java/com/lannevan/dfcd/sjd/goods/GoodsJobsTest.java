/*
 * Drives the supplier's home and goods-management screens end to end under Robolectric against the
 * in-process stub backend, then checks both what the screens show and the rows the stub store
 * holds afterwards. Each test opens the provider home through AppTestBase and moves on with clicks
 * and waits. Expected lists come from the store through names() and goodsRow(), so they follow the
 * seed data and any rename. The private helpers at the end cover the steps that repeat: opening
 * 商品管理 once its opening loads have settled, switching tabs, ticking rows, opening the row popup
 * and tapping SmartTable cells by coordinates.
 */
package com.lannevan.dfcd.sjd.goods;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.bin.david.form.core.SmartTable;
import com.lannevan.dfcd.sjd.AppTestBase;
import com.lannevan.dfcd.sjd.R;
import com.lannevan.dfcd.sjd.activity.mine.AttrSettingActivity;
import com.lannevan.dfcd.sjd.activity.provider.CxfxActivity;
import com.lannevan.dfcd.sjd.activity.provider.DhtzActivity;
import com.lannevan.dfcd.sjd.activity.provider.EditProDetailActivity;
import com.lannevan.dfcd.sjd.activity.provider.GoodsActivity;
import com.lannevan.dfcd.sjd.activity.provider.GoodsPlczActivity;
import com.lannevan.dfcd.sjd.activity.provider.GoodsPriceActivity;
import com.lannevan.dfcd.sjd.activity.provider.GoodsSearchActivity;
import com.lannevan.dfcd.sjd.activity.provider.GoodsStockActivity;
import com.lannevan.dfcd.sjd.activity.provider.HdszActivity;
import com.lannevan.dfcd.sjd.activity.provider.JszdActivity;
import com.lannevan.dfcd.sjd.activity.provider.OrderXltjActivity;
import com.lannevan.dfcd.sjd.activity.provider.ProviderActivity;
import com.lannevan.dfcd.sjd.activity.provider.ShglActivity;
import com.lannevan.dfcd.sjd.activity.provider.SpxlActivity;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

/**
 * Jobs of the supplier home and goods management, each from login() through the real screens
 * against the backend stand-in (seed: shop 1 has goods 1-10; 4 and 6 off sale, 9 deleted).
 */
public class GoodsJobsTest extends AppTestBase {

    // ------------------------------------------------------------------ jobs

    @Test
    public void providerHomeShowsOrderFiguresAndEveryTileOpensItsScreen() {
        // today's overview counts the orders placed today: one accepted and one unpaid are moved there
        String today = new SimpleDateFormat("yyyy-MM-dd").format(day(0).getTime());
        // Done before openProvider(), so the figures the home screen fetches on opening already
        // count these two orders.
        stored("orders", "id", 3).put("addOrderDate", today + " 08:00:00");
        stored("orders", "id", 16).put("addOrderDate", today + " 08:00:00");
        ProviderActivity provider = openProvider();
        // The expected figures are recomputed from the whole store rather than written down: every
        // shop-1 order dated today adds to the count and the total, and those with status 0 also
        // add to the unpaid pair.
        int count = 0;
        int dfkCount = 0;
        double money = 0;
        double dfkMoney = 0;
        JSONArray orders = server.store().getJSONArray("orders");
        for (int i = 0; i < orders.size(); i++) {
            JSONObject o = orders.getJSONObject(i);
            if (o.getIntValue("shopid") != 1 || !o.getString("addOrderDate").startsWith(today)) continue;
            count++;
            money += o.getDoubleValue("price");
            if (o.getIntValue("status") == 0) {
                dfkCount++;
                dfkMoney += o.getDoubleValue("price");
            }
        }
        // Copied into an effectively final local because count is reassigned in the loop and a
        // lambda cannot capture it.
        int expectedCount = count;
        TextView zsl = provider.findViewById(R.id.tv_zsl);
        // Only tv_zsl is waited for; the other three figures are read straight after it, so they
        // must be filled no later than the count.
        waitUntil("order figures", () -> String.valueOf(expectedCount).equals(zsl.getText().toString()));
        // Guards the seeding itself: with fewer than two orders today, or no status-0 order, the
        // figure checks below could pass on trivial values.
        assertTrue(count >= 2 && dfkCount > 0);
        // A tolerance of 0.005 lets the shown money be rounded to two decimals but no further.
        assertEquals(money, Double.parseDouble(text(provider, R.id.tv_zje)), 0.005);
        assertEquals(dfkMoney, Double.parseDouble(text(provider, R.id.tv_dfk)), 0.005);
        assertEquals(String.valueOf(dfkCount), text(provider, R.id.tv_dfkl));

        // Pairs of tile id and the screen it must start; ll_jryyzl and ll_ddxl both lead to
        // OrderXltjActivity.
        Object[][] tiles = {
                {R.id.ll_jryyzl, OrderXltjActivity.class}, {R.id.ll_spgl, GoodsActivity.class},
                {R.id.ll_shgl, ShglActivity.class}, {R.id.ll_dpdz, JszdActivity.class},
                {R.id.ll_spxl, SpxlActivity.class}, {R.id.ll_hdpz, HdszActivity.class},
                {R.id.ll_dhtz, DhtzActivity.class}, {R.id.ll_cxfx, CxfxActivity.class},
                {R.id.ll_ddxl, OrderXltjActivity.class}};
        // next() takes the started intent off the provider's queue, so each tile is matched
        // against its own intent; the opened screens stay open until stopServer tears them down.
        for (Object[] tile : tiles) {
            click(provider.findViewById((Integer) tile[0]));
            // The cast is unchecked because the table holds plain Objects.
            @SuppressWarnings("unchecked")
            Class<? extends Activity> cls = (Class<? extends Activity>) tile[1];
            assertNotNull(next(provider, cls));
        }
    }

    @Test
    public void goodsListFollowsTabBrandAndClassAndSearchFindsByName() {
        GoodsActivity goods = goods(openProvider());
        // 在售 shows the seed goods minus the off-sale 4 and 6 and the deleted 9.
        waitForList(goods, names(1, 2, 3, 5, 7, 8, 10));
        tab(goods, 1);
        waitForList(goods, names(4, 6));
        tab(goods, 2);
        // 全部 shows every goods item except the deleted 9.
        waitForList(goods, names(1, 2, 3, 4, 5, 6, 7, 8, 10));

        // 品牌：伊利 (brand 2)
        click(goods.findViewById(R.id.ll_goodsPp));
        // The brand list lives in the latest PopupWindow; its entry is found by label, so the test
        // does not depend on the brand order.
        ListView brands = popup().getContentView().findViewById(R.id.lv_goodsPp);
        int yili = indexOf(brands, R.id.tv_goodsPp, "伊利");
        brands.performItemClick(row(brands, yili), yili, yili);
        // The brand filter applies on top of the 全部 tab, so on-sale 3 and off-sale 4 both show.
        waitForList(goods, names(3, 4));

        // 分类：食品饮料 > 乳制品 > 酸奶, then 确定 (the brand is cleared)
        click(goods.findViewById(R.id.ll_goodsFl));
        // The class popup's view is kept because each pickFromSpinner opens another popup and
        // popup() then returns that one instead.
        View fl = popup().getContentView();
        pickFromSpinner(fl.findViewById(R.id.ll_flOne), "食品饮料");
        // The next level's row only becomes visible after a choice at the level above, so each
        // pick waits for it.
        waitUntil("level 2", () -> fl.findViewById(R.id.ll_flTwo).getVisibility() == View.VISIBLE);
        pickFromSpinner(fl.findViewById(R.id.ll_flTwo), "乳制品");
        waitUntil("level 3", () -> fl.findViewById(R.id.ll_flThree).getVisibility() == View.VISIBLE);
        pickFromSpinner(fl.findViewById(R.id.ll_flThree), "酸奶");
        assertEquals("酸奶", text(fl, R.id.tv_flThree));
        click(fl.findViewById(R.id.btn_fl));
        // With the brand cleared, the class filter alone on 全部 leaves goods 2 and 4.
        waitForList(goods, names(2, 4));
        tab(goods, 0);
        // The class filter survives the tab switch, and 4 is off sale, so only 2 remains on 在售.
        waitForList(goods, names(2));

        // 搜索
        click(goods.findViewById(R.id.btn_search));
        GoodsSearchActivity search = next(goods, GoodsSearchActivity.class);
        focus(search, R.id.et_keys);
        type(search, R.id.et_keys, "红烧牛肉");
        click(search.findViewById(R.id.btn_goto));
        // The search screen uses the same lv_goods id, which is why waitForList works on it too.
        waitForList(search, names(7));
        type(search, R.id.et_keys, "牛奶");
        click(search.findViewById(R.id.btn_goto));
        // A second search on the same screen replaces the earlier result rather than adding to it.
        waitForList(search, names(1, 3));
    }

    @Test
    public void shelfStateFromPopupAndBatchScreenMovesOrRemovesGoods() {
        GoodsActivity goods = goods(openProvider());
        // 单个商品：在售 tab 的 下架操作
        View pop = goodsPopup(goods, "伊利纯牛奶250ml*24盒");
        // The popup labels the shelf action by the row's state; this row is on sale, so it offers
        // 下架.
        assertEquals("下架操作", text(pop, R.id.tv_pop_goods_sjxj));
        click(pop.findViewById(R.id.item_pop_goods_sjxj));
        waitForList(goods, names(1, 2, 5, 7, 8, 10));
        // Taking goods 3 off sale stores status 4; putting goods on sale stores 3, as the batch
        // checks below show.
        assertEquals(4, goodsRow(3).getIntValue("status"));
        tab(goods, 1);
        waitForList(goods, names(3, 4, 6));

        // 批量操作: nothing ticked is refused; tick 3 and 4 → 上架; tick 1 → 下架; tick 6 and 10 → 删除
        click(goods.findViewById(R.id.btn_plcz));
        GoodsPlczActivity plcz = next(goods, GoodsPlczActivity.class);
        ListView list = plcz.findViewById(R.id.lv_goods);
        // Nine rows: the batch screen lists every goods item that is not deleted, on sale or not.
        waitUntil("batch list", () -> list.getAdapter() != null && list.getAdapter().getCount() == 9);
        // The refusal happens before any request, so the store is not touched.
        click(plcz.findViewById(R.id.btn_goodsSc));
        assertEquals("至少要选择一个商品！", lastToast());
        tick(list, 3, 4);
        batch(plcz, R.id.btn_goodsSj);
        assertEquals(3, goodsRow(3).getIntValue("status"));
        assertEquals(3, goodsRow(4).getIntValue("status"));
        // the reloaded rows are unticked, and so is the choice: only the goods ticked now are sent
        tick(list, 1);
        batch(plcz, R.id.btn_goodsXj);
        assertEquals(4, goodsRow(1).getIntValue("status"));
        // Goods 3 keeps status 3, which shows that the earlier ticks of 3 and 4 were not sent
        // again with this 下架.
        assertEquals(3, goodsRow(3).getIntValue("status"));
        tick(list, 6, 10);
        batch(plcz, R.id.btn_goodsSc);
        // Deleting 6 and 10 drops the reloaded list from nine rows to seven.
        assertEquals(7, list.getAdapter().getCount());
        for (int id : new int[]{6, 10}) {
            assertTrue(goodsRow(id).getBooleanValue("deleted"));
        }
        for (int id : new int[]{1, 3, 4}) {
            assertFalse(goodsRow(id).getBooleanValue("deleted"));
        }
        // On this screen btn_goto is the 取消 button.
        click(plcz.findViewById(R.id.btn_goto));
        assertTrue("取消 closes the batch screen", plcz.isFinishing());

        // back on the goods screen the tabs follow the store
        tab(goods, 0);
        // 在售 now lacks 1, which was taken off sale, and 10, which was deleted, and has 3 and 4,
        // which were put on sale.
        waitForList(goods, names(2, 3, 4, 5, 7, 8));
        tab(goods, 1);
        waitForList(goods, names(1));
    }

    @Test
    public void pricesPerUnitAreStoredAndShownAgain() {
        GoodsActivity goods = goods(openProvider());
        GoodsPriceActivity price = priceScreen(goods, "蒙牛纯牛奶250ml*24盒");
        ListView list = price.findViewById(R.id.lv_price);
        // One row per sales unit of goods 1; row 0 is the box unit, row 1 the smaller unit.
        assertEquals(2, list.getAdapter().getCount());
        View box = row(list, 0);
        View pack = row(list, 1);
        assertEquals("箱", text(box, R.id.tv_priceBz));
        ((EditText) box.findViewById(R.id.et_priceSj)).setText("59.5");
        ((EditText) box.findViewById(R.id.et_priceZxdw)).setText("3");
        ((EditText) pack.findViewById(R.id.et_priceQdl)).setText("80");
        click(price.findViewById(R.id.btn_price));
        // The screen finishes only after a successful save, so its closing is the signal that the
        // reply has come.
        waitUntil("price screen closed", price::isFinishing);
        assertEquals("价格数据修改成功", lastToast());
        // The stored units are in the same order as the rows, so index 0 is the box and index 1
        // the smaller unit.
        JSONObject unit11 = goodsRow(1).getJSONArray("units").getJSONObject(0);
        JSONObject unit12 = goodsRow(1).getJSONArray("units").getJSONObject(1);
        assertEquals(59.5, unit11.getDoubleValue("price"), 0.001);
        assertEquals(3, unit11.getIntValue("mincount"));
        // The box's limitcount was not edited and keeps its seed value, as the smaller unit's
        // price keeps 15.5 below.
        assertEquals(50, unit11.getIntValue("limitcount"));
        assertEquals(80, unit12.getIntValue("limitcount"));
        assertEquals(15.5, unit12.getDoubleValue("price"), 0.001);
        // Hands the result back so the goods list reloads before the price screen is opened again.
        back(goods, price);

        GoodsPriceActivity again = priceScreen(goods, "蒙牛纯牛奶250ml*24盒");
        ListView list2 = again.findViewById(R.id.lv_price);
        View box2 = row(list2, 0);
        View pack2 = row(list2, 1);
        // Reopened, the fields are filled from the store, so they show the values saved above.
        assertEquals("59.5", text(box2, R.id.et_priceSj));
        assertEquals("3", text(box2, R.id.et_priceZxdw));
        assertEquals("1", text(box2, R.id.tv_priceAqsl));
        assertEquals("80", text(pack2, R.id.et_priceQdl));
        assertEquals("6", text(pack2, R.id.tv_priceAqsl));
    }

    @Test
    public void stockIsStoredAndShownInTheList() {
        GoodsActivity goods = goods(openProvider());
        View pop = goodsPopup(goods, "农夫山泉饮用天然水550ml*24");
        click(pop.findViewById(R.id.item_pop_goods_kcsz));
        GoodsStockActivity stock = next(goods, GoodsStockActivity.class);
        // The seed values for goods 5, read before they are replaced.
        assertEquals("300", text(stock, R.id.et_goodsKcsl));
        assertEquals("10", text(stock, R.id.et_goodsAqsl));
        assertEquals("B202605", text(stock, R.id.et_goodsPch));
        type(stock, R.id.et_goodsKcsl, "275");
        type(stock, R.id.et_goodsAqsl, "25");
        type(stock, R.id.et_goodsPch, "B202701");
        click(stock.findViewById(R.id.btn_stock));
        waitUntil("stock screen closed", stock::isFinishing);
        assertEquals("库存数据修改成功", lastToast());
        JSONObject row = goodsRow(5);
        // Stock, safety quantity and batch number are stored under stock, safetynum and batchnum.
        assertEquals(275, row.getIntValue("stock"));
        assertEquals(25, row.getIntValue("safetynum"));
        assertEquals("B202701", row.getString("batchnum"));
        back(goods, stock);

        // the list reloads on return: the row shows the new stock
        ListView list = goods.findViewById(R.id.lv_goods);
        int pos = indexOf(list, R.id.tv_goodsName, "农夫山泉饮用天然水550ml*24");
        // The list row shows the stock with a 库存： prefix, so the full text is compared.
        assertEquals("库存：275", text(row(list, pos), R.id.tv_goodsKc));

        // reopened, the stock screen shows the stored safety quantity and batch number
        click(goodsPopup(goods, "农夫山泉饮用天然水550ml*24").findViewById(R.id.item_pop_goods_kcsz));
        GoodsStockActivity again = next(goods, GoodsStockActivity.class);
        // Safety quantity and batch number are not shown in the list, so reopening the screen is
        // how the test checks they were saved.
        assertEquals("25", text(again, R.id.et_goodsAqsl));
        assertEquals("B202701", text(again, R.id.et_goodsPch));
    }

    @Test
    public void attributeTableEditsAreStoredWithItsImage() {
        GoodsActivity goods = goods(openProvider());
        click(goodsPopup(goods, "蒙牛纯牛奶250ml*24盒").findViewById(R.id.item_pop_goods_attrs));
        AttrSettingActivity attr = next(goods, AttrSettingActivity.class);
        SmartTable<?> table = attr.findViewById(R.id.sku_attr_table);
        // The table data arrives after a request, so the test waits until SmartTable has it.
        waitUntil("attribute table", () -> table.getTableData() != null);
        // Cells are flattened row by row as name, value, so two rows give four entries.
        assertEquals(Arrays.asList("产地", "内蒙古", "保质期", "6个月"), cells(table));

        // add a row through the input dialog
        click(attr.findViewById(R.id.btn_attr_add));
        Dialog dialog = ShadowDialog.getLatestDialog();
        // The first EditText anywhere in the dialog is the input; the text 品种-全脂 ends up as name
        // 品种 and value 全脂, as the check below shows.
        find(dialog.getWindow().getDecorView(), EditText.class, null).setText("品种-全脂");
        click(find(dialog.getWindow().getDecorView(), Button.class, "确认"));
        assertFalse(dialog.isShowing());
        // edit a value: tap the cell, type, 确定
        tapCell(table, 1, 1);
        // Tapping a cell shows the bottom edit bar, which holds the input and its 确定 button.
        assertEquals(View.VISIBLE, attr.findViewById(R.id.ll_bottom).getVisibility());
        type(attr, R.id.attr_edit_query, "12个月");
        click(attr.findViewById(R.id.attr_btn_enter));
        // delete a row: tap its name, clear it, 确定
        tapCell(table, 0, 0);
        type(attr, R.id.attr_edit_query, "");
        click(attr.findViewById(R.id.attr_btn_enter));
        List<String> shownCells = cells(table);
        assertEquals(Arrays.asList("保质期", "12个月", "品种", "全脂"), shownCells);

        // Upload count before saving, so exactly one new image can be checked for.
        int uploads = server.store().getJSONObject("uploads").size();
        click(attr.findViewById(R.id.btn_attr_update));
        waitUntil("attributes stored", attr::isFinishing);
        // The stored attributes keep the table's order and pairs, so they are flattened the same
        // way as cells().
        JSONArray stored = goodsRow(1).getJSONArray("attrs");
        List<String> storedCells = new ArrayList<>();
        for (int i = 0; i < stored.size(); i++) {
            storedCells.add(stored.getJSONObject(i).getString("attrname"));
            storedCells.add(stored.getJSONObject(i).getString("value"));
        }
        assertEquals(shownCells, storedCells);
        assertEquals(uploads + 1, server.store().getJSONObject("uploads").size());
        String attrimg = goodsRow(1).getString("attrimg");
        assertTrue(attrimg, attrimg.contains("/upload/") && attrimg.endsWith(".png"));
        // Uploads are keyed by file name, the part of attrimg after its last slash.
        byte[] png = (byte[]) server.store().getJSONObject("uploads").get(attrimg.substring(attrimg.lastIndexOf('/') + 1));
        // Index 1 of a PNG file's signature is the byte 'P', so this checks the upload is PNG
        // data.
        assertEquals('P', png[1]);
        // Saving attributes leaves the goods name unchanged.
        assertEquals("蒙牛纯牛奶250ml*24盒", goodsRow(1).getString("name"));

        // reopened, the table shows the stored list
        click(goodsPopup(goods, "蒙牛纯牛奶250ml*24盒").findViewById(R.id.item_pop_goods_attrs));
        AttrSettingActivity again = next(goods, AttrSettingActivity.class);
        SmartTable<?> table2 = again.findViewById(R.id.sku_attr_table);
        waitUntil("attribute table", () -> table2.getTableData() != null);
        assertEquals(shownCells, cells(table2));
    }

    @Test
    public void renameShowsInTheListAndDescriptionIsSavedAndShownAgain() {
        GoodsActivity goods = goods(openProvider());
        View pop = goodsPopup(goods, "清风原木抽纸3层*24包");
        click(pop.findViewById(R.id.item_pop_goods_name));
        Dialog dialog = ShadowDialog.getLatestDialog();
        find(dialog.getWindow().getDecorView(), EditText.class, null).setText("清风抽纸3层*24包");
        click(find(dialog.getWindow().getDecorView(), Button.class, "确认"));
        // The store is polled because the dialog reply gives the test nothing else to wait on.
        waitUntil("name stored", () -> "清风抽纸3层*24包".equals(goodsRow(10).getString("name")));
        assertFalse(dialog.isShowing());
        // The action popup stays open after the rename, so it is closed by hand before the tabs
        // are used.
        click(pop.findViewById(R.id.item_pop_goods_cancel));
        // Going to 全部 and back forces a 在售 reload, so the row shows the stored name.
        tab(goods, 2);
        tab(goods, 0);
        ListView list = goods.findViewById(R.id.lv_goods);
        assertTrue(indexOf(list, R.id.tv_goodsName, "清风抽纸3层*24包") >= 0);

        click(goodsPopup(goods, "清风抽纸3层*24包").findViewById(R.id.item_pop_goods_details));
        EditProDetailActivity detail = next(goods, EditProDetailActivity.class);
        assertEquals("清风抽纸3层*24包", text(detail, R.id.tv_proName));
        // The description loads after the screen opens; the seed text begins with the old name.
        waitUntil("description", () -> text(detail, R.id.et_proDetail).startsWith("清风原木抽纸"));
        type(detail, R.id.et_proDetail, "  柔韧不掉屑，整箱24包。  ");
        click(detail.findViewById(R.id.btn_goto));
        waitUntil("saved", detail::isFinishing);
        assertEquals("保存成功", lastToast());
        // Leading and trailing spaces are trimmed before the text is stored.
        assertEquals("柔韧不掉屑，整箱24包。", goodsRow(10).getString("detail"));

        // The popup from before the detail screen is still the latest one and is closed before a
        // new one is opened.
        click(popup().getContentView().findViewById(R.id.item_pop_goods_cancel));
        click(goodsPopup(goods, "清风抽纸3层*24包").findViewById(R.id.item_pop_goods_details));
        EditProDetailActivity again = next(goods, EditProDetailActivity.class);
        waitUntil("saved description shown", () -> "柔韧不掉屑，整箱24包。".equals(text(again, R.id.et_proDetail)));
    }

    // ------------------------------------------------------------------ error paths

    @Test
    public void priceScreenRefusesZeroOrEmptyValues() {
        GoodsActivity goods = goods(openProvider());
        GoodsPriceActivity price = priceScreen(goods, "蒙牛纯牛奶250ml*24盒");
        ListView list = price.findViewById(R.id.lv_price);
        int[] fields = {R.id.et_priceSj, R.id.et_priceZxdw, R.id.et_priceQdl};
        String[] bad = {"", "0"};
        // Three fields times two bad values gives six save attempts, each with only one bad field.
        for (int field : fields) {
            for (String value : bad) {
                // Row 1 is the smaller unit, whose seed values are all valid, so only the field
                // under test is bad.
                EditText edit = row(list, 1).findViewById(field);
                // Restored after each attempt so that the next attempt again has a single bad
                // field.
                String before = edit.getText().toString();
                edit.setText(value);
                click(price.findViewById(R.id.btn_price));
                assertEquals("列表中相应参数不能为空！", lastToast());
                // The screen stays open on refusal, so nothing was saved.
                assertFalse(price.isFinishing());
                edit.setText(before);
            }
        }
        // The seed values are still in the store, so no refused attempt wrote anything.
        String storedUnits = goodsRow(1).getJSONArray("units").toJSONString();
        assertTrue(storedUnits.contains("\"price\":15.5") && storedUnits.contains("\"mincount\":2"));
    }

    // ------------------------------------------------------------------ helpers

    /**
     * 商品管理, once every request it sent on opening is answered: checking the first tab in
     * codeLogic() runs the tab listener twice (RadioGroup.check), so two 在售 loads are in flight,
     * and a reply that comes after a later tab's would put the 在售 goods back.
     */
    private GoodsActivity goods(ProviderActivity provider) {
        click(provider.findViewById(R.id.ll_spgl));
        GoodsActivity goods = next(provider, GoodsActivity.class);
        ListView list = goods.findViewById(R.id.lv_goods);
        waitUntil("goods list", () -> list.getAdapter() != null);
        waitForReplies();
        return goods;
    }

    /** Hands a saved screen's result back to the goods screen and waits for the list it reloads. */
    private void back(GoodsActivity goods, Activity finished) {
        reload(goods.findViewById(R.id.lv_goods), () -> returnResult(goods, finished));
    }

    /** Checks a state tab (0 在售, 1 下架, 2 全部) and waits for the reloaded list. */
    private void tab(GoodsActivity goods, int index) {
        RadioGroup group = goods.findViewById(R.id.rg_spgl_layout);
        // reload() waits for a new adapter, so index must differ from the checked tab: clicking
        // the RadioButton already checked changes nothing and the wait would time out.
        reload(goods.findViewById(R.id.lv_goods), () -> click(group.getChildAt(index)));
    }

    /**
     * Compares names in order, so a different sort or an extra row fails; it works on any screen
     * whose list has the lv_goods id.
     */
    private void waitForList(Activity activity, List<String> expected) {
        ListView list = activity.findViewById(R.id.lv_goods);
        waitUntil("list " + expected, () -> list.getAdapter() != null && expected.equals(shown(activity)));
    }

    /** Names on the rows of the screen's goods list. */
    private static List<String> shown(Activity activity) {
        // row() inflates a fresh view per position, so the names come from the adapter's current
        // data.
        ListView list = activity.findViewById(R.id.lv_goods);
        List<String> out = new ArrayList<>();
        for (int i = 0; list.getAdapter() != null && i < list.getAdapter().getCount(); i++) {
            out.add(text(row(list, i), R.id.tv_goodsName));
        }
        return out;
    }

    /**
     * Expected names come from the store, so the lists follow renames and seed changes.
     */
    private List<String> names(int... ids) {
        List<String> out = new ArrayList<>();
        for (int id : ids) {
            out.add(goodsRow(id).getString("name"));
        }
        return out;
    }

    /**
     * Returns null when no goods row has that id; callers use the result directly.
     */
    private JSONObject goodsRow(int id) {
        return stored("goods", "id", id);
    }

    /** Taps the goods row and waits for the action popup that getProInfo opens. */
    private View goodsPopup(GoodsActivity goods, String name) {
        ListView list = goods.findViewById(R.id.lv_goods);
        int pos = indexOf(list, R.id.tv_goodsName, name);
        assertTrue(name, pos >= 0);
        // The current popup is remembered so that one left open from an earlier step is not taken
        // for the new one.
        PopupWindow before = popup();
        list.performItemClick(row(list, pos), pos, pos);
        waitUntil("goods popup", () -> popup() != before && popup().isShowing());
        return popup().getContentView();
    }

    private GoodsPriceActivity priceScreen(GoodsActivity goods, String name) {
        click(goodsPopup(goods, name).findViewById(R.id.item_pop_goods_jgsz));
        GoodsPriceActivity price = next(goods, GoodsPriceActivity.class);
        // Checks that the price screen opened for the goods that was tapped.
        assertEquals(name, text(price, R.id.tv_goodsName));
        return price;
    }

    /** Taps a batch button and waits for the reloaded list. */
    private void batch(GoodsPlczActivity plcz, int buttonId) {
        reload(plcz.findViewById(R.id.lv_goods), () -> click(plcz.findViewById(buttonId)));
        // The toast is read only after the reload, when the reply has been handled.
        assertEquals("商品操作成功", lastToast());
    }

    /** Ticks the batch rows of the given goods ids (row taps, as a user would). */
    private void tick(ListView list, int... ids) {
        for (int id : ids) {
            int pos = indexOf(list, R.id.tv_goodsName, goodsRow(id).getString("name"));
            View row = row(list, pos);
            list.performItemClick(row, pos, pos);
            // The check is read on the same view that was clicked, because row() inflates a new
            // view on each call.
            assertTrue(((android.widget.CheckBox) row.findViewById(R.id.cb_goodsCheck)).isChecked());
        }
    }

    /** The table's cells, row by row (name, value). */
    private static List<String> cells(SmartTable<?> table) {
        List<String> out = new ArrayList<>();
        // Each column formats its own value from the row object, giving name then value per row.
        for (Object row : table.getTableData().getT()) {
            for (com.bin.david.form.data.column.Column<?> c : table.getTableData().getColumns()) {
                out.add(c.format(row));
            }
        }
        return out;
    }

    /** Taps a data cell of the laid-out table (col 0 name, 1 value; row without the title row). */
    private static void tapCell(SmartTable<?> table, int col, int row) {
        // Runs pending work first so the table has its current data before rows are counted.
        idle();
        // The title row counts too: two data rows give rows = 3.
        int rows = table.getTableData().getT().size() + 1;
        // Measured with an unspecified height to get the table's full content height.
        table.measure(View.MeasureSpec.makeMeasureSpec(table.getWidth(), View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        // With two equal columns the centre of column c is at (2c + 1) / 4 of the width: for a
        // width of 400, column 0 gives 100 and column 1 gives 300.
        float x = table.getWidth() * (col * 2 + 1) / 4f;
        // Data row r sits in slot r + 1 below the title; with three slots and a height of 300, r =
        // 0 gives y = 300 × 1.5 / 3 = 150, the middle of the second slot, as long as rows have
        // equal height.
        float y = table.getMeasuredHeight() * (row + 1.5f) / rows;
        // Asks for a new layout because the manual measure above replaced the table's measured
        // size.
        table.requestLayout();
        long t = SystemClock.uptimeMillis();
        // A down and an up at the same point 10 ms apart make a single tap.
        MotionEvent down = MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0);
        MotionEvent up = MotionEvent.obtain(t, t + 10, MotionEvent.ACTION_UP, x, y, 0);
        table.dispatchTouchEvent(down);
        table.dispatchTouchEvent(up);
        idle();
    }

    /**
     * Searches depth-first, parent before children, and returns the first match or null; a null
     * text matches any view of the class.
     */
    @SuppressWarnings("unchecked")
    private static <T extends View> T find(View root, Class<T> cls, String text) {
        // With a text given, the match is cast to TextView, so text should only be passed for
        // TextView types such as Button.
        if (cls.isInstance(root) && (text == null || text.equals(((TextView) root).getText().toString()))) {
            return (T) root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                T found = find(((ViewGroup) root).getChildAt(i), cls, text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
