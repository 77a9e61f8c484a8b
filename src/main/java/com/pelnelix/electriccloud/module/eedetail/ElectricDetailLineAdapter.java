/*
 * Renders each line of a device on the detail screen. The activity uses two instances over the
 * same list: a read-only one, and an editable one whose rows expose the edit label. A pathType of
 * exactly "380" takes three per-phase readings from the A/B/C getters; any other value, null
 * included, uses the G getters as one reading. value is package-visible so the detail activity
 * formats its summary fields the same way as the rows.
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
 * 设备详情的线路列表：名称、状态、地址和类型、读数（380V 线路分 A、B、C 三相）；修改模式下每行带"修改"。
 */
public class ElectricDetailLineAdapter extends BaseQuickAdapter<ElectricBoxSwitchResponse, BaseViewHolder> {

    /**
     * Fixed at construction, so switching a list between read-only and editable means using the
     * other adapter instance.
     */
    private boolean editable;

    public ElectricDetailLineAdapter(@Nullable List<ElectricBoxSwitchResponse> data, boolean editable) {
        super(R.layout.electricdetailline_item, data);
        this.editable = editable;
    }

    @Override
    protected void convert(BaseViewHolder helper, ElectricBoxSwitchResponse item) {
        helper.setText(R.id.tv_name_electricdetaillineitem, item.getPathName());
        helper.setText(R.id.tv_status_electricdetaillineitem, ElectricBoxLineSwitchAdapter.statusName(item.getPathStatus()));
        helper.setTextColor(R.id.tv_status_electricdetaillineitem, ElectricBoxLineSwitchAdapter.statusColor(item.getPathStatus()));
        helper.setGone(R.id.tv_edit_electricdetaillineitem, editable);
        // The same "380" test as the reading below, so the address caption and the reading layout
        // always agree on phase count.
        helper.setText(R.id.tv_addr_electricdetaillineitem, "地址 " + item.getPathAddr() + " · " + (TextUtils.equals("380", item.getPathType()) ? "380V 三相" : "220V 单相"));
        String reading;
        if (TextUtils.equals("380", item.getPathType())) {
            reading = "A相 " + phase(item.getA_V(), item.getA_A(), item.getA_P(), item.getA_T())
                    + "\nB相 " + phase(item.getB_V(), item.getB_A(), item.getB_P(), item.getB_T())
                    + "\nC相 " + phase(item.getC_V(), item.getC_A(), item.getC_P(), item.getC_T());
        } else {
            // Non-380 lines show a single row of readings without a phase prefix.
            reading = phase(item.getG_V(), item.getG_A(), item.getG_P(), item.getG_T());
        }
        helper.setText(R.id.tv_reading_electricdetaillineitem, reading);
    }

    private static String phase(String v, String a, String p, String t) {
        // Example: ("220", "1.5", null, "null") gives "220V  1.5A  -  -", with two spaces between
        // fields.
        return value(v, "V") + "  " + value(a, "A") + "  " + value(p, "W") + "  " + value(t, "℃");
    }

    //空值或 "null" 显示 "-"
    static String value(String value, String unit) {
        // A literal "null" string counts as missing, so a null that was turned into text upstream
        // still shows "-". Any other value is passed through unparsed with the unit appended.
        if (value == null || TextUtils.isEmpty(value) || TextUtils.equals("null", value)) {
            return "-";
        }
        return value + unit;
    }
}
