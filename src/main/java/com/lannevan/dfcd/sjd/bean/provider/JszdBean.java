/*
 * Holds a list response of DataBean rows, each a flat record of text, counts and amounts with a
 * numeric status and its text form. The outer class keeps the usual status fields, and the rows
 * have no logic, so every amount is exactly what was set and none is derived from another. Both
 * levels declare a field named code, an int on the outer bean and a String on each row.
 */
package com.lannevan.dfcd.sjd.bean.provider;

import java.io.Serializable;
import java.util.List;

/**
 * 描述：结算账单列表（/api/apps/arrival/bulllist 的返回）
 */
public class JszdBean implements Serializable {

    /**
     * Response-level code; the row-level getCode further down returns a String and refers to the
     * row, so the two are not interchangeable.
     */
    private int code;
    private String desc;
    private String token;
    private String startTime;
    /**
     * Null until set; a reply with no rows must be checked before looping.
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

        private int id;
        /**
         * A String, unlike the outer int code with the same name, so comparing it needs equals
         * rather than ==.
         */
        private String code;
        private String shopname;
        /**
         * Doubles hold amounts as binary fractions, so adding several of them can leave a tiny
         * remainder, such as 0.30000000000000004 for 0.1 plus 0.2.
         */
        private double orderprice;
        private String orderCycle;
        private double shopCoupon;
        private double platformCoupon;
        private double dePoints;
        private double logisticsCost;
        /**
         * Not computed from orderprice, shopCoupon, platformCoupon, dePoints or logisticsCost;
         * orderprice 100.0 with shopCoupon 5.0 leaves whatever value was set here.
         */
        private double settlementAmount;
        /**
         * Both dates are plain strings with no parsing, so comparing them by time needs parsing
         * first.
         */
        private String updatedate;
        private String createdate;
        /**
         * Counts are ints that read 0 when unset.
         */
        private int proNum;
        private int orderNum;
        private String remark;
        /**
         * status and statusStr are set separately and nothing keeps them in step, so status 2 can
         * sit beside any text.
         */
        private int status;
        private String statusStr;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getCode() {
            return code;
        }

        public void setCode(String code) {
            this.code = code;
        }

        public String getShopname() {
            return shopname;
        }

        public void setShopname(String shopname) {
            this.shopname = shopname;
        }

        public double getOrderprice() {
            return orderprice;
        }

        public void setOrderprice(double orderprice) {
            this.orderprice = orderprice;
        }

        public String getOrderCycle() {
            return orderCycle;
        }

        public void setOrderCycle(String orderCycle) {
            this.orderCycle = orderCycle;
        }

        public double getShopCoupon() {
            return shopCoupon;
        }

        public void setShopCoupon(double shopCoupon) {
            this.shopCoupon = shopCoupon;
        }

        public double getPlatformCoupon() {
            return platformCoupon;
        }

        public void setPlatformCoupon(double platformCoupon) {
            this.platformCoupon = platformCoupon;
        }

        public double getDePoints() {
            return dePoints;
        }

        public void setDePoints(double dePoints) {
            this.dePoints = dePoints;
        }

        public double getLogisticsCost() {
            return logisticsCost;
        }

        public void setLogisticsCost(double logisticsCost) {
            this.logisticsCost = logisticsCost;
        }

        public double getSettlementAmount() {
            return settlementAmount;
        }

        public void setSettlementAmount(double settlementAmount) {
            this.settlementAmount = settlementAmount;
        }

        public String getUpdatedate() {
            return updatedate;
        }

        public void setUpdatedate(String updatedate) {
            this.updatedate = updatedate;
        }

        public String getCreatedate() {
            return createdate;
        }

        public void setCreatedate(String createdate) {
            this.createdate = createdate;
        }

        public int getProNum() {
            return proNum;
        }

        public void setProNum(int proNum) {
            this.proNum = proNum;
        }

        public int getOrderNum() {
            return orderNum;
        }

        public void setOrderNum(int orderNum) {
            this.orderNum = orderNum;
        }

        public String getRemark() {
            return remark;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public String getStatusStr() {
            return statusStr;
        }

        public void setStatusStr(String statusStr) {
            this.statusStr = statusStr;
        }
    }
}
