/*
 * Tests full-cut activities through the activity-settings screens. One test creates a goods
 * full-cut, finds it on the tab its start date gives, edits it and deletes it, checking the stored
 * record at each step. The other checks that goods held by another unfinished activity are refused
 * on create and on edit, with the form left open and the record unchanged.
 */
package com.lannevan.dfcd.sjd.promo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.widget.ListView;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.lannevan.dfcd.sjd.R;
import com.lannevan.dfcd.sjd.activity.provider.HdszActivity;
import com.lannevan.dfcd.sjd.activity.provider.MjhdAddActivity;
import com.lannevan.dfcd.sjd.activity.provider.MjhdEditActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

/** Full-cut activities. */
public class PromoFullcutTest extends PromoBase {

    /** Create a goods full-cut, find it under 进行中, edit it, delete it. */
    @Test
    public void fullcutCreateEditDelete() {
        // two more goods ahead make the tissues the eleventh in the choice list
        for (int id = 12; id <= 13; id++) {
            // Each clone of the first goods is inserted at index 0 with a new id and name, so id
            // 13 and then id 12 end up ahead of it, pushing the later goods down by two.
            JSONObject more = (JSONObject) store("goods").getJSONObject(0).clone();
            more.put("id", id);
            more.put("name", "蒙牛纯牛奶" + id);
            store("goods").add(0, more);
        }
        // The extra goods are added before any screen opens.
        HdszActivity hdsz = openHdsz();
        click(hdsz.findViewById(R.id.iv_mjhd));
        MjhdAddActivity add = next(hdsz, MjhdAddActivity.class);
        type(add, R.id.et_mjhdMc, "抽纸满减");
        click(add.findViewById(R.id.tv_mjhdSp));
        chooseGoods(add, "清风原木抽纸3层*24包");
        TextView unit = add.findViewById(R.id.tv_mjhdSpbz);
        waitUntil("units", () -> "箱".equals(unit.getText().toString()));
        type(add, R.id.et_mjhdJs, "3");
        type(add, R.id.et_mjhdJmje, "5");
        type(add, R.id.et_mjhdHdsl, "50");
        click(add.findViewById(R.id.rb_gkljBgk));
        focus(add, R.id.et_mjhdMc);
        String start = pickDate(add.findViewById(R.id.tv_mjhdKssj), day(-1));
        String end = pickDate(add.findViewById(R.id.tv_mjhdJssj), day(20));
        click(add.findViewById(R.id.btn_mjhdCj));
        waitUntil("full-cut saved", add::isFinishing);
        assertEquals("满减活动添加成功", lastToast());
        JSONObject a = stored("fullcuts", "actname", "抽纸满减");
        assertEquals(1, a.getIntValue("usetype"));
        // The tissues are goods 10. Their default unit 箱 is proUnitID 101, and picking item 1 in
        // the edit below gives 102.
        assertEquals(10, a.getIntValue("spuid"));
        assertEquals(101, a.getIntValue("proUnitID"));
        assertEquals(3, a.getIntValue("count"));
        assertEquals(5.0, a.getDoubleValue("subvalue"), 0);
        assertEquals(50, a.getIntValue("stock"));
        assertEquals(1, a.getIntValue("status"));
        assertEquals(start, a.getString("starttime"));
        assertEquals(end, a.getString("endtime"));

        // stateOf on starttime selects the tab that holds the new activity.
        ListView list = showList(hdsz, R.id.rb_second_mjhd, R.id.lv_yjhd_mjhd, stateOf(a, "starttime"));
        String row = rowText(list, find(list, "抽纸满减"));
        // The row shows the type, the cut amount and the generated actnum.
        assertTrue(row, row.contains("类型：针对商品") && row.contains("减免金额：5.0") && row.contains(a.getString("actnum")));

        click(rowOrFail(list, "抽纸满减").findViewById(R.id.btn_mjhdBj));
        MjhdEditActivity edit = next(hdsz, MjhdEditActivity.class);
        TextView editUnit = edit.findViewById(R.id.tv_mjhdSpbz);
        waitUntil("saved unit", () -> "箱".equals(editUnit.getText().toString()));
        assertEquals("3", text(edit, R.id.et_mjhdJs));
        type(edit, R.id.et_mjhdJmje, "6");
        pickFromSpinner(edit.findViewById(R.id.ll_mjhdSpbz), 1);
        click(edit.findViewById(R.id.btn_mjhdCj));
        waitUntil("full-cut edited", edit::isFinishing);
        assertEquals("满减活动编辑成功", lastToast());
        assertEquals(6.0, a.getDoubleValue("subvalue"), 0);
        assertEquals(102, a.getIntValue("proUnitID"));
        // reload waits for the list after the edit result is returned; the row then shows the new
        // cut of 6.0.
        reload(list, () -> returnResult(hdsz, edit));
        assertTrue(rowText(list, find(list, "抽纸满减")).contains("减免金额：6.0"));

        // Delete runs from the row and reloads the list; afterwards find returns -1 and the record
        // is gone.
        reload(list, () -> click(rowOrFail(list, "抽纸满减").findViewById(R.id.btn_mjhdSc)));
        assertEquals("满减活动删除成功", lastToast());
        assertEquals(-1, find(list, "抽纸满减"));
        assertNull(stored("fullcuts", "actname", "抽纸满减"));
    }

    /** -111: goods already in another unfinished activity are refused, on create and on edit; the form stays. */
    @Test
    public void goodsInAnotherActivityIsRefused() {
        HdszActivity hdsz = openHdsz();
        click(hdsz.findViewById(R.id.iv_mjhd));
        MjhdAddActivity add = next(hdsz, MjhdAddActivity.class);
        // The count is taken after the form opens; the same count after the refusal means nothing
        // was written.
        int before = store("fullcuts").size();
        type(add, R.id.et_mjhdMc, "牛肉面再减");
        click(add.findViewById(R.id.tv_mjhdSp));
        // These goods are already in another unfinished full-cut, so the save is refused.
        chooseGoods(add, "康师傅红烧牛肉面*24");
        TextView unit = add.findViewById(R.id.tv_mjhdSpbz);
        waitUntil("units", () -> "箱".equals(unit.getText().toString()));
        type(add, R.id.et_mjhdJmje, "5");
        type(add, R.id.et_mjhdHdsl, "10");
        click(add.findViewById(R.id.btn_mjhdCj));
        waitUntil("refusal", () -> "该商品已添加其他活动，暂时不能添加！".equals(lastToast()));
        // The form stays open on refusal.
        assertFalse(add.isFinishing());
        assertEquals(before, store("fullcuts").size());

        // the full-cut 泡面新年满减 moved onto goods that an unfinished coupon holds
        ListView list = showList(hdsz, R.id.rb_second_mjhd, R.id.lv_yjhd_mjhd, stateOf(stored("fullcuts", "id", 3), "starttime"));
        // Activity 3 is stored on goods 7 before this edit.
        click(rowOrFail(list, "泡面新年满减").findViewById(R.id.btn_mjhdBj));
        MjhdEditActivity edit = next(hdsz, MjhdEditActivity.class);
        click(edit.findViewById(R.id.tv_mjhdSp));
        chooseGoods(edit, "蒙牛纯牛奶250ml*24盒");
        TextView editUnit = edit.findViewById(R.id.tv_mjhdSpbz);
        waitUntil("units", () -> "箱".equals(editUnit.getText().toString()));
        // This clears the toast left by the refused create; otherwise that identical text would
        // already satisfy the wait below.
        ShadowToast.reset();
        click(edit.findViewById(R.id.btn_mjhdCj));
        waitUntil("refusal", () -> "该商品已添加其他活动，暂时不能添加！".equals(lastToast()) && !edit.isFinishing());
        // The refused edit leaves activity 3 on goods 7.
        assertEquals(7, stored("fullcuts", "id", 3).getIntValue("spuid"));
    }
}
