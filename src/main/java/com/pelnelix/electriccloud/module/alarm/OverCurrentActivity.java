/*
 * Shows the overcurrent alarm records for the current box, by day or by month.
 * BaseAlarmListActivity does the fetching, refresh and list display. This class adds only its
 * layout, its bound views and the type string.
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
 * 过流报警：当前配电箱的过流报警记录，按日或按月。
 */
public class OverCurrentActivity extends BaseAlarmListActivity {
    @BindView(R.id.overcurrent_back_ib)
    ImageButton overcurrentBackIb;
    @BindView(R.id.ib_switch_overcurrent)
    ImageButton ibSwitchOvercurrent;
    @BindView(R.id.overcurrent_day_rb)
    RadioButton overcurrentDayRb;
    @BindView(R.id.overcurrent_month_rb)
    RadioButton overcurrentMonthRb;
    @BindView(R.id.overcurrent_selecttime_tv)
    TextView overcurrentSelecttimeTv;
    @BindView(R.id.overcurrent_listshow_rv)
    RecyclerView overcurrentListshowRv;
    @BindView(R.id.overcurrent_refresh_refresh)
    SwipeRefreshLayout overcurrentRefreshRefresh;

    @Override
    public void initContentView(Bundle savedInstanceState) {
        // Every view bound above, the switch button included, must exist in this layout.
        setContentView(R.layout.overcurrent_activity);
        StatusBarTools.setStatusTextColor(this, true);
    }

    @Override
    public void initView() {
        // "overCurrent" becomes the alarmType for every request from this screen; initAlarmList
        // sets up the list and loads it once.
        initAlarmList("overCurrent", overcurrentBackIb, ibSwitchOvercurrent, overcurrentDayRb, overcurrentMonthRb, overcurrentSelecttimeTv,
                overcurrentListshowRv, overcurrentRefreshRefresh);
    }
}
