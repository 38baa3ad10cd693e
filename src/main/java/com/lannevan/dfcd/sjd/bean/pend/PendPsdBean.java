package com.lannevan.dfcd.sjd.bean.pend;

/**
 * 描述：待配送订单列表（/api/apps/order/orderJXZInfo 的返回），结构与新订单列表相同
 */
public class PendPsdBean extends PendXddBean {
}
