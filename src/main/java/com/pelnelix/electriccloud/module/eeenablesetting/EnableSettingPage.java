/*
 * Drives both enable-setting pages through static methods with no fields. init wires a list
 * adapter and pull-to-refresh to getLines, and a child click on a row calls getLineSetting. That
 * method fetches the line's items and passes them to showSettingDialog, whose save button writes
 * the edited items back. All state lives in captured arguments: the box mac read once at init, the
 * adapter, and the kind string that every request carries.
 */
package com.pelnelix.electriccloud.module.eeenablesetting;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.alibaba.fastjson.JSONObject;
import com.pelnelix.electriccloud.R;
import com.pelnelix.electriccloud.base.BaseApplication;
import com.pelnelix.electriccloud.http.DefaultResponseListener;
import com.pelnelix.electriccloud.http.HttpModel;
import com.pelnelix.electriccloud.module.eeswitchcontrol.ElectricBoxSwitchResponse;
import com.pelnelix.electriccloud.tools.SPUtils;
import com.pelnelix.electriccloud.tools.ToastUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 启用设置的两页（kind "alarm" 告警 / "early" 预警）共用：当前电箱的线路列表（下拉刷新），
 * 点线路的“设置”编辑各项是否启用及阈值并保存。
 */
public class EnableSettingPage {

    public static void init(Context context, RecyclerView recyclerView, SwipeRefreshLayout refresh, String kind) {
        // Read only once, so the requests of an open page keep using this mac even if the stored
        // value changes later.
        String mac = SPUtils.get(BaseApplication.getInstance(), "mac", "").toString();
        ElectricBoxEnableSettingPAdapter adapter = new ElectricBoxEnableSettingPAdapter(new ArrayList<>());
        // Any child click in a row opens that row's line. The position indexes the adapter's
        // current data, which is the list set by the last getLines.
        adapter.setOnItemChildClickListener((quickAdapter, view, position) -> getLineSetting(context, mac, adapter.getData().get(position), kind));
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        recyclerView.setAdapter(adapter);
        refresh.setColorSchemeResources(R.color.normal_blue);
        refresh.setOnRefreshListener(() -> getLines(mac, adapter, refresh));
        // Loads immediately, without waiting for a pull.
        getLines(mac, adapter, refresh);
    }

    private static void getLines(String mac, ElectricBoxEnableSettingPAdapter adapter, SwipeRefreshLayout refresh) {
        HttpModel.getElectricEquipmentLineInfo(mac, "1", new DefaultResponseListener((response, errmsg) -> {
            // Stops the spinner before looking at the result, so it ends on both success and
            // failure.
            refresh.setRefreshing(false);
            // Only the literal "success" in errmsg counts as success; any other value is used as
            // the message text.
            if (TextUtils.equals("success", errmsg)) {
                adapter.setNewData(JSONObject.parseArray(response, ElectricBoxSwitchResponse.class));
            } else {
                // A failed load empties the list instead of keeping old lines, so a row click can
                // only reach lines from a successful load.
                adapter.setNewData(new ArrayList<>());
                ToastUtil.show(BaseApplication.getInstance(), errmsg);
            }
        }));
    }

    private static void getLineSetting(Context context, String mac, ElectricBoxSwitchResponse line, String kind) {
        // Looks the line up by its pathAddr together with the kind. On failure only a toast
        // appears and no dialog opens.
        HttpModel.getLineEnableSetting(mac, line.getPathAddr(), kind, new DefaultResponseListener((response, errmsg) -> {
            if (TextUtils.equals("success", errmsg)) {
                showSettingDialog(context, mac, line, kind, JSONObject.parseArray(response, EnableSettingResponse.class));
            } else {
                ToastUtil.show(BaseApplication.getInstance(), errmsg);
            }
        }));
    }

    /**
     * 每项一行：勾选框（名称）、阈值输入、单位
     */
    private static void showSettingDialog(Context context, String mac, ElectricBoxSwitchResponse line, String kind, List<EnableSettingResponse> settings) {
        // Rows are built in the same order as settings and also kept in rows, so index i in the
        // save handler pairs each item with its own views.
        LinearLayout items = new LinearLayout(context);
        items.setOrientation(LinearLayout.VERTICAL);
        List<View> rows = new ArrayList<>();
        for (EnableSettingResponse setting : settings) {
            View row = LayoutInflater.from(context).inflate(R.layout.enablesetting_item, items, false);
            CheckBox enable = row.findViewById(R.id.cb_enable_enablesettingitem);
            enable.setText(setting.getName());
            // Only the exact string "1" shows as checked; "0", null or anything else shows
            // unchecked.
            enable.setChecked(TextUtils.equals("1", setting.getEnable()));
            ((EditText) row.findViewById(R.id.et_value_enablesettingitem)).setText(setting.getValue());
            ((TextView) row.findViewById(R.id.tv_unit_enablesettingitem)).setText(setting.getUnit());
            items.addView(row);
            rows.add(row);
        }
        // "alarm" gives the alarm title suffix, and every other kind gives the early-warning
        // suffix.
        new AlertDialog.Builder(context).setTitle(line.getPathName() + (TextUtils.equals("alarm", kind) ? " 告警启用" : " 预警启用"))
                .setView(items).setNegativeButton("取消", null)
                .setPositiveButton("保存", (dialog, which) -> {
                    // Writes the edits back into the same objects that were fetched, so each item
                    // keeps its key, name and unit and only enable ("1" or "0") and the trimmed
                    // value change. An empty field saves an empty string.
                    for (int i = 0; i < settings.size(); i++) {
                        settings.get(i).setEnable(((CheckBox) rows.get(i).findViewById(R.id.cb_enable_enablesettingitem)).isChecked() ? "1" : "0");
                        settings.get(i).setValue(((EditText) rows.get(i).findViewById(R.id.et_value_enablesettingitem)).getText().toString().trim());
                    }
                    // Sends the whole list as one JSON array, edited or not. The result arrives
                    // only as a toast, so a failed save leaves the edits nowhere to retry from.
                    HttpModel.setLineEnableSetting(mac, line.getPathAddr(), kind, JSONObject.toJSONString(settings), new DefaultResponseListener((response, errmsg) ->
                            ToastUtil.show(BaseApplication.getInstance(), TextUtils.equals("success", errmsg) ? "保存成功" : errmsg)));
                }).create().show();
    }
}
