/*
 * Login screen where the user enters a phone number to receive an SMS code, or signs in through
 * the Wechat, QQ or SinaWeibo platforms of ShareSDK. A text watcher checks the number on every
 * edit and posts message 1 or 2 to a static handler, which recolours the get-code button; a
 * get-code click requests the code and opens VerificationCodeActivity with the number. A platform
 * tap starts authorization; on success the callback posts the platform's PlatformDb with what 4, 5
 * or 6, and the handler copies its credentials into the third-party fields and calls
 * loginBySanFangNew. That method posts them to the server, stores the returned token and expiry,
 * and chains to getUserInfo, which saves the profile and opens HomeActivity.
 */
package com.pelnelix.electriccloud.module.login;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;

import butterknife.BindView;
import butterknife.OnClick;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.framework.PlatformDb;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.sina.weibo.SinaWeibo;
import cn.sharesdk.tencent.qq.QQ;
import cn.sharesdk.wechat.friends.Wechat;
import cn.smssdk.EventHandler;
import cn.smssdk.SMSSDK;
import cn.smssdk.gui.RegisterPage;

import com.alibaba.fastjson.JSONObject;
import com.google.android.material.textfield.TextInputEditText;
import com.pelnelix.electriccloud.R;
import com.pelnelix.electriccloud.base.BaseActivity;
import com.pelnelix.electriccloud.base.BaseApplication;
import com.pelnelix.electriccloud.http.CheckTokenUtil;
import com.pelnelix.electriccloud.http.DefaultResponseListener;
import com.pelnelix.electriccloud.http.HttpCallback;
import com.pelnelix.electriccloud.http.HttpModel;
import com.pelnelix.electriccloud.jpushsetting.JpushSettingUtil;
import com.pelnelix.electriccloud.module.home.HomeActivity;
import com.pelnelix.electriccloud.tools.LogUtil;
import com.pelnelix.electriccloud.tools.MobilePhoneUtils;
import com.pelnelix.electriccloud.tools.PopUtils;
import com.pelnelix.electriccloud.tools.SPUtils;
import com.pelnelix.electriccloud.tools.StatusBarTools;
import com.pelnelix.electriccloud.tools.ToastUtil;

import java.lang.ref.WeakReference;
import java.util.HashMap;

// 验证码登录
public class LoginByVerificationcodeActivity extends BaseActivity {
    @BindView(R.id.et_phone_loginbyvc)
    TextInputEditText etPhoneLoginbyvc;
    @BindView(R.id.ib_weixin_loginbyvc)
    ImageButton ibWeixinLoginbyvc;
    @BindView(R.id.ib_qq_loginbyvc)
    ImageButton ibQqLoginbyvc;
    @BindView(R.id.ib_weibo_loginbyvc)
    ImageButton ibWeiboLoginbyvc;
    @BindView(R.id.bt_getcode_loginbyvc)
    Button btGetcodeLoginbyvc;
    @BindView(R.id.bt_loginbyap_loginbyvc)
    Button btLoginbyapLoginbyvc;
    /**
     * Written by the text watcher on each edit and read again from the field when get-code is
     * clicked.
     */
    private String phone = "";
    /**
     * Gate for the get-code button; it holds the result of the last phone check the watcher ran.
     */
    private boolean isPhoneOk = false;

    @Override
    public void initContentView(Bundle savedInstanceState) {
        setContentView(R.layout.loginbyverificationcode_activity);
        StatusBarTools.setStatusTextColor(LoginByVerificationcodeActivity.this, true);
    }

    @Override
    public void initView() {
        // The handler is stored in a static field so the platform callbacks below can reach it; a
        // new one replaces it each time initView runs.
        weakHandler = new WeakHandler(LoginByVerificationcodeActivity.this);
        etPhoneLoginbyvc.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The text is trimmed before checking, so "  13800000000 " is validated as
                // "13800000000". Only a non-empty string that MobilePhoneUtils.checkPhone accepts
                // sets isPhoneOk; message 1 makes the button blue, message 2 switches it back.
                phone = s.toString().trim();
                if (phone != null && !TextUtils.isEmpty(phone) && MobilePhoneUtils.checkPhone(phone)) {
                    isPhoneOk = true;
                    weakHandler.sendEmptyMessage(1);
                } else {
                    isPhoneOk = false;
                    weakHandler.sendEmptyMessage(2);
                }
            }
        });
    }

    @OnClick({R.id.bt_loginbyap_loginbyvc, R.id.bt_getcode_loginbyvc, R.id.ib_weixin_loginbyvc, R.id.ib_qq_loginbyvc, R.id.ib_weibo_loginbyvc})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.bt_loginbyap_loginbyvc:
                // Finishing here stops this screen from staying under the account-and-password
                // screen in the back stack.
                goToWithNoData(LoginByAccountPasswordActivity.class);
                finish();
                break;
            case R.id.bt_getcode_loginbyvc:
                if (isPhoneOk) {
                    phone = etPhoneLoginbyvc.getText().toString().trim();
                    // Requests the SMS code through SMSSDK with fixed first and second arguments
                    // and the trimmed number, then opens the code-entry screen at once without
                    // waiting for the request result; the number travels in the bundle under the
                    // key "phone".
                    SMSSDK.getVerificationCode("6977580", "86", phone);
                    Bundle bundle = new Bundle();
                    bundle.putString("phone", phone);
                    goToWithData(VerificationCodeActivity.class, bundle);
                } else {
                    ToastUtil.show(BaseApplication.getInstance(), "请输入正确的手机号");
                }
                break;

            case R.id.ib_weixin_loginbyvc:
                WeChartMethod();
                break;
            case R.id.ib_qq_loginbyvc:
                QQMethod();
                break;
            case R.id.ib_weibo_loginbyvc:
                SinaWeiboMethod();
                break;
        }
    }


    /**
     * Shows the SMSSDK RegisterPage; its callback treats result -1 as completion and reads
     * "country" and "phone" from the returned map, keeping them only in local variables.
     */
    public void sendCode(Context context) {
        RegisterPage registerPage = new RegisterPage();
        //注册回调事件
        registerPage.setTempCode(null);
        registerPage.setRegisterCallback(new EventHandler() {
            @Override
            public void afterEvent(int event, int result, Object data) {
                if (result == -1) {
                    // 回调完成
                    HashMap<String, Object> phoneMap = (HashMap<String, Object>) data;
                    String country = (String) phoneMap.get("country");
                    String phone = (String) phoneMap.get("phone");
                }
            }
        });
        // 启动注册页面
        registerPage.show(context);
    }

    /**
     * Static so the ShareSDK listeners can post to it; each of them checks it for null, so results
     * arriving after onDestroy are dropped.
     */
    private static WeakHandler weakHandler;

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (weakHandler != null) {
            // Dropping pending messages stops the handler from changing the button or starting a
            // login after the screen is gone.
            weakHandler.removeCallbacksAndMessages(null);
            weakHandler = null;
        }
    }


    /**
     * 微信登录
     */
    private void WeChartMethod() {
        Platform weChat = ShareSDK.getPlatform(Wechat.NAME);
        ShareSDK.setActivity(LoginByVerificationcodeActivity.this);

        if (!weChat.isClientValid()) {
            ToastUtil.show(BaseApplication.getInstance(), "请下载微信应用。");
        }
        // Removing a stored authorization makes every tap run a fresh authorization, so the
        // PlatformDb passed on always carries new credentials.
        if (weChat.isAuthValid()) {
            weChat.removeAccount(true);
        }
        weChat.setPlatformActionListener(new PlatformActionListener() {
            @Override
            public void onComplete(Platform plat, int i, HashMap<String, Object> hashMap) {
                // The callback only forwards the PlatformDb with what 4; the handler reads the
                // credentials and starts the server login.
                Message message = new Message();
                message.obj = plat.getDb();
                message.what = 4;
                if (weakHandler != null) {
                    weakHandler.sendMessage(message);
                }
            }

            @Override
            public void onError(Platform platform, int i, Throwable throwable) {
                // Failures and cancellations are only written to the log; the user sees nothing
                // and the screen stays as it was.
                Log.d("ShareSDK", "onError ---->  登录失败" + throwable.toString());
                Log.d("ShareSDK", "onError ---->  登录失败" + throwable.getStackTrace().toString());
                Log.d("ShareSDK", "onError ---->  登录失败" + throwable.getMessage());
            }

            @Override
            public void onCancel(Platform platform, int i) {
                Log.d("ShareSDK", "onCancel ---->  登录取消");
            }
        });
        weChat.SSOSetting(false); // 设置false表示使用SSO授权方式

        // Starts authorization; the outcome comes back only through the listener set above.
        weChat.authorize(null);

    }

    /**
     * qq登录
     */
    private void QQMethod() {
        Platform qq = ShareSDK.getPlatform(QQ.NAME);
        ShareSDK.setActivity(LoginByVerificationcodeActivity.this);

        if (!qq.isClientValid()) {
            ToastUtil.show(BaseApplication.getInstance(), "请下载QQ应用。");
        }
        if (qq.isAuthValid()) {
            qq.removeAccount(true);
        }

        qq.setPlatformActionListener(new PlatformActionListener() {
            @Override
            public void onComplete(Platform plat, int i, HashMap<String, Object> hashMap) {
                Message message = new Message();
                message.obj = plat.getDb();
                // what 5 makes the handler read the QQ keys of this PlatformDb.
                message.what = 5;

                if (weakHandler != null) {
                    weakHandler.sendMessage(message);
                }
            }

            @Override
            public void onError(Platform platform, int i, Throwable throwable) {
                Log.d("ShareSDK", "onError ---->  登录失败" + throwable.toString());
                Log.d("ShareSDK", "onError ---->  登录失败" + throwable.getStackTrace().toString());
                Log.d("ShareSDK", "onError ---->  登录失败" + throwable.getMessage());
            }

            @Override
            public void onCancel(Platform platform, int i) {
                Log.d("ShareSDK", "onCancel ---->  登录取消");
            }
        });
        qq.SSOSetting(false); // 设置false表示使用SSO授权方式

        qq.authorize(null);

    }

    /**
     * 微博 登录
     */
    private void SinaWeiboMethod() {
        Platform sina = ShareSDK.getPlatform(SinaWeibo.NAME);
        ShareSDK.setActivity(LoginByVerificationcodeActivity.this);

        if (!sina.isClientValid()) {
            ToastUtil.show(BaseApplication.getInstance(), "请下载微博应用。");
        }
        if (sina.isAuthValid()) {
            sina.removeAccount(true);
        }


        sina.setPlatformActionListener(new PlatformActionListener() {
            @Override
            public void onComplete(Platform plat, int i, HashMap<String, Object> hashMap) {
                LogUtil.d("ShareSDK", "onComplete ---->  登录成功" + plat.getDb().exportData());

                plat.getDb().getUserId(); // sina登录成功之后会回调到此处

                Message message = new Message();
                message.obj = plat.getDb();
                // what 6 selects the SinaWeibo branch in the handler.
                message.what = 6;
                if (weakHandler != null) {
                    weakHandler.sendMessage(message);
                }
            }

            @Override
            public void onError(Platform platform, int i, Throwable throwable) {
                Log.d("ShareSDK", "onError ---->  登录失败" + throwable.toString());
                Log.d("ShareSDK", "onError ---->  登录失败" + throwable.getStackTrace().toString());
                Log.d("ShareSDK", "onError ---->  登录失败" + throwable.getMessage());
            }

            @Override
            public void onCancel(Platform platform, int i) {
                Log.d("ShareSDK", "onCancel ---->  登录取消");
            }
        });
        sina.SSOSetting(false); // 设置false表示使用SSO授权方式
        sina.authorize(null);

    }

    /**
     * An inner (non-static) class so handleMessage can write the activity's credential fields and
     * button directly. Messages 1 and 2 come from the phone watcher, 4 to 6 from the three
     * platform listeners.
     */
    private class WeakHandler extends Handler {

        private final WeakReference<LoginByVerificationcodeActivity> weakReference;

        public WeakHandler(LoginByVerificationcodeActivity act) {
            weakReference = new WeakReference<LoginByVerificationcodeActivity>(act);
        }

        @Override
        public void handleMessage(Message msg) {
            // If the activity has already been collected, the message is ignored.
            if (weakReference.get() == null) {
                return;
            }
            PlatformDb platformDb;
            switch (msg.what) {
                case 4:
                    platformDb = (PlatformDb) msg.obj;
                    // Each platform stores its values under different keys: Wechat reads "openid"
                    // and "refresh_token", while QQ and SinaWeibo read "userID" and "pay_token";
                    // all three read "token" and the expiry time.
                    openId = platformDb.get("openid");
                    providerId = "weixin";
                    accessToken = platformDb.get("token");
                    expireTime = platformDb.getExpiresTime();
                    refreshToken = platformDb.get("refresh_token");
                    // The label passed here is stored as "wherelogin" once the server accepts the
                    // login.
                    loginBySanFangNew("微信登录");
                    break;
                case 5:
                    platformDb = (PlatformDb) msg.obj;
                    openId = platformDb.get("userID");
                    providerId = "qq";
                    accessToken = platformDb.get("token");
                    expireTime = platformDb.getExpiresTime();
                    refreshToken = platformDb.get("pay_token");
                    loginBySanFangNew("QQ登录");
                    break;
                case 6:
                    platformDb = (PlatformDb) msg.obj;
                    openId = platformDb.get("userID");
                    providerId = "weibo";
                    accessToken = platformDb.get("token");
                    expireTime = platformDb.getExpiresTime();
                    refreshToken = platformDb.get("pay_token");
                    loginBySanFangNew("微博登录");

                    break;
                case 1:
                    btGetcodeLoginbyvc.setBackground(getResources().getDrawable(R.drawable.bg_blueradiustwenty_square));
                    break;
                case 2:
                    btGetcodeLoginbyvc.setBackground(getResources().getDrawable(R.drawable.bg_notblueradiustwenty_square));
                    break;
            }
        }
    }

    //三方登录用
    private String openId = "";
    /**
     * These fields are written by the handler just before loginBySanFangNew reads them; expireTime
     * stays 0 until a platform login completes.
     */
    private String providerId = "";
    private String accessToken = "";
    private long expireTime;
    private String refreshToken = "";

    /**
     * Shows a progress dialog and sends the stored credentials to the server. On status "success"
     * with a non-null token it saves the expiry, the login time and the token, then calls
     * getUserInfo; a null token shows a failure toast, and any other status string is shown to the
     * user as it is.
     */
    public void loginBySanFangNew(String wherelogin) {
        PopUtils.showCommonDialog(this);
        HttpModel.loginBySanFang(openId, providerId, accessToken, expireTime, refreshToken, new DefaultResponseListener(new HttpCallback() {
            @Override
            public void onResponse(String response, String status) {
                PopUtils.cancelDialog();
                switch (status) {
                    case "success":
                        LoginResponse loginResponse = JSONObject.parseObject(response, LoginResponse.class);
                        if (loginResponse.getToken() != null) {
                            if (loginResponse.getExpire() != null) {
                                // The expiry arrives as a string and is stored as an int, so
                                // "7200" becomes 7200; a string that is not a number makes
                                // Integer.parseInt throw, and a missing expiry is stored as 0.
                                SPUtils.put(LoginByVerificationcodeActivity.this, "expire", Integer.parseInt(loginResponse.getExpire()));
                            } else {
                                SPUtils.put(LoginByVerificationcodeActivity.this, "expire", 0);
                            }
                            // Stored in whole seconds: 1234567 ms becomes 1234, so expiry and
                            // login time share one unit.
                            SPUtils.put(LoginByVerificationcodeActivity.this, "tokentime", System.currentTimeMillis() / 1000);
                            String token = loginResponse.getToken();
                            SPUtils.put(BaseApplication.getInstance(), "token", token);
                            SPUtils.put(BaseApplication.getInstance(), "wherelogin", wherelogin);
                            getUserInfo(token);
                        } else {
                            ToastUtil.show(BaseApplication.getInstance(), "登录失败，请重新登录");
                        }
                        break;
                    default:
                        ToastUtil.show(BaseApplication.getInstance(), status);
                        break;
                }
            }
        }));
    }


    /**
     * Shows a dialog and fetches the profile for the new token. On success it starts the
     * token-expiry timer, saves the profile fields, registers the user with JpushSettingUtil,
     * fetches pending push messages, then opens HomeActivity and finishes; any other status is
     * shown as a toast.
     */
    public void getUserInfo(String token) {
        PopUtils.showCommonDialog(this);
        HttpModel.getUserInfo(token, new DefaultResponseListener(new HttpCallback() {
            @Override
            public void onResponse(String response, String status) {
                PopUtils.cancelDialog();
                if (TextUtils.equals("success", status)) {
                    //开启定时器------检测token过期-------
                    CheckTokenUtil.startServer();
                    UserInfoResponse userInfoResponse = JSONObject.parseObject(response, UserInfoResponse.class);
                    String name = userInfoResponse.getSysUser().getName();
                    // Name, creation time and phone are saved only when present, so a null keeps
                    // whatever value was stored before.
                    if (name != null) {
                        SPUtils.put(BaseApplication.getInstance(), "name", name);
                    }
                    String createtime = userInfoResponse.getSysUser().getCreateTime();
                    LogUtil.e("000000000000000000000", createtime);
                    if (createtime != null) {
                        SPUtils.put(BaseApplication.getInstance(), "createtime", createtime);
                    }
                    String phone = userInfoResponse.getSysUser().getPhone();
                    if (phone != null) {
                        SPUtils.put(BaseApplication.getInstance(), "phone", phone);
                    }
                    String imageUrl = userInfoResponse.getSysUser().getImageUrl();
                    if (imageUrl != null) {
                        SPUtils.put(BaseApplication.getInstance(), "imageUrl", imageUrl);
                    } else {
                        // Unlike the fields above, a missing image URL overwrites the stored value
                        // with an empty string.
                        SPUtils.put(BaseApplication.getInstance(), "imageUrl", "");
                    }
                    // Concatenating with "" turns the returned value into text before it is stored
                    // and used for push registration.
                    String userId = userInfoResponse.getSysUser().getUserId() + "";
                    SPUtils.put(BaseApplication.getInstance(), "userId", userId);
                    JpushSettingUtil.queryIds(userId);
                    //拉取推送未读消息-----拉取不成功了就没办法了
                    HttpModel.getPushMessage(userId);
                    String roleCode = userInfoResponse.getSysUser().getRoleCode() + "";
                    SPUtils.put(BaseApplication.getInstance(), "role", roleCode);
                    String projectId = userInfoResponse.getSysUser().getProjectId() + "";
                    SPUtils.put(BaseApplication.getInstance(), "projectId", projectId);
                    // Finishing removes the login screen from the back stack once the home screen
                    // opens.
                    goToWithNoData(HomeActivity.class);
                    finish();

                } else {
                    ToastUtil.show(BaseApplication.getInstance(), status);
                }
            }
        }));

    }
}
