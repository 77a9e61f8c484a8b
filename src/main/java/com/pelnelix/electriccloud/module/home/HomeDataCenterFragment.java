/*
 * Shows the home screen's grid of data and alarm buttons and opens the matching screen for each
 * tap, but only when a device id has been saved. Butter Knife injects the buttons and sends every
 * tap to the one onViewClicked handler. That handler switches on the tapped view's id, and each
 * branch first calls isHaveBox. isHaveBox reads the saved id through SPUtils and, when none is
 * stored, shows a toast instead of opening anything. The fragment reads no arguments and does no
 * extra view setup.
 */
package com.pelnelix.electriccloud.module.home;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import butterknife.BindView;
import butterknife.OnClick;

import com.pelnelix.electriccloud.R;
import com.pelnelix.electriccloud.base.BaseApplication;
import com.pelnelix.electriccloud.base.BaseFragment;
import com.pelnelix.electriccloud.module.alarm.AllAlarmActivity;
import com.pelnelix.electriccloud.module.alarm.FireAlarmActivity;
import com.pelnelix.electriccloud.module.alarm.LeakageAlarmActivity;
import com.pelnelix.electriccloud.module.alarm.LeakageSelfAlarmActivity;
import com.pelnelix.electriccloud.module.alarm.OverCurrentActivity;
import com.pelnelix.electriccloud.module.alarm.OverLoadAlarmActivity;
import com.pelnelix.electriccloud.module.alarm.OverVoltageAlarmActivity;
import com.pelnelix.electriccloud.module.alarm.ShortAlarmActivity;
import com.pelnelix.electriccloud.module.alarm.SurgeAlarmActivity;
import com.pelnelix.electriccloud.module.alarm.TemperatureAlarmActivity;
import com.pelnelix.electriccloud.module.alarm.ThreePhaseActivity;
import com.pelnelix.electriccloud.module.alarm.UnderVoltageAlarmActivity;
import com.pelnelix.electriccloud.module.eedata.LeakageCurrentActivity;
import com.pelnelix.electriccloud.module.eedata.LoadCurrentActivity;
import com.pelnelix.electriccloud.module.eedata.TemperatureActivity;
import com.pelnelix.electriccloud.tools.SPUtils;
import com.pelnelix.electriccloud.tools.ToastUtil;

public class HomeDataCenterFragment extends BaseFragment {
    /**
     * Fourteen buttons are injected here by id. The binding fills them when it is created and sets
     * them back to null on unbind, so they are only valid between those two points.
     */
    @BindView(R.id.bt_load_homedatacenter)
    Button btLoadHomedatacenter;
    @BindView(R.id.bt_leakagecurrent_homedatacenter)
    Button btLeakagecurrentHomedatacenter;
    @BindView(R.id.bt_temperature_homedatacenter)
    Button btTemperatureHomedatacenter;
    @BindView(R.id.bt_allalert_homedatacenter)
    Button btAllalertHomedatacenter;
    @BindView(R.id.bt_leakagealert_homedatacenter)
    Button btLeakagealertHomedatacenter;
    @BindView(R.id.bt_overload_homedatacenter)
    Button btOverloadHomedatacenter;
    @BindView(R.id.bt_overcurrent_homedatacenter)
    Button btOvercurrentHomedatacenter;
    @BindView(R.id.bt_overvoltage_homedatacenter)
    Button btOvervoltageHomedatacenter;
    @BindView(R.id.bt_undervoltage_homedatacenter)
    Button btUndervoltageHomedatacenter;
    @BindView(R.id.bt_temperaturealert_homedatacenter)
    Button btTemperaturealertHomedatacenter;
    @BindView(R.id.bt_surgealert_homedatacenter)
    Button btSurgealertHomedatacenter;
    @BindView(R.id.bt_firealert_homedatacenter)
    Button btFirealertHomedatacenter;
    @BindView(R.id.bt_threephase_homedatacenter)
    Button btThreephaseHomedatacenter;
    @BindView(R.id.bt_shortcircuit_homedatacenter)
    Button btShortcircuitHomedatacenter;

    /**
     * No arguments bundle is set, which is why the empty managerArguments override below loses
     * nothing.
     */
    public static HomeDataCenterFragment newInstance() {
        return new HomeDataCenterFragment();
    }

    /**
     * All wiring for this screen comes from the layout and the Butter Knife bindings, so nothing
     * needs to be built here.
     */
    @Override
    public void initView(LayoutInflater inflater, ViewGroup container) {

    }

    @Override
    public int getLayoutRes() {
        // This layout must contain every button id bound for this fragment. A required view that
        // is missing makes the binding throw while it is being created.
        return R.layout.homedatacenter_fragment;
    }

    @Override
    protected void managerArguments() {

    }

    /**
     * The id list has fifteen entries, one more than the button fields, because
     * bt_leakageself_homedatacenter has no field and exists only as a click target. Each listed id
     * has a matching case below, and an id added here without a case is silently ignored by the
     * switch. The isHaveBox check runs on every tap, so an id saved later takes effect without
     * recreating the fragment.
     */
    @OnClick({R.id.bt_allalert_homedatacenter, R.id.bt_firealert_homedatacenter,R.id.bt_leakagealert_homedatacenter, R.id.bt_leakagecurrent_homedatacenter, R.id.bt_leakageself_homedatacenter, R.id.bt_load_homedatacenter, R.id.bt_overcurrent_homedatacenter,R.id.bt_overload_homedatacenter, R.id.bt_overvoltage_homedatacenter, R.id.bt_shortcircuit_homedatacenter, R.id.bt_surgealert_homedatacenter,R.id.bt_temperature_homedatacenter, R.id.bt_temperaturealert_homedatacenter, R.id.bt_threephase_homedatacenter, R.id.bt_undervoltage_homedatacenter})
    public void onViewClicked (View view) {
        // Example: tapping bt_overload_homedatacenter with a saved id opens OverLoadAlarmActivity.
        // With no saved id, only the toast appears and nothing opens.
        switch (view.getId()) {
            case R.id.bt_allalert_homedatacenter:
                if (isHaveBox()) {
                    goToWithNoData(AllAlarmActivity.class);
                }
                break;
            case R.id.bt_firealert_homedatacenter:
                if (isHaveBox()) {
                    goToWithNoData(FireAlarmActivity.class);
                }
                break;
            case R.id.bt_leakagealert_homedatacenter:
                if (isHaveBox()) {
                    goToWithNoData(LeakageAlarmActivity.class);
                }
                break;
            // This case and the load and temperature cases open screens from the eedata package;
            // all the other cases open screens from the alarm package.
            case R.id.bt_leakagecurrent_homedatacenter:
                if (isHaveBox()) {
                    goToWithNoData(LeakageCurrentActivity.class);
                }
                break;
            // This is the only button handled here that has no field in this class.
            case R.id.bt_leakageself_homedatacenter:
                if (isHaveBox()) {
                    goToWithNoData(LeakageSelfAlarmActivity.class);
                }
                break;
            case R.id.bt_load_homedatacenter:
                if (isHaveBox()) {
                    goToWithNoData(LoadCurrentActivity.class);
                }
                break;
            case R.id.bt_overcurrent_homedatacenter:
                if (isHaveBox()) {
                    goToWithNoData(OverCurrentActivity.class);
                }
                break;
            case R.id.bt_overload_homedatacenter:
                if (isHaveBox()) {
                    goToWithNoData(OverLoadAlarmActivity.class);
                }
                break;
            case R.id.bt_overvoltage_homedatacenter:
                if (isHaveBox()) {
                    goToWithNoData(OverVoltageAlarmActivity.class);
                }
                break;
            case R.id.bt_shortcircuit_homedatacenter:
                if (isHaveBox()) {
                    goToWithNoData(ShortAlarmActivity.class);
                }
                break;
            case R.id.bt_surgealert_homedatacenter:
                if (isHaveBox()) {
                    goToWithNoData(SurgeAlarmActivity.class);
                }
                break;
            // This is different from bt_temperaturealert_homedatacenter below: this one opens
            // TemperatureActivity, the other opens TemperatureAlarmActivity.
            case R.id.bt_temperature_homedatacenter:
                if (isHaveBox()) {
                    goToWithNoData(TemperatureActivity.class);
                }
                break;
            case R.id.bt_temperaturealert_homedatacenter:
                if (isHaveBox()) {
                    goToWithNoData(TemperatureAlarmActivity.class);
                }
                break;
            case R.id.bt_threephase_homedatacenter:
                if (isHaveBox()) {
                    goToWithNoData(ThreePhaseActivity.class);
                }
                break;
            case R.id.bt_undervoltage_homedatacenter:
                if (isHaveBox()) {
                    goToWithNoData(UnderVoltageAlarmActivity.class);
                }
                break;
        }

    }

    /**
     *检查设备状况
     */
    private boolean isHaveBox () {
        // The value is read under the key "electricboxid" with "" as the default and converted
        // with toString, so the check below always sees text.
        String boxid = SPUtils.get(BaseApplication.getInstance(), "electricboxid", "").toString();
        // When the stored value is the empty default, TextUtils.isEmpty is true and the else
        // branch runs.
        if (null != boxid && !TextUtils.isEmpty(boxid)) {
            return true;
        }else {
            // The toast says there is no device yet and asks the user to add one. Returning false
            // makes the caller skip navigation.
            ToastUtil.show(BaseApplication.getInstance(),"暂无设备、请添加设备");
            return false;
        }
    }
}
