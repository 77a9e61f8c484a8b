/*
 * Shows the three-phase fault alarm records through BaseAlarmListActivity, contributing its
 * layout, its seven bound views and the key "threePhase". The views are filled by
 * ThreePhaseActivity_ViewBinding, so initView must run after that binding.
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
 * 三相异常报警：当前配电箱的三相异常报警记录，按日或按月。
 */
public class ThreePhaseActivity extends BaseAlarmListActivity {
    /**
     * Package-private, so the binding class in the same package can assign it; its unbind sets it
     * back to null.
     */
    @BindView(R.id.threephase_back_ib)
    ImageButton threephaseBackIb;
    @BindView(R.id.ib_switch_threephase)
    ImageButton ibSwitchThreephase;
    @BindView(R.id.threephase_day_rb)
    RadioButton threephaseDayRb;
    @BindView(R.id.threephase_month_rb)
    RadioButton threephaseMonthRb;
    @BindView(R.id.threephase_selecttime_tv)
    TextView threephaseSelecttimeTv;
    @BindView(R.id.threephase_listshow_rv)
    RecyclerView threephaseListshowRv;
    @BindView(R.id.threephase_refresh_refresh)
    SwipeRefreshLayout threephaseRefreshRefresh;

    @Override
    public void initContentView(Bundle savedInstanceState) {
        setContentView(R.layout.threephase_activity);
        StatusBarTools.setStatusTextColor(this, true);
    }

    @Override
    public void initView() {
        // Apart from the views, this key is the only thing that differs from the other alarm
        // screens' calls.
        initAlarmList("threePhase", threephaseBackIb, ibSwitchThreephase, threephaseDayRb, threephaseMonthRb, threephaseSelecttimeTv,
                threephaseListshowRv, threephaseRefreshRefresh);
    }
}
