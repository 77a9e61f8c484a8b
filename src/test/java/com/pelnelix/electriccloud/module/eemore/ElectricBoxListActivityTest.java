package com.pelnelix.electriccloud.module.eemore;

import static com.pelnelix.electriccloud.module.groupsetting.GroupSettingActivityTest.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.RadioGroup;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.pelnelix.electriccloud.R;
import com.pelnelix.electriccloud.ServerTest;
import com.pelnelix.electriccloud.base.BaseApplication;
import com.pelnelix.electriccloud.module.eeupdateinfo.ElectricBoxInfoUpdateActivity;
import com.pelnelix.electriccloud.tools.SPUtils;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import stubserver.StubServer;

public class ElectricBoxListActivityTest extends ServerTest {

    private ElectricBoxListActivity activity;

    /** The names in the list, laid out so that binding the last row asks for the next page. */
    private String names() {
        RecyclerView list = activity.findViewById(R.id.rv_electricboxlistone_homefragment);
        list.measure(0, 0);
        list.layout(0, 0, 1080, 6000);
        idleHttp();
        list.layout(0, 0, 1080, 6000);
        StringBuilder names = new StringBuilder();
        for (int i = 1; i <= ((BaseQuickAdapter) list.getAdapter()).getData().size(); i++) {
            names.append(text(list.findViewHolderForAdapterPosition(i).itemView, R.id.tv_eqpname_homefragmentlist)).append(' ');
        }
        return names.toString().trim();
    }

    private View row(int position) {
        RecyclerView list = activity.findViewById(R.id.rv_electricboxlistone_homefragment);
        return list.findViewHolderForAdapterPosition(position + 1).itemView;
    }

    private void confirm() {
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idleHttp();
    }

    @Test
    public void listsAllBoxesPageByPageAndDeletes() {
        login("xmgly", "pm123456");
        StubServer.settings().put("pageSize", 3);
        activity = Robolectric.buildActivity(ElectricBoxListActivity.class).setup().get();
        idleHttp();
        assertEquals("滨江1号配电箱 滨江2号配电箱 滨江3号配电箱 滨江塑壳断路器", names());
        assertEquals("101 1", SPUtils.get(BaseApplication.getInstance(), "electricboxid", "") + " " + SPUtils.get(BaseApplication.getInstance(), "type", ""));
        ViewPager banner = activity.findViewById(R.id.vp_banner_homefragment);
        assertEquals(View.VISIBLE, banner.getVisibility());
        assertEquals(2, ((RadioGroup) activity.findViewById(R.id.rg_point_homefragment)).getChildCount());

        row(3).findViewById(R.id.iv_delete_homefragmentlist).performClick();
        confirm();
        confirm();
        assertNull(StubServer.find(StubServer.list("boxes"), "eqpNumber", "B0C1D2E3F404"));
        assertEquals("滨江1号配电箱 滨江2号配电箱 滨江3号配电箱", names());

        // a box renamed from the list: the list reloads when the edit screen comes back with RESULT_OK
        row(1).findViewById(R.id.iv_update_homefragmentlist).performClick();
        Intent edit = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(ElectricBoxInfoUpdateActivity.class.getName(), edit.getComponent().getClassName());
        assertEquals("A0B1C2D3E402", edit.getStringExtra("mac"));
        StubServer.find(StubServer.list("boxes"), "id", 102).put("appEqpName", "滨江二号箱");
        shadowOf(activity).receiveResult(edit, Activity.RESULT_OK, new Intent());
        idleHttp();
        assertEquals("滨江1号配电箱 滨江二号箱 滨江3号配电箱", names());
    }
}
