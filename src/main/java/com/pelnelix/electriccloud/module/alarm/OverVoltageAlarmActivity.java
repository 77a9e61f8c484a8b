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
        setContentView(R.layout.overvoltagealarm_activity);
        StatusBarTools.setStatusTextColor(this, true);
    }

    @Override
    public void initView() {
        initAlarmList("overVoltage", overvoltagealarmDayRb, overvoltagealarmSelecttimeTv, overvoltagealarmListshowRv, overvoltagealarmRefreshRefresh);
    }

    @OnClick({R.id.overvoltagealarm_back_ib, R.id.ib_switch_overvoltagealarm, R.id.overvoltagealarm_day_rb, R.id.overvoltagealarm_month_rb, R.id.overvoltagealarm_selecttime_tv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.overvoltagealarm_back_ib:
                onBackPressed();
                break;
            case R.id.ib_switch_overvoltagealarm:
                switchBox();
                break;
            case R.id.overvoltagealarm_day_rb:
                selectDateType("day");
                break;
            case R.id.overvoltagealarm_month_rb:
                selectDateType("month");
                break;
            case R.id.overvoltagealarm_selecttime_tv:
                selectTime();
                break;
        }
    }
}
