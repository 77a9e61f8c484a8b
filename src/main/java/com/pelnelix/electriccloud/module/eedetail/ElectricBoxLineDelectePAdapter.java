/*
 * Renders the selectable line rows for the detail screen's delete mode. The adapter keeps no
 * selection state of its own. It reads each item's select flag, which the activity toggles and
 * then redraws with notifyDataSetChanged. Status text and colour come from
 * ElectricBoxLineSwitchAdapter, so they match the other line lists.
 */
package com.pelnelix.electriccloud.module.eedetail;

import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.pelnelix.electriccloud.R;
import com.pelnelix.electriccloud.module.eeswitchcontrol.ElectricBoxLineSwitchAdapter;
import com.pelnelix.electriccloud.module.eeswitchcontrol.ElectricBoxSwitchResponse;

import java.util.List;

/**
 * 线路多选列表（批量分合闸、批量删除）：点击整行切换选中。
 */
public class ElectricBoxLineDelectePAdapter extends BaseQuickAdapter<ElectricBoxSwitchResponse, BaseViewHolder> {

    public ElectricBoxLineDelectePAdapter(@Nullable List<ElectricBoxSwitchResponse> data) {
        super(R.layout.electricboxlinedelectep_item, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ElectricBoxSwitchResponse item) {
        // The icon reflects the flag at bind time, so a flag change shows only after the activity
        // notifies the adapter.
        helper.setImageResource(R.id.iv_select_electricboxlinedelectepitem,
                item.isSelect() ? R.drawable.eeswitch_select_ic : R.drawable.eeswitch_noselect_ic);
        helper.setText(R.id.tv_name_electricboxlinedelectepitem, item.getPathName());
        String status = ElectricBoxLineSwitchAdapter.statusName(item.getPathStatus());
        // Any switchMode other than exactly "0", null included, appends the locked suffix to the
        // status text.
        if (!TextUtils.equals("0", item.getSwitchMode())) {
            status = status + "（已锁定）";
        }
        helper.setText(R.id.tv_status_electricboxlinedelectepitem, status);
        helper.setTextColor(R.id.tv_status_electricboxlinedelectepitem, ElectricBoxLineSwitchAdapter.statusColor(item.getPathStatus()));
    }
}
