/*
 * Loads and shows the readings of one line of the current electric box for a day or a month, and
 * leaves the display to subclasses. A subclass calls initElectricData once; it stores the data
 * type and views, sets up BasePeriodActivity, then starts a chain of three requests. The box
 * detail gives the name and mac, the line list for that mac resets the choice to the first line,
 * and loadData fetches that line's readings for the current period and passes them to
 * showLineData. Choosing a line re-enters the chain at loadData, which overrides the base class's
 * hook, and onBoxChanged restarts it from the detail step.
 */
package com.pelnelix.electriccloud.module.eedata;

import android.content.DialogInterface;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.alibaba.fastjson.JSONObject;
import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.formatter.ValueFormatter;
import com.pelnelix.electriccloud.base.BaseApplication;
import com.pelnelix.electriccloud.base.BasePeriodActivity;
import com.pelnelix.electriccloud.http.DefaultResponseListener;
import com.pelnelix.electriccloud.http.HttpCallback;
import com.pelnelix.electriccloud.http.HttpModel;
import com.pelnelix.electriccloud.module.eedetail.ElectricBoxDetailResponse;
import com.pelnelix.electriccloud.module.eeswitchcontrol.ElectricBoxSwitchResponse;
import com.pelnelix.electriccloud.tools.ToastUtil;
import com.pelnelix.electriccloud.weights.CustomXAxisRenderer;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * 负载电流、漏电流、温度三个界面的共同部分：当前配电箱（SP electricboxid）的详情和线路，
 * 选择线路、按日/按月、上一期/下一期，请求所选线路在该时间段的读数交给 showLineData。
 */
public abstract class BaseElectricDataActivity extends BasePeriodActivity {

    //A、B、C 相：黄、绿、红；单相：蓝
    protected static final int[] PHASE_COLORS = {Color.rgb(0xF9, 0xA8, 0x25), Color.rgb(0x43, 0xA0, 0x47), Color.rgb(0xE5, 0x39, 0x35)};
    /**
     * Indexed by Calendar.DAY_OF_WEEK - 1, because that field runs from SUNDAY = 1 to SATURDAY =
     * 7.
     */
    private static final String[] WEEK = {"周日", "周一", "周二", "周三", "周四", "周五", "周六"};

    /**
     * Sent unchanged as the reading type in every data request.
     */
    private String dataType;
    /**
     * Box number from the detail response. The line and data requests use it, so they start only
     * after the detail has arrived.
     */
    private String mac = "";
    private List<ElectricBoxSwitchResponse> lineList = new ArrayList<>();
    /**
     * Index into lineList of the line shown; it is reset to 0 whenever the list is reloaded.
     */
    private int linePosition = 0;
    private TextView timeTv;
    private TextView eqpnameTv;
    private TextView selectlineTv;

    //dataType：current 负载电流，leak 漏电流，temperature 温度
    protected void initElectricData(String dataType, View backIb, View switchIb, RadioButton dayRb, View monthRb, TextView selecttimeTv,
                                    View lastIb, View nextIb, TextView timeTv, TextView eqpnameTv, TextView selectlineTv, SwipeRefreshLayout refreshRefresh) {
        this.dataType = dataType;
        this.timeTv = timeTv;
        this.eqpnameTv = eqpnameTv;
        this.selectlineTv = selectlineTv;
        initPeriod(backIb, switchIb, dayRb, monthRb, selecttimeTv, lastIb, nextIb, refreshRefresh);
        // Starts the detail, lines and data chain; nothing is shown until the chain reaches
        // showLineData.
        getElectricEquipmentDetailInfo();
    }

    //选择线路；其余点击交给 BasePeriodActivity
    @Override
    public void onViewClicked(View view) {
        // Compared by identity with the line label passed in, so a subclass routes that view's
        // clicks here too.
        if (view == selectlineTv) {
            selectLine();
        } else {
            super.onViewClicked(view);
        }
    }

    //所选线路在当前时间段的读数
    protected abstract void showLineData(ElectricLineDataResponse data);

    @Override
    protected void showTime() {
        // The base class's label is updated first, then this screen's own time label.
        super.showTime();
        timeTv.setText(getTimeLabel());
    }

    @Override
    protected void onBoxChanged() {
        // A different box means new detail and lines, so the whole chain restarts, not just
        // loadData.
        getElectricEquipmentDetailInfo();
    }

    //380 为三相线路
    protected boolean isThreePhase() {
        // The bounds check makes this false while no lines are loaded.
        return linePosition < lineList.size() && TextUtils.equals("380", lineList.get(linePosition).getPathType());
    }

    protected void selectLine() {
        if (lineList.size() == 0) {
            ToastUtil.show(this, "暂无线路");
            return;
        }
        String[] names = new String[lineList.size()];
        for (int i = 0; i < lineList.size(); i++) {
            names[i] = lineList.get(i).getPathName();
        }
        new AlertDialog.Builder(this).setTitle("选择线路").setItems(names, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // The chosen index is stored before loadData, which reads it to pick the line's
                // address.
                linePosition = which;
                selectlineTv.setText(lineList.get(which).getPathName());
                loadData();
            }
        }).create().show();
    }

    /**
     * 现读数，如 "12.5A" 或 "A相 12.5A  B相 11.0A  C相 13.2A"
     */
    protected String formatNow(ElectricLineDataResponse data, String unit) {
        List<Float> now = data.getNow();
        // Null or empty readings give "-", and a single value gives, for example, "12.5A". Several
        // values are lettered A, B, C by position, with two spaces between them.
        if (now == null || now.size() == 0) {
            return "-";
        }
        if (now.size() == 1) {
            return now.get(0) + unit;
        }
        StringBuilder builder = new StringBuilder();
        for (int i = 0; i < now.size(); i++) {
            builder.append(i == 0 ? "" : "  ").append((char) ('A' + i)).append("相 ").append(now.get(i)).append(unit);
        }
        return builder.toString();
    }

    /**
     * 柱状图：按日 0-23 时，按月 1 日到月末，没有读数的为 0；每个 label 一组数据（三相并排）。
     */
    protected void setBarChart(BarChart chart, ElectricLineDataResponse data, String[] labels, int[] colors) {
        // Keys are hours 0-23 in day mode and days 1 to month end in month mode. first turns a key
        // into an array index and count is the array length; for example, a 30-day month gives
        // count 30, and day 30 goes to index 29.
        final int first = isDay() ? 0 : 1;
        int count = isDay() ? 24 : calendar.getActualMaximum(Calendar.DAY_OF_MONTH);
        float[][] values = new float[labels.length][count];
        if (data != null && data.getList() != null) {
            for (ElectricLineDataResponse.ValueBean bean : data.getList()) {
                // Each bean fills one slot per label from its values in order. Missing keys stay
                // 0, and values beyond labels.length are ignored.
                for (int i = 0; i < labels.length && i < bean.getValues().size(); i++) {
                    values[i][bean.getKey() - first] = bean.getValues().get(i);
                }
            }
        }
        BarData barData = new BarData();
        for (int i = 0; i < labels.length; i++) {
            List<BarEntry> entries = new ArrayList<>();
            for (int j = 0; j < count; j++) {
                // x is first + j, which equals the original key, so the axis labels read the key
                // straight back.
                entries.add(new BarEntry(first + j, values[i][j]));
            }
            BarDataSet dataSet = new BarDataSet(entries, labels[i]);
            dataSet.setColor(colors[i]);
            barData.addDataSet(dataSet);
        }
        //柱上不写数值（24 或 31 组太密），图例用布局里的文字
        barData.setDrawValues(false);
        if (labels.length > 1) {
            //三组并排：(0.25 + 0.05) * 3 + 0.1 = 1
            barData.setBarWidth(0.25f);
            // Starting at first - 0.5 with each group 1 wide puts the group for key k from k - 0.5
            // to k + 0.5, centred under its label. A single data set is not grouped and stays at x
            // = key.
            barData.groupBars(first - 0.5f, 0.1f, 0.05f);
        }
        // A copy, so setting the day in the formatter leaves the shared calendar alone; it keeps
        // the month that was shown when the chart was built.
        final Calendar month = (Calendar) calendar.clone();
        XAxis xAxis = chart.getXAxis();
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setGranularity(1f);
        xAxis.setValueFormatter(new ValueFormatter() {
            @Override
            public String getAxisLabel(float value, AxisBase axis) {
                int key = Math.round(value);
                if (first == 0) {
                    return key + "时";
                }
                // Month labels have two lines, the day and the weekday: key 5, for example, gives
                // "5日" and then the weekday of the 5th of that month.
                month.set(Calendar.DAY_OF_MONTH, key);
                return key + "日\n" + WEEK[month.get(Calendar.DAY_OF_WEEK) - 1];
            }
        });
        chart.setXAxisRenderer(new CustomXAxisRenderer(chart.getViewPortHandler(), chart.getXAxis(), chart.getTransformer(YAxis.AxisDependency.LEFT)));
        chart.getAxisRight().setEnabled(false);
        chart.getDescription().setEnabled(false);
        chart.getLegend().setEnabled(false);
        chart.setData(barData);
        chart.invalidate();
    }

    //按日显示日图，按月显示月图
    protected void showChart(BarChart dayChart, BarChart monthChart) {
        dayChart.setVisibility(isDay() ? View.VISIBLE : View.GONE);
        monthChart.setVisibility(isDay() ? View.GONE : View.VISIBLE);
    }

    /**
     * 获取配电箱详情：名称和编号（mac）
     */
    private void getElectricEquipmentDetailInfo() {
        // Turned on here and turned off by whichever request ends the chain, or by this one if it
        // fails.
        refreshLayout.setRefreshing(true);
        HttpModel.getElectricEquipmentDetailInfo(getBoxId(), new DefaultResponseListener(new HttpCallback() {
            @Override
            public void onResponse(String response, String errmsg) {
                if (TextUtils.equals("success", errmsg)) {
                    ElectricBoxDetailResponse detail = JSONObject.parseObject(response, ElectricBoxDetailResponse.class);
                    String name = detail.getAppEqpName();
                    if (name == null || TextUtils.isEmpty(name)) {
                        name = detail.getEqpName();
                    }
                    eqpnameTv.setText(name);
                    mac = detail.getEqpNumber();
                    getElectricBoxLineInfo();
                } else {
                    // A failed detail request stops the chain and leaves mac and lineList as they
                    // were.
                    refreshLayout.setRefreshing(false);
                    ToastUtil.show(BaseApplication.getInstance(), errmsg);
                }
            }
        }));
    }

    /**
     * 获取配电箱线路，默认第一条
     */
    private void getElectricBoxLineInfo() {
        HttpModel.getElectricEquipmentLineInfo(mac, "1", new DefaultResponseListener(new HttpCallback() {
            @Override
            public void onResponse(String response, String errmsg) {
                // The list is cleared and the position reset before the status check, so a failed
                // request leaves no lines and loadData shows empty data.
                lineList.clear();
                linePosition = 0;
                if (TextUtils.equals("success", errmsg)) {
                    lineList.addAll(JSONObject.parseArray(response, ElectricBoxSwitchResponse.class));
                } else {
                    ToastUtil.show(BaseApplication.getInstance(), errmsg);
                }
                selectlineTv.setText(lineList.size() > 0 ? lineList.get(0).getPathName() : "暂无线路");
                loadData();
            }
        }));
    }

    /**
     * 获取所选线路在当前时间段的读数
     */
    @Override
    protected void loadData() {
        // With no lines, an empty response object still goes to showLineData, so the subclass is
        // called even when nothing can be fetched.
        if (lineList.size() == 0) {
            refreshLayout.setRefreshing(false);
            showLineData(new ElectricLineDataResponse());
            return;
        }
        refreshLayout.setRefreshing(true);
        // Identifies the reading by the box mac, the selected line's address and the data type,
        // plus the inherited date type and time.
        HttpModel.getElectricLineData(mac, lineList.get(linePosition).getPathAddr(), dataType, dateType, getTime(), new DefaultResponseListener(new HttpCallback() {
            @Override
            public void onResponse(String response, String errmsg) {
                refreshLayout.setRefreshing(false);
                if (TextUtils.equals("success", errmsg)) {
                    showLineData(JSONObject.parseObject(response, ElectricLineDataResponse.class));
                } else {
                    ToastUtil.show(BaseApplication.getInstance(), errmsg);
                }
            }
        }));
    }
}
