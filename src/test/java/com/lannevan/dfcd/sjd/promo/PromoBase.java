package com.lannevan.dfcd.sjd.promo;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.TextView;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.lannevan.dfcd.sjd.AppTestBase;
import com.lannevan.dfcd.sjd.R;
import com.lannevan.dfcd.sjd.activity.provider.GoodsChoiceActivity;
import com.lannevan.dfcd.sjd.activity.provider.HdszActivity;
import com.lannevan.dfcd.sjd.activity.provider.ProviderActivity;
import com.lannevan.dfcd.sjd.bean.provider.GoodsBean;

import java.text.SimpleDateFormat;
import java.util.Date;

/** Shared steps of the promotion tests: the way to 活动设置, its lists and phases, rows, goods choice. */
abstract class PromoBase extends AppTestBase {

    /** login() → 运营 → 活动设置 */
    protected HdszActivity openHdsz() {
        ProviderActivity provider = openProvider();
        click(provider.findViewById(R.id.ll_hdpz));
        return next(provider, HdszActivity.class);
    }

    /** 已结束, 待生效/待审核, 进行中: the state row of 已建活动, in checkStatus order. */
    protected static final int[] STATES = {R.id.rb_third_yjs, R.id.rb_third_dsh, R.id.rb_third_jxz};

    /** The state button under which a stored promotion is listed. */
    protected static int stateOf(JSONObject row, String startKey) {
        return STATES[phase(row.getString(startKey), row.getString("endtime"))];
    }

    /** Phase of a promotion by its dates, as the stand-in counts it: 0 ended, 1 not started, 2 running. */
    protected static int phase(String start, String end) {
        String now = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
        if (end != null && !end.isEmpty() && end.compareTo(now) < 0) {
            return 0;
        }
        return start != null && start.compareTo(now) > 0 ? 1 : 2;
    }

    /** 已建活动, the kind (second row) and the state (third row); waits for each load. */
    protected static ListView showList(HdszActivity hdsz, int kindId, int listId, int state) {
        click(hdsz.findViewById(R.id.rb_hdsz_yjhd));
        ListView coupons = hdsz.findViewById(R.id.lv_yjhd_yhj);
        waitUntil("first coupon load", () -> coupons.getAdapter() != null);
        ListView list = hdsz.findViewById(listId);
        if (list != coupons) {
            reload(list, () -> click(hdsz.findViewById(kindId)));
        }
        if (!((RadioButton) hdsz.findViewById(state)).isChecked()) {
            reload(list, () -> click(hdsz.findViewById(state)));
        }
        return list;
    }

    /** All TextView texts under a view, joined by '|'. */
    protected static String texts(View v) {
        if (v instanceof TextView) {
            return ((TextView) v).getText() + "|";
        }
        StringBuilder sb = new StringBuilder();
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                sb.append(texts(((ViewGroup) v).getChildAt(i)));
            }
        }
        return sb.toString();
    }

    /** All text of a list row, as shown. */
    protected static String rowText(ListView list, int position) {
        return texts(row(list, position));
    }

    /** The first row whose text contains the given text, or -1. */
    protected static int find(ListView list, String text) {
        for (int i = 0; list.getAdapter() != null && i < list.getAdapter().getCount(); i++) {
            if (rowText(list, i).contains(text)) {
                return i;
            }
        }
        return -1;
    }

    /** The row view of the list entry whose text contains {@code text}, or null. */
    protected static View row(ListView list, String text) {
        int i = find(list, text);
        return i < 0 ? null : row(list, i);
    }

    protected static View rowOrFail(ListView list, String text) {
        View v = row(list, text);
        assertNotNull("no row with " + text, v);
        return v;
    }

    protected JSONArray store(String key) {
        return server.store().getJSONArray(key);
    }

    /** In the goods choice screen the form opened, picks the goods with this name and hands it back. */
    protected void chooseGoods(Activity form, String name) {
        GoodsChoiceActivity choice = next(form, GoodsChoiceActivity.class);
        ListView goods = choice.findViewById(R.id.lv_goods);
        waitUntil("the goods", () -> goods.getAdapter() != null && goods.getAdapter().getCount() > 0);
        int pos = -1;
        for (int i = 0; i < goods.getAdapter().getCount(); i++) {
            if (name.equals(((GoodsBean.DataBean) goods.getAdapter().getItem(i)).getName())) {
                pos = i;
            }
        }
        assertTrue(name + " in the goods list", pos >= 0);
        goods.performItemClick(row(goods, pos), pos, pos);
        click(choice.findViewById(R.id.btn_goodsXz));
        returnResult(form, choice);
    }
}
