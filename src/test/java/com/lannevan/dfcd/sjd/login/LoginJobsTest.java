/*
 * Drives the login, password-reset, logout, back-to-exit and password-change screens under
 * Robolectric against the `server` that AppTestBase provides. Each test checks three things: the
 * toast shown, the screen started next, and what was saved. Saved data is read both from the
 * "STGYS" preferences and from the users, tokens and smsCodes entries in the server's store. Tests
 * that need a session start from login(). Tests of a refusal also assert that the server's records
 * and the kept token did not change.
 */
package com.lannevan.dfcd.sjd.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.view.KeyEvent;
import android.widget.EditText;
import android.widget.TextView;

import cn.jpush.android.api.JPushInterface;

import com.alibaba.fastjson.JSONObject;
import com.lannevan.dfcd.sjd.AppTestBase;
import com.lannevan.dfcd.sjd.R;
import com.lannevan.dfcd.sjd.activity.login.ForgetActivity;
import com.lannevan.dfcd.sjd.activity.login.LoginActivity;
import com.lannevan.dfcd.sjd.activity.main.MainActivity;
import com.lannevan.dfcd.sjd.activity.mine.ChangePwdActivity;
import com.lannevan.dfcd.sjd.activity.mine.MineActivity;
import com.lannevan.dfcd.sjd.activity.mine.ZhszActivity;
import com.lannevan.dfcd.sjd.utils.DataUtil;

import java.time.Duration;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowSystemClock;

/** Log in, reset a forgotten password, log out, change the password. */
public class LoginJobsTest extends AppTestBase {

    /**
     * The reset and account tests type this number and then look it up in smsCodes and on the
     * account screen. It must match the seeded supplier's mobile, or the code lookup finds
     * nothing.
     */
    private static final String PHONE = "13800000001";  // gys001's mobile in seed.json

    private Context ctx() {
        // Robolectric's application context, which is the context DataUtil reads the kept
        // preferences through.
        return RuntimeEnvironment.getApplication();
    }

    private String kept(String key) {
        // With the "" default, a key that was cleared and a key never written both read as "". The
        // logout and refusal checks compare against that.
        return DataUtil.getStringData(ctx(), "STGYS", key, "");
    }

    private JSONObject seededUser(String username) {
        // Finds the user row in the server's store by username, so password changes are checked
        // where they land rather than through the app.
        return stored("users", "username", username);
    }

    /** Types the name and password on a login screen, taps 登录 and waits for the toast. */
    private void tryLogin(LoginActivity login, String name, String pwd, String toast) {
        type(login, R.id.et_username, name);
        type(login, R.id.et_password, pwd);
        click(login.findViewById(R.id.btn_login));
        // The login answer arrives asynchronously, so the toast is polled. If the previous toast
        // already has the same text, the wait passes at once, so consecutive calls should expect
        // different toasts.
        waitUntil(toast, () -> toast.equals(lastToast()));
    }

    @Test
    public void seededSupplierLogsInAndLaterRequestsCarryTheToken() {
        MainActivity main = login();

        assertEquals("用户登录成功", lastToast());
        assertEquals("gys001", kept("username"));
        // The message argument documents the rule: the password field of the kept login must stay
        // empty after a successful login.
        assertEquals("the password is not kept", "", kept("password"));
        assertEquals("鲜丰供应商", kept("userName"));
        assertEquals("1", kept("shopid"));
        assertEquals(1, DataUtil.getIntData(ctx(), "STGYS", "userId", 0));
        // The server's tokens map has each issued token as a key and a user id as its value.
        // Finding 1 under the kept token proves the app saved the token issued for user 1.
        assertEquals(1, server.store().getJSONObject("tokens").getIntValue(kept("token")));
        // The push alias registered for this device is the user id as a string.
        assertEquals("1", JPushInterface.getAlias(ctx(), "gys001".hashCode()));
        // a later request sends the kept token: 我的 loads the shop the token belongs to
        openMine(main);

        // next start: the user name is filled in
        LoginActivity again = open(LoginActivity.class, null);
        // A new login screen pre-fills the username from the value kept by the earlier login.
        assertEquals("gys001", text(again, R.id.et_username));
    }

    @Test
    public void loginRefusesEmptyFieldsWrongPasswordAndLockedOrUnreviewedUsers() {
        LoginActivity login = open(LoginActivity.class, null);

        type(login, R.id.et_username, "gys001");
        // A single space is refused as an empty password, so the field is trimmed before the
        // check. Focus then moves to the field at fault.
        type(login, R.id.et_password, " ");
        click(login.findViewById(R.id.btn_login));
        assertEquals("密码不能为空！", lastToast());
        assertTrue(login.findViewById(R.id.et_password).isFocused());

        type(login, R.id.et_username, "");
        type(login, R.id.et_password, "123456");
        click(login.findViewById(R.id.btn_login));
        assertEquals("用户名不能为空！", lastToast());
        assertTrue(login.findViewById(R.id.et_username).isFocused());
        // no request was made
        assertTrue(server.store().getJSONObject("tokens").isEmpty());

        // The three refusals come from the server: wrong password, the locked gys002 and the
        // unreviewed gys003. Each has a different toast, so the helper's wait never passes early.
        tryLogin(login, "gys001", "654321", "用户名或密码错误！");
        tryLogin(login, "gys002", "123456", "该账户被锁定！");
        tryLogin(login, "gys003", "123456", "该账户未审核！");
        assertTrue(server.store().getJSONObject("tokens").isEmpty());
        // No activity was started, so none of the refused attempts reached the home screen.
        assertNull(shadowOf(login).peekNextStartedActivity());
        assertEquals("", kept("token"));
    }

    @Test
    public void forgottenPasswordIsResetWithTheSmsCode() {
        LoginActivity login = open(LoginActivity.class, null);
        click(login.findViewById(R.id.tv_forget));
        // The forget link starts ForgetActivity, which next() takes from the login screen's
        // started intents.
        ForgetActivity forget = next(login, ForgetActivity.class);

        type(forget, R.id.et_phone, PHONE);
        TextView codeBtn = forget.findViewById(R.id.btn_code);
        click(codeBtn);
        // The countdown label is what proves the send succeeded. Once it shows, the code button is
        // already unclickable.
        waitUntil("countdown", () -> text(forget, R.id.btn_code).endsWith("秒可点击"));
        assertEquals("验证码已发送", lastToast());
        assertFalse(codeBtn.isClickable());
        // Reads the code the server stored for this phone. The screen only accepts what the server
        // issued, so the test types exactly this value.
        String code = server.store().getJSONObject("smsCodes").getString(PHONE);
        assertTrue(code.matches("\\d{6}"));

        type(forget, R.id.et_code, code);
        type(forget, R.id.et_newPwd, "abc123");
        type(forget, R.id.et_confirmPwd, "abc123");
        click(forget.findViewById(R.id.btn_forget));
        // A successful reset finishes the screen itself, so finishing is the signal that the
        // server accepted the code.
        waitUntil("reset screen to close", forget::isFinishing);
        assertEquals("密码修改成功", lastToast());
        assertEquals("abc123", seededUser("gys001").getString("password"));
        // Hands the finished reset screen's result back to the login screen, which the next
        // attempts use.
        returnResult(login, forget);

        // The old password is now refused and the new one accepted, both by the same seeded
        // account.
        tryLogin(login, "gys001", "123456", "用户名或密码错误！");
        tryLogin(login, "gys001", "abc123", "用户登录成功");
        next(login, MainActivity.class);
    }

    @Test
    public void resetRefusesMissingFieldsMismatchAndAWrongCode() {
        ForgetActivity forget = open(ForgetActivity.class, null);

        // With no phone number, the send-code button and the reset button both stop at the phone
        // check, before any request is made.
        click(forget.findViewById(R.id.btn_code));
        assertEquals("手机号码不能为空！", lastToast());
        click(forget.findViewById(R.id.btn_forget));
        assertEquals("手机号码不能为空！", lastToast());
        assertTrue(forget.findViewById(R.id.et_phone).isFocused());

        type(forget, R.id.et_phone, PHONE);
        type(forget, R.id.et_newPwd, "abc123");
        type(forget, R.id.et_confirmPwd, "abc123");
        click(forget.findViewById(R.id.btn_forget));
        // The code is checked before the passwords, so the empty code is reported even though both
        // passwords already match.
        assertEquals("验证码不能为空！", lastToast());
        assertTrue(forget.findViewById(R.id.et_code).isFocused());

        type(forget, R.id.et_code, "000000");
        type(forget, R.id.et_confirmPwd, "abc124");
        click(forget.findViewById(R.id.btn_forget));
        // A mismatch is caught on the screen, so the code 000000 is never sent here.
        assertEquals("两次输入密码不一致！", lastToast());

        // a code the stand-in never sent
        type(forget, R.id.et_confirmPwd, "abc123");
        click(forget.findViewById(R.id.btn_forget));
        // Only now do all local checks pass, and the server rejects the code. The screen stays
        // open and the seeded password 123456 is untouched.
        waitUntil("wrong code toast", () -> "验证码错误".equals(lastToast()));
        assertFalse(forget.isFinishing());
        assertEquals("123456", seededUser("gys001").getString("password"));
    }

    @Test
    public void logoutClearsTheKeptLoginAndShowsTheLoginScreen() {
        // Logout starts from an actual session, so the keys checked below were set by the login.
        MineActivity mine = openMine(login());

        // Clicking quit clears every kept login value below and then opens the login screen.
        click(mine.findViewById(R.id.btn_quit));
        assertEquals("用户退出成功", lastToast());
        for (String key : new String[]{"username", "password", "userName", "userId", "token"}) {
            assertEquals(key, "", kept(key));
        }
        LoginActivity login = next(mine, LoginActivity.class);
        // Unlike a normal restart, the username field is empty, because logout cleared the kept
        // username it is filled from.
        assertEquals("", text(login, R.id.et_username));
    }

    @Test
    public void backTwiceWithinTwoSecondsOnTheHomeScreenClosesIt() {
        MainActivity main = login();
        // One ACTION_DOWN back event is reused for all three presses. Only the clock between them
        // differs.
        KeyEvent back = new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK);
        main.dispatchKeyEvent(back);
        // The first press only warns and arms a two-second window.
        assertEquals("再按一次退出", lastToast());
        assertFalse(main.isFinishing());
        // other keys, such as volume, keep their default handling
        assertFalse(main.onKeyDown(KeyEvent.KEYCODE_VOLUME_UP, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_VOLUME_UP)));
        // too late: counts as a first press again
        ShadowSystemClock.advanceBy(Duration.ofMillis(2500));
        // 2500 ms after the first press is outside the 2000 ms window, so this press only re-arms
        // it.
        main.dispatchKeyEvent(back);
        assertFalse(main.isFinishing());
        ShadowSystemClock.advanceBy(Duration.ofMillis(1000));
        // This press comes 1000 ms after the previous one, which is under 2000 ms, so the screen
        // finishes.
        main.dispatchKeyEvent(back);
        assertTrue(main.isFinishing());
    }

    @Test
    public void requestWithoutTokenIsAnswered401AndReturnsToLogin() {
        // nothing kept: the account screen asks getAccountInfo with an empty token
        ZhszActivity zhsz = open(ZhszActivity.class, null);
        // An empty token gets a 401 from the server. The app then toasts, finishes the account
        // screen and starts the login screen.
        waitUntil("请先登录！", () -> "请先登录！".equals(lastToast()));
        assertTrue(zhsz.isFinishing());
        next(zhsz, LoginActivity.class);
    }

    @Test
    public void passwordIsChangedFromTheAccountSettings() {
        MineActivity mine = openMine(login());
        click(mine.findViewById(R.id.ll_zhsz));
        ZhszActivity zhsz = next(mine, ZhszActivity.class);
        // Waits for the account info to load before opening the change screen from it.
        waitUntil("account phone", () -> PHONE.equals(text(zhsz, R.id.tv_phone)));
        click(zhsz.findViewById(R.id.ll_changePwd));
        ChangePwdActivity change = next(zhsz, ChangePwdActivity.class);

        type(change, R.id.et_oldPwd, "123456");
        type(change, R.id.et_newPwd, "654321");
        type(change, R.id.et_confirmPwd, "654321");
        click(change.findViewById(R.id.btn_changePwd));
        // The change screen finishes only after the server accepts the old password.
        waitUntil("change screen to close", change::isFinishing);
        assertEquals("654321", seededUser("gys001").getString("password"));
        // Results pass back up the chain, change to account settings to 我的. A password change then
        // clears the kept token and sends 我的 to the login screen.
        returnResult(zhsz, change);
        returnResult(mine, zhsz);
        assertEquals("", kept("token"));
        LoginActivity login = next(mine, LoginActivity.class);

        tryLogin(login, "gys001", "123456", "用户名或密码错误！");
        tryLogin(login, "gys001", "654321", "用户登录成功");
        next(login, MainActivity.class);
    }

    @Test
    public void changeRefusesAWrongOldPasswordAndAMismatch() {
        // A session is needed so the change request carries a token when opened directly.
        login();
        ChangePwdActivity change = open(ChangePwdActivity.class, null);

        type(change, R.id.et_oldPwd, "123456");
        type(change, R.id.et_newPwd, "654321");
        type(change, R.id.et_confirmPwd, "654322");
        click(change.findViewById(R.id.btn_changePwd));
        // The mismatch is refused on the screen before any request is sent.
        assertEquals("两次输入密码不一致！", lastToast());

        type(change, R.id.et_oldPwd, "111111");
        type(change, R.id.et_confirmPwd, "654321");
        click(change.findViewById(R.id.btn_changePwd));
        // A wrong old password is refused by the server. Focus returns to the old-password field,
        // the screen stays open and the stored password is unchanged.
        waitUntil("原密码错误！", () -> "原密码错误！".equals(lastToast()));
        assertTrue(((EditText) change.findViewById(R.id.et_oldPwd)).isFocused());
        assertFalse(change.isFinishing());
        assertEquals("123456", seededUser("gys001").getString("password"));
    }
}
