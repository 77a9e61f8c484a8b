/*
 * Shows the leakage self-test alarm records for the current box, by day or by month. All loading
 * and list handling comes from BaseAlarmListActivity. This class supplies only its own layout, its
 * bound views and the type string.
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
 * 漏电自检报警：当前配电箱的漏电自检报警记录，按日或按月。
 */
public class LeakageSelfAlarmActivity extends BaseAlarmListActivity {
    @BindView(R.id.leakageselfalarm_back_ib)
    ImageButton leakageselfalarmBackIb;
    @BindView(R.id.ib_switch_leakageselfalarm)
    ImageButton ibSwitchLeakageselfalarm;
    @BindView(R.id.leakageselfalarm_day_rb)
    RadioButton leakageselfalarmDayRb;
    @BindView(R.id.leakageselfalarm_month_rb)
    RadioButton leakageselfalarmMonthRb;
    @BindView(R.id.leakageselfalarm_selecttime_tv)
    TextView leakageselfalarmSelecttimeTv;
    @BindView(R.id.leakageselfalarm_listshow_rv)
    RecyclerView leakageselfalarmListshowRv;
    @BindView(R.id.leakageselfalarm_refresh_refresh)
    SwipeRefreshLayout leakageselfalarmRefreshRefresh;

    @Override
    public void initContentView(Bundle savedInstanceState) {
        // The layout set here must hold every id bound above, or binding fails.
        setContentView(R.layout.leakageselfalarm_activity);
        StatusBarTools.setStatusTextColor(this, true);
    }

    @Override
    public void initView() {
        // "leakageSelf" is passed as alarmType and sent with each request; passing the views also
        // starts the first load.
        initAlarmList("leakageSelf", leakageselfalarmBackIb, ibSwitchLeakageselfalarm, leakageselfalarmDayRb, leakageselfalarmMonthRb, leakageselfalarmSelecttimeTv,
                leakageselfalarmListshowRv, leakageselfalarmRefreshRefresh);
    }
}
