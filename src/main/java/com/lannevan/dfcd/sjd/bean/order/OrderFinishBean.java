/*
 * Holds a nested, serializable tree of plain values: a top-level record with an int code, three
 * strings and a list of DataBean entries, each of which carries its own list of ChildrenBean
 * entries. No method computes, validates or converts anything, and every accessor only reads or
 * replaces one field, so data enters through setters and leaves through getters unchanged. No call
 * order is required, but a field read before its setter runs yields the Java default of 0, 0.0,
 * false or null. Lists are stored and returned by reference, so a caller that edits a returned
 * list edits the bean's contents.
 */
package com.lannevan.dfcd.sjd.bean.order;

import java.io.Serializable;
import java.util.List;

/**
 * Implements Serializable without declaring serialVersionUID, so the runtime derives one from the
 * class structure; adding, removing or retyping a field here or in either nested class changes
 * that value, and bytes serialized before the change then fail to deserialize with
 * InvalidClassException.
 */
public class OrderFinishBean implements Serializable {

    /**
     * A primitive int, so there is no absent state: an unset code reads as 0, exactly like an
     * explicit 0.
     */
    private int code;
    private String desc;
    private String token;
    /**
     * Kept as an unparsed String with no format enforced; any text, an empty string or null is
     * accepted, and any parsing falls to the reader.
     */
    private String startTime;
    /**
     * Starts as null, not as an empty list, so loops over getData() must check for null first; for
     * Java serialization to succeed the list object itself must be serializable, such as an
     * ArrayList, since the List interface does not extend Serializable.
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
     * Returns the stored list itself, not a copy, so getData().clear() also empties this bean's
     * entries.
     */
    public List<DataBean> getData() {
        return data;
    }

    /**
     * Keeps the passed reference, so later changes the caller makes to that list show up here;
     * passing null returns the field to its unset state.
     */
    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * Static nested, so a DataBean needs no enclosing OrderFinishBean instance and can be created
     * or serialized on its own; it gets its own implicit serialVersionUID under the same
     * field-change rule as the outer class.
     */
    public static class DataBean implements Serializable {

        /**
         * A double here, while ChildrenBean.discount is an int; copying a value such as 12.5 into
         * a child needs an explicit cast, which truncates it to 12.
         */
        private double discount;
        private String addOrderDatestr;
        private String cancelReason;
        /**
         * paystatus, payType, status, deliverymode and hasth are raw ints with no enum or range
         * check, so every int value, including 0 from an unset field, passes through unchanged.
         */
        private int paystatus;
        private int payType;
        private String doorname;
        private String mobile;
        private String memberName;
        /**
         * A String, unlike the outer class's int code of the same name; the two are separate
         * fields, and setting one never touches the other.
         */
        private String code;
        private int status;
        private String logisticsCode;
        private int id;
        private int shopId;
        private String buyerName;
        private int deliverymode;
        private String shopName;
        private String groupCode;
        private String payDate;
        /**
         * A String here, whereas ChildrenBean.buyerid is an int, so comparing them needs a
         * conversion such as Integer.parseInt, which throws NumberFormatException for null or
         * non-numeric text.
         */
        private String buyerID;
        private int iscomment;
        private int sellerID;
        private int hasth;
        /**
         * An int, while price and actualPay are doubles; a value such as 19.9 fits those but would
         * lose its fraction if cast into this field.
         */
        private int sellerprice;
        private String contact;
        private String deliverConfirmDate;
        /**
         * Not derived from children: a record with procount 3 can hold an empty or null children
         * list, because no code keeps the two in step.
         */
        private int procount;
        private String sendimg;
        private String address;
        private String arrearsdatestr;
        private String senddate;
        private String deliverDate;
        /**
         * price, discount and actualPay are binary doubles, so arithmetic on them can leave
         * rounding residue; for example 0.1 + 0.2 gives 0.30000000000000004, so format the result
         * or convert it to BigDecimal before display or equality checks.
         */
        private double price;
        private String clerkname;
        private String arrearsimg;
        private String arrearsdate;
        /**
         * Stored on its own; no method computes it from price and discount, so price 100.0 with
         * discount 10.0 does not make getActualPay return 90.0 unless 90.0 was set.
         */
        private double actualPay;
        private String remark;
        /**
         * A primitive, so it reads 0 both when unset and when set to 0; there is no null to mark
         * absence.
         */
        private int couponID;
        private String consignee;
        /**
         * addOrderDate, addOrderDatestr and addOrderDatetr are three independent Strings, as are
         * arrearsdate and arrearsdatestr; no code derives one from another, so each must be set
         * separately.
         */
        private String addOrderDate;
        private String addOrderDatetr;
        /**
         * Null until setChildren runs, and shared by reference in both directions, just like the
         * outer data list.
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

        /**
         * Hands back the live list, so adding to it attaches a ChildrenBean to this entry without
         * calling setChildren.
         */
        public List<ChildrenBean> getChildren() {
            return children;
        }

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

        public int getCouponID() {
            return couponID;
        }

        public void setCouponID(int couponID) {
            this.couponID = couponID;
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

        public String getConsignee() {
            return consignee;
        }

        public void setConsignee(String consignee) {
            this.consignee = consignee;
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
         * Static nested inside DataBean, so it can be created without either enclosing instance;
         * its id, status, remark, discount and iscomment are fields of its own and never mirror
         * the parent's values.
         */
        public static class ChildrenBean implements Serializable {

            private int predetailid;
            private String ordercode;
            private int orderid;
            private String lotnum;
            private String productname;
            private String productnum;
            private String productimg;
            private int productweight;
            /**
             * productprice is a double but productweight and productcount are ints, so a product
             * such as 2 × 9.95 = 19.9 is a double and cannot be stored back in an int field
             * without losing the fraction.
             */
            private double productprice;
            private int productcount;
            /**
             * unit, unitcount and unitvalue are not related to one another or to productcount by
             * any code here, so each must be set on its own.
             */
            private int unit;
            private int unitcount;
            private String unitvalue;
            private int status;
            private String remark;
            private int acttype;
            private int ruleid;
            private int discount;
            private int ostatus;
            private String ordertime;
            private int buyerid;
            private int shopid;
            private int id;
            private int addclerkid;
            private String finishtime;
            private int vaildflag;
            private int deluserid;
            private String deldate;
            /**
             * These three are primitive booleans that default to false, while iscomment,
             * isbackcomment and isshowimg are ints; Java does not accept an int as a condition, so
             * code testing the int ones has to compare them, for example with != 0.
             */
            private boolean isarbitration;
            private int isbackcomment;
            private boolean isfree;
            private boolean isoosflag;
            private String skucode;
            private int skuId;
            private int returncount;
            /**
             * Independent ints: the setters accept any value, negatives included, and neither
             * field is kept consistent with productcount.
             */
            private int receivecount;
            private int isshowimg;
            private int iscomment;

            public int getIscomment() {
                return iscomment;
            }

            public void setIscomment(int iscomment) {
                this.iscomment = iscomment;
            }

            public int getIsshowimg() {
                return isshowimg;
            }

            public void setIsshowimg(int isshowimg) {
                this.isshowimg = isshowimg;
            }

            public int getReceivecount() {
                return receivecount;
            }

            public void setReceivecount(int receivecount) {
                this.receivecount = receivecount;
            }

            public int getReturncount() {
                return returncount;
            }

            public void setReturncount(int returncount) {
                this.returncount = returncount;
            }

            public int getPredetailid() {
                return predetailid;
            }

            public void setPredetailid(int predetailid) {
                this.predetailid = predetailid;
            }

            public String getOrdercode() {
                return ordercode;
            }

            public void setOrdercode(String ordercode) {
                this.ordercode = ordercode;
            }

            /**
             * Not tied to DataBean.id or to the list that holds this child; moving a child into
             * another DataBean's list leaves orderid and ordercode as they were.
             */
            public int getOrderid() {
                return orderid;
            }

            public void setOrderid(int orderid) {
                this.orderid = orderid;
            }

            public String getLotnum() {
                return lotnum;
            }

            public void setLotnum(String lotnum) {
                this.lotnum = lotnum;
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

            public String getProductimg() {
                return productimg;
            }

            public void setProductimg(String productimg) {
                this.productimg = productimg;
            }

            public int getProductweight() {
                return productweight;
            }

            public void setProductweight(int productweight) {
                this.productweight = productweight;
            }

            public double getProductprice() {
                return productprice;
            }

            public void setProductprice(double productprice) {
                this.productprice = productprice;
            }

            public int getProductcount() {
                return productcount;
            }

            public void setProductcount(int productcount) {
                this.productcount = productcount;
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
             * Separate from DataBean.status and from ostatus in this class; setting any one of the
             * three leaves the others unchanged.
             */
            public int getStatus() {
                return status;
            }

            public void setStatus(int status) {
                this.status = status;
            }

            public String getRemark() {
                return remark;
            }

            public void setRemark(String remark) {
                this.remark = remark;
            }

            public int getActtype() {
                return acttype;
            }

            public void setActtype(int acttype) {
                this.acttype = acttype;
            }

            public int getRuleid() {
                return ruleid;
            }

            public void setRuleid(int ruleid) {
                this.ruleid = ruleid;
            }

            public int getDiscount() {
                return discount;
            }

            public void setDiscount(int discount) {
                this.discount = discount;
            }

            public int getOstatus() {
                return ostatus;
            }

            public void setOstatus(int ostatus) {
                this.ostatus = ostatus;
            }

            public String getOrdertime() {
                return ordertime;
            }

            public void setOrdertime(String ordertime) {
                this.ordertime = ordertime;
            }

            public int getBuyerid() {
                return buyerid;
            }

            public void setBuyerid(int buyerid) {
                this.buyerid = buyerid;
            }

            public int getShopid() {
                return shopid;
            }

            public void setShopid(int shopid) {
                this.shopid = shopid;
            }

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public int getAddclerkid() {
                return addclerkid;
            }

            public void setAddclerkid(int addclerkid) {
                this.addclerkid = addclerkid;
            }

            public String getFinishtime() {
                return finishtime;
            }

            public void setFinishtime(String finishtime) {
                this.finishtime = finishtime;
            }

            public int getVaildflag() {
                return vaildflag;
            }

            public void setVaildflag(int vaildflag) {
                this.vaildflag = vaildflag;
            }

            public int getDeluserid() {
                return deluserid;
            }

            public void setDeluserid(int deluserid) {
                this.deluserid = deluserid;
            }

            public String getDeldate() {
                return deldate;
            }

            public void setDeldate(String deldate) {
                this.deldate = deldate;
            }

            /**
             * The JavaBeans boolean prefix is placed before the field name, so introspection
             * reports the property as isarbitration; renaming this method changes that property
             * name for any tool that works through accessors.
             */
            public boolean isIsarbitration() {
                return isarbitration;
            }

            public void setIsarbitration(boolean isarbitration) {
                this.isarbitration = isarbitration;
            }

            /**
             * Uses get rather than is since the field is an int; under JavaBeans only boolean
             * properties may use the is prefix.
             */
            public int getIsbackcomment() {
                return isbackcomment;
            }

            public void setIsbackcomment(int isbackcomment) {
                this.isbackcomment = isbackcomment;
            }

            public boolean isIsfree() {
                return isfree;
            }

            public void setIsfree(boolean isfree) {
                this.isfree = isfree;
            }

            /**
             * Follows the same prefix rule as isIsarbitration, so the property introspects as
             * isoosflag.
             */
            public boolean isIsoosflag() {
                return isoosflag;
            }

            public void setIsoosflag(boolean isoosflag) {
                this.isoosflag = isoosflag;
            }

            public String getSkucode() {
                return skucode;
            }

            public void setSkucode(String skucode) {
                this.skucode = skucode;
            }

            /**
             * Property names come from the accessors, so getSkuId yields skuId in camel case while
             * getSkucode yields the all-lowercase skucode; a tool matching by property name has to
             * use these exact spellings.
             */
            public int getSkuId() {
                return skuId;
            }

            public void setSkuId(int skuId) {
                this.skuId = skuId;
            }
        }
    }
}
