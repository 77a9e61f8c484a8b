/*
 * Lists the timer tasks of the electric box whose "mac" and "eqpName" are stored in SPUtils, and
 * lets the user enable, disable, delete or add tasks. Every change goes to the server through
 * HttpModel and is followed by a full reload through getTimingControlList, so rows are never
 * edited locally. The adapter and the row click handler share taskList. The add screen is started
 * with request code 1, and a RESULT_OK reply on that code reloads the list.
 */
package com.pelnelix.electriccloud.module.timecontrol;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONObject;
import com.pelnelix.electriccloud.R;
import com.pelnelix.electriccloud.base.BaseActivity;
import com.pelnelix.electriccloud.base.BaseApplication;
import com.pelnelix.electriccloud.http.DefaultResponseListener;
import com.pelnelix.electriccloud.http.HttpModel;
import com.pelnelix.electriccloud.tools.SPUtils;
import com.pelnelix.electriccloud.tools.StatusBarTools;
import com.pelnelix.electriccloud.tools.ToastUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 定时控制：当前电箱的定时任务列表，启用/停用、删除、添加（添加页返回后刷新）
 */
public class TimingControlActivity extends BaseActivity {

    @BindView(R.id.ib_back_timingcontrol)
    ImageButton ibBackTimingcontrol;
    @BindView(R.id.tv_name_timingcontrol)
    TextView tvNameTimingcontrol;
    @BindView(R.id.tv_add_timingcontrol)
    TextView tvAddTimingcontrol;
    @BindView(R.id.swiperefresh_timingcontrol)
    SwipeRefreshLayout swiperefreshTimingcontrol;
    @BindView(R.id.rv_list_timingcontrol)
    RecyclerView rvListTimingcontrol;

    private TimingControlAdapter timingControlAdapter;
    /**
     * Each successful load replaces this list. The click handler reads the field at click time, so
     * a position always indexes the list last given to the adapter.
     */
    private List<TimingControlResponse> taskList = new ArrayList<>();

    @Override
    public void initContentView(Bundle savedInstanceState) {
        setContentView(R.layout.timingcontrol_activity);
        StatusBarTools.setStatusTextColor(this, true);
    }

    @Override
    public void initView() {
        // The title is the box name saved earlier under "eqpName", or empty if none was saved.
        tvNameTimingcontrol.setText(SPUtils.get(BaseApplication.getInstance(), "eqpName", "").toString());
        rvListTimingcontrol.setLayoutManager(new LinearLayoutManager(this));
        timingControlAdapter = new TimingControlAdapter(taskList);
        timingControlAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            TimingControlResponse task = taskList.get(position);
            switch (view.getId()) {
                case R.id.iv_status_timingcontrolitem:
                    // This is a toggle: status "1" sends "0", and any other status sends "1".
                    updateStatus(task.getId(), TextUtils.equals("1", task.getStatus()) ? "0" : "1");
                    break;
                case R.id.tv_delete_timingcontrolitem:
                    // Deletion waits for the 确认 button; 取消 only closes the dialog.
                    new AlertDialog.Builder(this).setTitle("删除定时").setMessage("是否删除此定时任务？")
                            .setPositiveButton("确认", (dialog, which) -> deleteTask(task.getId()))
                            .setNegativeButton("取消", null).create().show();
                    break;
            }
        });
        rvListTimingcontrol.setAdapter(timingControlAdapter);
        swiperefreshTimingcontrol.setColorSchemeResources(R.color.normal_blue);
        // Pull-to-refresh reuses the same loader, and that loader is what stops the spinner again.
        swiperefreshTimingcontrol.setOnRefreshListener(this::getTimingControlList);
        // The first load runs at startup without the refresh spinner showing.
        getTimingControlList();
    }

    @OnClick({R.id.ib_back_timingcontrol, R.id.tv_add_timingcontrol})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ib_back_timingcontrol:
                onBackPressed();
                break;
            case R.id.tv_add_timingcontrol:
                goToWithNoDataForResult(TimingControlAddActivity.class, 1);
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 1 is the add screen. Only a confirmed save (RESULT_OK) reloads, so backing
        // out of the add screen leaves the list as it is.
        if (requestCode == 1 && resultCode == RESULT_OK) {
            getTimingControlList();
        }
    }

    private void getTimingControlList() {
        HttpModel.getTimingControlList(SPUtils.get(BaseApplication.getInstance(), "mac", "").toString(), new DefaultResponseListener((response, errmsg) -> {
            // The spinner is stopped on success and on failure alike.
            swiperefreshTimingcontrol.setRefreshing(false);
            // The list is cleared first, so a failed request ends with an empty list rather than
            // stale rows.
            taskList.clear();
            if (TextUtils.equals("success", errmsg)) {
                taskList = JSONObject.parseArray(response, TimingControlResponse.class);
                // An empty result is still a success: the list shows nothing and a toast asks the
                // user to add a task.
                if (taskList.isEmpty()) {
                    ToastUtil.show(BaseApplication.getInstance(), "暂无定时任务，请添加");
                }
            } else {
                ToastUtil.show(BaseApplication.getInstance(), errmsg);
            }
            // The adapter always receives the current taskList, including the cleared one after a
            // failure.
            timingControlAdapter.setNewData(taskList);
        }));
    }

    private void updateStatus(String id, String status) {
        HttpModel.updateTimingControlStatus(id, status, new DefaultResponseListener((response, errmsg) -> {
            if (TextUtils.equals("success", errmsg)) {
                // After success the whole list is fetched again, so the switch icon shows the
                // server's state rather than a local guess.
                getTimingControlList();
            } else {
                ToastUtil.show(BaseApplication.getInstance(), errmsg);
            }
        }));
    }

    private void deleteTask(String id) {
        HttpModel.deleteTimingControl(id, new DefaultResponseListener((response, errmsg) -> {
            if (TextUtils.equals("success", errmsg)) {
                ToastUtil.show(BaseApplication.getInstance(), "删除成功");
                getTimingControlList();
            } else {
                ToastUtil.show(BaseApplication.getInstance(), errmsg);
            }
        }));
    }
}
