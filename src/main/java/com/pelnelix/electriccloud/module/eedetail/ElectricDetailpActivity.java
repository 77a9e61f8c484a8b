/*
 * Drives the project-role device detail screen. It resolves a device id and loads the device
 * summary, and only when the device reports online does it fetch the device's lines into one
 * shared list. That list backs three adapters, read-only, editable and multi-select, each in its
 * own RecyclerView. The mode field, applied through showMode, decides which of them is visible.
 * Editing, adding lines and switching devices are started for a result, and any RESULT_OK return
 * resets to list mode and reloads everything. Device and line deletions go through confirmation
 * dialogs and use the mac from the last detail load, so they depend on a detail response having
 * arrived.
 */
package com.pelnelix.electriccloud.module.eedetail;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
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
import com.pelnelix.electriccloud.module.eeswitchcontrol.ElectricBoxSwitchResponse;
import com.pelnelix.electriccloud.module.eeupdateinfo.ElectricBoxInfoUpdateActivity;
import com.pelnelix.electriccloud.module.eeupdateinfo.UpdateLineInfoActivity;
import com.pelnelix.electriccloud.module.home.HomeEventBusMessage;
import com.pelnelix.electriccloud.module.selectee.SelectElectricBoxActivity;
import com.pelnelix.electriccloud.tools.PopUtils;
import com.pelnelix.electriccloud.tools.SPUtils;
import com.pelnelix.electriccloud.tools.StatusBarTools;
import com.pelnelix.electriccloud.tools.ToastUtil;
import com.pelnelix.electriccloud.weights.DragFloatActionButton;
import com.pelnelix.electriccloud.weights.UpdateLinearLayoutManager;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;

/**
 * 设备详情（项目角色）：设备信息和线路列表；删除线路、修改线路、添加线路；切换、删除、修改设备。
 * 从列表进入时传 where="list" 和 id，否则为当前设备（SP electricboxid）。
 */
public class ElectricDetailpActivity extends BaseActivity {

    @BindView(R.id.ib_back_electricdetailp)
    ImageButton ibBackElectricdetailp;
    @BindView(R.id.ib_switch_electricdetailp)
    ImageButton ibSwitchElectricdetailp;
    @BindView(R.id.tv_name_electricdetailp)
    TextView tvNameElectricdetailp;
    @BindView(R.id.tv_mac_electricdetailp)
    TextView tvMacElectricdetailp;
    @BindView(R.id.tv_totalPower_electricdetailp)
    TextView tvTotalPowerElectricdetailp;
    @BindView(R.id.tv_maxTemperature_electricdetailp)
    TextView tvMaxTemperatureElectricdetailp;
    @BindView(R.id.tv_maxLeakCurrent_electricdetailp)
    TextView tvMaxLeakCurrentElectricdetailp;
    @BindView(R.id.ib_delete_electricdetailp)
    TextView ibDeleteElectricdetailp;
    @BindView(R.id.ib_update_electricdetailp)
    TextView ibUpdateElectricdetailp;
    @BindView(R.id.rv_linelist_electricdetailp)
    RecyclerView rvLinelistElectricdetailp;
    @BindView(R.id.swipe_refresh_electricdetailp)
    SwipeRefreshLayout swipeRefreshElectricdetailp;
    @BindView(R.id.rv_linedelete_electricdetailp)
    RecyclerView rvLinedeleteElectricdetailp;
    @BindView(R.id.tv_selectall_electricdetailp)
    TextView tvSelectallElectricdetailp;
    @BindView(R.id.tv_delete_electricdetailp)
    TextView tvDeleteElectricdetailp;
    @BindView(R.id.rl_deletebottom_electricdetailp)
    RelativeLayout rlDeletebottomElectricdetailp;
    @BindView(R.id.rv_linelistupdate_electricdetailp)
    RecyclerView rvLinelistupdateElectricdetailp;
    @BindView(R.id.swipe_refreshupdate_electricdetailp)
    SwipeRefreshLayout swipeRefreshupdateElectricdetailp;
    @BindView(R.id.float_add_electricdetailp)
    DragFloatActionButton floatAddElectricdetailp;
    @BindView(R.id.ib_notonline_electricdetailp)
    ImageButton ibNotonlineElectricdetailp;

    /**
     * Only one of the three line views is shown at a time. Delete and update modes are left by
     * back, or by pressing their own header button again, which then reads 取消.
     */
    private static final int MODE_LIST = 0;
    private static final int MODE_DELETE = 1;
    private static final int MODE_UPDATE = 2;

    /**
     * id selects the device for the detail request. projectId is only forwarded to the device edit
     * screen.
     */
    private String id = "";
    private String projectId = "";
    /**
     * name, mac and eqpType are refreshed from each detail response. mac is the key for the line
     * list, the line editor and both delete requests.
     */
    private String name = "";
    private String mac = "";
    private String eqpType = "";
    /**
     * Stays false until a detail response reports eqpStatus "1". Until then showMode hides every
     * line view and shows only the offline button.
     */
    private boolean online = false;
    private int mode = MODE_LIST;
    /**
     * A toggle kept apart from the rows' own flags. showMode resets it to false together with
     * every row's selection.
     */
    private boolean isAllSelect = false;
    /**
     * One list shared by all three adapters, so it is only cleared and refilled in place, never
     * reassigned. Every adapter must be notified after a change.
     */
    private List<ElectricBoxSwitchResponse> lineList = new ArrayList<>();
    private ElectricDetailLineAdapter lineAdapter;
    private ElectricDetailLineAdapter updateAdapter;
    private ElectricBoxLineDelectePAdapter deleteAdapter;

    @Override
    public void initContentView(Bundle savedInstanceState) {
        setContentView(R.layout.electricdetailp_activity);
        StatusBarTools.setStatusTextColor(this, true);
        // Coming from a list, the id comes from the intent. Otherwise it is the current device id
        // stored in SharedPreferences under electricboxid.
        if (TextUtils.equals("list", getIntent().getStringExtra("where"))) {
            id = getIntent().getStringExtra("id");
        } else {
            id = SPUtils.get(BaseApplication.getInstance(), "electricboxid", "").toString();
        }
        // projectId is only overwritten when the extra is present, so its initial value stands
        // otherwise.
        if (getIntent().getStringExtra("projectId") != null) {
            projectId = getIntent().getStringExtra("projectId");
        }
    }

    @Override
    public void initView() {
        // Read-only rows for list mode.
        lineAdapter = new ElectricDetailLineAdapter(lineList, false);
        rvLinelistElectricdetailp.setLayoutManager(new UpdateLinearLayoutManager(this));
        rvLinelistElectricdetailp.setAdapter(lineAdapter);

        // Editable rows open the line editor for the tapped row's pathAddr with request code 3,
        // the same code used for adding a line, so both return through the same reload.
        updateAdapter = new ElectricDetailLineAdapter(lineList, true);
        updateAdapter.setOnItemClickListener((adapter, view, position) -> {
            Bundle bundle = new Bundle();
            bundle.putString("eqpNumber", mac);
            bundle.putString("pathAddr", lineList.get(position).getPathAddr());
            goToWithDataForResult(UpdateLineInfoActivity.class, bundle, 3);
        });
        rvLinelistupdateElectricdetailp.setLayoutManager(new UpdateLinearLayoutManager(this));
        rvLinelistupdateElectricdetailp.setAdapter(updateAdapter);

        deleteAdapter = new ElectricBoxLineDelectePAdapter(lineList);
        // A row tap flips the item's flag on the shared list itself; the delete adapter picks it
        // up on the redraw.
        deleteAdapter.setOnItemClickListener((adapter, view, position) -> {
            lineList.get(position).setSelect(!lineList.get(position).isSelect());
            deleteAdapter.notifyDataSetChanged();
        });
        rvLinedeleteElectricdetailp.setLayoutManager(new UpdateLinearLayoutManager(this));
        rvLinedeleteElectricdetailp.setAdapter(deleteAdapter);

        swipeRefreshElectricdetailp.setColorSchemeResources(R.color.normal_blue);
        // Both refresh layouts reload the whole screen starting from the summary, because the
        // lines are only fetched after an online summary.
        swipeRefreshElectricdetailp.setOnRefreshListener(this::getElectricEquipmentDetailInfo);
        swipeRefreshupdateElectricdetailp.setColorSchemeResources(R.color.normal_blue);
        swipeRefreshupdateElectricdetailp.setOnRefreshListener(this::getElectricEquipmentDetailInfo);

        // The progress dialog opened here is closed by whichever request ends the load chain: the
        // summary request if offline or failed, otherwise the line request.
        PopUtils.showCommonDialog(this);
        getElectricEquipmentDetailInfo();
    }

    @OnClick({R.id.ib_back_electricdetailp, R.id.ib_switch_electricdetailp, R.id.ib_delete_electricdetailp, R.id.ib_update_electricdetailp,
            R.id.tv_selectall_electricdetailp, R.id.tv_delete_electricdetailp, R.id.float_add_electricdetailp, R.id.ib_notonline_electricdetailp})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ib_back_electricdetailp:
                onBackPressed();
                break;
            // The switch button and the offline button both open the device picker with request
            // code 2. On return, the new id is read from SharedPreferences rather than from the
            // result intent.
            case R.id.ib_switch_electricdetailp:
            case R.id.ib_notonline_electricdetailp:
                goToWithNoDataForResult(SelectElectricBoxActivity.class, 2);
                break;
            case R.id.ib_delete_electricdetailp:
                // While in delete or update mode this header button acts as 取消 and returns to list
                // mode. Only in list mode does it offer the choice of action.
                if (mode != MODE_LIST) {
                    showMode(MODE_LIST);
                } else {
                    new AlertDialog.Builder(this).setItems(new String[]{"删除线路", "删除设备"}, (dialog, which) -> {
                        if (which == 0) {
                            showMode(MODE_DELETE);
                        } else {
                            // The second choice deletes the whole device rather than entering a
                            // mode.
                            deleteBox();
                        }
                    }).create().show();
                }
                break;
            case R.id.ib_update_electricdetailp:
                if (mode != MODE_LIST) {
                    showMode(MODE_LIST);
                } else {
                    new AlertDialog.Builder(this).setItems(new String[]{"修改线路", "修改设备"}, (dialog, which) -> {
                        if (which == 0) {
                            showMode(MODE_UPDATE);
                        } else {
                            Bundle bundle = new Bundle();
                            bundle.putString("id", id);
                            bundle.putString("name", name);
                            bundle.putString("mac", mac);
                            bundle.putString("projectId", projectId);
                            bundle.putString("eqpType", eqpType);
                            // groupId is always sent as "0" from this screen. Request code 1
                            // brings the result back to the common reload.
                            bundle.putString("groupId", "0");
                            goToWithDataForResult(ElectricBoxInfoUpdateActivity.class, bundle, 1);
                        }
                    }).create().show();
                }
                break;
            case R.id.tv_selectall_electricdetailp:
                // Select all is a plain toggle: the first tap selects every row and the next
                // clears them all, regardless of any rows ticked by hand in between.
                isAllSelect = !isAllSelect;
                for (ElectricBoxSwitchResponse line : lineList) {
                    line.setSelect(isAllSelect);
                }
                deleteAdapter.notifyDataSetChanged();
                break;
            case R.id.tv_delete_electricdetailp:
                deleteLines();
                break;
            case R.id.float_add_electricdetailp:
                // Unlike the edit path, no pathAddr is passed to the line editor here. Request
                // code 3 shares the reload with line edits.
                Bundle bundle = new Bundle();
                bundle.putString("eqpNumber", mac);
                goToWithDataForResult(UpdateLineInfoActivity.class, bundle, 3);
                break;
        }
    }

    /**
     * 列表、删除线路、修改线路三种模式；设备离线时只显示离线按钮
     */
    private void showMode(int newMode) {
        // Every mode change clears all selections, so a later delete never carries rows picked in
        // an earlier session.
        mode = newMode;
        isAllSelect = false;
        for (ElectricBoxSwitchResponse line : lineList) {
            line.setSelect(false);
        }
        deleteAdapter.notifyDataSetChanged();
        // Each line view is gated on online as well as on mode, so an offline device shows nothing
        // but the offline button, whatever mode is set.
        ibNotonlineElectricdetailp.setVisibility(online ? View.GONE : View.VISIBLE);
        swipeRefreshElectricdetailp.setVisibility(online && mode == MODE_LIST ? View.VISIBLE : View.GONE);
        floatAddElectricdetailp.setVisibility(online && mode == MODE_LIST ? View.VISIBLE : View.GONE);
        rvLinedeleteElectricdetailp.setVisibility(online && mode == MODE_DELETE ? View.VISIBLE : View.GONE);
        rlDeletebottomElectricdetailp.setVisibility(online && mode == MODE_DELETE ? View.VISIBLE : View.GONE);
        swipeRefreshupdateElectricdetailp.setVisibility(online && mode == MODE_UPDATE ? View.VISIBLE : View.GONE);
        // The header buttons read 取消 only in their own mode, matching the cancel behaviour in
        // onViewClicked.
        ibDeleteElectricdetailp.setText(mode == MODE_DELETE ? "取消" : "删除");
        ibUpdateElectricdetailp.setText(mode == MODE_UPDATE ? "取消" : "修改");
    }

    @Override
    public void onBackPressed() {
        // Back first leaves delete or update mode and only closes the screen from list mode.
        if (mode != MODE_LIST) {
            showMode(MODE_LIST);
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any result other than RESULT_OK, such as backing out of the opened screen, leaves this
        // page untouched.
        if (resultCode == RESULT_OK) {
            //2 换了设备；1 改了设备名称；3 添加或修改了线路
            if (requestCode == 2) {
                // Only a device switch changes the id; requests 1 and 3 reload the same device.
                id = SPUtils.get(BaseApplication.getInstance(), "electricboxid", "").toString();
            }
            // List mode is restored before reloading, so the refreshed data appears in the
            // read-only list with no stale selections.
            showMode(MODE_LIST);
            PopUtils.showCommonDialog(this);
            getElectricEquipmentDetailInfo();
        }
    }

    /**
     * 设备详情，在线时再取线路
     */
    private void getElectricEquipmentDetailInfo() {
        // The summary request is keyed by id. Lines are requested afterwards by the mac taken from
        // this response.
        HttpModel.getElectricEquipmentDetailInfo(id, new DefaultResponseListener((response, status) -> {
            if (TextUtils.equals("success", status)) {
                ElectricBoxDetailResponse detail = JSONObject.parseObject(response, ElectricBoxDetailResponse.class);
                name = detail.getAppEqpName();
                // An empty or null display name falls back to the device name.
                if (name == null || TextUtils.isEmpty(name)) {
                    name = detail.getEqpName();
                }
                mac = detail.getEqpNumber();
                eqpType = detail.getEqpType();
                online = TextUtils.equals("1", detail.getEqpStatus());
                tvNameElectricdetailp.setText(name);
                tvMacElectricdetailp.setText(mac);
                tvTotalPowerElectricdetailp.setText(ElectricDetailLineAdapter.value(detail.getTotalPower(), "W"));
                tvMaxTemperatureElectricdetailp.setText(ElectricDetailLineAdapter.value(detail.getMaxTemperature(), "℃"));
                tvMaxLeakCurrentElectricdetailp.setText(ElectricDetailLineAdapter.value(detail.getMaxCurrent(), "A"));
                // Re-applies the current mode now that online is known. This updates visibility
                // and also clears any selections.
                showMode(mode);
                // When online, the early return leaves the dialog and both spinners to the line
                // request, which closes them itself. Offline or failed loads fall through and
                // close them here.
                if (online) {
                    getElectricBoxLineInfo();
                    return;
                }
            } else {
                ToastUtil.show(BaseApplication.getInstance(), status);
            }
            PopUtils.cancelDialog();
            swipeRefreshElectricdetailp.setRefreshing(false);
            swipeRefreshupdateElectricdetailp.setRefreshing(false);
        }));
    }

    private void getElectricBoxLineInfo() {
        HttpModel.getElectricEquipmentLineInfo(mac, "1", new DefaultResponseListener((response, status) -> {
            // The dialog and spinners are closed first, whatever the outcome, since this request
            // always ends the load chain.
            PopUtils.cancelDialog();
            swipeRefreshElectricdetailp.setRefreshing(false);
            swipeRefreshupdateElectricdetailp.setRefreshing(false);
            // Cleared before the status check, so a failed request leaves an empty list rather
            // than stale rows.
            lineList.clear();
            if (TextUtils.equals("success", status)) {
                lineList.addAll(JSONObject.parseArray(response, ElectricBoxSwitchResponse.class));
            } else {
                ToastUtil.show(BaseApplication.getInstance(), status);
            }
            // All three adapters share lineList, so each is notified even though only one is
            // visible.
            lineAdapter.notifyDataSetChanged();
            updateAdapter.notifyDataSetChanged();
            deleteAdapter.notifyDataSetChanged();
        }));
    }

    private void deleteLines() {
        // Lines are deleted by pathAddr, collected from every selected row in list order.
        List<String> pathAddrs = new ArrayList<>();
        for (ElectricBoxSwitchResponse line : lineList) {
            if (line.isSelect()) {
                pathAddrs.add(line.getPathAddr());
            }
        }
        // If nothing is selected, a warning is shown and no request is sent.
        if (pathAddrs.isEmpty()) {
            ToastUtil.show(this, "请选择需要删除的线路");
            return;
        }
        // The count in the message comes from the collected addresses; with three rows ticked it
        // reads 是否删除选中的3条线路？
        new AlertDialog.Builder(this).setTitle("删除线路").setMessage("是否删除选中的" + pathAddrs.size() + "条线路？")
                .setPositiveButton("确认", (dialog, which) -> {
                    PopUtils.showCommonDialog(this);
                    HttpModel.deleteElectricEquipmentLine(mac, pathAddrs, new DefaultResponseListener((response, status) -> {
                        if (TextUtils.equals("success", status)) {
                            ToastUtil.show(BaseApplication.getInstance(), "删除线路成功");
                            // On success the mode resets and the lines reload, and the dialog
                            // stays open until getElectricBoxLineInfo's callback closes it. On
                            // failure the dialog is closed here and the selection is kept.
                            showMode(MODE_LIST);
                            getElectricBoxLineInfo();
                        } else {
                            PopUtils.cancelDialog();
                            ToastUtil.show(BaseApplication.getInstance(), status);
                        }
                    }));
                }).setNegativeButton("取消", null).create().show();
    }

    private void deleteBox() {
        new AlertDialog.Builder(this).setTitle("删除设备信息").setMessage("是否删除此设备？").setPositiveButton("确认", (dialog, which) -> {
            PopUtils.showCommonDialog(this);
            // The device is deleted by mac, not by id. The dialog is closed before either outcome
            // is shown.
            HttpModel.deleteElectricEquipmentInfo(mac, new DefaultResponseListener((response, status) -> {
                PopUtils.cancelDialog();
                if (TextUtils.equals("success", status)) {
                    //通知首页刷新设备列表
                    EventBus.getDefault().postSticky(new HomeEventBusMessage("HomeGroupListFragment", "HomeGroupFragment", "update"));
                    // The result dialog cannot be cancelled, so the only way out is 确认, which
                    // returns RESULT_OK to the caller and closes this screen.
                    new AlertDialog.Builder(this).setTitle("删除设备信息").setMessage("删除设备信息成功。").setCancelable(false)
                            .setPositiveButton("确认", (d, w) -> {
                                setResult(RESULT_OK);
                                finish();
                            }).create().show();
                } else {
                    ToastUtil.show(BaseApplication.getInstance(), status);
                }
            }));
        }).setNegativeButton("取消", null).create().show();
    }
}
