/*
 * Formats a Date as a yyyy-MM-dd string, using a new formatter for each call and the default time
 * zone.
 */
package com.tortelin.e5student.base.util;

import java.text.SimpleDateFormat;
import java.util.Date;

public class DateUtil {
    public static String getDateToTime(Date date){
        SimpleDateFormat format= new SimpleDateFormat("yyyy-MM-dd");
        String date1 = format.format(date);
        return date1;
    }
}
