/*
 * Builds one switch per push setting from the server and saves each toggle immediately. initView
 * requests the settings, inflates a SwitchCompat row for each entry with its name, checked state
 * and a click handler bound to its key, and appends the row to the list layout. setPushSetting
 * sends the new state and rolls the switch back if saving fails.
 */
package com.pelnelix.electriccloud.module.pushandmessage;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.appcompat.widget.SwitchCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONObject;
import com.pelnelix.electriccloud.R;
import com.pelnelix.electriccloud.base.BaseActivity;
import com.pelnelix.electriccloud.base.BaseApplication;
import com.pelnelix.electriccloud.http.DefaultResponseListener;
import com.pelnelix.electriccloud.http.HttpModel;
import com.pelnelix.electriccloud.module.eeenablesetting.EnableSettingResponse;
import com.pelnelix.electriccloud.tools.StatusBarTools;
import com.pelnelix.electriccloud.tools.ToastUtil;

/**
 * 推送与消息设置：用户的各类告警、通知是否推送，切换即保存
 */
public class PushAndMessageSettingActivity extends BaseActivity {

    @BindView(R.id.ib_back_pushandmessagesetting)
    ImageButton ibBackPushandmessagesetting;
    @BindView(R.id.ll_list_pushandmessagesetting)
    LinearLayout llListPushandmessagesetting;

    @Override
    public void initContentView(Bundle savedInstanceState) {
        setContentView(R.layout.pushandmessagesetting_activity);
        StatusBarTools.setStatusTextColor(this, true);
    }

    @Override
    public void initView() {
        // On failure no rows are added, so the list stays empty.
        HttpModel.getPushSetting(new DefaultResponseListener((response, errmsg) -> {
            if (!TextUtils.equals("success", errmsg)) {
                ToastUtil.show(BaseApplication.getInstance(), errmsg);
                return;
            }
            for (EnableSettingResponse setting : JSONObject.parseArray(response, EnableSettingResponse.class)) {
                // attachToRoot is false, so the inflated root is the SwitchCompat itself and can
                // be cast; addView attaches it afterwards.
                SwitchCompat switchCompat = (SwitchCompat) LayoutInflater.from(this).inflate(R.layout.pushandmessagesetting_item, llListPushandmessagesetting, false);
                switchCompat.setText(setting.getName());
                // Only an enable value of exactly 1 shows as on; anything else, including null,
                // shows as off.
                switchCompat.setChecked(TextUtils.equals("1", setting.getEnable()));
                switchCompat.setOnClickListener(v -> setPushSetting(switchCompat, setting.getKey()));
                llListPushandmessagesetting.addView(switchCompat);
            }
        }));
    }

    @OnClick(R.id.ib_back_pushandmessagesetting)
    public void onViewClicked(View view) {
        onBackPressed();
    }

    //保存失败时恢复开关
    private void setPushSetting(SwitchCompat switchCompat, String key) {
        // A SwitchCompat toggles itself before its click listener runs, so this is the new state;
        // e.g. turning a switch on sends 1.
        boolean checked = switchCompat.isChecked();
        HttpModel.setPushSetting(key, checked ? "1" : "0", new DefaultResponseListener((response, errmsg) -> {
            if (!TextUtils.equals("success", errmsg)) {
                // setChecked does not fire the click listener, so rolling back sends no second
                // request.
                switchCompat.setChecked(!checked);
                ToastUtil.show(BaseApplication.getInstance(), errmsg);
            }
        }));
    }
}
