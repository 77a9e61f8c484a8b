/*
 * Second step of phone-number login: shows the number passed in the "phone" intent extra, runs a
 * 60-second countdown before a resend can be requested, and logs in as soon as the code input
 * reports completion. A successful login stores the token, expiry and login time through SPUtils.
 * getUserInfo then fetches the profile, stores its fields, starts token checking and push setup,
 * and opens HomeActivity as a fresh task. The countdownTimer field is shared by the timer
 * callbacks, the login callback and onDestroy. initView uses the phone value read in
 * initContentView.
 */
package com.pelnelix.electriccloud.module.login;

import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.smssdk.SMSSDK;

import com.alibaba.fastjson.JSONObject;
import com.pelnelix.electriccloud.R;
import com.pelnelix.electriccloud.base.BaseActivity;
import com.pelnelix.electriccloud.base.BaseApplication;
import com.pelnelix.electriccloud.http.CheckTokenUtil;
import com.pelnelix.electriccloud.http.DefaultResponseListener;
import com.pelnelix.electriccloud.http.HttpCallback;
import com.pelnelix.electriccloud.http.HttpModel;
import com.pelnelix.electriccloud.jpushsetting.JpushSettingUtil;
import com.pelnelix.electriccloud.module.home.HomeActivity;
import com.pelnelix.electriccloud.tools.KeyBoardUtils;
import com.pelnelix.electriccloud.tools.LogUtil;
import com.pelnelix.electriccloud.tools.PopUtils;
import com.pelnelix.electriccloud.tools.SPUtils;
import com.pelnelix.electriccloud.tools.StatusBarTools;
import com.pelnelix.electriccloud.tools.ToastUtil;
import com.pelnelix.electriccloud.verificationcode.VerificationAction;
import com.pelnelix.electriccloud.verificationcode.VerificationCodeEditText;

public class VerificationCodeActivity extends BaseActivity {

    @BindView(R.id.ib_back_verificationcode)
    ImageButton ibBackVerificationcode;
    @BindView(R.id.tv_phone_verificationcode)
    TextView tvPhoneVerificationcode;
    @BindView(R.id.vcet_code_verificationcode)
    VerificationCodeEditText vcetCodeVerificationcode;
    @BindView(R.id.tv_countdown_verificationcode)
    TextView tvCountdownVerificationcode;

    /**
     * Replaced in initContentView by the intent extra, which is null when the intent carries no
     * "phone" entry.
     */
    private String phone = "";

    /**
     * Created in initView and cancelled and nulled in onDestroy, which is why the login callback
     * checks it for null.
     */
    private CountDownTimer countDownTimer;

    @Override
    public void initContentView(Bundle savedInstanceState) {
        setContentView(R.layout.verificationcode_activity);
        StatusBarTools.setStatusTextColor(this, true);
        phone = getIntent().getStringExtra("phone");
    }

    @Override
    public void initView() {
        tvPhoneVerificationcode.setText("验证码已发送到 +86 " + phone);

        //60秒倒计时，每秒刷新一次
        countDownTimer = new CountDownTimer(60 * 1000, 1000) {
            // Integer division truncates the remaining time: with 59,400 ms left the label reads
            // 59 seconds.
            @Override
            public void onTick(long millisUntilFinished) {
                //计时过程显示
                tvCountdownVerificationcode.setText((millisUntilFinished / 1000) + "秒后重新获取验证码");
                // While ticking, the label is not clickable, so a resend tap is only handled after
                // onFinish re-enables it.
                tvCountdownVerificationcode.setClickable(false);
            }

            @Override
            public void onFinish() {
                //计时完毕时触发
                tvCountdownVerificationcode.setText("重新获取验证码");
                // Turns the label blue to mark it as tappable; onTick never changes the color
                // back.
                tvCountdownVerificationcode.setTextColor(getResources().getColor(R.color.normal_blue));
                tvCountdownVerificationcode.setClickable(true);
            }
        };
        //开始计时
        countDownTimer.start();

        //验证码输入完毕后直接登录
        vcetCodeVerificationcode.setOnVerificationCodeChangedListener(new VerificationAction.OnVerificationCodeChangedListener() {
            @Override
            public void onVerCodeChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void onInputCompleted(CharSequence s) {
                // Runs once the code view reports a complete entry; the whole string goes straight
                // to loginByVerificationCode with no further check here.
                String code = s.toString();
                ToastUtil.show(BaseApplication.getInstance(), code + "验证码输入完毕");
                loginByVerificationCode(code);
            }
        });
    }

    /**
     * Bound to two views by the binding class; the view id picks between leaving the screen and
     * asking for another SMS code for the same phone.
     */
    @OnClick({R.id.ib_back_verificationcode, R.id.tv_countdown_verificationcode})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ib_back_verificationcode:
                onBackPressed();
                break;
            case R.id.tv_countdown_verificationcode:
                ToastUtil.show(BaseApplication.getInstance(), "重新获取验证码");
                // Requests a new code for country code 86 and the stored phone number.
                SMSSDK.getVerificationCode("6977580", "86", phone);
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The null check covers onDestroy running when the timer was never created; nulling it
        // tells a late login callback that the screen is gone.
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
    }

    /**
     * Sends phone and code; on "success" it parses a LoginResponse, saves the credentials and
     * chains into getUserInfo with the new token.
     */
    private void loginByVerificationCode(String code) {
        HttpModel.loginByVerificationCode(phone, code, new DefaultResponseListener(new HttpCallback() {
            @Override
            public void onResponse(String responseString, String status) {
                // Any status other than "success" is shown to the user as the error text.
                switch (status) {
                    case "success":
                        // cancel() skips onFinish, so the resend label keeps the state of the last
                        // tick. The timer is gone once the screen has been destroyed.
                        if (countDownTimer != null) {
                            countDownTimer.cancel();
                        }
                        LoginResponse loginResponse = JSONObject.parseObject(responseString, LoginResponse.class);
                        String token = loginResponse.getToken();
                        // expire arrives as a string and is stored as an int, for example "7200"
                        // becomes 7200; a missing value is stored as 0, and a non-numeric one
                        // makes parseInt throw NumberFormatException.
                        if (loginResponse.getExpire() != null) {
                            SPUtils.put(BaseApplication.getInstance(), "expire", Integer.parseInt(loginResponse.getExpire()));
                        } else {
                            SPUtils.put(BaseApplication.getInstance(), "expire", 0);
                        }
                        // tokentime is stored in whole seconds: 123,999 ms becomes 123.
                        SPUtils.put(BaseApplication.getInstance(), "tokentime", System.currentTimeMillis() / 1000L);

                        SPUtils.put(BaseApplication.getInstance(), "token", token);
                        SPUtils.put(BaseApplication.getInstance(), "wherelogin", "手机号登录");
                        KeyBoardUtils.hideKeyboard(ibBackVerificationcode);

                        getUserInfo(token);

                        break;
                    default:
                        ToastUtil.show(BaseApplication.getInstance(), status);
                        break;
                }
            }
        }));
    }

    /**
     * Shows a progress dialog for the request; every response closes it before checking the
     * status.
     */
    public void getUserInfo(String token) {
        PopUtils.showCommonDialog(this);
        HttpModel.getUserInfo(token, new DefaultResponseListener(new HttpCallback() {
            @Override
            public void onResponse(String responseString, String status) {
                PopUtils.cancelDialog();
                if (TextUtils.equals("success", status)) {
                    CheckTokenUtil.startServer();
                    UserInfoResponse userInfoResponse = JSONObject.parseObject(responseString, UserInfoResponse.class);
                    String name = userInfoResponse.getSysUser().getName();
                    // name, phone and createtime are written only when present, so earlier stored
                    // values survive a missing field; imageUrl is instead reset to an empty
                    // string.
                    if (name != null) {
                        SPUtils.put(BaseApplication.getInstance(), "name", name);
                    }
                    String phone = userInfoResponse.getSysUser().getPhone();
                    if (phone != null) {
                        SPUtils.put(BaseApplication.getInstance(), "phone", phone);
                    }
                    String imageUrl = userInfoResponse.getSysUser().getImageUrl();
                    if (imageUrl != null) {
                        SPUtils.put(BaseApplication.getInstance(), "imageUrl", imageUrl);
                    } else {
                        SPUtils.put(BaseApplication.getInstance(), "imageUrl", "");
                    }
                    String createTime = userInfoResponse.getSysUser().getCreateTime();
                    LogUtil.e("000000000000000000000", createTime);
                    if (createTime != null) {
                        SPUtils.put(BaseApplication.getInstance(), "createtime", createTime);
                    }
                    // Prefixing "" converts the id to its string form whatever its type; the same
                    // string keys both the push setup and the push-message query.
                    String userId = "" + userInfoResponse.getSysUser().getUserId();
                    SPUtils.put(BaseApplication.getInstance(), "userId", userId);
                    JpushSettingUtil.queryIds(userId);
                    //查询推送消息
                    HttpModel.getPushMessage(userId);

                    String role = "" + userInfoResponse.getSysUser().getRoleCode();
                    SPUtils.put(BaseApplication.getInstance(), "role", role);

                    String projectId = "" + userInfoResponse.getSysUser().getProjectId();
                    SPUtils.put(BaseApplication.getInstance(), "projectId", projectId);

                    KeyBoardUtils.hideKeyboard(ibBackVerificationcode);
                    Intent intent = new Intent(VerificationCodeActivity.this, HomeActivity.class);
                    // NEW_TASK together with CLEAR_TASK empties the existing task, so this screen
                    // and the earlier login screens are gone and Back from HomeActivity does not
                    // return here.
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    startActivity(intent);
                } else {
                    // As in the login callback, any status other than "success" is shown as the
                    // error text and the user stays on this screen.
                    ToastUtil.show(BaseApplication.getInstance(), status);
                }
            }
        }));
    }
}
