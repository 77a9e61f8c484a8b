/*
 * Walks through the add-device form as an admin. An empty name is caught before any request, a
 * number already in use is refused by the server, and a number read from a QR scan is then saved.
 * The stored StubServer record and the admin's device list are checked afterwards. pick taps a
 * selector and chooses an entry; type fills a text field.
 */
package com.pelnelix.electriccloud.module.eeadd;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.google.zxing.client.android.Intents;
import com.pelnelix.electriccloud.R;
import com.pelnelix.electriccloud.ServerTest;
import com.pelnelix.electriccloud.base.BaseApplication;
import com.pelnelix.electriccloud.http.HttpModel;
import com.pelnelix.electriccloud.module.eemore.ElectricBoxListResponse;
import com.pelnelix.electriccloud.tools.SPUtils;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import stubserver.StubServer;

public class ElectricBoxAddTest extends ServerTest {

    private ElectricBoxAddActivity activity;

    private void pick(int id, int item) {
        tap(activity, id);
        chooseItem(item);
    }

    private void type(int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    @Test
    public void adminAddsAMicroBreakHost() {
        login("admin", "admin123");
        SPUtils.put(BaseApplication.getInstance(), "role", "admin");
        activity = Robolectric.buildActivity(ElectricBoxAddActivity.class).setup().get();
        idleHttp();

        // The stub's handled count is the same before and after, which proves the empty-name check
        // stops the save without sending a request.
        int handled = StubServer.handledCount();
        tap(activity, R.id.tv_save_electricboxadd);
        assertEquals("请输入设备名称", ShadowToast.getTextOfLatestToast());
        idleHttp();
        assertEquals(handled, StubServer.handledCount());

        type(R.id.et_eqpname_electricboxadd, "滨江4号配电箱");
        type(R.id.et_eqpnumber_electricboxadd, "A0B1C2D3E401");
        tap(activity, R.id.rb_wifi_electricboxadd);
        pick(R.id.bt_agentname_electricboxadd, 0);
        pick(R.id.bt_projectname_electricboxadd, 0);
        type(R.id.et_linename_electricboxadd, "照明");
        pick(R.id.tv_node_electricboxadd, 0);
        tap(activity, R.id.tv_save_electricboxadd);
        idleHttp();
        // The server refuses A0B1C2D3E401 because that device number is already in use.
        assertEquals("该设备编号已被使用", ShadowToast.getTextOfLatestToast());

        // the number read from the device's QR code
        tap(activity, R.id.iv_scan_electricboxadd);
        Intent scan = shadowOf(activity).getNextStartedActivity();
        // The scan result comes back in the ZXing RESULT extra, and the activity copies it into
        // the number field.
        shadowOf(activity).receiveResult(scan, Activity.RESULT_OK, new Intent().putExtra(Intents.Scan.RESULT, "A0B1C2D3E409"));
        assertEquals("A0B1C2D3E409", ((EditText) activity.findViewById(R.id.et_eqpnumber_electricboxadd)).getText().toString());
        tap(activity, R.id.tv_save_electricboxadd);
        idleHttp();
        assertTrue(activity.isFinishing());

        JSONObject box = StubServer.find(StubServer.list("boxes"), "eqpNumber", "A0B1C2D3E409");
        // projectId, eqpType and type come from the choices made above, and the typed line name
        // becomes the first line's pathName.
        assertEquals("滨江4号配电箱|1|5|1|照明", box.getString("eqpName") + "|" + box.getString("projectId") + "|" + box.getString("eqpType")
                + "|" + box.getString("type") + "|" + box.getJSONArray("lines").getJSONObject(0).getString("pathName"));
        // the admin's first group now lists it
        ElectricBoxListResponse group = JSON.parseObject(answer(l -> HttpModel.getElectricEquipmentList("1", "1", l))[0], ElectricBoxListResponse.class);
        // The new box is expected at the end of group 1's list.
        assertEquals("A0B1C2D3E409", group.getList().get(group.getList().size() - 1).getEqpNumber());
    }
}
