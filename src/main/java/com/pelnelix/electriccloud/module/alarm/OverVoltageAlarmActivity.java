/*
 * Shows the overvoltage alarm records for the current box, by day or by month.
 * BaseAlarmListActivity handles the requests, refresh and list. This class provides only the
 * layout, its bound views and the type string it asks for.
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
 * 过压报警：当前配电箱的过压报警记录，按日或按月。
 */
public class OverVoltageAlarmActivity extends BaseAlarmListActivity {
    @BindView(R.id.overvoltagealarm_back_ib)
    ImageButton overvoltagealarmBackIb;
    @BindView(R.id.ib_switch_overvoltagealarm)
    ImageButton ibSwitchOvervoltagealarm;
    @BindView(R.id.overvoltagealarm_day_rb)
    RadioButton overvoltagealarmDayRb;
    @BindView(R.id.overvoltagealarm_month_rb)
    RadioButton overvoltagealarmMonthRb;
    @BindView(R.id.overvoltagealarm_selecttime_tv)
    TextView overvoltagealarmSelecttimeTv;
    @BindView(R.id.overvoltagealarm_listshow_rv)
    RecyclerView overvoltagealarmListshowRv;
    @BindView(R.id.overvoltagealarm_refresh_refresh)
    SwipeRefreshLayout overvoltagealarmRefreshRefresh;

    @Override
    public void initContentView(Bundle savedInstanceState) {
        // Every view bound above, the switch button included, must exist in this layout.
        setContentView(R.layout.overvoltagealarm_activity);
        StatusBarTools.setStatusTextColor(this, true);
    }

    @Override
    public void initView() {
        // "overVoltage" is the alarmType sent with each request; handing over the views here also
        // sets up the period controls and the list and starts the first load.
        initAlarmList("overVoltage", overvoltagealarmBackIb, ibSwitchOvervoltagealarm, overvoltagealarmDayRb, overvoltagealarmMonthRb, overvoltagealarmSelecttimeTv,
                overvoltagealarmListshowRv, overvoltagealarmRefreshRefresh);
    }
}
