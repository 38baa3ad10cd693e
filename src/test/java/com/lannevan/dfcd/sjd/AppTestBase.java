package com.lannevan.dfcd.sjd;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;

import com.lannevan.dfcd.sjd.activity.login.LoginActivity;
import com.lannevan.dfcd.sjd.activity.main.MainActivity;
import com.lannevan.dfcd.sjd.api.MApplication;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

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

    protected static void click(View view) {
        assertTrue(view.performClick());
        idle();
    }

    protected static void type(Activity activity, int id, String text) {
        EditText editText = activity.findViewById(id);
        assertNotNull(editText);
        editText.setText(text);
    }

    protected static String lastToast() {
        return ShadowToast.getTextOfLatestToast();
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
}
