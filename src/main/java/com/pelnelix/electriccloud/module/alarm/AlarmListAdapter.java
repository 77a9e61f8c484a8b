/*
 * Binds each AlarmListResponse to one alarmlist_item row, writing its time, line name and alarm
 * value into three text views.
 */
package com.pelnelix.electriccloud.module.alarm;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.pelnelix.electriccloud.R;

import java.util.List;

/**
 * 所有报警列表共用的一行：时间、线路、报警值。
 */
public class AlarmListAdapter extends BaseQuickAdapter<AlarmListResponse, BaseViewHolder> {

    public AlarmListAdapter(List<AlarmListResponse> alarmList) {
        // The list passed in becomes the adapter's data; BaseAlarmListActivity refreshes it later
        // through setNewData.
        super(R.layout.alarmlist_item, alarmList);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, AlarmListResponse item) {
        helper.setText(R.id.tv_time_alarmlistitem, item.getAlarmTime());
        helper.setText(R.id.tv_line_alarmlistitem, item.getPathName());
        helper.setText(R.id.tv_value_alarmlistitem, item.getAlarmValue());
    }
}
