package com.pelnelix.electriccloud.module.homegroup;

import static com.pelnelix.electriccloud.module.groupsetting.GroupSettingActivityTest.confirmName;
import static com.pelnelix.electriccloud.module.groupsetting.GroupSettingActivityTest.row;
import static com.pelnelix.electriccloud.module.groupsetting.GroupSettingActivityTest.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.pelnelix.electriccloud.R;
import com.pelnelix.electriccloud.ServerTest;
import com.pelnelix.electriccloud.base.BaseActivity;
import com.pelnelix.electriccloud.base.BaseApplication;
import com.pelnelix.electriccloud.module.eedetail.ElectricDetailpActivity;
import com.pelnelix.electriccloud.module.eemore.ElectricBoxListActivity;
import com.pelnelix.electriccloud.module.eeswitchcontrol.ElectricEquipmentLineSwitchpActivity;
import com.pelnelix.electriccloud.module.groupsetting.GroupEeActivity;
import com.pelnelix.electriccloud.module.groupsetting.GroupSettingActivity;
import com.pelnelix.electriccloud.module.home.HomeEventBusMessage;
import com.pelnelix.electriccloud.tools.SPUtils;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import stubserver.StubServer;

public class HomeGroupFragmentTest extends ServerTest {

    /** Stands in for HomeActivity, which adds the home tab the same way. */
    public static class HostActivity extends BaseActivity {
        @Override
        public void initContentView(Bundle savedInstanceState) {
            setContentView(new FrameLayout(this));
        }

        @Override
        public void initView() {
            getSupportFragmentManager().beginTransaction().add(android.R.id.content, HomeGroupFragment.newInstance()).commit();
        }
    }

    private HostActivity host;
    private HomeGroupFragment home;

    private void openHome() {
        login("xmgly", "pm123456");
        SPUtils.put(BaseApplication.getInstance(), "role", "project_admin"); // as the login screen leaves it
        host = Robolectric.buildActivity(HostActivity.class).setup().get();
        home = (HomeGroupFragment) host.getSupportFragmentManager().getFragments().get(0);
        idleHttp();
    }

    private TabLayout tabs() {
        return host.findViewById(R.id.homegroup_tablaout);
    }

    private void showTab(int position) {
        tabs().getTabAt(position).select();
        idleHttp();
    }

    /** The laid-out box list on the page of the group at this position. */
    private RecyclerView page(int position) {
        RecyclerView list = home.fragmentList.get(position).getView().findViewById(R.id.rv_eqp_homegrouplist);
        list.measure(0, 0);
        list.layout(0, 0, 1080, 3000);
        return list;
    }

    private String boxes(int position) {
        RecyclerView list = page(position);
        StringBuilder names = new StringBuilder();
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            names.append(text(list.findViewHolderForAdapterPosition(i).itemView, R.id.tv_eqpname_homegrouplistitem)).append(' ');
        }
        return names.toString().trim();
    }

    /** A tap; ButterKnife takes the next one only after the main looper ran. */
    private void tap(int id) {
        host.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private String sp(String key) {
        return SPUtils.get(BaseApplication.getInstance(), key, "").toString();
    }

    @Test
    public void groupsWeatherAndShortcuts() {
        openHome();
        assertEquals(3, tabs().getTabCount());
        assertEquals("一号楼", tabs().getTabAt(1).getText());
        assertEquals("杭州市", ((TextView) host.findViewById(R.id.wearther_location_homegroup)).getText().toString());
        assertEquals("多云", ((TextView) host.findViewById(R.id.wearther_wea_homegroup)).getText().toString());
        assertEquals("22℃", ((TextView) host.findViewById(R.id.wearther_temperature_homegroup)).getText().toString());
        assertEquals("滨江1号配电箱 滨江2号配电箱 滨江3号配电箱 滨江塑壳断路器", boxes(0));
        assertTrue(home.getChildFragmentManager().getFragments().contains(home.fragmentList.get(0)));

        assertEquals("", sp("electricboxid"));
        tap(R.id.homegroup_switchcontrol_bt);
        assertEquals(ElectricEquipmentLineSwitchpActivity.class.getName(), shadowOf(host).getNextStartedActivity().getComponent().getClassName());
        assertEquals("101 A0B1C2D3E401 滨江1号配电箱 1 1", sp("electricboxid") + " " + sp("mac") + " " + sp("eqpName") + " " + sp("projectId") + " " + sp("type"));

        page(0).findViewHolderForAdapterPosition(1).itemView.performClick();
        Intent detail = shadowOf(host).getNextStartedActivity();
        assertEquals(ElectricDetailpActivity.class.getName() + " 102 list", detail.getComponent().getClassName() + " "
                + detail.getStringExtra("id") + " " + detail.getStringExtra("where"));
        tap(R.id.homegroup_more_iv);
        assertEquals(ElectricBoxListActivity.class.getName(), shadowOf(host).getNextStartedActivity().getComponent().getClassName());

        // the unused weather call no longer hands the weather handler an object of the wrong type
        home.getWeather();
        idleHttp();
        assertEquals("多云", ((TextView) host.findViewById(R.id.wearther_wea_homegroup)).getText().toString());
    }

    @Test
    public void addedGroupBecomesATabWithItsBoxes() {
        openHome();
        showTab(1);
        tap(R.id.homegroup_groupsetting_iv);
        Intent toSettings = shadowOf(host).getNextStartedActivityForResult().intent;
        assertEquals("4", toSettings.getStringExtra("selectId"));
        GroupSettingActivity settings = Robolectric.buildActivity(GroupSettingActivity.class, toSettings).setup().get();
        idleHttp();
        assertEquals(settings.getResources().getColor(R.color.normal_blue), ((TextView) row(settings, R.id.rv_group_groupsetting, 1)
                .findViewById(R.id.tv_name_groupsettingitem)).getCurrentTextColor());
        settings.findViewById(R.id.tv_add_groupsetting).performClick();
        confirmName("配电房");
        assertEquals(4, tabs().getTabCount());
        assertEquals("配电房", tabs().getTabAt(3).getText());

        row(settings, R.id.rv_group_groupsetting, 3).performClick();
        Intent toBoxes = shadowOf(settings).getNextStartedActivityForResult().intent;
        GroupEeActivity boxes = Robolectric.buildActivity(GroupEeActivity.class, toBoxes).setup().get();
        idleHttp();
        row(boxes, R.id.rv_switchbox_groupee, 1).performClick();
        row(boxes, R.id.rv_switchbox_groupee, 3).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("选中2个设备", ((TextView) boxes.findViewById(R.id.tv_eenumber_groupee)).getText().toString());
        boxes.findViewById(R.id.bt_sure_groupee).performClick();
        idleHttp();
        assertEquals("[\"A0B1C2D3E402\",\"B0C1D2E3F404\"]",
                StubServer.find(StubServer.list("groups"), "name", "配电房").getJSONArray("eqpNumbers").toJSONString());
        assertTrue(boxes.isFinishing());
        shadowOf(settings).receiveResult(toBoxes, Activity.RESULT_OK, shadowOf(boxes).getResultIntent());
        idleHttp();
        assertEquals("2个设备", text(row(settings, R.id.rv_group_groupsetting, 3), R.id.tv_number_groupsettingitem));

        showTab(3);
        assertEquals("滨江2号配电箱 滨江塑壳断路器", boxes(3));
    }

    @Test
    public void shortcutsNeedABoxOfTypeOne() {
        openHome();
        showTab(2);
        tap(R.id.homegroup_timingcontrol_bt);
        assertEquals("暂无设备信息，请先添加设备信息", ShadowToast.getTextOfLatestToast());

        StubServer.find(StubServer.list("groups"), "id", "5").getJSONArray("eqpNumbers").add("B0C1D2E3F404");
        EventBus.getDefault().post(new HomeEventBusMessage("HomeGroupListFragment", "5"));
        idleHttp();
        assertEquals("滨江塑壳断路器", boxes(2));
        tap(R.id.homegroup_switchcontrol_bt);
        assertEquals("塑壳断路器设备暂不支持此功能", ShadowToast.getTextOfLatestToast());
        assertEquals("2", sp("type"));
        assertNull(shadowOf(host).getNextStartedActivity());
    }
}
