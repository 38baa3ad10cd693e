/*
 * A response holder for a search whose single DataBean splits the hits into two lists. ListBean
 * entries hold couponNum and couponName; PackageListBean entries hold activityNum and
 * activityName. The two lists are independent, so either may be null, empty or filled regardless
 * of the other. Nothing here merges, sorts or filters them.
 */
package com.lannevan.dfcd.sjd.bean.provider;

import java.io.Serializable;
import java.util.List;

/**
 * 描述：促销分析搜索（/api/apps/promotionAnalysis/couponSearch 的返回）
 */
public class CxfxSearchBean implements Serializable {

    private int code;
    private String desc;
    private String token;
    private String startTime;
    /**
     * This single object is null until set. Both lists live inside it, so reaching either one
     * needs two null checks: one here and one on the list itself.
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

    public static class DataBean {

        /**
         * list and packageList are stored by reference, and the getters return those same list
         * objects.
         */
        private List<ListBean> list;
        private List<PackageListBean> packageList;

        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        public List<PackageListBean> getPackageList() {
            return packageList;
        }

        public void setPackageList(List<PackageListBean> packageList) {
            this.packageList = packageList;
        }

        /** 搜到的优惠券 */
        public static class ListBean {

            /**
             * couponNum is a String, so leading zeros are kept: "0042" stays "0042" and does not
             * become 42.
             */
            private String couponNum;
            private String couponName;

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
        }

        /** 搜到的组合商品 */
        public static class PackageListBean {

            /**
             * activityNum is also a String, so it is stored exactly as given.
             */
            private String activityNum;
            private String activityName;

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
        }
    }
}
