/*
 * Handles sign-in by account and password, and also offers QQ, WeChat and Weibo sign-in. Text
 * watchers on the two fields track whether each is non-blank and post messages to a handler, which
 * restyles the login button or clears the password. A login tap checks the fields and calls login,
 * which stores the returned token and then calls getUserInfo. The third-party buttons authorize
 * through ShareSDK, whose completion callbacks post the platform's PlatformDb to the same handler;
 * the handler copies the ids and tokens into fields and calls loginBySanFang. Both paths end in
 * getUserInfo, which saves profile values through SPUtils and opens HomeActivity.
 */
package com.pelnelix.electriccloud.module.login;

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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.framework.PlatformDb;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.sina.weibo.SinaWeibo;
import cn.sharesdk.tencent.qq.QQ;
import cn.sharesdk.wechat.friends.Wechat;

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
import com.pelnelix.electriccloud.tools.PopUtils;
import com.pelnelix.electriccloud.tools.SPUtils;
import com.pelnelix.electriccloud.tools.StatusBarTools;
import com.pelnelix.electriccloud.tools.ToastUtil;

import java.lang.ref.WeakReference;
import java.util.HashMap;

/**
 * 账号密码登录页面
 */
public class LoginByAccountPasswordActivity extends BaseActivity {


    @BindView(R.id.bt_login_loginbyap)
    Button btLoginLoginbyap;
    @BindView(R.id.et_username_loginbyap)
    TextInputEditText etUsernameLoginbyap;
    @BindView(R.id.et_password_loginbyap)
    TextInputEditText etPasswordLoginbyap;

    @BindView(R.id.bt_remember_login)
    Button btRememberLogin;

    @BindView(R.id.iv_remember_login)
    ImageView ivRememberLogin;
    @BindView(R.id.bt_verificationcode_loginbyap)
    Button btVerificationcodeLoginbyap;

    @BindView(R.id.ib_qq_loginbyap)
    ImageButton ibQqLoginbyap;
    @BindView(R.id.ib_weixin_loginbyap)
    ImageButton ibWeixinLoginbyap;
    @BindView(R.id.ib_weibo_loginbyap)
    ImageButton ibWeiboLoginbyap;

    @BindView(R.id.tv_headwelcome_loginbyap)
    TextView tvHeadwelcomeLoginbyap;
    @BindView(R.id.ll_sanfang_loginbyap)
    LinearLayout llSanfangLoginbyap;

    /**
     * Decides whether the password is kept after a successful account login. It is loaded in
     * initContentView, flipped by the remember button, and written back to SPUtils only in login's
     * success branch.
     */
    private boolean isRemember = false;
    /**
     * Holds the saved account until initView writes it into the field. Each login tap then
     * overwrites it with the trimmed field text, and login sends and stores that value.
     */
    private String account = "";
    private String password = "";
    /**
     * Set by the text watchers. Only when both flags are true does the handler receive message 1,
     * which gives the login button its active background.
     */
    private boolean isUserNameOk = false;
    private boolean isPassWordOk = false;

    /**
     * One handler shared by the watchers, onDestroy and the ShareSDK callbacks. It is created in
     * initContentView, recreated by the password watcher if it is null, and set to null in
     * onDestroy. While it is null, third-party results are dropped.
     */
    private static WeakHandler weakHandler;

    /**
     * Filled by handler cases 4 to 6 just before loginBySanFang, which sends them together with
     * refreshToken and expireTime.
     */
    private String openId = "";
    private String providerId = "";
    private String accessToken = "";

    private String refreshToken = "";
    private long expireTime ;

    /**
     * Must run before initView: initView reads isRemember, account and password, and the watchers
     * it installs post to weakHandler.
     */
    @Override
    public void initContentView(Bundle savedInstanceState) {
        setContentView(R.layout.loginbyaccountpassword_activity);
        StatusBarTools.setStatusTextColor(this, true);
        weakHandler = new WeakHandler(this);
        // The casts rely on SPUtils.get returning a value of the same type as the default passed
        // in.
        isRemember = (Boolean) SPUtils.get(this,"isRemember",false);
        account = (String) SPUtils.get(this,"username","");
        password = (String) SPUtils.get(this,"password","");
    }

    @Override
    public void initView() {
        btVerificationcodeLoginbyap.setVisibility(View.VISIBLE);
        tvHeadwelcomeLoginbyap.setText("欢迎登录蓝海电管家");
        llSanfangLoginbyap.setVisibility(View.VISIBLE);
        // After each edit the username is trimmed. Non-blank text sets isUserNameOk and sends
        // message 1 if the password flag is already set. Blank text clears the flag, sends 2 to
        // dim the button and 3 to empty the password field. Emptying that field in turn fires the
        // password watcher, which clears isPassWordOk.
        etUsernameLoginbyap.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                String account = s.toString().trim();
                if(account != null && !TextUtils.isEmpty(account)){
                    isUserNameOk = true;
                    if(isPassWordOk == true && isUserNameOk == true){
                        weakHandler.sendEmptyMessage(1);
                    }
                }else{
                    isUserNameOk = false;
                    weakHandler.sendEmptyMessage(2);
                    weakHandler.sendEmptyMessage(3);
                }

            }
        });

        // Mirrors the username watcher but never clears the other field. Non-blank text sets
        // isPassWordOk and sends 1 when both flags hold; blank text clears the flag and sends 2.
        // The handler is recreated here if onDestroy has already cleared it.
        etPasswordLoginbyap.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                String password = s.toString().trim();
                if(password != null && !TextUtils.isEmpty(password)) {

                    isPassWordOk = true;
                    if(isPassWordOk == true && isUserNameOk == true) {
                        if (weakHandler != null) {
                            weakHandler.sendEmptyMessage(1);
                        } else {
                            weakHandler = new WeakHandler(LoginByAccountPasswordActivity.this);
                            weakHandler.sendEmptyMessage(1);
                        }
                    }
                }else{
                    isPassWordOk = false;
                    if (weakHandler != null) {
                        weakHandler.sendEmptyMessage(2);
                    } else {
                        weakHandler = new WeakHandler(LoginByAccountPasswordActivity.this);
                        weakHandler.sendEmptyMessage(2);
                    }
                }
            }
        });
        // setText fires the watchers, so restoring values here sets the flags and button style as
        // if the user had typed. The username goes in first, so a remembered password finds
        // isUserNameOk already true and triggers message 1. Without a remembered password, only
        // isUserNameOk is set and the button keeps its layout background.
        if(account != null && !TextUtils.isEmpty(account)){
            etUsernameLoginbyap.setText(account);
        }
        if(isRemember){
            etPasswordLoginbyap.setText(password);
            ivRememberLogin.setImageResource(R.drawable.login_remember_ic);
        }else{
            ivRememberLogin.setImageResource(R.drawable.login_unremember_ic);
        }
    }



    /**
     * Routes every button on the screen. Only the login button reads the fields. The remember
     * toggle changes state and icon only, and the verification-code button replaces this screen.
     */
    @OnClick({R.id.bt_login_loginbyap, R.id.bt_verificationcode_loginbyap, R.id.ib_qq_loginbyap, R.id.ib_weibo_loginbyap, R.id.ib_weixin_loginbyap, R.id.bt_remember_login})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.bt_login_loginbyap:
                // The trimmed text is kept in the fields that login reads. If the account is
                // blank, only the account prompt is shown. If the password is blank, the other
                // toast is shown and the method returns before login runs.
                account = etUsernameLoginbyap.getText().toString().trim();
                password = etPasswordLoginbyap.getText().toString().trim();
                if(account != null && TextUtils.isEmpty(account)){
                    ToastUtil.show(BaseApplication.getInstance(),"请输入要登陆的账号");
                }else{
                    if(password != null && TextUtils.isEmpty(password)){
                        ToastUtil.show(BaseApplication.getInstance(),"账号密码不能为空");
                        return;
                    }
                    login();
                }
                break;
            case R.id.bt_verificationcode_loginbyap:
                // Opens the verification-code login screen and finishes this one, so pressing back
                // does not return here.
                goToWithNoData(LoginByVerificationcodeActivity.class);
                finish();
                break;
            case R.id.ib_qq_loginbyap:
                QQMethod();
                break;
            case R.id.ib_weibo_loginbyap:
                SinaWeiboMethod();
                break;
            case R.id.ib_weixin_loginbyap:
                LogUtil.e("888888888888888888888888","微博登录");
                WeChartMethod();
                break;
            case R.id.bt_remember_login:
                // Persisting this choice is deferred to a successful login, so a toggle followed
                // by leaving the screen is not saved.
                isRemember=!isRemember;
                if(isRemember){
                    ivRememberLogin.setImageResource(R.drawable.login_remember_ic);
                }else{
                    ivRememberLogin.setImageResource(R.drawable.login_unremember_ic);
                }
                break;
            default:
                break;
        }
    }

    /**
     * Removing all queued messages stops pending button updates or third-party results from
     * running after the screen is gone. Clearing the static field releases the handler.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if(weakHandler != null){
            weakHandler.removeCallbacksAndMessages(null);
            weakHandler = null;
        }
    }

    /**
     * Shows a dialog and calls HttpModel.loginByAccount with the account and password fields. The
     * callback always closes the dialog and treats the errorMsg text "success" as the success
     * signal.
     */
    public void login(){
        PopUtils.showCommonDialog(this);
        HttpModel.loginByAccount(account, password, new DefaultResponseListener(new HttpCallback() {
            @Override
            public void onResponse(String data, String errorMsg) {
                PopUtils.cancelDialog();
                if (TextUtils.equals("success", errorMsg)) {
                        // On success the username and the remember flag are saved. The password is
                        // saved only when remembering is on; otherwise an empty string replaces
                        // any earlier saved one.
                        SPUtils.put(LoginByAccountPasswordActivity.this,"username",account);
                        SPUtils.put(LoginByAccountPasswordActivity.this,"password",isRemember ? password : "");
                        SPUtils.put(LoginByAccountPasswordActivity.this,"isRemember",isRemember);

                        LoginResponse loginResponse = JSONObject.parseObject(data, LoginResponse.class);
                        // A success reply without a token still ends with a failure toast, and
                        // getUserInfo is not called.
                        if(loginResponse.getToken() != null) {
                            if(loginResponse.getExpire() != null) {
                                // The expiry string is parsed to an int, or 0 is stored when it is
                                // absent. tokentime is stored in whole seconds, for example
                                // 12,345,678 ms becomes 12,345.
                                SPUtils.put(LoginByAccountPasswordActivity.this,"expire",Integer.parseInt(loginResponse.getExpire()));
                            }else{
                                SPUtils.put(LoginByAccountPasswordActivity.this,"expire", 0);
                            }
                            SPUtils.put(LoginByAccountPasswordActivity.this,"tokentime", System.currentTimeMillis() / 1000L);

                            String token = loginResponse.getToken();
                            SPUtils.put(BaseApplication.getInstance(),"username",account);
                            SPUtils.put(BaseApplication.getInstance(),"token",token);
                            // Records which login path produced the token; loginBySanFang stores
                            // its own label under the same key.
                            SPUtils.put(BaseApplication.getInstance(),"wherelogin","账号登录");
                            getUserInfo(token);
                        }else{
                            ToastUtil.show(BaseApplication.getInstance(),"登录失败，请重新登录");
                        }
                } else {
                        // On failure only the username is saved, and the server's message is shown
                        // as-is.
                        SPUtils.put(LoginByAccountPasswordActivity.this,"username",account);
                        ToastUtil.show(BaseApplication.getInstance(), errorMsg);
                }
            }
        }));
    }

    /**
     * Called by both login paths once a token is stored. It fetches the profile, saves its values
     * through SPUtils, and on success opens HomeActivity and finishes this screen. On failure it
     * only shows the error message.
     */
    public void getUserInfo(String token) {
        PopUtils.showCommonDialog(this);
        HttpModel.getUserInfo(token, new DefaultResponseListener(new HttpCallback() {
            @Override
            public void onResponse(String data, String errorMsg) {
                PopUtils.cancelDialog();
                if (TextUtils.equals("success", errorMsg)) {
                        // CheckTokenUtil.startServer is started only after the profile request
                        // succeeds.
                        CheckTokenUtil.startServer();

                        UserInfoResponse userInfoResponse = JSONObject.parseObject(data, UserInfoResponse.class);
                        String name = userInfoResponse.getSysUser().getName();
                        // name, createtime and phone are written only when present, so a null
                        // leaves any earlier saved value in place. imageUrl is always overwritten,
                        // with an empty string as the fallback.
                        if (name != null) {
                            SPUtils.put(BaseApplication.getInstance(), "name", name);
                        }
                        String createtime = userInfoResponse.getSysUser().getCreateTime();
                        LogUtil.e("000000000000000000000",createtime);
                        if (createtime != null) {
                            SPUtils.put(BaseApplication.getInstance(), "createtime", createtime);
                        }
                        String phone = userInfoResponse.getSysUser().getPhone();
                        if (phone != null) {
                            SPUtils.put(BaseApplication.getInstance(), "phone", phone);
                        }
                        String imgUrl = userInfoResponse.getSysUser().getImageUrl();
                        if (imgUrl != null) {
                            SPUtils.put(BaseApplication.getInstance(), "imageUrl", imgUrl);
                        } else {
                            SPUtils.put(BaseApplication.getInstance(), "imageUrl", "");
                        }

                        // The string concatenation turns the id into text, and a null would become
                        // the text "null". The same text goes to JpushSettingUtil.queryIds and
                        // HttpModel.getPushMessage.
                        String userId = "" + userInfoResponse.getSysUser().getUserId();
                        SPUtils.put(BaseApplication.getInstance(), "userId", userId);
                        LogUtil.e("00000000000000000000000","userId: "+userId);
                        JpushSettingUtil.queryIds(userId);
                        HttpModel.getPushMessage(userId);

                        String role = "" + userInfoResponse.getSysUser().getRoleCode();
                        SPUtils.put(BaseApplication.getInstance(), "role", role);
                        String projectId = "" + userInfoResponse.getSysUser().getProjectId();
                        SPUtils.put(BaseApplication.getInstance(), "projectId", projectId);
                        // Only two roles write agencyId. "agent" stores its own userId, and
                        // "project_admin" stores getAgentId. Every other role leaves any earlier
                        // agencyId untouched.
                        switch (role) {
                            case "admin":
                                break;
                            case "agent":
                                String agencyId = "" + userInfoResponse.getSysUser().getUserId();
                                SPUtils.put(BaseApplication.getInstance(), "agencyId", agencyId);
                                break;
                            case "project_admin":
                                String agencyIdS = userInfoResponse.getSysUser().getAgentId();
                                SPUtils.put(BaseApplication.getInstance(), "agencyId", agencyIdS);
                                break;
                            case "phone_user":
                                break;
                            case "social_user":
                                break;
                            default:
                                break;
                        }
                        goToWithNoData(HomeActivity.class);
                        finish();
                } else {
                        ToastUtil.show(BaseApplication.getInstance(), errorMsg);
                }
            }
        }));
    }

    /**
     * 微信登录
     */
    private void WeChartMethod() {
        // A missing WeChat client only produces a toast; authorization is still attempted. Any
        // existing authorization is removed first, so each tap asks again. onComplete posts the
        // PlatformDb as message 4 so the handler does the server login; errors and cancel are only
        // logged.
        Platform wechat = ShareSDK.getPlatform(Wechat.NAME);
        ShareSDK.setActivity(this);

        if (!wechat.isClientValid()) {
            ToastUtil.show(BaseApplication.getInstance(), "请下载微信应用。");
        }

        if (wechat.isAuthValid()) {
            wechat.removeAccount(true);
        }
        wechat.setPlatformActionListener(new PlatformActionListener() {
            @Override
            public void onComplete(Platform platform, int i, HashMap<String, Object> hashMap) {
                Message message = new Message();
                message.obj = platform.getDb();
                message.what = 4;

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
        wechat.SSOSetting(false);  //设置false表示使用SSO授权方式
        wechat.authorize(null);//发起授权
    }

    private void QQMethod() {

        // Same flow as WeChartMethod but for QQ, posting the PlatformDb as message 5. A missing
        // client produces a toast and authorization proceeds anyway.
        Platform qq = ShareSDK.getPlatform(QQ.NAME);
        ShareSDK.setActivity(this);

        if(!qq.isClientValid()){
            ToastUtil.show(BaseApplication.getInstance(), "请下载QQ应用。");
        }


        if(qq.isAuthValid()){
            qq.removeAccount(true);
        }
        qq.setPlatformActionListener(new PlatformActionListener() {
            @Override
            public void onComplete(Platform platform, int i, HashMap<String, Object> hashMap) {
                Message message = new Message();
                message.obj = platform.getDb();
                message.what = 5;

                if (weakHandler != null) {
                    weakHandler.sendMessage(message);
                }
            }

            @Override
            public void onError(Platform platform, int i, Throwable throwable) {
                Log.d("ShareSDK", "onError ---->  登录失败"+throwable.toString());
                Log.d("ShareSDK", "onError ---->  登录失败"+throwable.getStackTrace().toString());
                Log.d("ShareSDK", "onError ---->  登录失败"+throwable.getMessage());
            }

            @Override
            public void onCancel(Platform platform, int i) {

                Log.d("ShareSDK", "onCancel ---->  登录取消");
            }
        });
        qq.SSOSetting(false);  //设置false表示使用SSO授权方式
        qq.authorize(null);//发起授权
    }

    private void SinaWeiboMethod() {
        // Same flow for Weibo, posting message 6 and also logging the exported PlatformDb on
        // completion.
        Platform weibo = ShareSDK.getPlatform(SinaWeibo.NAME);
        ShareSDK.setActivity(this);

        if (!weibo.isClientValid()) {
            ToastUtil.show(BaseApplication.getInstance(), "请下载微信微博应用。");
        }

        if (weibo.isAuthValid()) {
            weibo.removeAccount(true);
        }
        weibo.setPlatformActionListener(new PlatformActionListener() {
            @Override
            public void onComplete(Platform platform, int i, HashMap<String, Object> hashMap) {
                LogUtil.e("ShareSDK", "onComplete ---->  登录成功" + platform.getDb().exportData());
                Message message = new Message();
                message.obj = platform.getDb();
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
        weibo.SSOSetting(false);  //设置false表示使用SSO授权方式
        weibo.authorize(null);//发起授权
    }

    /**
     * Sends the credentials that the handler copied from the PlatformDb. On success it stores
     * expire and tokentime the same way login does. It then saves the token and the wherelogin
     * label passed in and calls getUserInfo. Unlike login, it saves no username or password.
     */
    public  void loginBySanFang(final  String wherelogin){
        PopUtils.showCommonDialog(this);
        HttpModel.loginBySanFang(openId,providerId,accessToken,expireTime, refreshToken, new DefaultResponseListener(new HttpCallback() {
            @Override
            public void onResponse(String data, String errorMsg) {
                PopUtils.cancelDialog();
                switch (errorMsg) {
                    case "success":
                        LoginResponse loginResponse = JSONObject.parseObject(data, LoginResponse.class);
                        if(loginResponse.getToken() != null) {
                            if(loginResponse.getExpire() != null) {
                                SPUtils.put(LoginByAccountPasswordActivity.this,"expire",Integer.parseInt(loginResponse.getExpire()));
                            }else{
                                SPUtils.put(LoginByAccountPasswordActivity.this,"expire",0);
                            }
                            SPUtils.put(LoginByAccountPasswordActivity.this,"tokentime",System.currentTimeMillis() / 1000L);

                            String token = loginResponse.getToken();
                            SPUtils.put(BaseApplication.getInstance(),"token",token);
                            SPUtils.put(BaseApplication.getInstance(),"wherelogin",wherelogin);
                            getUserInfo(token);
                        }else{
                            ToastUtil.show(BaseApplication.getInstance(),"登录失败，请重新登录");
                        }
                        break;
                    default:
                        ToastUtil.show(BaseApplication.getInstance(), errorMsg);
                        break;
                }
            }
        }));
    }
    /**
     * Holds the activity only through a WeakReference, and messages are ignored once it is gone.
     * Messages 1 to 3 style the button or clear the password; 4 to 6 carry a PlatformDb from the
     * WeChat, QQ and Weibo callbacks.
     */
    private class  WeakHandler extends Handler{
        private final WeakReference<LoginByAccountPasswordActivity> weakReference ;
        public WeakHandler(LoginByAccountPasswordActivity loginby){
            weakReference = new WeakReference<LoginByAccountPasswordActivity>(loginby);

        }
        @Override
        public void handleMessage(Message msg) {

            LoginByAccountPasswordActivity loginby =weakReference.get();

            if(loginby != null){
                switch (msg.what){
                    case 1:
                        btLoginLoginbyap.setBackground(getResources().getDrawable(R.drawable.bg_blueradiustwenty_square));
                        break;
                    case 2:
                        btLoginLoginbyap.setBackground(getResources().getDrawable(R.drawable.bg_notblueradiustwenty_square));
                        break;

                    case 3:
                        etPasswordLoginbyap.setText("");
                        break;
                    case 4://微信登录
                        PlatformDb plat = (PlatformDb) msg.obj;
                        // The WeChat result is read by the key "openid", while the QQ and Weibo
                        // cases read "userID".
                        openId = plat.get("openid");
                        providerId = "weixin";//weixin微信登录的
                        accessToken = plat.get("token");
                        expireTime = plat.getExpiresTime();
                        refreshToken = plat.get("refresh_token");
                        loginBySanFang("微信登录");
                        break;
                    case 5:
                        PlatformDb platQ = (PlatformDb) msg.obj;
                        openId = platQ.get("userID");
                        providerId = "qq";
                        accessToken = platQ.get("token");
                        expireTime = platQ.getExpiresTime();
                        refreshToken = platQ.get("refresh_token");

                        loginBySanFang("QQ登录");
                        break;
                    case 6:
                        PlatformDb platW = (PlatformDb) msg.obj;
                        openId = platW.get("userID");
                        providerId = "weibo";
                        accessToken = platW.get("token");
                        expireTime = platW.getExpiresTime();
                        // For Weibo the refresh token sent to the server is taken from the
                        // "pay_token" entry, not from "refresh_token".
                        refreshToken = platW.get("pay_token");
                        loginBySanFang("微博登录");

                }
            }
        }
    }
}
