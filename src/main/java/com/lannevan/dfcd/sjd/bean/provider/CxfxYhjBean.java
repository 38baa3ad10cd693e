/*
 * A response holder for coupon statistics: one DataBean with summary counts, money amounts and
 * percentages, plus a list of ListBean rows, one per coupon. Counts are ints and money and
 * percentages are doubles. Nothing is derived here, so no percentage is recomputed from its count
 * and no total is built from the rows. Only the summary has couponMoney, outCount, outMoney and
 * outpercent; only a row has couponNum, couponName and yhMoney.
 */
package com.lannevan.dfcd.sjd.bean.provider;

import java.io.Serializable;
import java.util.List;

/**
 * 描述：优惠券促销分析（/api/apps/promotionAnalysis/couponDetail 的返回）
 */
public class CxfxYhjBean implements Serializable {

    /**
     * This is a primitive int, so a missing code reads 0, the same as an explicit 0.
     */
    private int code;
    private String desc;
    private String token;
    private String startTime;
    /**
     * This is null until set, and both the summary figures and the row list hang off it.
     */
    private DataBean data;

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

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /** 汇总数字（百分比为 0–100）和明细列表 */
    public static class DataBean {

        /**
         * couponCount is an int count and couponMoney a double amount; when unset they read 0 and
         * 0.0.
         */
        private int couponCount;
        private double couponMoney;
        /**
         * The accessor for the field getCount is getGetCount, and for getMoney it is getGetMoney.
         * Bean introspection therefore reports properties named getCount and getMoney.
         */
        private int getCount;
        private double getMoney;
        /**
         * On the 0–100 scale, 37.5 means 37.5 percent; dividing by 100 gives the fraction 0.375.
         */
        private double getpercent;
        private int useCount;
        private double useMoney;
        /**
         * The accessors are getUserpercent and setUserpercent, matching this field's spelling
         * exactly.
         */
        private double userpercent;
        private int orderCount;
        /**
         * orderMoney is a double like the other amounts, so 0.1 + 0.7 gives 0.7999999999999999.
         */
        private double orderMoney;
        /**
         * outCount, outMoney and outpercent exist only on the summary; the rows carry no
         * per-coupon out figures.
         */
        private int outCount;
        private double outMoney;
        private double outpercent;
        /**
         * The rows are stored by reference and are not summed anywhere here, so the summary counts
         * may differ from the sum of the rows' counts.
         */
        private List<ListBean> list;

        public int getCouponCount() {
            return couponCount;
        }

        public void setCouponCount(int couponCount) {
            this.couponCount = couponCount;
        }

        public double getCouponMoney() {
            return couponMoney;
        }

        public void setCouponMoney(double couponMoney) {
            this.couponMoney = couponMoney;
        }

        public int getGetCount() {
            return getCount;
        }

        public void setGetCount(int getCount) {
            this.getCount = getCount;
        }

        public double getGetMoney() {
            return getMoney;
        }

        public void setGetMoney(double getMoney) {
            this.getMoney = getMoney;
        }

        public double getGetpercent() {
            return getpercent;
        }

        public void setGetpercent(double getpercent) {
            this.getpercent = getpercent;
        }

        public int getUseCount() {
            return useCount;
        }

        public void setUseCount(int useCount) {
            this.useCount = useCount;
        }

        public double getUseMoney() {
            return useMoney;
        }

        public void setUseMoney(double useMoney) {
            this.useMoney = useMoney;
        }

        public double getUserpercent() {
            return userpercent;
        }

        public void setUserpercent(double userpercent) {
            this.userpercent = userpercent;
        }

        public int getOrderCount() {
            return orderCount;
        }

        public void setOrderCount(int orderCount) {
            this.orderCount = orderCount;
        }

        public double getOrderMoney() {
            return orderMoney;
        }

        public void setOrderMoney(double orderMoney) {
            this.orderMoney = orderMoney;
        }

        public int getOutCount() {
            return outCount;
        }

        public void setOutCount(int outCount) {
            this.outCount = outCount;
        }

        public double getOutMoney() {
            return outMoney;
        }

        public void setOutMoney(double outMoney) {
            this.outMoney = outMoney;
        }

        public double getOutpercent() {
            return outpercent;
        }

        public void setOutpercent(double outpercent) {
            this.outpercent = outpercent;
        }

        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        /** 一张优惠券的明细 */
        public static class ListBean {

            /**
             * couponNum is a String, so an identifier such as "0100" keeps its leading zero.
             */
            private String couponNum;
            private String couponName;
            /**
             * Counts are ints, so each is capped at 2147483647, and an unset count reads 0.
             */
            private int couponCount;
            private int getCount;
            /**
             * Money fields are doubles and carry binary rounding: adding 0.1 ten times gives
             * 0.9999999999999999.
             */
            private double getMoney;
            private double getpercent;
            private int useCount;
            private double useMoney;
            private double userpercent;
            private int orderCount;
            private double orderMoney;
            /**
             * yhMoney exists only on rows and has no summary counterpart in DataBean.
             */
            private double yhMoney;

            /**
             * The getters return the stored values unchanged. Nothing in a row is validated or
             * defaulted beyond Java's 0, 0.0 and null.
             */
            public String getCouponNum() {
                return couponNum;
            }

            public void setCouponNum(String couponNum) {
                this.couponNum = couponNum;
            }

            public String getCouponName() {
                return couponName;
            }

            public void setCouponName(String couponName) {
                this.couponName = couponName;
            }

            public int getCouponCount() {
                return couponCount;
            }

            public void setCouponCount(int couponCount) {
                this.couponCount = couponCount;
            }

            public int getGetCount() {
                return getCount;
            }

            public void setGetCount(int getCount) {
                this.getCount = getCount;
            }

            public double getGetMoney() {
                return getMoney;
            }

            public void setGetMoney(double getMoney) {
                this.getMoney = getMoney;
            }

            public double getGetpercent() {
                return getpercent;
            }

            public void setGetpercent(double getpercent) {
                this.getpercent = getpercent;
            }

            public int getUseCount() {
                return useCount;
            }

            public void setUseCount(int useCount) {
                this.useCount = useCount;
            }

            public double getUseMoney() {
                return useMoney;
            }

            public void setUseMoney(double useMoney) {
                this.useMoney = useMoney;
            }

            public double getUserpercent() {
                return userpercent;
            }

            public void setUserpercent(double userpercent) {
                this.userpercent = userpercent;
            }

            public int getOrderCount() {
                return orderCount;
            }

            public void setOrderCount(int orderCount) {
                this.orderCount = orderCount;
            }

            public double getOrderMoney() {
                return orderMoney;
            }

            public void setOrderMoney(double orderMoney) {
                this.orderMoney = orderMoney;
            }

            public double getYhMoney() {
                return yhMoney;
            }

            public void setYhMoney(double yhMoney) {
                this.yhMoney = yhMoney;
            }
        }
    }
}
