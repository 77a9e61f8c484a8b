/*
 * Binds one device row of a group list. Both the icon and the type label depend only on whether
 * the device type equals "1".
 */
package com.pelnelix.electriccloud.module.homegroup;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.pelnelix.electriccloud.R;
import com.pelnelix.electriccloud.module.eemore.ElectricBoxListResponse;

import java.util.List;

/**
 * 群组设备的一行：图标、名称、类型（"1" 电箱，"2" 塑壳断路器）。
 */
public class HomeGroupListAdapter extends BaseQuickAdapter<ElectricBoxListResponse.ListBean, BaseViewHolder> {

    public HomeGroupListAdapter(List<ElectricBoxListResponse.ListBean> data) {
        super(R.layout.homegrouplist_item, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ElectricBoxListResponse.ListBean item) {
        // Type "1" shows the box icon and label. Any other type, including null, is shown as a
        // moulded-case breaker with that icon.
        boolean isBox = "1".equals(item.getType());
        helper.setImageResource(R.id.iv_log_homegrouplistitem, isBox ? R.drawable.homegroup_eqponline_ic : R.drawable.homegroup_sukeonline_ic);
        helper.setText(R.id.tv_eqpname_homegrouplistitem, item.getEqpName());
        helper.setText(R.id.tv_type_homegrouplistitem, isBox ? "电箱" : "塑壳断路器");
    }
}
