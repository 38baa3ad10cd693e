/*
 * Holds one decoded reply with a status block (code, desc, token, startTime) and a list of
 * DataBean records. Each record is a flat set of coupon-related fields such as couponid,
 * couponname and couponnum, several int type codes, face and reduction values, shop and user
 * fields, and a group of time strings. Like the other beans in this package it only stores and
 * returns values, with no validation, no conversion and no link between fields. Both classes
 * implement Serializable, so a serialized reply carries every record in the list.
 */
package com.lannevan.dfcd.sjd.bean.provider;

import java.io.Serializable;
import java.util.List;

public class YhjyhBean implements Serializable {

    /**
     * code is a primitive int, so a reply without it reads as 0.
     */
    private int code;
    private String desc;
    private String token;
    private String startTime;
    /**
     * Stays null until setData runs, and getData hands back this same list rather than a copy, so
     * changes made through it reach the bean.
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

    /**
     * Each type code (couponissuetype, coupontype, couponusetype, gettype, usetypeid,
     * getuserlevel) is a raw int with no enum or range check, so any integer is accepted and an
     * unset one reads as 0.
     */
    public static class DataBean implements Serializable {

        private String classfullpath;
        /**
         * The field is spelled conponcount and its accessors are getConponcount and
         * setConponcount, so anything that binds by name has to use that exact spelling.
         */
        private int conponcount;
        private int couponid;
        private int couponissuetype;
        private String couponname;
        /**
         * couponnum is a String rather than a number, so leading zeros and non-digit characters
         * are kept.
         */
        private String couponnum;
        private int coupontype;
        private int couponusetype;
        /**
         * Most time values come as a pair of a raw field and a ...str field:
         * createtime/createtimestr, endtime/endtimestr, gettime/gettimestr, outtime/outtimestr,
         * providetime/providetimestr and usetime/usetimestr. Both halves are Strings and setting
         * one never updates the other. deltime has no str partner.
         */
        private String createtime;
        private String createtimestr;
        private String deltime;
        private int deluserid;
        /**
         * email, mobile and username are stored as plain Strings with no format check, and they
         * stay null until set.
         */
        private String email;
        /**
         * endday is an int kept apart from endtime, and the class never derives one from the
         * other.
         */
        private int endday;
        private String endtime;
        private String endtimestr;
        /**
         * facevalue and fullreductionvalue are ints, so they hold whole values only.
         */
        private int facevalue;
        private int fullreductionvalue;
        /**
         * Because the field name getcount already starts with get, its accessor is getGetcount,
         * which JavaBeans introspection reads as property getcount; gettime, gettimestr, gettype
         * and getuserlevel follow the same pattern.
         */
        private int getcount;
        private String gettime;
        private String gettimestr;
        private int gettype;
        private int getuserlevel;
        /**
         * id is a field of its own, apart from couponid and userid. The class defines no equals or
         * hashCode, so two records with the same id are still distinct objects in a list or set.
         */
        private int id;
        /**
         * The boolean accessors are isIsdel and isIsuser, which introspection reads as properties
         * isdel and isuser; both fields default to false when unset.
         */
        private boolean isdel;
        private boolean isuser;
        private String mobile;
        private String outtime;
        private String outtimestr;
        private String providetime;
        private String providetimestr;
        /**
         * shopid and shopname are set separately, and nothing keeps them in step.
         */
        private int shopid;
        private String shopname;
        private String useplatform;
        private String userdesc;
        private int userid;
        private String username;
        private String usetime;
        private String usetimestr;
        private int usetypeid;

        public String getClassfullpath() {
            return classfullpath;
        }

        public void setClassfullpath(String classfullpath) {
            this.classfullpath = classfullpath;
        }

        public int getConponcount() {
            return conponcount;
        }

        public void setConponcount(int conponcount) {
            this.conponcount = conponcount;
        }

        public int getCouponid() {
            return couponid;
        }

        public void setCouponid(int couponid) {
            this.couponid = couponid;
        }

        public int getCouponissuetype() {
            return couponissuetype;
        }

        public void setCouponissuetype(int couponissuetype) {
            this.couponissuetype = couponissuetype;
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

        public int getCoupontype() {
            return coupontype;
        }

        public void setCoupontype(int coupontype) {
            this.coupontype = coupontype;
        }

        public int getCouponusetype() {
            return couponusetype;
        }

        public void setCouponusetype(int couponusetype) {
            this.couponusetype = couponusetype;
        }

        public String getCreatetime() {
            return createtime;
        }

        public void setCreatetime(String createtime) {
            this.createtime = createtime;
        }

        public String getCreatetimestr() {
            return createtimestr;
        }

        public void setCreatetimestr(String createtimestr) {
            this.createtimestr = createtimestr;
        }

        public String getDeltime() {
            return deltime;
        }

        public void setDeltime(String deltime) {
            this.deltime = deltime;
        }

        public int getDeluserid() {
            return deluserid;
        }

        public void setDeluserid(int deluserid) {
            this.deluserid = deluserid;
        }

        public String getEmail() {
            return email;
        }

        public void setEmail(String email) {
            this.email = email;
        }

        public int getEndday() {
            return endday;
        }

        public void setEndday(int endday) {
            this.endday = endday;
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

        public int getFacevalue() {
            return facevalue;
        }

        public void setFacevalue(int facevalue) {
            this.facevalue = facevalue;
        }

        public int getFullreductionvalue() {
            return fullreductionvalue;
        }

        public void setFullreductionvalue(int fullreductionvalue) {
            this.fullreductionvalue = fullreductionvalue;
        }

        public int getGetcount() {
            return getcount;
        }

        public void setGetcount(int getcount) {
            this.getcount = getcount;
        }

        public String getGettime() {
            return gettime;
        }

        public void setGettime(String gettime) {
            this.gettime = gettime;
        }

        public String getGettimestr() {
            return gettimestr;
        }

        public void setGettimestr(String gettimestr) {
            this.gettimestr = gettimestr;
        }

        public int getGettype() {
            return gettype;
        }

        public void setGettype(int gettype) {
            this.gettype = gettype;
        }

        public int getGetuserlevel() {
            return getuserlevel;
        }

        public void setGetuserlevel(int getuserlevel) {
            this.getuserlevel = getuserlevel;
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public boolean isIsdel() {
            return isdel;
        }

        public void setIsdel(boolean isdel) {
            this.isdel = isdel;
        }

        public boolean isIsuser() {
            return isuser;
        }

        public void setIsuser(boolean isuser) {
            this.isuser = isuser;
        }

        public String getMobile() {
            return mobile;
        }

        public void setMobile(String mobile) {
            this.mobile = mobile;
        }

        public String getOuttime() {
            return outtime;
        }

        public void setOuttime(String outtime) {
            this.outtime = outtime;
        }

        public String getOuttimestr() {
            return outtimestr;
        }

        public void setOuttimestr(String outtimestr) {
            this.outtimestr = outtimestr;
        }

        public String getProvidetime() {
            return providetime;
        }

        public void setProvidetime(String providetime) {
            this.providetime = providetime;
        }

        public String getProvidetimestr() {
            return providetimestr;
        }

        public void setProvidetimestr(String providetimestr) {
            this.providetimestr = providetimestr;
        }

        public int getShopid() {
            return shopid;
        }

        public void setShopid(int shopid) {
            this.shopid = shopid;
        }

        public String getShopname() {
            return shopname;
        }

        public void setShopname(String shopname) {
            this.shopname = shopname;
        }

        public String getUseplatform() {
            return useplatform;
        }

        public void setUseplatform(String useplatform) {
            this.useplatform = useplatform;
        }

        public String getUserdesc() {
            return userdesc;
        }

        public void setUserdesc(String userdesc) {
            this.userdesc = userdesc;
        }

        public int getUserid() {
            return userid;
        }

        public void setUserid(int userid) {
            this.userid = userid;
        }

        public String getUsername() {
            return username;
        }

        public void setUsername(String username) {
            this.username = username;
        }

        public String getUsetime() {
            return usetime;
        }

        public void setUsetime(String usetime) {
            this.usetime = usetime;
        }

        public String getUsetimestr() {
            return usetimestr;
        }

        public void setUsetimestr(String usetimestr) {
            this.usetimestr = usetimestr;
        }

        /**
         * usetypeid, like userid and shopid, is a primitive int, so an absent id reads as 0 rather
         * than null and 0 cannot mark a missing value on its own.
         */
        public int getUsetypeid() {
            return usetypeid;
        }

        public void setUsetypeid(int usetypeid) {
            this.usetypeid = usetypeid;
        }
    }
}
