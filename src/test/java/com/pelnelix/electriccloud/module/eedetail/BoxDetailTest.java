/*
 * Exercises the box detail screens: deleting lines and boxes, renaming a box, editing and adding
 * lines, the plastic-breaker detail charts, and the frequency settings. open logs in, stores the
 * box id in preferences, starts the screen with what=detail and projectId 1, then waits for its
 * requests; confirm accepts a dialog and waits again. Child screens are built from the intent the
 * detail screen started. Their result is fed back with receiveResult so the detail screen reloads.
 * Changes are checked through StubServer records or a fresh HttpModel call as well as on screen.
 */
package com.pelnelix.electriccloud.module.eedetail;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.pelnelix.electriccloud.R;
import com.pelnelix.electriccloud.ServerTest;
import com.pelnelix.electriccloud.base.BaseApplication;
import com.pelnelix.electriccloud.http.HttpModel;
import com.pelnelix.electriccloud.module.eemore.ElectricBoxListResponse;
import com.pelnelix.electriccloud.module.eesetting.ElectricEuipmentSettingActivity;
import com.pelnelix.electriccloud.module.eeupdateinfo.ElectricBoxInfoUpdateActivity;
import com.pelnelix.electriccloud.module.eeupdateinfo.UpdateLineInfoActivity;
import com.pelnelix.electriccloud.module.home.HomeEventBusMessage;
import com.pelnelix.electriccloud.tools.SPUtils;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import stubserver.StubServer;

public class BoxDetailTest extends ServerTest {

    /**
     * The line list id, also used on the personal detail screen.
     */
    private static final int LIST = R.id.rv_linelist_electricdetailp;

    private <T extends Activity> T open(Class<T> cls, String account, String password, String boxId) {
        login(account, password);
        SPUtils.put(BaseApplication.getInstance(), "electricboxid", boxId);
        // The box id comes from the preferences set above; the intent carries only the mode and
        // the project.
        Intent intent = new Intent(BaseApplication.getInstance(), cls).putExtra("what", "detail").putExtra("projectId", "1");
        T activity = Robolectric.buildActivity(cls, intent).setup().get();
        idleHttp();
        return activity;
    }

    private static void confirm() {
        press();
        idleHttp();
    }

    private static int count(Activity activity, int list) {
        // Counts adapter items, so rows that are not laid out are included too.
        return ((RecyclerView) activity.findViewById(list)).getAdapter().getItemCount();
    }

    @Test
    public void detailDeletesTwoLinesAndRenamesTheBox() {
        ElectricDetailpActivity detail = open(ElectricDetailpActivity.class, "xmgly", "pm123456", "101");
        assertEquals("滨江1号配电箱", text(detail.getWindow().getDecorView(), R.id.tv_name_electricdetailp));
        assertEquals("4305W", text(detail.getWindow().getDecorView(), R.id.tv_totalPower_electricdetailp));
        assertEquals("照明", text(row(detail, LIST, 1), R.id.tv_name_electricdetaillineitem));

        tap(detail, R.id.ib_delete_electricdetailp);
        // Menu entry 0 switches to delete mode. Saving with nothing selected only shows a toast.
        chooseItem(0);
        tap(detail, R.id.tv_delete_electricdetailp);
        assertEquals("请选择需要删除的线路", ShadowToast.getTextOfLatestToast());
        // Rows 0 and 2 of the delete list are the lines at addresses 1 and 3, which the stub no
        // longer holds after the confirm.
        row(detail, R.id.rv_linedelete_electricdetailp, 0).performClick();
        row(detail, R.id.rv_linedelete_electricdetailp, 2).performClick();
        tap(detail, R.id.tv_delete_electricdetailp);
        confirm();
        assertNull(line("A0B1C2D3E401", "1"));
        assertNull(line("A0B1C2D3E401", "3"));
        // Only the two lines that were not deleted remain in the list.
        assertEquals(2, count(detail, LIST));

        tap(detail, R.id.ib_update_electricdetailp);
        chooseItem(1);
        Intent started = shadowOf(detail).getNextStartedActivity();
        ElectricBoxInfoUpdateActivity update = Robolectric.buildActivity(ElectricBoxInfoUpdateActivity.class, started).setup().get();
        EditText name = update.findViewById(R.id.et_new_electricboxinfoupdate);
        name.setText("abc");
        tap(update, R.id.tv_save_electricboxinfoupdate);
        // "abc" breaks the device name rule and is refused with a toast.
        assertEquals("请输入正确规则的设备名称", ShadowToast.getTextOfLatestToast());
        name.setText("滨江一号箱");
        tap(update, R.id.tv_save_electricboxinfoupdate);
        idleHttp();
        // After the save, press dismisses the dialog that is shown, and the update screen has set
        // RESULT_OK.
        press();
        assertEquals(Activity.RESULT_OK, shadowOf(update).getResultCode());
        // The detail screen reloads on this result and shows the new name.
        shadowOf(detail).receiveResult(started, Activity.RESULT_OK, null);
        idleHttp();
        assertEquals("滨江一号箱", text(detail.getWindow().getDecorView(), R.id.tv_name_electricdetailp));
    }

    @Test
    public void editAndAddLines() throws InterruptedException {
        ElectricDetailpActivity detail = open(ElectricDetailpActivity.class, "xmgly", "pm123456", "101");
        tap(detail, R.id.ib_update_electricdetailp);
        chooseItem(0);
        // Row 1 is the line at address 2, named 照明.
        row(detail, R.id.rv_linelistupdate_electricdetailp, 1).performClick();
        Intent started = shadowOf(detail).getNextStartedActivity();
        UpdateLineInfoActivity edit = Robolectric.buildActivity(UpdateLineInfoActivity.class, started).setup().get();
        idleHttp();
        EditText name = edit.findViewById(R.id.et_name_updatelineinfop);
        assertEquals("照明", name.getText().toString());
        name.setText("照明回路");
        tap(edit, R.id.tv_save_updatelineinfop);
        // A line cannot be saved without a node.
        assertEquals("请选择节点", ShadowToast.getTextOfLatestToast());
        tap(edit, R.id.tv_node_updatelineinfop);
        // Node entry 1 stores nodeId 2 on the line.
        chooseItem(1);
        tap(edit, R.id.tv_save_updatelineinfop);
        idleHttp();
        assertEquals("照明回路|2", line("A0B1C2D3E401", "2").getString("pathName") + "|" + line("A0B1C2D3E401", "2").getString("nodeId"));
        shadowOf(detail).receiveResult(started, Activity.RESULT_OK, null);
        idleHttp();
        assertEquals("照明回路", text(row(detail, LIST, 1), R.id.tv_name_electricdetaillineitem));

        // a new line takes the first free address; a press held 150 ms without moving is a tap
        View button = detail.findViewById(R.id.float_add_electricdetailp);
        // Event times 0 and 150 match the real sleep between down and up, and both events are at
        // the button's centre.
        button.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, button.getWidth() / 2f, button.getHeight() / 2f, 0));
        Thread.sleep(150);
        button.dispatchTouchEvent(MotionEvent.obtain(0, 150, MotionEvent.ACTION_UP, button.getWidth() / 2f, button.getHeight() / 2f, 0));
        // Idling the main looper runs the tap handling, which starts the add-line screen.
        shadowOf(Looper.getMainLooper()).idle();
        UpdateLineInfoActivity add = Robolectric.buildActivity(UpdateLineInfoActivity.class, shadowOf(detail).getNextStartedActivity()).setup().get();
        idleHttp();
        ((EditText) add.findViewById(R.id.et_name_updatelineinfop)).setText("插座");
        tap(add, R.id.tv_node_updatelineinfop);
        chooseItem(0);
        tap(add, R.id.tv_save_updatelineinfop);
        idleHttp();
        // Addresses 1 to 4 are already taken, so the new line gets address 5.
        assertEquals("插座", line("A0B1C2D3E401", "5").getString("pathName"));
        assertTrue(add.isFinishing());
    }

    @Test
    public void personalDetailDeletesTheBox() {
        // The personal detail screen for box 106, under another account, lists three lines.
        ElectricBoxDetailActivity detail = open(ElectricBoxDetailActivity.class, "dianhua", "ph123456", "106");
        assertEquals("刘洋家配电箱", text(detail.getWindow().getDecorView(), R.id.tv_name_electricdetailp));
        assertEquals(3, count(detail, LIST));
        tap(detail, R.id.ib_delete_electricdetailp);
        // Menu entry 1 deletes the whole box: confirm accepts the question, and press closes the
        // dialog that follows.
        chooseItem(1);
        confirm();
        press();
        // The box is looked up by the integer id 106, matching how the stub stores it.
        assertNull(StubServer.find(StubServer.list("boxes"), "id", 106));
        assertEquals("update", EventBus.getDefault().getStickyEvent(HomeEventBusMessage.class).getTodo());
        assertTrue(detail.isFinishing());
    }

    @Test
    public void plasticDetailShowsPhasesAndCharts() {
        login("xmgly", "pm123456");
        // This screen takes the id, number and name from the intent, not from preferences.
        Intent intent = new Intent(BaseApplication.getInstance(), ElectricPlasticEquipmentDetailActivity.class)
                .putExtra("projectId", "1").putExtra("id", "104").putExtra("eqpNumber", "B0C1D2E3F404").putExtra("eqpName", "滨江塑壳断路器");
        ElectricPlasticEquipmentDetailActivity detail = Robolectric.buildActivity(ElectricPlasticEquipmentDetailActivity.class, intent).setup().get();
        idleHttp();
        assertEquals("219.8V|19.10A|4170W|41.9℃", text(detail.getWindow().getDecorView(), R.id.tv_aav_epeda) + "|"
                + text(detail.getWindow().getDecorView(), R.id.tv_caa_epeda) + "|" + text(detail.getWindow().getDecorView(), R.id.tv_cawp_epeda)
                + "|" + text(detail.getWindow().getDecorView(), R.id.tv_bat_epeda));
        // The pie chart's values sum to 12330.
        assertEquals(12330f, detail.piechartPowerElectriclinedetail.getData().getYValueSum(), 0.1f);
        assertEquals(3, detail.barchartPowerElectriclinedetail.getData().getDataSetByIndex(0).getEntryCount());
        // three seeded readings and the current one, per phase
        assertEquals(4, detail.linechartTemperatureElectriclinedetail.getData().getDataSetByIndex(2).getEntryCount());
        // Entry 3 of data set 2 is the current reading, 42.6.
        assertEquals(42.6f, detail.linechartTemperatureElectriclinedetail.getData().getDataSetByIndex(2).getEntryForIndex(3).getY(), 0.01f);
    }

    @Test
    public void frequenciesSavedAreReadBack() {
        login("admin", "admin123");
        // The current frequencies are passed in as extras and prefill the fields.
        Intent intent = new Intent(BaseApplication.getInstance(), ElectricEuipmentSettingActivity.class).putExtra("eqpName", "滨江1号配电箱")
                .putExtra("eqpNumber", "A0B1C2D3E401").putExtra("sendFrequency", 60).putExtra("reportFrequency", 300);
        ElectricEuipmentSettingActivity setting = Robolectric.buildActivity(ElectricEuipmentSettingActivity.class, intent).setup().get();
        EditText send = setting.findViewById(R.id.et_send_electriceuipmentsetting);
        assertEquals("60", send.getText().toString());
        // 5 seconds is below the 10 to 3600 range, so the save is refused with a toast.
        send.setText("5");
        tap(setting, R.id.tv_save_electriceuipmentsetting);
        idleHttp();
        assertEquals("频率需在10到3600秒之间", ShadowToast.getTextOfLatestToast());
        send.setText("120");
        ((EditText) setting.findViewById(R.id.et_report_electriceuipmentsetting)).setText("600");
        tap(setting, R.id.tv_save_electriceuipmentsetting);
        idleHttp();
        assertTrue(setting.isFinishing());
        // Reading the list back through HttpModel shows the saved frequencies on project 1's first
        // box.
        ElectricBoxListResponse.ListBean box = JSON.parseObject(answer(l -> HttpModel.getElectricEquipmentList("1", "", l))[0],
                ElectricBoxListResponse.class).getList().get(0);
        assertEquals("120|600", box.getSendFrequency() + "|" + box.getReportFrequency());
    }
}
