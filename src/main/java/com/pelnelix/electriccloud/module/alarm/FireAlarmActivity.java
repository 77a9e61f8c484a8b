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
        initAlarmList("fire", firealarmDayRb, firealarmSelecttimeTv, firealarmListshowRv, firealarmRefreshRefresh);
    }

    @OnClick({R.id.firealarm_back_ib, R.id.firealarm_day_rb, R.id.firealarm_month_rb, R.id.firealarm_selecttime_tv, R.id.ib_switch_firealarm})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.firealarm_back_ib:
                onBackPressed();
                break;
            case R.id.firealarm_day_rb:
                selectDateType("day");
                break;
            case R.id.firealarm_month_rb:
                selectDateType("month");
                break;
            case R.id.firealarm_selecttime_tv:
                selectTime();
                break;
            case R.id.ib_switch_firealarm:
                switchBox();
                break;
        }
    }
}
