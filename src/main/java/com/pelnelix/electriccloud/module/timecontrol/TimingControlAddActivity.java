/*
 * Builds one timer task from the user's choices and posts it with HttpModel.addTimingControl. The
 * fields type, date, repeatDays, pathAddr, pathName and operation hold the current choices.
 * Dialogs and the date screen write them, and saveTimingControl checks and sends them. The box's
 * lines are fetched from the server once in initView and must arrive before a line can be picked.
 * A successful save returns RESULT_OK, which the list screen uses to reload.
 */
package com.pelnelix.electriccloud.module.timecontrol;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.TimePicker;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONObject;
import com.pelnelix.electriccloud.R;
import com.pelnelix.electriccloud.base.BaseActivity;
import com.pelnelix.electriccloud.base.BaseApplication;
import com.pelnelix.electriccloud.http.DefaultResponseListener;
import com.pelnelix.electriccloud.http.HttpModel;
import com.pelnelix.electriccloud.module.eeswitchcontrol.ElectricBoxSwitchResponse;
import com.pelnelix.electriccloud.tools.SPUtils;
import com.pelnelix.electriccloud.tools.StatusBarTools;
import com.pelnelix.electriccloud.tools.ToastUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 添加定时任务：时间、类型（单次选日期 / 重复选星期）、线路、合闸或分闸；保存成功返回 RESULT_OK
 */
public class TimingControlAddActivity extends BaseActivity {

    /**
     * Index i names weekday i + 1 in the repeat format, so 周一 is 1 and 周日 is 7.
     */
    private static final String[] WEEK = {"周一", "周二", "周三", "周四", "周五", "周六", "周日"};

    @BindView(R.id.ib_back_timingcontroladd)
    ImageButton ibBackTimingcontroladd;
    @BindView(R.id.timepicker_selecttime_timingcontroladd)
    TimePicker timepickerSelecttimeTimingcontroladd;
    @BindView(R.id.tv_selecttype_timingcontroladd)
    TextView tvSelecttypeTimingcontroladd;
    @BindView(R.id.tv_selectdate_timingcontroladd)
    TextView tvSelectdateTimingcontroladd;
    @BindView(R.id.rl_selectdate_timingcontroladd)
    RelativeLayout rlSelectdateTimingcontroladd;
    @BindView(R.id.tv_selectrepeat_timingcontroladd)
    TextView tvSelectrepeatTimingcontroladd;
    @BindView(R.id.rl_selectrepeat_timingcontroladd)
    RelativeLayout rlSelectrepeatTimingcontroladd;
    @BindView(R.id.tv_selectline_timingcontroladd)
    TextView tvSelectlineTimingcontroladd;
    @BindView(R.id.tv_selectswitch_timingcontroladd)
    TextView tvSelectswitchTimingcontroladd;
    @BindView(R.id.tv_save_timingcontroladd)
    TextView tvSaveTimingcontroladd;
    @BindView(R.id.tv_selectrepeatlog_timingcontroladd)
    TextView tvSelectrepeatlogTimingcontroladd;
    @BindView(R.id.ll_parent_timingcontroladd)
    FrameLayout llParentTimingcontroladd;

    //"0" 单次 "1" 重复
    private String type = "0";
    /**
     * Only the date screen's result fills this field, in "%d-%02d-%02d" form.
     */
    private String date = "";
    /**
     * Holds one flag per WEEK entry. The repeat dialog edits this array directly, so choices
     * survive reopening the dialog.
     */
    private boolean[] repeatDays = new boolean[7];
    /**
     * Empty means no line has been chosen yet, and that blocks saving.
     */
    private String pathAddr = "";
    private String pathName = "";
    /**
     * Stays "open" (合闸) if the user never opens the switch dialog.
     */
    private String operation = "open";
    private List<ElectricBoxSwitchResponse> lineList = new ArrayList<>();

    /**
     * 重复周期说明，如 "1,2,3,4,5" → 工作日
     */
    public static String repeatLog(String repeat) {
        // Only the exact full-week string and the exact Monday-to-Friday string get short names.
        // Any other order or subset is spelled out day by day.
        if (TextUtils.equals("1,2,3,4,5,6,7", repeat)) {
            return "每天";
        }
        if (TextUtils.equals("1,2,3,4,5", repeat)) {
            return "工作日";
        }
        StringBuilder log = new StringBuilder();
        // Null or empty input yields "". Each entry must be an integer from 1 to 7 because it
        // indexes WEEK at day minus one; for example "2,6" gives "周二 周六".
        for (String day : TextUtils.isEmpty(repeat) ? new String[0] : repeat.split(",")) {
            log.append(WEEK[Integer.parseInt(day) - 1]).append(" ");
        }
        return log.toString().trim();
    }

    @Override
    public void initContentView(Bundle savedInstanceState) {
        setContentView(R.layout.timingcontroladd_activity);
        StatusBarTools.setStatusTextColor(this, true);
    }

    @Override
    public void initView() {
        timepickerSelecttimeTimingcontroladd.setIs24HourView(true);
        showType();
        // The request is asynchronous, so until the reply arrives lineList stays empty and the
        // line dialog only shows "暂无线路信息".
        HttpModel.getElectricEquipmentLineInfo(SPUtils.get(BaseApplication.getInstance(), "mac", "").toString(), "1", new DefaultResponseListener((response, errmsg) -> {
            if (TextUtils.equals("success", errmsg)) {
                lineList = JSONObject.parseArray(response, ElectricBoxSwitchResponse.class);
            } else {
                ToastUtil.show(BaseApplication.getInstance(), errmsg);
            }
        }));
    }

    @OnClick({R.id.ib_back_timingcontroladd, R.id.tv_selecttype_timingcontroladd, R.id.tv_selectdate_timingcontroladd,
            R.id.tv_selectrepeat_timingcontroladd, R.id.tv_selectline_timingcontroladd,
            R.id.tv_selectswitch_timingcontroladd, R.id.tv_save_timingcontroladd})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ib_back_timingcontroladd:
                onBackPressed();
                break;
            case R.id.tv_selecttype_timingcontroladd:
                new AlertDialog.Builder(this).setTitle("定时类型").setItems(new String[]{"单次", "重复"}, (dialog, which) -> {
                    // which is the dialog index, so 单次 gives "0" and 重复 gives "1", matching the
                    // type codes.
                    type = "" + which;
                    showType();
                }).create().show();
                break;
            case R.id.tv_selectdate_timingcontroladd:
                goToWithNoDataForResult(TimingControlSelectDateActivity.class, 1);
                break;
            case R.id.tv_selectrepeat_timingcontroladd:
                // Checkbox changes are stored as they happen, even if the dialog is then dismissed
                // without 确定. Only the summary text waits for 确定.
                new AlertDialog.Builder(this).setTitle("重复").setMultiChoiceItems(WEEK, repeatDays,
                        (dialog, which, isChecked) -> repeatDays[which] = isChecked)
                        .setPositiveButton("确定", (dialog, which) -> tvSelectrepeatlogTimingcontroladd.setText(repeatLog(repeat())))
                        .create().show();
                break;
            case R.id.tv_selectline_timingcontroladd:
                if (lineList.isEmpty()) {
                    ToastUtil.show(this, "暂无线路信息");
                    break;
                }
                // Names are copied in list order, so the picked index maps back to the same
                // ElectricBoxSwitchResponse.
                String[] names = new String[lineList.size()];
                for (int i = 0; i < names.length; i++) {
                    names[i] = lineList.get(i).getPathName();
                }
                new AlertDialog.Builder(this).setTitle("选择线路").setItems(names, (dialog, which) -> {
                    pathAddr = lineList.get(which).getPathAddr();
                    pathName = lineList.get(which).getPathName();
                    tvSelectlineTimingcontroladd.setText(pathName);
                }).create().show();
                break;
            case R.id.tv_selectswitch_timingcontroladd:
                new AlertDialog.Builder(this).setTitle("开关").setItems(new String[]{"合闸", "分闸"}, (dialog, which) -> {
                    // Index 0 is 合闸 and stores "open"; index 1 is 分闸 and stores "close".
                    operation = which == 0 ? "open" : "close";
                    tvSelectswitchTimingcontroladd.setText(which == 0 ? "合闸" : "分闸");
                }).create().show();
                break;
            case R.id.tv_save_timingcontroladd:
                saveTimingControl();
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 1 is the date screen, and missing extras default to 0. Month and day are
        // zero-padded, so 7 and 3 are written as "07" and "03".
        if (requestCode == 1 && resultCode == RESULT_OK && data != null) {
            date = String.format("%d-%02d-%02d", data.getIntExtra("year", 0), data.getIntExtra("month", 0), data.getIntExtra("day", 0));
            tvSelectdateTimingcontroladd.setText(date);
        }
    }

    private void showType() {
        tvSelecttypeTimingcontroladd.setText(TextUtils.equals("1", type) ? "重复" : "单次");
        // Type "1" shows only the repeat row; any other value shows only the date row.
        rlSelectdateTimingcontroladd.setVisibility(TextUtils.equals("1", type) ? View.GONE : View.VISIBLE);
        rlSelectrepeatTimingcontroladd.setVisibility(TextUtils.equals("1", type) ? View.VISIBLE : View.GONE);
    }

    //选中的星期，如 "1,3,5"
    private String repeat() {
        // Builds ascending day numbers from repeatDays. Monday, Wednesday and Friday checked gives
        // "1,3,5", and nothing checked gives "".
        StringBuilder repeat = new StringBuilder();
        for (int i = 0; i < 7; i++) {
            if (repeatDays[i]) {
                repeat.append(repeat.length() > 0 ? "," : "").append(i + 1);
            }
        }
        return repeat.toString();
    }

    private void saveTimingControl() {
        // The checks run in order: the line, then the date for single tasks, then the weekdays for
        // repeating ones. The first failed check shows a toast and stops the save.
        if (TextUtils.isEmpty(pathAddr)) {
            ToastUtil.show(this, "请选择线路");
            return;
        }
        if (TextUtils.equals("0", type) && TextUtils.isEmpty(date)) {
            ToastUtil.show(this, "请选择日期");
            return;
        }
        if (TextUtils.equals("1", type) && TextUtils.isEmpty(repeat())) {
            ToastUtil.show(this, "请选择重复周期");
            return;
        }
        // The time is in 24-hour "HH:mm" form, so 8 hours and 5 minutes becomes "08:05".
        String time = String.format("%02d:%02d", timepickerSelecttimeTimingcontroladd.getHour(), timepickerSelecttimeTimingcontroladd.getMinute());
        // Only the field for the chosen type is sent. A single task sends an empty repeat and a
        // repeating task sends an empty date, even if the other field was filled earlier.
        HttpModel.addTimingControl(SPUtils.get(BaseApplication.getInstance(), "mac", "").toString(), pathAddr, pathName, type,
                TextUtils.equals("0", type) ? date : "", TextUtils.equals("1", type) ? repeat() : "", time, operation,
                new DefaultResponseListener((response, errmsg) -> {
                    if (TextUtils.equals("success", errmsg)) {
                        ToastUtil.show(BaseApplication.getInstance(), "添加成功");
                        // RESULT_OK must be set before finish so the list screen reloads. A
                        // failure keeps this screen open and shows the server's message.
                        setResult(RESULT_OK);
                        finish();
                    } else {
                        ToastUtil.show(BaseApplication.getInstance(), errmsg);
                    }
                }));
    }
}
