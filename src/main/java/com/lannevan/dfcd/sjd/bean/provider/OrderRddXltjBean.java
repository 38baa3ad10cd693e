/*
 * Holds one decoded reply: a status block made of code, desc, token and startTime, plus a list of
 * row records, each a DataBean. Each row has paired count and money figures, a shop name and two
 * date strings. The class computes nothing: each setter stores its argument and each getter
 * returns the stored field as is, so values come out exactly as they went in. Both levels
 * implement Serializable, so the whole object, list entries included, can go through Java default
 * serialization together.
 */
package com.lannevan.dfcd.sjd.bean.provider;

import java.io.Serializable;
import java.util.List;

/**
 * Java serialization of the outer object works only while every non-transient field value is
 * serializable too. The nested DataBean implements it, and the runtime List stored in data must be
 * a serializable implementation such as ArrayList; otherwise writing the object throws
 * NotSerializableException.
 */
public class OrderRddXltjBean implements Serializable {

    /**
     * A primitive int, so a reply that never sets it reads as 0, and that cannot be told apart
     * from a real status of 0.
     */
    private int code;
    /**
     * desc, token and startTime are plain strings with no parsing or format check, and they stay
     * null until set.
     */
    private String desc;
    private String token;
    private String startTime;
    /**
     * Stays null until setData runs, so a caller of getData must handle null as well as an empty
     * list.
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

    /**
     * Returns the stored list reference itself, not a copy, so adding or removing rows through it
     * changes this bean's contents.
     */
    public List<DataBean> getData() {
        return data;
    }

    /**
     * Keeps the caller's list by reference, so later changes to that list show up here.
     */
    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * One row of the list. Every count field is an int and every money field a double, and they
     * come in name-matched pairs such as dfhcount with dfhmoney and qxcount with qxmoney. The
     * class neither links nor checks a pair, so a count and its money can be set independently.
     */
    public static class DataBean implements Serializable {

        /**
         * _orderDate and orderDate are separate fields with separate accessors. Setting one leaves
         * the other unchanged, and nothing here converts between them.
         */
        private String _orderDate;
        private int dfhcount;
        private double dfhmoney;
        private int dfkcount;
        private double dfkmoney;
        private int dfpcount;
        private double dfpmoney;
        private int dpjcount;
        private double dpjmoney;
        private int dpscount;
        private double dpsmoney;
        private int dshcount;
        private double dshmoney;
        private int dslcount;
        private double dslmoney;
        private int nqxcount;
        private double nqxmoney;
        private String orderDate;
        private int qxcount;
        private double qxmoney;
        private int qxzcount;
        private double qxzmoney;
        /**
         * shopname stays null until set, unlike the numeric fields, which default to 0 or 0.0.
         */
        private String shopname;
        /**
         * totalCount and totalMoney are stored values, not sums: nothing in this class adds up the
         * other counts or amounts, so they hold whatever was set.
         */
        private int totalCount;
        private double totalMoney;
        private int yqxcount;
        private double yqxmoney;
        private int yshcount;
        private double yshmoney;
        private int yslcount;
        private double yslmoney;

        /**
         * Under JavaBeans naming this accessor pair exposes a property called _orderDate, distinct
         * from the orderDate property at getOrderDate.
         */
        public String get_orderDate() {
            return _orderDate;
        }

        public void set_orderDate(String _orderDate) {
            this._orderDate = _orderDate;
        }

        public int getDfhcount() {
            return dfhcount;
        }

        public void setDfhcount(int dfhcount) {
            this.dfhcount = dfhcount;
        }

        public double getDfhmoney() {
            return dfhmoney;
        }

        public void setDfhmoney(double dfhmoney) {
            this.dfhmoney = dfhmoney;
        }

        public int getDfkcount() {
            return dfkcount;
        }

        public void setDfkcount(int dfkcount) {
            this.dfkcount = dfkcount;
        }

        public double getDfkmoney() {
            return dfkmoney;
        }

        public void setDfkmoney(double dfkmoney) {
            this.dfkmoney = dfkmoney;
        }

        public int getDfpcount() {
            return dfpcount;
        }

        public void setDfpcount(int dfpcount) {
            this.dfpcount = dfpcount;
        }

        public double getDfpmoney() {
            return dfpmoney;
        }

        public void setDfpmoney(double dfpmoney) {
            this.dfpmoney = dfpmoney;
        }

        public int getDpjcount() {
            return dpjcount;
        }

        public void setDpjcount(int dpjcount) {
            this.dpjcount = dpjcount;
        }

        public double getDpjmoney() {
            return dpjmoney;
        }

        public void setDpjmoney(double dpjmoney) {
            this.dpjmoney = dpjmoney;
        }

        public int getDpscount() {
            return dpscount;
        }

        public void setDpscount(int dpscount) {
            this.dpscount = dpscount;
        }

        public double getDpsmoney() {
            return dpsmoney;
        }

        public void setDpsmoney(double dpsmoney) {
            this.dpsmoney = dpsmoney;
        }

        public int getDshcount() {
            return dshcount;
        }

        public void setDshcount(int dshcount) {
            this.dshcount = dshcount;
        }

        public double getDshmoney() {
            return dshmoney;
        }

        public void setDshmoney(double dshmoney) {
            this.dshmoney = dshmoney;
        }

        public int getDslcount() {
            return dslcount;
        }

        public void setDslcount(int dslcount) {
            this.dslcount = dslcount;
        }

        public double getDslmoney() {
            return dslmoney;
        }

        public void setDslmoney(double dslmoney) {
            this.dslmoney = dslmoney;
        }

        public int getNqxcount() {
            return nqxcount;
        }

        public void setNqxcount(int nqxcount) {
            this.nqxcount = nqxcount;
        }

        public double getNqxmoney() {
            return nqxmoney;
        }

        public void setNqxmoney(double nqxmoney) {
            this.nqxmoney = nqxmoney;
        }

        public String getOrderDate() {
            return orderDate;
        }

        public void setOrderDate(String orderDate) {
            this.orderDate = orderDate;
        }

        public int getQxcount() {
            return qxcount;
        }

        public void setQxcount(int qxcount) {
            this.qxcount = qxcount;
        }

        public double getQxmoney() {
            return qxmoney;
        }

        public void setQxmoney(double qxmoney) {
            this.qxmoney = qxmoney;
        }

        public int getQxzcount() {
            return qxzcount;
        }

        public void setQxzcount(int qxzcount) {
            this.qxzcount = qxzcount;
        }

        public double getQxzmoney() {
            return qxzmoney;
        }

        public void setQxzmoney(double qxzmoney) {
            this.qxzmoney = qxzmoney;
        }

        public String getShopname() {
            return shopname;
        }

        public void setShopname(String shopname) {
            this.shopname = shopname;
        }

        public int getTotalCount() {
            return totalCount;
        }

        public void setTotalCount(int totalCount) {
            this.totalCount = totalCount;
        }

        public double getTotalMoney() {
            return totalMoney;
        }

        public void setTotalMoney(double totalMoney) {
            this.totalMoney = totalMoney;
        }

        public int getYqxcount() {
            return yqxcount;
        }

        public void setYqxcount(int yqxcount) {
            this.yqxcount = yqxcount;
        }

        public double getYqxmoney() {
            return yqxmoney;
        }

        public void setYqxmoney(double yqxmoney) {
            this.yqxmoney = yqxmoney;
        }

        public int getYshcount() {
            return yshcount;
        }

        public void setYshcount(int yshcount) {
            this.yshcount = yshcount;
        }

        public double getYshmoney() {
            return yshmoney;
        }

        public void setYshmoney(double yshmoney) {
            this.yshmoney = yshmoney;
        }

        public int getYslcount() {
            return yslcount;
        }

        public void setYslcount(int yslcount) {
            this.yslcount = yslcount;
        }

        public double getYslmoney() {
            return yslmoney;
        }

        public void setYslmoney(double yslmoney) {
            this.yslmoney = yslmoney;
        }
    }
}
