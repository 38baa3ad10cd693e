package com.lannevan.dfcd.sjd;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.TimePicker;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.lannevan.dfcd.sjd.activity.login.LoginActivity;
import com.lannevan.dfcd.sjd.activity.main.MainActivity;
import com.lannevan.dfcd.sjd.activity.mine.MineActivity;
import com.lannevan.dfcd.sjd.activity.order.OrderActivity;
import com.lannevan.dfcd.sjd.activity.provider.ProviderActivity;
import com.lannevan.dfcd.sjd.api.MApplication;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;
import org.xutils.common.task.PriorityExecutor;
import org.xutils.http.HttpTask;

import server.StubServer;

/**
 * Starts the backend stand-in in-process, points the app at it, and opens screens the way Android
 * does: each screen is started from the intent the previous one sent.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestBase {
    protected StubServer server;
    private final List<ActivityController<?>> controllers = new ArrayList<>();

    /** The tab fragments are app-wide singletons that keep their server paths from creation. */
    private static final String[] FRAGMENTS = {
            "mine.InfoGsxxFragment", "mine.InfoGysrzFragment", "mine.InfoGysxxFragment", "mine.InfoPpxxFragment",
            "order.OrderArbitrateFragment", "order.OrderFinishFragment", "order.OrderRefundFragment",
            "order.OrderUnderFragment", "pend.PendPsdFragment", "pend.PendTkdFragment", "pend.PendXddAccFragment",
            "pend.PendXddFragment", "provider.CxfxYhjFragment", "provider.CxfxZhspFragment",
            "provider.XjhdFragment", "provider.YjhdFragment"};

    @Before
    public void startServer() throws Exception {
        server = StubServer.start("127.0.0.1", 0);
        MApplication.serverURL = server.url();
        // as in a new app process: fresh singletons built with this server's address
        for (String name : FRAGMENTS) {
            Class<?> cls = Class.forName("com.lannevan.dfcd.sjd.fragment." + name);
            ReflectionHelpers.setStaticField(cls, "instance", ReflectionHelpers.callConstructor(cls));
        }
    }

    @After
    public void stopServer() {
        for (int i = controllers.size() - 1; i >= 0; i--) {
            try {
                controllers.get(i).pause().stop().destroy();
            } catch (RuntimeException ignored) {
                // already finished by the app
            }
        }
        server.stop();
    }

    protected static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Idles the main looper until the condition holds (xUtils answers on its own threads). */
    protected static void waitUntil(String what, BooleanSupplier condition) {
        long deadline = System.currentTimeMillis() + 10_000;
        while (!condition.getAsBoolean() && System.currentTimeMillis() < deadline) {
            idle();
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        assertTrue("timed out waiting for " + what, condition.getAsBoolean());
    }

    protected <T extends Activity> T open(Class<T> cls, Intent intent) {
        ActivityController<T> controller = Robolectric.buildActivity(cls, intent).setup();
        controllers.add(controller);
        idle();
        return controller.get();
    }

    /** Opens the screen that {@code from} started last, as Android would. */
    protected <T extends Activity> T next(Activity from, Class<T> expected) {
        waitUntil(expected.getSimpleName() + " to be started", () -> shadowOf(from).peekNextStartedActivity() != null);
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(expected.getName(), intent.getComponent().getClassName());
        return open(expected, intent);
    }

    /** Hands a finished screen's result back to the screen that started it. */
    protected void returnResult(Activity from, Activity finished) {
        assertTrue(finished.isFinishing());
        Intent started = new Intent(from, finished.getClass());
        shadowOf(from).receiveResult(started, shadowOf(finished).getResultCode(), shadowOf(finished).getResultIntent());
        idle();
    }

    /**
     * Taps a view once the screen has settled, as a person would: replies still in flight could
     * otherwise land after the tap's own (RadioButtons and Switches answer false to performClick:
     * they have no click listener of their own).
     */
    protected static void click(View view) {
        waitForReplies();
        view.performClick();
        idle();
    }

    /** Waits until xUtils has no request in flight, then lets the main looper run the replies. */
    protected static void waitForReplies() {
        PriorityExecutor http = ReflectionHelpers.getStaticField(HttpTask.class, "HTTP_EXECUTOR");
        ThreadPoolExecutor pool = http.getThreadPoolExecutor();
        // two checks in a row: a worker that has just taken a task off the queue is not active yet
        int[] quiet = {0};
        waitUntil("requests in flight", () -> (quiet[0] = pool.getActiveCount() == 0 && pool.getQueue().isEmpty() ? quiet[0] + 1 : 0) >= 2);
        idle();
    }

    /** Runs the action and waits until the list gets its next adapter (each load sets a new one). */
    protected static void reload(ListView list, Runnable action) {
        ListAdapter before = list.getAdapter();
        action.run();
        waitUntil("list " + list.getId() + " to reload", () -> list.getAdapter() != null && list.getAdapter() != before);
    }

    /**
     * Puts the focus on a field, as a user's tap would: some screens hide the keyboard through
     * getCurrentFocus(), and Robolectric keeps that value apart.
     */
    protected static void focus(Activity activity, int id) {
        View field = activity.findViewById(id);
        field.requestFocus();
        shadowOf(activity).setCurrentFocus(field);
    }

    protected static void type(Activity activity, int id, String text) {
        EditText editText = activity.findViewById(id);
        assertNotNull(editText);
        editText.setText(text);
    }

    protected static String lastToast() {
        return ShadowToast.getTextOfLatestToast();
    }

    protected static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    protected static String text(View parent, int id) {
        return ((TextView) parent.findViewById(id)).getText().toString();
    }

    protected static View row(ListView list, int position) {
        return list.getAdapter().getView(position, null, list);
    }

    /** The first row whose TextView {@code textId} shows exactly {@code text}, or -1. */
    protected static int indexOf(ListView list, int textId, String text) {
        for (int i = 0; list.getAdapter() != null && i < list.getAdapter().getCount(); i++) {
            if (text.equals(text(row(list, i), textId))) {
                return i;
            }
        }
        return -1;
    }

    /** The order codes a list of orders shows, once its adapter is set. */
    protected static List<String> codes(ListView list) {
        List<String> out = new ArrayList<>();
        for (int i = 0; list.getAdapter() != null && i < list.getAdapter().getCount(); i++) {
            out.add(text(row(list, i), R.id.tv_ddbh).replace("订单编号：", ""));
        }
        return out;
    }

    /** Waits until the list shows the orders of these codes, in that order. */
    protected static void waitForCodes(ListView list, String... expected) {
        List<String> want = Arrays.asList(expected);
        try {
            waitUntil("list " + want, () -> list.getAdapter() != null && codes(list).equals(want));
        } catch (AssertionError e) {
            assertEquals(want, codes(list));
            throw e;
        }
    }

    protected static PopupWindow popup() {
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
    }

    /** Opens a SpinerPopWindow by tapping {@code anchor} and picks the entry at {@code position}. */
    protected static void pickFromSpinner(View anchor, int position) {
        click(anchor);
        assertNotNull("drop-down", popup());
        ListView list = popup().getContentView().findViewById(R.id.lv_spiner);
        list.performItemClick(row(list, position), position, position);
        idle();
    }

    /** Opens a SpinerPopWindow by tapping {@code anchor} (again, until its entries have come) and picks {@code name}. */
    protected static void pickFromSpinner(View anchor, String name) {
        waitUntil("drop-down entry " + name, () -> {
            click(anchor);
            ListView list = popup() == null ? null : popup().getContentView().findViewById(R.id.lv_spiner);
            return list != null && indexOf(list, R.id.tv_spiner_name, name) >= 0;
        });
        ListView list = popup().getContentView().findViewById(R.id.lv_spiner);
        int position = indexOf(list, R.id.tv_spiner_name, name);
        list.performItemClick(row(list, position), position, position);
        idle();
    }

    /** Today plus some days. */
    protected static Calendar day(int offset) {
        Calendar c = Calendar.getInstance();
        c.add(Calendar.DAY_OF_MONTH, offset);
        return c;
    }

    /** The day of a "yyyy-MM-dd" text. */
    protected static Calendar day(String ymd) {
        Calendar c = Calendar.getInstance();
        try {
            c.setTime(new SimpleDateFormat("yyyy-MM-dd").parse(ymd));
        } catch (ParseException e) {
            throw new AssertionError(e);
        }
        return c;
    }

    /**
     * Taps a date field, picks the day (and 10:00 where the dialog shows the time) in the
     * TimePickerView dialog, presses 确定 and returns the text the field then shows.
     */
    protected static String pickDate(View field, Calendar c) {
        click(field);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertNotNull("time picker", dialog);
        ViewGroup content = (ViewGroup) shadowOf(dialog).getView();
        String expected = new SimpleDateFormat("yyyy-MM-dd").format(c.getTime());
        boolean time = false;
        for (int i = 0; i < content.getChildCount(); i++) {
            View v = content.getChildAt(i);
            if (v instanceof DatePicker) {
                ((DatePicker) v).updateDate(c.get(Calendar.YEAR), c.get(Calendar.MONTH), c.get(Calendar.DAY_OF_MONTH));
            } else if (v instanceof TimePicker) {
                ((TimePicker) v).setHour(10);
                ((TimePicker) v).setMinute(0);
                time = true;
            }
        }
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        String text = ((TextView) field).getText().toString();
        if (time) {
            assertTrue(text, text.startsWith(expected + " 10:00"));
        } else {
            assertEquals(expected, text);
        }
        return text;
    }

    /** The stored row of {@code key} whose {@code field} equals {@code value}, or null. */
    protected JSONObject stored(String key, String field, Object value) {
        JSONArray rows = server.store().getJSONArray(key);
        for (int i = 0; i < rows.size(); i++) {
            if (String.valueOf(value).equals(rows.getJSONObject(i).getString(field))) {
                return rows.getJSONObject(i);
            }
        }
        return null;
    }

    /** Logs in as the seeded supplier from the launcher screen and opens the home screen. */
    protected MainActivity login() {
        return login("gys001", "123456");
    }

    protected MainActivity login(String username, String password) {
        LoginActivity loginActivity = open(LoginActivity.class, null);
        type(loginActivity, R.id.et_username, username);
        type(loginActivity, R.id.et_password, password);
        click(loginActivity.findViewById(R.id.btn_login));
        return next(loginActivity, MainActivity.class);
    }

    /** login() → 运营 */
    protected ProviderActivity openProvider() {
        MainActivity main = login();
        click(main.findViewById(R.id.tv_main_provider));
        return next(main, ProviderActivity.class);
    }

    /** 订单 */
    protected OrderActivity openOrders(MainActivity main) {
        click(main.findViewById(R.id.tv_main_order));
        return next(main, OrderActivity.class);
    }

    /** 我的, once its header shows the shop the login belongs to. */
    protected MineActivity openMine(MainActivity main) {
        click(main.findViewById(R.id.tv_main_mine));
        MineActivity mine = next(main, MineActivity.class);
        String shopName = server.store().getJSONArray("shops").getJSONObject(0).getString("shopname");
        waitUntil("the shop name", () -> shopName.equals(text(mine, R.id.tv_name)));
        return mine;
    }
}
