package com.misaza.watermarkcamera.utils;

import java.text.SimpleDateFormat;
import java.util.Date;

public class FileUtils {

    /**
     * A time-stamped file name with the given extension, e.g. IMG_20200101_120000123.jpg.
     */
    public static String getPhotoFileName(String ext) {
        return new SimpleDateFormat("'IMG'_yyyyMMdd_HHmmssSSS").format(new Date()) + ext;
    }
}
