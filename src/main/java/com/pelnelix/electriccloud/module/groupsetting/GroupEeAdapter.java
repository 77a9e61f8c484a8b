/*
 * Draws each device row of the group picker from a GroupEeResponse. A row shows name, number and
 * model text, a checked or unchecked image chosen from the inGroup flag, and an icon, status text
 * and colors chosen from the status and type codes. The list passed in becomes the adapter's data
 * at construction, and GroupEeActivity later refreshes it through setNewData.
 */
package com.pelnelix.electriccloud.module.groupsetting;

import android.annotation.SuppressLint;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.pelnelix.electriccloud.R;
import com.pelnelix.electriccloud.base.BaseApplication;

import java.util.List;

public class GroupEeAdapter extends BaseQuickAdapter<GroupEeResponse, BaseViewHolder> {


    public GroupEeAdapter(List<GroupEeResponse> eqpList) {
        // Every row uses the groupee_item layout.
        super(R.layout.groupee_item, eqpList);
    }

    @SuppressLint("ResourceAsColor")
    @Override
    protected void convert(@NonNull BaseViewHolder helper, GroupEeResponse item) {
        helper.setText(R.id.tv_eqpname_groupeeitem, item.getEqpName());
        helper.setText(R.id.tv_eqpnumber_groupeeitem, item.getEqpNumber());
        helper.setText(R.id.tv_eqpmodel_groupeeitem, item.getEqpModel());
        // Only the exact string "1" shows the checked image; null, empty or any other value shows
        // the unchecked one, the same rule GroupEeActivity uses when toggling.
        if (item.getInGroup() != null && !TextUtils.isEmpty(item.getInGroup()) && TextUtils.equals("1", item.getInGroup())) {
            helper.setImageResource(R.id.iv_selected_groupeeitem, R.drawable.timingcontrolselect_select_ic);
        } else {
            helper.setImageResource(R.id.iv_selected_groupeeitem, R.drawable.timingcontrolselect_noselect_ic);
        }
        //0 不在线 ，1在线
        switch (item.getEqpStatus()) {
            // A null status or type throws NullPointerException, because a switch on a String
            // calls hashCode on it. A status other than these two cases leaves the icon, status
            // text and colors unchanged.
            case "0":
                // Types "1" and "2" pick between two icon sets; any other type skips
                // setImageResource, so the icon image stays as it was.
                switch (item.getType()) {
                    case "1":
                        helper.setImageResource(R.id.iv_log_groupeeitem, R.drawable.homegroup_eqpnotline_ic);
                        break;
                    case "2":
                        helper.setImageResource(R.id.iv_log_groupeeitem, R.drawable.homegroup_sukenotline_ic);
                        break;
                }
                helper.setText(R.id.tv_online_groupeeitem, "离线");
                // getColor is given a color resource and returns the resolved color; name, number
                // and model all share one grey here.
                helper.setTextColor(R.id.tv_online_groupeeitem, BaseApplication.getInstance().getResources().getColor(R.color.homefragment_noonline));
                helper.setTextColor(R.id.tv_eqpname_groupeeitem, BaseApplication.getInstance().getResources().getColor(R.color.gray_nine));
                helper.setTextColor(R.id.tv_eqpnumber_groupeeitem, BaseApplication.getInstance().getResources().getColor(R.color.gray_nine));
                helper.setTextColor(R.id.tv_eqpmodel_groupeeitem, BaseApplication.getInstance().getResources().getColor(R.color.gray_nine));
                break;
            case "1":
                switch (item.getType()) {
                    case "1":
                        helper.setImageResource(R.id.iv_log_groupeeitem, R.drawable.homegroup_eqponline_ic);
                        break;
                    case "2":
                        helper.setImageResource(R.id.iv_log_groupeeitem, R.drawable.homegroup_sukeonline_ic);
                        break;
                }
                helper.setText(R.id.tv_online_groupeeitem, "在线");
                // Name text gets a different grey from number and model on this branch.
                helper.setTextColor(R.id.tv_online_groupeeitem, BaseApplication.getInstance().getResources().getColor(R.color.homefragment_online));
                helper.setTextColor(R.id.tv_eqpname_groupeeitem, BaseApplication.getInstance().getResources().getColor(R.color.gray_three));
                helper.setTextColor(R.id.tv_eqpnumber_groupeeitem, BaseApplication.getInstance().getResources().getColor(R.color.gray_six));
                helper.setTextColor(R.id.tv_eqpmodel_groupeeitem, BaseApplication.getInstance().getResources().getColor(R.color.gray_six));

                break;
        }

    }

}
