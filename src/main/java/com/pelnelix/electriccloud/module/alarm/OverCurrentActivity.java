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
        setContentView(R.layout.overcurrent_activity);
        StatusBarTools.setStatusTextColor(this, true);
    }

    @Override
    public void initView() {
        initAlarmList("overCurrent", overcurrentDayRb, overcurrentSelecttimeTv, overcurrentListshowRv, overcurrentRefreshRefresh);
    }

    @OnClick({R.id.overcurrent_back_ib, R.id.ib_switch_overcurrent, R.id.overcurrent_day_rb, R.id.overcurrent_month_rb, R.id.overcurrent_selecttime_tv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.overcurrent_back_ib:
                onBackPressed();
                break;
            case R.id.ib_switch_overcurrent:
                switchBox();
                break;
            case R.id.overcurrent_day_rb:
                selectDateType("day");
                break;
            case R.id.overcurrent_month_rb:
                selectDateType("month");
                break;
            case R.id.overcurrent_selecttime_tv:
                selectTime();
                break;
        }
    }
}
