/*
 * Holds a nested, serializable order record in three levels. The top level has an int code, a desc
 * text, a token, a startTime text and a list of DataBean entries. Each DataBean carries its own
 * fields plus a list of ChildrenBean entries. All three classes are plain field holders with one
 * getter and one setter per field, and no validation, computation or cross-field logic, so every
 * value read back is exactly the last value set. The nested classes are static and each implements
 * Serializable, so the whole tree can go through Java serialization together, provided the list
 * instances it holds are serializable too.
 */
package com.lannevan.dfcd.sjd.bean.order;

import java.io.Serializable;
import java.util.List;

/**
 * No serialVersionUID is declared, so Java serialization computes one from the class shape.
 * Adding, removing or retyping a field changes that value, and a stream written before the change
 * then fails to read back with InvalidClassException. The same holds for both nested classes. No
 * constructor is declared either, so every field starts at its Java default until a setter runs.
 */
public class OrderRefundBean implements Serializable {

    /**
     * An int here, while the code field of DataBean one level down is a String, so the two cannot
     * be compared without converting one of them. It reads 0 until set, which looks the same as an
     * explicit 0.
     */
    private int code;
    private String desc;
    private String token;
    /**
     * Kept as a raw String with no parsing or format check. Any date handling or validation has to
     * happen in the caller.
     */
    private String startTime;
    /**
     * Null until setData is called, so code iterating getData must handle null as well as an empty
     * list. java.util.List itself is not Serializable. Writing this bean succeeds only when the
     * list assigned here is a serializable implementation, such as ArrayList, and every element is
     * serializable.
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
     * Returns the stored list itself, not a copy. Adding to or removing from the returned list
     * changes this bean directly.
     */
    public List<DataBean> getData() {
        return data;
    }

    /**
     * Keeps the caller's list reference rather than copying it, so later changes the caller makes
     * to that list show up here. Passing null makes getData return null again.
     */
    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * One element of the top-level data list. As a static nested class it is created as new
     * OrderRefundBean.DataBean() with no enclosing instance, and it has only the implicit no-arg
     * constructor.
     */
    public static class DataBean implements Serializable {

        /**
         * actualPay, discount and price are double, but sellerprice further down is int. A value
         * such as 12.5 can be held in price but not in sellerprice, so convert explicitly when
         * comparing or combining them.
         */
        private double actualPay;
        /**
         * addOrderDate, addOrderDatestr and addOrderDatetr are three independent Strings, and
         * setting one never updates the others. arrearsdate and arrearsdatestr behave the same
         * way. Keep them consistent in the caller if that matters.
         */
        private String addOrderDate;
        private String addOrderDatestr;
        private String addOrderDatetr;
        private String address;
        private String arrearsdate;
        private String arrearsdatestr;
        private String arrearsimg;
        /**
         * buyerID is a String here, while ChildrenBean stores buyerid as an int. Matching a line
         * to its order by buyer therefore needs a conversion, and a String that is not numeric
         * cannot be converted.
         */
        private String buyerID;
        private String buyerName;
        private String cancelReason;
        private String clerkname;
        /**
         * A String here, unlike the int code of the enclosing response object, even though both
         * use getCode and setCode.
         */
        private String code;
        /**
         * couponID and the other int fields of this class (deliverymode, hasth, id, iscomment,
         * payType, paystatus, procount, sellerID, sellerprice, shopId, status) default to 0. The
         * code cannot tell a value that was never set from one set to 0.
         */
        private int couponID;
        private String consignee;
        private String cancelTime;
        private String deliverConfirmDate;
        private String deliverDate;
        private int deliverymode;
        private double discount;
        private String doorname;
        private String groupCode;
        private int hasth;
        private int id;
        private String contact;
        private int iscomment;
        private String logisticsCode;
        private String memberName;
        private String mobile;
        private String payDate;
        private int payType;
        private int paystatus;
        private double price;
        private int procount;
        private String remark;
        private int sellerID;
        private int sellerprice;
        private String sendimg;
        private String senddate;
        /**
         * Spelled shopId with accessors getShopId and setShopId. ChildrenBean has a field spelled
         * shopid with getShopid and setShopid, so the two levels do not share accessor names.
         */
        private int shopId;
        private String shopName;
        private int status;
        /**
         * Null until setChildren is called, and it follows the same serialization rule as the
         * top-level data list. No code here ties procount to the size of this list.
         */
        private List<ChildrenBean> children;

        public double getActualPay() {
            return actualPay;
        }

        public void setActualPay(double actualPay) {
            this.actualPay = actualPay;
        }

        public String getAddOrderDate() {
            return addOrderDate;
        }

        public void setAddOrderDate(String addOrderDate) {
            this.addOrderDate = addOrderDate;
        }

        public String getAddOrderDatestr() {
            return addOrderDatestr;
        }

        public void setAddOrderDatestr(String addOrderDatestr) {
            this.addOrderDatestr = addOrderDatestr;
        }

        public String getAddOrderDatetr() {
            return addOrderDatetr;
        }

        public void setAddOrderDatetr(String addOrderDatetr) {
            this.addOrderDatetr = addOrderDatetr;
        }

        public String getAddress() {
            return address;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public String getArrearsdate() {
            return arrearsdate;
        }

        public void setArrearsdate(String arrearsdate) {
            this.arrearsdate = arrearsdate;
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

        public String getBuyerID() {
            return buyerID;
        }

        public void setBuyerID(String buyerID) {
            this.buyerID = buyerID;
        }

        public String getBuyerName() {
            return buyerName;
        }

        public void setBuyerName(String buyerName) {
            this.buyerName = buyerName;
        }

        public String getCancelReason() {
            return cancelReason;
        }

        public void setCancelReason(String cancelReason) {
            this.cancelReason = cancelReason;
        }

        public String getClerkname() {
            return clerkname;
        }

        public void setClerkname(String clerkname) {
            this.clerkname = clerkname;
        }

        public String getCode() {
            return code;
        }

        public void setCode(String code) {
            this.code = code;
        }

        public int getCouponID() {
            return couponID;
        }

        public void setCouponID(int couponID) {
            this.couponID = couponID;
        }

        public String getConsignee() {
            return consignee;
        }

        public void setConsignee(String consignee) {
            this.consignee = consignee;
        }

        public String getCancelTime() {
            return cancelTime;
        }

        public void setCancelTime(String cancelTime) {
            this.cancelTime = cancelTime;
        }

        public String getDeliverConfirmDate() {
            return deliverConfirmDate;
        }

        public void setDeliverConfirmDate(String deliverConfirmDate) {
            this.deliverConfirmDate = deliverConfirmDate;
        }

        public String getDeliverDate() {
            return deliverDate;
        }

        public void setDeliverDate(String deliverDate) {
            this.deliverDate = deliverDate;
        }

        public int getDeliverymode() {
            return deliverymode;
        }

        public void setDeliverymode(int deliverymode) {
            this.deliverymode = deliverymode;
        }

        public double getDiscount() {
            return discount;
        }

        public void setDiscount(double discount) {
            this.discount = discount;
        }

        public String getDoorname() {
            return doorname;
        }

        public void setDoorname(String doorname) {
            this.doorname = doorname;
        }

        public String getGroupCode() {
            return groupCode;
        }

        public void setGroupCode(String groupCode) {
            this.groupCode = groupCode;
        }

        public int getHasth() {
            return hasth;
        }

        public void setHasth(int hasth) {
            this.hasth = hasth;
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getContact() {
            return contact;
        }

        public void setContact(String contact) {
            this.contact = contact;
        }

        public int getIscomment() {
            return iscomment;
        }

        public void setIscomment(int iscomment) {
            this.iscomment = iscomment;
        }

        public String getLogisticsCode() {
            return logisticsCode;
        }

        public void setLogisticsCode(String logisticsCode) {
            this.logisticsCode = logisticsCode;
        }

        public String getMemberName() {
            return memberName;
        }

        public void setMemberName(String memberName) {
            this.memberName = memberName;
        }

        public String getMobile() {
            return mobile;
        }

        public void setMobile(String mobile) {
            this.mobile = mobile;
        }

        public String getPayDate() {
            return payDate;
        }

        public void setPayDate(String payDate) {
            this.payDate = payDate;
        }

        public int getPayType() {
            return payType;
        }

        public void setPayType(int payType) {
            this.payType = payType;
        }

        public int getPaystatus() {
            return paystatus;
        }

        public void setPaystatus(int paystatus) {
            this.paystatus = paystatus;
        }

        public double getPrice() {
            return price;
        }

        public void setPrice(double price) {
            this.price = price;
        }

        public int getProcount() {
            return procount;
        }

        public void setProcount(int procount) {
            this.procount = procount;
        }

        public String getRemark() {
            return remark;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        public int getSellerID() {
            return sellerID;
        }

        public void setSellerID(int sellerID) {
            this.sellerID = sellerID;
        }

        public int getSellerprice() {
            return sellerprice;
        }

        public void setSellerprice(int sellerprice) {
            this.sellerprice = sellerprice;
        }

        public String getSendimg() {
            return sendimg;
        }

        public void setSendimg(String sendimg) {
            this.sendimg = sendimg;
        }

        public String getSenddate() {
            return senddate;
        }

        public void setSenddate(String senddate) {
            this.senddate = senddate;
        }

        public int getShopId() {
            return shopId;
        }

        public void setShopId(int shopId) {
            this.shopId = shopId;
        }

        public String getShopName() {
            return shopName;
        }

        public void setShopName(String shopName) {
            this.shopName = shopName;
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        /**
         * Returns the stored list reference, so edits made through it change this DataBean's
         * children in place.
         */
        public List<ChildrenBean> getChildren() {
            return children;
        }

        /**
         * Stores the given list without copying it. The caller and this bean then share the same
         * list object.
         */
        public void setChildren(List<ChildrenBean> children) {
            this.children = children;
        }

        /**
         * One line inside a DataBean's children list. Because it is static, it is created as new
         * OrderRefundBean.DataBean.ChildrenBean() and keeps no reference to any DataBean.
         */
        public static class ChildrenBean implements Serializable {

            private int acttype;
            private int addclerkid;
            /**
             * An int here, while DataBean holds buyerID as a String. Values moved between the two
             * levels need an explicit conversion.
             */
            private int buyerid;
            private String deldate;
            private int deluserid;
            /**
             * An int here but a double in DataBean. A fractional value such as 0.5 cannot be
             * stored at this level and would have to be rounded or scaled by the caller before
             * setDiscount.
             */
            private int discount;
            private String finishtime;
            private int id;
            /**
             * isarbitration, isfree and isoosflag are booleans defaulting to false, and their
             * getters are named isIsarbitration, isIsfree and isIsoosflag. isbackcomment,
             * iscomment and isshowimg are ints with get-prefixed accessors and default to 0, so
             * they are not interchangeable with the boolean flags.
             */
            private boolean isarbitration;
            private int isbackcomment;
            private int iscomment;
            private boolean isfree;
            private boolean isoosflag;
            private int isshowimg;
            private String lotnum;
            private String ordercode;
            private int orderid;
            private String ordertime;
            private int ostatus;
            private int predetailid;
            /**
             * productcount, receivecount, returncount and unitcount are independent ints. Nothing
             * here relates them to each other, and each is stored as given, negatives included.
             */
            private int productcount;
            private String productimg;
            private String productname;
            private String productnum;
            /**
             * The only double in this class. productweight, unit and ruleid are ints and default
             * to 0 when never set.
             */
            private double productprice;
            private int productweight;
            private int receivecount;
            private String remark;
            private int returncount;
            private int ruleid;
            private int shopid;
            /**
             * skuId is camel-cased, unlike the all-lowercase names around it. Its accessors are
             * getSkuId and setSkuId, while skucode below uses getSkucode.
             */
            private int skuId;
            private String skucode;
            private int status;
            private int unit;
            private int unitcount;
            private String unitvalue;
            private int vaildflag;

            public int getActtype() {
                return acttype;
            }

            public void setActtype(int acttype) {
                this.acttype = acttype;
            }

            public int getAddclerkid() {
                return addclerkid;
            }

            public void setAddclerkid(int addclerkid) {
                this.addclerkid = addclerkid;
            }

            public int getBuyerid() {
                return buyerid;
            }

            public void setBuyerid(int buyerid) {
                this.buyerid = buyerid;
            }

            public String getDeldate() {
                return deldate;
            }

            public void setDeldate(String deldate) {
                this.deldate = deldate;
            }

            public int getDeluserid() {
                return deluserid;
            }

            public void setDeluserid(int deluserid) {
                this.deluserid = deluserid;
            }

            public int getDiscount() {
                return discount;
            }

            public void setDiscount(int discount) {
                this.discount = discount;
            }

            public String getFinishtime() {
                return finishtime;
            }

            public void setFinishtime(String finishtime) {
                this.finishtime = finishtime;
            }

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            /**
             * Boolean getter with an "is" prefix added before the field name. Callers must use
             * isIsarbitration, since no getIsarbitration exists.
             */
            public boolean isIsarbitration() {
                return isarbitration;
            }

            public void setIsarbitration(boolean isarbitration) {
                this.isarbitration = isarbitration;
            }

            public int getIsbackcomment() {
                return isbackcomment;
            }

            public void setIsbackcomment(int isbackcomment) {
                this.isbackcomment = isbackcomment;
            }

            public int getIscomment() {
                return iscomment;
            }

            public void setIscomment(int iscomment) {
                this.iscomment = iscomment;
            }

            /**
             * Returns false until setIsfree(true) is called, because the boolean field defaults to
             * false.
             */
            public boolean isIsfree() {
                return isfree;
            }

            public void setIsfree(boolean isfree) {
                this.isfree = isfree;
            }

            /**
             * Follows the same isIs naming as the other boolean getters. The value defaults to
             * false.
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

            public String getLotnum() {
                return lotnum;
            }

            public void setLotnum(String lotnum) {
                this.lotnum = lotnum;
            }

            public String getOrdercode() {
                return ordercode;
            }

            public void setOrdercode(String ordercode) {
                this.ordercode = ordercode;
            }

            public int getOrderid() {
                return orderid;
            }

            public void setOrderid(int orderid) {
                this.orderid = orderid;
            }

            public String getOrdertime() {
                return ordertime;
            }

            public void setOrdertime(String ordertime) {
                this.ordertime = ordertime;
            }

            public int getOstatus() {
                return ostatus;
            }

            public void setOstatus(int ostatus) {
                this.ostatus = ostatus;
            }

            public int getPredetailid() {
                return predetailid;
            }

            public void setPredetailid(int predetailid) {
                this.predetailid = predetailid;
            }

            public int getProductcount() {
                return productcount;
            }

            public void setProductcount(int productcount) {
                this.productcount = productcount;
            }

            public String getProductimg() {
                return productimg;
            }

            public void setProductimg(String productimg) {
                this.productimg = productimg;
            }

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

            public double getProductprice() {
                return productprice;
            }

            public void setProductprice(double productprice) {
                this.productprice = productprice;
            }

            public int getProductweight() {
                return productweight;
            }

            public void setProductweight(int productweight) {
                this.productweight = productweight;
            }

            public int getReceivecount() {
                return receivecount;
            }

            public void setReceivecount(int receivecount) {
                this.receivecount = receivecount;
            }

            public String getRemark() {
                return remark;
            }

            public void setRemark(String remark) {
                this.remark = remark;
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

            public String getSkucode() {
                return skucode;
            }

            public void setSkucode(String skucode) {
                this.skucode = skucode;
            }

            public int getStatus() {
                return status;
            }

            public void setStatus(int status) {
                this.status = status;
            }

            public int getUnit() {
                return unit;
            }

            public void setUnit(int unit) {
                this.unit = unit;
            }

            public int getUnitcount() {
                return unitcount;
            }

            public void setUnitcount(int unitcount) {
                this.unitcount = unitcount;
            }

            public String getUnitvalue() {
                return unitvalue;
            }

            public void setUnitvalue(String unitvalue) {
                this.unitvalue = unitvalue;
            }

            /**
             * The accessor names copy the field name vaildflag letter for letter. Renaming the
             * field means renaming getVaildflag and setVaildflag to keep the getter and setter
             * pair matched.
             */
            public int getVaildflag() {
                return vaildflag;
            }

            public void setVaildflag(int vaildflag) {
                this.vaildflag = vaildflag;
            }
        }
    }
}
