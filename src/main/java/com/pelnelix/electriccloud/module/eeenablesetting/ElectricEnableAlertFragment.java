/*
 * Shows the alarm-enable page for the current box. The fragment only supplies its layout and hands
 * its bound list and refresh views to EnableSettingPage.init with kind "alarm", which loads the
 * lines and opens the per-line settings dialog.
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
 * 告警启用：当前电箱的线路，逐条设置启用哪些告警及其阈值
 */
public class ElectricEnableAlertFragment extends BaseFragment {

    @BindView(R.id.rv_alert_enablesettingaf)
    RecyclerView rvAlertEnablesettingaf;
    @BindView(R.id.swiprefresh_refreshalert_enablesettingaf)
    SwipeRefreshLayout swiprefreshRefreshalertEnablesettingaf;

    @Override
    public int getLayoutRes() {
        return R.layout.electricenablealert_fragment;
    }

    @Override
    public void initView(LayoutInflater inflater, ViewGroup container) {
        // The "alarm" kind goes into both the fetch and the save request, and it also picks the
        // alarm title for the dialog.
        EnableSettingPage.init(getContext(), rvAlertEnablesettingaf, swiprefreshRefreshalertEnablesettingaf, "alarm");
    }

    @Override
    protected void managerArguments() {
    }
}
