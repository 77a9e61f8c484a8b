/*
 * Edits either the user name or the phone number, with the mode chosen by the where extra and the
 * old value taken from the now extra. The save click validates the trimmed input and passes it to
 * updateUserInfo, which sends it to the server behind a progress dialog. On success the value is
 * written to SP under the where key, and the activity finishes with RESULT_OK.
 */
package com.pelnelix.electriccloud.module.personalinfo;

import android.os.Bundle;
import android.text.InputType;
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
import com.pelnelix.electriccloud.http.HttpCallback;
import com.pelnelix.electriccloud.http.HttpModel;
import com.pelnelix.electriccloud.tools.MobilePhoneUtils;
import com.pelnelix.electriccloud.tools.PopUtils;
import com.pelnelix.electriccloud.tools.SPUtils;
import com.pelnelix.electriccloud.tools.StatusBarTools;
import com.pelnelix.electriccloud.tools.ToastUtil;

/**
 * @描述 修改用户名 / 手机号页面（where："name" 或 "phone"，now：修改前的值）
 */
public class UpdateUserInfoActivity extends BaseActivity {
    @BindView(R.id.ib_back_updateuserinfo)
    ImageButton ibBackUpdateuserinfo;
    @BindView(R.id.tv_title_updateuserinfo)
    TextView tvTitleUpdateuserinfo;
    @BindView(R.id.tv_save_updateuserinfo)
    TextView tvSaveUpdateuserinfo;
    @BindView(R.id.et_new_updateuserinfo)
    EditText etNewUpdateuserinfo;
    /**
     * Both are replaced in initContentView by the intent extras, which may be null if not passed.
     * Any where other than phone is treated as name.
     */
    private String where = "";
    private String nowValue = "";

    @Override
    public void initContentView(Bundle savedInstanceState) {
        setContentView(R.layout.updateuserinfo_activity);
        StatusBarTools.setStatusTextColor(this, true);
        where = getIntent().getStringExtra("where");
        nowValue = getIntent().getStringExtra("now");
    }

    @Override
    public void initView() {
        if (TextUtils.equals("phone", where)) {
            tvTitleUpdateuserinfo.setText("修改手机号");
            // Switches the keyboard to phone input; name mode keeps the field's existing input
            // type.
            etNewUpdateuserinfo.setInputType(InputType.TYPE_CLASS_PHONE);
        } else {
            tvTitleUpdateuserinfo.setText("修改用户名");
        }
        // The old value is set as a hint, not as text, so the field starts empty and must be
        // retyped.
        etNewUpdateuserinfo.setHint(nowValue);
    }

    @OnClick({R.id.ib_back_updateuserinfo, R.id.tv_save_updateuserinfo})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ib_back_updateuserinfo:
                onBackPressed();
                break;
            case R.id.tv_save_updateuserinfo:
                String newValue = etNewUpdateuserinfo.getText().toString().trim();
                if (TextUtils.equals("phone", where)) {
                    if (!MobilePhoneUtils.checkPhone(newValue)) {
                        ToastUtil.show(BaseApplication.getInstance(), "请输入正确的手机号");
                        // break leaves the switch, so no request is sent after a failed check.
                        break;
                    }
                } else if (TextUtils.isEmpty(newValue)) {
                    // Name mode rejects only input that is empty after trimming, so a single space
                    // counts as empty.
                    ToastUtil.show(BaseApplication.getInstance(), "请输入用户名");
                    break;
                }
                updateUserInfo(newValue);
                break;
        }
    }

    /**
     * @描述 保存到服务器，成功后写入 SP（name / phone），由上一页重新读取
     */
    private void updateUserInfo(final String newValue) {
        // The dialog is cancelled in the response for both outcomes.
        PopUtils.showCommonDialog(this);
        HttpModel.updateUserInfo(where, newValue, new DefaultResponseListener(new HttpCallback() {
            @Override
            public void onResponse(String response, String status) {
                PopUtils.cancelDialog();
                if (TextUtils.equals("success", status)) {
                    // The SP key is the where value itself, so phone mode writes phone and name
                    // mode writes name.
                    SPUtils.put(BaseApplication.getInstance(), where, newValue);
                    ToastUtil.show(BaseApplication.getInstance(), "修改成功");
                    setResult(RESULT_OK);
                    finish();
                } else {
                    ToastUtil.show(BaseApplication.getInstance(), status);
                }
            }
        }));
    }
}
