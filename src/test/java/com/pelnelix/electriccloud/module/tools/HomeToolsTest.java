/*
 * Walks three home-page tools end to end against StubServer. The first is the leakage self-test
 * screen: switching boxes, turning the schedule on and off, and testing a line. The second adds,
 * lists, toggles and deletes a timing task, and the third checks that a manual switch appears in
 * the switch records. Steps that send requests are wrapped in answered or followed by idleUntil,
 * items or toast, because the screens change only after the stub's answers reach the main thread.
 * Child screens are built from the intent their parent started, and their results are fed back
 * with receiveResult. Expected values come from the seeded state and from today's date.
 */
package com.pelnelix.electriccloud.module.tools;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.DatePicker;
import android.widget.RadioButton;
import android.widget.TextView;
import android.widget.TimePicker;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.pelnelix.electriccloud.R;
import com.pelnelix.electriccloud.base.BaseApplication;
import com.pelnelix.electriccloud.module.eeelectricleakage.LeakageDetectionActivity;
import com.pelnelix.electriccloud.module.eeswitchcontrol.ElectricEquipmentLineSwitchpActivity;
import com.pelnelix.electriccloud.module.selectee.SelectElectricBoxActivity;
import com.pelnelix.electriccloud.module.switchrecord.SwitchRecordActivity;
import com.pelnelix.electriccloud.module.timecontrol.TimingControlActivity;
import com.pelnelix.electriccloud.module.timecontrol.TimingControlAddActivity;
import com.pelnelix.electriccloud.module.timecontrol.TimingControlSelectDateActivity;
import com.pelnelix.electriccloud.tools.SPUtils;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.time.LocalDate;

/** Leakage self-test, timing control, switch records. */
public class HomeToolsTest extends ToolsScreens {

    @Test
    public void leakageScreenShowsAndSavesScheduleAndTestsALine() {
        currentBox();
        // Replaces the box id that currentBox set with 103, so the screen opens on an offline box.
        SPUtils.put(BaseApplication.getInstance(), "electricboxid", "103");
        LeakageDetectionActivity[] opened = new LeakageDetectionActivity[1];
        // The activity is passed out through an array because the lambda cannot assign a local.
        answered(() -> opened[0] = Robolectric.buildActivity(LeakageDetectionActivity.class).setup().get());
        LeakageDetectionActivity screen = opened[0];
        // box 103 is offline: its name says so and the offline button leads to the box picker, where box 101 is chosen
        assertEquals("滨江3号配电箱（离线）", ((TextView) screen.findViewById(R.id.tv_name_leakagedetection)).getText().toString());
        assertEquals(View.GONE, screen.findViewById(R.id.ll_content_leakagedetection).getVisibility());
        tap(screen.findViewById(R.id.ib_notonline_leakagedetection));
        Intent pick = shadowOf(screen).getNextStartedActivity();
        SelectElectricBoxActivity[] picker = new SelectElectricBoxActivity[1];
        answered(() -> picker[0] = Robolectric.buildActivity(SelectElectricBoxActivity.class, pick).setup().get());
        tap(row(picker[0].findViewById(R.id.rv_list_selectelectricbox), 0));
        // The picker's result carries no data, so the screen loads the chosen box itself, which
        // the wait below covers.
        shadowOf(screen).receiveResult(pick, shadowOf(picker[0]).getResultCode(), null);
        TextView dates = screen.findViewById(R.id.tv_lastcheck_leakagedetection);
        DatePicker day = screen.findViewById(R.id.datepicker_day_leakagedetection);
        idleUntil(() -> dates.getText().length() > 0);
        assertEquals("滨江1号配电箱", ((TextView) screen.findViewById(R.id.tv_name_leakagedetection)).getText().toString());
        assertEquals("上次自检：2024-12-01 09:30\n下次自检：2029-12-01 09:30", dates.getText().toString());
        assertEquals(2029, day.getYear());

        // the seeded schedule is turned off; one in the past is refused; one tomorrow at 10:15 is turned on
        tap(screen.findViewById(R.id.iv_openorclose_leakagedetection));
        idleUntil(() -> dates.getText().toString().endsWith("未开启"));
        // DatePicker months count from 0, so month 0 is January; this time lies in the past.
        day.updateDate(2020, 0, 1);
        tap(screen.findViewById(R.id.iv_openorclose_leakagedetection));
        toast("自检时间需晚于当前时间");
        LocalDate tomorrow = LocalDate.now().plusDays(1);
        // getMonthValue() counts from 1, so 1 is taken off for the picker.
        day.updateDate(tomorrow.getYear(), tomorrow.getMonthValue() - 1, tomorrow.getDayOfMonth());
        ((TimePicker) screen.findViewById(R.id.timepicker_hourminute_leakagedetection)).setHour(10);
        ((TimePicker) screen.findViewById(R.id.timepicker_hourminute_leakagedetection)).setMinute(15);
        tap(screen.findViewById(R.id.iv_openorclose_leakagedetection));
        idleUntil(() -> dates.getText().toString().endsWith("下次自检：" + tomorrow + " 10:15"));
        JSONObject check = tools().getJSONObject("leakChecks").getJSONObject(MAC);
        // Turning the schedule on stores execleakCheck "1" and leakCheckDate as the ISO date plus
        // hour and minute.
        assertEquals("1 " + tomorrow + " 10:15", check.getString("execleakCheck") + " " + check.getString("leakCheckDate"));

        // test now: with no line chosen, then 空调 (switched off: refused), then 照明, which trips
        tap(screen.findViewById(R.id.tv_detection_leakagedetection));
        toast("请选择需要自检的线路");
        tap(screen.findViewById(R.id.tv_selectline_leakagedetection));
        ((RadioButton) screen.findViewById(3)).performClick();
        tap(screen.findViewById(R.id.tv_detection_leakagedetection));
        toast("空调处于分闸状态，无法自检");
        ((RadioButton) screen.findViewById(2)).performClick();
        assertEquals("照明", ((TextView) screen.findViewById(R.id.tv_selectline_leakagedetection)).getText().toString());
        tap(screen.findViewById(R.id.tv_detection_leakagedetection));
        toast("照明漏电自检合格，线路已跳闸");
        idleUntil(() -> dates.getText().toString().startsWith("上次自检：" + LocalDate.now()));
        assertEquals("close", line(MAC, "2").getString("pathStatus"));
    }

    @Test
    public void timingTaskAddedForALineIsListedThenDeleted() {
        currentBox();
        TimingControlActivity list = Robolectric.buildActivity(TimingControlActivity.class).setup().get();
        RecyclerView rows = list.findViewById(R.id.rv_list_timingcontrol);
        // One task is seeded.
        items(rows, 1);

        tap(list.findViewById(R.id.tv_add_timingcontrol));
        Intent addIntent = shadowOf(list).getNextStartedActivity();
        TimingControlAddActivity[] adding = new TimingControlAddActivity[1];
        answered(() -> adding[0] = Robolectric.buildActivity(TimingControlAddActivity.class, addIntent).setup().get());
        TimingControlAddActivity add = adding[0];
        // Saving is refused first without a line and later without a date, each with its own
        // toast.
        tap(add.findViewById(R.id.tv_save_timingcontroladd));
        toast("请选择线路");
        tap(add.findViewById(R.id.tv_selectline_timingcontroladd));
        chooseItem(2);
        tap(add.findViewById(R.id.tv_selectswitch_timingcontroladd));
        chooseItem(1);
        tap(add.findViewById(R.id.tv_save_timingcontroladd));
        toast("请选择日期");

        // the date comes from the date screen, as it returns it
        tap(add.findViewById(R.id.tv_selectdate_timingcontroladd));
        Intent dateIntent = shadowOf(add).getNextStartedActivity();
        TimingControlSelectDateActivity date = Robolectric.buildActivity(TimingControlSelectDateActivity.class, dateIntent).setup().get();
        LocalDate tomorrow = LocalDate.now().plusDays(1);
        ((DatePicker) date.findViewById(R.id.datepicker_selectdate_timingcontrolselectdate)).updateDate(tomorrow.getYear(), tomorrow.getMonthValue() - 1, tomorrow.getDayOfMonth());
        tap(date.findViewById(R.id.tv_save_timingcontrolselectdate));
        // The date reaches the add screen only through the date screen's result intent, handed
        // back here.
        shadowOf(add).receiveResult(dateIntent, shadowOf(date).getResultCode(), shadowOf(date).getResultIntent());
        ((TimePicker) add.findViewById(R.id.timepicker_selecttime_timingcontroladd)).setHour(6);
        ((TimePicker) add.findViewById(R.id.timepicker_selecttime_timingcontroladd)).setMinute(5);
        tap(add.findViewById(R.id.tv_save_timingcontroladd));
        // The add screen finishes once the save has been answered.
        idleUntil(add::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(add).getResultCode());
        // The new task is stored after the seeded one, at index 1; type 0 is what the list shows
        // as 单次.
        JSONObject task = tools().getJSONArray("timings").getJSONObject(1);
        assertEquals("3 空调 0 " + tomorrow + " 06:05 close 1", task.getString("pathAddr") + " " + task.getString("pathName") + " "
                + task.getString("type") + " " + task.getString("date") + " " + task.getString("time") + " "
                + task.getString("operation") + " " + task.getString("status"));

        // back on the list, which reloads: the new task sorts first by time
        shadowOf(list).receiveResult(addIntent, Activity.RESULT_OK, null);
        items(rows, 2);
        // Rows are ordered by time, so the 06:05 task is shown first although it is stored second.
        View first = row(rows, 0);
        assertEquals("06:05", ((TextView) first.findViewById(R.id.tv_time_timingcontrolitem)).getText().toString());
        assertEquals("单次 " + tomorrow, ((TextView) first.findViewById(R.id.tv_repeat_timingcontrolitem)).getText().toString());
        assertEquals("工作日", ((TextView) row(rows, 1).findViewById(R.id.tv_repeat_timingcontrolitem)).getText().toString());

        // Row 1 is the seeded task, stored at index 0, and its status button sets that entry's
        // status to 0.
        tap(row(rows, 1).findViewById(R.id.iv_status_timingcontrolitem));
        idleUntil(() -> "0".equals(tools().getJSONArray("timings").getJSONObject(0).getString("status")));
        // Deletes row 0, the new task, once confirmed, leaving one stored task.
        tap(row(rows, 0).findViewById(R.id.tv_delete_timingcontrolitem));
        press();
        toast("删除成功");
        items(rows, 1);
        assertEquals(1, tools().getJSONArray("timings").size());
    }

    @Test
    public void switchingALineInSwitchControlAddsARecordListedFirst() {
        currentBox();
        ElectricEquipmentLineSwitchpActivity control = Robolectric.buildActivity(ElectricEquipmentLineSwitchpActivity.class).setup().get();
        idleHttp();
        // Row 1 is 照明, which this tap switches off (分闸).
        tap(row(control, R.id.rv_linelist_electricequipmentlineswitchp, 1).findViewById(R.id.iv_switch_electricboxlineswitchitem));
        waitSeconds(3);
        waitSeconds(5);
        SwitchRecordActivity screen = Robolectric.buildActivity(SwitchRecordActivity.class).setup().get();
        RecyclerView rows = screen.findViewById(R.id.rv_list_switchrecord);
        // Two records, the seeded one and the new one; the list shows the new one first, while
        // storage keeps it at index 1.
        items(rows, 2);
        View first = row(rows, 0);
        assertEquals("照明 分闸 手动控制", ((TextView) first.findViewById(R.id.tv_name_switchrecorditem)).getText() + " "
                + ((TextView) first.findViewById(R.id.tv_operation_switchrecorditem)).getText() + " "
                + ((TextView) first.findViewById(R.id.tv_source_switchrecorditem)).getText());
        assertEquals(tools().getJSONArray("switchRecords").getJSONObject(1).getString("time"),
                ((TextView) first.findViewById(R.id.tv_time_switchrecorditem)).getText().toString());
    }
}
