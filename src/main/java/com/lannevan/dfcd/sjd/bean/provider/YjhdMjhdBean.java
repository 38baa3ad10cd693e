/*
 * Holds one response in the same code, desc, token, startTime and data envelope as the other beans
 * in this package. Its data rows extend YjhdMzhdBean.DataBean with one extra double, subvalue.
 */
package com.lannevan.dfcd.sjd.bean.provider;

import java.io.Serializable;
import java.util.List;

/**
 * 描述：满减活动列表（/api/apps/Activities/fullCutList 的返回）
 */
public class YjhdMjhdBean implements Serializable {

    private int code;
    private String desc;
    private String token;
    private String startTime;
    /**
     * Typed as this file's own DataBean, so each row here exposes getSubvalue as well as every
     * getter inherited from YjhdMzhdBean.DataBean.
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
     * 满减活动与满赠活动字段相同，另有满减金额
     */
    public static class DataBean extends YjhdMzhdBean.DataBean {

        /**
         * Reads 0.0 until setSubvalue runs.
         */
        private double subvalue;

        public double getSubvalue() {
            return subvalue;
        }

        public void setSubvalue(double subvalue) {
            this.subvalue = subvalue;
        }
    }
}
