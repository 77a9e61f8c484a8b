/*
 * Renders each alarm message into the homemessagewarning_item layout, mapping alarm name, time,
 * box and line to four text views.
 */
package com.pelnelix.electriccloud.module.message;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.pelnelix.electriccloud.R;

import java.util.List;

/**
 * 告警消息列表项
 */
public class HomeMessageWarningAdapter extends BaseQuickAdapter<HomeMessageWarningResponse, BaseViewHolder> {

    public HomeMessageWarningAdapter(List<HomeMessageWarningResponse> warningList) {
        super(R.layout.homemessagewarning_item, warningList);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, HomeMessageWarningResponse item) {
        helper.setText(R.id.tv_alarmname_homemessagewarningitem, item.getAlarmName());
        helper.setText(R.id.tv_time_homemessagewarningitem, item.getCreateTime());
        // Builds e.g. 电箱：A1（0012） from eqpName A1 and eqpNumber 0012; a null name or number prints
        // as the text null.
        helper.setText(R.id.tv_eqpname_homemessagewarningitem, "电箱：" + item.getEqpName() + "（" + item.getEqpNumber() + "）");
        helper.setText(R.id.tv_pathname_homemessagewarningitem, "线路：" + item.getPathName());
    }
}
