/*
 * Shows the under-voltage alarm records through BaseAlarmListActivity. It gives that class this
 * layout, seven views bound by UnderVoltageAlarmActivity_ViewBinding and the key "underVoltage".
 * initContentView sets the layout that holds the bound ids, and initView relies on the binding
 * having filled the fields.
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
 * 欠压报警：当前配电箱的欠压报警记录，按日或按月。
 */
public class UnderVoltageAlarmActivity extends BaseAlarmListActivity {
    /**
     * Null until the binding constructor runs, and null again after unbind.
     */
    @BindView(R.id.undervoltagealarm_back_ib)
    ImageButton undervoltagealarmBackIb;
    @BindView(R.id.ib_switch_undervoltagealarm)
    ImageButton ibSwitchUndervoltagealarm;
    @BindView(R.id.undervoltagealarm_day_rb)
    RadioButton undervoltagealarmDayRb;
    @BindView(R.id.undervoltagealarm_month_rb)
    RadioButton undervoltagealarmMonthRb;
    @BindView(R.id.undervoltagealarm_selecttime_tv)
    TextView undervoltagealarmSelecttimeTv;
    @BindView(R.id.undervoltagealarm_listshow_rv)
    RecyclerView undervoltagealarmListshowRv;
    @BindView(R.id.undervoltagealarm_refresh_refresh)
    SwipeRefreshLayout undervoltagealarmRefreshRefresh;

    @Override
    public void initContentView(Bundle savedInstanceState) {
        setContentView(R.layout.undervoltagealarm_activity);
        StatusBarTools.setStatusTextColor(this, true);
    }

    @Override
    public void initView() {
        // The key is the only argument that is not a view, and it is what separates this list from
        // the other alarm screens.
        initAlarmList("underVoltage", undervoltagealarmBackIb, ibSwitchUndervoltagealarm, undervoltagealarmDayRb, undervoltagealarmMonthRb, undervoltagealarmSelecttimeTv,
                undervoltagealarmListshowRv, undervoltagealarmRefreshRefresh);
    }
}
