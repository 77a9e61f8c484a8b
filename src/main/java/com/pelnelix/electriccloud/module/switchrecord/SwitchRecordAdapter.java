/*
 * Binds each switch record to one switchrecord_item row, showing the line name, a 合闸 or 分闸 label,
 * the source and the time, all taken as-is from SwitchRecordResponse.
 */
package com.pelnelix.electriccloud.module.switchrecord;

import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.pelnelix.electriccloud.R;

import java.util.List;

/**
 * 开关记录列表：合闸绿色、分闸红色
 */
public class SwitchRecordAdapter extends BaseQuickAdapter<SwitchRecordResponse, BaseViewHolder> {
    public SwitchRecordAdapter(@Nullable List<SwitchRecordResponse> list) {
        super(R.layout.switchrecord_item, list);
    }

    @Override
    protected void convert(BaseViewHolder holder, SwitchRecordResponse entity) {
        // Only the exact string "open" counts as 合闸. "close", null or any other value falls to 分闸,
        // so the label and its colour always agree.
        boolean open = TextUtils.equals("open", entity.getOperation());
        holder.setText(R.id.tv_name_switchrecorditem, entity.getPathName());
        holder.setText(R.id.tv_operation_switchrecorditem, open ? "合闸" : "分闸");
        // The colour follows the same flag: homefragment_online for 合闸 and red_warn for 分闸.
        holder.setTextColor(R.id.tv_operation_switchrecorditem, holder.itemView.getResources().getColor(open ? R.color.homefragment_online : R.color.red_warn));
        holder.setText(R.id.tv_source_switchrecorditem, entity.getSource());
        holder.setText(R.id.tv_time_switchrecorditem, entity.getTime());
    }
}
