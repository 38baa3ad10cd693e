/*
 * Holds a list response of order rows, each with codes, a numeric status, a member name, a time
 * string, four amounts and a numeric pay type. The outer bean keeps the status fields and the
 * list, and the rows only store values, so no amount is computed from another.
 */
package com.lannevan.dfcd.sjd.bean.provider;

import java.io.Serializable;
import java.util.List;

/**
 * 描述：结算账单的订单明细（/api/apps/arrival/getBbillsorderList 的返回）
 */
public class JszdDetailBean implements Serializable {

    private int code;
    private String desc;
    private String token;
    private String startTime;
    /**
     * Null until set and returned by reference, so edits through the getter change this bean.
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

        private String groupcode;
        /**
         * A String, unlike the int code on the outer bean; getCode on a row returns this order
         * value.
         */
        private String code;
        /**
         * A plain int with no mapping to text here, unlike JszdBean rows, which also carry
         * statusStr.
         */
        private int status;
        private String membername;
        private String createtime;
        private double price;
        private double freightFee;
        private double discount;
        /**
         * Not derived from price, freightFee and discount; price 50.0, freightFee 5.0 and discount
         * 10.0 do not set this to 45.0, since it holds only what was set.
         */
        private double actualpay;
        /**
         * An int with no meaning attached here; it reads 0 when absent.
         */
        private int payType;

        public String getGroupcode() {
            return groupcode;
        }

        public void setGroupcode(String groupcode) {
            this.groupcode = groupcode;
        }

        public String getCode() {
            return code;
        }

        public void setCode(String code) {
            this.code = code;
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public String getMembername() {
            return membername;
        }

        public void setMembername(String membername) {
            this.membername = membername;
        }

        public String getCreatetime() {
            return createtime;
        }

        public void setCreatetime(String createtime) {
            this.createtime = createtime;
        }

        public double getPrice() {
            return price;
        }

        public void setPrice(double price) {
            this.price = price;
        }

        public double getFreightFee() {
            return freightFee;
        }

        public void setFreightFee(double freightFee) {
            this.freightFee = freightFee;
        }

        public double getDiscount() {
            return discount;
        }

        public void setDiscount(double discount) {
            this.discount = discount;
        }

        public double getActualpay() {
            return actualpay;
        }

        public void setActualpay(double actualpay) {
            this.actualpay = actualpay;
        }

        public int getPayType() {
            return payType;
        }

        public void setPayType(int payType) {
            this.payType = payType;
        }
    }
}
