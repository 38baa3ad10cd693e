/*
 * Tests phone text against one pattern. Null fails, and after the leading 1 the next digit must be
 * 3 to 9.
 */
package com.lannevan.dfcd.sjd.utils;

/**
 * 输入校验工具
 */
public class CheckUtil {

    // 11位手机号码，1开头
    public static boolean isMobile(String phone) {
        return phone != null && phone.matches("^1[3-9]\\d{9}$");
    }
}
