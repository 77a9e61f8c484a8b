/*
 * Shows leakage current for one line on the shared base-class flow, keyed "leak". The base class
 * receives this screen's back, switch, day/month, time-stepping, device, line and refresh views,
 * loads the data and calls showLineData with each response. initContentView sets the layout and
 * status bar text colour before initView wires everything up. Leakage is always drawn as a single
 * blue series, whatever the line's phase count.
 */
package com.pelnelix.electriccloud.module.eedata;

import android.os.Bundle;
import android.widget.ImageButton;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.github.mikephil.charting.charts.BarChart;
import com.pelnelix.electriccloud.R;
import com.pelnelix.electriccloud.tools.StatusBarTools;

/**
 * 漏电流：所选线路按日（每小时）或按月（每天）的最大漏电流。
 */
public class LeakageCurrentActivity extends BaseElectricDataActivity {
    @BindView(R.id.leakagecurrent_day_rb)
    RadioButton leakagecurrentDayRb;
    @BindView(R.id.leakagecurrent_month_rb)
    RadioButton leakagecurrentMonthRb;
    @BindView(R.id.leakagecurrent_chartheadname_tv)
    TextView leakagecurrent_chartheadname_tv;
    @BindView(R.id.leakagecurrent_selecttime_tv)
    TextView leakagecurrentSelecttimeTv;
    @BindView(R.id.leakagecurrent_chart_barchartday)
    BarChart leakagecurrent_chart_barchartday;
    @BindView(R.id.leakagecurrent_chart_barchartmonth)
    BarChart leakagecurrent_chart_barchartmonth;
    @BindView(R.id.leakagecurrent_last_ib)
    ImageButton leakagecurrentLastIb;
    @BindView(R.id.leakagecurrent_next_ib)
    ImageButton leakagecurrentNextIb;
    @BindView(R.id.leakagecurrent_time_tv)
    TextView leakagecurrentTimeTv;
    @BindView(R.id.leakagecurrent_electricdetection_tv)
    TextView leakagecurrentElectricdetectionTv;
    @BindView(R.id.leakagecurrent_refresh_refresh)
    SwipeRefreshLayout leakagecurrentRefreshRefresh;
    @BindView(R.id.ib_back_leakagecurrent)
    ImageButton ibBackLeakagecurrent;
    @BindView(R.id.ib_switch_leakagecurrent)
    ImageButton ibSwitchLeakagecurrent;
    @BindView(R.id.leakagecurrent_eqpname_tv)
    TextView leakagecurrentEqpnameTv;
    @BindView(R.id.leakagecurrent_selectline_tv)
    TextView leakagecurrentSelectlineTv;

    @Override
    public void initContentView(Bundle savedInstanceState) {
        // The layout must be set here, before initView, because the bound views in initView come
        // from this layout.
        setContentView(R.layout.leakagecurrent_activity);
        StatusBarTools.setStatusTextColor(this, true);
    }

    @Override
    public void initView() {
        leakagecurrent_chartheadname_tv.setText("漏电流(mA)");
        // The arguments are matched by position to initElectricData's parameters. Several share a
        // type (ImageButton, TextView), so a swapped pair would still compile but would attach the
        // wrong view to the wrong role.
        initElectricData("leak", ibBackLeakagecurrent, ibSwitchLeakagecurrent, leakagecurrentDayRb, leakagecurrentMonthRb, leakagecurrentSelecttimeTv,
                leakagecurrentLastIb, leakagecurrentNextIb, leakagecurrentTimeTv, leakagecurrentEqpnameTv, leakagecurrentSelectlineTv, leakagecurrentRefreshRefresh);
    }

    @Override
    protected void showLineData(ElectricLineDataResponse data) {
        // formatNow builds the latest-reading text with the mA unit. The text is replaced on every
        // response, including after a line or period change.
        leakagecurrentElectricdetectionTv.setText("当前漏电流：" + formatNow(data, "mA"));
        // Both charts are handed to showChart, and setBarChart then fills the one that isDay()
        // selects: hourly buckets for a day, daily buckets for a month.
        showChart(leakagecurrent_chart_barchartday, leakagecurrent_chart_barchartmonth);
        // One label paired with one colour, so each bucket becomes a single bar. The two arrays
        // are kept the same length.
        setBarChart(isDay() ? leakagecurrent_chart_barchartday : leakagecurrent_chart_barchartmonth, data,
                new String[]{"漏电流"}, new int[]{getResources().getColor(R.color.normal_blue)});
    }
}
