/*
 * Fills each row of the line switch list from one ElectricBoxSwitchResponse: the name, a lock
 * badge, a status label and colour, and a switch icon chosen from pathStatus. statusName and
 * statusColor are public and static, so they can be called without an adapter instance. Taps on
 * the icon are reported as child clicks to whoever listens on the adapter.
 */
package com.pelnelix.electriccloud.module.eeswitchcontrol;

import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.pelnelix.electriccloud.R;
import com.pelnelix.electriccloud.base.BaseApplication;

import java.util.List;

/**
 * 开关控制列表：线路名称、分合闸状态、锁定状态，点击开关图标（子控件点击）分合闸。
 */
public class ElectricBoxLineSwitchAdapter extends BaseQuickAdapter<ElectricBoxSwitchResponse, BaseViewHolder> {

    public ElectricBoxLineSwitchAdapter(@Nullable List<ElectricBoxSwitchResponse> data) {
        super(R.layout.electricboxlineswitch_item, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ElectricBoxSwitchResponse item) {
        helper.setText(R.id.tv_name_electricboxlineswitchitem, item.getPathName());
        //远程模式"0"可操作，其他为锁定
        helper.setGone(R.id.tv_lock_electricboxlineswitchitem, !TextUtils.equals("0", item.getSwitchMode()));
        helper.setText(R.id.tv_status_electricboxlineswitchitem, statusName(item.getPathStatus()));
        helper.setTextColor(R.id.tv_status_electricboxlineswitchitem, statusColor(item.getPathStatus()));
        // Same three-way split as statusName: any value other than "open" or "close", null
        // included, gets the error icon.
        if (TextUtils.equals("open", item.getPathStatus())) {
            helper.setImageResource(R.id.iv_switch_electricboxlineswitchitem, R.drawable.eeswitch_open_ic);
        } else if (TextUtils.equals("close", item.getPathStatus())) {
            helper.setImageResource(R.id.iv_switch_electricboxlineswitchitem, R.drawable.eeswitch_close_ic);
        } else {
            helper.setImageResource(R.id.iv_switch_electricboxlineswitchitem, R.drawable.eeswitch_err_ic);
        }
        // Taps on the icon go to the adapter's child-click listener rather than its item-click
        // listener.
        helper.addOnClickListener(R.id.iv_switch_electricboxlineswitchitem);
    }

    //open 合闸，close 分闸，其他（err、空）异常
    public static String statusName(String pathStatus) {
        // TextUtils.equals accepts null, so a missing status falls through to 异常 instead of
        // throwing.
        if (TextUtils.equals("open", pathStatus)) {
            return "合闸";
        } else if (TextUtils.equals("close", pathStatus)) {
            return "分闸";
        }
        return "异常";
    }

    /**
     * Maps the status to a colour resource and resolves it through the application instance, so no
     * view is needed; e.g. "close" gives eeswitch_wait and null gives eeswitch_fail.
     */
    public static int statusColor(String pathStatus) {
        int color = TextUtils.equals("open", pathStatus) ? R.color.eeswitch_ok
                : TextUtils.equals("close", pathStatus) ? R.color.eeswitch_wait : R.color.eeswitch_fail;
        return BaseApplication.getInstance().getResources().getColor(color);
    }
}
