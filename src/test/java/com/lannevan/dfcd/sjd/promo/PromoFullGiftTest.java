/*
 * Tests full-gift activities and the gifts attached to them through the provider's screens. The
 * first test creates an activity from a goods choice, edits it and deletes it. The gift tests go
 * through openGifts, which finds the seeded activity ACT1 on its state tab and opens its gift
 * list. Changes are checked in the JSONObject from stored, which the edit screens change in place,
 * and in the list after returnResult hands the result back.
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
import com.lannevan.dfcd.sjd.activity.provider.GiftAddActivity;
import com.lannevan.dfcd.sjd.activity.provider.GiftEditActivity;
import com.lannevan.dfcd.sjd.activity.provider.HdszActivity;
import com.lannevan.dfcd.sjd.activity.provider.MzhdAddActivity;
import com.lannevan.dfcd.sjd.activity.provider.MzhdEditActivity;
import com.lannevan.dfcd.sjd.activity.provider.MzhdGiftActivity;

import org.junit.Test;

/** Full-gift activities and their gifts. */
public class PromoFullGiftTest extends PromoBase {

    /** Seeded full-gift activity 1 of gys001's shop, with two gifts. */
    private static final String ACT1 = "买伊利牛奶赠酸奶";

    /**
     * The goods 康师傅老坛酸菜牛肉面*24 are saved as spuid 8, with the default unit 箱 as proUnitID 81. Count
     * 3 and stock 50 come from et_mzhdJs and et_mzhdHdsl.
     */
    @Test
    public void fullGiftIsCreatedEditedAndDeleted() {
        HdszActivity hdsz = openHdsz();
        click(hdsz.findViewById(R.id.iv_mzhd));
        MzhdAddActivity add = next(hdsz, MzhdAddActivity.class);
        type(add, R.id.et_mzhdMc, "买酸菜面赠好礼");
        click(add.findViewById(R.id.tv_mzhdSp));
        chooseGoods(add, "康师傅老坛酸菜牛肉面*24");
        waitUntil("the goods' units", () -> "箱".equals(text(add, R.id.tv_mzhdSpbz)));
        type(add, R.id.et_mzhdJs, "3");
        type(add, R.id.et_mzhdHdsl, "50");
        focus(add, R.id.et_mzhdHdsl);
        pickDate(add.findViewById(R.id.tv_mzhdKssj), day(-1));
        pickDate(add.findViewById(R.id.tv_mzhdJssj), day(30));
        click(add.findViewById(R.id.btn_mzhdCj));
        waitUntil("the add screen to close", add::isFinishing);
        assertEquals("满赠活动添加成功", lastToast());
        JSONObject act = stored("fullgifts", "actname", "买酸菜面赠好礼");
        assertNotNull(act);
        // usetype 1 appears in the row as 类型：针对商品.
        assertEquals(1, act.getIntValue("usetype"));
        assertEquals(8, act.getIntValue("spuid"));
        assertEquals(81, act.getIntValue("proUnitID"));
        assertEquals(3, act.getIntValue("count"));
        assertEquals(50, act.getIntValue("stock"));

        ListView list = showList(hdsz, R.id.rb_second_mzhd, R.id.lv_yjhd_mzhd, stateOf(act, "starttime"));
        assertTrue(texts(rowOrFail(list, "买酸菜面赠好礼")).contains("类型：针对商品"));

        click(rowOrFail(list, "买酸菜面赠好礼").findViewById(R.id.btn_mzhdBj));
        MzhdEditActivity edit = next(hdsz, MzhdEditActivity.class);
        assertEquals("买酸菜面赠好礼", text(edit, R.id.et_mzhdMc));
        waitUntil("the saved unit", () -> "箱".equals(text(edit, R.id.tv_mzhdSpbz)));
        type(edit, R.id.et_mzhdMc, "买酸菜面赠大礼");
        type(edit, R.id.et_mzhdHdsl, "80");
        click(edit.findViewById(R.id.rb_gkljBgk));
        click(edit.findViewById(R.id.btn_mzhdCj));
        waitUntil("the edit screen to close", edit::isFinishing);
        assertEquals("满赠活动编辑成功", lastToast());
        // act was fetched before the edit yet holds the new name and stock, so the edit changes
        // that same object.
        assertEquals("买酸菜面赠大礼", act.getString("actname"));
        assertEquals(80, act.getIntValue("stock"));
        assertEquals(1, act.getIntValue("status"));
        // The unit was not touched in the edit and stays 81.
        assertEquals(81, act.getIntValue("proUnitID"));
        // The list shows the new name only after the result is returned, hence the wait.
        returnResult(hdsz, edit);
        waitUntil("the edited row", () -> row(list, "买酸菜面赠大礼") != null);

        // Deleting runs from the row without opening a screen; the row disappears and the record
        // is removed.
        click(rowOrFail(list, "买酸菜面赠大礼").findViewById(R.id.btn_mzhdSc));
        waitUntil("the row to go", () -> row(list, "买酸菜面赠大礼") == null);
        assertEquals("满赠活动删除成功", lastToast());
        assertNull(stored("fullgifts", "actname", "买酸菜面赠大礼"));
    }

    @Test
    public void giftsAreAddedChangedAndDeleted() {
        MzhdGiftActivity gifts = openGifts();
        ListView list = gifts.findViewById(R.id.lv_gift);
        // The seeded activity has two gifts; openGifts has already waited for the adapter.
        assertEquals(2, list.getAdapter().getCount());

        click(gifts.findViewById(R.id.btn_tjzp));
        GiftAddActivity add = next(gifts, GiftAddActivity.class);
        // rb_lxSp makes this a goods gift, saved as giftType 1, whereas the coupon gift in the
        // next test is giftType 0.
        click(add.findViewById(R.id.rb_lxSp));
        click(add.findViewById(R.id.tv_zpSp));
        chooseGoods(add, "农夫山泉饮用天然水550ml*24");
        waitUntil("the goods' units", () -> "箱".equals(text(add, R.id.tv_zpSpbz)));
        // Item 1 of these goods' units is 提, which is saved as unitvalue.
        pickFromSpinner(add.findViewById(R.id.ll_zpSpbz), 1);
        assertEquals("提", text(add, R.id.tv_zpSpbz));
        type(add, R.id.et_zpSl, "2");
        type(add, R.id.et_zpKc, "30");
        click(add.findViewById(R.id.btn_zpCj));
        waitUntil("the add screen to close", add::isFinishing);
        assertEquals("赠品添加成功", lastToast());
        JSONObject gift = stored("gifts", "name", "农夫山泉饮用天然水550ml*24");
        assertNotNull(gift);
        // The gift is linked to activity 1, the one openGifts opened.
        assertEquals(1, gift.getIntValue("actid"));
        assertEquals(1, gift.getIntValue("giftType"));
        assertEquals(5, gift.getIntValue("giveid"));
        assertEquals("提", gift.getString("unitvalue"));
        assertEquals(2, gift.getIntValue("fcount"));
        assertEquals(30, gift.getIntValue("count"));
        // Returning the add result reloads the gift list, which grows from 2 to 3.
        returnResult(gifts, add);
        waitUntil("the new gift", () -> list.getAdapter().getCount() == 3);
        assertTrue(texts(rowOrFail(list, "农夫山泉")).contains("赠品数量：2"));

        click(rowOrFail(list, "农夫山泉").findViewById(R.id.btn_giftBj));
        GiftEditActivity edit = next(gifts, GiftEditActivity.class);
        assertEquals("2", text(edit, R.id.et_zpSl));
        type(edit, R.id.et_zpSl, "5");
        type(edit, R.id.et_zpKc, "25");
        click(edit.findViewById(R.id.btn_zpCj));
        waitUntil("the edit screen to close", edit::isFinishing);
        assertEquals("赠品编辑成功", lastToast());
        // gift is the stored object, so the edit's new quantity and stock show in it directly.
        assertEquals(5, gift.getIntValue("fcount"));
        assertEquals(25, gift.getIntValue("count"));
        returnResult(gifts, edit);
        waitUntil("the changed count", () -> texts(row(list, "农夫山泉")).contains("赠品数量：5"));

        // Deleting brings the list back to its two seeded gifts.
        click(rowOrFail(list, "农夫山泉").findViewById(R.id.btn_giftSc));
        waitUntil("the gift to go", () -> list.getAdapter().getCount() == 2);
        assertEquals("赠品删除成功", lastToast());
        assertNull(stored("gifts", "name", "农夫山泉饮用天然水550ml*24"));
    }

    /**
     * A coupon the activity already gives is refused and the form stays open; a different coupon
     * is then accepted as a coupon gift.
     */
    @Test
    public void giftAlreadyAddedAnswersMinus106() {
        MzhdGiftActivity gifts = openGifts();
        int before = store("gifts").size();
        click(gifts.findViewById(R.id.btn_tjzp));
        GiftAddActivity add = next(gifts, GiftAddActivity.class);
        // The first coupon is preselected; activity 1 already gives it.
        waitUntil("the coupons", () -> "全场满100减10".equals(text(add, R.id.tv_zpMc)));
        type(add, R.id.et_zpSl, "1");
        type(add, R.id.et_zpKc, "10");
        click(add.findViewById(R.id.btn_zpCj));
        waitUntil("the answer", () -> "该赠品已添加！".equals(lastToast()));
        // After the refusal the form is still open and no gift record was added.
        assertFalse(add.isFinishing());
        assertEquals(before, store("gifts").size());

        // Another coupon from getGiftCoupon is accepted.
        pickFromSpinner(add.findViewById(R.id.tv_zpMc), 2);
        assertEquals("新年注册礼券", text(add, R.id.tv_zpMc));
        click(add.findViewById(R.id.btn_zpCj));
        waitUntil("the add screen to close", add::isFinishing);
        JSONObject gift = stored("gifts", "name", "新年注册礼券");
        assertNotNull(gift);
        assertEquals(0, gift.getIntValue("giftType"));
        assertEquals(3, gift.getIntValue("giveid"));
        assertEquals(1, gift.getIntValue("fcount"));
        assertEquals(10, gift.getIntValue("count"));
    }

    /** 活动设置 → 已建活动 → 满赠活动 → the seeded activity's 赠品. */
    private MzhdGiftActivity openGifts() {
        // The tab is chosen from ACT1's starttime so its row is listed. Its btn_mzhdZp button then
        // opens the gift screen, which is returned only once its adapter is set.
        HdszActivity hdsz = openHdsz();
        JSONObject act = stored("fullgifts", "actname", ACT1);
        ListView list = showList(hdsz, R.id.rb_second_mzhd, R.id.lv_yjhd_mzhd, stateOf(act, "starttime"));
        click(rowOrFail(list, ACT1).findViewById(R.id.btn_mzhdZp));
        MzhdGiftActivity gifts = next(hdsz, MzhdGiftActivity.class);
        ListView giftList = gifts.findViewById(R.id.lv_gift);
        waitUntil("the gifts", () -> giftList.getAdapter() != null);
        return gifts;
    }
}
