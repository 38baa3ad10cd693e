/*
 * Holds a response tree in three layers: the outer bean keeps the status fields and one DataBean,
 * DataBean keeps totals plus a list of PackageListBean rows, and each row keeps the same kinds of
 * figures for one package. There is no logic beyond field storage with getter and setter pairs, so
 * every value reads back exactly as the last setter left it. Every class in the tree implements
 * Serializable, so the whole object can go through Java serialization as long as the List stored
 * in packageList is itself a serializable implementation such as ArrayList.
 */
package com.lannevan.dfcd.sjd.bean.provider;

import java.io.Serializable;
import java.util.List;

/**
 * 描述：组合商品促销分析（/api/apps/promotionAnalysis/packageDetail 的返回）
 */
public class CxfxZhspBean implements Serializable {

    /**
     * As a primitive int this reads 0 until set, so a reply that omits the code cannot be told
     * apart from one that sends 0.
     */
    private int code;
    private String desc;
    private String token;
    private String startTime;
    /**
     * Null until set; callers must check it before reading the totals or the package list.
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

    /** 汇总数字和明细列表 */
    public static class DataBean implements Serializable {

        /**
         * These totals are stored as received and nothing here compares them with packageList, so
         * actCount 3 can sit beside a list of two rows.
         */
        private int actCount;
        private int skuCount;
        private int orderCount;
        /**
         * Doubles hold money as binary fractions, so sums built from them are approximate: 0.1
         * plus 0.2 gives 0.30000000000000004.
         */
        private double orderMoney;
        private double yhMoney;
        private List<PackageListBean> packageList;

        public int getActCount() {
            return actCount;
        }

        public void setActCount(int actCount) {
            this.actCount = actCount;
        }

        public int getSkuCount() {
            return skuCount;
        }

        public void setSkuCount(int skuCount) {
            this.skuCount = skuCount;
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

        /**
         * Returns the stored list itself rather than a copy, so rows added or removed through the
         * result change this bean; null if never set.
         */
        public List<PackageListBean> getPackageList() {
            return packageList;
        }

        public void setPackageList(List<PackageListBean> packageList) {
            this.packageList = packageList;
        }

        /** 一个组合商品的明细 */
        public static class PackageListBean implements Serializable {

            private String activityNum;
            private String activityName;
            /**
             * Same names as the DataBean totals, but per package; no relation between a row and
             * the totals is kept here.
             */
            private int skuCount;
            private int orderCount;
            private double orderMoney;
            private double yhMoney;

            public String getActivityNum() {
                return activityNum;
            }

            public void setActivityNum(String activityNum) {
                this.activityNum = activityNum;
            }

            public String getActivityName() {
                return activityName;
            }

            public void setActivityName(String activityName) {
                this.activityName = activityName;
            }

            public int getSkuCount() {
                return skuCount;
            }

            public void setSkuCount(int skuCount) {
                this.skuCount = skuCount;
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
