package com.pelnelix.electriccloud.module.tools;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONArray;
import com.github.mikephil.charting.charts.BarChart;
import com.pelnelix.electriccloud.R;
import com.pelnelix.electriccloud.module.eeenablesetting.ElectricEnableSettingBoxpActivity;
import com.pelnelix.electriccloud.module.eeenergymonitor.ElectricQuantityDetectionActivity;
import com.pelnelix.electriccloud.module.pushandmessage.PushAndMessageSettingActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.math.BigDecimal;
import java.time.LocalDate;

import stubserver.StubServer;

/** Energy detection, alarm / early-warning enable settings, push settings. */
public class HomeToolsSettingsTest extends ToolsScreens {

    /** The seeded readings of a line whose day starts with date (a day or a month), summed as the stand-in keeps them. */
    static BigDecimal readings(String pathAddr, String date) {
        // Each seeded reading is a pair [days back, kWh], and its day is today minus the first
        // element. A reading counts when that day's ISO text starts with date, so a full date
        // picks one day and "yyyy-MM" picks the whole month. For example, [0, 1.5] counts for both
        // today and this month, while [40, 2] counts for neither.
        JSONArray readings = tools().getJSONObject("energy").getJSONObject(MAC).getJSONArray(pathAddr);
        BigDecimal sum = BigDecimal.ZERO;
        for (int i = 0; i < readings.size(); i++) {
            if (LocalDate.now().minusDays(readings.getJSONArray(i).getIntValue(0)).toString().startsWith(date)) {
                sum = sum.add(readings.getJSONArray(i).getBigDecimal(1));
            }
        }
        // setScale(2) without a rounding mode throws if a seeded value has more than two decimals.
        // It also pads, so 3 becomes 3.00, the form the rows show before " kWh".
        return sum.setScale(2);
    }

    @Test
    public void energyPerLineForTheDayAndTheMonth() {
        currentBox();
        ElectricQuantityDetectionActivity screen = Robolectric.buildActivity(ElectricQuantityDetectionActivity.class).setup().get();
        RecyclerView rows = screen.findViewById(R.id.rv_list_electricquantitydetection);
        TextView total = screen.findViewById(R.id.tv_total_electricquantitydetection);
        BarChart chart = screen.findViewById(R.id.barchart_electricquantitydetection);
        items(rows, 4);
        // The day period comes first and uses the screen as it opens; only the month period
        // ("yyyy-MM", seven characters) needs the month button, whose answer is awaited.
        for (String period : new String[]{LocalDate.now().toString(), LocalDate.now().toString().substring(0, 7)}) {
            if (period.length() == 7) {
                answered(() -> tap(screen.findViewById(R.id.rb_month_electricquantitydetection)));
                assertEquals(period, ((TextView) screen.findViewById(R.id.tv_selecttime_electricquantitydetection)).getText().toString());
            }
            BigDecimal sum = BigDecimal.ZERO;
            // Line pathAddr i + 1 sits in row i and in entry i of the chart's first data set; the
            // chart holds floats, hence the 0.001 tolerance.
            for (int i = 0; i < 4; i++) {
                BigDecimal expected = readings("" + (i + 1), period);
                sum = sum.add(expected);
                assertEquals(expected + " kWh", ((TextView) row(rows, i).findViewById(R.id.tv_value_electricquantityitem)).getText().toString());
                assertEquals(expected.floatValue(), chart.getData().getDataSetByIndex(0).getEntryForIndex(i).getY(), 0.001);
            }
            // The total is the sum of the four already rounded line values.
            assertEquals("合计：" + sum + " kWh", total.getText().toString());
        }
    }

    /** Opens the setting dialog of the first line on the alarm page and returns its first row (漏电). */
    static View leakRow(ElectricEnableSettingBoxpActivity screen) {
        RecyclerView rows = screen.findViewById(R.id.rv_alert_enablesettingaf);
        items(rows, 4);
        answered(() -> tap(row(rows, 0).findViewById(R.id.tv_setting_electricenablesettingpitem)));
        assertEquals("总闸 告警启用", ((TextView) dialog().findViewById(androidx.appcompat.R.id.alertTitle)).getText().toString());
        // The checkbox's parent is the dialog row that holds both the checkbox and the value
        // field.
        return (View) dialog().findViewById(R.id.cb_enable_enablesettingitem).getParent();
    }

    @Test
    public void alarmKindTurnedOffForALineStaysOff() {
        currentBox();
        ElectricEnableSettingBoxpActivity screen = Robolectric.buildActivity(ElectricEnableSettingBoxpActivity.class).setup().get();
        View leak = leakRow(screen);
        ((EditText) leak.findViewById(R.id.et_value_enablesettingitem)).setText("0");
        press();
        toast("漏电阈值需为大于0的数字");
        leak = leakRow(screen);
        // The reopened dialog shows the seeded 30, so the refused 0 was not kept.
        assertEquals("30", ((EditText) leak.findViewById(R.id.et_value_enablesettingitem)).getText().toString());
        ((CheckBox) leak.findViewById(R.id.cb_enable_enablesettingitem)).setChecked(false);
        ((EditText) leak.findViewById(R.id.et_value_enablesettingitem)).setText("25");
        press();
        toast("保存成功");
        assertEquals("{\"key\":\"leak\",\"name\":\"漏电\",\"enable\":\"0\",\"value\":\"25\",\"unit\":\"mA\"}",
                tools().getJSONObject("enableSettings").getJSONArray(MAC + "/1/alarm").getString(0));

        leak = leakRow(Robolectric.buildActivity(ElectricEnableSettingBoxpActivity.class).setup().get());
        assertFalse(((CheckBox) leak.findViewById(R.id.cb_enable_enablesettingitem)).isChecked());
        assertEquals("25", ((EditText) leak.findViewById(R.id.et_value_enablesettingitem)).getText().toString());
    }

    @Test
    public void pushSettingChangedIsReadBack() {
        currentBox();
        // A one-element array lets the lambda assign the list.
        LinearLayout[] list = new LinearLayout[1];
        answered(() -> list[0] = Robolectric.buildActivity(PushAndMessageSettingActivity.class).setup().get().findViewById(R.id.ll_list_pushandmessagesetting));
        assertEquals(8, list[0].getChildCount());
        SwitchCompat overCurrent = (SwitchCompat) list[0].getChildAt(1);
        assertEquals("过流告警 true", overCurrent.getText() + " " + overCurrent.isChecked());
        answered(overCurrent::performClick);
        // Turning the switch off stores "0" for topCurrent under key "3".
        assertEquals("0", tools().getJSONObject("pushSettings").getJSONObject("3").getString("topCurrent"));
        answered(() -> list[0] = Robolectric.buildActivity(PushAndMessageSettingActivity.class).setup().get().findViewById(R.id.ll_list_pushandmessagesetting));
        assertFalse(((SwitchCompat) list[0].getChildAt(1)).isChecked());
    }
}
