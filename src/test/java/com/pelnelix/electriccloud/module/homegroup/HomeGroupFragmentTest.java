/*
 * Hosts HomeGroupFragment in a minimal BaseActivity and checks it against StubServer data. The
 * tests cover the group tabs, the weather header, each tab page's box list, and the shortcut
 * buttons that need a selected box. One test also follows a new group from GroupSettingActivity
 * through box selection in GroupEeActivity to its own tab. openHome runs first in each test: it
 * logs in, sets the role, builds the host and fills the host and home fields that every helper
 * reads. Tab pages are reached through home.fragmentList, and updates coming from other screens
 * arrive as EventBus messages.
 */
package com.pelnelix.electriccloud.module.homegroup;

import static com.pelnelix.electriccloud.module.groupsetting.GroupSettingActivityTest.confirm;
import static com.pelnelix.electriccloud.module.groupsetting.GroupSettingActivityTest.row;
import static com.pelnelix.electriccloud.module.groupsetting.GroupSettingActivityTest.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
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

import java.util.List;
import java.util.stream.Collectors;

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
            // commit() is asynchronous. Robolectric's setup() drives the activity to resumed,
            // which executes the transaction, so openHome can fetch the fragment at index 0.
            getSupportFragmentManager().beginTransaction().add(android.R.id.content, HomeGroupFragment.newInstance()).commit();
        }
    }

    /**
     * Both fields are null until openHome runs.
     */
    private HostActivity host;
    private HomeGroupFragment home;

    private void openHome() {
        login("xmgly", "pm123456");
        SPUtils.put(BaseApplication.getInstance(), "role", "project_admin"); // as the login screen leaves it
        host = Robolectric.buildActivity(HostActivity.class).setup().get();
        home = (HomeGroupFragment) host.getSupportFragmentManager().getFragments().get(0);
        // Lets the group and weather requests sent on attach answer before any assertion.
        idleHttp();
    }

    private TabLayout.Tab tab(int position) {
        return ((TabLayout) host.findViewById(R.id.homegroup_tablaout)).getTabAt(position);
    }

    private void showTab(int position) {
        tab(position).select();
        // Selecting a tab can make its page request its boxes, so HTTP is idled after the select.
        idleHttp();
    }

    /** A tap; ButterKnife takes the next one only after the main looper ran. */
    private String tap(int id) {
        host.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent started = shadowOf(host).getNextStartedActivity();
        // Returns the started activity's class name or, when nothing was started, the latest
        // toast, so one assertion covers both outcomes. That toast may date from an earlier action
        // if this tap showed none.
        return started == null ? ShadowToast.getTextOfLatestToast() : started.getComponent().getClassName();
    }

    private RecyclerView page(int position) {
        // fragmentList holds one page per tab in tab order, and each page's view has its own box
        // list.
        RecyclerView list = home.fragmentList.get(position).getView().findViewById(R.id.rv_eqp_homegrouplist);
        list.measure(0, 0);
        // An unmeasured list binds no rows. Measuring and laying it out at 1080x3000 makes
        // RecyclerView bind view holders for every row that fits, so
        // findViewHolderForAdapterPosition returns non-null.
        list.layout(0, 0, 1080, 3000);
        return list;
    }

    private String boxes(int position) {
        StringBuilder names = new StringBuilder();
        // Box names are joined with spaces in adapter order.
        for (int i = 0; i < page(position).getAdapter().getItemCount(); i++) {
            names.append(text(page(position).findViewHolderForAdapterPosition(i).itemView, R.id.tv_eqpname_homegrouplistitem)).append(' ');
        }
        return names.toString().trim();
    }

    private String sp(String... keys) {
        StringBuilder values = new StringBuilder();
        for (String key : keys) {
            // A missing key adds an empty value. Keys "a" missing and "b" = "x" give " x", which
            // trims to "x", but a missing key between two present ones leaves a double space.
            values.append(SPUtils.get(BaseApplication.getInstance(), key, "")).append(' ');
        }
        return values.toString().trim();
    }

    private String label(int id) {
        // The weather labels sit in the fragment's view, so they are looked up from the window's
        // decor view.
        return text(host.getWindow().getDecorView(), id);
    }

    @Test
    public void groupsWeatherAndShortcuts() {
        openHome();
        // One tab per group of this user, in the order the server returns them.
        assertEquals("默认分组 一号楼 地下车库", tab(0).getText() + " " + tab(1).getText() + " " + tab(2).getText());
        assertEquals("杭州市 多云 22℃", label(R.id.wearther_location_homegroup) + " " + label(R.id.wearther_wea_homegroup) + " "
                + label(R.id.wearther_temperature_homegroup));
        assertEquals("滨江1号配电箱 滨江2号配电箱 滨江3号配电箱 滨江塑壳断路器", boxes(0));
        // The tab pages are child fragments of HomeGroupFragment, not of the activity.
        assertEquals(home, home.fragmentList.get(0).getParentFragment());

        assertEquals("", sp("electricboxid"));
        // The first shortcut tap stores the first box of the current page: id 101, its mac and
        // name, project 1 and type 1, as the next assertion reads back.
        assertEquals(ElectricEquipmentLineSwitchpActivity.class.getName(), tap(R.id.homegroup_switchcontrol_bt));
        assertEquals("101 A0B1C2D3E401 滨江1号配电箱 1 1", sp("electricboxid", "mac", "eqpName", "projectId", "type"));
        assertEquals(ElectricBoxListActivity.class.getName(), tap(R.id.homegroup_more_iv));
        // Position 1 is the second box. Opening it starts the detail screen with id "102" and
        // where "list".
        page(0).findViewHolderForAdapterPosition(1).itemView.performClick();
        Intent detail = shadowOf(host).getNextStartedActivity();
        assertEquals(ElectricDetailpActivity.class.getName() + " 102 list", detail.getComponent().getClassName() + " "
                + detail.getStringExtra("id") + " " + detail.getStringExtra("where"));

        // the unused weather call no longer hands the weather handler an object of the wrong type
        home.getWeather();
        idleHttp();
        assertEquals("多云", label(R.id.wearther_wea_homegroup));
    }

    @Test
    public void addedGroupBecomesATabWithItsBoxes() {
        openHome();
        showTab(1);
        host.findViewById(R.id.homegroup_groupsetting_iv).performClick();
        Intent toSettings = shadowOf(host).getNextStartedActivityForResult().intent;
        // "4" is the id of the group on tab 1, handed to the settings screen as the selection.
        assertEquals("4", toSettings.getStringExtra("selectId"));
        // Only the intent was recorded, so the settings activity is built from it by hand. The
        // same holds for GroupEeActivity below.
        GroupSettingActivity settings = Robolectric.buildActivity(GroupSettingActivity.class, toSettings).setup().get();
        idleHttp();
        settings.findViewById(R.id.tv_add_groupsetting).performClick();
        confirm("配电房");
        // The new group appears as a fourth tab without the home screen being reopened.
        assertEquals("配电房", tab(3).getText());

        row(settings, R.id.rv_group_groupsetting, 3).performClick();
        Intent toBoxes = shadowOf(settings).getNextStartedActivityForResult().intent;
        GroupEeActivity boxes = Robolectric.buildActivity(GroupEeActivity.class, toBoxes).setup().get();
        idleHttp();
        // Rows 1 and 3 select two boxes; the server record checked below shows they are the E402
        // box and the F404 breaker, sent in that order.
        row(boxes, R.id.rv_switchbox_groupee, 1).performClick();
        row(boxes, R.id.rv_switchbox_groupee, 3).performClick();
        // The selected-count label updates on the main looper.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("选中2个设备", text(boxes.getWindow().getDecorView(), R.id.tv_eenumber_groupee));
        boxes.findViewById(R.id.bt_sure_groupee).performClick();
        idleHttp();
        assertEquals("[\"A0B1C2D3E402\",\"B0C1D2E3F404\"]",
                StubServer.find(StubServer.list("groups"), "name", "配电房").getJSONArray("eqpNumbers").toJSONString());
        // Robolectric delivers no result by itself, so the box screen's result intent is handed
        // back to settings, which then reloads its group counts.
        shadowOf(settings).receiveResult(toBoxes, Activity.RESULT_OK, shadowOf(boxes).getResultIntent());
        idleHttp();
        assertEquals("  2个设备", text(row(settings, R.id.rv_group_groupsetting, 3), R.id.tv_number_groupsettingitem));

        showTab(3);
        // The new tab shows exactly the two boxes assigned to the group.
        assertEquals("滨江2号配电箱 滨江塑壳断路器", boxes(3));
    }

    @Test
    public void shortcutsNeedABoxOfTypeOne() {
        // a user without groups: no tab, and the shortcuts find no box; the groups come with the next update
        List<Object> own = StubServer.list("groups").stream().filter(g -> "3".equals(((JSONObject) g).getString("ownerId"))).collect(Collectors.toList());
        StubServer.list("groups").removeAll(own);
        openHome();
        assertEquals(0, ((TabLayout) host.findViewById(R.id.homegroup_tablaout)).getTabCount());
        // With no box on any page, the shortcut starts nothing and shows the no-device toast.
        assertEquals("暂无设备信息，请先添加设备信息", tap(R.id.homegroup_timingcontrol_bt));
        StubServer.list("groups").addAll(own);
        // This message tells HomeGroupFragment to reload its groups, which restores the tabs
        // without reopening the host.
        EventBus.getDefault().post(new HomeEventBusMessage("GroupSettingActivity", "HomeGroupFragment", "update"));
        idleHttp();
        showTab(2);
        // Tab 2's group has no boxes yet, so the shortcut still finds none.
        assertEquals("暂无设备信息，请先添加设备信息", tap(R.id.homegroup_timingcontrol_bt));

        StubServer.find(StubServer.list("groups"), "id", "5").getJSONArray("eqpNumbers").add("B0C1D2E3F404");
        // The message carrying group id "5" makes that page reload, picking up the breaker just
        // added to the group on the server.
        EventBus.getDefault().post(new HomeEventBusMessage("HomeGroupListFragment", "5"));
        idleHttp();
        assertEquals("滨江塑壳断路器", boxes(2));
        assertEquals("塑壳断路器设备暂不支持此功能", tap(R.id.homegroup_switchcontrol_bt));
        // The box is still stored with type "2" even though the switch shortcut refuses it.
        assertEquals("2", sp("type"));
        // No activity was started for the refused box.
        assertNull(shadowOf(host).getNextStartedActivity());
    }
}
