/*
 * Shows the high-temperature alarm records through BaseAlarmListActivity, supplying only its
 * layout, its bound views and the alarm key. initContentView sets the layout whose ids the fields
 * below are bound from. initView then hands those views on, so it needs the binding to have filled
 * them first.
 */
package com.pelnelix.electriccloud.module.alarm;

import android.os.Bundle;
import android.widget.ImageButton;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.pelnelix.electriccloud.R;
import com.pelnelix.electriccloud.tools.StatusBarTools;

/**
 * 高温报警：当前配电箱的高温报警记录，按日或按月。
 */
public class TemperatureAlarmActivity extends BaseAlarmListActivity {
    /**
     * Filled by TemperatureAlarmActivity_ViewBinding and set back to null by its unbind.
     */
    @BindView(R.id.temperaturealarm_back_ib)
    ImageButton temperaturealarmBackIb;
    @BindView(R.id.ib_switch_temperaturealarm)
    ImageButton ibSwitchTemperaturealarm;
    @BindView(R.id.temperaturealarm_day_rb)
    RadioButton temperaturealarmDayRb;
    @BindView(R.id.temperaturealarm_month_rb)
    RadioButton temperaturealarmMonthRb;
    @BindView(R.id.temperaturealarm_selecttime_tv)
    TextView temperaturealarmSelecttimeTv;
    @BindView(R.id.temperaturealarm_listshow_rv)
    RecyclerView temperaturealarmListshowRv;
    @BindView(R.id.temperaturealarm_refresh_refresh)
    SwipeRefreshLayout temperaturealarmRefreshRefresh;

    @Override
    public void initContentView(Bundle savedInstanceState) {
        setContentView(R.layout.temperaturealarm_activity);
        StatusBarTools.setStatusTextColor(this, true);
    }

    @Override
    public void initView() {
        // "temperature" is the only argument that is not a view, and it is what separates this
        // screen from the other alarm screens that call initAlarmList.
        initAlarmList("temperature", temperaturealarmBackIb, ibSwitchTemperaturealarm, temperaturealarmDayRb, temperaturealarmMonthRb, temperaturealarmSelecttimeTv,
                temperaturealarmListshowRv, temperaturealarmRefreshRefresh);
    }
}
