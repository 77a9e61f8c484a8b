/*
 * Shows the user's alarm messages in a list with pull-to-refresh and an empty-state label.
 * initView sets up the RecyclerView and adapter around the shared warningList, registers
 * getWarningList as the refresh action and runs it once. Each successful response replaces the
 * list contents in place and updates the empty label.
 */
package com.pelnelix.electriccloud.module.message;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.alibaba.fastjson.JSONObject;
import com.pelnelix.electriccloud.R;
import com.pelnelix.electriccloud.base.BaseApplication;
import com.pelnelix.electriccloud.base.BaseFragment;
import com.pelnelix.electriccloud.http.DefaultResponseListener;
import com.pelnelix.electriccloud.http.HttpModel;
import com.pelnelix.electriccloud.tools.ToastUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 消息页第 0 页：用户电箱的告警消息（最新的在前），下拉刷新
 */
public class HomeMessageWarningFragment extends BaseFragment {
    @BindView(R.id.rv_list_homemessagewarning)
    RecyclerView rvListHomemessagewarning;
    @BindView(R.id.sr_refresh_homemessagewarning)
    SwipeRefreshLayout srRefreshHomemessagewarning;
    @BindView(R.id.tv_empty_homemessagewarning)
    TextView tvEmptyHomemessagewarning;
    /**
     * The same list object is handed to the adapter, so it is cleared and refilled rather than
     * replaced.
     */
    private List<HomeMessageWarningResponse> warningList = new ArrayList<>();
    private HomeMessageWarningAdapter homeMessageWarningAdapter;

    @Override
    protected void managerArguments() {

    }

    @Override
    public int getLayoutRes() {
        return R.layout.homemessagewarning_fragment;
    }

    @Override
    public void initView(LayoutInflater inflater, ViewGroup container) {
        rvListHomemessagewarning.setLayoutManager(new LinearLayoutManager(getActivity()));
        homeMessageWarningAdapter = new HomeMessageWarningAdapter(warningList);
        rvListHomemessagewarning.setAdapter(homeMessageWarningAdapter);
        srRefreshHomemessagewarning.setColorSchemeResources(R.color.normal_blue);
        srRefreshHomemessagewarning.setOnRefreshListener(this::getWarningList);
        getWarningList();
    }

    //查询告警消息
    private void getWarningList() {
        HttpModel.getWarningMessageList(new DefaultResponseListener((data, status) -> {
            // The spinner is stopped first so that it ends on both success and failure.
            srRefreshHomemessagewarning.setRefreshing(false);
            if (TextUtils.equals("success", status)) {
                // Clearing before parsing means a null parse result leaves an empty list and shows
                // the empty label.
                warningList.clear();
                List<HomeMessageWarningResponse> list = JSONObject.parseArray(data, HomeMessageWarningResponse.class);
                if (list != null) {
                    warningList.addAll(list);
                }
                homeMessageWarningAdapter.setNewData(warningList);
                tvEmptyHomemessagewarning.setVisibility(warningList.isEmpty() ? View.VISIBLE : View.GONE);
            } else {
                // On failure the previous rows stay on screen and the status text is shown as the
                // message.
                ToastUtil.show(BaseApplication.getInstance(), status);
            }
        }));
    }
}
