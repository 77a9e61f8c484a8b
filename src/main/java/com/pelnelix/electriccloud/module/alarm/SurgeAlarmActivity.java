/*
 * Shows the surge alarm records for the current box, by day or by month. The requests, refresh and
 * list come from BaseAlarmListActivity. This class supplies only its layout, its bound views and
 * its type string.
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
 * 浪涌报警：当前配电箱的浪涌报警记录，按日或按月。
 */
public class SurgeAlarmActivity extends BaseAlarmListActivity {
    @BindView(R.id.surgealarm_back_ib)
    ImageButton surgealarmBackIb;
    @BindView(R.id.ib_switch_surgealarm)
    ImageButton ibSwitchSurgealarm;
    @BindView(R.id.surgealarm_day_rb)
    RadioButton surgealarmDayRb;
    @BindView(R.id.surgealarm_month_rb)
    RadioButton surgealarmMonthRb;
    @BindView(R.id.surgealarm_selecttime_tv)
    TextView surgealarmSelecttimeTv;
    @BindView(R.id.surgealarm_listshow_rv)
    RecyclerView surgealarmListshowRv;
    @BindView(R.id.surgealarm_refresh_refresh)
    SwipeRefreshLayout surgealarmRefreshRefresh;

    @Override
    public void initContentView(Bundle savedInstanceState) {
        // Every view bound above, the switch button included, must exist in this layout.
        setContentView(R.layout.surgealarm_activity);
        StatusBarTools.setStatusTextColor(this, true);
    }

    @Override
    public void initView() {
        // "surge" is the alarmType sent with each request; initAlarmList stores it and starts the
        // first load.
        initAlarmList("surge", surgealarmBackIb, ibSwitchSurgealarm, surgealarmDayRb, surgealarmMonthRb, surgealarmSelecttimeTv,
                surgealarmListshowRv, surgealarmRefreshRefresh);
    }
}
