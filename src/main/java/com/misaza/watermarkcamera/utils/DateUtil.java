package com.misaza.watermarkcamera.utils;

import java.text.SimpleDateFormat;
import java.util.Date;

public class DateUtil {

    /**
     * The current time in the given SimpleDateFormat pattern, e.g. "HH:mm" or "yyyy-MM-dd".
     */
    public static String getCurrentDateTime(String pattern) {
        return new SimpleDateFormat(pattern).format(new Date());
    }
}
