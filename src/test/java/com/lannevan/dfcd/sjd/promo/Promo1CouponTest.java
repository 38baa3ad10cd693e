package com.lannevan.dfcd.sjd.promo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.ListView;
import android.widget.RadioButton;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.lannevan.dfcd.sjd.R;
import com.lannevan.dfcd.sjd.activity.provider.HdszActivity;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

/** Issue #13 jobs 1–3: the activity lists, creating coupons, editing and following them. */
public class Promo1CouponTest extends Promo1Base {

    /** Each kind × state of 已建活动 lists the stand-in's activities of that phase. */
    @Test
    public void listsShowEachKindAndState() {
        HdszActivity hdsz = openHdsz();
        click(hdsz.findViewById(R.id.rb_hdsz_yjhd));
        int[] kinds = {R.id.rb_second_yhj, R.id.rb_second_zhsphd, R.id.rb_second_mjhd, R.id.rb_second_mzhd};
        int[] lists = {R.id.lv_yjhd_yhj, R.id.lv_yjhd_zhsphd, R.id.lv_yjhd_mjhd, R.id.lv_yjhd_mzhd};
        String[][] keys = {{"coupons", "providetime", "couponname"}, {"packages", "starttime", "name"},
                {"fullcuts", "starttime", "actname"}, {"fullgifts", "starttime", "actname"}};
        int[] states = {R.id.rb_third_yjs, R.id.rb_third_dsh, R.id.rb_third_jxz};
        ListView coupons = hdsz.findViewById(R.id.lv_yjhd_yhj);
        waitUntil("first coupon load", () -> coupons.getAdapter() != null);
        int shown = 0;
        for (int k = 0; k < kinds.length; k++) {
            ListView list = hdsz.findViewById(lists[k]);
            if (k > 0) {
                RadioButton kind = hdsz.findViewById(kinds[k]);
                reload(list, () -> click(kind));
            }
            for (int n = 0; n < states.length; n++) {
                int s = (k + n) % states.length;
                RadioButton state = hdsz.findViewById(states[s]);
                if (!state.isChecked()) {
                    reload(list, () -> click(state));
                }
                List<String> expected = new ArrayList<>();
                JSONArray rows = store(keys[k][0]);
                for (int i = rows.size() - 1; i >= 0; i--) {
                    JSONObject o = rows.getJSONObject(i);
                    if (phase(o.getString(keys[k][1]), o.getString("endtime")) == s) {
                        expected.add(o.getString(keys[k][2]));
                    }
                }
                assertEquals(keys[k][0] + " state " + s, expected.size(), list.getAdapter().getCount());
                for (int i = 0; i < expected.size(); i++) {
                    assertTrue(rowText(list, i), rowText(list, i).contains("名称：" + expected.get(i)));
                }
                shown += expected.size();
            }
        }
        assertTrue(shown >= 12);
    }
}
