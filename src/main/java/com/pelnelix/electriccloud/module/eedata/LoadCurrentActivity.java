/*
 * Shows load current for one line on the same base-class flow as the other reading screens, keyed
 * "current". Unlike leakage, the series and legend depend on isThreePhase(). Three-phase lines get
 * A/B/C bars in PHASE_COLORS with all three legend labels shown. Single-phase lines get one blue
 * "电流" series and only the first legend label. initView fixes the legend texts that never change,
 * and showLineData adjusts the first label and the visibility of the others on every response.
 */
package com.pelnelix.electriccloud.module.eedata;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.github.mikephil.charting.charts.BarChart;
import com.pelnelix.electriccloud.R;
import com.pelnelix.electriccloud.tools.StatusBarTools;

/**
 * 负载电流：所选线路按日（每小时）或按月（每天）的最大电流，三相线路分 A、B、C 相。
 */
public class LoadCurrentActivity extends BaseElectricDataActivity {
    @BindView(R.id.ib_back_loadcurrent)
    ImageButton ibBackLoadcurrent;
    @BindView(R.id.ib_switch_loadcurrent)
    ImageButton ibSwitchLoadcurrent;
    @BindView(R.id.loadcurrent_day_rb)
    RadioButton loadcurrentDayRb;
    @BindView(R.id.loadcurrent_month_rb)
    RadioButton loadcurrentMonthRb;
    @BindView(R.id.loadcurrent_selecttime_tv)
    TextView loadcurrentSelecttimeTv;
    @BindView(R.id.loadcurrent_chartheadname_tv)
    TextView loadcurrentChartheadnameTv;
    @BindView(R.id.loadcurrent_chartlogone_tv)
    TextView loadcurrentChartlogoneTv;
    @BindView(R.id.loadcurrent_chartlogtwo_tv)
    TextView loadcurrentChartlogtwoTv;
    @BindView(R.id.loadcurrent_chartlogthree_tv)
    TextView loadcurrentChartlogthreeTv;
    @BindView(R.id.loadcurrent_chart_barchartday)
    BarChart loadcurrentChartBarchartday;
    @BindView(R.id.loadcurrent_chart_barchartmonth)
    BarChart loadcurrentChartBarchartmonth;
    @BindView(R.id.loadcurrent_last_ib)
    ImageButton loadcurrentLastIb;
    @BindView(R.id.loadcurrent_next_ib)
    ImageButton loadcurrentNextIb;
    @BindView(R.id.loadcurrent_time_tv)
    TextView loadcurrentTimeTv;
    @BindView(R.id.loadcurrent_electricdetection_tv)
    TextView loadcurrentElectricdetectionTv;
    @BindView(R.id.loadcurrent_refresh_refresh)
    SwipeRefreshLayout loadcurrentRefreshRefresh;
    @BindView(R.id.loadcurrent_eqpname_tv)
    TextView loadcurrentEqpnameTv;
    @BindView(R.id.loadcurrent_selectline_tv)
    TextView loadcurrentSelectlineTv;

    @Override
    public void initContentView(Bundle savedInstanceState) {
        setContentView(R.layout.loadcurrent_activity);
        StatusBarTools.setStatusTextColor(this, true);
    }

    @Override
    public void initView() {
        // The second and third legend labels only ever read B相 and C相, so they are set once here.
        // The first label switches between A相 and 电流, so it is rewritten per response.
        loadcurrentChartheadnameTv.setText("负载电流(A)");
        loadcurrentChartlogtwoTv.setText("B相");
        loadcurrentChartlogthreeTv.setText("C相");
        initElectricData("current", ibBackLoadcurrent, ibSwitchLoadcurrent, loadcurrentDayRb, loadcurrentMonthRb, loadcurrentSelecttimeTv,
                loadcurrentLastIb, loadcurrentNextIb, loadcurrentTimeTv, loadcurrentEqpnameTv, loadcurrentSelectlineTv, loadcurrentRefreshRefresh);
    }

    @Override
    protected void showLineData(ElectricLineDataResponse data) {
        // The phase count decides labels, colours and legend together. This keeps the arrays
        // passed to setBarChart the same length: three entries for a three-phase line, one
        // otherwise.
        boolean three = isThreePhase();
        String[] labels = three ? new String[]{"A相", "B相", "C相"} : new String[]{"电流"};
        int[] colors = three ? PHASE_COLORS : new int[]{getResources().getColor(R.color.normal_blue)};
        // labels[0] and colors[0] exist in both branches, so the first legend entry needs no phase
        // check.
        loadcurrentChartlogoneTv.setText(labels[0]);
        loadcurrentChartlogoneTv.setTextColor(colors[0]);
        // GONE rather than INVISIBLE, so a single-phase legend collapses to a single entry instead
        // of leaving gaps.
        loadcurrentChartlogtwoTv.setVisibility(three ? View.VISIBLE : View.GONE);
        loadcurrentChartlogthreeTv.setVisibility(three ? View.VISIBLE : View.GONE);
        // The current reading is formatted with the A unit; per-phase formatting is left to
        // formatNow.
        loadcurrentElectricdetectionTv.setText("当前电流：" + formatNow(data, "A"));
        showChart(loadcurrentChartBarchartday, loadcurrentChartBarchartmonth);
        // Only the chart matching the selected period gets data; the other is left to showChart.
        setBarChart(isDay() ? loadcurrentChartBarchartday : loadcurrentChartBarchartmonth, data, labels, colors);
    }
}
