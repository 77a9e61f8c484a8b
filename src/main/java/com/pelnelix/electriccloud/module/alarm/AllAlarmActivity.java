/*
 * Fetches alarm counts for the current distribution box and the chosen period, then draws six
 * grouped bar charts, one for each alarm category. Each chart compares the chosen period with the
 * one before it. BasePeriodActivity supplies the period controls, dateType, getTime() and
 * getBoxId(). loadData sends one request and hands each category's current and previous lists to
 * showMeasure. showMeasure totals both lists for the title text and builds that category's chart.
 */
package com.pelnelix.electriccloud.module.alarm;

import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.ImageButton;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.alibaba.fastjson.JSONObject;
import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.formatter.ValueFormatter;
import com.pelnelix.electriccloud.R;
import com.pelnelix.electriccloud.base.BaseApplication;
import com.pelnelix.electriccloud.base.BasePeriodActivity;
import com.pelnelix.electriccloud.http.DefaultResponseListener;
import com.pelnelix.electriccloud.http.HttpCallback;
import com.pelnelix.electriccloud.http.HttpModel;
import com.pelnelix.electriccloud.tools.StatusBarTools;
import com.pelnelix.electriccloud.tools.ToastUtil;
import com.pelnelix.electriccloud.weights.CustomXAxisRenderer;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 报警统计：当前配电箱在所选日/月内六类报警（高温、欠压、过压、漏电、过载、过流）每条线路的次数，
 * 与上一日/上一月对比。
 */
public class AllAlarmActivity extends BasePeriodActivity {
    @BindView(R.id.allalarm_back_ib)
    ImageButton allalarmBackIb;
    @BindView(R.id.ib_switch_allalarm)
    ImageButton ibSwitchAllalarm;
    @BindView(R.id.allalarm_day_rb)
    RadioButton allalarmDayRb;
    @BindView(R.id.allalarm_month_rb)
    RadioButton allalarmMonthRb;
    @BindView(R.id.allalarm_selecttime_tv)
    TextView allalarmSelecttimeTv;
    @BindView(R.id.allalarm_refresh_refresh)
    SwipeRefreshLayout allalarmRefreshRefresh;
    @BindView(R.id.allalarm_toptemperature_tv)
    TextView allalarmToptemperatureTv;
    @BindView(R.id.allalarm_toptemperature_barchart)
    BarChart allalarmToptemperatureBarchart;
    @BindView(R.id.allalarm_lowvoltage_tv)
    TextView allalarmLowvoltageTv;
    @BindView(R.id.allalarm_lowvoltage_barchart)
    BarChart allalarmLowvoltageBarchart;
    @BindView(R.id.allalarm_topvoltage_tv)
    TextView allalarmTopvoltageTv;
    @BindView(R.id.allalarm_topvoltage_barchart)
    BarChart allalarmTopvoltageBarchart;
    @BindView(R.id.allalarm_leak_tv)
    TextView allalarmLeakTv;
    @BindView(R.id.allalarm_leak_barchart)
    BarChart allalarmLeakBarchart;
    @BindView(R.id.allalarm_toppower_tv)
    TextView allalarmToppowerTv;
    @BindView(R.id.allalarm_toppower_barchart)
    BarChart allalarmToppowerBarchart;
    @BindView(R.id.allalarm_topcurrent_tv)
    TextView allalarmTopcurrentTv;
    @BindView(R.id.allalarm_topcurrent_barchart)
    BarChart allalarmTopcurrentBarchart;

    @Override
    public void initContentView(Bundle savedInstanceState) {
        setContentView(R.layout.allalarm_activity);
        StatusBarTools.setStatusTextColor(this, true);
    }

    /**
     * The first load starts as soon as the period controls are set up, so the charts fill without
     * any action from the user.
     */
    @Override
    public void initView() {
        initPeriod(allalarmBackIb, ibSwitchAllalarm, allalarmDayRb, allalarmMonthRb, allalarmSelecttimeTv, null, null, allalarmRefreshRefresh);
        loadData();
    }

    /**
     * 获取报警统计
     */
    @Override
    protected void loadData() {
        // The spinner stays on until a response arrives; onResponse always turns it off first,
        // whether the call succeeded or failed.
        allalarmRefreshRefresh.setRefreshing(true);
        HttpModel.getAlarmEarlyChart(getBoxId(), dateType, getTime(), new DefaultResponseListener(new HttpCallback() {
            @Override
            public void onResponse(String response, String errmsg) {
                allalarmRefreshRefresh.setRefreshing(false);
                // Only the exact string "success" counts as success. Any other errmsg is shown as
                // a toast, and the charts keep whatever data they had.
                if (TextUtils.equals("success", errmsg)) {
                    // All six categories come from one response; each current-period list is
                    // paired with the matching previous-period list.
                    AlarmEarlyChartResponse chart = JSONObject.parseObject(response, AlarmEarlyChartResponse.class);
                    showMeasure(allalarmToptemperatureTv, allalarmToptemperatureBarchart, "高温报警", chart.getTopTemperature(), chart.getPreTopTemperature());
                    showMeasure(allalarmLowvoltageTv, allalarmLowvoltageBarchart, "欠压报警", chart.getLowVoltage(), chart.getPreLowVoltage());
                    showMeasure(allalarmTopvoltageTv, allalarmTopvoltageBarchart, "过压报警", chart.getTopVoltage(), chart.getPreTopVoltage());
                    showMeasure(allalarmLeakTv, allalarmLeakBarchart, "漏电报警", chart.getLeak(), chart.getPreLeak());
                    showMeasure(allalarmToppowerTv, allalarmToppowerBarchart, "过载报警", chart.getTopPower(), chart.getPreTopPower());
                    showMeasure(allalarmTopcurrentTv, allalarmTopcurrentBarchart, "过流报警", chart.getTopCurrent(), chart.getPreTopCurrent());
                } else {
                    ToastUtil.show(BaseApplication.getInstance(), errmsg);
                }
            }
        }));
    }

    /**
     * 标题写两期总次数；图中每条线路两根柱：本期、上期。
     */
    private void showMeasure(TextView titleTv, BarChart chart, String title, List<AlarmEarlyChartResponse.LeakBean> now,
                             List<AlarmEarlyChartResponse.PreLeakBean> pre) {
        // names is final because the x-axis formatter reads it after this method returns. Index i
        // in names, nowEntries and preEntries always refers to the same line.
        final List<String> names = new ArrayList<>();
        List<BarEntry> nowEntries = new ArrayList<>();
        List<BarEntry> preEntries = new ArrayList<>();
        // Previous values are looked up by line key, so a line's two bars still match when the two
        // lists come back in different orders.
        Map<String, Float> preValues = new HashMap<>();
        int nowCount = 0;
        int preCount = 0;
        if (pre != null) {
            for (AlarmEarlyChartResponse.PreLeakBean bean : pre) {
                // Values must be integer strings. The same text is parsed once as a float for the
                // bar and once with parseInt for the total, and parseInt rejects decimals. If a
                // key appears twice, the map keeps the last value, but every entry still adds to
                // preCount.
                preValues.put(bean.getKey(), Float.parseFloat(bean.getValue()));
                preCount += Integer.parseInt(bean.getValue());
            }
        }
        if (now != null) {
            // Bars follow the order of the current list. Example: now A=3, B=1 and previous A=2,
            // C=4 give bars at x 0 (3 and 2) and x 1 (1 and 0). The title then reads 4 this period
            // and 6 last, and line C is counted but not drawn.
            for (AlarmEarlyChartResponse.LeakBean bean : now) {
                Float preValue = preValues.get(bean.getKey());
                nowEntries.add(new BarEntry(names.size(), Float.parseFloat(bean.getValue())));
                // A line missing from the previous period gets a zero bar, which the value
                // formatter leaves without a label.
                preEntries.add(new BarEntry(names.size(), preValue == null ? 0 : preValue));
                names.add(bean.getName());
                nowCount += Integer.parseInt(bean.getValue());
            }
        }
        titleTv.setText(title + "：本期" + nowCount + "次，上期" + preCount + "次");
        // The current set is added to barData first, so its blue bar is the left one in each pair.
        BarDataSet nowSet = new BarDataSet(nowEntries, "本期");
        nowSet.setColor(getResources().getColor(R.color.normal_blue));
        BarDataSet preSet = new BarDataSet(preEntries, "上期");
        preSet.setColor(Color.GRAY);
        BarData barData = new BarData();
        barData.addDataSet(nowSet);
        barData.addDataSet(preSet);
        //次数写整数，0 次不写
        barData.setValueFormatter(new ValueFormatter() {
            @Override
            public String getFormattedValue(float value) {
                return value == 0 ? "" : String.valueOf((int) value);
            }
        });
        //两根一组：(0.35 + 0.05) * 2 + 0.2 = 1
        barData.setBarWidth(0.35f);
        // Starting at -0.5 with groups one unit wide puts group i between i-0.5 and i+0.5. Each
        // group is therefore centred on x = i, where the label names[i] is drawn.
        barData.groupBars(-0.5f, 0.2f, 0.05f);
        XAxis xAxis = chart.getXAxis();
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        // Granularity 1 keeps axis labels on whole numbers, so each group gets at most one name.
        xAxis.setGranularity(1f);
        xAxis.setValueFormatter(new ValueFormatter() {
            @Override
            public String getAxisLabel(float value, AxisBase axis) {
                // Rounding maps an axis position back to the nearest line index. Positions outside
                // the list, such as the chart edges, get an empty label.
                int index = Math.round(value);
                return index >= 0 && index < names.size() ? names.get(index) : "";
            }
        });
        // Each chart gets its own renderer, built from that chart's viewport and left-axis
        // transformer.
        chart.setXAxisRenderer(new CustomXAxisRenderer(chart.getViewPortHandler(), chart.getXAxis(), chart.getTransformer(YAxis.AxisDependency.LEFT)));
        chart.getAxisRight().setEnabled(false);
        chart.getDescription().setEnabled(false);
        // setData replaces the earlier data, so a reload redraws the chart instead of adding to
        // it; invalidate then forces the redraw.
        chart.setData(barData);
        chart.invalidate();
    }
}
