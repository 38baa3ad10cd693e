/*
 * Models a three-level tree of plain mutable objects: a PendSsjgBean with a few scalar fields and
 * a list of DataBean, and each DataBean with its own scalars and a list of ChildrenBean. Data only
 * goes in through setters or direct field writes and comes out through getters. No method reads
 * one field to compute another, so the order of calls never matters. The two lists are the only
 * shared state: setters keep the caller's reference and getters hand that same reference back. No
 * equals or hashCode is overridden, so instances compare by identity and two beans with equal
 * fields are still different objects.
 */
package com.lannevan.dfcd.sjd.bean.pend;

import java.io.Serializable;
import java.util.List;

/**
 * This outer class, DataBean and ChildrenBean all declare Serializable. There are no
 * constructors, so Java supplies the implicit no-argument one. Every field is filled through its
 * setter or directly, and no setter checks or converts its value.
 */
public class PendSsjgBean implements Serializable {
    /**
     * Primitive int, so an instance whose code was never set reads back as 0, and getCode cannot
     * tell that apart from an explicit 0. The same holds for every int, double and boolean field
     * below, which start at 0, 0.0 or false rather than null.
     */
    private int code;
    private String desc;
    private String token;
    private String startTime;
    /**
     * Null until setData is called, so a reader that loops over getData() must check for null
     * first. Serializing an instance also writes this list, so the list object itself must be
     * serializable. An ArrayList is, but a subList view of one is not and makes writeObject throw
     * NotSerializableException.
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

    /**
     * Stored as given, and getToken returns the same String object; because String is immutable,
     * no caller can change the value once it is set.
     */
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
     * Returns the stored list itself, not a copy, so adding or removing DataBean entries through
     * the result changes this bean directly.
     */
    public List<DataBean> getData() {
        return data;
    }

    /**
     * Keeps the caller's reference, so later changes the caller makes to that list show up here
     * too. Passing null makes getData return null again.
     */
    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * Declared static, so a DataBean holds no hidden reference to an outer PendSsjgBean. It can be
     * built with new PendSsjgBean.DataBean() on its own and serializes without pulling an outer
     * instance along.
     */
    public static class DataBean implements Serializable {
        private int iscomment;
        private String consignee;
        /**
         * A String here, while the outer class's code is an int. The two are separate fields with
         * no link, and setting one never touches the other.
         */
        private String code;
        private String contact;
        private String clerkname;
        private String shopName;
        private int deliverymode;
        private String memberName;
        private int shopId;
        private String sendimg;
        private int procount;
        private int id;
        private String remark;
        private int hasth;
        private String address;
        /**
         * actualPay, price and discount are doubles, so they carry binary floating-point error:
         * 0.1 + 0.2 reads back as 0.30000000000000004. Callers who need exact sums must round or
         * convert the values themselves.
         */
        private double actualPay;
        private String payDate;
        private String logisticsCode;
        private String groupCode;
        private String deliverConfirmDate;
        private String buyerID;
        private int payType;
        private String buyerName;
        private String mobile;
        private String deliverDate;
        private double price;
        private int paystatus;
        private String addOrderDate;
        private int couponID;
        /**
         * addOrderDatetr and addOrderDatestr, declared further down, are two distinct fields with
         * their own accessors. A value set through one is not visible through the other, so
         * callers must use the exact name.
         */
        private String addOrderDatetr;
        private int status;
        private String senddate;
        /**
         * Unlike price, sellerprice is an int, so a fractional value such as 12.5 can only be
         * stored after a cast, which truncates it to 12.
         */
        private int sellerprice;
        private String cancelReason;
        private String arrearsdate;
        private String doorname;
        /**
         * A double, whereas ChildrenBean.discount is an int. Copying this value down to a child
         * needs an explicit cast that drops the fraction, so 0.85 becomes 0.
         */
        private double discount;
        private String addOrderDatestr;
        private String cancelTime;
        private String arrearsdatestr;
        private String arrearsimg;
        private int sellerID;
        /**
         * Follows the same rules as the outer data list: it is null until set, stored and returned
         * by reference, and must hold a serializable list when the enclosing object is serialized.
         */
        private List<ChildrenBean> children;

        public int getIscomment() {
            return iscomment;
        }

        public void setIscomment(int iscomment) {
            this.iscomment = iscomment;
        }

        public String getConsignee() {
            return consignee;
        }

        public void setConsignee(String consignee) {
            this.consignee = consignee;
        }

        public String getCode() {
            return code;
        }

        public void setCode(String code) {
            this.code = code;
        }

        public String getContact() {
            return contact;
        }

        public void setContact(String contact) {
            this.contact = contact;
        }

        public String getClerkname() {
            return clerkname;
        }

        public void setClerkname(String clerkname) {
            this.clerkname = clerkname;
        }

        public String getShopName() {
            return shopName;
        }

        public void setShopName(String shopName) {
            this.shopName = shopName;
        }

        public int getDeliverymode() {
            return deliverymode;
        }

        public void setDeliverymode(int deliverymode) {
            this.deliverymode = deliverymode;
        }

        public String getMemberName() {
            return memberName;
        }

        public void setMemberName(String memberName) {
            this.memberName = memberName;
        }

        public int getShopId() {
            return shopId;
        }

        public void setShopId(int shopId) {
            this.shopId = shopId;
        }

        public String getSendimg() {
            return sendimg;
        }

        public void setSendimg(String sendimg) {
            this.sendimg = sendimg;
        }

        public int getProcount() {
            return procount;
        }

        public void setProcount(int procount) {
            this.procount = procount;
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getRemark() {
            return remark;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        public int getHasth() {
            return hasth;
        }

        public void setHasth(int hasth) {
            this.hasth = hasth;
        }

        public String getAddress() {
            return address;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public double getActualPay() {
            return actualPay;
        }

        public void setActualPay(double actualPay) {
            this.actualPay = actualPay;
        }

        public String getPayDate() {
            return payDate;
        }

        public void setPayDate(String payDate) {
            this.payDate = payDate;
        }

        public String getLogisticsCode() {
            return logisticsCode;
        }

        public void setLogisticsCode(String logisticsCode) {
            this.logisticsCode = logisticsCode;
        }

        public String getGroupCode() {
            return groupCode;
        }

        public void setGroupCode(String groupCode) {
            this.groupCode = groupCode;
        }

        public String getDeliverConfirmDate() {
            return deliverConfirmDate;
        }

        public void setDeliverConfirmDate(String deliverConfirmDate) {
            this.deliverConfirmDate = deliverConfirmDate;
        }

        public String getBuyerID() {
            return buyerID;
        }

        public void setBuyerID(String buyerID) {
            this.buyerID = buyerID;
        }

        public int getPayType() {
            return payType;
        }

        public void setPayType(int payType) {
            this.payType = payType;
        }

        public String getBuyerName() {
            return buyerName;
        }

        public void setBuyerName(String buyerName) {
            this.buyerName = buyerName;
        }

        public String getMobile() {
            return mobile;
        }

        public void setMobile(String mobile) {
            this.mobile = mobile;
        }

        public String getDeliverDate() {
            return deliverDate;
        }

        public void setDeliverDate(String deliverDate) {
            this.deliverDate = deliverDate;
        }

        public double getPrice() {
            return price;
        }

        public void setPrice(double price) {
            this.price = price;
        }

        public int getPaystatus() {
            return paystatus;
        }

        public void setPaystatus(int paystatus) {
            this.paystatus = paystatus;
        }

        public String getAddOrderDate() {
            return addOrderDate;
        }

        public void setAddOrderDate(String addOrderDate) {
            this.addOrderDate = addOrderDate;
        }

        public int getCouponID() {
            return couponID;
        }

        public void setCouponID(int couponID) {
            this.couponID = couponID;
        }

        public String getAddOrderDatetr() {
            return addOrderDatetr;
        }

        public void setAddOrderDatetr(String addOrderDatetr) {
            this.addOrderDatetr = addOrderDatetr;
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public String getSenddate() {
            return senddate;
        }

        public void setSenddate(String senddate) {
            this.senddate = senddate;
        }

        public int getSellerprice() {
            return sellerprice;
        }

        public void setSellerprice(int sellerprice) {
            this.sellerprice = sellerprice;
        }

        public String getCancelReason() {
            return cancelReason;
        }

        public void setCancelReason(String cancelReason) {
            this.cancelReason = cancelReason;
        }

        public String getArrearsdate() {
            return arrearsdate;
        }

        public void setArrearsdate(String arrearsdate) {
            this.arrearsdate = arrearsdate;
        }

        public String getDoorname() {
            return doorname;
        }

        public void setDoorname(String doorname) {
            this.doorname = doorname;
        }

        public double getDiscount() {
            return discount;
        }

        public void setDiscount(double discount) {
            this.discount = discount;
        }

        public String getAddOrderDatestr() {
            return addOrderDatestr;
        }

        public void setAddOrderDatestr(String addOrderDatestr) {
            this.addOrderDatestr = addOrderDatestr;
        }

        public String getCancelTime() {
            return cancelTime;
        }

        public void setCancelTime(String cancelTime) {
            this.cancelTime = cancelTime;
        }

        public String getArrearsdatestr() {
            return arrearsdatestr;
        }

        public void setArrearsdatestr(String arrearsdatestr) {
            this.arrearsdatestr = arrearsdatestr;
        }

        public String getArrearsimg() {
            return arrearsimg;
        }

        public void setArrearsimg(String arrearsimg) {
            this.arrearsimg = arrearsimg;
        }

        public int getSellerID() {
            return sellerID;
        }

        public void setSellerID(int sellerID) {
            this.sellerID = sellerID;
        }

        /**
         * Returns the stored list itself, so adding a ChildrenBean through the result attaches it
         * to this DataBean. If children was never set, the result is null, not an empty list.
         */
        public List<ChildrenBean> getChildren() {
            return children;
        }

        public void setChildren(List<ChildrenBean> children) {
            this.children = children;
        }

        /**
         * Also static, so it does not depend on any DataBean instance. A child belongs to a
         * DataBean only by being placed in that DataBean's children list, and it keeps no link
         * back, so code holding only a child cannot reach its parent. Nothing stops the same
         * ChildrenBean object from sitting in more than one list.
         */
        public static class ChildrenBean implements Serializable {
            /**
             * None of the three classes declares serialVersionUID, so Java derives one from each
             * class's structure. Adding, removing or retyping a field changes that value, and
             * bytes written before such a change then fail to read with InvalidClassException.
             */
            private int productcount;
            private String finishtime;
            /**
             * The three boolean fields default to false, so an unset flag and an explicit false
             * read the same, and none of them can ever be null.
             */
            private boolean isarbitration;
            private int addclerkid;
            /**
             * Spelled shopid in lower case, while DataBean uses shopId. The accessors follow each
             * spelling (getShopid here, getShopId there), and the two values are not kept in step.
             */
            private int shopid;
            private int skuId;
            private int buyerid;
            private String lotnum;
            private String productnum;
            private int orderid;
            private int ostatus;
            /**
             * status and ostatus are independent ints, and nothing here relates them. status also
             * shares its name with DataBean.status, with no link between the two.
             */
            private int status;
            private String ordercode;
            private String remark;
            private double productprice;
            private int returncount;
            private int ruleid;
            private boolean isfree;
            private int vaildflag;
            private String ordertime;
            private int iscomment;
            private String productimg;
            private int receivecount;
            /**
             * This id and DataBean's id are separate int fields. orderid is not filled from the
             * parent's id anywhere here, so a caller must set both if they are meant to match.
             */
            private int id;
            private int predetailid;
            private int deluserid;
            private String skucode;
            /**
             * unitvalue is a String and unit an int. They are independent fields, and neither is
             * derived from the other.
             */
            private String unitvalue;
            private int unit;
            private int productweight;
            private int unitcount;
            private String deldate;
            private boolean isoosflag;
            private int isshowimg;
            private String productname;
            private int isbackcomment;
            /**
             * An int, unlike DataBean's double discount of the same name. Any arithmetic that
             * mixes the two promotes this one to double before the result is computed.
             */
            private int discount;
            private int acttype;

            public int getProductcount() {
                return productcount;
            }

            public void setProductcount(int productcount) {
                this.productcount = productcount;
            }

            public String getFinishtime() {
                return finishtime;
            }

            public void setFinishtime(String finishtime) {
                this.finishtime = finishtime;
            }

            /**
             * The is prefix is added to a field that already starts with is, giving
             * isIsarbitration. JavaBeans introspection strips one is and decapitalizes the rest,
             * so it reports the property as isarbitration, matching the field name.
             */
            public boolean isIsarbitration() {
                return isarbitration;
            }

            public void setIsarbitration(boolean isarbitration) {
                this.isarbitration = isarbitration;
            }

            public int getAddclerkid() {
                return addclerkid;
            }

            public void setAddclerkid(int addclerkid) {
                this.addclerkid = addclerkid;
            }

            public int getShopid() {
                return shopid;
            }

            public void setShopid(int shopid) {
                this.shopid = shopid;
            }

            public int getSkuId() {
                return skuId;
            }

            public void setSkuId(int skuId) {
                this.skuId = skuId;
            }

            public int getBuyerid() {
                return buyerid;
            }

            public void setBuyerid(int buyerid) {
                this.buyerid = buyerid;
            }

            public String getLotnum() {
                return lotnum;
            }

            public void setLotnum(String lotnum) {
                this.lotnum = lotnum;
            }

            public String getProductnum() {
                return productnum;
            }

            public void setProductnum(String productnum) {
                this.productnum = productnum;
            }

            public int getOrderid() {
                return orderid;
            }

            public void setOrderid(int orderid) {
                this.orderid = orderid;
            }

            public int getOstatus() {
                return ostatus;
            }

            public void setOstatus(int ostatus) {
                this.ostatus = ostatus;
            }

            public int getStatus() {
                return status;
            }

            public void setStatus(int status) {
                this.status = status;
            }

            public String getOrdercode() {
                return ordercode;
            }

            public void setOrdercode(String ordercode) {
                this.ordercode = ordercode;
            }

            public String getRemark() {
                return remark;
            }

            public void setRemark(String remark) {
                this.remark = remark;
            }

            public double getProductprice() {
                return productprice;
            }

            public void setProductprice(double productprice) {
                this.productprice = productprice;
            }

            public int getReturncount() {
                return returncount;
            }

            public void setReturncount(int returncount) {
                this.returncount = returncount;
            }

            public int getRuleid() {
                return ruleid;
            }

            public void setRuleid(int ruleid) {
                this.ruleid = ruleid;
            }

            /**
             * Same pattern as isIsarbitration: bean introspection sees the property as isfree.
             * Renaming either the field or this method breaks that match for tools that pair
             * accessors with fields.
             */
            public boolean isIsfree() {
                return isfree;
            }

            public void setIsfree(boolean isfree) {
                this.isfree = isfree;
            }

            public int getVaildflag() {
                return vaildflag;
            }

            public void setVaildflag(int vaildflag) {
                this.vaildflag = vaildflag;
            }

            public String getOrdertime() {
                return ordertime;
            }

            public void setOrdertime(String ordertime) {
                this.ordertime = ordertime;
            }

            public int getIscomment() {
                return iscomment;
            }

            public void setIscomment(int iscomment) {
                this.iscomment = iscomment;
            }

            public String getProductimg() {
                return productimg;
            }

            public void setProductimg(String productimg) {
                this.productimg = productimg;
            }

            public int getReceivecount() {
                return receivecount;
            }

            public void setReceivecount(int receivecount) {
                this.receivecount = receivecount;
            }

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public int getPredetailid() {
                return predetailid;
            }

            public void setPredetailid(int predetailid) {
                this.predetailid = predetailid;
            }

            public int getDeluserid() {
                return deluserid;
            }

            public void setDeluserid(int deluserid) {
                this.deluserid = deluserid;
            }

            public String getSkucode() {
                return skucode;
            }

            public void setSkucode(String skucode) {
                this.skucode = skucode;
            }

            public String getUnitvalue() {
                return unitvalue;
            }

            public void setUnitvalue(String unitvalue) {
                this.unitvalue = unitvalue;
            }

            public int getUnit() {
                return unit;
            }

            public void setUnit(int unit) {
                this.unit = unit;
            }

            public int getProductweight() {
                return productweight;
            }

            public void setProductweight(int productweight) {
                this.productweight = productweight;
            }

            public int getUnitcount() {
                return unitcount;
            }

            public void setUnitcount(int unitcount) {
                this.unitcount = unitcount;
            }

            public String getDeldate() {
                return deldate;
            }

            public void setDeldate(String deldate) {
                this.deldate = deldate;
            }

            /**
             * Follows the same is-prefix pattern, and bean introspection reports the property as
             * isoosflag.
             */
            public boolean isIsoosflag() {
                return isoosflag;
            }

            public void setIsoosflag(boolean isoosflag) {
                this.isoosflag = isoosflag;
            }

            public int getIsshowimg() {
                return isshowimg;
            }

            public void setIsshowimg(int isshowimg) {
                this.isshowimg = isshowimg;
            }

            public String getProductname() {
                return productname;
            }

            public void setProductname(String productname) {
                this.productname = productname;
            }

            public int getIsbackcomment() {
                return isbackcomment;
            }

            public void setIsbackcomment(int isbackcomment) {
                this.isbackcomment = isbackcomment;
            }

            public int getDiscount() {
                return discount;
            }

            /**
             * Takes an int, so a caller holding a DataBean discount must cast it, and the fraction
             * is dropped rather than rounded: 2.9 cast and stored here reads back as 2.
             */
            public void setDiscount(int discount) {
                this.discount = discount;
            }

            public int getActtype() {
                return acttype;
            }

            public void setActtype(int acttype) {
                this.acttype = acttype;
            }
        }
    }
}
