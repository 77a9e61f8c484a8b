/*
 * Robolectric tests of the electric box list screen, run against StubServer through ServerTest's
 * login and idleHttp. Each test logs in and sets the stub's page size to 3, so the four boxes of
 * user xmgly take two pages. It then builds the activity and reads the list through names(). That
 * helper binds the first row so the next page is fetched, then collects box names until it meets a
 * row without a name field. One test covers deletion and the reload after an edit. The other
 * covers a screen destroyed before its answers and a next page whose request fails.
 */
package com.pelnelix.electriccloud.module.eemore;

import static com.pelnelix.electriccloud.module.groupsetting.GroupSettingActivityTest.confirm;
import static com.pelnelix.electriccloud.module.groupsetting.GroupSettingActivityTest.row;
import static com.pelnelix.electriccloud.module.groupsetting.GroupSettingActivityTest.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.RadioGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.pelnelix.electriccloud.R;
import com.pelnelix.electriccloud.ServerTest;
import com.pelnelix.electriccloud.base.BaseApplication;
import com.pelnelix.electriccloud.http.HttpUrlConstant;
import com.pelnelix.electriccloud.module.eeupdateinfo.ElectricBoxInfoUpdateActivity;
import com.pelnelix.electriccloud.tools.SPUtils;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import stubserver.StubServer;

public class ElectricBoxListActivityTest extends ServerTest {

    /**
     * Set by each test before names() is called, since names() reads the list of this activity.
     */
    private ElectricBoxListActivity activity;

    /** The box names, read after binding the last row asked for the next page. */
    private String names() {
        // row() lays the list out before binding, and idleHttp lets the page request that binding
        // started be answered before any name is read.
        row(activity, R.id.rv_electricboxlistone_homefragment, 0);
        idleHttp();
        StringBuilder names = new StringBuilder();
        // Rows are read from 1, not 0. The loop ends at the first row past the boxes that has no
        // name field: with four boxes, rows 1 to 4 are read and row 5 stops it.
        for (int i = 1; row(activity, R.id.rv_electricboxlistone_homefragment, i).findViewById(R.id.tv_eqpname_homefragmentlist) != null; i++) {
            names.append(text(row(activity, R.id.rv_electricboxlistone_homefragment, i), R.id.tv_eqpname_homefragmentlist)).append(' ');
        }
        return names.toString().trim();
    }

    @Test
    public void listsAllBoxesPageByPageAndDeletes() {
        login("xmgly", "pm123456");
        // Three per page means the fourth box only appears once names() has asked for the second
        // page.
        StubServer.settings().put("pageSize", 3);
        activity = Robolectric.buildActivity(ElectricBoxListActivity.class).setup().get();
        idleHttp();
        assertEquals("滨江1号配电箱 滨江2号配电箱 滨江3号配电箱 滨江塑壳断路器", names());
        // After loading, the first box's id and type are stored in SPUtils as "101" and "1".
        assertEquals("101 1", SPUtils.get(BaseApplication.getInstance(), "electricboxid", "") + " " + SPUtils.get(BaseApplication.getInstance(), "type", ""));
        assertEquals(View.VISIBLE, activity.findViewById(R.id.vp_banner_homefragment).getVisibility());
        assertEquals(2, ((RadioGroup) activity.findViewById(R.id.rg_point_homefragment)).getChildCount());

        // Row 4 is the fourth box, the one from the second page. Two confirmations are accepted in
        // a row before the stub's box list is checked for its removal.
        row(activity, R.id.rv_electricboxlistone_homefragment, 4).findViewById(R.id.iv_delete_homefragmentlist).performClick();
        confirm(null);
        confirm(null);
        assertNull(StubServer.find(StubServer.list("boxes"), "eqpNumber", "B0C1D2E3F404"));
        assertEquals("滨江1号配电箱 滨江2号配电箱 滨江3号配电箱", names());

        // renamed from the list: the list reloads when the edit screen comes back with RESULT_OK
        row(activity, R.id.rv_electricboxlistone_homefragment, 2).findViewById(R.id.iv_update_homefragmentlist).performClick();
        // The edit screen is started for a result and carries the box's mac as the "mac" extra.
        Intent edit = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(ElectricBoxInfoUpdateActivity.class.getName() + " A0B1C2D3E402", edit.getComponent().getClassName() + " " + edit.getStringExtra("mac"));
        // The rename is made directly in the stub, so the list can only show the new name if it
        // reloads from the server.
        StubServer.find(StubServer.list("boxes"), "id", 102).put("appEqpName", "滨江二号箱");
        shadowOf(activity).receiveResult(edit, Activity.RESULT_OK, new Intent());
        idleHttp();
        assertEquals("滨江1号配电箱 滨江二号箱 滨江3号配电箱", names());
    }

    @Test
    public void leftListAndFailedNextPage() {
        login("xmgly", "pm123456");
        StubServer.settings().put("pageSize", 3);
        // a list left before its answers come
        Robolectric.buildActivity(ElectricBoxListActivity.class).create().start().destroy();
        activity = Robolectric.buildActivity(ElectricBoxListActivity.class).setup().get();
        idleHttp();
        // the next page fails: the boxes shown stay, and the same page is asked for at the next load-more
        String base = HttpUrlConstant.BaseUrl;
        // Pointing the base URL at a port with no listener makes the next page request fail. It is
        // restored right after idleHttp so later requests reach the stub again.
        HttpUrlConstant.BaseUrl = "http://127.0.0.1:9";
        row(activity, R.id.rv_electricboxlistone_homefragment, 0);
        idleHttp();
        HttpUrlConstant.BaseUrl = base;
        assertEquals("网络连接失败，请检查网络", ShadowToast.getTextOfLatestToast());
        // A failed page hides the "no more boxes" footer, so a later load-more can still ask for
        // the same page.
        assertEquals(View.GONE, activity.findViewById(R.id.tv_nobox_fragmentfootview).getVisibility());
        ((RecyclerView) activity.findViewById(R.id.rv_electricboxlistone_homefragment)).getAdapter().notifyDataSetChanged();
        assertEquals("滨江1号配电箱 滨江2号配电箱 滨江3号配电箱 滨江塑壳断路器", names());
    }
}
