package com.pelnelix.electriccloud.module.alarm;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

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
        setContentView(R.layout.surgealarm_activity);
        StatusBarTools.setStatusTextColor(this, true);
    }

    @Override
    public void initView() {
        initAlarmList("surge", surgealarmDayRb, surgealarmSelecttimeTv, surgealarmListshowRv, surgealarmRefreshRefresh);
    }

    @OnClick({R.id.surgealarm_back_ib, R.id.ib_switch_surgealarm, R.id.surgealarm_day_rb, R.id.surgealarm_month_rb, R.id.surgealarm_selecttime_tv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.surgealarm_back_ib:
                onBackPressed();
                break;
            case R.id.ib_switch_surgealarm:
                switchBox();
                break;
            case R.id.surgealarm_day_rb:
                selectDateType("day");
                break;
            case R.id.surgealarm_month_rb:
                selectDateType("month");
                break;
            case R.id.surgealarm_selecttime_tv:
                selectTime();
                break;
        }
    }
}
