package com.mivinia.xjlutils.tools;

import java.text.SimpleDateFormat;
import java.util.Calendar;

public class DateUtils {

    /**
     * Today as yyyy-MM-dd.
     */
    public static String today() {
        return getCustomDay("yyyy-MM-dd", 0);
    }

    /**
     * Today moved by offset days (negative is earlier), in the given pattern, e.g. ("MM.dd", -1)
     * is yesterday.
     */
    public static String getCustomDay(String pattern, int offset) {
        Calendar calendar = Calendar.getInstance();
        calendar.add(Calendar.DAY_OF_MONTH, offset);
        return new SimpleDateFormat(pattern).format(calendar.getTime());
    }
}
