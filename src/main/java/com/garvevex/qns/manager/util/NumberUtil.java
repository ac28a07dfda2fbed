package com.garvevex.qns.manager.util;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.NumberFormat;
import java.util.Locale;

public class NumberUtil {



    public static float fomatFloat(float num){
        // Rounds to two decimals through the text form, e.g. 3.14159f becomes 3.14. The text is
        // written with a dot whatever the device's locale, so Float.valueOf can read it back.
        DecimalFormat df = new DecimalFormat("##0.00", DecimalFormatSymbols.getInstance(Locale.US));
        String s=df.format(num);
        return Float.valueOf(s);
    }

    public static String subZeroAndDot(String num){
        // Trims only when a dot follows the first character, so "100" keeps its zeros. "1.500"
        // becomes "1.5", and "2.00" becomes "2".
        if(num.indexOf(".") > 0){
            num = num.replaceAll("0+?$", "");//去掉多余的0
            num = num.replaceAll("[.]$", "");//如最后一位是.则去掉
        }
        return num;
    }

    /**
     * 每三位加一个逗号，保留2位小数
     */
    public static String formatTosepara(double data) {
        // Zero is handled first. Values below one keep their leading zero, e.g. 0.5 gives "0.50".
        if (data == 0.0)
            return "0.00";
        DecimalFormat df = new DecimalFormat("#,##0.00");
        return df.format(data);
    }

    /**
     * 格式化数字
     * <pre>
     *  dataFormat(10000.00)=10,000.00
     *  dataFormat(10000.10)=10,000.10
     *  dataFormat(10000.11)=10,000.11
     * </pre>
     *
     */
    public static String dataFormat(double data2) {
        if (data2 == 0.0)
            return "0.00";
        DecimalFormat myformat=null;
        // String.valueOf(double) always yields a dot, even in forms like "1.0E7", so every branch
        // here formats with two decimals, e.g. 10000.1 becomes "10,000.10".
        String data =String.valueOf(data2);
        if (data.indexOf(".") > 0) {
            if ((data.length() - 1) - data.indexOf(".") == 0) {
                myformat = new DecimalFormat("###,##0.00");
            } else if ((data.length() - 1) - data.indexOf(".") == 1) {// 02.1这样的格式化为：02.10
                myformat = new DecimalFormat("###,##0.00");
            } else {
                myformat = new DecimalFormat("###,##0.00");
            }
        } else {
            myformat = new DecimalFormat("###,##0");
        }
        double out=0;
        try{
            out=Double.parseDouble(data);
        }catch (Exception e){
        }
        return myformat.format(out);
    }



    /**
     * 不使用千位分隔符展示
     */
    public static String noGroupingUsed(double data2) {

        // Default-locale format, which keeps at most three fraction digits: 1234.56789 becomes
        // "1234.568".
        NumberFormat numberFormat = NumberFormat.getInstance();
        // 不使用分组分隔符
        numberFormat.setGroupingUsed(false);
        return numberFormat.format(data2);
    }

}
