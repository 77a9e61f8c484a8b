/*
 * Opens the all-alarms summary screen and checks its per-kind texts and bar charts, comparing this
 * period with the previous one, first by day and then by month. bars reads each x label, taking
 * the first data set's count as this period and the second's as the previous one.
 */
package com.pelnelix.electriccloud.module.alarm;

import static org.junit.Assert.assertEquals;

import com.github.mikephil.charting.charts.BarChart;
import com.pelnelix.electriccloud.ServerTest;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.time.LocalDate;

public class AllAlarmActivityTest extends ServerTest {

    /** Per line of the box: "this period/previous period" counts. */
    static String bars(BarChart chart) {
        StringBuilder s = new StringBuilder();
        for (int i = 0; i < chart.getData().getDataSetByIndex(0).getEntryCount(); i++) {
            s.append(chart.getXAxis().getValueFormatter().getAxisLabel(i, chart.getXAxis())).append(' ')
                    .append((int) chart.getData().getDataSetByIndex(0).getEntryForIndex(i).getY()).append('/')
                    .append((int) chart.getData().getDataSetByIndex(1).getEntryForIndex(i).getY()).append(' ');
        }
        return s.toString().trim();
    }

    @Test
    public void alarmCountsPerLineAgainstThePreviousPeriod() {
        currentBox();
        AllAlarmActivity a = Robolectric.buildActivity(AllAlarmActivity.class).setup().get();
        idleHttp();
        // today against yesterday
        assertEquals("漏电报警：本期2次，上期2次", a.allalarmLeakTv.getText().toString());
        assertEquals("总闸 0/0 照明 2/1 空调 0/0 插座 0/1", bars(a.allalarmLeakBarchart));
        assertEquals("总闸 1/0 照明 0/0 空调 0/0 插座 0/0", bars(a.allalarmTopcurrentBarchart));
        assertEquals("欠压报警：本期0次，上期1次", a.allalarmLowvoltageTv.getText().toString());

        // this month against the last: the seed's over-current alarms of box 101 are 0, 2 and 35 days old
        a.allalarmMonthRb.performClick();
        idleHttp();
        LocalDate today = LocalDate.now();
        int now = 0;
        int pre = 0;
        // A 35-day-old alarm can fall two months back. On March 3, ages 0 and 2 give now 2, while
        // the 35-day-old alarm lands on January 27, so pre stays 0.
        for (int age : new int[]{0, 2, 35}) {
            LocalDate day = today.minusDays(age);
            now += day.getMonth() == today.getMonth() ? 1 : 0;
            pre += day.getMonth() == today.minusMonths(1).getMonth() ? 1 : 0;
        }
        assertEquals("过流报警：本期" + now + "次，上期" + pre + "次", a.allalarmTopcurrentTv.getText().toString());
    }
}
