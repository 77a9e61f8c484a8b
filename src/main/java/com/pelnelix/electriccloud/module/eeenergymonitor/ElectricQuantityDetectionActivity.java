/*
 * Shows the current box's energy use for one day or one month. The type field and the calendar
 * together define the query, and every change to either calls getElectricQuantity. That method
 * formats the date, asks the server, and fills the total, the per-line list and a bar chart with
 * one bar per line, in list order.
 */
package com.pelnelix.electriccloud.module.eeenergymonitor;

import android.app.DatePickerDialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageButton;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONObject;
import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.formatter.IndexAxisValueFormatter;
import com.pelnelix.electriccloud.R;
import com.pelnelix.electriccloud.base.BaseActivity;
import com.pelnelix.electriccloud.base.BaseApplication;
import com.pelnelix.electriccloud.http.DefaultResponseListener;
import com.pelnelix.electriccloud.http.HttpModel;
import com.pelnelix.electriccloud.tools.SPUtils;
import com.pelnelix.electriccloud.tools.StatusBarTools;
import com.pelnelix.electriccloud.tools.ToastUtil;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * 能耗检测：当前电箱按日或按月的各线路用电量、合计与柱状图
 */
public class ElectricQuantityDetectionActivity extends BaseActivity {

    @BindView(R.id.ib_back_electricquantitydetection)
    ImageButton ibBackElectricquantitydetection;
    @BindView(R.id.tv_name_electricquantitydetection)
    TextView tvNameElectricquantitydetection;
    @BindView(R.id.rb_day_electricquantitydetection)
    RadioButton rbDayElectricquantitydetection;
    @BindView(R.id.rb_month_electricquantitydetection)
    RadioButton rbMonthElectricquantitydetection;
    @BindView(R.id.tv_selecttime_electricquantitydetection)
    TextView tvSelecttimeElectricquantitydetection;
    @BindView(R.id.tv_total_electricquantitydetection)
    TextView tvTotalElectricquantitydetection;
    @BindView(R.id.barchart_electricquantitydetection)
    BarChart barchartElectricquantitydetection;
    @BindView(R.id.rv_list_electricquantitydetection)
    RecyclerView rvListElectricquantitydetection;

    //"day" 按日 "month" 按月
    private String type = "day";
    /**
     * The chosen date, which starts at the current day. It keeps its day in month mode, so
     * switching back to day mode queries the same day.
     */
    private Calendar calendar = Calendar.getInstance();
    /**
     * Created in initView before the first load; every response callback writes into it.
     */
    private ElectricQuantityAdapter electricQuantityAdapter;

    @Override
    public void initContentView(Bundle savedInstanceState) {
        setContentView(R.layout.electricquantitydetection_activity);
        StatusBarTools.setStatusTextColor(this, true);
    }

    @Override
    public void initView() {
        tvNameElectricquantitydetection.setText(SPUtils.get(BaseApplication.getInstance(), "eqpName", "").toString());
        barchartElectricquantitydetection.getDescription().setEnabled(false);
        rvListElectricquantitydetection.setLayoutManager(new LinearLayoutManager(this));
        electricQuantityAdapter = new ElectricQuantityAdapter(new ArrayList<>());
        rvListElectricquantitydetection.setAdapter(electricQuantityAdapter);
        // The first load uses day mode and the current date.
        getElectricQuantity();
    }

    @OnClick({R.id.ib_back_electricquantitydetection, R.id.rb_day_electricquantitydetection,
            R.id.rb_month_electricquantitydetection, R.id.tv_selecttime_electricquantitydetection})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ib_back_electricquantitydetection:
                onBackPressed();
                break;
            case R.id.rb_day_electricquantitydetection:
                // The radio buttons only change type and keep the date, so month mode queries the
                // month of the date already chosen.
                type = "day";
                getElectricQuantity();
                break;
            case R.id.rb_month_electricquantitydetection:
                type = "month";
                getElectricQuantity();
                break;
            case R.id.tv_selecttime_electricquantitydetection:
                // The picker opens on the chosen date. Both the picker and Calendar count months
                // from 0, so the month passes straight through.
                new DatePickerDialog(this, (picker, year, month, day) -> {
                    calendar.set(year, month, day);
                    getElectricQuantity();
                }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH)).show();
                break;
        }
    }

    private void getElectricQuantity() {
        // Calendar months start at 0, hence the +1. For example, month index 2 and day 5 give the
        // year followed by "-03-05" in day mode and only "-03" in month mode. In month mode the
        // day argument is passed but the shorter pattern ignores it.
        String date = String.format(TextUtils.equals("day", type) ? "%d-%02d-%02d" : "%d-%02d",
                calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH) + 1, calendar.get(Calendar.DAY_OF_MONTH));
        tvSelecttimeElectricquantitydetection.setText(date);
        // The mac is read from SPUtils again on every load.
        HttpModel.getElectricQuantity(SPUtils.get(BaseApplication.getInstance(), "mac", "").toString(), type, date, new DefaultResponseListener((response, errmsg) -> {
            // Starts empty, so a failed request also clears the list and the chart.
            List<ElectricQuantityResponse.LineBean> lines = new ArrayList<>();
            if (TextUtils.equals("success", errmsg)) {
                ElectricQuantityResponse quantity = JSONObject.parseObject(response, ElectricQuantityResponse.class);
                lines = quantity.getList();
                tvTotalElectricquantitydetection.setText("合计：" + quantity.getTotal() + " kWh");
            } else {
                tvTotalElectricquantitydetection.setText("合计：-");
                ToastUtil.show(BaseApplication.getInstance(), errmsg);
            }
            electricQuantityAdapter.setNewData(lines);
            List<BarEntry> entries = new ArrayList<>();
            String[] names = new String[lines.size()];
            for (int i = 0; i < lines.size(); i++) {
                // The x value is the index, so the axis formatter maps bar i to names[i]. Each
                // value must be a numeric string, because parseFloat throws otherwise.
                entries.add(new BarEntry(i, Float.parseFloat(lines.get(i).getValue())));
                names[i] = lines.get(i).getPathName();
            }
            // The formatter and the data are replaced together, so the labels always match the
            // current bars.
            barchartElectricquantitydetection.getXAxis().setValueFormatter(new IndexAxisValueFormatter(names));
            barchartElectricquantitydetection.setData(new BarData(new BarDataSet(entries, "用电量(kWh)")));
            // Redraws the chart with the new data set.
            barchartElectricquantitydetection.invalidate();
        }));
    }
}
