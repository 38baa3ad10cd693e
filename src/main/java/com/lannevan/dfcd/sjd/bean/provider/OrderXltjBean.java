/*
 * Holds one decoded reply whose status block (code, desc, token, startTime) wraps a single
 * DataBean rather than a list. That DataBean carries two nested records. order is an OrderBean
 * with the same fields and types as the row type in OrderRddXltjBean, and asorder is an
 * AsorderBean with its own count_/money_ pairs plus a name and a date. Data moves only from setter
 * into field and from getter back out, with no derived values, and all four levels implement
 * Serializable, so the whole tree serializes together.
 */
package com.lannevan.dfcd.sjd.bean.provider;

import java.io.Serializable;

public class OrderXltjBean implements Serializable {

    /**
     * code is an int that defaults to 0 when never set, so a missing status and a real 0 look the
     * same; desc, token and startTime start as null.
     */
    private int code;
    private String desc;
    private String token;
    /**
     * Here data is a single object, not a list, so an empty reply shows up as null rather than as
     * an empty list. Any of data, data.getOrder() and data.getAsorder() may be null, and a chain
     * such as getData().getOrder().getTotalCount() throws NullPointerException at the first
     * missing link.
     */
    private DataBean data;
    private String startTime;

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

    /**
     * Returns the held DataBean itself, so setters called on the result change this reply
     * directly.
     */
    public DataBean getData() {
        return data;
    }

    /**
     * Replaces the whole nested tree at once; the previous DataBean, with its order and asorder,
     * is no longer reachable from this reply.
     */
    public void setData(DataBean data) {
        this.data = data;
    }

    public String getStartTime() {
        return startTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    /**
     * Only a container: it has no fields but the two nested records and adds no behaviour, so code
     * that reads it must fetch order and asorder separately.
     */
    public static class DataBean implements Serializable {

        private OrderBean order;
        private AsorderBean asorder;

        public OrderBean getOrder() {
            return order;
        }

        public void setOrder(OrderBean order) {
            this.order = order;
        }

        /**
         * asorder is filled independently of order, so one may be present while the other is null.
         */
        public AsorderBean getAsorder() {
            return asorder;
        }

        public void setAsorder(AsorderBean asorder) {
            this.asorder = asorder;
        }

        /**
         * Has the same fields and types as OrderRddXltjBean.DataBean, declared in a different
         * order. The two are unrelated types, so an instance of one cannot be passed where the
         * other is expected, and values must be copied field by field.
         */
        public static class OrderBean implements Serializable {

            /**
             * Numeric fields default to 0 or 0.0 and string fields to null, so a figure that was
             * never set reads as zero, the same as a genuine zero.
             */
            private double dpjmoney;
            private int qxzcount;
            private int yslcount;
            private int nqxcount;
            private double qxmoney;
            /**
             * totalCount and totalMoney are only stored; nothing here sums the per-status counts
             * or amounts into them.
             */
            private int totalCount;
            private String shopname;
            private int dfhcount;
            private double yslmoney;
            private double totalMoney;
            private double yqxmoney;
            private double qxzmoney;
            /**
             * As in the list variant, _orderDate and orderDate are independent strings, and
             * get_orderDate/set_orderDate expose a JavaBeans property literally named _orderDate.
             */
            private String _orderDate;
            private int yqxcount;
            private int yshcount;
            private int dpjcount;
            private int dshcount;
            private int dfpcount;
            private int dfkcount;
            private int qxcount;
            private String orderDate;
            private int dpscount;
            private double dfkmoney;
            private double dpsmoney;
            private double yshmoney;
            private double nqxmoney;
            private double dslmoney;
            private int dslcount;
            private double dfhmoney;
            private double dfpmoney;
            private double dshmoney;

            public double getDpjmoney() {
                return dpjmoney;
            }

            public void setDpjmoney(double dpjmoney) {
                this.dpjmoney = dpjmoney;
            }

            public int getQxzcount() {
                return qxzcount;
            }

            public void setQxzcount(int qxzcount) {
                this.qxzcount = qxzcount;
            }

            public int getYslcount() {
                return yslcount;
            }

            public void setYslcount(int yslcount) {
                this.yslcount = yslcount;
            }

            public int getNqxcount() {
                return nqxcount;
            }

            public void setNqxcount(int nqxcount) {
                this.nqxcount = nqxcount;
            }

            public double getQxmoney() {
                return qxmoney;
            }

            public void setQxmoney(double qxmoney) {
                this.qxmoney = qxmoney;
            }

            public int getTotalCount() {
                return totalCount;
            }

            public void setTotalCount(int totalCount) {
                this.totalCount = totalCount;
            }

            public String getShopname() {
                return shopname;
            }

            public void setShopname(String shopname) {
                this.shopname = shopname;
            }

            public int getDfhcount() {
                return dfhcount;
            }

            public void setDfhcount(int dfhcount) {
                this.dfhcount = dfhcount;
            }

            public double getYslmoney() {
                return yslmoney;
            }

            public void setYslmoney(double yslmoney) {
                this.yslmoney = yslmoney;
            }

            public double getTotalMoney() {
                return totalMoney;
            }

            public void setTotalMoney(double totalMoney) {
                this.totalMoney = totalMoney;
            }

            public double getYqxmoney() {
                return yqxmoney;
            }

            public void setYqxmoney(double yqxmoney) {
                this.yqxmoney = yqxmoney;
            }

            public double getQxzmoney() {
                return qxzmoney;
            }

            public void setQxzmoney(double qxzmoney) {
                this.qxzmoney = qxzmoney;
            }

            public String get_orderDate() {
                return _orderDate;
            }

            public void set_orderDate(String _orderDate) {
                this._orderDate = _orderDate;
            }

            public int getYqxcount() {
                return yqxcount;
            }

            public void setYqxcount(int yqxcount) {
                this.yqxcount = yqxcount;
            }

            public int getYshcount() {
                return yshcount;
            }

            public void setYshcount(int yshcount) {
                this.yshcount = yshcount;
            }

            public int getDpjcount() {
                return dpjcount;
            }

            public void setDpjcount(int dpjcount) {
                this.dpjcount = dpjcount;
            }

            public int getDshcount() {
                return dshcount;
            }

            public void setDshcount(int dshcount) {
                this.dshcount = dshcount;
            }

            public int getDfpcount() {
                return dfpcount;
            }

            public void setDfpcount(int dfpcount) {
                this.dfpcount = dfpcount;
            }

            public int getDfkcount() {
                return dfkcount;
            }

            public void setDfkcount(int dfkcount) {
                this.dfkcount = dfkcount;
            }

            public int getQxcount() {
                return qxcount;
            }

            public void setQxcount(int qxcount) {
                this.qxcount = qxcount;
            }

            public String getOrderDate() {
                return orderDate;
            }

            public void setOrderDate(String orderDate) {
                this.orderDate = orderDate;
            }

            public int getDpscount() {
                return dpscount;
            }

            public void setDpscount(int dpscount) {
                this.dpscount = dpscount;
            }

            public double getDfkmoney() {
                return dfkmoney;
            }

            public void setDfkmoney(double dfkmoney) {
                this.dfkmoney = dfkmoney;
            }

            public double getDpsmoney() {
                return dpsmoney;
            }

            public void setDpsmoney(double dpsmoney) {
                this.dpsmoney = dpsmoney;
            }

            public double getYshmoney() {
                return yshmoney;
            }

            public void setYshmoney(double yshmoney) {
                this.yshmoney = yshmoney;
            }

            public double getNqxmoney() {
                return nqxmoney;
            }

            public void setNqxmoney(double nqxmoney) {
                this.nqxmoney = nqxmoney;
            }

            public double getDslmoney() {
                return dslmoney;
            }

            public void setDslmoney(double dslmoney) {
                this.dslmoney = dslmoney;
            }

            public int getDslcount() {
                return dslcount;
            }

            public void setDslcount(int dslcount) {
                this.dslcount = dslcount;
            }

            public double getDfhmoney() {
                return dfhmoney;
            }

            public void setDfhmoney(double dfhmoney) {
                this.dfhmoney = dfhmoney;
            }

            public double getDfpmoney() {
                return dfpmoney;
            }

            public void setDfpmoney(double dfpmoney) {
                this.dfpmoney = dfpmoney;
            }

            public double getDshmoney() {
                return dshmoney;
            }

            public void setDshmoney(double dshmoney) {
                this.dshmoney = dshmoney;
            }
        }

        /**
         * Uses a naming scheme apart from OrderBean's: underscored count_/money_ pairs (count_YTH
         * with money_YTH, count_SHCG with money_SHCG, count_NPass with money_NPass, count_THSQ
         * with money_THSQ), lower-case totalcount, totalmoney and orderdate, and name in place of
         * shopname. Code that reads both records must use each class's own accessors.
         */
        public static class AsorderBean implements Serializable {

            private int count_YTH;
            /**
             * name is a plain String that stays null until set, and nothing ties it to OrderBean's
             * shopname.
             */
            private String name;
            /**
             * totalmoney is an int, while the money_ fields are doubles, so it holds whole values
             * only; a fractional amount has to be converted by the caller before setTotalmoney
             * accepts it.
             */
            private int totalmoney;
            private int totalcount;
            private int count_SHCG;
            private double money_YTH;
            private int count_NPass;
            private double money_SHCG;
            /**
             * orderdate is a String with no parsing, so whatever text is set here is kept
             * verbatim.
             */
            private String orderdate;
            private double money_NPass;
            private int count_THSQ;
            private double money_THSQ;

            /**
             * The accessor names keep the field's underscore, so JavaBeans introspection yields
             * the property count_YTH, matching the field name.
             */
            public int getCount_YTH() {
                return count_YTH;
            }

            public void setCount_YTH(int count_YTH) {
                this.count_YTH = count_YTH;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public int getTotalmoney() {
                return totalmoney;
            }

            public void setTotalmoney(int totalmoney) {
                this.totalmoney = totalmoney;
            }

            public int getTotalcount() {
                return totalcount;
            }

            public void setTotalcount(int totalcount) {
                this.totalcount = totalcount;
            }

            public int getCount_SHCG() {
                return count_SHCG;
            }

            public void setCount_SHCG(int count_SHCG) {
                this.count_SHCG = count_SHCG;
            }

            public double getMoney_YTH() {
                return money_YTH;
            }

            public void setMoney_YTH(double money_YTH) {
                this.money_YTH = money_YTH;
            }

            public int getCount_NPass() {
                return count_NPass;
            }

            public void setCount_NPass(int count_NPass) {
                this.count_NPass = count_NPass;
            }

            public double getMoney_SHCG() {
                return money_SHCG;
            }

            public void setMoney_SHCG(double money_SHCG) {
                this.money_SHCG = money_SHCG;
            }

            public String getOrderdate() {
                return orderdate;
            }

            public void setOrderdate(String orderdate) {
                this.orderdate = orderdate;
            }

            public double getMoney_NPass() {
                return money_NPass;
            }

            public void setMoney_NPass(double money_NPass) {
                this.money_NPass = money_NPass;
            }

            public int getCount_THSQ() {
                return count_THSQ;
            }

            public void setCount_THSQ(int count_THSQ) {
                this.count_THSQ = count_THSQ;
            }

            public double getMoney_THSQ() {
                return money_THSQ;
            }

            /**
             * Like every setter here, it stores this one value only and leaves count_THSQ
             * untouched, so keeping a pair consistent is up to the caller.
             */
            public void setMoney_THSQ(double money_THSQ) {
                this.money_THSQ = money_THSQ;
            }
        }
    }
}
