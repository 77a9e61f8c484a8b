/*
 * Lets the user pick the current device from all of their devices. initView sets up the list and
 * shows a progress dialog. getElectricBoxList then fetches page after page, appending each to
 * boxList, and the dialog closes after the last page or the first error. Tapping a row hands that
 * device to selectBox, which writes its fields to SP and returns RESULT_OK.
 */
package com.pelnelix.electriccloud.module.selectee;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageButton;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONObject;
import com.pelnelix.electriccloud.R;
import com.pelnelix.electriccloud.base.BaseActivity;
import com.pelnelix.electriccloud.base.BaseApplication;
import com.pelnelix.electriccloud.http.DefaultResponseListener;
import com.pelnelix.electriccloud.http.HttpCallback;
import com.pelnelix.electriccloud.http.HttpModel;
import com.pelnelix.electriccloud.module.eemore.ElectricBoxListResponse;
import com.pelnelix.electriccloud.tools.PopUtils;
import com.pelnelix.electriccloud.tools.SPUtils;
import com.pelnelix.electriccloud.tools.StatusBarTools;
import com.pelnelix.electriccloud.tools.ToastUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 选择设备：列出用户的全部设备，点击一台设为当前设备（SP electricboxid、mac、eqpName、projectId、type）并返回 RESULT_OK。
 */
public class SelectElectricBoxActivity extends BaseActivity {

    @BindView(R.id.ib_back_selectelectricbox)
    ImageButton ibBackSelectelectricbox;
    @BindView(R.id.rv_list_selectelectricbox)
    RecyclerView rvListSelectelectricbox;

    /**
     * Shared with the adapter and only ever appended to, so positions from item clicks index
     * straight into it.
     */
    private List<ElectricBoxListResponse.ListBean> boxList = new ArrayList<>();
    private SelectElectricBoxAdapter adapter;

    @Override
    public void initContentView(Bundle savedInstanceState) {
        setContentView(R.layout.selectelectricbox_activity);
        StatusBarTools.setStatusTextColor(this, true);
    }

    @Override
    public void initView() {
        rvListSelectelectricbox.setLayoutManager(new LinearLayoutManager(this));
        adapter = new SelectElectricBoxAdapter(boxList);
        adapter.setOnItemClickListener((adapter, view, position) -> selectBox(boxList.get(position)));
        rvListSelectelectricbox.setAdapter(adapter);
        PopUtils.showCommonDialog(this);
        getElectricBoxList(1);
    }

    @OnClick(R.id.ib_back_selectelectricbox)
    public void onViewClicked(View view) {
        onBackPressed();
    }

    /**
     * 逐页加载设备列表，直到最后一页
     */
    private void getElectricBoxList(int page) {
        HttpModel.getElectricEquipmentList("" + page, "", new DefaultResponseListener(new HttpCallback() {
            @Override
            public void onResponse(String data, String status) {
                if (TextUtils.equals("success", status)) {
                    ElectricBoxListResponse response = JSONObject.parseObject(data, ElectricBoxListResponse.class);
                    if (response.getList() != null) {
                        boxList.addAll(response.getList());
                    }
                    // Refreshes after every page so rows appear while later pages are still
                    // loading.
                    adapter.notifyDataSetChanged();
                    // Recurses from inside the callback, so pages load one after another; e.g.
                    // totalPage 3 requests pages 1, 2 and 3, and only the third response reaches
                    // the empty check and closes the dialog. A totalPage of 0 or 1 stops after
                    // page 1.
                    if (page < response.getTotalPage()) {
                        getElectricBoxList(page + 1);
                        return;
                    }
                    if (boxList.isEmpty()) {
                        ToastUtil.show(BaseApplication.getInstance(), "暂无设备，请先添加设备");
                    }
                } else {
                    ToastUtil.show(BaseApplication.getInstance(), status);
                }
                // Reached on the last page or on any failure; an error part-way keeps the pages
                // already loaded.
                PopUtils.cancelDialog();
            }
        }));
    }

    private void selectBox(ElectricBoxListResponse.ListBean box) {
        // id and projectId are turned into strings with + "", while the other three are stored as
        // returned.
        SPUtils.put(BaseApplication.getInstance(), "electricboxid", box.getId() + "");
        SPUtils.put(BaseApplication.getInstance(), "mac", box.getEqpNumber());
        SPUtils.put(BaseApplication.getInstance(), "eqpName", box.getEqpName());
        SPUtils.put(BaseApplication.getInstance(), "projectId", box.getProjectId() + "");
        SPUtils.put(BaseApplication.getInstance(), "type", box.getType());
        // The result carries no data; the caller has to read the chosen device back from SP.
        setResult(RESULT_OK);
        finish();
    }
}
