/*
 * Builds fixed option lists for selectors: order statuses, payment methods and claim methods. Each
 * call creates a new ArrayList of new HashMaps, so a caller may change its copy without affecting
 * later calls. Each entry pairs a display "name" with a string code, and list order is display
 * order.
 */
package com.lannevan.dfcd.sjd.utils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 *静态列表数据工具类
 */

public class StaticDataUtil {
    /**
     * 获取订单状态列表
     */
    public static List<Map<String,String>> getDdztData(){
        // Order status codes run from 0 to 10 without gaps, and a catch-all "all orders" entry
        // with code -1 comes first.
        List<Map<String,String>> list=new ArrayList();
        Map<String,String> map=new HashMap<>();
        map.put("name","全部订单");
        map.put("type","-1");
        Map<String,String> map2=new HashMap<>();
        map2.put("name","待付款");
        map2.put("type","0");
        Map<String,String> map3=new HashMap<>();
        map3.put("name","待受理");
        map3.put("type","1");
        Map<String,String> map4=new HashMap<>();
        map4.put("name","已受理");
        map4.put("type","2");
        Map<String,String> map5=new HashMap<>();
        map5.put("name","待分配");
        map5.put("type","3");
        Map<String,String> map6=new HashMap<>();
        map6.put("name","待配送");
        map6.put("type","4");
        Map<String,String> map7=new HashMap<>();
        map7.put("name","取消申请中");
        map7.put("type","5");
        Map<String,String> map8=new HashMap<>();
        map8.put("name","已取消");
        map8.put("type","6");
        Map<String,String> map9=new HashMap<>();
        map9.put("name","取消不通过");
        map9.put("type","7");
        Map<String,String> map10=new HashMap<>();
        map10.put("name","待收货");
        map10.put("type","8");
        Map<String,String> map11=new HashMap<>();
        map11.put("name","已确认收货");
        map11.put("type","9");
        Map<String,String> map13=new HashMap<>();
        map13.put("name","已完成");
        map13.put("type","10");
        // Because of this insertion order, list index i holds type i-1, across 12 entries. For
        // example, index 0 holds -1, index 1 holds 0 and index 11 holds 10.
        list.add(map);
        list.add(map2);
        list.add(map3);
        list.add(map4);
        list.add(map5);
        list.add(map6);
        list.add(map7);
        list.add(map8);
        list.add(map9);
        list.add(map10);
        list.add(map11);
        list.add(map13);
        return list;
    }
    /**
     * 获取支付方式列表
     */
    public static List<Map<String,String>> getZflbData(){
        // Payment codes are not contiguous (2, 6, 7, 10 to 13, 15), so callers must read "type"
        // rather than derive it from position. Index 0 is the "please choose" prompt with code -1.
        List<Map<String,String>> list=new ArrayList();
        Map<String,String> map=new HashMap<>();
        map.put("name","请选择");
        map.put("type","-1");
        Map<String,String> map2=new HashMap<>();
        map2.put("name","余额支付");
        map2.put("type","2");
        Map<String,String> map6=new HashMap<>();
        map6.put("name","支付宝支付");
        map6.put("type","6");
        Map<String,String> map7=new HashMap<>();
        map7.put("name","微信支付");
        map7.put("type","7");
        Map<String,String> map10=new HashMap<>();
        map10.put("name","银联支付");
        map10.put("type","10");
        Map<String,String> map11=new HashMap<>();
        map11.put("name","浦发支付");
        map11.put("type","11");
        Map<String,String> map12=new HashMap<>();
        map12.put("name","农行支付");
        map12.put("type","12");
        Map<String,String> map13=new HashMap<>();
        map13.put("name","农行贷记卡");
        map13.put("type","13");
        Map<String,String> map15=new HashMap<>();
        map15.put("name","兴业银行支付");
        map15.put("type","15");
        // Display order follows these add calls: the prompt first, then balance payment, then the
        // third-party and bank methods in ascending code order.
        list.add(map);
        list.add(map2);
        list.add(map6);
        list.add(map7);
        list.add(map10);
        list.add(map11);
        list.add(map12);
        list.add(map13);
        list.add(map15);
        return list;
    }
    /**
     * 领取方式列表
     */
    public static List<Map<String,String>> getLqfsData(){
        // Entries here use the key "lqfsId" instead of "type", so code that reads "type" gets null
        // for this list.
        List<Map<String,String>> list=new ArrayList();
        Map<String,String> map=new HashMap<>();
        map.put("lqfsId","0");
        map.put("name","用户领取");
        Map<String,String> map2=new HashMap<>();
        map2.put("lqfsId","1");
        map2.put("name","满返促销");
        Map<String,String> map3=new HashMap<>();
        map3.put("lqfsId","2");
        map3.put("name","系统赠送");
        Map<String,String> map4=new HashMap<>();
        map4.put("lqfsId","3");
        map4.put("name","生日赠送");
        Map<String,String> map5=new HashMap<>();
        map5.put("lqfsId","5");
        map5.put("name","注册赠送");
        // The ids are 0, 1, 2, 3 and 5 with no 4, so from index 4 onward the position no longer
        // equals the id: index 4 holds id 5.
        list.add(map);
        list.add(map2);
        list.add(map3);
        list.add(map4);
        list.add(map5);
        return list;
    }

}
