/*
 * Tests package activities. They cover creating, editing and deleting a package, the order of
 * checks on its form, adding, editing and removing the goods linked to the seeded package PACK1,
 * and the area list and analysis detail for packages. packageList opens the tab holding PACK1, and
 * the link and area screens are reached from that row's buttons. Results are checked in the stored
 * JSONObjects, which the edit screens change in place, and in the list rows after returnResult.
 */
package com.lannevan.dfcd.sjd.promo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.widget.ListView;

import com.alibaba.fastjson.JSONObject;
import com.lannevan.dfcd.sjd.R;
import com.lannevan.dfcd.sjd.activity.provider.CxfxActivity;
import com.lannevan.dfcd.sjd.activity.provider.GoodsAddActivity;
import com.lannevan.dfcd.sjd.activity.provider.GoodsEditActivity;
import com.lannevan.dfcd.sjd.activity.provider.HdszActivity;
import com.lannevan.dfcd.sjd.activity.provider.ProviderActivity;
import com.lannevan.dfcd.sjd.activity.provider.ZhspAddActivity;
import com.lannevan.dfcd.sjd.activity.provider.ZhspAreaActivity;
import com.lannevan.dfcd.sjd.activity.provider.ZhspEditActivity;
import com.lannevan.dfcd.sjd.activity.provider.ZhspGlspActivity;
import com.lannevan.dfcd.sjd.activity.provider.ZhspmxActivity;

import org.junit.Test;

/** Packages, their linked goods, areas and detail. */
public class PromoPackageTest extends PromoBase {

    /** Seeded package 1 of gys001's shop: two links (goods 1 and 3), two areas, two orders. */
    private static final String PACK1 = "牛奶双拼组合";

    /**
     * A new package is saved with its quantity as count, its order field as the string "3" and
     * status 0. The edit with rb_qyGb then sets status 1.
     */
    @Test
    public void packageIsCreatedEditedAndDeleted() {
        HdszActivity hdsz = openHdsz();
        click(hdsz.findViewById(R.id.iv_zh));
        ZhspAddActivity add = next(hdsz, ZhspAddActivity.class);
        type(add, R.id.et_zhspMc, "酸奶尝鲜组合");
        type(add, R.id.et_zhspSl, "40");
        type(add, R.id.et_zhspPx, "3");
        focus(add, R.id.et_zhspPx);
        pickDate(add.findViewById(R.id.tv_zhspKssj), day(-1));
        pickDate(add.findViewById(R.id.tv_zhspJssj), day(20));
        click(add.findViewById(R.id.btn_zhspCj));
        waitUntil("the add screen to close", add::isFinishing);
        assertEquals("组合商品添加成功", lastToast());
        JSONObject pack = stored("packages", "name", "酸奶尝鲜组合");
        assertNotNull(pack);
        assertEquals(40, pack.getIntValue("count"));
        assertEquals("3", pack.getString("orderby"));
        assertEquals(0, pack.getIntValue("status"));

        ListView list = showList(hdsz, R.id.rb_second_zhsphd, R.id.lv_yjhd_zhsphd, stateOf(pack, "starttime"));
        String row = texts(rowOrFail(list, "酸奶尝鲜组合"));
        // A new package has no linked goods yet.
        assertTrue(row, row.contains("剩余数量：40") && row.contains("关联商品数量：0"));

        click(rowOrFail(list, "酸奶尝鲜组合").findViewById(R.id.btn_zhspBj));
        ZhspEditActivity edit = next(hdsz, ZhspEditActivity.class);
        assertEquals("40", text(edit, R.id.et_zhspSl));
        type(edit, R.id.et_zhspSl, "35");
        click(edit.findViewById(R.id.rb_qyGb));
        click(edit.findViewById(R.id.btn_zhspCj));
        waitUntil("the edit screen to close", edit::isFinishing);
        assertEquals("组合商品编辑成功", lastToast());
        assertEquals(35, pack.getIntValue("count"));
        assertEquals(1, pack.getIntValue("status"));
        returnResult(hdsz, edit);
        // The row shows the new remaining quantity once the returned result reloads the list.
        waitUntil("the edited row", () -> texts(row(list, "酸奶尝鲜组合")).contains("剩余数量：35"));

        // Deleting runs from the row; the row goes and the record is removed.
        click(rowOrFail(list, "酸奶尝鲜组合").findViewById(R.id.btn_zhspSc));
        waitUntil("the row to go", () -> row(list, "酸奶尝鲜组合") == null);
        assertEquals("组合商品删除成功", lastToast());
        assertNull(stored("packages", "name", "酸奶尝鲜组合"));
    }

    /**
     * The form refuses in a fixed order: name, quantity, start time, end time. Each fill moves the
     * refusal to the next check, and nothing is saved.
     */
    @Test
    public void packageFormChecksNameQuantityAndTimes() {
        HdszActivity hdsz = openHdsz();
        click(hdsz.findViewById(R.id.iv_zh));
        ZhspAddActivity add = next(hdsz, ZhspAddActivity.class);
        int before = store("packages").size();
        click(add.findViewById(R.id.btn_zhspCj));
        assertEquals("套餐名称不能为空！", lastToast());
        type(add, R.id.et_zhspMc, "空组合");
        click(add.findViewById(R.id.btn_zhspCj));
        assertEquals("数量不能为空！", lastToast());
        type(add, R.id.et_zhspSl, "10");
        click(add.findViewById(R.id.btn_zhspCj));
        assertEquals("请选择开始时间！", lastToast());
        focus(add, R.id.et_zhspSl);
        // day(0) picks today as the start, so only the end time is still missing.
        pickDate(add.findViewById(R.id.tv_zhspKssj), day(0));
        click(add.findViewById(R.id.btn_zhspCj));
        assertEquals("请选择结束时间！", lastToast());
        assertFalse(add.isFinishing());
        assertEquals(before, store("packages").size());
    }

    @Test
    public void linkedGoodsAreAddedEditedAndDeleted() {
        HdszActivity hdsz = openHdsz();
        ListView packs = packageList(hdsz);
        click(rowOrFail(packs, PACK1).findViewById(R.id.btn_zhspGlsp));
        ZhspGlspActivity glsp = next(hdsz, ZhspGlspActivity.class);
        ListView list = glsp.findViewById(R.id.lv_glsp);
        // Both the adapter and the two seeded links must be present before adding.
        waitUntil("the links", () -> list.getAdapter() != null && list.getAdapter().getCount() == 2);

        click(glsp.findViewById(R.id.btn_tjsp));
        GoodsAddActivity add = next(glsp, GoodsAddActivity.class);
        click(add.findViewById(R.id.tv_zhsp));
        chooseGoods(add, "清风原木抽纸3层*24包");
        waitUntil("the goods' units", () -> "箱".equals(text(add, R.id.tv_spbz)));
        // Choosing the goods fills in their price, 49.9, before a package price is typed.
        assertEquals("49.9", text(add, R.id.et_spsj));
        type(add, R.id.et_yhjg, "45");
        type(add, R.id.et_spsl, "2");
        click(add.findViewById(R.id.btn_sptj));
        waitUntil("the add screen to close", add::isFinishing);
        assertEquals("关联商品添加成功", lastToast());
        JSONObject link = stored("packageLinks", "skuName", "清风原木抽纸3层*24包");
        assertNotNull(link);
        // The link joins package 1 to goods 10 with the typed price 45, quantity 2 and the default
        // unit 箱 as 101.
        assertEquals(1, link.getIntValue("packageId"));
        assertEquals(10, link.getIntValue("skuID"));
        assertEquals(45.0, link.getDoubleValue("skuPackPrice"), 0.001);
        assertEquals(2, link.getIntValue("procount"));
        assertEquals(101, link.getIntValue("proUnitId"));
        returnResult(glsp, add);
        waitUntil("the new link", () -> list.getAdapter().getCount() == 3);

        // The edit screen asks for the units of the linked goods (goods 10), not of link ID 900x.
        click(rowOrFail(list, "清风原木抽纸").findViewById(R.id.btn_glspBj));
        GoodsEditActivity edit = next(glsp, GoodsEditActivity.class);
        waitUntil("the saved unit", () -> "箱".equals(text(edit, R.id.tv_spbz)));
        // Item 1 of the units is 包; it is saved as proUnitId 102 and unitvalue 包.
        pickFromSpinner(edit.findViewById(R.id.ll_spbz), 1);
        assertEquals("包", text(edit, R.id.tv_spbz));
        type(edit, R.id.et_yhjg, "44");
        type(edit, R.id.et_spsl, "3");
        click(edit.findViewById(R.id.btn_spbj));
        waitUntil("the edit screen to close", edit::isFinishing);
        assertEquals("关联商品修改成功", lastToast());
        // link is the stored object, so the edit's changes show in it directly.
        assertEquals(44.0, link.getDoubleValue("skuPackPrice"), 0.001);
        assertEquals(3, link.getIntValue("procount"));
        assertEquals(102, link.getIntValue("proUnitId"));
        assertEquals("包", link.getString("unitvalue"));
        returnResult(glsp, edit);
        waitUntil("the edited link", () -> texts(row(list, "清风原木抽纸")).contains("商品数量：3"));

        // Removing the link brings the list back to the two seeded ones.
        click(rowOrFail(list, "清风原木抽纸").findViewById(R.id.btn_glspSc));
        waitUntil("the link to go", () -> list.getAdapter().getCount() == 2);
        assertEquals("关联商品删除成功", lastToast());
        assertNull(stored("packageLinks", "skuName", "清风原木抽纸3层*24包"));
    }

    @Test
    public void areasAndDetailShow() {
        // Starting from the provider screen lets the same test go on to the analysis screen
        // through ll_cxfx after the area check.
        ProviderActivity provider = openProvider();
        click(provider.findViewById(R.id.ll_hdpz));
        HdszActivity hdsz = next(provider, HdszActivity.class);
        ListView packs = packageList(hdsz);
        click(rowOrFail(packs, PACK1).findViewById(R.id.btn_zhspCkqy));
        ZhspAreaActivity area = next(hdsz, ZhspAreaActivity.class);
        ListView areas = area.findViewById(R.id.lv_area);
        waitUntil("the areas", () -> areas.getAdapter() != null);
        // A header row, then the two seeded areas of package 1.
        assertEquals(3, areas.getAdapter().getCount());
        // Positions 1 and 2 are the areas, each showing province, city and district separated by
        // |.
        assertEquals("浙江省|杭州市|西湖区|", texts(areas.getAdapter().getView(1, null, areas)));
        assertEquals("浙江省|杭州市|上城区|", texts(areas.getAdapter().getView(2, null, areas)));

        click(provider.findViewById(R.id.ll_cxfx));
        CxfxActivity cxfx = next(provider, CxfxActivity.class);
        click(cxfx.findViewById(R.id.btn_zhspmx));
        ZhspmxActivity mx = next(cxfx, ZhspmxActivity.class);
        ListView rows = mx.findViewById(R.id.lv_zhspmx);
        waitUntil("the detail", () -> rows.getAdapter() != null);
        // Three packages get a detail row. In PACK1's row below, 212.4 is 106.2 × 2 orders, and
        // 24.0 is 6 on each of 4 lines, that is 2 goods in 2 orders.
        assertEquals(3, rows.getAdapter().getCount());
        // Package 1 is in orders 4 and 11: (52.2 + 54.0) × 2 and a discount of 6 a line.
        assertEquals("编号：ZH202612010001|名称：牛奶双拼组合|涉及商品数量：2|涉及订单数：2|涉及订单金额：212.4|优惠金额：24.0|",
                texts(rowOrFail(rows, PACK1)));
        // A package that appears in no order is still listed, with 0 orders.
        assertTrue(texts(rowOrFail(rows, "饮用水家庭装组合")).contains("涉及订单数：0"));
    }

    /** 已建活动 → 组合商品, on the tab that lists the seeded package 1. */
    private ListView packageList(HdszActivity hdsz) {
        // The tab is chosen from PACK1's starttime, and the list is returned only after PACK1's
        // row appears.
        JSONObject pack = stored("packages", "name", PACK1);
        ListView list = showList(hdsz, R.id.rb_second_zhsphd, R.id.lv_yjhd_zhsphd, stateOf(pack, "starttime"));
        waitUntil("package 1", () -> row(list, PACK1) != null);
        return list;
    }
}
