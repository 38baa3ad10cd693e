/*
 * Turns numeric codes into display strings. Some methods use fixed switch tables and others search
 * StaticDataUtil's lists of maps through findName. Codes a method does not list get that method's
 * fallback text.
 */
package com.lannevan.dfcd.sjd.utils;

import java.util.List;
import java.util.Map;

/**
 * 状态码转显示文字工具
 */
public class DataFlageUtil {

    // 商品管理页签（1出售中 2已下架 3全部）对应的商品状态，空为不按状态筛选
    public static String getGoodsState(int type) {
        // Tab 1 maps to status "3" and tab 2 to "4". Tab 3 and any other value fall through to the
        // empty string.
        switch (type) {
            case 1:
                return "3";
            case 2:
                return "4";
            default:
                return "";
        }
    }

    // 店铺状态
    public static String getShopState(int status) {
        // Only 1, 4 and 5 have their own text; 0, 2, 3 and every other code show the default.
        switch (status) {
            case 1:
                return "审核中";
            case 4:
                return "营业中";
            case 5:
                return "暂停营业";
            default:
                return "未营业";
        }
    }

    // 公司（店铺）状态
    public static String getCompanyState(int status) {
        // Delegates to getShopState, so both methods give the same text for every code.
        return getShopState(status);
    }

    // 公司性质
    public static String getCompanyNature(int type) {
        switch (type) {
            case 1:
                return "有限责任公司";
            case 2:
                return "股份有限公司";
            case 3:
                return "个人独资企业";
            case 4:
                return "个体工商户";
            default:
                return "其他";
        }
    }

    // 赠品类型
    public static String getGiftType(int type) {
        // Only 0 picks the first text; any other value, negatives included, gives the second.
        return type == 0 ? "优惠券" : "商品";
    }

    // 结算账单订单状态
    public static String jszdGetStatus(int status) {
        return findName(StaticDataUtil.getDdztData(), "type", status, "未知状态");
    }

    // 结算账单支付方式
    public static String jszdGetPayType(int payType) {
        return findName(StaticDataUtil.getZflbData(), "type", payType, "其他支付");
    }

    // 优惠券使用对象
    public static String yhjGetSydx(int type) {
        switch (type) {
            case 0:
                return "指定商品";
            case 2:
                return "通用";
            default:
                return "其他";
        }
    }

    // 优惠券领用方式
    public static String yhjGetLyfs(int type) {
        return findName(StaticDataUtil.getLqfsData(), "lqfsId", type, "其他");
    }

    /**
     * Compares String.valueOf(code) with map.get(key) as strings, so code 3 matches "3" but not
     * "03". The first matching map wins and its "name" is returned. A map without the key, or no
     * match at all, leads to defName.
     */
    private static String findName(List<Map<String, String>> list, String key, int code, String defName) {
        for (Map<String, String> map : list) {
            if (String.valueOf(code).equals(map.get(key))) {
                return map.get("name");
            }
        }
        return defName;
    }
}
