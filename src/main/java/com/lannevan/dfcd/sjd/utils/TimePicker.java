/*
 * Opens bigkoo pickerview wheel pickers and writes the chosen value, as a formatted string, into
 * the given TextView. Each of the three public show methods builds a picker with different visible
 * columns. Each pairs its selection callback with the private formatter that matches those
 * columns. Every picker opens on the current system time. isDateOneBigger separately compares two
 * yyyy-MM-dd strings at day precision.
 */
package com.lannevan.dfcd.sjd.utils;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import com.bigkoo.pickerview.TimePickerView;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

/**
 * 日期选择控件
 */

public class TimePicker {

    /**
     * 年月日
     * @param context 上下文
     * @param tvDate 显示选中结果的控件
     */
    public static void getDate(Context context, final TextView tvDate) {
        Date nowDate = new Date(System.currentTimeMillis());
        int nowYear =(int) Double.parseDouble(new SimpleDateFormat("yyyy").format(nowDate));
        int nowMonth = (int) Double.parseDouble(new SimpleDateFormat("MM").format(nowDate));
        int nowday = (int) Double.parseDouble(new SimpleDateFormat("dd").format(nowDate));

        Calendar startDate = Calendar.getInstance();
        startDate.set(1900, 0, 1);
        Calendar endDate = Calendar.getInstance();
        endDate.set(nowYear, nowMonth-1, nowday);
        //时间选择器
        TimePickerView time = new TimePickerView.Builder(context, new TimePickerView.OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {//选中事件回调
                // Since the argument is a Date, this call goes to the private getDate(Date)
                // formatter, not the public getDate(Context, TextView).
                tvDate.setText(getDate(date));
            }
        })
                .setType(new boolean[]{true, true,true, false, false, false})// 只显示年月日
                .setLabel("年", "月", "日", "", "", "")
                .isCenterLabel(false)
                .setDividerColor(Color.GRAY)
                .setContentSize(21)//设置水平滚轮文字大小
                .build();
        // setDate must come before show so the wheels open on the current moment in the default
        // time zone instead of the picker's own default.
        time.setDate(Calendar.getInstance());//系统时间
        time.show();
    }
    /**
     * 年月日时分秒
     * @param context 上下文
     * @param tvDate 显示选中结果的控件
     */
    public static void getDatetime(Context context, final TextView tvDate) {
        Date nowDate = new Date(System.currentTimeMillis());
        int nowYear =(int) Double.parseDouble(new SimpleDateFormat("yyyy").format(nowDate));
        int nowMonth = (int) Double.parseDouble(new SimpleDateFormat("MM").format(nowDate));
        int nowday = (int) Double.parseDouble(new SimpleDateFormat("dd").format(nowDate));

        Calendar startDate = Calendar.getInstance();
        startDate.set(1900, 0, 1);
        Calendar endDate = Calendar.getInstance();
        endDate.set(nowYear, nowMonth-1, nowday);
        //时间选择器
        TimePickerView time = new TimePickerView.Builder(context, new TimePickerView.OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {//选中事件回调
                // The yyyy-MM-dd HH:mm:ss formatter matches the six visible columns, so the text
                // shows every field the user could set.
                tvDate.setText(getDataTime(date));
            }
        })
                .setType(new boolean[]{true, true,true, true, true, true})// 全部显示
                .setLabel("年", "月", "日", "时", "分", "秒")
                .isCenterLabel(false)
                .setDividerColor(Color.GRAY)
                .setContentSize(21)//设置水平滚轮文字大小
                .build();
        time.setDate(Calendar.getInstance());//系统时间
        time.show();
    }

    /**
     * 时分
     * @param context 上下文
     * @param tvDate 显示选中结果的控件
     */
    public static void getTime(Context context, final TextView tvDate) {
        Date nowDate = new Date(System.currentTimeMillis());
        int nowYear =(int) Double.parseDouble(new SimpleDateFormat("yyyy").format(nowDate));
        int nowMonth = (int) Double.parseDouble(new SimpleDateFormat("MM").format(nowDate));
        int nowday = (int) Double.parseDouble(new SimpleDateFormat("dd").format(nowDate));
        Calendar startDate = Calendar.getInstance();
        startDate.set(1900, 0, 1);
        Calendar endDate = Calendar.getInstance();
        endDate.set(nowYear, nowMonth-1, nowday);
        //时间选择器
        TimePickerView time = new TimePickerView.Builder(context, new TimePickerView.OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {//选中事件回调
                // getTime(Date) keeps only HH:mm, so the date part of the selected Date is dropped
                // from the text.
                tvDate.setText(getTime(date));
            }
        })
                .setType(new boolean[]{false, false,false, true, true, false})// 只显示时分
                .setLabel("", "", "", "时", "分", "")
                .isCenterLabel(false)
                .setDividerColor(Color.GRAY)
                .setContentSize(21)//设置水平滚轮文字大小
                .build();
        // The picker opens on the current time even though only hours and minutes are visible.
        time.setDate(Calendar.getInstance());//系统时间
        time.show();
    }

    /*
     * 比较时间大小
     * @param s1 开始时间
     * @param e1 结束时间
     * @return 开始时间大于或等于结束时间返回true 否则返回false
     */
    public static boolean isDateOneBigger(String s1,String e1){
        // Only the day part is compared. SimpleDateFormat is lenient by default, so an
        // out-of-range month such as 13 rolls into the next year instead of failing.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        boolean isBigger = false;
        Date begin = null;
        Date end = null;
        try {
            begin = sdf.parse(s1);
            end = sdf.parse(e1);
        } catch (ParseException e) {
            e.printStackTrace();
            // A parse failure in either string returns false, the same result as an earlier start
            // date, so callers cannot tell bad input apart from a real earlier date.
            return isBigger;
        }
        //true说明s1时间比e1时间要晚
        isBigger = (begin.getTime() > end.getTime());
        //时间相等也返回true
        if (begin.getTime() >= end.getTime() ){
            // This branch turns equality into true as well, so the method's net result is begin >=
            // end, and two identical strings return true.
            if (begin.getTime() == end.getTime()){
                isBigger = true;
            }
        }
        return isBigger;
    }

    //格式化时间为yyyy-MM-dd
    private static String getDate(Date date){
        // A new SimpleDateFormat on each call avoids sharing the formatter, which is not
        // thread-safe, between callers.
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        String dateString  = format.format(date);
        return dateString;
    }
    //格式化时间为yyyy-MM-dd HH:mm:ss
    private static String getDataTime(Date date){
        // HH is the 24-hour clock, so an afternoon selection shows as 13 to 23, not 1 to 11.
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        String dateString  = format.format(date);
        return dateString;
    }
    //格式化时间为HH:mm
    private static String getTime(Date date){
        // The output omits seconds and the date and matches the two columns that getTime shows.
        SimpleDateFormat format = new SimpleDateFormat("HH:mm");
        String dateString  = format.format(date);
        return dateString;
    }
}
