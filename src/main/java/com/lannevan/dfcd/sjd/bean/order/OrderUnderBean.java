/*
 * A response holder for a list of orders. Each DataBean carries recipient and contact strings, a
 * remark, price and discount as doubles, an addOrderDate string, and a children list of
 * ChildrenBean items with name, count and unit price. No totals are derived from the children
 * here. The outer code is an int while each order's code is a String, so these are separate values
 * that share a name.
 */
package com.lannevan.dfcd.sjd.bean.order;

import java.io.Serializable;
import java.util.List;

/**
 * 描述：进行中的订单列表（/api/apps/order/orderJXZInfo 的返回）
 */
public class OrderUnderBean implements Serializable {

    /**
     * This is a primitive int, so a response without a code reads 0 and cannot be told apart from
     * an explicit 0.
     */
    private int code;
    private String desc;
    private String token;
    private String startTime;
    /**
     * This is null until set; an empty list and a missing list are different states.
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

    public static class DataBean {

        /**
         * This code is a String, unlike the int code of the envelope, so it is kept exactly as
         * given: "0012" stays "0012".
         */
        private String code;
        private String consignee;
        private String mobile;
        private String contact;
        private String address;
        private String clerkname;
        private String remark;
        /**
         * price and discount are doubles, so sums of them pick up binary rounding: 0.1 + 0.2 gives
         * 0.30000000000000004.
         */
        private double price;
        private double discount;
        /**
         * This is stored as text; no date parsing happens in this class.
         */
        private String addOrderDate;
        /**
         * children can be null or empty whatever the order fields hold.
         */
        private List<ChildrenBean> children;

        public String getCode() {
            return code;
        }

        public void setCode(String code) {
            this.code = code;
        }

        public String getConsignee() {
            return consignee;
        }

        public void setConsignee(String consignee) {
            this.consignee = consignee;
        }

        public String getMobile() {
            return mobile;
        }

        public void setMobile(String mobile) {
            this.mobile = mobile;
        }

        public String getContact() {
            return contact;
        }

        public void setContact(String contact) {
            this.contact = contact;
        }

        public String getAddress() {
            return address;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public String getClerkname() {
            return clerkname;
        }

        public void setClerkname(String clerkname) {
            this.clerkname = clerkname;
        }

        public String getRemark() {
            return remark;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        public double getPrice() {
            return price;
        }

        public void setPrice(double price) {
            this.price = price;
        }

        public double getDiscount() {
            return discount;
        }

        public void setDiscount(double discount) {
            this.discount = discount;
        }

        public String getAddOrderDate() {
            return addOrderDate;
        }

        public void setAddOrderDate(String addOrderDate) {
            this.addOrderDate = addOrderDate;
        }

        public List<ChildrenBean> getChildren() {
            return children;
        }

        public void setChildren(List<ChildrenBean> children) {
            this.children = children;
        }

        /** 订单中的一件商品 */
        public static class ChildrenBean {

            private String productname;
            /**
             * The count is an int and the price a double, so count × price is a double: 3 × 2.5
             * gives 7.5.
             */
            private int productcount;
            private double productprice;

            public String getProductname() {
                return productname;
            }

            public void setProductname(String productname) {
                this.productname = productname;
            }

            public int getProductcount() {
                return productcount;
            }

            public void setProductcount(int productcount) {
                this.productcount = productcount;
            }

            public double getProductprice() {
                return productprice;
            }

            public void setProductprice(double productprice) {
                this.productprice = productprice;
            }
        }
    }
}
