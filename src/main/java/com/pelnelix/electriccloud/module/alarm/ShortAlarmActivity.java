/*
 * Shows the short-circuit alarm records for the current box, by day or by month.
 * BaseAlarmListActivity handles the loading and list display. This class holds only its layout,
 * its bound views and the type string.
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
 * 短路报警：当前配电箱的短路报警记录，按日或按月。
 */
public class ShortAlarmActivity extends BaseAlarmListActivity {
    @BindView(R.id.shortalarm_back_ib)
    ImageButton shortalarmBackIb;
    @BindView(R.id.shortalarm_day_rb)
    RadioButton shortalarmDayRb;
    @BindView(R.id.shortalarm_month_rb)
    RadioButton shortalarmMonthRb;
    @BindView(R.id.shortalarm_selecttime_tv)
    TextView shortalarmSelecttimeTv;
    @BindView(R.id.shortalarm_listshow_rv)
    RecyclerView shortalarmListshowRv;
    @BindView(R.id.shortalarm_refresh_refresh)
    SwipeRefreshLayout shortalarmRefreshRefresh;

    @Override
    public void initContentView(Bundle savedInstanceState) {
        setContentView(R.layout.shortalarm_activity);
        StatusBarTools.setStatusTextColor(this, true);
    }

    @Override
    public void initView() {
        // The switch button comes from findViewById rather than a bound field, so a missing id
        // yields null here. "short" is the alarm type sent with every request.
        initAlarmList("short", shortalarmBackIb, findViewById(R.id.ib_switch_shortalarm), shortalarmDayRb, shortalarmMonthRb, shortalarmSelecttimeTv,
                shortalarmListshowRv, shortalarmRefreshRefresh);
    }
}
