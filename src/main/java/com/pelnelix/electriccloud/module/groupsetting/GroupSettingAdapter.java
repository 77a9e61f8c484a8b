/*
 * Binds each group to one row, colouring the name blue when its id matches the selectId given at
 * construction and grey otherwise, and showing its device count. Rename and delete are registered
 * as child clicks, which BaseQuickAdapter delivers to the activity's item child click listener.
 */
package com.pelnelix.electriccloud.module.groupsetting;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.pelnelix.electriccloud.R;
import com.pelnelix.electriccloud.base.BaseApplication;
import com.pelnelix.electriccloud.module.homegroup.HomeGroupTabResponse;

import java.util.List;

/**
 * 群组设置的一行：群组名（首页选中的群组为蓝色）、设备数、重命名、删除。
 */
public class GroupSettingAdapter extends BaseQuickAdapter<HomeGroupTabResponse, BaseViewHolder> {

    private final String selectId;

    public GroupSettingAdapter(List<HomeGroupTabResponse> groupList, String selectId) {
        super(R.layout.groupsetting_item, groupList);
        this.selectId = selectId;
    }

    @Override
    protected void convert(BaseViewHolder helper, HomeGroupTabResponse item) {
        helper.setText(R.id.tv_name_groupsettingitem, item.getName());
        helper.setTextColor(R.id.tv_name_groupsettingitem, BaseApplication.getInstance().getResources()
                .getColor(item.getId().equals(selectId) ? R.color.normal_blue : R.color.gray_three));
        helper.setText(R.id.tv_number_groupsettingitem, "  " + item.getEqpNum() + "个设备");
        helper.addOnClickListener(R.id.tv_rename_groupsettingitem);
        helper.addOnClickListener(R.id.tv_delete_groupsettingitem);
    }
}
