/*
 * Fills one list row per ElectricBoxSwitchResponse: a lock icon chosen from switchMode, the path
 * name, either an error button or a clickable setting label chosen from pathStatus, and readings
 * whose layout depends on pathType. A path of type "380" shows three rows of readings, one each
 * for A, B and C, while any other type shows a single row filled from the G_ values. Each reading
 * is shown with its unit appended, or as "-" when it is absent. Taps on the setting label reach
 * the adapter's item-child click listener, not the row's item click.
 */
package com.pelnelix.electriccloud.module.eeenablesetting;

import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.pelnelix.electriccloud.R;
import com.pelnelix.electriccloud.module.eeswitchcontrol.ElectricBoxSwitchResponse;

import java.util.List;

/**
 * Items come from the list passed in, and each row is inflated from electricenablesettingp_item.
 */
public class ElectricBoxEnableSettingPAdapter extends BaseQuickAdapter<ElectricBoxSwitchResponse, BaseViewHolder> {
    public ElectricBoxEnableSettingPAdapter(@Nullable List<ElectricBoxSwitchResponse> list) {
        super(R.layout.electricenablesettingp_item, list);
    }

    /**
     * Called for every bound row, including recycled holders, so each branch sets visibility and
     * text explicitly; skipping one would leave the previous row's state on screen. The lock icon
     * is open only for switchMode "0"; null, empty or any other value shows the locked icon.
     */
    @Override
    protected void convert(BaseViewHolder holder, ElectricBoxSwitchResponse entity) {
        //lock icon by switch mode
        if (entity.getSwitchMode() != null && !TextUtils.isEmpty(entity.getSwitchMode())
                && TextUtils.equals("0", entity.getSwitchMode())) {
            //Unlocked
            holder.setImageResource(R.id.iv_lock_eelectricenablesettingpitem, R.drawable.eeline_nolock_ic);
        } else {
            //Locked
            holder.setImageResource(R.id.iv_lock_eelectricenablesettingpitem, R.drawable.eeline_lock_ic);
        }
        //线路名称
        holder.setText(R.id.tv_name_electricenablesettingpitem, entity.getPathName());
        //if error
        if (entity.getPathStatus() != null && TextUtils.equals("err", entity.getPathStatus())) {
            // setVisible with true shows the button; setGone with false collapses the label to
            // GONE so it takes no space.
            holder.setVisible(R.id.ib_err_electricenablesettingpitem, true);
            holder.setGone(R.id.tv_setting_electricenablesettingpitem, false);
        } else {
            holder.setGone(R.id.ib_err_electricenablesettingpitem, false);
            holder.setVisible(R.id.tv_setting_electricenablesettingpitem, true);
            // Registers the label as a child click target, so only non-error rows offer the
            // setting action.
            holder.addOnClickListener(R.id.tv_setting_electricenablesettingpitem);
        }
        //Determine if 380v type
        if (entity.getPathType() != null && TextUtils.equals("380", entity.getPathType())) {
            // Example: pathType "380" hides the single row and shows the A, B and C rows, while
            // "220", null or any other value takes the else branch.
            holder.setGone(R.id.ll_one_electricenablesettingpitem, false);
            holder.setVisible(R.id.ll_a_electricenablesettingpitem, true);
            holder.setVisible(R.id.ll_b_electricenablesettingpitem, true);
            holder.setVisible(R.id.ll_c_electricenablesettingpitem, true);
            // A value counts as missing when it is null, empty or the literal text "null"; for
            // example A_V "230" shows "230V", while "null" shows "-". The same test guards every
            // reading below.
            if (entity.getA_V() != null && !TextUtils.isEmpty(entity.getA_V()) && !TextUtils.equals("null", entity.getA_V())) {
                holder.setText(R.id.tv_aav_electricenablesettingpitem, entity.getA_V() + "V");
            } else {
                holder.setText(R.id.tv_aav_electricenablesettingpitem, "-");
            }
            if (entity.getA_A() != null && !TextUtils.isEmpty(entity.getA_A()) && !TextUtils.equals("null", entity.getA_A())) {
                holder.setText(R.id.tv_aaa_electricenablesettingpitem, entity.getA_A() + "A");
            } else {
                holder.setText(R.id.tv_aaa_electricenablesettingpitem, "-");
            }
            if (entity.getA_P() != null && !TextUtils.isEmpty(entity.getA_P()) && !TextUtils.equals("null", entity.getA_P())) {
                holder.setText(R.id.tv_aawp_electricenablesettingpitem, entity.getA_P() + "W");
            } else {
                holder.setText(R.id.tv_aawp_electricenablesettingpitem, "-");
            }
            // Temperatures get the ℃ suffix, powers W, currents A and voltages V, in the same
            // order for each phase.
            if (entity.getA_T() != null && !TextUtils.isEmpty(entity.getA_T()) && !TextUtils.equals("null", entity.getA_T())) {
                holder.setText(R.id.tv_aat_electricenablesettingpitem, entity.getA_T() + "℃");
            } else {
                holder.setText(R.id.tv_aat_electricenablesettingpitem, "-");
            }
            if (entity.getB_V() != null && !TextUtils.isEmpty(entity.getB_V()) && !TextUtils.equals("null", entity.getB_V())) {
                holder.setText(R.id.tv_bav_electricenablesettingpitem, entity.getB_V() + "V");
            } else {
                holder.setText(R.id.tv_bav_electricenablesettingpitem, "-");
            }
            if (entity.getB_A() != null && !TextUtils.isEmpty(entity.getB_A()) && !TextUtils.equals("null", entity.getB_A())) {
                holder.setText(R.id.tv_baa_electricenablesettingpitem, entity.getB_A() + "A");
            } else {
                holder.setText(R.id.tv_baa_electricenablesettingpitem, "-");
            }
            if (entity.getB_P() != null && !TextUtils.isEmpty(entity.getB_P()) && !TextUtils.equals("null", entity.getB_P())) {
                holder.setText(R.id.tv_bawp_electricenablesettingpitem, entity.getB_P() + "W");
            } else {
                holder.setText(R.id.tv_bawp_electricenablesettingpitem, "-");
            }
            if (entity.getB_T() != null && !TextUtils.isEmpty(entity.getB_T()) && !TextUtils.equals("null", entity.getB_T())) {
                holder.setText(R.id.tv_bat_electricenablesettingpitem, entity.getB_T() + "℃");
            } else {
                holder.setText(R.id.tv_bat_electricenablesettingpitem, "-");
            }
            if (entity.getC_V() != null && !TextUtils.isEmpty(entity.getC_V()) && !TextUtils.equals("null", entity.getC_V())) {
                holder.setText(R.id.tv_cav_electricenablesettingpitem, entity.getC_V() + "V");
            } else {
                holder.setText(R.id.tv_cav_electricenablesettingpitem, "-");
            }
            if (entity.getC_A() != null && !TextUtils.isEmpty(entity.getC_A()) && !TextUtils.equals("null", entity.getC_A())) {
                holder.setText(R.id.tv_caa_electricenablesettingpitem, entity.getC_A() + "A");
            } else {
                holder.setText(R.id.tv_caa_electricenablesettingpitem, "-");
            }
            if (entity.getC_P() != null && !TextUtils.isEmpty(entity.getC_P()) && !TextUtils.equals("null", entity.getC_P())) {
                holder.setText(R.id.tv_cawp_electricenablesettingpitem, entity.getC_P() + "W");
            } else {
                holder.setText(R.id.tv_cawp_electricenablesettingpitem, "-");
            }
            if (entity.getC_T() != null && !TextUtils.isEmpty(entity.getC_T()) && !TextUtils.equals("null", entity.getC_T())) {
                holder.setText(R.id.tv_cat_electricenablesettingpitem, entity.getC_T() + "℃");
            } else {
                holder.setText(R.id.tv_cat_electricenablesettingpitem, "-");
            }
        } else {
            // Mirrors the 380 branch: the single row is shown and all three phase rows are
            // collapsed, so a holder reused from a three-phase row does not keep them.
            holder.setVisible(R.id.ll_one_electricenablesettingpitem, true);
            holder.setGone(R.id.ll_a_electricenablesettingpitem, false);
            holder.setGone(R.id.ll_b_electricenablesettingpitem, false);
            holder.setGone(R.id.ll_c_electricenablesettingpitem, false);
            // The single row reads the G_ fields with the same missing-value test and unit
            // suffixes as the phases above.
            if (entity.getG_V() != null && !TextUtils.isEmpty(entity.getG_V()) && !TextUtils.equals("null", entity.getG_V())) {
                holder.setText(R.id.tv_oneav_electricenablesettingpitem, entity.getG_V() + "V");
            } else {
                holder.setText(R.id.tv_oneav_electricenablesettingpitem, "-");
            }
            if (entity.getG_A() != null && !TextUtils.isEmpty(entity.getG_A()) && !TextUtils.equals("null", entity.getG_A())) {
                holder.setText(R.id.tv_oneaa_electricenablesettingpitem, entity.getG_A() + "A");
            } else {
                holder.setText(R.id.tv_oneaa_electricenablesettingpitem, "-");
            }
            if (entity.getG_P() != null && !TextUtils.isEmpty(entity.getG_P()) && !TextUtils.equals("null", entity.getG_P())) {
                holder.setText(R.id.tv_oneawp_electricenablesettingpitem, entity.getG_P() + "W");
            } else {
                holder.setText(R.id.tv_oneawp_electricenablesettingpitem, "-");
            }
            if (entity.getG_T() != null && !TextUtils.isEmpty(entity.getG_T()) && !TextUtils.equals("null", entity.getG_T())) {
                holder.setText(R.id.tv_oneat_electricenablesettingpitem, entity.getG_T() + "℃");
            } else {
                holder.setText(R.id.tv_oneat_electricenablesettingpitem, "-");
            }
        }
    }
}
