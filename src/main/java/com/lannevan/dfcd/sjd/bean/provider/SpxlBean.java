/*
 * Holds one response of per-product totals as a serializable bean. The envelope has an integer
 * code, desc and token texts, a startTime string and a list of DataBean rows. Each row carries a
 * product's name and number, a total count, a total money amount and an order date. Getters and
 * setters only copy values. Until they are set, numbers read as zero and strings and the list read
 * as null.
 */
package com.lannevan.dfcd.sjd.bean.provider;

import java.io.Serializable;
import java.util.List;

/**
 * 描述：商品销量列表（/api/apps/tj/getsalelist 的返回）
 */
public class SpxlBean implements Serializable {

    private int code;
    private String desc;
    private String token;
    private String startTime;
    /**
     * Null until setData runs, and getData returns this same list reference, so check it for null
     * before iterating.
     */
    private List<DataBean> data;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getStartTime() {
        return startTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean implements Serializable {

        private String productname;
        private String productnum;
        private int totalcount;
        /**
         * Stored as a double, so a sum such as 0.1 + 0.2 holds 0.30000000000000004; round or
         * format it when showing it.
         */
        private double totalmoney;
        private String orderdate;

        public String getProductname() {
            return productname;
        }

        public void setProductname(String productname) {
            this.productname = productname;
        }

        public String getProductnum() {
            return productnum;
        }

        public void setProductnum(String productnum) {
            this.productnum = productnum;
        }

        public int getTotalcount() {
            return totalcount;
        }

        public void setTotalcount(int totalcount) {
            this.totalcount = totalcount;
        }

        public double getTotalmoney() {
            return totalmoney;
        }

        public void setTotalmoney(double totalmoney) {
            this.totalmoney = totalmoney;
        }

        public String getOrderdate() {
            return orderdate;
        }

        public void setOrderdate(String orderdate) {
            this.orderdate = orderdate;
        }
    }
}
