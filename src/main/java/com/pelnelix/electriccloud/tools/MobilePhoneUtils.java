/*
 * Checks a phone number against one precompiled pattern that is reused on every call; the whole
 * string must match, and phone must not be null.
 */
package com.pelnelix.electriccloud.tools;

import java.util.regex.Pattern;

/**
 * 大陆手机号校验：11 位，1 开头，第二位 3-9。
 */
public class MobilePhoneUtils {

    /**
     * Anchored at both ends: a leading 1, a second digit from 3 to 9, then nine more digits, for
     * 11 characters in all; "13812345678" matches, "12812345678" and "1381234567" do not.
     */
    private static final Pattern MOBILE = Pattern.compile("^1[3-9]\\d{9}$");

    public static boolean checkPhone(String phone) {
        return MOBILE.matcher(phone).matches();
    }
}
