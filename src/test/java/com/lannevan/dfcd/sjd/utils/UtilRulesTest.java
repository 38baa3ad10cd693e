package com.lannevan.dfcd.sjd.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowSystemClock;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class UtilRulesTest {

    @Test
    public void backTwiceWithinTwoSecondsClosesTheScreen() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        ExitUtil exitUtil = new ExitUtil(activity);

        exitUtil.exit();
        assertEquals("再按一次退出", ShadowToast.getTextOfLatestToast());
        assertFalse(activity.isFinishing());

        // too late: counts as a first press again
        ShadowSystemClock.advanceBy(Duration.ofMillis(2500));
        exitUtil.exit();
        assertFalse(activity.isFinishing());

        ShadowSystemClock.advanceBy(Duration.ofMillis(1000));
        exitUtil.exit();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void codeTablesGiveTheTextsTheScreensShow() {
        // goods tabs -> request status: on sale, off sale
        assertEquals("3", DataFlageUtil.getGoodsState(1));
        assertEquals("4", DataFlageUtil.getGoodsState(2));
        assertEquals("营业中", DataFlageUtil.getShopState(4));
        assertEquals("暂停营业", DataFlageUtil.getShopState(5));
        // the bill's order rows share the order-status and pay-type lists of the search screen
        assertEquals("待配送", DataFlageUtil.jszdGetStatus(4));
        assertEquals("微信支付", DataFlageUtil.jszdGetPayType(7));
        assertEquals("生日赠送", DataFlageUtil.yhjGetLyfs(3));
        assertEquals("优惠券", DataFlageUtil.getGiftType(0));
        assertEquals("商品", DataFlageUtil.getGiftType(1));
    }

    @Test
    public void mobileNumbersAreElevenDigitsStartingWithOne() {
        assertTrue(CheckUtil.isMobile("13800138000"));
        assertFalse(CheckUtil.isMobile("1380013800"));
        assertFalse(CheckUtil.isMobile("23800138000"));
    }
}
