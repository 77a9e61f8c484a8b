/*
 * Binds each electric box entry to a list row with an icon chosen by type and the box name. It
 * registers the update, settings and delete icons as child clicks for the hosting screen's child
 * click listener.
 */
package com.pelnelix.electriccloud.module.home;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.pelnelix.electriccloud.R;
import com.pelnelix.electriccloud.module.eemore.ElectricBoxListResponse;

import java.util.List;

/**
 * 电箱列表的一项：图标（"1" 电箱，"2" 塑壳断路器）、名称，修改、设置、删除。
 */
public class HFElectricBoxShowAdapter extends BaseQuickAdapter<ElectricBoxListResponse.ListBean, BaseViewHolder> {

    public HFElectricBoxShowAdapter(List<ElectricBoxListResponse.ListBean> data) {
        super(R.layout.homefragmentlist_item, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ElectricBoxListResponse.ListBean item) {
        // "1".equals is null-safe: type "1" gets the first icon, and any other value, null
        // included, gets the second.
        helper.setImageResource(R.id.iv_log_homefragmentlist, "1".equals(item.getType()) ? R.drawable.homegroup_eqponline_ic : R.drawable.homegroup_sukeonline_ic);
        helper.setText(R.id.tv_eqpname_homefragmentlist, item.getEqpName());
        helper.addOnClickListener(R.id.iv_update_homefragmentlist);
        helper.addOnClickListener(R.id.iv_eesetting_homefragmentlist);
        helper.addOnClickListener(R.id.iv_delete_homefragmentlist);
    }
}
