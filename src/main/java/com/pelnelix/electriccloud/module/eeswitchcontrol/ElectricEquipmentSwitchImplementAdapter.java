/*
 * Draws the batch run list: each row shows the line name and, when results has an entry for that
 * line's pathAddr, the stored text and colour. The map belongs to the activity, so the adapter
 * only reads it, and the activity must call notifyDataSetChanged after changing it.
 */
package com.pelnelix.electriccloud.module.eeswitchcontrol;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.pelnelix.electriccloud.R;
import com.pelnelix.electriccloud.base.BaseApplication;

import java.util.List;
import java.util.Map;

/**
 * 批量分合闸列表：每条线路的执行结果（results 以 pathAddr 为键，值为 {文字, 颜色}）。
 */
public class ElectricEquipmentSwitchImplementAdapter extends BaseQuickAdapter<ElectricBoxSwitchResponse, BaseViewHolder> {

    private Map<String, Object[]> results;

    public ElectricEquipmentSwitchImplementAdapter(@Nullable List<ElectricBoxSwitchResponse> data, Map<String, Object[]> results) {
        super(R.layout.electricequipmentswitchimplement_item, data);
        this.results = results;
    }

    @Override
    protected void convert(BaseViewHolder helper, ElectricBoxSwitchResponse item) {
        helper.setText(R.id.tv_name_electricequipmentswitchimplementitem, item.getPathName());
        Object[] result = results.get(item.getPathAddr());
        // When there is no entry, the result text and colour are left unset here.
        if (result != null) {
            helper.setText(R.id.tv_result_electricequipmentswitchimplementitem, (String) result[0]);
            // result[1] holds a colour resource id, which is turned into a colour value before it
            // is used.
            helper.setTextColor(R.id.tv_result_electricequipmentswitchimplementitem,
                    BaseApplication.getInstance().getResources().getColor((Integer) result[1]));
        }
    }
}
