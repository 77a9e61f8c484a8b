package com.pelnelix.electriccloud.module.groupsetting;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;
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
import com.pelnelix.electriccloud.module.home.HomeEventBusMessage;
import com.pelnelix.electriccloud.module.homegroup.HomeGroupTabResponse;
import com.pelnelix.electriccloud.tools.PopUtils;
import com.pelnelix.electriccloud.tools.StatusBarTools;
import com.pelnelix.electriccloud.tools.ToastUtil;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 群组设置：用户的群组列表，添加、重命名、删除群组，点击群组进入 GroupEeActivity 选择群组内的设备。
 * 每次改动后通知首页（HomeGroupFragment）重新加载群组。
 */
public class GroupSettingActivity extends BaseActivity {

    @BindView(R.id.rv_group_groupsetting)
    RecyclerView rvGroupGroupsetting;
    private GroupSettingAdapter groupSettingAdapter;
    private List<HomeGroupTabResponse> groupList = new ArrayList<>();
    //首页当前选中的群组
    private String selectId;

    @Override
    public void initContentView(Bundle savedInstanceState) {
        setContentView(R.layout.groupsetting_activity);
        StatusBarTools.setStatusTextColor(this, true);
        selectId = getIntent().getStringExtra("selectId");
    }

    @Override
    public void initView() {
        rvGroupGroupsetting.setLayoutManager(new LinearLayoutManager(this));
        groupSettingAdapter = new GroupSettingAdapter(groupList, selectId);
        groupSettingAdapter.setOnItemClickListener((adapter, view, position) -> {
            Bundle bundle = new Bundle();
            bundle.putString("id", "" + groupList.get(position).getId());
            bundle.putString("name", groupList.get(position).getName());
            goToWithDataForResult(GroupEeActivity.class, bundle, 1);
        });
        groupSettingAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            switch (view.getId()) {
                case R.id.tv_rename_groupsettingitem:
                    showNameDialog("重命名群组", groupList.get(position));
                    break;
                case R.id.tv_delete_groupsettingitem:
                    deleteGroup(groupList.get(position));
                    break;
            }
        });
        rvGroupGroupsetting.setAdapter(groupSettingAdapter);
        getGroupList();
    }

    @OnClick({R.id.ib_back_groupsetting, R.id.tv_add_groupsetting})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ib_back_groupsetting:
                onBackPressed();
                break;
            case R.id.tv_add_groupsetting:
                showNameDialog("添加群组", null);
                break;
        }
    }

    //群组设备选好后，刷新设备数
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 1 && resultCode == Activity.RESULT_OK) {
            setResult(Activity.RESULT_OK);
            getGroupList();
        }
    }

    private void getGroupList() {
        HttpModel.getGroupList(new DefaultResponseListener(new HttpCallback() {
            @Override
            public void onResponse(String josn, String errormessage) {
                if (TextUtils.equals("success", errormessage)) {
                    groupList.clear();
                    groupList.addAll(JSONObject.parseArray(josn, HomeGroupTabResponse.class));
                    groupSettingAdapter.setNewData(groupList);
                } else {
                    ToastUtil.show(BaseApplication.getInstance(), errormessage);
                }
            }
        }));
    }

    //添加（group 为 null）或重命名群组
    private void showNameDialog(String title, HomeGroupTabResponse group) {
        EditText editText = new EditText(this);
        editText.setSingleLine(true);
        editText.setHint("请输入群组名称");
        if (group != null) {
            editText.setText(group.getName());
        }
        new AlertDialog.Builder(this)
                .setTitle(title)
                .setView(editText)
                .setPositiveButton("确认", (dialogInterface, i) -> {
                    String name = editText.getText().toString().trim();
                    if (TextUtils.isEmpty(name)) {
                        ToastUtil.show(BaseApplication.getInstance(), "请输入群组名称");
                    } else if (group == null) {
                        PopUtils.showCommonDialog(this);
                        HttpModel.addGroup(name, new DefaultResponseListener(this::onGroupChanged));
                    } else {
                        PopUtils.showCommonDialog(this);
                        HttpModel.updateGroupName("" + group.getId(), name, new DefaultResponseListener(this::onGroupChanged));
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
                    HttpModel.deleteGroup("" + group.getId(), new DefaultResponseListener(this::onGroupChanged));
                })
                .setNegativeButton("取消", null)
                .show();
    }

    private void onGroupChanged(String data, String status) {
        PopUtils.cancelDialog();
        if (TextUtils.equals("success", status)) {
            //首页重新加载群组
            EventBus.getDefault().post(new HomeEventBusMessage("GroupSettingActivity", "HomeGroupFragment", "update"));
            setResult(Activity.RESULT_OK);
            getGroupList();
        } else {
            ToastUtil.show(BaseApplication.getInstance(), status);
        }
    }
}
