/*
 * Renders each timer task in timingcontrol_item: the time, the schedule text, the line name with
 * its action, and an on/off icon. It also marks the status icon and the delete text as child click
 * targets, which TimingControlActivity handles.
 */
package com.pelnelix.electriccloud.module.timecontrol;

import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.pelnelix.electriccloud.R;

import java.util.List;

/**
 * 定时任务列表：时间、单次日期或重复周期、线路与动作、启用开关（子控件点击）、删除（子控件点击）
 */
public class TimingControlAdapter extends BaseQuickAdapter<TimingControlResponse, BaseViewHolder> {
    public TimingControlAdapter(@Nullable List<TimingControlResponse> list) {
        super(R.layout.timingcontrol_item, list);
    }

    @Override
    protected void convert(BaseViewHolder holder, TimingControlResponse entity) {
        holder.setText(R.id.tv_time_timingcontrolitem, entity.getTime());
        // Type "1" is shown through TimingControlAddActivity.repeatLog, so "1,3,5" becomes "周一 周三
        // 周五". Any other type is treated as a single task and shows "单次 " followed by the date.
        holder.setText(R.id.tv_repeat_timingcontrolitem, TextUtils.equals("1", entity.getType())
                ? TimingControlAddActivity.repeatLog(entity.getRepeat()) : "单次 " + entity.getDate());
        holder.setText(R.id.tv_line_timingcontrolitem, entity.getPathName() + "  "
                + (TextUtils.equals("open", entity.getOperation()) ? "合闸" : "分闸"));
        holder.setImageResource(R.id.iv_status_timingcontrolitem, TextUtils.equals("1", entity.getStatus())
                ? R.drawable.tools_switchon_ic : R.drawable.tools_switchoff_ic);
        // These registrations are what make the activity's item-child listener fire for these two
        // views, with the row position.
        holder.addOnClickListener(R.id.iv_status_timingcontrolitem);
        holder.addOnClickListener(R.id.tv_delete_timingcontrolitem);
    }
}
