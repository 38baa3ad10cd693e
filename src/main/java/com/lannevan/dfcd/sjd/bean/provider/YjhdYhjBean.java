/*
 * Holds a result made of a numeric code, a description, a token, a start time and a list of
 * DataBean records, where each record is a flat set of int, double, boolean and String properties
 * behind plain getter/setter pairs. No method validates or transforms anything, so a getter
 * returns exactly what its setter last stored, or the field's default. Both classes implement
 * Serializable, so the outer object and its nested records can be written out as one graph.
 */
package com.lannevan.dfcd.sjd.bean.provider;

import java.io.Serializable;
import java.util.List;

/**
 * The fields are independent of each other: setting token or startTime does not touch data, and
 * every setter can change the object at any time after it is built.
 */
public class YjhdYhjBean implements Serializable {

    /**
     * code is a primitive int, so an instance whose code was never set reports 0, and that cannot
     * be told apart from an explicit 0.
     */
    private int code;
    private String desc;
    private String token;
    /**
     * startTime is kept as plain text; no format is parsed or checked here.
     */
    private String startTime;
    /**
     * data stays null until setData is called, so a caller that loops over getData() must handle
     * null as well as an empty list. Java serialization of the whole object works only if the
     * runtime List implementation and each element are serializable.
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
     * Returns the stored list reference itself, so changes made to the returned list also show up
     * in this bean.
     */
    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * Declared static, so a DataBean can be created and serialized on its own, without an
     * enclosing YjhdYhjBean; a non-static inner class would carry a hidden reference to its outer
     * object.
     */
    public static class DataBean implements Serializable {

        private int shopid;
        private int id;
        private int status;
        private int gettype;
        private String groupcode;
        /**
         * facevalue is the only double here, so a fractional value such as 9.5 keeps its decimals,
         * while the int fields, fullreductionvalue among them, hold whole numbers only.
         */
        private double facevalue;
        private int fromtype;
        private int getcount;
        private int conponcount;
        private String couponname;
        private String couponnum;
        private int usetypeid;
        private int deliverway;
        private int couponusetype;
        /**
         * providetime, endtime, endtimestr, deltime and createtime are all stored as strings with
         * no parsing; endtime and endtimestr are separate fields, and setting one leaves the other
         * unchanged.
         */
        private String providetime;
        private String endtime;
        private String endtimestr;
        private int endday;
        /**
         * isdel is a primitive boolean, so a record whose flag was never set reads as false.
         */
        private boolean isdel;
        private int deluserid;
        private String deltime;
        private int couponissuetype;
        private String useplatform;
        private String shopname;
        private int proUnitID;
        private int coupontype;
        private int fullreductionvalue;
        private int getuserlevel;
        /**
         * The spuname accessors sit among the field declarations; where they appear in the class
         * body has no effect on behaviour.
         */
        private String spuname;

        public String getSpuname() {
            return spuname;
        }

        public void setSpuname(String spuname) {
            this.spuname = spuname;
        }

        private String createtime;
        private int createuserid;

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

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public int getGettype() {
            return gettype;
        }

        public void setGettype(int gettype) {
            this.gettype = gettype;
        }

        public String getGroupcode() {
            return groupcode;
        }

        public void setGroupcode(String groupcode) {
            this.groupcode = groupcode;
        }

        public double getFacevalue() {
            return facevalue;
        }

        public void setFacevalue(double facevalue) {
            this.facevalue = facevalue;
        }

        public int getFromtype() {
            return fromtype;
        }

        public void setFromtype(int fromtype) {
            this.fromtype = fromtype;
        }

        public int getGetcount() {
            return getcount;
        }

        public void setGetcount(int getcount) {
            this.getcount = getcount;
        }

        public int getConponcount() {
            return conponcount;
        }

        public void setConponcount(int conponcount) {
            this.conponcount = conponcount;
        }

        public String getCouponname() {
            return couponname;
        }

        public void setCouponname(String couponname) {
            this.couponname = couponname;
        }

        public String getCouponnum() {
            return couponnum;
        }

        public void setCouponnum(String couponnum) {
            this.couponnum = couponnum;
        }

        public int getUsetypeid() {
            return usetypeid;
        }

        public void setUsetypeid(int usetypeid) {
            this.usetypeid = usetypeid;
        }

        public int getDeliverway() {
            return deliverway;
        }

        public void setDeliverway(int deliverway) {
            this.deliverway = deliverway;
        }

        public int getCouponusetype() {
            return couponusetype;
        }

        public void setCouponusetype(int couponusetype) {
            this.couponusetype = couponusetype;
        }

        public String getProvidetime() {
            return providetime;
        }

        public void setProvidetime(String providetime) {
            this.providetime = providetime;
        }

        public String getEndtime() {
            return endtime;
        }

        public void setEndtime(String endtime) {
            this.endtime = endtime;
        }

        public String getEndtimestr() {
            return endtimestr;
        }

        public void setEndtimestr(String endtimestr) {
            this.endtimestr = endtimestr;
        }

        public int getEndday() {
            return endday;
        }

        public void setEndday(int endday) {
            this.endday = endday;
        }

        /**
         * The boolean getter uses the is prefix, so JavaBean introspection takes isIsdel and
         * strips is, which gives a property named isdel that matches the field.
         */
        public boolean isIsdel() {
            return isdel;
        }

        public void setIsdel(boolean isdel) {
            this.isdel = isdel;
        }

        public int getDeluserid() {
            return deluserid;
        }

        public void setDeluserid(int deluserid) {
            this.deluserid = deluserid;
        }

        public String getDeltime() {
            return deltime;
        }

        public void setDeltime(String deltime) {
            this.deltime = deltime;
        }

        public int getCouponissuetype() {
            return couponissuetype;
        }

        public void setCouponissuetype(int couponissuetype) {
            this.couponissuetype = couponissuetype;
        }

        public String getUseplatform() {
            return useplatform;
        }

        public void setUseplatform(String useplatform) {
            this.useplatform = useplatform;
        }

        public String getShopname() {
            return shopname;
        }

        public void setShopname(String shopname) {
            this.shopname = shopname;
        }

        /**
         * JavaBean introspection lowers only the first letter of ProUnitID, because its second
         * letter is lowercase, so the property name comes out as proUnitID and matches the field.
         */
        public int getProUnitID() {
            return proUnitID;
        }

        public void setProUnitID(int proUnitID) {
            this.proUnitID = proUnitID;
        }

        public int getCoupontype() {
            return coupontype;
        }

        public void setCoupontype(int coupontype) {
            this.coupontype = coupontype;
        }

        public int getFullreductionvalue() {
            return fullreductionvalue;
        }

        public void setFullreductionvalue(int fullreductionvalue) {
            this.fullreductionvalue = fullreductionvalue;
        }

        public String getCreatetime() {
            return createtime;
        }

        public void setCreatetime(String createtime) {
            this.createtime = createtime;
        }

        public int getCreateuserid() {
            return createuserid;
        }

        public void setCreateuserid(int createuserid) {
            this.createuserid = createuserid;
        }

        public int getGetuserlevel() {
            return getuserlevel;
        }

        public void setGetuserlevel(int getuserlevel) {
            this.getuserlevel = getuserlevel;
        }
    }
}
