/*
 * Holds a three-level tree of plain values: the top object carries a code, description, token,
 * start time and a list of DataBean entries; each DataBean carries its own scalar fields plus a
 * list of ChildrenBean entries; each ChildrenBean is a flat record. No method computes, validates
 * or converts anything: every getter returns the field as stored and every setter overwrites it,
 * so the objects hold exactly what a caller or mapping layer puts in. Both nested classes are
 * static, so a DataBean or ChildrenBean can be created and serialized without a PendTkdBean
 * instance. Callers share state with these objects through the list references handed to the
 * setters.
 */
package com.lannevan.dfcd.sjd.bean.pend;

import java.io.Serializable;
import java.util.List;

/**
 * Top-level holder with a numeric code, a description, a token, a start time and a list of
 * DataBean entries. It is declared Serializable, as are DataBean and ChildrenBean.
 */
public class PendTkdBean implements Serializable {

    /**
     * Primitive int, so a fresh instance reports 0 rather than null, and nothing here can tell a
     * stored 0 from a value that was never set.
     */
    private int code;
    private String desc;
    private String token;
    /**
     * Kept as plain text with no format check, so getStartTime returns exactly the string given to
     * setStartTime, and ordering two values means comparing strings unless the caller parses them
     * first.
     */
    private String startTime;
    /**
     * Null until setData is called, because no list is created here; code that iterates the result
     * of getData must check for null first.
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
     * Returns the same list object that was stored, not a copy, so adding or removing entries
     * through the result changes this bean's contents.
     */
    public List<DataBean> getData() {
        return data;
    }

    /**
     * Stores the caller's list reference as is: later changes the caller makes to that list show
     * up through getData, and passing null returns the field to its initial state.
     */
    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * Static nested class, so an instance holds no hidden reference to an enclosing PendTkdBean,
     * and serializing a DataBean writes only its own fields and its ChildrenBean list. With no
     * serialVersionUID declared, the runtime derives one from the class shape, so adding, removing
     * or retyping a field here changes which previously written streams can be read back.
     */
    public static class DataBean implements Serializable {

        /**
         * String here while PendTkdBean.code is int, so the two codes cannot be assigned to each
         * other without a conversion.
         */
        private String code;
        private int shopId;
        private String shopName;
        private int payType;
        private int status;
        /**
         * price, discount and actualPay are three independent doubles; setting price or discount
         * does not update actualPay, which has to be set on its own.
         */
        private double price;
        private double discount;
        private double actualPay;
        private String memberName;
        private int iscomment;
        private int hasth;
        private String buyerID;
        private String buyerName;
        /**
         * addOrderDate, addOrderDatetr and addOrderDatestr are three separate strings with their
         * own accessors, and none is derived from another, so a mapper must fill each one it
         * needs.
         */
        private String addOrderDate;
        private String addOrderDatetr;
        private String payDate;
        private String senddate;
        private int deliverymode;
        private String address;
        private String consignee;
        private String mobile;
        private String remark;
        private String arrearsimg;
        /**
         * arrearsdatestr and arrearsdate are likewise independent strings; setting one leaves the
         * other unchanged.
         */
        private String arrearsdatestr;
        private String arrearsdate;
        private String sendimg;
        private String addOrderDatestr;
        private int procount;
        /**
         * An int while price and actualPay are double, so no fractional part can be kept here;
         * putting 12.5 into it needs an explicit cast, which truncates it to 12.
         */
        private int sellerprice;
        private int id;
        private int sellerID;
        private String logisticsCode;
        private String contact;
        private String cancelTime;
        private String clerkname;
        private String doorname;
        private int couponID;
        /**
         * paystatus and status are distinct ints with separate accessors; changing one leaves the
         * other as it was.
         */
        private int paystatus;
        private String cancelReason;
        private String deliverDate;
        private String deliverConfirmDate;
        private String groupCode;
        /**
         * Null until setChildren is called; two DataBean objects given the same list share every
         * later change made to it.
         */
        private List<ChildrenBean> children;

        /**
         * Returns whatever was last passed to setActualPay, or 0.0 on a fresh instance, with no
         * rounding applied.
         */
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

        /**
         * The accessor names follow the field name addOrderDatetr exactly, so a tool that maps by
         * JavaBeans property names sees a property addOrderDatetr, separate from addOrderDatestr.
         */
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

        /**
         * Hands back the stored list itself, so changes made through it are visible to every
         * holder of this DataBean.
         */
        public List<ChildrenBean> getChildren() {
            return children;
        }

        /**
         * Replaces the reference only; the previous list, if any, is left untouched and any other
         * holder of it keeps its entries.
         */
        public void setChildren(List<ChildrenBean> children) {
            this.children = children;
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

        /**
         * A zero result can mean an explicit 0 or a field never set; the primitive type gives no
         * way to tell them apart.
         */
        public int getCouponID() {
            return couponID;
        }

        public void setCouponID(int couponID) {
            this.couponID = couponID;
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

        /**
         * Any int is accepted and no set of allowed values is enforced, so range checks belong to
         * the caller.
         */
        public int getDeliverymode() {
            return deliverymode;
        }

        public void setDeliverymode(int deliverymode) {
            this.deliverymode = deliverymode;
        }

        public String getConsignee() {
            return consignee;
        }

        public void setConsignee(String consignee) {
            this.consignee = consignee;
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

        /**
         * Limited to the int range: values above 2147483647 cannot be stored, and a long narrowed
         * by a caller's cast wraps around, so 2147483648L becomes -2147483648.
         */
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

        /**
         * Stored unchanged, including null or an empty string; no trimming or format check is
         * done.
         */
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

        /**
         * Stored independently of the children list; nothing here keeps it equal to
         * children.size() or to the sum of the entries' product counts.
         */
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

        public String getSenddate() {
            return senddate;
        }

        public void setSenddate(String senddate) {
            this.senddate = senddate;
        }

        public String getSendimg() {
            return sendimg;
        }

        public void setSendimg(String sendimg) {
            this.sendimg = sendimg;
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
         * Also static and Serializable, so a ChildrenBean can be built and serialized on its own;
         * it holds no object reference to its DataBean, and the link upward exists only through
         * whichever children list contains it.
         */
        public static class ChildrenBean implements Serializable {

            private int id;
            private int orderid;
            private int isshowimg;
            private int ostatus;
            private int shopid;
            private int skuId;
            private int predetailid;
            private int productcount;
            private String productname;
            private String productimg;
            private double productprice;
            private String productnum;
            private String skucode;
            /**
             * Boolean fields default to false, so an unset flag reads the same as an explicit
             * false.
             */
            private boolean isoosflag;
            /**
             * int here while DataBean.discount is double, so copying between them needs a
             * conversion, and a cast from double drops the fraction.
             */
            private int discount;
            private int productweight;
            private int iscomment;
            private int isbackcomment;
            private String remark;
            private int returncount;
            private int receivecount;
            private String finishtime;
            private int unit;
            private String unitvalue;
            private int unitcount;
            private boolean isarbitration;
            private int ruleid;
            private int addclerkid;
            private int deluserid;
            /**
             * int here while DataBean.buyerID is a String; the two are separate fields with no
             * conversion between them.
             */
            private int buyerid;
            private String deldate;
            private int vaildflag;
            private String lotnum;
            private int status;
            private int acttype;
            /**
             * A plain String kept apart from orderid; nothing checks that it matches the code of
             * the DataBean whose list holds this entry.
             */
            private String ordercode;
            private String ordertime;
            private boolean isfree;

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
             * Named isIsarbitration so that under JavaBeans rules the boolean property is
             * isarbitration, matching the field; a getter named isArbitration would instead define
             * a property called arbitration.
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
             * Same naming pattern as isIsarbitration: the property derived from this getter is
             * isfree.
             */
            public boolean isIsfree() {
                return isfree;
            }

            public void setIsfree(boolean isfree) {
                this.isfree = isfree;
            }

            /**
             * Property derived from this getter is isoosflag; renaming the getter without the
             * field changes the property name seen by name-based tools.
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

            /**
             * No link is kept to returncount or receivecount; none of the three counts is checked
             * against the others.
             */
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

            /**
             * double while discount in this class is int; no total is computed from price, count
             * or discount anywhere in these classes.
             */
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

            /**
             * unit, unitcount and unitvalue are stored separately, with unitvalue as text; none is
             * derived from or checked against the others.
             */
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
             * The accessor names follow the field spelling vaildflag, so a rename must change the
             * field, getter and setter together to keep the property name consistent for any
             * name-based mapping.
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
