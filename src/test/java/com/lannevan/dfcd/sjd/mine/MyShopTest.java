/*
 * Exercises the 我的 screen and the screens it opens: pausing and reopening the shop, editing
 * company and supplier records (including a licence image upload), the brand list, tab and pager
 * syncing, and the message settings. Each test logs in, opens 我的 and moves between screens with
 * click(), next() and returnResult(). It then checks the views together with the first shop and
 * first auth entries in the server's store. InfoActivity's tab fragments are app-wide singletons,
 * so a finished InfoActivity is destroyed before another is opened.
 */
package com.lannevan.dfcd.sjd.mine;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Instrumentation;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.SeekBar;
import android.widget.Switch;

import java.awt.image.BufferedImage;
import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import javax.imageio.ImageIO;

import androidx.test.platform.app.InstrumentationRegistry;

import com.alibaba.fastjson.JSONObject;
import com.lannevan.dfcd.sjd.AppTestBase;
import com.lannevan.dfcd.sjd.R;
import com.lannevan.dfcd.sjd.activity.mine.InfoActivity;
import com.lannevan.dfcd.sjd.activity.mine.MineActivity;
import com.lannevan.dfcd.sjd.activity.mine.OpenAdjustActivity;
import com.lannevan.dfcd.sjd.activity.mine.VoiceSetActivity;
import com.lannevan.dfcd.sjd.fragment.mine.InfoGysrzFragment;
import com.lzy.imagepicker.ui.ImageGridActivity;
import com.nostra13.universalimageloader.core.display.RoundedBitmapDisplayer;

import org.junit.Test;
import org.robolectric.shadows.ShadowLog;

public class MyShopTest extends AppTestBase {

    private MineActivity openMine() {
        // Every test here starts from the seeded supplier's session on the 我的 screen.
        return openMine(login());
    }

    private JSONObject shop() {
        // The tests treat the first shop in the store as the logged-in supplier's shop, so status
        // changes are read there.
        return server.store().getJSONArray("shops").getJSONObject(0);
    }

    @Test
    public void headerShowsShopNameStatusAndAvatar() {
        MineActivity mine = openMine();

        assertEquals("鲜丰食品供应商", text(mine, R.id.tv_name));
        assertEquals("营业中", text(mine, R.id.tv_status));
        // the avatar is the seeded picture, loaded from the stand-in and drawn with rounded corners
        ImageView ico = mine.findViewById(R.id.iv_ico);
        // The avatar loads asynchronously. A RoundedDrawable shows that the image loader drew it
        // with the rounded-corner displayer.
        waitUntil("the avatar", () -> ico.getDrawable() instanceof RoundedBitmapDisplayer.RoundedDrawable);
    }

    @Test
    public void pausingAndReopeningTheShopChangesTheStatusShown() {
        MineActivity mine = openMine();

        click(mine.findViewById(R.id.ll_yyzt));
        OpenAdjustActivity adjust = next(mine, OpenAdjustActivity.class);
        // An open shop shows its state and, on the button, the opposite action.
        assertEquals("营业中", text(adjust, R.id.tv_adjust_state));
        assertEquals("停止营业", text(adjust, R.id.btn_adjust));

        click(adjust.findViewById(R.id.btn_adjust));
        // The tests read status 5 as paused and 4 as open. The store change and the screen change
        // are waited for separately, since each completes on its own.
        waitUntil("the shop to pause", () -> shop().getIntValue("status") == 5);
        waitUntil("the screen to flip", () -> "暂停营业".equals(text(adjust, R.id.tv_adjust_state)));
        assertEquals("状态修改成功", lastToast());
        assertEquals("恢复营业", text(adjust, R.id.btn_adjust));

        click(adjust.findViewById(R.id.btn_back));
        // Returning the adjust screen's result makes 我的 reload, which is why its header then shows
        // the new state.
        returnResult(mine, adjust);
        waitUntil("the header to show the pause", () -> "暂停营业".equals(text(mine, R.id.tv_status)));

        // and back open from a fresh screen
        click(mine.findViewById(R.id.ll_yyzt));
        // A newly opened adjust screen reads the paused state back from the server rather than
        // from the previous screen.
        OpenAdjustActivity again = next(mine, OpenAdjustActivity.class);
        assertEquals("暂停营业", text(again, R.id.tv_adjust_state));
        click(again.findViewById(R.id.btn_adjust));
        waitUntil("the shop to reopen", () -> shop().getIntValue("status") == 4);
        click(again.findViewById(R.id.btn_back));
        returnResult(mine, again);
        waitUntil("the header to show it open", () -> "营业中".equals(text(mine, R.id.tv_status)));
    }

    private InfoActivity openInfo(MineActivity mine) {
        // Used by the info tests. It returns only once the company record has loaded, so fields
        // can be read or edited safely.
        click(mine.findViewById(R.id.ll_info));
        InfoActivity info = next(mine, InfoActivity.class);
        waitUntil("the company record", () -> "杭州鲜丰食品有限公司".equals(text(info, R.id.tv_companyName)));
        return info;
    }

    private JSONObject auth() {
        // The first auth entry in the store holds the company and supplier records that the info
        // screen edits.
        return server.store().getJSONArray("auths").getJSONObject(0);
    }

    @Test
    public void companyInfoIsShownAndEditsAreSavedAndShownAgain() {
        MineActivity mine = openMine();
        InfoActivity info = openInfo(mine);
        assertEquals("营业中", text(info, R.id.tv_status));
        assertEquals("浙江省 杭州市 西湖区", text(info, R.id.tv_locate));
        assertEquals("食品饮料、日用百货", text(info, R.id.tv_manage));
        // Both phone fields are filled from the same seeded number.
        assertEquals("0571-88880001", text(info, R.id.et_telephone));
        assertEquals("0571-88880001", text(info, R.id.et_kefuphone));
        assertEquals("500", text(info, R.id.et_registerMoney));
        assertEquals("陈法人", text(info, R.id.et_frdbName));
        assertEquals("2015-03-18", text(info, R.id.tv_createTime));
        assertEquals("2035-03-17", text(info, R.id.et_endTime));

        type(info, R.id.et_address, "浙江省杭州市滨江区江南大道1号");
        type(info, R.id.et_registerMoney, "800");
        type(info, R.id.et_fzrName, "王经理");
        type(info, R.id.et_frdbPhone, "13700009999");
        // Only four fields were edited. The rest (service phone, creation time) must be sent back
        // with their loaded values, as the checks after the save show.
        click(info.findViewById(R.id.btn_gsxx));
        waitUntil("the screen to close", info::isFinishing);
        assertEquals("企业信息修改成功", lastToast());
        assertEquals("浙江省杭州市滨江区江南大道1号", auth().getString("companyadress"));
        assertEquals(800, auth().getIntValue("companyregfund"));
        assertEquals("王经理", auth().getString("principalname"));
        assertEquals("13700009999", auth().getString("legalmanphone"));
        // The service phone is saved on the shop record, not the auth record.
        assertEquals("0571-88880001", server.store().getJSONArray("shops").getJSONObject(0).getString("supporttel"));
        assertEquals("2015-03-18", auth().getString("companycreationtime"));

        returnResult(mine, info);
        // The finished screen still holds the singleton tab fragments, so it is destroyed before a
        // new InfoActivity is opened.
        destroy(info);
        InfoActivity again = openInfo(mine);
        // The reopened screen loads from the server, so the saved values prove a round trip.
        waitUntil("the saved address", () -> "浙江省杭州市滨江区江南大道1号".equals(text(again, R.id.et_address)));
        assertEquals("800", text(again, R.id.et_registerMoney));
        assertEquals("王经理", text(again, R.id.et_fzrName));
        assertEquals("13700009999", text(again, R.id.et_frdbPhone));
    }

    @Test
    public void companyInfoNeedsMoneyAreaAndPrincipalInThatOrder() {
        InfoActivity info = openInfo(openMine());
        // A JSON snapshot of the record, compared at the end to prove no save was sent while any
        // field was blank.
        String before = auth().toJSONString();
        String[][] required = {
                {"注册资金不能为空！", "800"}, {"公司占地面积不能为空！", "1500"},
                {"公司负责人姓名不能为空！", "王经理"}, {"公司负责人电话不能为空！", "13900000000"}};
        int[] ids = {R.id.et_registerMoney, R.id.et_area, R.id.et_fzrName, R.id.et_fzrPhone};
        for (int id : ids) {
            // Two spaces count as empty, so all four required fields start out blank at once.
            type(info, id, "  ");
        }
        // Each click reports the first still-empty field, in the order of ids. For example, at i =
        // 0 the toast names the registration money and focus lands there. The value then typed
        // moves the next click on to the area.
        for (int i = 0; i < ids.length; i++) {
            click(info.findViewById(R.id.btn_gsxx));
            assertEquals(required[i][0], lastToast());
            assertTrue(info.findViewById(ids[i]).isFocused());
            type(info, ids[i], required[i][1]);
        }
        assertEquals("nothing is sent while a field is empty", before, auth().toJSONString());
        // All four fields are now filled, so this save is sent, and the area 1500 reaches the
        // store.
        click(info.findViewById(R.id.btn_gsxx));
        waitUntil("the save", () -> auth().getIntValue("companysquare") == 1500);
        assertEquals("13900000000", auth().getString("principalmobile"));
    }

    @Test
    public void supplierInfoTakesAPickedLicenceImageAndSavesItWithTheContact() throws Exception {
        InfoActivity info = openInfo(openMine());
        click(info.findViewById(R.id.rb_info_gysxx));
        // Clicking the supplier tab moves the pager to page 1.
        assertEquals(1, ((ViewPager) info.findViewById(R.id.vp_info)).getCurrentItem());
        waitUntil("the supplier record", () -> "鲜丰食品供应商".equals(text(info, R.id.tv_gysName)));
        assertEquals("陈经理", text(info, R.id.et_lxrName));
        assertEquals("chen1@example.com", text(info, R.id.et_lxrEmail));

        // the device's file picker hands back a file Uri of a 37x23 PNG
        File png = new File(info.getFilesDir(), "licence.png");
        // ImageIO writes a real PNG, so the uploaded bytes can be compared with the file and the
        // decoded width checked.
        ImageIO.write(new BufferedImage(37, 23, BufferedImage.TYPE_INT_RGB), "png", png);
        Uri picked = Uri.fromFile(png);

        click(info.findViewById(R.id.iv_yyzzsmj));
        // Tapping the licence opens the picker's grid, which asks for ACTION_GET_CONTENT. The test
        // feeds the picked Uri to the grid, then passes the grid's result back to the info screen.
        ImageGridActivity grid = next(info, ImageGridActivity.class);
        Intent pick = shadowOf(grid).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_GET_CONTENT, pick.getAction());
        shadowOf(grid).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(picked));
        returnResult(info, grid);

        ImageView licence = info.findViewById(R.id.iv_yyzzsmj);
        // Upload and display are asynchronous. A width of 37 identifies the bitmap as the picked
        // image rather than the loaded licence.
        waitUntil("the uploaded licence to be shown", () -> licence.getDrawable() instanceof BitmapDrawable
                && ((BitmapDrawable) licence.getDrawable()).getBitmap().getWidth() == 37);

        type(info, R.id.et_lxrName, "王经理");
        type(info, R.id.et_lxrPhone, "13900000001");
        click(info.findViewById(R.id.btn_gysxx));
        waitUntil("the screen to close", info::isFinishing);
        assertEquals("供应商信息修改成功", lastToast());
        assertEquals("王经理", auth().getString("principalname"));
        assertEquals("13900000001", auth().getString("principalmobile"));
        // The stored URL's last path segment is the key into uploads. For example,
        // ".../upload/x.png" yields "x.png", under which the raw bytes must match the file.
        String url = auth().getJSONArray("licenseimg").getString(0);
        byte[] stored = (byte[]) server.store().getJSONObject("uploads").get(url.substring(url.lastIndexOf('/') + 1));
        assertArrayEquals(Files.readAllBytes(png.toPath()), stored);
        // the other licences keep the URLs the screen loaded
        assertEquals("/upload/seed-bank.png", auth().getJSONArray("bankimg").getString(0).replaceFirst("^http://[^/]+", ""));
    }

    @Test
    public void brandTabListsTheSeededBrandsAndTabsFollowThePager() {
        InfoActivity info = openInfo(openMine());
        ViewPager pager = info.findViewById(R.id.vp_info);

        click(info.findViewById(R.id.rb_info_ppxx));
        // The brand tab button moves the pager to page 2.
        assertEquals(2, pager.getCurrentItem());
        ListView brands = info.findViewById(R.id.lv_ppxx);
        // The adapter is set only after the brand request returns.
        waitUntil("the brand list", () -> brands.getAdapter() != null);
        assertEquals("only this shop's brands", 3, brands.getAdapter().getCount());
        // tv_number shows a 1-based position, so row index 1 reads "2".
        View row = row(brands, 1);
        assertEquals("2", text(row, R.id.tv_number));
        assertEquals("鲜丰食品供应商", text(row, R.id.tv_name));
        assertEquals("伊利", text(row, R.id.tv_zdppxl));
        assertEquals("浙江省杭州市", text(row, R.id.tv_area));
        assertEquals("2026-03-05 10:00:00", text(row, R.id.tv_time));

        // swiping the pager checks the matching tab
        pager.setCurrentItem(3);
        // Runs pending main-looper work so the pager's page listener has checked the matching
        // radio button before the assert.
        idle();
        assertTrue(((RadioButton) info.findViewById(R.id.rb_info_gysrz)).isChecked());
        ArrayList<View> entry = new ArrayList<>();
        // The certification fragment is a singleton. Its view on page 3 shows the empty-record
        // message exactly once.
        InfoGysrzFragment.getInstance().getView().findViewsWithText(entry, "暂无供应商认证信息", View.FIND_VIEWS_WITH_TEXT);
        assertEquals(1, entry.size());
        pager.setCurrentItem(0);
        idle();
        assertTrue(((RadioButton) info.findViewById(R.id.rb_info_gsxx)).isChecked());
        // The group's checked id agrees with the button state, so the group stays in sync too.
        assertEquals(R.id.rb_info_gsxx, ((RadioGroup) info.findViewById(R.id.rg_info_layout)).getCheckedRadioButtonId());
    }

    @Test
    public void messageSettingsAnswerTheSwitchAndTheVolumeBar() {
        MineActivity mine = openMine();
        click(mine.findViewById(R.id.ll_xxls));
        VoiceSetActivity voice = next(mine, VoiceSetActivity.class);
        assertEquals("消息设置", text(voice, R.id.tv_title));

        Switch shake = voice.findViewById(R.id.sw_voice_shake);
        // Each tap flips the switch and toasts the new state, first on, then off.
        click(shake);
        assertEquals("消息震动已开启", lastToast());
        click(shake);
        assertEquals("消息震动已关闭", lastToast());

        SeekBar volume = voice.findViewById(R.id.sk_voice_volume);
        // setProgress fires the bar's listener, which logs the volume under the "voiceset" tag.
        // The newest entry carries 60.
        volume.setProgress(60);
        List<ShadowLog.LogItem> logs = ShadowLog.getLogsForTag("voiceset");
        assertEquals("-消息音量-60", logs.get(logs.size() - 1).msg);
    }

    /**
     * Destroys a finished screen as Android does once it is gone, so its tab fragments (app-wide
     * singletons) are free for the next InfoActivity.
     */
    private static void destroy(Activity activity) {
        Instrumentation instrumentation = InstrumentationRegistry.getInstrumentation();
        // Pause, stop and destroy are called in the order Android uses, so the fragments are
        // released as after a real close.
        instrumentation.callActivityOnPause(activity);
        instrumentation.callActivityOnStop(activity);
        instrumentation.callActivityOnDestroy(activity);
    }
}
