/*
 * Converts between strings and Date with SimpleDateFormat, turning empty input or parse errors
 * into null, "" or 0 instead of exceptions. A new formatter is made on every call.
 */
package com.pelnelix.electriccloud.tools;

import android.text.TextUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

/**
 * 日期工具：空串或无法解析的日期不抛异常（转成 null / "" / 0）。
 */
public class DateUtil {

    public static Date str2Date(String str, String format) {
        if (TextUtils.isEmpty(str)) {
            return null;
        }
        try {
            // Parsing uses the device's default locale and time zone.
            return new SimpleDateFormat(format, Locale.getDefault()).parse(str);
        } catch (ParseException e) {
            return null;
        }
    }

    public static String date2Str(Date date, String format) {
        if (date == null) {
            return "";
        }
        return new SimpleDateFormat(format, Locale.getDefault()).format(date);
    }

    public static String getCurDateStr(String format) {
        return date2Str(new Date(), format);
    }

    /**
     * 两个 yyyy-MM-dd 日期相差的天数（endDate - startDate），有一个为空或无法解析时为 0。
     */
    public static int getGapCount(String startDate, String endDate) {
        if (TextUtils.isEmpty(startDate) || TextUtils.isEmpty(endDate)) {
            return 0;
        }
        //按 UTC 解析，夏令时不影响天数
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
        format.setTimeZone(TimeZone.getTimeZone("UTC"));
        try {
            long start = format.parse(startDate).getTime();
            long end = format.parse(endDate).getTime();
            // Both dates are midnight UTC, so the difference is an exact multiple of a day. Dates
            // one day apart give 1, and an end before the start gives a negative count.
            return (int) ((end - start) / (24L * 60 * 60 * 1000));
        } catch (ParseException e) {
            return 0;
        }
    }
}
