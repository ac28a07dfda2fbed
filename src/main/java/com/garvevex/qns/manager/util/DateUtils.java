/*
 * Formats Date values, parses date strings with SimpleDateFormat, and compares dates or counts the
 * days between them. Most methods build a new formatter on each call, while the four public static
 * formatters are single instances that callers use directly. Patterns differ by method: some use
 * dots, as in 2018.02.08, and others use dashes, as in 2018-02-08 10:30:00. Callers must pick the
 * method that matches the string they hold.
 */
package com.garvevex.qns.manager.util;

import android.annotation.SuppressLint;
import android.text.TextUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class DateUtils {

    /**
     * Gives text such as 2018.02.08 10:30. Like the three formatters below it, this is one
     * instance reused by every caller, so use from several threads at once needs outside locking.
     */
    @SuppressLint("SimpleDateFormat")
    public static SimpleDateFormat sf=new SimpleDateFormat("yyyy.MM.dd HH:mm");
    @SuppressLint("SimpleDateFormat")
    public static SimpleDateFormat sf_no_hms=new SimpleDateFormat("yyyy.MM.dd");
    /**
     * The E pattern gives the day of week in the default locale's short form, such as Thu in
     * English.
     */
    @SuppressLint("SimpleDateFormat")
    public static SimpleDateFormat sf_week=new SimpleDateFormat("E");
    @SuppressLint("SimpleDateFormat")
    public static SimpleDateFormat sf_month_day=new SimpleDateFormat("MM.dd");


    /**
     * 传入2个”yyyy-MM-dd“格式的时间字符串，返回2个日期时间的差值天数，起始时间结束时间，精确到天,忽略时分秒
     *
     * @param strBeginDay
     * @param strEndDay
     * @return 天数差值
     * @throws ParseException
     */
    public static int daysBetween(String strBeginDay, String strEndDay) throws ParseException { //传入的字符串的格式必须是“2018-02-01”这种类型的
        // Parsing reads only a leading yyyy-MM-dd, so trailing text such as a time is ignored.
        // Unreadable input throws ParseException to the caller.
        SimpleDateFormat simpleFormat = new SimpleDateFormat("yyyy-MM-dd");
        Calendar cal = Calendar.getInstance();
        cal.setTime(simpleFormat.parse(strBeginDay));
        long time1 = cal.getTimeInMillis();                 //获取开始时间的时间戳
        cal.setTime(simpleFormat.parse(strEndDay));
        long time2 = cal.getTimeInMillis();                 //获取结束时间的时间戳
        // Milliseconds are divided by 86,400,000 and rounded, so a 23- or 25-hour day at a daylight
        // saving change still counts as one: "2018-02-01" to "2018-02-03" gives 2, and the
        // reversed order gives -2.
        long between_days = Math.round((time2 - time1) / (1000 * 3600 * 24.0));    //时间戳相减 再化为天数,忽略时分秒 ，1天=1000 * 3600 * 24
        // A day count outside the int range makes Integer.parseInt throw NumberFormatException.
        return Integer.parseInt(String.valueOf(between_days));
    }

    /**
     * 获取当前日期
     * @return
     */
    public static String nowDate() {

        SimpleDateFormat sdf = new SimpleDateFormat("yyyy.MM.dd");
        return sdf.format(new Date());
    }
    /**
     * 获取当前日期的时分秒
     * @return
     */
    public static String nowDateHMS() {

        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        return sdf.format(new Date());
    }
    /**
     * 根据Date 返回年月日
     * @param date
     * @return
     */
    public static String getTimeYMD(Date date) {
        // This local formatter hides the static sf field of the same name.
        SimpleDateFormat sf=new SimpleDateFormat("yyyy.MM.dd");
        return sf.format(date);
    }
    /**
     * 根据Date 返回年月日时分秒
     * @param date
     * @return
     */
    public static String getTimeYMD_HMS(Date date) {
        SimpleDateFormat sf=new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        return sf.format(date);
    }
    /**
     * 根据Date 返回年月日时分
     * @param date
     * @return
     */
    public static String getTimeYMD_HM(Date date) {
        SimpleDateFormat sf=new SimpleDateFormat("yyyy-MM-dd HH:mm");
        return sf.format(date);
    }

    /**
     * 2018-02-08替换成 2018.02.08
     * @param t  2018-02-08
     * @return  2018.02.08
     */
    public static  String _2dot(String t){
         // Null or empty input gives an empty string; otherwise every dash becomes a dot.
         if(TextUtils.isEmpty(t)){
             return "";
         }
        return t.replace("-",".");
    }

    /**
     * 根据Date 返回时分
     * @param date
     * @return
     */
    public static String getTimeDateHHMM(Date date) {
        SimpleDateFormat sf=new SimpleDateFormat("HH:mm");
        return sf.format(date);
    }

    /**
     * 当前时间转换
     * 传入格式
     */
    public static Date getTimeDate(String str) {
        SimpleDateFormat sf=new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Date date=null;
        try {
           // The string must begin with the full yyyy-MM-dd HH:mm:ss form. For example, 2018-02-08
           // 10:30:00 parses, while 2018-02-08 alone fails and null is returned.
           date =sf.parse(str);
        } catch (ParseException e) {
            e.printStackTrace();
        }

        return date;
    }



    /**
     * 比较时间大小
     */
    public static boolean isDateOneBigger(String str1, String str2) {
        // True only when the first date is strictly later. For example, 2018-02-09 against
        // 2018-02-08 gives true, and equal dates give false. Any time after the date part is
        // ignored by the parse.
        boolean isBigger = false;

        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        Date dt1 = null;
        Date dt2 = null;
        try {
            dt1 = sdf.parse(str1);
            dt2 = sdf.parse(str2);
        } catch (ParseException e) {
            e.printStackTrace();
            // A date that can't be read is not taken as the later one.
            return isBigger;
        }

        if (dt1.getTime() > dt2.getTime()) {
            isBigger = true;
        } else if (dt1.getTime() < dt2.getTime()) {
            isBigger = false;
        }
        return isBigger;
    }


    /**
     * parse的时候尽量指定Locale，根据实际情况来指定，比如Local.US等
     *
     */
    public static Date parse(String value, String format, Locale l) {
        // A null value or pattern gives null, as does text that fails to parse. An invalid pattern
        // still throws IllegalArgumentException from the SimpleDateFormat constructor.
        if (value == null || format == null) {
            return null;
        }
        try {
            return new SimpleDateFormat(format, l).parse(value);
        } catch (ParseException e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * DateFormat是非线程安全的，SimpleDateFormat也是非线程安全的，在多线程环境下建议使用synchronized关键字来保证线程安全
     *
     */
    public static String format(Date date, String pattern, Locale l) {
        // A null date or pattern gives null. A new formatter is built per call, so callers share
        // no formatter state.
        if (date == null || pattern == null) {
            return null;
        }
        return new SimpleDateFormat(pattern, l).format(date);
    }

}
