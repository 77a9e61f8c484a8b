/*
 * Opens the alarm list screens against the stub server and compares the rows they render. rows
 * lays out a RecyclerView and reads each child's time, line and value texts as "time|line|value".
 * The first test takes the leakage screen through day, month, a box switch and an empty month. The
 * second adds one alarm of each kind to the stub's datacentre data and checks that each screen
 * lists its own kind. Expected counts that depend on the calendar are computed from today's date.
 */
package com.pelnelix.electriccloud.module.alarm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.pelnelix.electriccloud.R;
import com.pelnelix.electriccloud.ServerTest;
import com.pelnelix.electriccloud.base.BaseApplication;
import com.pelnelix.electriccloud.module.selectee.SelectElectricBoxActivity;
import com.pelnelix.electriccloud.tools.SPUtils;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import stubserver.StubServer;

public class AlarmListActivityTest extends ServerTest {

    /** The rows the list shows: "time|line|value". */
    static List<String> rows(RecyclerView rv) {
        // Measuring and laying out at 1080 by 5000 makes the RecyclerView create its child views.
        // Only laid-out children are counted, so the large height lets every row appear.
        rv.measure(0, 0);
        rv.layout(0, 0, 1080, 5000);
        List<String> rows = new ArrayList<>();
        for (int i = 0; i < rv.getChildCount(); i++) {
            rows.add(((TextView) rv.getChildAt(i).findViewById(R.id.tv_time_alarmlistitem)).getText() + "|"
                    + ((TextView) rv.getChildAt(i).findViewById(R.id.tv_line_alarmlistitem)).getText() + "|"
                    + ((TextView) rv.getChildAt(i).findViewById(R.id.tv_value_alarmlistitem)).getText());
        }
        return rows;
    }

    @Test
    public void leakageAlarmsOfTheDayMonthAndBoxChosen() {
        currentBox();
        LeakageAlarmActivity a = Robolectric.buildActivity(LeakageAlarmActivity.class).setup().get();
        idleHttp();
        LocalDate today = LocalDate.now();
        assertEquals(today.toString(), a.leakagealarmSelecttimeTv.getText().toString());
        // Rows are expected newest first: 15:40:12 comes before 09:12:05.
        assertEquals(Arrays.asList(today + " 15:40:12|照明|38mA", today + " 09:12:05|照明|35mA"), rows(a.leakagealarmListshowRv));

        // the month: the seed's leakage alarms of box 101 are 0, 0, 1, 1 and 35 days old
        a.leakagealarmMonthRb.performClick();
        idleHttp();
        int inMonth = 0;
        // Only alarms in today's month count. For example, on the 1st the two 1-day-old alarms
        // fall in the previous month, giving 2; on other days the count is 4. A 35-day-old alarm
        // is never in the current month.
        for (int age : new int[]{0, 0, 1, 1, 35}) {
            inMonth += today.minusDays(age).getMonth() == today.getMonth() ? 1 : 0;
        }
        List<String> month = rows(a.leakagealarmListshowRv);
        assertEquals(inMonth, month.size());
        assertEquals(today + " 15:40:12|照明|38mA", month.get(0));

        // another box, picked on the box picker
        a.ibSwitchLeakagealarm.performClick();
        ShadowActivity.IntentForResult picker = shadowOf(a).getNextStartedActivityForResult();
        assertEquals(SelectElectricBoxActivity.class.getName(), picker.intent.getComponent().getClassName());
        assertEquals(2, picker.requestCode);
        // The picker result is delivered with null data, so the chosen box id is written to
        // preferences before the result arrives.
        SPUtils.put(BaseApplication.getInstance(), "electricboxid", "102");
        shadowOf(a).receiveResult(picker.intent, Activity.RESULT_OK, null);
        idleHttp();
        assertEquals(Arrays.asList(today + " 08:45:00|总闸|55mA"), rows(a.leakagealarmListshowRv));

        // a month with no alarms: an empty list, no error
        ShadowToast.reset();
        a.leakagealarmSelecttimeTv.performClick();
        DatePickerDialog dialog = (DatePickerDialog) ShadowDialog.getLatestDialog();
        LocalDate old = today.minusMonths(3);
        // DatePicker months are zero-based, so getMonthValue() - 1 selects the same month; the
        // text then shows only yyyy-MM.
        dialog.updateDate(old.getYear(), old.getMonthValue() - 1, 1);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idleHttp();
        assertEquals(old.toString().substring(0, 7), a.leakagealarmSelecttimeTv.getText().toString());
        assertEquals(0, rows(a.leakagealarmListshowRv).size());
        // No toast appears, so an empty result is not reported as an error.
        assertNull(ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void eachAlarmScreenListsItsOwnKind() {
        currentBox();
        // Each screen class is paired with the alarmType it lists. The same string is used as
        // alarmValue, so the row's value column shows which kind was listed.
        Object[][] screens = {{FireAlarmActivity.class, "fire"},
                {LeakageSelfAlarmActivity.class, "leakageSelf"}, {OverCurrentActivity.class, "overCurrent"},
                {OverLoadAlarmActivity.class, "overLoad"}, {OverVoltageAlarmActivity.class, "overVoltage"},
                {ShortAlarmActivity.class, "short"}, {UnderVoltageAlarmActivity.class, "underVoltage"},
                {TemperatureAlarmActivity.class, "temperature"}, {SurgeAlarmActivity.class, "surge"},
                {ThreePhaseActivity.class, "threePhase"}};
        for (Object[] screen : screens) {
            JSONObject alarm = new JSONObject();
            alarm.put("eqpNumber", "A0B1C2D3E401");
            alarm.put("pathAddr", "3");
            alarm.put("alarmType", screen[1]);
            alarm.put("date", LocalDate.now().toString());
            // A time of 23:59:59 today makes each added alarm the newest, so it is the first row
            // on every screen.
            alarm.put("time", "23:59:59");
            alarm.put("alarmValue", screen[1]);
            StubServer.map("datacentre").getJSONArray("alarms").add(alarm);
        }
        for (Object[] screen : screens) {
            @SuppressWarnings("unchecked")
            BaseAlarmListActivity a = Robolectric.buildActivity((Class<BaseAlarmListActivity>) screen[0]).setup().get();
            idleHttp();
            RecyclerView rv = a.findViewById(listId(a));
            // Address 3 on box A0B1C2D3E401 is the line named 空调 in the seed data.
            assertEquals(LocalDate.now() + " 23:59:59|空调|" + screen[1], rows(rv).get(0));
        }
    }

    /**
     * Builds the list's resource id from the class name: FireAlarmActivity becomes firealarm, then
     * firealarm_listshow_rv. getIdentifier returns 0 when no such id exists.
     */
    private static int listId(Activity a) {
        String name = a.getClass().getSimpleName().toLowerCase().replace("activity", "");
        return a.getResources().getIdentifier(name + "_listshow_rv", "id", a.getPackageName());
    }
}
