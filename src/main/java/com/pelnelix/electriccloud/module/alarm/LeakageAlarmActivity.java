/*
 * Shows the leakage alarm records for the current box, by day or by month. Loading,
 * pull-to-refresh and the list all come from BaseAlarmListActivity. This class adds only its
 * layout, its bound views and its type string.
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
 * 漏电报警：当前配电箱的漏电报警记录，按日或按月。
 */
public class LeakageAlarmActivity extends BaseAlarmListActivity {
    @BindView(R.id.leakagealarm_back_ib)
    ImageButton leakagealarmBackIb;
    @BindView(R.id.leakagealarm_day_rb)
    RadioButton leakagealarmDayRb;
    @BindView(R.id.leakagealarm_month_rb)
    RadioButton leakagealarmMonthRb;
    @BindView(R.id.leakagealarm_selecttime_tv)
    TextView leakagealarmSelecttimeTv;
    @BindView(R.id.leakagealarm_listshow_rv)
    RecyclerView leakagealarmListshowRv;
    @BindView(R.id.leakagealarm_refresh_refresh)
    SwipeRefreshLayout leakagealarmRefreshRefresh;
    /**
     * Bound like the other views, so the layout must contain this id or binding fails when the
     * screen is created.
     */
    @BindView(R.id.ib_switch_leakagealarm)
    ImageButton ibSwitchLeakagealarm;

    @Override
    public void initContentView(Bundle savedInstanceState) {
        setContentView(R.layout.leakagealarm_activity);
        StatusBarTools.setStatusTextColor(this, true);
    }

    @Override
    public void initView() {
        // "leakage" is the alarmType carried by every request from this screen; initAlarmList also
        // starts the first load.
        initAlarmList("leakage", leakagealarmBackIb, ibSwitchLeakagealarm, leakagealarmDayRb, leakagealarmMonthRb, leakagealarmSelecttimeTv,
                leakagealarmListshowRv, leakagealarmRefreshRefresh);
    }
}
