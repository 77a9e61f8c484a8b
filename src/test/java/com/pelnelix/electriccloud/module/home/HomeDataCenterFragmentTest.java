/*
 * Hosts the data center fragment in a bare FragmentActivity, without ServerTest, so no login or
 * stub server is involved. With no current box id stored, the first button only shows a toast and
 * starts nothing. Once electricboxid is put in SPUtils, every button starts its screen. The two
 * arrays run in parallel: buttons[i] must open screens[i], so any reorder or addition has to be
 * made in both.
 */
package com.pelnelix.electriccloud.module.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.fragment.app.FragmentActivity;

import com.pelnelix.electriccloud.R;
import com.pelnelix.electriccloud.base.BaseApplication;
import com.pelnelix.electriccloud.module.alarm.*;
import com.pelnelix.electriccloud.module.eedata.LeakageCurrentActivity;
import com.pelnelix.electriccloud.module.eedata.LoadCurrentActivity;
import com.pelnelix.electriccloud.module.eedata.TemperatureActivity;
import com.pelnelix.electriccloud.tools.SPUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class HomeDataCenterFragmentTest {

    @Test
    public void eachButtonOpensItsScreenOnlyWithACurrentBox() {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // commitNow attaches the fragment at once, so its buttons can be found right after this
        // line.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, HomeDataCenterFragment.newInstance()).commitNow();
        int[] buttons = {R.id.bt_load_homedatacenter, R.id.bt_leakagecurrent_homedatacenter, R.id.bt_temperature_homedatacenter,
                R.id.bt_allalert_homedatacenter, R.id.bt_leakagealert_homedatacenter, R.id.bt_leakageself_homedatacenter,
                R.id.bt_overload_homedatacenter, R.id.bt_overcurrent_homedatacenter, R.id.bt_overvoltage_homedatacenter,
                R.id.bt_undervoltage_homedatacenter, R.id.bt_temperaturealert_homedatacenter, R.id.bt_surgealert_homedatacenter,
                R.id.bt_firealert_homedatacenter, R.id.bt_threephase_homedatacenter, R.id.bt_shortcircuit_homedatacenter};
        Class<?>[] screens = {LoadCurrentActivity.class, LeakageCurrentActivity.class, TemperatureActivity.class,
                AllAlarmActivity.class, LeakageAlarmActivity.class, LeakageSelfAlarmActivity.class, OverLoadAlarmActivity.class,
                OverCurrentActivity.class, OverVoltageAlarmActivity.class, UnderVoltageAlarmActivity.class,
                TemperatureAlarmActivity.class, SurgeAlarmActivity.class, FireAlarmActivity.class, ThreePhaseActivity.class,
                ShortAlarmActivity.class};
        // Only the first button is tried without a box; the fragment is expected to show
        // 暂无设备、请添加设备 and start nothing.
        host.findViewById(buttons[0]).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("暂无设备、请添加设备", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(host).getNextStartedActivity());
        SPUtils.put(BaseApplication.getInstance(), "electricboxid", "101");
        for (int i = 0; i < buttons.length; i++) {
            host.findViewById(buttons[i]).performClick();
            // Idling runs any work the click posted. getNextStartedActivity then takes the intent
            // off the queue, so each round sees only its own button's screen.
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals(screens[i].getName(), shadowOf(host).getNextStartedActivity().getComponent().getClassName());
        }
    }
}
