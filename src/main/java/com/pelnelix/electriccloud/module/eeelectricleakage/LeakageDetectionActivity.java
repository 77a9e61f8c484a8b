/*
 * Manages leakage self-test for the box whose id is stored under "electricboxid". It loads that
 * box first, and only if the box is online does it request the schedule settings and the line
 * list, one right after the other without waiting. The schedule switch sends the opposite of the
 * current state together with the pickers' date and time, then reloads the settings. An immediate
 * test needs a line picked from a radio group that is built from the line list. Choosing another
 * box returns through request code 2 and repeats the whole load, while mac, pathAddr,
 * execleakCheck and lineList are the shared state written by the loaders and read by the click
 * handlers.
 */
package com.pelnelix.electriccloud.module.eeelectricleakage;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.DatePicker;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;
import android.widget.TimePicker;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONObject;
import com.pelnelix.electriccloud.R;
import com.pelnelix.electriccloud.base.BaseActivity;
import com.pelnelix.electriccloud.base.BaseApplication;
import com.pelnelix.electriccloud.http.DefaultResponseListener;
import com.pelnelix.electriccloud.http.HttpModel;
import com.pelnelix.electriccloud.module.eedetail.ElectricBoxDetailResponse;
import com.pelnelix.electriccloud.module.eeswitchcontrol.ElectricBoxSwitchResponse;
import com.pelnelix.electriccloud.module.selectee.SelectElectricBoxActivity;
import com.pelnelix.electriccloud.tools.PopUtils;
import com.pelnelix.electriccloud.tools.SPUtils;
import com.pelnelix.electriccloud.tools.StatusBarTools;
import com.pelnelix.electriccloud.tools.ToastUtil;
import com.pelnelix.electriccloud.weights.RadioGroupEx;

import java.util.ArrayList;
import java.util.List;

/**
 * 漏电自检：当前电箱的定时自检（日期、时间、开关）、上次自检时间，以及选中线路的立即自检。
 */
public class LeakageDetectionActivity extends BaseActivity {

    @BindView(R.id.datepicker_day_leakagedetection)
    DatePicker datepickerDayLeakagedetection;
    @BindView(R.id.timepicker_hourminute_leakagedetection)
    TimePicker timepickerHourminuteLeakagedetection;
    @BindView(R.id.ib_back_leakagedetection)
    ImageButton ibBackLeakagedetection;
    @BindView(R.id.ib_switch_leakagedetection)
    ImageButton ibSwitchLeakagedetection;
    @BindView(R.id.iv_openorclose_leakagedetection)
    ImageView ivOpenorcloseLeakagedetection;
    @BindView(R.id.tv_detection_leakagedetection)
    TextView tvDetectionLeakagedetection;
    @BindView(R.id.tv_name_leakagedetection)
    TextView tvNameLeakagedetection;
    @BindView(R.id.tv_selectline_leakagedetection)
    TextView tvSelectlineLeakagedetection;
    @BindView(R.id.ib_notonline_leakagedetection)
    ImageButton ibNotonlineLeakagedetection;
    @BindView(R.id.radiogroupex_selectedline_leakagedetection)
    RadioGroupEx radiogroupexSelectedlineLeakagedetection;

    //上次自检时间、在线时的内容区（不在绑定类中）
    private TextView tvLastcheckLeakagedetection;
    private LinearLayout llContentLeakagedetection;

    /**
     * Starts empty and is set by the box load; the settings, line list, schedule and test requests
     * all send it.
     */
    private String mac = "";
    //定时自检是否开启 "1"开 "0"关
    private String execleakCheck = "0";
    //选中的自检线路
    private String pathAddr = "";
    /**
     * Replaced as a whole by each successful line load; index i holds the line whose RadioButton
     * has id i + 1.
     */
    private List<ElectricBoxSwitchResponse> lineList = new ArrayList<>();

    @Override
    public void initContentView(Bundle savedInstanceState) {
        setContentView(R.layout.leakagedetection_activity);
        StatusBarTools.setStatusTextColor(this, true);
    }

    @Override
    public void initView() {
        tvLastcheckLeakagedetection = findViewById(R.id.tv_lastcheck_leakagedetection);
        llContentLeakagedetection = findViewById(R.id.ll_content_leakagedetection);
        // 24-hour mode keeps the picker's hour in the same 0..23 range as the HH part written by
        // setLeakageDetection and parsed from the next-check time.
        timepickerHourminuteLeakagedetection.setIs24HourView(true);
        radiogroupexSelectedlineLeakagedetection.setOnCheckedChangeListener((group, checkedId) -> {
            //RadioButton 的 id 为线路序号 + 1
            if (checkedId > 0 && checkedId <= lineList.size()) {
                pathAddr = lineList.get(checkedId - 1).getPathAddr();
                tvSelectlineLeakagedetection.setText(lineList.get(checkedId - 1).getPathName());
                radiogroupexSelectedlineLeakagedetection.setVisibility(View.GONE);
            }
        });
        getElectricEquipmentDetailInfo();
    }

    @OnClick({R.id.ib_back_leakagedetection, R.id.ib_switch_leakagedetection, R.id.iv_openorclose_leakagedetection,
            R.id.tv_detection_leakagedetection, R.id.tv_selectline_leakagedetection, R.id.ib_notonline_leakagedetection})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ib_back_leakagedetection:
                onBackPressed();
                break;
            case R.id.ib_switch_leakagedetection:
            case R.id.ib_notonline_leakagedetection:
                //选择别的配电箱
                goToWithNoDataForResult(SelectElectricBoxActivity.class, 2);
                break;
            case R.id.iv_openorclose_leakagedetection:
                //开启（以所选日期时间）或关闭定时自检
                setLeakageDetection(TextUtils.equals("1", execleakCheck) ? "0" : "1");
                break;
            case R.id.tv_selectline_leakagedetection:
                // Shows or hides the line chooser; picking a line also hides it.
                radiogroupexSelectedlineLeakagedetection.setVisibility(
                        radiogroupexSelectedlineLeakagedetection.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
                break;
            case R.id.tv_detection_leakagedetection:
                // pathAddr stays empty until a line is picked and is reset whenever the box is
                // reloaded, so a line of the previous box is not carried over.
                if (TextUtils.isEmpty(pathAddr)) {
                    ToastUtil.show(this, "请选择需要自检的线路");
                } else {
                    startLeakageDetection();
                }
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 2 comes from the two box-selection buttons; a cancelled selection keeps the
        // current box and its data.
        if (requestCode == 2 && resultCode == RESULT_OK) {
            getElectricEquipmentDetailInfo();
        }
    }

    /**
     * 电箱详情：名称、mac、是否在线
     */
    private void getElectricEquipmentDetailInfo() {
        PopUtils.showCommonDialog(this);
        HttpModel.getElectricEquipmentDetailInfo(SPUtils.get(BaseApplication.getInstance(), "electricboxid", "").toString(), new DefaultResponseListener((response, errmsg) -> {
            PopUtils.cancelDialog();
            if (TextUtils.equals("success", errmsg)) {
                ElectricBoxDetailResponse detail = JSONObject.parseObject(response, ElectricBoxDetailResponse.class);
                String name = detail.getAppEqpName();
                // The app-side name is preferred; a null or empty one falls back to the device
                // name.
                if (name == null || TextUtils.isEmpty(name)) {
                    name = detail.getEqpName();
                }
                tvNameLeakagedetection.setText(name);
                mac = detail.getEqpNumber();
                // The line selection is cleared for each loaded box because its line list is
                // reloaded as well.
                pathAddr = "";
                tvSelectlineLeakagedetection.setText("请选择线路");
                //只有在线电箱可以自检
                if (TextUtils.equals("1", detail.getEqpStatus())) {
                    ibNotonlineLeakagedetection.setVisibility(View.GONE);
                    llContentLeakagedetection.setVisibility(View.VISIBLE);
                    // mac is assigned above before these calls because both requests send it. They
                    // update separate views, so the order in which their replies arrive does not
                    // matter.
                    getLeakageDetectionInfo();
                    getElectricBoxLineInfo();
                } else {
                    // Offline boxes hide the test area, show the button for choosing another box,
                    // and load neither settings nor lines.
                    tvNameLeakagedetection.setText(name + "（离线）");
                    ibNotonlineLeakagedetection.setVisibility(View.VISIBLE);
                    llContentLeakagedetection.setVisibility(View.GONE);
                }
            } else {
                ToastUtil.show(BaseApplication.getInstance(), errmsg);
            }
        }));
    }

    /**
     * 线路列表，放入线路选择框
     */
    private void getElectricBoxLineInfo() {
        HttpModel.getElectricEquipmentLineInfo(mac, "1", new DefaultResponseListener((response, errmsg) -> {
            // Clearing happens before the status check, so a failed load leaves an empty list and
            // an empty chooser rather than the old lines.
            lineList.clear();
            radiogroupexSelectedlineLeakagedetection.clearCheck();
            radiogroupexSelectedlineLeakagedetection.removeAllViews();
            if (TextUtils.equals("success", errmsg)) {
                lineList = JSONObject.parseArray(response, ElectricBoxSwitchResponse.class);
                for (int i = 0; i < lineList.size(); i++) {
                    RadioButton radioButton = new RadioButton(this);
                    // Ids start at 1 so they match the checkedId - 1 lookup in the listener; the
                    // first line gets id 1.
                    radioButton.setId(i + 1);
                    radioButton.setText(lineList.get(i).getPathName());
                    radiogroupexSelectedlineLeakagedetection.addView(radioButton);
                }
            } else {
                ToastUtil.show(BaseApplication.getInstance(), errmsg);
            }
        }));
    }

    /**
     * 定时自检设置与上次自检时间
     */
    private void getLeakageDetectionInfo() {
        HttpModel.getLeakageDetectionInfo(mac, new DefaultResponseListener((response, errmsg) -> {
            if (TextUtils.equals("success", errmsg)) {
                LeakageDetectionResponse info = JSONObject.parseObject(response, LeakageDetectionResponse.class);
                // The schedule state sets both the switch icon and what the next switch tap sends.
                // The next-check time is shown only while the state is "1".
                execleakCheck = info.getExecleakCheck();
                ivOpenorcloseLeakagedetection.setImageResource(TextUtils.equals("1", execleakCheck)
                        ? R.drawable.tools_switchon_ic : R.drawable.tools_switchoff_ic);
                String last = info.getLastLeakCheckDate();
                tvLastcheckLeakagedetection.setText("上次自检：" + (TextUtils.isEmpty(last) ? "暂无" : last)
                        + "\n下次自检：" + (TextUtils.equals("1", execleakCheck) ? info.getLeakCheckDate() : "未开启"));
                //下次自检时间 yyyy-MM-dd HH:mm 放入选择器
                String next = info.getLeakCheckDate();
                // The pattern guarantees digits in every substring, so parseInt cannot fail.
                // DatePicker months are zero-based, so "05" is passed as 4. Any other format
                // leaves the pickers as they were.
                if (next != null && next.matches("\\d{4}-\\d{2}-\\d{2} \\d{2}:\\d{2}")) {
                    datepickerDayLeakagedetection.updateDate(Integer.parseInt(next.substring(0, 4)),
                            Integer.parseInt(next.substring(5, 7)) - 1, Integer.parseInt(next.substring(8, 10)));
                    timepickerHourminuteLeakagedetection.setHour(Integer.parseInt(next.substring(11, 13)));
                    timepickerHourminuteLeakagedetection.setMinute(Integer.parseInt(next.substring(14, 16)));
                }
            } else {
                ToastUtil.show(BaseApplication.getInstance(), errmsg);
            }
        }));
    }

    /**
     * 保存定时自检：开关与选择器中的日期时间
     */
    private void setLeakageDetection(String open) {
        // The pickers are read at tap time, so turning the schedule off also sends their current
        // value. getMonth() is zero-based, so index 4 is written as "05", and %02d pads hour 9 to
        // "09".
        String date = String.format("%d-%02d-%02d %02d:%02d", datepickerDayLeakagedetection.getYear(),
                datepickerDayLeakagedetection.getMonth() + 1, datepickerDayLeakagedetection.getDayOfMonth(),
                timepickerHourminuteLeakagedetection.getHour(), timepickerHourminuteLeakagedetection.getMinute());
        HttpModel.setLeakageDetection(mac, open, date, new DefaultResponseListener((response, errmsg) -> {
            if (TextUtils.equals("success", errmsg)) {
                ToastUtil.show(BaseApplication.getInstance(), TextUtils.equals("1", open) ? "定时自检已开启" : "定时自检已关闭");
                // Reloading after success lets the switch icon, execleakCheck and next-check text
                // follow the server state instead of being set locally.
                getLeakageDetectionInfo();
            } else {
                ToastUtil.show(BaseApplication.getInstance(), errmsg);
            }
        }));
    }

    /**
     * 立即自检所选线路，返回自检结果
     */
    private void startLeakageDetection() {
        // The text progress dialog stays until the reply. On success the response body itself is
        // shown as the test result; otherwise the error status is shown.
        PopUtils.showCommonTextDialog(this);
        HttpModel.startLeakageDetection(mac, pathAddr, new DefaultResponseListener((response, errmsg) -> {
            PopUtils.cancelTextDialog();
            ToastUtil.show(BaseApplication.getInstance(), TextUtils.equals("success", errmsg) ? response : errmsg);
            // Settings are reloaded after every test, successful or not, so the last-check text
            // can change.
            getLeakageDetectionInfo();
        }));
    }
}
