/*
 * Holds one response of activity rows in a serializable code, desc, token, startTime and data
 * envelope. Each DataBean row carries an id, an actnum and an actname, and a usetype. It also has
 * a fullvalue amount, count and stock numbers, and a product's spuid, spuname and proUnitID. Start
 * and end times are strings, and status is an int. This DataBean is the parent of
 * YjhdMjhdBean.DataBean. Adding, renaming or retyping a field here changes that subclass as well.
 */
package com.lannevan.dfcd.sjd.bean.provider;

import java.io.Serializable;
import java.util.List;

/**
 * 描述：满赠活动列表（/api/apps/Activities/giftList 的返回）
 */
public class YjhdMzhdBean implements Serializable {

    private int code;
    private String desc;
    private String token;
    private String startTime;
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
     * Because Serializable is inherited, implementing it here also makes the YjhdMjhdBean row
     * serializable; that subclass adds only subvalue.
     */
    public static class DataBean implements Serializable {

        private int id;
        private String actnum;
        private String actname;
        private int usetype;
        private double fullvalue;
        private int count;
        private int stock;
        private int spuid;
        private String spuname;
        /**
         * Spelled proUnitID with a capital ID, while ZhspGlspBean's row spells it proUnitId. Their
         * accessors differ the same way: getProUnitID here, getProUnitId there.
         */
        private int proUnitID;
        /**
         * Start and end are kept as raw strings, and nothing here parses or orders them. Parse
         * both before comparing them.
         */
        private String starttime;
        private String endtime;
        /**
         * A raw int code that this class accepts with any value and gives no meaning.
         */
        private int status;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getActnum() {
            return actnum;
        }

        public void setActnum(String actnum) {
            this.actnum = actnum;
        }

        public String getActname() {
            return actname;
        }

        public void setActname(String actname) {
            this.actname = actname;
        }

        public int getUsetype() {
            return usetype;
        }

        public void setUsetype(int usetype) {
            this.usetype = usetype;
        }

        public double getFullvalue() {
            return fullvalue;
        }

        public void setFullvalue(double fullvalue) {
            this.fullvalue = fullvalue;
        }

        public int getCount() {
            return count;
        }

        public void setCount(int count) {
            this.count = count;
        }

        public int getStock() {
            return stock;
        }

        public void setStock(int stock) {
            this.stock = stock;
        }

        public int getSpuid() {
            return spuid;
        }

        public void setSpuid(int spuid) {
            this.spuid = spuid;
        }

        public String getSpuname() {
            return spuname;
        }

        public void setSpuname(String spuname) {
            this.spuname = spuname;
        }

        public int getProUnitID() {
            return proUnitID;
        }

        public void setProUnitID(int proUnitID) {
            this.proUnitID = proUnitID;
        }

        public String getStarttime() {
            return starttime;
        }

        public void setStarttime(String starttime) {
            this.starttime = starttime;
        }

        public String getEndtime() {
            return endtime;
        }

        public void setEndtime(String endtime) {
            this.endtime = endtime;
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }
    }
}
