/*
 * Shows one molded-case breaker. It takes the id, number, name and project id from the launching
 * intent, fills the header at once, then fetches the detail by id. From that detail it renders
 * per-phase readings, a power pie chart, a power bar chart and a temperature history line chart.
 * The response is parsed twice: into ElectricPlasticEquipmentDetailBean for the phase readings,
 * and into a raw JSONObject for name, type, time and history. Editing goes, by the stored role, to
 * one of two update screens under request code 1, and an OK return reloads the detail; deleting
 * asks for confirmation, posts a sticky refresh message and finishes with RESULT_OK.
 */
package com.pelnelix.electriccloud.module.eedetail;

import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;
import com.github.mikephil.charting.formatter.IndexAxisValueFormatter;
import com.pelnelix.electriccloud.R;
import com.pelnelix.electriccloud.base.BaseActivity;
import com.pelnelix.electriccloud.base.BaseApplication;
import com.pelnelix.electriccloud.http.DefaultResponseListener;
import com.pelnelix.electriccloud.http.HttpModel;
import com.pelnelix.electriccloud.module.eeupdateinfo.ElectricBoxInfoUpdateActivity;
import com.pelnelix.electriccloud.module.eeupdateinfo.ElectricPlasticUpdateInfoActivity;
import com.pelnelix.electriccloud.module.home.HomeEventBusMessage;
import com.pelnelix.electriccloud.tools.PopUtils;
import com.pelnelix.electriccloud.tools.SPUtils;
import com.pelnelix.electriccloud.tools.StatusBarTools;
import com.pelnelix.electriccloud.tools.ToastUtil;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;

/**
 * 塑壳断路器详情：名称、编号、各相电压/电流/功率/温度和时间，功率饼图、柱状图，温度折线图；删除、修改。
 */
public class ElectricPlasticEquipmentDetailActivity extends BaseActivity {

    @BindView(R.id.ib_back_epeda)
    ImageButton ibBackEpeda;
    @BindView(R.id.ib_delete_epeda)
    ImageButton ibDeleteEpeda;
    @BindView(R.id.ib_update_epeda)
    ImageButton ibUpdateEpeda;
    @BindView(R.id.tv_name_epeda)
    TextView tvNameEpeda;
    @BindView(R.id.tv_mac_epeda)
    TextView tvMacEpeda;
    @BindView(R.id.tv_aav_epeda)
    TextView tvAavEpeda;
    @BindView(R.id.tv_aaa_epeda)
    TextView tvAaaEpeda;
    @BindView(R.id.tv_aawp_epeda)
    TextView tvAawpEpeda;
    @BindView(R.id.tv_aat_epeda)
    TextView tvAatEpeda;
    @BindView(R.id.tv_bav_epeda)
    TextView tvBavEpeda;
    @BindView(R.id.tv_baa_epeda)
    TextView tvBaaEpeda;
    @BindView(R.id.tv_bawp_epeda)
    TextView tvBawpEpeda;
    @BindView(R.id.tv_bat_epeda)
    TextView tvBatEpeda;
    @BindView(R.id.tv_cav_epeda)
    TextView tvCavEpeda;
    @BindView(R.id.tv_caa_epeda)
    TextView tvCaaEpeda;
    @BindView(R.id.tv_cawp_epeda)
    TextView tvCawpEpeda;
    @BindView(R.id.tv_cat_epeda)
    TextView tvCatEpeda;
    @BindView(R.id.tv_time_epeda)
    TextView tvTimeEpeda;
    @BindView(R.id.piechart_power_epeda)
    PieChart piechartPowerElectriclinedetail;
    @BindView(R.id.barchart_power_epeda)
    BarChart barchartPowerElectriclinedetail;
    @BindView(R.id.linechart_temperature_epeda)
    LineChart linechartTemperatureElectriclinedetail;
    @BindView(R.id.tv_eqpname_epeda)
    TextView tvEqpnameEpeda;

    /**
     * Colours are indexed by phase position 0..2 for pie slices, bars and temperature lines. A
     * single-phase device has one entry per data set and one line, so it uses only the first
     * colour.
     */
    private static final int[] PHASE_COLORS = {Color.parseColor("#F5A623"), Color.parseColor("#2BB673"), Color.parseColor("#E53935")};

    private String projectId;
    /**
     * Server id used to fetch the detail and passed to both update screens; the delete request
     * sends eqpNumber instead.
     */
    private String id;
    private String eqpNumber;
    private String eqpName;
    /**
     * Starts empty and is replaced by the detail response's value once showDetail runs.
     */
    private String eqpType = "";

    @Override
    public void initContentView(Bundle savedInstanceState) {
        setContentView(R.layout.electricplasticequipmentdetail_activity);
        StatusBarTools.setStatusTextColor(this, true);
        // A missing extra leaves its field null, and the TextViews fed from it show empty text
        // until the detail response replaces name and number.
        projectId = getIntent().getStringExtra("projectId");
        id = getIntent().getStringExtra("id");
        eqpNumber = getIntent().getStringExtra("eqpNumber");
        eqpName = getIntent().getStringExtra("eqpName");
    }

    @Override
    public void initView() {
        tvEqpnameEpeda.setText(eqpName);
        tvNameEpeda.setText(eqpName);
        tvMacEpeda.setText(eqpNumber);
        getDetail();
    }

    private void getDetail() {
        // The blocking progress dialog is cancelled first in the callback on both paths. Any
        // status other than "success" is treated as the error message and toasted, which leaves
        // the previous content on screen.
        PopUtils.showCommonDialog(this);
        HttpModel.getPlasticEquipmentDetail(id, new DefaultResponseListener((response, status) -> {
            PopUtils.cancelDialog();
            if (TextUtils.equals("success", status)) {
                // The same body is parsed into the bean for typed phase readings and into a
                // JSONObject for name, type, time and the history array, which are read by key.
                showDetail(JSONObject.parseObject(response, ElectricPlasticEquipmentDetailBean.class), JSONObject.parseObject(response));
            } else {
                ToastUtil.show(BaseApplication.getInstance(), status);
            }
        }));
    }

    private void showDetail(ElectricPlasticEquipmentDetailBean bean, JSONObject detail) {
        piechartPowerElectriclinedetail.getDescription().setEnabled(false);
        barchartPowerElectriclinedetail.getDescription().setEnabled(false);
        linechartTemperatureElectriclinedetail.getDescription().setEnabled(false);
        // Name and type are refreshed from the server so a later edit passes current values rather
        // than the intent extras. eqpNumber is not refreshed, so deletion and the role-based
        // update screen still use the number from the intent.
        eqpName = detail.getString("eqpName");
        eqpType = detail.getString("eqpType");
        tvEqpnameEpeda.setText(eqpName);
        tvNameEpeda.setText(eqpName);
        tvMacEpeda.setText(bean.getEqpNumber());
        tvTimeEpeda.setText("更新时间：" + detail.getString("time"));
        // Only pathType "380" selects the A/B/C layout; any other value, including null, is
        // treated as single-phase and reads the g_ fields into row 0.
        boolean threePhase = TextUtils.equals("380", bean.getPathType());
        //单相设备的读数显示在 A 相一行
        String[][] phases = threePhase
                ? new String[][]{{bean.getA_V(), bean.getA_A(), bean.getA_P(), bean.getA_T()}, {bean.getB_V(), bean.getB_A(), bean.getB_P(), bean.getB_T()}, {bean.getC_V(), bean.getC_A(), bean.getC_P(), bean.getC_T()}}
                : new String[][]{{bean.getG_V(), bean.getG_A(), bean.getG_P(), bean.getG_T()}, {null, null, null, null}, {null, null, null, null}};
        TextView[][] cells = {{tvAavEpeda, tvAaaEpeda, tvAawpEpeda, tvAatEpeda}, {tvBavEpeda, tvBaaEpeda, tvBawpEpeda, tvBatEpeda}, {tvCavEpeda, tvCaaEpeda, tvCawpEpeda, tvCatEpeda}};
        String[] units = {"V", "A", "W", "℃"};
        // Row p and column m pair a reading with its unit by index: column 0 V, 1 A, 2 W, 3 ℃. In
        // single-phase mode rows 1 and 2 get null readings and show whatever
        // ElectricDetailLineAdapter.value returns for null.
        for (int p = 0; p < 3; p++) {
            for (int m = 0; m < 4; m++) {
                cells[p][m].setText(ElectricDetailLineAdapter.value(phases[p][m], units[m]));
            }
        }
        String[] names = threePhase ? new String[]{"A相", "B相", "C相"} : new String[]{"单相"};
        List<PieEntry> pieEntries = new ArrayList<>();
        List<BarEntry> barEntries = new ArrayList<>();
        // Only names.length phases get chart entries, so single-phase shows one slice and one bar.
        // Column 2 holds the power reading, and missing or unparsable power becomes 0 through
        // number.
        for (int p = 0; p < names.length; p++) {
            pieEntries.add(new PieEntry(number(phases[p][2]), names[p]));
            barEntries.add(new BarEntry(p, number(phases[p][2])));
        }
        PieDataSet pieDataSet = new PieDataSet(pieEntries, "功率");
        pieDataSet.setColors(PHASE_COLORS);
        // Percent mode labels each slice by its share: powers 100, 100 and 200 W show as 25%, 25%
        // and 50%.
        piechartPowerElectriclinedetail.setUsePercentValues(true);
        piechartPowerElectriclinedetail.setData(new PieData(pieDataSet));
        piechartPowerElectriclinedetail.invalidate();
        BarDataSet barDataSet = new BarDataSet(barEntries, "功率(W)");
        barDataSet.setColors(PHASE_COLORS);
        // Bars sit at x = 0, 1, 2. Granularity 1 stops the axis from labelling fractional
        // positions, and the index formatter maps x 0 to "A相" or "单相".
        barchartPowerElectriclinedetail.getXAxis().setGranularity(1f);
        barchartPowerElectriclinedetail.getXAxis().setValueFormatter(new IndexAxisValueFormatter(names));
        barchartPowerElectriclinedetail.setData(new BarData(barDataSet));
        barchartPowerElectriclinedetail.invalidate();

        //温度记录：每相一条线
        JSONArray history = detail.getJSONArray("history");
        // Keys line up with names and PHASE_COLORS by index, so k picks the history field, legend
        // label and colour of one line.
        String[] keys = threePhase ? new String[]{"a_T", "b_T", "c_T"} : new String[]{"g_T"};
        String[] times = new String[history.size()];
        List<LineDataSet> lineDataSets = new ArrayList<>();
        for (int k = 0; k < keys.length; k++) {
            List<Entry> entries = new ArrayList<>();
            // History record i becomes the point at x = i, and missing or non-numeric temperatures
            // plot as 0. The times array is refilled with the same labels for every key, so only
            // its final content reaches the axis.
            for (int i = 0; i < history.size(); i++) {
                times[i] = history.getJSONObject(i).getString("time");
                entries.add(new Entry(i, number(history.getJSONObject(i).getString(keys[k]))));
            }
            LineDataSet lineDataSet = new LineDataSet(entries, names[k]);
            lineDataSet.setColor(PHASE_COLORS[k]);
            lineDataSets.add(lineDataSet);
        }
        linechartTemperatureElectriclinedetail.getXAxis().setGranularity(1f);
        linechartTemperatureElectriclinedetail.getXAxis().setValueFormatter(new IndexAxisValueFormatter(times));
        linechartTemperatureElectriclinedetail.setData(new LineData(lineDataSets.toArray(new LineDataSet[0])));
        linechartTemperatureElectriclinedetail.invalidate();
    }

    /**
     * Parses a reading leniently: "12.5" gives 12.5f. Null (NullPointerException) and text such as
     * "--" (NumberFormatException) are both RuntimeExceptions and give 0f, so bad readings never
     * stop chart building.
     */
    private static float number(String value) {
        try {
            return Float.parseFloat(value);
        } catch (RuntimeException e) {
            return 0f;
        }
    }

    @OnClick({R.id.ib_back_epeda, R.id.ib_delete_epeda, R.id.ib_update_epeda})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ib_back_epeda:
                onBackPressed();
                break;
            case R.id.ib_delete_epeda:
                deleteEquipment();
                break;
            case R.id.ib_update_epeda:
                //个人角色改名称，项目角色进塑壳断路器信息修改
                String role = SPUtils.get(BaseApplication.getInstance(), "role", "").toString();
                Bundle bundle = new Bundle();
                bundle.putString("id", id);
                // These three roles get the screen that takes name, number, project id, type and a
                // fixed group id "0". Every other role gets the breaker update screen with only
                // the id.
                if (TextUtils.equals("phone_user", role) || TextUtils.equals("social_user", role) || TextUtils.equals("sale_user", role)) {
                    bundle.putString("name", eqpName);
                    bundle.putString("mac", eqpNumber);
                    bundle.putString("projectId", projectId);
                    bundle.putString("eqpType", eqpType);
                    bundle.putString("groupId", "0");
                    goToWithDataForResult(ElectricBoxInfoUpdateActivity.class, bundle, 1);
                } else {
                    goToWithDataForResult(ElectricPlasticUpdateInfoActivity.class, bundle, 1);
                }
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, android.content.Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Both update screens use request code 1; only an OK result reloads, so leaving an update
        // screen without saving keeps the current data.
        if (requestCode == 1 && resultCode == RESULT_OK) {
            getDetail();
        }
    }

    private void deleteEquipment() {
        // Nothing is sent until "确认" is pressed; "取消" has a null listener and only dismisses the
        // dialog.
        new AlertDialog.Builder(this).setTitle("删除设备信息").setMessage("是否删除此设备？").setPositiveButton("确认", (dialog, which) -> {
            PopUtils.showCommonDialog(this);
            HttpModel.deleteElectricEquipmentInfo(eqpNumber, new DefaultResponseListener((response, status) -> {
                PopUtils.cancelDialog();
                if (TextUtils.equals("success", status)) {
                    // Posted sticky so the home list and group screens still receive the update
                    // message if they subscribe after this activity has finished.
                    EventBus.getDefault().postSticky(new HomeEventBusMessage("HomeGroupListFragment", "HomeGroupFragment", "update"));
                    ToastUtil.show(BaseApplication.getInstance(), "删除设备信息成功。");
                    // RESULT_OK is set before finish so a caller that started this screen for a
                    // result sees a successful deletion.
                    setResult(RESULT_OK);
                    finish();
                } else {
                    ToastUtil.show(BaseApplication.getInstance(), status);
                }
            }));
        }).setNegativeButton("取消", null).create().show();
    }
}
