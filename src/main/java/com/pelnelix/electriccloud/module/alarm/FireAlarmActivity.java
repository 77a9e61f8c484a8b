/*
 * Shows the electrical fire alarm records for the current box, by day or by month.
 * BaseAlarmListActivity does the loading, refresh and list handling. Only the layout, the bound
 * views and the type string are specific to this screen.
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
 * 电气火灾报警：当前配电箱的电气火灾报警记录，按日或按月。
 */
public class FireAlarmActivity extends BaseAlarmListActivity {
    @BindView(R.id.firealarm_back_ib)
    ImageButton firealarmBackIb;
    @BindView(R.id.firealarm_day_rb)
    RadioButton firealarmDayRb;
    @BindView(R.id.firealarm_month_rb)
    RadioButton firealarmMonthRb;
    @BindView(R.id.firealarm_selecttime_tv)
    TextView firealarmSelecttimeTv;
    @BindView(R.id.firealarm_listshow_rv)
    RecyclerView firealarmListshowRv;
    @BindView(R.id.firealarm_refresh_refresh)
    SwipeRefreshLayout firealarmRefreshRefresh;

    @Override
    public void initContentView(Bundle savedInstanceState) {
        setContentView(R.layout.firealarm_activity);
        StatusBarTools.setStatusTextColor(this, true);
    }

    @Override
    public void initView() {
        // The switch button is looked up with findViewById, not bound, so a missing id gives null
        // here instead of a binding error. "fire" is the alarm type sent with every request from
        // this screen.
        initAlarmList("fire", firealarmBackIb, findViewById(R.id.ib_switch_firealarm), firealarmDayRb, firealarmMonthRb, firealarmSelecttimeTv,
                firealarmListshowRv, firealarmRefreshRefresh);
    }
}
