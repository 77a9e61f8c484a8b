/*
 * Fills each device row with name, number and type text. It toggles the current-device marker by
 * comparing the row's id with the electricboxid saved in SP, which is read afresh for every bound
 * row.
 */
package com.pelnelix.electriccloud.module.selectee;

import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.pelnelix.electriccloud.R;
import com.pelnelix.electriccloud.base.BaseApplication;
import com.pelnelix.electriccloud.module.eemore.ElectricBoxListResponse;
import com.pelnelix.electriccloud.tools.SPUtils;

import java.util.List;

/**
 * 设备选择列表：名称、编号、类型，当前设备标"当前"。
 */
public class SelectElectricBoxAdapter extends BaseQuickAdapter<ElectricBoxListResponse.ListBean, BaseViewHolder> {

    public SelectElectricBoxAdapter(@Nullable List<ElectricBoxListResponse.ListBean> data) {
        super(R.layout.selectelectricbox_item, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ElectricBoxListResponse.ListBean item) {
        helper.setText(R.id.tv_name_selectelectricboxitem, item.getEqpName());
        helper.setText(R.id.tv_number_selectelectricboxitem, item.getEqpNumber());
        // Type 2 shows 塑壳断路器; any other value, null included, shows 配电箱.
        helper.setText(R.id.tv_type_selectelectricboxitem, TextUtils.equals("2", item.getType()) ? "塑壳断路器" : "配电箱");
        String currentId = SPUtils.get(BaseApplication.getInstance(), "electricboxid", "").toString();
        // Compared as strings, so a saved 15 matches an item whose id converts to 15.
        helper.setGone(R.id.tv_current_selectelectricboxitem, TextUtils.equals(currentId, item.getId() + ""));
    }
}
