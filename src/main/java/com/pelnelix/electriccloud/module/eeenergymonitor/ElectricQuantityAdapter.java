/*
 * Lists each line's energy use on the detection screen. BaseQuickAdapter inflates
 * electricquantity_item for each entry, and convert fills in the line name and its value with a
 * kWh suffix.
 */
package com.pelnelix.electriccloud.module.eeenergymonitor;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.pelnelix.electriccloud.R;

import java.util.List;

/**
 * 每条线路的用电量
 */
public class ElectricQuantityAdapter extends BaseQuickAdapter<ElectricQuantityResponse.LineBean, BaseViewHolder> {
    public ElectricQuantityAdapter(@Nullable List<ElectricQuantityResponse.LineBean> list) {
        super(R.layout.electricquantity_item, list);
    }

    @Override
    protected void convert(BaseViewHolder holder, ElectricQuantityResponse.LineBean entity) {
        holder.setText(R.id.tv_name_electricquantityitem, entity.getPathName());
        // The value string is shown as received, without reformatting.
        holder.setText(R.id.tv_value_electricquantityitem, entity.getValue() + " kWh");
    }
}
