/*
 * Lets the user store the phone's current Wi-Fi name and BSSID, together with a typed password,
 * against a device number on the server. initView asks for fine location and then reads the
 * connection into ssid and bssid; the permission callback reads it again. The save click checks
 * that an SSID was found and a device number was entered, then sends all four values through
 * HttpModel.setEquipmentWifi behind a progress dialog and shows the outcome in a toast.
 */
package com.pelnelix.electriccloud.module.eetools;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.pelnelix.electriccloud.R;
import com.pelnelix.electriccloud.base.BaseActivity;
import com.pelnelix.electriccloud.base.BaseApplication;
import com.pelnelix.electriccloud.http.DefaultResponseListener;
import com.pelnelix.electriccloud.http.HttpCallback;
import com.pelnelix.electriccloud.http.HttpModel;
import com.pelnelix.electriccloud.tools.PopUtils;
import com.pelnelix.electriccloud.tools.StatusBarTools;
import com.pelnelix.electriccloud.tools.ToastUtil;

/**
 * @描述 设备配网：读取手机当前连接的Wi-Fi，输入Wi-Fi密码和设备编号后保存到服务器，设备联网时从服务器获取
 */
public class EEWifiSettingActivity extends BaseActivity {
    @BindView(R.id.et_seepassword_eewifisetting)
    EditText etSeepasswordEewifisetting;
    @BindView(R.id.et_eenumber_eewifisetting)
    EditText etEenumberEewifisetting;
    @BindView(R.id.rl_seepassword_eewifisetting)
    RelativeLayout rlSeepasswordEewifisetting;
    @BindView(R.id.ib_seepassword_eewifisetting)
    ImageButton ibSeepasswordEewifisetting;
    @BindView(R.id.tv_ssid_eewifisetting)
    TextView tvSsidEewifisetting;
    @BindView(R.id.tv_bssid_eewifisetting)
    TextView tvBssidEewifisetting;
    @BindView(R.id.tv_tip_eewifisetting)
    TextView tvTipEewifisetting;
    /**
     * Whether the password field shows plain text; it starts hidden.
     */
    private boolean isShowPassword = false;
    /**
     * Empty means no Wi-Fi connection was found, and save refuses to send in that case.
     */
    private String ssid = "";
    private String bssid = "";
    /**
     * Request code that onRequestPermissionsResult matches to recognise this permission request.
     */
    private static final int ACTION_REQUEST_LOCATION = 0x002;

    @Override
    public void initContentView(Bundle savedInstanceState) {
        setContentView(R.layout.eewifisetting_activity);
        StatusBarTools.setStatusTextColor(this, true);
    }

    @Override
    public void initView() {
        //读取Wi-Fi名称需要定位权限
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.ACCESS_FINE_LOCATION}, ACTION_REQUEST_LOCATION);
        }
        // Runs before the permission answer arrives; the result callback runs it a second time.
        showWifiInfo();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == ACTION_REQUEST_LOCATION) {
            // Reads the connection again whether the request was granted or denied, since
            // grantResults is not checked.
            showWifiInfo();
        }
    }

    //显示手机当前连接的Wi-Fi
    private void showWifiInfo() {
        WifiManager wifiManager = (WifiManager) getApplicationContext().getSystemService(Context.WIFI_SERVICE);
        WifiInfo wifiInfo = wifiManager.getConnectionInfo();
        // A network id of -1 means no network is connected, so that case falls into the
        // not-connected branch.
        if (wifiManager.isWifiEnabled() && wifiInfo != null && wifiInfo.getNetworkId() != -1) {
            // getSSID wraps a UTF-8 name in double quotes; stripping every quote gives the bare
            // name, e.g. "Home" in quotes becomes Home.
            ssid = wifiInfo.getSSID().replace("\"", "");
            bssid = wifiInfo.getBSSID();
            tvTipEewifisetting.setText("请输入当前Wi-Fi的密码和设备编号，保存后设备联网时将自动获取此Wi-Fi配置（仅支持2.4G Wi-Fi）");
        } else {
            ssid = "";
            bssid = "";
            tvTipEewifisetting.setText("手机未连接Wi-Fi，请先连接设备要使用的Wi-Fi");
        }
        tvSsidEewifisetting.setText(ssid);
        tvBssidEewifisetting.setText(bssid);
    }

    @OnClick({R.id.ib_seepassword_eewifisetting, R.id.ib_back_eewifisetting, R.id.tv_save_eewifisetting})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ib_seepassword_eewifisetting:
                isShowPassword = !isShowPassword;
                if (isShowPassword) {
                    etSeepasswordEewifisetting.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                    ibSeepasswordEewifisetting.setImageResource(R.drawable.eewifisetting_see_ic);
                } else {
                    etSeepasswordEewifisetting.setTransformationMethod(PasswordTransformationMethod.getInstance());
                    ibSeepasswordEewifisetting.setImageResource(R.drawable.eewifisetting_nosee_ic);
                }
                // Puts the cursor back at the end of the text after the display mode changes.
                etSeepasswordEewifisetting.setSelection(etSeepasswordEewifisetting.getText().length());
                break;
            case R.id.ib_back_eewifisetting:
                onBackPressed();
                break;
            case R.id.tv_save_eewifisetting:
                // The device number is trimmed, but the password is sent exactly as typed, since a
                // Wi-Fi password can contain spaces.
                String eqpNumber = etEenumberEewifisetting.getText().toString().trim();
                // The SSID check comes first, so with neither Wi-Fi nor a number the user sees
                // only the Wi-Fi message.
                if (TextUtils.isEmpty(ssid)) {
                    ToastUtil.show(BaseApplication.getInstance(), "手机未连接Wi-Fi，请先连接Wi-Fi");
                } else if (TextUtils.isEmpty(eqpNumber)) {
                    ToastUtil.show(BaseApplication.getInstance(), "请输入设备编号");
                } else {
                    saveWifiSetting(eqpNumber, etSeepasswordEewifisetting.getText().toString());
                }
                break;
        }
    }

    /**
     * @描述 保存设备的Wi-Fi配置
     */
    private void saveWifiSetting(String eqpNumber, String password) {
        PopUtils.showCommonDialog(this);
        HttpModel.setEquipmentWifi(eqpNumber, ssid, bssid, password, new DefaultResponseListener(new HttpCallback() {
            @Override
            public void onResponse(String response, String status) {
                // The dialog is closed before either branch, so it goes away on success and on
                // failure alike.
                PopUtils.cancelDialog();
                if (TextUtils.equals("success", status)) {
                    ToastUtil.show(BaseApplication.getInstance(), "保存成功，设备联网时将自动获取Wi-Fi配置");
                } else {
                    // On failure the status string itself becomes the toast text.
                    ToastUtil.show(BaseApplication.getInstance(), status);
                }
            }
        }));
    }
}
