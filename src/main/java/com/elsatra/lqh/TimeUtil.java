/*
 * Time helpers: getNowHour returns the current hour of day (0 to 23) from a default-timezone
 * Calendar, and canShowVidioAd always returns false.
 */
package com.elsatra.lqh;

import java.util.Calendar;

public class TimeUtil {
    public static int getNowHour()
    {
        Calendar cd = Calendar.getInstance();
        int hour = cd.get(Calendar.HOUR_OF_DAY);
        cd.get(Calendar.MINUTE);
        return hour;
    }
    public static Boolean canShowVidioAd(){
        return false;
    }
}
