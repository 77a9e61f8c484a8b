/*
 * Edits one device's send and report frequency. Everything shown arrives as intent extras. A save
 * tap checks that both fields are filled and sends them with eqpNumber, and on success returns
 * RESULT_OK so the opener can reload. A common progress dialog covers the request and is closed in
 * the callback whatever the outcome.
 */
package com.pelnelix.electriccloud.module.eesetting;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.pelnelix.electriccloud.R;
import com.pelnelix.electriccloud.base.BaseActivity;
import com.pelnelix.electriccloud.base.BaseApplication;
import com.pelnelix.electriccloud.http.DefaultResponseListener;
import com.pelnelix.electriccloud.http.HttpModel;
import com.pelnelix.electriccloud.tools.PopUtils;
import com.pelnelix.electriccloud.tools.StatusBarTools;
import com.pelnelix.electriccloud.tools.ToastUtil;

/**
 * 设备设置（管理员、项目管理员）：查看并保存设备的发送频率和上报频率（秒）。
 */
public class ElectricEuipmentSettingActivity extends BaseActivity {

    @BindView(R.id.ib_back_electriceuipmentsetting)
    ImageButton ibBackElectriceuipmentsetting;
    @BindView(R.id.tv_save_electriceuipmentsetting)
    TextView tvSaveElectriceuipmentsetting;
    @BindView(R.id.tv_name_electriceuipmentsetting)
    TextView tvNameElectriceuipmentsetting;
    @BindView(R.id.tv_number_electriceuipmentsetting)
    TextView tvNumberElectriceuipmentsetting;
    @BindView(R.id.et_send_electriceuipmentsetting)
    EditText etSendElectriceuipmentsetting;
    @BindView(R.id.et_report_electriceuipmentsetting)
    EditText etReportElectriceuipmentsetting;

    /**
     * Read once from the intent and sent with every save; it is null if the extra is missing.
     */
    private String eqpNumber;

    @Override
    public void initContentView(Bundle savedInstanceState) {
        setContentView(R.layout.electriceuipmentsetting_activity);
        StatusBarTools.setStatusTextColor(this, true);
        eqpNumber = getIntent().getStringExtra("eqpNumber");
    }

    @Override
    public void initView() {
        tvNameElectriceuipmentsetting.setText(getIntent().getStringExtra("eqpName"));
        // eqpNumber is already set here, because initContentView reads it from the intent.
        tvNumberElectriceuipmentsetting.setText("设备编号：" + eqpNumber);
        // A missing frequency extra shows as 0.
        etSendElectriceuipmentsetting.setText(String.valueOf(getIntent().getIntExtra("sendFrequency", 0)));
        etReportElectriceuipmentsetting.setText(String.valueOf(getIntent().getIntExtra("reportFrequency", 0)));
    }

    @OnClick({R.id.ib_back_electriceuipmentsetting, R.id.tv_save_electriceuipmentsetting})
    public void onViewClicked(View view) {
        // The click binding covers only back and save, so every other id is handled as save.
        if (view.getId() == R.id.ib_back_electriceuipmentsetting) {
            onBackPressed();
            return;
        }
        // Values are sent as trimmed text. Only emptiness is checked, so the server decides
        // whether a number is valid.
        String send = etSendElectriceuipmentsetting.getText().toString().trim();
        String report = etReportElectriceuipmentsetting.getText().toString().trim();
        if (TextUtils.isEmpty(send) || TextUtils.isEmpty(report)) {
            ToastUtil.show(BaseApplication.getInstance(), "请输入发送频率和上报频率");
            return;
        }
        PopUtils.showCommonDialog(this);
        // The callback's second argument is the status text: "success" or the message to show.
        HttpModel.setEquipmentFrequency(eqpNumber, send, report, new DefaultResponseListener((response, status) -> {
            PopUtils.cancelDialog();
            if (TextUtils.equals("success", status)) {
                ToastUtil.show(BaseApplication.getInstance(), "保存成功");
                // ElectricBoxListActivity, for one, reloads its list from page 1 when it receives
                // RESULT_OK.
                setResult(RESULT_OK);
                finish();
            } else {
                // On failure the screen stays open with the inputs kept, so the save can be tried
                // again.
                ToastUtil.show(BaseApplication.getInstance(), status);
            }
        }));
    }
}
