/*
 * Loads one device's detail by the "id" extra, shows its number and current name as a hint, then
 * validates a new name and sends it with the detail's number and type and the stored project id.
 * initView starts the detail request, and the save path in onViewClicked depends on that request
 * having succeeded: it reads detail and does nothing while detail is null. On a successful update
 * it posts a sticky home refresh message, returns RESULT_OK and finishes.
 */
package com.pelnelix.electriccloud.module.eeupdateinfo;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONObject;
import com.pelnelix.electriccloud.R;
import com.pelnelix.electriccloud.base.BaseActivity;
import com.pelnelix.electriccloud.base.BaseApplication;
import com.pelnelix.electriccloud.http.DefaultResponseListener;
import com.pelnelix.electriccloud.http.HttpModel;
import com.pelnelix.electriccloud.module.eedetail.ElectricBoxDetailResponse;
import com.pelnelix.electriccloud.module.home.HomeEventBusMessage;
import com.pelnelix.electriccloud.tools.PopUtils;
import com.pelnelix.electriccloud.tools.SPUtils;
import com.pelnelix.electriccloud.tools.StatusBarTools;
import com.pelnelix.electriccloud.tools.ToastUtil;

import org.greenrobot.eventbus.EventBus;

/**
 * 修改塑壳断路器信息（项目角色，传 id）：先取设备详情，再按 ElectricBoxInfoUpdateActivity 的规则修改名称。
 */
public class ElectricPlasticUpdateInfoActivity extends BaseActivity {

    @BindView(R.id.ib_back_electricplasticupdateinfo)
    ImageButton ibBackElectricplasticupdateinfo;
    @BindView(R.id.tv_save_electricplasticupdateinfo)
    TextView tvSaveElectricplasticupdateinfo;
    @BindView(R.id.tv_number_electricplasticupdateinfo)
    TextView tvNumberElectricplasticupdateinfo;
    @BindView(R.id.et_name_electricplasticupdateinfo)
    EditText etNameElectricplasticupdateinfo;

    /**
     * Read from the intent in initContentView; used both to fetch the detail and as the first
     * argument of the update.
     */
    private String id;
    /**
     * Null until the detail request succeeds, so save is ignored before the load finishes or after
     * it fails.
     */
    private ElectricBoxDetailResponse detail;

    @Override
    public void initContentView(Bundle savedInstanceState) {
        setContentView(R.layout.electricplasticupdateinfo_activity);
        StatusBarTools.setStatusTextColor(this, true);
        id = getIntent().getStringExtra("id");
    }

    @Override
    public void initView() {
        PopUtils.showCommonDialog(this);
        HttpModel.getElectricEquipmentDetailInfo(id, new DefaultResponseListener((response, status) -> {
            // The progress dialog is closed before branching, so it goes away on both success and
            // failure.
            PopUtils.cancelDialog();
            if (TextUtils.equals("success", status)) {
                detail = JSONObject.parseObject(response, ElectricBoxDetailResponse.class);
                tvNumberElectricplasticupdateinfo.setText("设备编号：" + detail.getEqpNumber());
                // The name is shown only as a hint, not as text, so the field starts empty and an
                // untouched save fails the name check. The app name is used when non-empty;
                // otherwise the device name is shown.
                etNameElectricplasticupdateinfo.setHint(TextUtils.isEmpty(detail.getAppEqpName()) ? detail.getEqpName() : detail.getAppEqpName());
            } else {
                ToastUtil.show(BaseApplication.getInstance(), status);
            }
        }));
    }

    @OnClick({R.id.ib_back_electricplasticupdateinfo, R.id.tv_save_electricplasticupdateinfo})
    public void onViewClicked(View view) {
        if (view.getId() == R.id.ib_back_electricplasticupdateinfo) {
            onBackPressed();
            return;
        }
        String newValue = etNameElectricplasticupdateinfo.getText().toString().trim();
        if (detail == null) {
            return;
        }
        // After trimming, the name must be 4 to 15 letters of any script, digits, underscores or
        // hyphens: "Box_01" passes, "ab" is too short and "my box" fails on the space.
        if (!newValue.matches("[\\p{L}\\p{N}_-]{4,15}")) {
            ToastUtil.show(BaseApplication.getInstance(), "请输入正确规则的设备名称");
            return;
        }
        PopUtils.showCommonDialog(this);
        // Number and type come from the loaded detail, not from the UI; the project id comes from
        // stored preferences with an empty-string default.
        HttpModel.UpdateElectricEquipmentInfo(id, detail.getEqpNumber(), detail.getEqpType(), newValue,
                SPUtils.get(BaseApplication.getInstance(), "projectId", "").toString(), new DefaultResponseListener((response, status) -> {
                    PopUtils.cancelDialog();
                    if (TextUtils.equals("success", status)) {
                        // Sticky, so a subscriber that registers after this activity has finished
                        // still receives the refresh request.
                        EventBus.getDefault().postSticky(new HomeEventBusMessage("HomeGroupListFragment", "HomeGroupFragment", "update"));
                        ToastUtil.show(BaseApplication.getInstance(), "修改设备信息成功。");
                        setResult(RESULT_OK);
                        finish();
                    } else {
                        ToastUtil.show(BaseApplication.getInstance(), status);
                    }
                }));
    }
}
