/*
 * Tests the line switch screen for box 101, logged in as admin. Before each test the box id is put
 * in SPUtils, the activity is built and its first requests are answered. A switch command is
 * tapped, submitted through HTTP, and then carried through by advancing the clock 3 and then 5
 * seconds. Its effect is checked on the stub's line records (line(mac, path)) and on the status
 * text of each row. The tests cover single switching and its failures, a batch on the implement
 * screen, restart and picking another box, and a screen destroyed while a command waits.
 */
package com.pelnelix.electriccloud.module.eeswitchcontrol;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.pelnelix.electriccloud.R;
import com.pelnelix.electriccloud.ServerTest;
import com.pelnelix.electriccloud.base.BaseApplication;
import com.pelnelix.electriccloud.module.selectee.SelectElectricBoxActivity;
import com.pelnelix.electriccloud.tools.SPUtils;
import com.pelnelix.electriccloud.weights.CustomTipTextDialog;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import stubserver.StubServer;

public class LineSwitchTest extends ServerTest {

    /**
     * Kept so the last test can destroy the activity while a command is still pending.
     */
    private ActivityController<ElectricEquipmentLineSwitchpActivity> controller;
    private ElectricEquipmentLineSwitchpActivity activity;

    @Before
    public void open() {
        login("admin", "admin123");
        // Stored before setup because the screen loads the current box while it is created.
        SPUtils.put(BaseApplication.getInstance(), "electricboxid", "101");
        controller = Robolectric.buildActivity(ElectricEquipmentLineSwitchpActivity.class).setup();
        activity = controller.get();
        idleHttp();
    }

    private void tapSwitch(int position) {
        row(activity, R.id.rv_linelist_electricequipmentlineswitchp, position).findViewById(R.id.iv_switch_electricboxlineswitchitem).performClick();
        // Eight seconds in all, taken as two advances. The tests below show the pending tip
        // already closed after the first advance and the command's result in after the second.
        waitSeconds(3);
        waitSeconds(5);
    }

    @Test
    public void switchOneLineAndFailureReverts() {
        assertEquals("滨江1号配电箱", text(activity.getWindow().getDecorView(), R.id.tv_name_electricequipmentlineswitchp));
        // Row 1 holds path "2" of the box: its status starts as 合闸, and after the switch the stub
        // line reads "close" and the row reads 分闸.
        assertEquals("合闸", text(row(activity, R.id.rv_linelist_electricequipmentlineswitchp, 1), R.id.tv_status_electricboxlineswitchitem));
        tapSwitch(1);
        assertEquals("close", line("A0B1C2D3E401", "2").getString("pathStatus"));
        assertEquals("分闸", text(row(activity, R.id.rv_linelist_electricequipmentlineswitchp, 1), R.id.tv_status_electricboxlineswitchitem));

        // the line is put into local mode on the box before the command runs: the box refuses it
        row(activity, R.id.rv_linelist_electricequipmentlineswitchp, 0).findViewById(R.id.iv_switch_electricboxlineswitchitem).performClick();
        // idleHttp lets the command for path "1" be submitted. Only then is the stub line set to
        // local mode, so the box refuses the command when it runs.
        idleHttp();
        line("A0B1C2D3E401", "1").put("switchMode", "1");
        // a second tap while the command is pending shows a tip, closed a second later
        tap(row(activity, R.id.rv_linelist_electricequipmentlineswitchp, 0).findViewById(R.id.iv_switch_electricboxlineswitchitem));
        assertTrue(CustomTipTextDialog.isShow());
        waitSeconds(3);
        assertFalse(CustomTipTextDialog.isShow());
        waitSeconds(5);
        assertEquals("总闸分合闸命令执行失败", ShadowToast.getTextOfLatestToast());
        // A refused command leaves the stub line "open", and the row goes back to 合闸 rather than
        // keeping the switched state.
        assertEquals("open", line("A0B1C2D3E401", "1").getString("pathStatus"));
        assertEquals("合闸", text(row(activity, R.id.rv_linelist_electricequipmentlineswitchp, 0), R.id.tv_status_electricboxlineswitchitem));

        // while 照明's command waits, 空调's submit fails: refresh stays off until 照明 is answered
        row(activity, R.id.rv_linelist_electricequipmentlineswitchp, 1).findViewById(R.id.iv_switch_electricboxlineswitchitem).performClick();
        idleHttp();
        // With the box marked offline on the stub, the next submit is answered with 设备不在线，无法操作.
        StubServer.find(StubServer.list("boxes"), "id", 101).put("eqpStatus", "0");
        row(activity, R.id.rv_linelist_electricequipmentlineswitchp, 2).findViewById(R.id.iv_switch_electricboxlineswitchitem).performClick();
        idleHttp();
        assertEquals("设备不在线，无法操作", ShadowToast.getTextOfLatestToast());
        // Pull-to-refresh stays disabled because row 1's command is still pending, although row
        // 2's submit already failed. It is enabled again only after the full 8 seconds have
        // passed.
        assertFalse(activity.swipeRefreshElectricequipmentlineswitchp.isEnabled());
        waitSeconds(3);
        waitSeconds(5);
        assertTrue(activity.swipeRefreshElectricequipmentlineswitchp.isEnabled());
    }

    @Test
    public void switchSeveralLinesOnTheImplementScreen() {
        activity.findViewById(R.id.bt_close_electricequipmentlineswitchp).performClick();
        // Closing with no line selected only shows a toast and starts nothing.
        assertEquals("请选择需要分闸的线路", ShadowToast.getTextOfLatestToast());

        tap(activity, R.id.bt_selectmany_electricequipmentlineswitchp);
        tap(activity, R.id.bt_selectall_electricequipmentlineswitchp);
        // 全选 picks the three remote lines; a tap takes the third (空调) out again
        row(activity, R.id.rv_selectmany_electricequipmentlineswitchp, 2).performClick();
        activity.findViewById(R.id.bt_close_electricequipmentlineswitchp).performClick();
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(ElectricEquipmentSwitchImplementActivity.class.getName(), started.getComponent().getClassName());

        // The implement screen gets the intent the list screen sent. Five seconds later both
        // selected stub lines read "close" and its row 1 shows 分闸成功.
        ElectricEquipmentSwitchImplementActivity implement = Robolectric.buildActivity(ElectricEquipmentSwitchImplementActivity.class, started).setup().get();
        waitSeconds(5);
        assertEquals("close", line("A0B1C2D3E401", "1").getString("pathStatus"));
        assertEquals("close", line("A0B1C2D3E401", "2").getString("pathStatus"));
        assertEquals("分闸成功", text(row(implement, R.id.rv_line_electricequipmentswitchimplement, 1), R.id.tv_result_electricequipmentswitchimplementitem));
        implement.findViewById(R.id.bt_finish_electricequipmentswitchimplement).performClick();
        assertEquals(Activity.RESULT_OK, shadowOf(implement).getResultCode());

        // The implement screen's RESULT_OK is handed back to the list screen, here with no data,
        // and the list screen then reloads the line states.
        shadowOf(activity).receiveResult(started, Activity.RESULT_OK, null);
        idleHttp();
        assertEquals("分闸", text(row(activity, R.id.rv_linelist_electricequipmentlineswitchp, 0), R.id.tv_status_electricboxlineswitchitem));

        // after the batch, and after 取消, the next 多选's 全选 selects every remote line at the first tap
        for (int round = 0; round < 2; round++) {
            tap(activity, R.id.bt_selectmany_electricequipmentlineswitchp);
            tap(activity, R.id.bt_selectall_electricequipmentlineswitchp);
            tap(activity, R.id.bt_open_electricequipmentlineswitchp);
            assertEquals(3, shadowOf(activity).getNextStartedActivity().getParcelableArrayListExtra("list").size());
            tap(activity, R.id.bt_cancel_electricequipmentlineswitchp);
        }
    }

    @Test
    public void restartAndPickAnotherBox() {
        activity.findViewById(R.id.tv_restart_electricequipmentlineswitchp).performClick();
        press();
        waitSeconds(5);
        // One confirmed restart raises the stub's restart count for box 101 to exactly 1, and the
        // result is shown in the latest popup window.
        assertEquals(1, StubServer.find(StubServer.list("boxes"), "id", 101).getIntValue("restarts"));
        View popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        assertEquals("设备重启成功", text(popup, R.id.tv_tip_equipmentrestartitem));

        activity.findViewById(R.id.ib_switch_electricequipmentlineswitchp).performClick();
        Intent started = shadowOf(activity).getNextStartedActivity();
        SelectElectricBoxActivity select = Robolectric.buildActivity(SelectElectricBoxActivity.class, started).setup().get();
        idleHttp();
        // the admin's eight boxes, over two pages of the list
        assertEquals(8, ((RecyclerView) select.findViewById(R.id.rv_list_selectelectricbox)).getAdapter().getItemCount());
        // Picking row 1 stores box 102's id, mac and type in SPUtils, then finishes with
        // RESULT_OK.
        row(select, R.id.rv_list_selectelectricbox, 1).performClick();
        assertEquals(Activity.RESULT_OK, shadowOf(select).getResultCode());
        assertTrue(select.isFinishing());
        assertEquals("102|A0B1C2D3E402|1", SPUtils.get(BaseApplication.getInstance(), "electricboxid", "") + "|"
                + SPUtils.get(BaseApplication.getInstance(), "mac", "") + "|" + SPUtils.get(BaseApplication.getInstance(), "type", ""));
        // Handing RESULT_OK back makes the switch screen reload and show the newly picked box's
        // name.
        shadowOf(activity).receiveResult(started, Activity.RESULT_OK, null);
        idleHttp();
        assertEquals("滨江2号配电箱", text(activity.getWindow().getDecorView(), R.id.tv_name_electricequipmentlineswitchp));
    }

    @Test
    public void leftScreenClosesItsWaitDialogAndQueriesNoResult() {
        row(activity, R.id.rv_linelist_electricequipmentlineswitchp, 1).findViewById(R.id.iv_switch_electricboxlineswitchitem).performClick();
        Dialog waiting = ShadowDialog.getLatestDialog();
        // The wait dialog opened by the tap must close when the activity is destroyed.
        controller.destroy();
        assertFalse(waiting.isShowing());
        idleHttp();
        // Taken after the submit is answered. If the count has not grown after 8 more seconds, no
        // result query was sent after the screen was gone.
        int answered = StubServer.handledCount();
        waitSeconds(3);
        waitSeconds(5);
        assertEquals(answered, StubServer.handledCount());
    }
}
