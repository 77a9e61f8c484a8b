/*
 * Holds the login helpers shared by the other test classes, plus tests of account, SMS-code and
 * third-party login against StubServer. Each flow starts from the manifest's launcher intent.
 * click and type idle the main looper, with click also waiting for HTTP. next waits for and opens
 * the next started activity, so a whole navigation can be followed screen by screen. What the app
 * keeps after a login is read back from SPUtils preferences, JPush's alias and StubServer's
 * records.
 */
package com.pelnelix.electriccloud.module.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;

import com.alibaba.fastjson.JSONObject;
import com.pelnelix.electriccloud.R;
import com.pelnelix.electriccloud.ServerTest;
import com.pelnelix.electriccloud.module.home.HomeActivity;
import com.pelnelix.electriccloud.tools.SPUtils;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import cn.jpush.android.api.JPushInterface;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.sina.weibo.SinaWeibo;
import cn.sharesdk.wechat.friends.Wechat;
import stubserver.StubServer;

/** From the launcher: account login, SMS-code login, third-party (Weibo) login. */
public class LoginTest extends ServerTest {

    /** The manifest's launcher activity, started as Android starts it. */
    public static Activity launcher() {
        Application app = RuntimeEnvironment.getApplication();
        // The launch intent is resolved from the manifest's launcher entry, so the test starts
        // whatever activity that entry names.
        return open(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()));
    }

    /** Starts the activity the app asked for last; fails if it is not of the expected class. */
    public static <T extends Activity> T next(Class<T> expected) {
        // The start may only be queued after an HTTP answer, so this polls until something is
        // queued. Peeking does not consume the intent; the next line takes it.
        idleUntil(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        // A missing intent becomes an assertion comparing the expected name with null instead of a
        // NullPointerException.
        assertEquals(expected.getName(), intent == null ? null : intent.getComponent().getClassName());
        return expected.cast(open(intent));
    }

    @SuppressWarnings("unchecked")
    private static Activity open(Intent intent) {
        try {
            // Building with the received intent passes its extras to the activity, and setup()
            // drives it to resumed. idleHttp then lets the requests it sent on creation answer.
            Activity a = Robolectric.buildActivity((Class<Activity>) Class.forName(intent.getComponent().getClassName()), intent).setup().get();
            idleHttp();
            return a;
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    public static void click(Activity a, int id) {
        a.findViewById(id).performClick();
        // The looper is idled first so click work posted to the main thread runs and sends its
        // requests; idleHttp then waits for their answers.
        shadowOf(Looper.getMainLooper()).idle();
        idleHttp();
    }

    /** Waits for the toast (HTTP answers come late on a cold start). */
    public static void assertToast(String text) {
        // Polls for up to 10 seconds. On timeout the loop ends and the assertion reports the last
        // toast seen.
        long end = System.currentTimeMillis() + 10000;
        while (!text.equals(ShadowToast.getTextOfLatestToast()) && System.currentTimeMillis() < end) {
            idleHttp();
        }
        assertEquals(text, ShadowToast.getTextOfLatestToast());
    }

    public static void type(Activity a, int id, String text) {
        ((EditText) a.findViewById(id)).setText(text);
        // Idling lets listeners that react to text changes run before the next step.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Logs in through the launcher's form and returns the main screen it opens. */
    public static HomeActivity home(String account, String password) {
        Activity login = launcher();
        type(login, R.id.et_username_loginbyap, account);
        type(login, R.id.et_password_loginbyap, password);
        click(login, R.id.bt_login_loginbyap);
        return next(HomeActivity.class);
    }

    private static Object sp(String key, Object def) {
        // Reads with the application context; def is returned when the key is absent.
        return SPUtils.get(RuntimeEnvironment.getApplication(), key, def);
    }

    @Test
    public void accountLogin() {
        Activity login = launcher();
        click(login, R.id.bt_login_loginbyap);
        assertToast("请输入要登陆的账号");
        type(login, R.id.et_username_loginbyap, "admin");
        type(login, R.id.et_password_loginbyap, "wrong");
        click(login, R.id.bt_login_loginbyap);
        assertToast("账号或密码错误");
        // A failed login must start no screen.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        type(login, R.id.et_username_loginbyap, "");
        // Clearing the account field must also clear the password field.
        assertEquals("", ((EditText) login.findViewById(R.id.et_password_loginbyap)).getText().toString());

        type(login, R.id.et_username_loginbyap, "xmgly");
        type(login, R.id.et_password_loginbyap, "pm123456");
        // The first click on the remember button turns remembering on.
        click(login, R.id.bt_remember_login);
        click(login, R.id.bt_login_loginbyap);
        next(HomeActivity.class);
        assertEquals("账号登录", sp("wherelogin", ""));
        assertEquals("project_admin", sp("role", ""));
        assertEquals("1", sp("projectId", ""));
        // Alias "3" is this account's user id, the same id the other tests use for it.
        assertEquals("3", JPushInterface.getCurrentAlias());
        // remembered: the next start fills in both fields
        Activity again = launcher();
        assertEquals("pm123456", ((EditText) again.findViewById(R.id.et_password_loginbyap)).getText().toString());
        // not remembered: the password is not kept
        click(again, R.id.bt_remember_login);
        click(again, R.id.bt_login_loginbyap);
        next(HomeActivity.class);
        // The default "kept" tells an empty stored password from an absent key: the password is
        // overwritten with "".
        assertEquals("", sp("password", "kept"));
    }

    @Test
    public void codeLogin() {
        click(launcher(), R.id.bt_verificationcode_loginbyap);
        Activity phone = next(LoginByVerificationcodeActivity.class);
        // Ten digits are rejected before any code is requested; the eleven-digit number below is
        // accepted.
        type(phone, R.id.et_phone_loginbyvc, "1380000000");
        click(phone, R.id.bt_getcode_loginbyvc);
        assertToast("请输入正确的手机号");
        type(phone, R.id.et_phone_loginbyvc, "13800000005");
        click(phone, R.id.bt_getcode_loginbyvc);
        Activity code = next(VerificationCodeActivity.class);
        // Waits until StubServer has recorded the code it sent to this number.
        idleUntil(() -> StubServer.map("smsCodes").getJSONObject("13800000005") != null);
        String sent = StubServer.map("smsCodes").getJSONObject("13800000005").getString("code");

        // handledCount counts answered requests. Waiting until it rises makes sure the wrong code
        // has been answered before its toast is checked.
        int answered = StubServer.handledCount();
        // Picks a code that cannot match the one sent: "111111" if the sent code is "000000",
        // otherwise "000000".
        type(code, R.id.vcet_code_verificationcode, sent.equals("000000") ? "111111" : "000000");
        idleUntil(() -> StubServer.handledCount() > answered);
        assertToast("验证码错误");
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        // the right code, and the screen is left before the answer comes
        ActivityController<VerificationCodeActivity> left = Robolectric.buildActivity(VerificationCodeActivity.class, code.getIntent()).setup();
        ((EditText) left.get().findViewById(R.id.vcet_code_verificationcode)).setText(sent);
        // The screen is destroyed after the full code is typed but before HTTP is idled. next()
        // still finding HomeActivity shows the login completes after the screen is gone.
        left.destroy();
        next(HomeActivity.class);
        assertEquals("手机号登录", sp("wherelogin", ""));
        assertEquals("phone_user", sp("role", ""));
        // The session lifetime is stored as the integer 7200, not a string.
        assertEquals(7200, sp("expire", 0));
    }

    @Test
    public void weiboLoginOnAccountScreen() {
        Map<String, String> weibo = new HashMap<>();
        weibo.put("userID", "wb-uid-chenjing");
        weibo.put("token", "wb-token");
        weibo.put("pay_token", "wb-second");
        weibo.put("expiresIn", "3600");
        // giveIdentity sets the identity ShareSDK returns for the Weibo platform, so the Weibo
        // button logs in without a real sign-in.
        ShareSDK.giveIdentity(SinaWeibo.NAME, weibo);
        click(launcher(), R.id.ib_weibo_loginbyap);
        next(HomeActivity.class);
        assertEquals("微博登录", sp("wherelogin", ""));
        assertEquals("social_user", sp("role", ""));
        // Index 1 is user 6's second identity. The Weibo "token" is stored as accessToken and
        // "pay_token" as refreshToken.
        JSONObject identity = StubServer.find(StubServer.list("users"), "userId", "6").getJSONArray("identities").getJSONObject(1);
        assertEquals("wb-token", identity.getString("accessToken"));
        assertEquals("wb-second", identity.getString("refreshToken"));

        // the screen is gone when the WeChat sign-in answers: nothing follows
        ShareSDK.giveIdentity(Wechat.NAME, Collections.singletonMap("openid", "wx-openid-liuyang"));
        ActivityController<LoginByAccountPasswordActivity> left = Robolectric.buildActivity(LoginByAccountPasswordActivity.class).setup();
        left.get().findViewById(R.id.ib_weixin_loginbyap).performClick();
        // Destroying before idleHttp means the WeChat answer arrives after the screen is gone.
        left.destroy();
        idleHttp();
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }
}
