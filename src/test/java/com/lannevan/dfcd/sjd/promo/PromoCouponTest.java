/*
 * Drives the promotion screens as a user would and checks each outcome two ways: in the toasts and
 * list rows the screens show, and in the JSON records that store(...) and stored(...) return. The
 * coupon tests start from the activity-settings screen and open child screens by a click followed
 * by next(...). They wait for forms and lists with waitUntil. Once a child screen finishes, they
 * either look up the saved record or hand its result back with returnResult so the list reloads.
 * The listing test compares every kind and state tab against the records, and the last test reads
 * per-coupon figures from the analysis detail screen before and after a date filter.
 */
package com.lannevan.dfcd.sjd.promo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.TextView;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.lannevan.dfcd.sjd.R;
import com.lannevan.dfcd.sjd.activity.provider.CxfxActivity;
import com.lannevan.dfcd.sjd.activity.provider.HdszActivity;
import com.lannevan.dfcd.sjd.activity.provider.ProviderActivity;
import com.lannevan.dfcd.sjd.activity.provider.YhjEditActivity;
import com.lannevan.dfcd.sjd.activity.provider.YhjLqyhActivity;
import com.lannevan.dfcd.sjd.activity.provider.YhjmxActivity;
import com.lannevan.dfcd.sjd.activity.provider.YhjAddActivity;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

/** The activity lists, creating coupons, editing and following them. */
public class PromoCouponTest extends PromoBase {

    /** Each kind × state of 已建活动 lists the stand-in's activities of that phase. */
    @Test
    public void listsShowEachKindAndState() {
        HdszActivity hdsz = openHdsz();
        // The loop clicks no kind tab for k = 0, so the coupon list is expected to be showing as
        // soon as this tab opens.
        click(hdsz.findViewById(R.id.rb_hdsz_yjhd));
        // kinds, lists and keys are parallel arrays indexed by k: the kind tab, its ListView, and
        // that kind's store key with its start-time and name fields. Coupons start at providetime
        // and are named by couponname; the other three kinds start at starttime.
        int[] kinds = {R.id.rb_second_yhj, R.id.rb_second_zhsphd, R.id.rb_second_mjhd, R.id.rb_second_mzhd};
        int[] lists = {R.id.lv_yjhd_yhj, R.id.lv_yjhd_zhsphd, R.id.lv_yjhd_mjhd, R.id.lv_yjhd_mzhd};
        String[][] keys = {{"coupons", "providetime", "couponname"}, {"packages", "starttime", "name"},
                {"fullcuts", "starttime", "actname"}, {"fullgifts", "starttime", "actname"}};
        ListView coupons = hdsz.findViewById(R.id.lv_yjhd_yhj);
        // Kind 0 gets no click and so no reload, so its first load is awaited here instead.
        waitUntil("first coupon load", () -> coupons.getAdapter() != null);
        int shown = 0;
        for (int k = 0; k < kinds.length; k++) {
            ListView list = hdsz.findViewById(lists[k]);
            // From the second kind on, the kind tab is clicked inside reload, so the list is
            // awaited after it changes.
            if (k > 0) {
                RadioButton kind = hdsz.findViewById(kinds[k]);
                reload(list, () -> click(kind));
            }
            for (int n = 0; n < STATES.length; n++) {
                // The starting state rotates with the kind: kind k visits k, k+1, … modulo
                // STATES.length. For example, if STATES held three tabs, kind 1 would visit 1, 2,
                // 0.
                int s = (k + n) % STATES.length;
                RadioButton state = hdsz.findViewById(STATES[s]);
                // The checked state carries over from the previous kind, and clicking a
                // RadioButton that is already checked changes nothing, so reload runs only when
                // the state really changes.
                if (!state.isChecked()) {
                    reload(list, () -> click(state));
                }
                List<String> expected = new ArrayList<>();
                JSONArray rows = store(keys[k][0]);
                // Records are walked from last to first, so the expected names are in reverse
                // store order, which is the order the rows are checked in below.
                for (int i = rows.size() - 1; i >= 0; i--) {
                    JSONObject o = rows.getJSONObject(i);
                    // A record belongs to this tab when phase(start, endtime) equals the state
                    // index s.
                    if (phase(o.getString(keys[k][1]), o.getString("endtime")) == s) {
                        expected.add(o.getString(keys[k][2]));
                    }
                }
                // The message names the store key and state, so a failure shows which tab
                // disagreed.
                assertEquals(keys[k][0] + " state " + s, expected.size(), list.getAdapter().getCount());
                for (int i = 0; i < expected.size(); i++) {
                    // Row i must show the i-th expected name after the 名称： label, so order is
                    // checked as well as membership.
                    assertTrue(rowText(list, i), rowText(list, i).contains("名称：" + expected.get(i)));
                }
                shown += expected.size();
            }
        }
        // Summed over all kinds and states, at least 12 rows must have been compared, so the test
        // cannot pass on empty lists.
        assertTrue(shown >= 12);
    }

    /** 新建活动 → 优惠券: the form with picker dates, level, claim method, goods and unit is stored and listed. */
    @Test
    public void createdCouponIsStoredAndListed() {
        HdszActivity hdsz = openHdsz();
        click(hdsz.findViewById(R.id.iv_yhj));
        YhjAddActivity add = next(hdsz, YhjAddActivity.class);
        TextView level = add.findViewById(R.id.tv_yhjYhdj);
        // Typing and picking start only after the level spinner shows its first entry, 普通会员.
        waitUntil("levels", () -> "普通会员".equals(level.getText().toString()));
        type(add, R.id.et_yhjMc, "酸菜面专享券");
        type(add, R.id.et_yhjMz, "15");
        type(add, R.id.et_yhjFfsl, "80");
        type(add, R.id.et_yhjMjje, "99");
        type(add, R.id.et_yhjMrxe, "3");
        type(add, R.id.et_yhjYxq, "7");
        // Item 1 of the level spinner shows 银卡会员 and is saved as getuserlevel 2. Item 2 of the
        // claim-method spinner is saved as gettype 2.
        pickFromSpinner(add.findViewById(R.id.ll_yhjYhdj), 1);
        assertEquals("银卡会员", level.getText().toString());
        pickFromSpinner(add.findViewById(R.id.ll_yhjLqfs), 2);
        assertEquals("系统赠送", text(add, R.id.tv_yhjLqfs));
        click(add.findViewById(R.id.tv_yhjSp));
        // Choosing goods fills the unit spinner with 箱 first; item 1 of it, 包, is later saved as
        // proUnitID 82.
        chooseGoods(add, "康师傅老坛酸菜牛肉面*24");
        TextView unit = add.findViewById(R.id.tv_yhjSpbz);
        waitUntil("units", () -> "箱".equals(unit.getText().toString()));
        pickFromSpinner(add.findViewById(R.id.ll_yhjSpbz), 1);
        assertEquals("包", unit.getText().toString());
        // rb_gkljBgk makes the listed row show 不公开.
        click(add.findViewById(R.id.rb_gkljBgk));
        focus(add, R.id.et_yhjMc);
        // pickDate returns the text the picker wrote; the start of yesterday and the end 30 days
        // ahead must come back unchanged as providetime and endtime.
        String start = pickDate(add.findViewById(R.id.tv_yhjKssj), day(-1));
        String end = pickDate(add.findViewById(R.id.tv_yhjJssj), day(30));

        click(add.findViewById(R.id.btn_yhjCj));
        // The form closes itself on success, so the toast and the record are checked only after
        // that.
        waitUntil("coupon saved", add::isFinishing);
        assertEquals("优惠券添加成功", lastToast());
        // The record is looked up by name. The asserts below tie each field to its key, e.g. 15
        // typed in et_yhjMz becomes facevalue 15.0, and 7 in et_yhjYxq becomes endday 7.
        JSONObject c = stored("coupons", "couponname", "酸菜面专享券");
        assertEquals(15.0, c.getDoubleValue("facevalue"), 0);
        assertEquals(80, c.getIntValue("conponcount"));
        assertEquals(99, c.getIntValue("fullreductionvalue"));
        // With no use-type button clicked, the coupon is saved with couponusetype 0; clicking
        // rb_ljlxTy in the next test gives 2 instead.
        assertEquals(1, c.getIntValue("coupontype"));
        assertEquals(0, c.getIntValue("couponusetype"));
        assertEquals(8, c.getIntValue("usetypeid"));
        assertEquals(82, c.getIntValue("proUnitID"));
        assertEquals(2, c.getIntValue("getuserlevel"));
        assertEquals(2, c.getIntValue("gettype"));
        assertEquals(3, c.getIntValue("getcount"));
        assertEquals(7, c.getIntValue("endday"));
        assertEquals(1, c.getIntValue("status"));
        assertEquals(start, c.getString("providetime"));
        assertEquals(end, c.getString("endtime"));

        // stateOf(c, "providetime") picks the state tab the new coupon falls in, so the list shown
        // contains it.
        ListView list = showList(hdsz, R.id.rb_second_yhj, R.id.lv_yjhd_yhj, stateOf(c, "providetime"));
        String row = rowText(list, find(list, "酸菜面专享券"));
        // The row also shows the generated couponnum, which the form never set.
        assertTrue(row, row.contains("面值：15.0") && row.contains("剩余数量：80") && row.contains("不公开")
                && row.contains("开始时间：" + start) && row.contains(c.getString("couponnum")));
    }

    /** The coupon form stops at the first empty field, in order, with its message and focus; nothing is sent. */
    @Test
    public void couponFormChecksEachFieldBeforeSending() {
        HdszActivity hdsz = openHdsz();
        click(hdsz.findViewById(R.id.iv_yhj));
        YhjAddActivity add = next(hdsz, YhjAddActivity.class);
        // The size is taken before any click, so the equality after the loop shows that no refused
        // attempt wrote a record.
        int before = store("coupons").size();
        // Each step holds the field, the toast expected while that field is empty, and the text to
        // type next. Fields are checked in this order, so filling one moves the refusal on to the
        // next.
        Object[][] steps = {
                {R.id.et_yhjMc, "请输入名称！", "空值券"},
                {R.id.et_yhjMz, "请输入发放优惠券面值！", "5"},
                {R.id.et_yhjFfsl, "请输入发放优惠券数量！", "10"},
                {R.id.et_yhjMjje, "请输入符合条件的金额！", null},
                {R.id.et_yhjMrxe, "请设置限制数量！", "1"},
                {R.id.et_yhjYxq, "请设置有效期限！", "3"},
        };
        for (Object[] step : steps) {
            click(add.findViewById(R.id.btn_yhjCj));
            assertEquals(step[1], lastToast());
            // The empty field must also receive focus.
            assertTrue(step[1] + " focus", add.findViewById((int) step[0]).isFocused());
            if (step[2] != null) {
                // Each value is typed with a leading space, yet the record is later found as 空值券
                // without it.
                type(add, (int) step[0], " " + step[2]);
            } else {
                // 通用 coupons need no threshold: the form sends "0" for it
                click(add.findViewById(R.id.rb_ljlxTy));
            }
        }
        assertEquals(before, store("coupons").size());
        // With every field filled, the same button now saves.
        click(add.findViewById(R.id.btn_yhjCj));
        waitUntil("coupon saved", add::isFinishing);
        JSONObject c = stored("coupons", "couponname", "空值券");
        assertEquals(0, c.getIntValue("fullreductionvalue"));
        // rb_ljlxTy gives couponusetype 2 together with the threshold of 0 asserted above.
        assertEquals(2, c.getIntValue("couponusetype"));
    }

    /** A listed coupon: 领取用户 shows who took it; 编辑 changes it, and an end date in the past ends it. */
    @Test
    public void couponUsersEditAndEnd() {
        HdszActivity hdsz = openHdsz();
        // Record id 2 is listed as 蒙牛纯牛奶专享券, and the tab is chosen from its providetime.
        ListView list = showList(hdsz, R.id.rb_second_yhj, R.id.lv_yjhd_yhj, stateOf(stored("coupons", "id", 2), "providetime"));
        View row = rowOrFail(list, "蒙牛纯牛奶专享券");

        click(row.findViewById(R.id.btn_yhjLqyh));
        YhjLqyhActivity lqyh = next(hdsz, YhjLqyhActivity.class);
        ListView users = lqyh.findViewById(R.id.lv_lqyh);
        waitUntil("coupon users", () -> users.getAdapter() != null);
        // Four users took this coupon, matching the 领取量：4 the detail screen shows without a date
        // filter.
        assertEquals(4, users.getAdapter().getCount());
        String used = rowText(users, find(users, "M0005"));
        // Fields in a row's text are separated by |, so M0005's row carries a use time and 已使用,
        // while M0006's shows 未使用.
        assertTrue(used, used.contains("使用时间：2026-12-09 17:00:00|") && used.contains("|已使用|"));
        assertTrue(rowText(users, find(users, "M0006")).contains("未使用"));

        click(row.findViewById(R.id.btn_yhjEdit));
        YhjEditActivity edit = next(hdsz, YhjEditActivity.class);
        TextView unit = edit.findViewById(R.id.tv_yhjSpbz);
        TextView level = edit.findViewById(R.id.tv_yhjYhdj);
        // The saved unit and the saved level both load after the screen opens, so the form is read
        // only once both show.
        waitUntil("saved unit and level", () -> "箱".equals(unit.getText().toString()) && "普通会员".equals(level.getText().toString()));
        assertEquals("5.0", text(edit, R.id.et_yhjMz));
        assertEquals("蒙牛纯牛奶250ml*24盒", text(edit, R.id.tv_yhjSp));
        assertEquals("用户领取", text(edit, R.id.tv_yhjLqfs));
        type(edit, R.id.et_yhjMz, "6");
        pickFromSpinner(edit.findViewById(R.id.ll_yhjSpbz), 1);
        // An end date of yesterday moves the coupon out of the tab it was listed under.
        String end = pickDate(edit.findViewById(R.id.tv_yhjJssj), day(-1));
        click(edit.findViewById(R.id.btn_yhjCj));
        waitUntil("coupon edited", edit::isFinishing);
        assertEquals("优惠券编辑成功", lastToast());
        JSONObject c = stored("coupons", "id", 2);
        assertEquals(6.0, c.getDoubleValue("facevalue"), 0);
        assertEquals(12, c.getIntValue("proUnitID"));
        assertEquals(end, c.getString("endtime"));
        // The edit keeps the coupon number.
        assertEquals("YHQ202612010002", c.getString("couponnum"));

        // Returning the edit result reloads the list, and the coupon is gone from its former tab.
        reload(list, () -> returnResult(hdsz, edit));
        assertEquals(-1, find(list, "蒙牛纯牛奶专享券"));
        // It shows up under rb_third_yjs with the new face value and end date.
        reload(list, () -> click(hdsz.findViewById(R.id.rb_third_yjs)));
        String ended = rowText(list, find(list, "蒙牛纯牛奶专享券"));
        assertTrue(ended, ended.contains("面值：6.0") && ended.contains("结束时间：" + end));
    }

    /** 促销分析 → 明细 lists each coupon's figures, counted within the dates picked. */
    @Test
    public void couponDetailFollowsTheDates() {
        // The detail screen is reached from the provider screen through ll_cxfx and then
        // btn_yhjmx.
        ProviderActivity provider = openProvider();
        click(provider.findViewById(R.id.ll_cxfx));
        CxfxActivity cxfx = next(provider, CxfxActivity.class);
        click(cxfx.findViewById(R.id.btn_yhjmx));
        YhjmxActivity mx = next(cxfx, YhjmxActivity.class);
        ListView list = mx.findViewById(R.id.lv_yhjmx);
        waitUntil("coupon details", () -> list.getAdapter() != null);
        // Without a date filter, there is one detail row per stored coupon.
        assertEquals(store("coupons").size(), list.getAdapter().getCount());
        assertTrue(rowText(list, find(list, "蒙牛纯牛奶专享券")).contains("领取量：4|"));

        // Narrowing the dates and searching recounts the figures: the milk coupon drops from 4
        // claims to 2 with no uses, 真果粒酸奶券 has 1 and 全场满100减10 has 0.
        pickDate(mx.findViewById(R.id.tv_yhjStart), day("2026-12-03"));
        pickDate(mx.findViewById(R.id.tv_yhjEnd), day("2026-12-08"));
        reload(list, () -> click(mx.findViewById(R.id.btn_yhjSearch)));
        String milk = rowText(list, find(list, "蒙牛纯牛奶专享券"));
        assertTrue(milk, milk.contains("领取量：2|") && milk.contains("使用量：0|"));
        assertTrue(rowText(list, find(list, "真果粒酸奶券")).contains("领取量：1|"));
        assertTrue(rowText(list, find(list, "全场满100减10")).contains("领取量：0|"));
    }
}
