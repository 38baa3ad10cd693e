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
import android.widget.TimePicker;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.lannevan.dfcd.sjd.AppTestBase;
import com.lannevan.dfcd.sjd.R;
import com.lannevan.dfcd.sjd.activity.main.MainActivity;
import com.lannevan.dfcd.sjd.activity.provider.GoodsChoiceActivity;
import com.lannevan.dfcd.sjd.activity.provider.HdszActivity;
import com.lannevan.dfcd.sjd.activity.provider.ProviderActivity;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

/** Shared steps of the promotion tests: the way to 活动设置, lists, the time picker, spinners, goods choice. */
abstract class Promo1Base extends AppTestBase {


    /** login → 运营 → 活动设置 */
    protected HdszActivity openHdsz() {
        MainActivity main = login();
        click(main.findViewById(R.id.tv_main_provider));
        ProviderActivity provider = next(main, ProviderActivity.class);
        click(provider.findViewById(R.id.ll_hdpz));
        return next(provider, HdszActivity.class);
    }

    /** Taps a radio button (it has no click listener of its own, so performClick answers false). */
    protected static void tap(View view) {
        view.performClick();
        idle();
    }

    /**
     * Puts the focus on a field: the add screens hide the keyboard of the focused view before the
     * time picker opens, and Robolectric's activity has no current focus of its own.
     */
    protected static void focus(Activity activity, int id) {
        View field = activity.findViewById(id);
        field.requestFocus();
        shadowOf(activity).setCurrentFocus(field);
    }

    /** Runs the action and waits until the list gets its next adapter (each load sets a new one). */
    protected static ListAdapter reload(ListView list, Runnable action) {
        ListAdapter before = list.getAdapter();
        action.run();
        waitUntil("list " + list.getId() + " to reload", () -> list.getAdapter() != null && list.getAdapter() != before);
        return list.getAdapter();
    }

    /** All text of a list row, as shown. */
    protected static String rowText(ListView list, int position) {
        StringBuilder sb = new StringBuilder();
        collect(list.getAdapter().getView(position, null, list), sb);
        return sb.toString();
    }

    protected static View row(ListView list, int position) {
        return list.getAdapter().getView(position, null, list);
    }

    /** The first row whose text contains the given text, or -1. */
    protected static int find(ListView list, String text) {
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            if (rowText(list, i).contains(text)) {
                return i;
            }
        }
        return -1;
    }

    private static void collect(View v, StringBuilder sb) {
        if (v instanceof TextView) {
            sb.append(((TextView) v).getText()).append('|');
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                collect(((ViewGroup) v).getChildAt(i), sb);
            }
        }
    }

    protected JSONArray store(String key) {
        return server.store().getJSONArray(key);
    }

    protected JSONObject stored(String key, String field, Object value) {
        JSONArray rows = store(key);
        for (int i = 0; i < rows.size(); i++) {
            if (String.valueOf(value).equals(rows.getJSONObject(i).getString(field))) {
                return rows.getJSONObject(i);
            }
        }
        return null;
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

    /** Today plus some days. */
    protected static Calendar day(int offset) {
        Calendar c = Calendar.getInstance();
        c.add(Calendar.DAY_OF_MONTH, offset);
        return c;
    }

    /** Taps a date field and picks the day (and 10:00 where the picker shows the time) in the time picker dialog. */
    protected static String pickDate(View field, Calendar c) {
        click(field);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertNotNull("time picker", dialog);
        ViewGroup content = (ViewGroup) shadowOf(dialog).getView();
        String expected = new SimpleDateFormat("yyyy-MM-dd").format(c.getTime());
        for (int i = 0; i < content.getChildCount(); i++) {
            View v = content.getChildAt(i);
            if (v instanceof DatePicker) {
                ((DatePicker) v).updateDate(c.get(Calendar.YEAR), c.get(Calendar.MONTH), c.get(Calendar.DAY_OF_MONTH));
            } else if (v instanceof TimePicker) {
                ((TimePicker) v).setHour(10);
                ((TimePicker) v).setMinute(0);
                expected += " 10:00";
            }
        }
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        String text = ((TextView) field).getText().toString();
        assertTrue(text, text.startsWith(expected));
        return text;
    }

    /** Opens a drop-down row and taps the entry at the position. */
    protected static void pickSpinner(View row, int position) {
        click(row);
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertNotNull("drop-down", popup);
        ListView lv = popup.getContentView().findViewById(R.id.lv_spiner);
        lv.performItemClick(lv.getAdapter().getView(position, null, lv), position, position);
        idle();
    }

    /** In the goods choice screen the form opened, picks the goods with this name and hands it back. */
    protected void chooseGoods(Activity form, String name) {
        GoodsChoiceActivity choice = next(form, GoodsChoiceActivity.class);
        ListView goods = choice.findViewById(R.id.lv_goods);
        waitUntil("goods list", () -> goods.getAdapter() != null);
        int pos = find(goods, name);
        assertTrue(name + " in the goods list", pos >= 0);
        goods.performItemClick(row(goods, pos), pos, pos);
        click(choice.findViewById(R.id.btn_goodsXz));
        returnResult(form, choice);
    }
}
