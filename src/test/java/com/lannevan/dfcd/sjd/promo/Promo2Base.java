package com.lannevan.dfcd.sjd.promo;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.lannevan.dfcd.sjd.AppTestBase;
import com.lannevan.dfcd.sjd.R;
import com.lannevan.dfcd.sjd.activity.main.MainActivity;
import com.lannevan.dfcd.sjd.activity.provider.GoodsChoiceActivity;
import com.lannevan.dfcd.sjd.activity.provider.HdszActivity;
import com.lannevan.dfcd.sjd.activity.provider.ProviderActivity;
import com.lannevan.dfcd.sjd.bean.provider.GoodsBean;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

/** Shared steps of the promotion II tests: the way to 活动设置, lists, pickers, stored rows. */
abstract class Promo2Base extends AppTestBase {


    /** login() → 运营 → 活动设置. */
    protected HdszActivity openHdsz() {
        ProviderActivity provider = openProvider();
        click(provider.findViewById(R.id.ll_hdpz));
        return next(provider, HdszActivity.class);
    }

    protected ProviderActivity openProvider() {
        MainActivity main = login();
        click(main.findViewById(R.id.tv_main_provider));
        return next(main, ProviderActivity.class);
    }

    /**
     * 已建活动, the given kind (second row radio) and the phase tab a promotion with these dates is
     * listed under (0 已结束, 1 待审核, 2 进行中); waits for the list.
     */
    protected ListView showList(HdszActivity hdsz, int kindId, int listId, String start, String end) {
        check(hdsz, R.id.rb_hdsz_yjhd);
        ListView list = hdsz.findViewById(listId);
        ListAdapter before = list.getAdapter();
        check(hdsz, kindId);
        waitUntil("the list", () -> list.getAdapter() != null && list.getAdapter() != before);
        int[] tabs = {R.id.rb_third_yjs, R.id.rb_third_dsh, R.id.rb_third_jxz};
        int tab = tabs[phase(start, end)];
        if (tab != R.id.rb_third_yjs) {
            ListAdapter first = list.getAdapter();
            check(hdsz, tab);
            waitUntil("the phase tab", () -> list.getAdapter() != first);
        }
        return list;
    }

    private static int phase(String start, String end) {
        String now = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
        return end.compareTo(now) < 0 ? 0 : start.compareTo(now) > 0 ? 1 : 2;
    }

    /** The row view of the list entry whose text contains {@code text}, or null. */
    protected static View row(ListView list, String text) {
        ListAdapter adapter = list.getAdapter();
        for (int i = 0; adapter != null && i < adapter.getCount(); i++) {
            View v = adapter.getView(i, null, list);
            if (v != null && texts(v).contains(text)) {
                return v;
            }
        }
        return null;
    }

    protected static View rowOrFail(ListView list, String text) {
        View v = row(list, text);
        assertNotNull("no row with " + text, v);
        return v;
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

    /** Taps a radio button (it has no click listener of its own, so performClick answers false). */
    protected static void check(Activity activity, int id) {
        activity.findViewById(id).performClick();
        idle();
    }

    /**
     * Puts the focus on a field, as a user's tap would: some add screens hide the keyboard through
     * getCurrentFocus() before opening the date picker, and Robolectric keeps that value itself.
     */
    protected static void focus(Activity activity, int id) {
        View v = activity.findViewById(id);
        v.requestFocus();
        shadowOf(activity).setCurrentFocus(v);
    }

    protected static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** Picks the goods named {@code name} on GoodsChoiceActivity and hands it back to {@code from}. */
    protected void chooseGoods(Activity from, String name) {
        GoodsChoiceActivity choice = next(from, GoodsChoiceActivity.class);
        ListView list = choice.findViewById(R.id.lv_goods);
        waitUntil("the goods", () -> list.getAdapter() != null && list.getAdapter().getCount() > 0);
        int pos = -1;
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            if (name.equals(((GoodsBean.DataBean) list.getAdapter().getItem(i)).getName())) {
                pos = i;
            }
        }
        assertTrue("goods " + name + " listed", pos >= 0);
        list.performItemClick(null, pos, pos);
        click(choice.findViewById(R.id.btn_goodsXz));
        returnResult(from, choice);
    }

    /** Taps a date field, sets the TimePickerView dialog to today + days and presses 确定. */
    protected static void pickDate(Activity activity, int id, int days) {
        click(activity.findViewById(id));
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertNotNull("date dialog", dialog);
        DatePicker picker = find(dialog.getWindow().getDecorView(), DatePicker.class);
        Calendar c = Calendar.getInstance();
        c.add(Calendar.DAY_OF_MONTH, days);
        picker.updateDate(c.get(Calendar.YEAR), c.get(Calendar.MONTH), c.get(Calendar.DAY_OF_MONTH));
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
    }

    private static <T extends View> T find(View v, Class<T> cls) {
        if (cls.isInstance(v)) {
            return cls.cast(v);
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                T t = find(((ViewGroup) v).getChildAt(i), cls);
                if (t != null) {
                    return t;
                }
            }
        }
        return null;
    }

    /** Opens a SpinerPopWindow by tapping {@code anchor} and picks the entry at {@code pos}. */
    protected static void pickFromSpinner(View anchor, int pos) {
        click(anchor);
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertNotNull("spinner popup", popup);
        ListView list = popup.getContentView().findViewById(R.id.lv_spiner);
        list.performItemClick(null, pos, pos);
        idle();
    }

    /** The stored row of {@code key} whose {@code field} equals {@code value}, or null. */
    protected JSONObject stored(String key, String field, Object value) {
        JSONArray rows = server.store().getJSONArray(key);
        for (int i = 0; i < rows.size(); i++) {
            JSONObject o = rows.getJSONObject(i);
            if (String.valueOf(value).equals(o.getString(field))) {
                return o;
            }
        }
        return null;
    }
}
