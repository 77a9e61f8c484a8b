/*
 * Lists the user's groups and lets them add, rename or delete one through dialogs, or open a group
 * to pick its devices. groupList is the single list shared with the adapter: getGroupList refills
 * it in place and hands it back to the adapter. Add, rename and delete all end in onGroupChanged,
 * which closes the progress dialog, tells the home group page to reload and refetches the list.
 * Returning from the device picker with RESULT_OK also refetches.
 */
package com.pelnelix.electriccloud.module.groupsetting;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.pelnelix.electriccloud.R;
import com.pelnelix.electriccloud.base.BaseActivity;
import com.pelnelix.electriccloud.base.BaseApplication;
import com.pelnelix.electriccloud.http.DefaultResponseListener;
import com.pelnelix.electriccloud.http.HttpModel;
import com.pelnelix.electriccloud.module.home.HomeEventBusMessage;
import com.pelnelix.electriccloud.module.homegroup.HomeGroupTabResponse;
import com.pelnelix.electriccloud.tools.PopUtils;
import com.pelnelix.electriccloud.tools.StatusBarTools;
import com.pelnelix.electriccloud.tools.ToastUtil;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 群组设置：添加、重命名、删除群组，点击群组进入 GroupEeActivity 选择设备；改动后首页重新加载群组。
 */
public class GroupSettingActivity extends BaseActivity {

    private GroupSettingAdapter groupSettingAdapter;
    /**
     * Passed to the adapter in initView, so the adapter and the click handlers read the same
     * entries by position.
     */
    private List<HomeGroupTabResponse> groupList = new ArrayList<>();

    @Override
    public void initContentView(Bundle savedInstanceState) {
        setContentView(R.layout.groupsetting_activity);
        StatusBarTools.setStatusTextColor(this, true);
    }

    @Override
    public void initView() {
        RecyclerView rvGroup = findViewById(R.id.rv_group_groupsetting);
        rvGroup.setLayoutManager(new LinearLayoutManager(this));
        // selectId only decides which row's name the adapter colours blue.
        groupSettingAdapter = new GroupSettingAdapter(groupList, getIntent().getStringExtra("selectId"));
        groupSettingAdapter.setOnItemClickListener((adapter, view, position) -> {
            Bundle bundle = new Bundle();
            bundle.putString("id", groupList.get(position).getId());
            bundle.putString("name", groupList.get(position).getName());
            // Request code 1; onActivityResult does not check it and refreshes on any RESULT_OK.
            goToWithDataForResult(GroupEeActivity.class, bundle, 1);
        });
        groupSettingAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            // The adapter registers only the rename and delete child views, so any other id here
            // is the delete button.
            if (view.getId() == R.id.tv_rename_groupsettingitem) {
                showNameDialog(groupList.get(position));
            } else {
                deleteGroup(groupList.get(position));
            }
        });
        rvGroup.setAdapter(groupSettingAdapter);
        findViewById(R.id.ib_back_groupsetting).setOnClickListener(v -> onBackPressed());
        findViewById(R.id.tv_add_groupsetting).setOnClickListener(v -> showNameDialog(null));
        getGroupList();
    }

    //群组设备选好后刷新设备数
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled picker changes nothing, so the list is not refetched.
        if (resultCode == Activity.RESULT_OK) {
            getGroupList();
        }
    }

    private void getGroupList() {
        // No progress dialog is shown for this fetch; on failure the old entries stay on screen.
        HttpModel.getGroupList(new DefaultResponseListener((data, status) -> {
            if (TextUtils.equals("success", status)) {
                // Cleared and refilled in place rather than replaced, which keeps the reference
                // that the adapter and the click handlers hold.
                groupList.clear();
                groupList.addAll(JSONObject.parseArray(data, HomeGroupTabResponse.class));
                groupSettingAdapter.setNewData(groupList);
            } else {
                ToastUtil.show(BaseApplication.getInstance(), status);
            }
        }));
    }

    //添加（group 为 null）或重命名群组
    private void showNameDialog(HomeGroupTabResponse group) {
        EditText editText = new EditText(this);
        editText.setHint("请输入群组名称");
        editText.setText(group == null ? "" : group.getName());
        new AlertDialog.Builder(this)
                .setTitle(group == null ? "添加群组" : "重命名群组")
                .setView(editText)
                .setPositiveButton("确认", (dialogInterface, i) -> {
                    String name = editText.getText().toString().trim();
                    // An empty name only shows a toast. The dialog has already closed on the
                    // button press, so the user must open it again.
                    if (TextUtils.isEmpty(name)) {
                        ToastUtil.show(BaseApplication.getInstance(), "请输入群组名称");
                        return;
                    }
                    PopUtils.showCommonDialog(this);
                    if (group == null) {
                        HttpModel.addGroup(name, new DefaultResponseListener(this::onGroupChanged));
                    } else {
                        HttpModel.updateGroupName(group.getId(), name, new DefaultResponseListener(this::onGroupChanged));
                    }
                })
                .setNegativeButton("取消", null)
                .show();
    }

    private void deleteGroup(HomeGroupTabResponse group) {
        new AlertDialog.Builder(this)
                .setTitle("删除群组")
                .setMessage("是否删除群组“" + group.getName() + "”？")
                .setPositiveButton("确认", (dialogInterface, i) -> {
                    PopUtils.showCommonDialog(this);
                    HttpModel.deleteGroup(group.getId(), new DefaultResponseListener(this::onGroupChanged));
                })
                .setNegativeButton("取消", null)
                .show();
    }

    /**
     * Shared result handler for add, rename and delete; data is ignored and only status decides
     * the outcome.
     */
    private void onGroupChanged(String data, String status) {
        PopUtils.cancelDialog();
        if (TextUtils.equals("success", status)) {
            // Posted non-sticky, so only subscribers registered at this moment receive it.
            EventBus.getDefault().post(new HomeEventBusMessage("GroupSettingActivity", "HomeGroupFragment", "update"));
            getGroupList();
        } else {
            ToastUtil.show(BaseApplication.getInstance(), status);
        }
    }
}
