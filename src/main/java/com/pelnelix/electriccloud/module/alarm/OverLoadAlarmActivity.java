/*
 * Shows the overload alarm records for the current box, by day or by month. The shared loading and
 * list logic lives in BaseAlarmListActivity. This class contributes only the layout, the bound
 * views and the type string.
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
 * 过载报警：当前配电箱的过载报警记录，按日或按月。
 */
public class OverLoadAlarmActivity extends BaseAlarmListActivity {
    @BindView(R.id.overloadalarm_back_ib)
    ImageButton overloadalarmBackIb;
    @BindView(R.id.ib_switch_overloadalarm)
    ImageButton ibSwitchOverloadalarm;
    @BindView(R.id.overloadalarm_day_rb)
    RadioButton overloadalarmDayRb;
    @BindView(R.id.overloadalarm_month_rb)
    RadioButton overloadalarmMonthRb;
    @BindView(R.id.overloadalarm_selecttime_tv)
    TextView overloadalarmSelecttimeTv;
    @BindView(R.id.overloadalarm_listshow_rv)
    RecyclerView overloadalarmListshowRv;
    @BindView(R.id.overloadalarm_refresh_refresh)
    SwipeRefreshLayout overloadalarmRefreshRefresh;

    @Override
    public void initContentView(Bundle savedInstanceState) {
        // Every view bound above, the switch button included, must exist in this layout.
        setContentView(R.layout.overloadalarm_activity);
        StatusBarTools.setStatusTextColor(this, true);
    }

    @Override
    public void initView() {
        // "overLoad" is the alarmType sent with each request; the call also wires the period
        // controls and list and starts the first load.
        initAlarmList("overLoad", overloadalarmBackIb, ibSwitchOverloadalarm, overloadalarmDayRb, overloadalarmMonthRb, overloadalarmSelecttimeTv,
                overloadalarmListshowRv, overloadalarmRefreshRefresh);
    }
}
