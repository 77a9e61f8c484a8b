/*
 * Lists switching records for the device whose mac is saved in SP, with its saved eqpName as the
 * title and pull-to-refresh. initView builds the list and runs getSwitchRecordList once. Each
 * response clears the current rows; on success recordList is replaced with the parsed list before
 * it is handed to the adapter.
 */
package com.pelnelix.electriccloud.module.switchrecord;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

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
 * 开关记录：当前电箱的分合闸记录，最新的在前，下拉刷新
 */
public class SwitchRecordActivity extends BaseActivity {

    @BindView(R.id.ib_back_switchrecord)
    ImageButton ibBackSwitchrecord;
    @BindView(R.id.tv_name_switchrecord)
    TextView tvNameSwitchrecord;
    @BindView(R.id.swiperefresh_switchrecord)
    SwipeRefreshLayout swiperefreshSwitchrecord;
    @BindView(R.id.rv_list_switchrecord)
    RecyclerView rvListSwitchrecord;

    private SwitchRecordAdapter switchRecordAdapter;
    /**
     * Starts as the list given to the adapter, but getSwitchRecordList swaps in a new parsed list
     * on success; setNewData keeps the adapter's data aligned with this field.
     */
    private List<SwitchRecordResponse> recordList = new ArrayList<>();

    @Override
    public void initContentView(Bundle savedInstanceState) {
        setContentView(R.layout.switchrecord_activity);
        StatusBarTools.setStatusTextColor(this, true);
    }

    @Override
    public void initView() {
        tvNameSwitchrecord.setText(SPUtils.get(BaseApplication.getInstance(), "eqpName", "").toString());
        rvListSwitchrecord.setLayoutManager(new LinearLayoutManager(this));
        switchRecordAdapter = new SwitchRecordAdapter(recordList);
        rvListSwitchrecord.setAdapter(switchRecordAdapter);
        swiperefreshSwitchrecord.setColorSchemeResources(R.color.normal_blue);
        swiperefreshSwitchrecord.setOnRefreshListener(this::getSwitchRecordList);
        getSwitchRecordList();
    }

    @OnClick(R.id.ib_back_switchrecord)
    public void onViewClicked(View view) {
        onBackPressed();
    }

    private void getSwitchRecordList() {
        // The mac is read from SP at call time, so each refresh follows the last value written, as
        // SelectElectricBoxActivity does when a device is picked.
        HttpModel.getSwitchRecordList(SPUtils.get(BaseApplication.getInstance(), "mac", "").toString(), new DefaultResponseListener((response, errmsg) -> {
            swiperefreshSwitchrecord.setRefreshing(false);
            // Clearing first means a failed request empties the list instead of keeping the old
            // rows.
            recordList.clear();
            if (TextUtils.equals("success", errmsg)) {
                recordList = JSONObject.parseArray(response, SwitchRecordResponse.class);
                if (recordList.isEmpty()) {
                    ToastUtil.show(BaseApplication.getInstance(), "暂无开关记录");
                }
            } else {
                ToastUtil.show(BaseApplication.getInstance(), errmsg);
            }
            // Runs for both outcomes, so the adapter always gets either the cleared list or the
            // newly parsed one.
            switchRecordAdapter.setNewData(recordList);
        }));
    }
}
