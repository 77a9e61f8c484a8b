/*
 * Shows the early-warning-enable page for the current box. The fragment only supplies its layout
 * and hands its bound list and refresh views to EnableSettingPage.init with kind "early", which
 * loads the lines and opens the per-line settings dialog.
 */
package com.pelnelix.electriccloud.module.eeenablesetting;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.pelnelix.electriccloud.R;
import com.pelnelix.electriccloud.base.BaseFragment;

/**
 * 预警启用：当前电箱的线路，逐条设置启用哪些预警及其阈值
 */
public class ElectricEnableEarlyFragment extends BaseFragment {

    @BindView(R.id.rv_alert_enablesettingef)
    RecyclerView rvAlertEnablesettingef;
    @BindView(R.id.swiprefresh_refreshalert_enablesettingef)
    SwipeRefreshLayout swiprefreshRefreshalertEnablesettingef;

    @Override
    public int getLayoutRes() {
        return R.layout.electricenableearly_fragment;
    }

    @Override
    public void initView(LayoutInflater inflater, ViewGroup container) {
        // The "early" kind goes into both requests, and since it is not "alarm" the dialog gets
        // the early-warning title.
        EnableSettingPage.init(getContext(), rvAlertEnablesettingef, swiprefreshRefreshalertEnablesettingef, "early");
    }

    @Override
    protected void managerArguments() {
    }
}
