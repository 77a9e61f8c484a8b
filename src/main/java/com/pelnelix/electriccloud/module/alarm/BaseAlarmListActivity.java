/*
 * Loads and lists the alarm records of one alarm type for the current box and period. A subclass
 * calls initAlarmList once from initView, passing its type string and its views. That call stores
 * the type, sets up the period controls and the list, and starts the first load. Each later
 * loadData reuses the same type, list and adapter.
 */
package com.pelnelix.electriccloud.module.alarm;

import android.text.TextUtils;
import android.view.View;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.alibaba.fastjson.JSONObject;
import com.pelnelix.electriccloud.base.BaseApplication;
import com.pelnelix.electriccloud.base.BasePeriodActivity;
import com.pelnelix.electriccloud.http.DefaultResponseListener;
import com.pelnelix.electriccloud.http.HttpCallback;
import com.pelnelix.electriccloud.http.HttpModel;
import com.pelnelix.electriccloud.tools.ToastUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 报警列表界面的共同部分：当前配电箱某一类报警在所选日/月内的记录（新的在前），下拉刷新。
 * 每个界面保留自己的类、布局和绑定，在 initView 中把控件交给 initAlarmList，点击由 onViewClicked 处理。
 */
public abstract class BaseAlarmListActivity extends BasePeriodActivity {

    /**
     * Sent with every request; initAlarmList sets it once.
     */
    private String alarmType;
    /**
     * The same list object is given to the adapter and refilled in place on each load.
     */
    private List<AlarmListResponse> alarmList = new ArrayList<>();
    private AlarmListAdapter alarmListAdapter;

    protected void initAlarmList(String alarmType, View backIb, View switchIb, RadioButton dayRb, View monthRb, TextView selecttimeTv,
                                 RecyclerView listshowRv, SwipeRefreshLayout refreshRefresh) {
        this.alarmType = alarmType;
        initPeriod(backIb, switchIb, dayRb, monthRb, selecttimeTv, null, null, refreshRefresh);
        listshowRv.setLayoutManager(new LinearLayoutManager(this));
        alarmListAdapter = new AlarmListAdapter(alarmList);
        listshowRv.setAdapter(alarmListAdapter);
        // loadData reads alarmType and alarmListAdapter, so it must not run before the lines above
        // have set them.
        loadData();
    }

    /**
     * 获取报警记录
     */
    @Override
    protected void loadData() {
        // refreshLayout is an inherited field rather than a parameter of initAlarmList, so it must
        // already be set when loadData runs.
        refreshLayout.setRefreshing(true);
        HttpModel.getAlarmList(getBoxId(), alarmType, dateType, getTime(), new DefaultResponseListener(new HttpCallback() {
            @Override
            public void onResponse(String response, String errmsg) {
                refreshLayout.setRefreshing(false);
                // The list is cleared before the success check, so an error leaves an empty list
                // rather than the previous period's records.
                alarmList.clear();
                if (TextUtils.equals("success", errmsg)) {
                    alarmList.addAll(JSONObject.parseArray(response, AlarmListResponse.class));
                } else {
                    ToastUtil.show(BaseApplication.getInstance(), errmsg);
                }
                // Runs on both the success and error paths, so the list always matches the latest
                // response.
                alarmListAdapter.setNewData(alarmList);
            }
        }));
    }
}
