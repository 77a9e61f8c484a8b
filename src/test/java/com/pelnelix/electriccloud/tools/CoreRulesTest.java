package com.pelnelix.electriccloud.tools;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.pelnelix.electriccloud.base.BaseApplication;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CoreRulesTest {

    @Test
    public void dateGapCountsDaysAndToleratesEmptyCreateTime() {
        assertEquals(2, DateUtil.getGapCount("2024-02-28", "2024-03-01"));
        assertEquals(365, DateUtil.getGapCount("2023-03-01", "2024-02-29"));
        assertEquals(0, DateUtil.getGapCount("2024-05-06", "2024-05-06"));
        // HomeFragment's chain with the SP default "" for createtime
        assertNull(DateUtil.str2Date("", "yyyy-MM-dd HH:mm:ss"));
        String created = DateUtil.date2Str(DateUtil.str2Date("", "yyyy-MM-dd HH:mm:ss"), "yyyy-MM-dd");
        assertEquals(0, DateUtil.getGapCount(created, DateUtil.getCurDateStr("yyyy-MM-dd")));
        assertEquals("2024-05-06", DateUtil.date2Str(DateUtil.str2Date("2024-05-06 23:59:01", "yyyy-MM-dd HH:mm:ss"), "yyyy-MM-dd"));
    }

    @Test
    public void mainlandMobileNumbers() {
        assertTrue(MobilePhoneUtils.checkPhone("13812345678"));
        assertTrue(MobilePhoneUtils.checkPhone("19912345678"));
        assertFalse(MobilePhoneUtils.checkPhone("12812345678"));
        assertFalse(MobilePhoneUtils.checkPhone("1381234567"));
        assertFalse(MobilePhoneUtils.checkPhone("138123456789"));
        assertFalse(MobilePhoneUtils.checkPhone("1381234567a"));
    }

    @Test
    public void spValuesKeepTheirType() {
        BaseApplication app = BaseApplication.getInstance();
        SPUtils.put(app, "expire", 7200);
        SPUtils.put(app, "tokentime", 1700000000L);
        SPUtils.put(app, "isRemember", true);
        SPUtils.put(app, "token", "abc");
        assertEquals(7200, SPUtils.get(app, "expire", 0));
        assertEquals(1700000000L, SPUtils.get(app, "tokentime", 0L));
        assertEquals(true, SPUtils.get(app, "isRemember", false));
        assertEquals("abc", SPUtils.get(app, "token", ""));
        assertEquals("", SPUtils.get(app, "createtime", ""));
    }
}
