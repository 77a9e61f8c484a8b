/*
 * Shows temperature for one line on the shared base-class flow, keyed "temperature". It keeps two
 * complete blocks, each with its own pair of day and month charts. The single-value block shows
 * one current reading. The three-phase block shows one current reading per phase. showLineData
 * switches between the blocks on every response according to isThreePhase(), because changing the
 * line can change its phase count.
 */
package com.pelnelix.electriccloud.module.eedata;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.github.mikephil.charting.charts.BarChart;
import com.pelnelix.electriccloud.R;
import com.pelnelix.electriccloud.tools.StatusBarTools;

import java.util.List;

/**
 * 温度：所选线路按日（每小时）或按月（每天）的最高温度；单相一组图，三相（380）A、B、C 相一组图。
 */
public class TemperatureActivity extends BaseElectricDataActivity {
    @BindView(R.id.temperature_back_ib)
    ImageButton temperatureBackIb;
    @BindView(R.id.temperature_day_rb)
    RadioButton temperatureDayRb;
    @BindView(R.id.temperature_month_rb)
    RadioButton temperatureMonthRb;
    @BindView(R.id.temperature_selecttime_tv)
    TextView temperatureSelecttimeTv;
    @BindView(R.id.temperature_chartheadname_tv)
    TextView temperatureChartheadnameTv;
    @BindView(R.id.temperature_last_ib)
    ImageButton temperatureLastIb;
    @BindView(R.id.temperature_next_ib)
    ImageButton temperatureNextIb;
    @BindView(R.id.temperature_time_tv)
    TextView temperatureTimeTv;
    @BindView(R.id.temperature_refresh_refresh)
    SwipeRefreshLayout temperatureRefreshRefresh;
    @BindView(R.id.temperature_electricdetection_a_tv)
    TextView temperatureElectricdetectionATv;
    @BindView(R.id.temperature_electricdetection_b_tv)
    TextView temperatureElectricdetectionBTv;
    @BindView(R.id.temperature_electricdetection_c_tv)
    TextView temperatureElectricdetectionCTv;
    @BindView(R.id.ib_switch_temperature)
    ImageButton ibSwitchTemperature;
    @BindView(R.id.temperature_eqpname_tv)
    TextView temperatureEqpnameTv;
    @BindView(R.id.temperature_selectline_tv)
    TextView temperatureSelectlineTv;
    @BindView(R.id.temperature_chartlogone_tv)
    TextView temperatureChartlogoneTv;
    @BindView(R.id.temperature_chartlogtwo_tv)
    TextView temperatureChartlogtwoTv;
    @BindView(R.id.temperature_chartlogthree_tv)
    TextView temperatureChartlogthreeTv;
    @BindView(R.id.temperature_three_ll)
    LinearLayout temperatureThreeLl;
    @BindView(R.id.temperature_temperatureone_tv)
    TextView temperatureTemperatureoneTv;
    @BindView(R.id.temperature_one_ll)
    LinearLayout temperatureOneLl;
    @BindView(R.id.temperature_chart_barchartdayone)
    BarChart temperatureChartBarchartdayone;
    @BindView(R.id.temperature_chart_barchartdaythree)
    BarChart temperatureChartBarchartdaythree;
    @BindView(R.id.temperature_chart_barchartmonthone)
    BarChart temperatureChartBarchartmonthone;
    @BindView(R.id.temperature_chart_barchartmonththree)
    BarChart temperatureChartBarchartmonththree;

    @Override
    public void initContentView(Bundle savedInstanceState) {
        setContentView(R.layout.temperature_activity);
        StatusBarTools.setStatusTextColor(this, true);
    }

    @Override
    public void initView() {
        // The A/B/C legend texts are constant, so they are set once rather than per response.
        temperatureChartheadnameTv.setText("温度(℃)");
        temperatureChartlogoneTv.setText("A相");
        temperatureChartlogtwoTv.setText("B相");
        temperatureChartlogthreeTv.setText("C相");
        // All temperature loading, period stepping and refresh handling happen in the base class.
        // This screen only decides how each response is drawn.
        initElectricData("temperature", temperatureBackIb, ibSwitchTemperature, temperatureDayRb, temperatureMonthRb, temperatureSelecttimeTv,
                temperatureLastIb, temperatureNextIb, temperatureTimeTv, temperatureEqpnameTv, temperatureSelectlineTv, temperatureRefreshRefresh);
    }

    @Override
    protected void showLineData(ElectricLineDataResponse data) {
        // Read once up front because the three-phase branch indexes it directly instead of going
        // through formatNow.
        List<Float> now = data.getNow();
        if (isThreePhase()) {
            // Both containers are set on every call, so a block shown for a previous line is
            // always hidden when the phase count changes.
            temperatureOneLl.setVisibility(View.GONE);
            temperatureThreeLl.setVisibility(View.VISIBLE);
            // The views are listed in phase order, so index i lines up with now.get(i).
            TextView[] phases = {temperatureElectricdetectionATv, temperatureElectricdetectionBTv, temperatureElectricdetectionCTv};
            for (int i = 0; i < 3; i++) {
                // 'A' + i gives A, B, C for i = 0..2. With now = [35.5, 36.0], A and B read
                // "35.5℃" and "36.0℃", while C reads "C相：-" because size 2 is not greater than 2.
                // A null list shows "-" for all three phases.
                phases[i].setText((char) ('A' + i) + "相：" + (now != null && now.size() > i ? now.get(i) + "℃" : "-"));
            }
            // Only the three-phase pair of charts is touched here; the single-phase pair keeps
            // whatever it last held while its block is hidden.
            showChart(temperatureChartBarchartdaythree, temperatureChartBarchartmonththree);
            setBarChart(isDay() ? temperatureChartBarchartdaythree : temperatureChartBarchartmonththree, data,
                    new String[]{"A相", "B相", "C相"}, PHASE_COLORS);
        } else {
            temperatureThreeLl.setVisibility(View.GONE);
            temperatureOneLl.setVisibility(View.VISIBLE);
            // The single reading goes through formatNow, as on the other reading screens.
            temperatureTemperatureoneTv.setText("当前温度：" + formatNow(data, "℃"));
            showChart(temperatureChartBarchartdayone, temperatureChartBarchartmonthone);
            // One label and one colour, so the single-phase charts draw one bar per bucket.
            setBarChart(isDay() ? temperatureChartBarchartdayone : temperatureChartBarchartmonthone, data,
                    new String[]{"温度"}, new int[]{getResources().getColor(R.color.normal_blue)});
        }
    }
}
