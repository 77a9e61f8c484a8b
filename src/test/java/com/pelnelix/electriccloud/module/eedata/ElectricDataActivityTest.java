/*
 * Checks the load, leakage and temperature screens for the current box: header texts, current
 * readings, and bar charts by hour of a day or by day of a month. bar reads the height of one bar
 * in a data set. Each navigation step (previous day, month tab, line picker) triggers a request,
 * so idleHttp follows every click before the asserts.
 */
package com.pelnelix.electriccloud.module.eedata;

import static org.junit.Assert.assertEquals;

import android.view.View;

import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.data.BarData;
import com.pelnelix.electriccloud.ServerTest;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;

public class ElectricDataActivityTest extends ServerTest {

    /** The bar of data set `set` at x position `index` (hours from 0, days from 1). */
    static float bar(BarChart chart, int set, int index) {
        return chart.getData().getDataSetByIndex(set).getEntryForIndex(index).getY();
    }

    @Test
    public void loadCurrentByDayMonthPeriodAndLine() {
        currentBox();
        LoadCurrentActivity a = Robolectric.buildActivity(LoadCurrentActivity.class).setup().get();
        idleHttp();
        LocalDate today = LocalDate.now();
        assertEquals("滨江1号配电箱|总闸|" + today.format(DateTimeFormatter.ofPattern("yyyy年MM月dd日")),
                a.loadcurrentEqpnameTv.getText() + "|" + a.loadcurrentSelectlineTv.getText() + "|" + a.loadcurrentTimeTv.getText());
        assertEquals("当前电流：A相 5.2A  B相 5.5A  C相 5.8A", a.loadcurrentElectricdetectionTv.getText().toString());
        BarData day = a.loadcurrentChartBarchartday.getData();
        // There are three data sets, one per phase, each with 24 hourly bars.
        assertEquals(3, day.getDataSetCount());
        assertEquals(24, day.getDataSetByIndex(0).getEntryCount());
        // hour 12 keeps the larger of the 12:30 and 12:45 readings; hour 3 has none
        assertEquals(6.2f, bar(a.loadcurrentChartBarchartday, 0, 12), 0.001f);
        assertEquals(6.6f, bar(a.loadcurrentChartBarchartday, 1, 12), 0.001f);
        assertEquals(0f, bar(a.loadcurrentChartBarchartday, 0, 3), 0.001f);

        // The previous-day arrow moves the date back one day and reloads, so hour 12 now shows
        // yesterday's reading.
        a.loadcurrentLastIb.performClick();
        idleHttp();
        LocalDate yesterday = today.minusDays(1);
        assertEquals(yesterday.format(DateTimeFormatter.ofPattern("yyyy年MM月dd日")), a.loadcurrentTimeTv.getText().toString());
        assertEquals(5.6f, bar(a.loadcurrentChartBarchartday, 0, 12), 0.001f);

        a.loadcurrentMonthRb.performClick();
        idleHttp();
        assertEquals(View.GONE, a.loadcurrentChartBarchartday.getVisibility());
        assertEquals(View.VISIBLE, a.loadcurrentChartBarchartmonth.getVisibility());
        // The month view keeps the date chosen before, so it shows yesterday's month as yyyy-MM.
        assertEquals(yesterday.toString().substring(0, 7), a.loadcurrentSelecttimeTv.getText().toString());
        assertEquals(yesterday.lengthOfMonth(), a.loadcurrentChartBarchartmonth.getData().getDataSetByIndex(0).getEntryCount());
        // a day's bar is its largest reading (19:00); days without readings are 0
        assertEquals(7.0f, bar(a.loadcurrentChartBarchartmonth, 0, yesterday.getDayOfMonth() - 1), 0.001f);
        // When today is in yesterday's month, its bar is 7.8. Otherwise it is the 1st, the index
        // becomes 0 (the first day of yesterday's month), and that bar is expected to be 0.
        float todayBar = today.getMonth() == yesterday.getMonth() ? 7.8f : 0f;
        assertEquals(todayBar, bar(a.loadcurrentChartBarchartmonth, 0, Math.min(today.getDayOfMonth(), yesterday.lengthOfMonth()) - 1), 0.001f);

        a.loadcurrentSelectlineTv.performClick();
        // Entry 1 in the line picker is a single-phase line, so the month chart has one data set
        // and the second legend text is hidden.
        chooseItem(1);
        idleHttp();
        assertEquals("照明", a.loadcurrentSelectlineTv.getText().toString());
        assertEquals("当前电流：2.1A", a.loadcurrentElectricdetectionTv.getText().toString());
        assertEquals(1, a.loadcurrentChartBarchartmonth.getData().getDataSetCount());
        assertEquals(View.GONE, a.loadcurrentChartlogtwoTv.getVisibility());
        assertEquals(2.8f, bar(a.loadcurrentChartBarchartmonth, 0, yesterday.getDayOfMonth() - 1), 0.001f);
    }

    @Test
    public void leakageAndTemperatureOfThreePhaseAndSinglePhaseLines() {
        currentBox();
        LeakageCurrentActivity leakage = Robolectric.buildActivity(LeakageCurrentActivity.class).setup().get();
        idleHttp();
        assertEquals("当前漏电流：6.0mA", leakage.leakagecurrentElectricdetectionTv.getText().toString());
        // Index 19 is hour 19 of today.
        assertEquals(9f, bar(leakage.leakagecurrent_chart_barchartday, 0, 19), 0.001f);

        TemperatureActivity a = Robolectric.buildActivity(TemperatureActivity.class).setup().get();
        idleHttp();
        assertEquals(View.VISIBLE, a.temperatureThreeLl.getVisibility());
        assertEquals(View.GONE, a.temperatureOneLl.getVisibility());
        assertEquals("A相：36.1℃|C相：37.5℃", a.temperatureElectricdetectionATv.getText() + "|" + a.temperatureElectricdetectionCTv.getText());
        assertEquals(38.0f, bar(a.temperatureChartBarchartdaythree, 2, 12), 0.001f);

        a.temperatureSelectlineTv.performClick();
        chooseItem(1);
        idleHttp();
        assertEquals(View.GONE, a.temperatureThreeLl.getVisibility());
        assertEquals(View.VISIBLE, a.temperatureOneLl.getVisibility());
        assertEquals("当前温度：31.5℃", a.temperatureTemperatureoneTv.getText().toString());
        assertEquals(31.6f, bar(a.temperatureChartBarchartdayone, 0, 12), 0.001f);
    }
}
