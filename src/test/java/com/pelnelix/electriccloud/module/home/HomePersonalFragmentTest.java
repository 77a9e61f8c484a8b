/*
 * Exercises the "me" tab of HomeActivity after a real login through the launcher form, using
 * LoginTest's helpers. The tests check the user data shown, the screen each button opens, the
 * version check, logout, and the face-setting flow from the camera intent to the upload StubServer
 * stores. click idles both the main looper and HTTP. next() checks the class of the oldest queued
 * started activity and then launches it, so every click that starts a screen is followed by next
 * or where, which keeps a later next() from seeing an old intent.
 */
package com.pelnelix.electriccloud.module.home;

import static com.pelnelix.electriccloud.module.login.LoginTest.assertToast;
import static com.pelnelix.electriccloud.module.login.LoginTest.click;
import static com.pelnelix.electriccloud.module.login.LoginTest.home;
import static com.pelnelix.electriccloud.module.login.LoginTest.next;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;
import android.widget.TextView;

import androidx.core.content.FileProvider;

import com.alibaba.fastjson.JSONObject;
import com.pelnelix.electriccloud.R;
import com.pelnelix.electriccloud.ServerTest;
import com.pelnelix.electriccloud.module.aboutus.AboutUsActivity;
import com.pelnelix.electriccloud.module.eetools.EEWifiSettingActivity;
import com.pelnelix.electriccloud.module.login.LoginByAccountPasswordActivity;
import com.pelnelix.electriccloud.module.mywebview.MyWebViewActivity;
import com.pelnelix.electriccloud.module.personalinfo.PersonalInfoActivity;
import com.pelnelix.electriccloud.tools.SPUtils;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import java.awt.image.BufferedImage;
import java.io.File;
import java.lang.reflect.Field;
import java.util.Map;

import javax.imageio.ImageIO;

import cn.jpush.android.api.JPushInterface;
import stubserver.StubServer;

/** The "me" tab of the main screen. */
public class HomePersonalFragmentTest extends ServerTest {

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /**
     * Clicks a button that opens MyWebViewActivity and returns its "where" extra, the key that
     * page uses to choose what it loads. next() fails if a different activity was started.
     */
    private static String where(Activity a, int id) {
        click(a, id);
        return next(MyWebViewActivity.class).getIntent().getStringExtra("where");
    }

    @Test
    public void meShowsTheUserAndOpensItsPages() {
        HomeActivity home = home("admin", "admin123");
        // home() lands on HomeActivity's first tab, so the "me" tab must be selected before its
        // views are read.
        click(home, R.id.home_my_tv);
        assertEquals("王强", text(home, R.id.tv_name_hpfragment));
        assertEquals("13800000001", text(home, R.id.tv_phone_hpfragment));
        assertEquals("登录方式：账号登录", text(home, R.id.tv_wherelogin_hpfragment));
        click(home, R.id.ib_userinfodetail_hpfragment);
        next(PersonalInfoActivity.class);
        click(home, R.id.ib_aboutus_hpfragment);
        next(AboutUsActivity.class);
        click(home, R.id.bt_tools_hpfragment);
        next(EEWifiSettingActivity.class);
        assertEquals("privacy", where(home, R.id.ib_privacyproof_hpfragment));
        assertEquals("帮助", where(home, R.id.ib_normalquestion_hpfragment));
        assertEquals("公司简介", where(home, R.id.ib_contactus_hpfragment));
        assertEquals("电箱使用说明", where(home, R.id.ib_electricboxdetail_hpfragment));

        // With the stub reporting versionCode "1", the version check finds nothing newer, and the
        // toast asserted below is that outcome.
        StubServer.map("app").put("versionCode", "1");
        click(home, R.id.tv_findnewversion_hpfragment);
        assertToast("当前已是最新版本");

        // The alias was set at login; logout must clear it, as checked by assertNull further down.
        assertEquals("1", JPushInterface.getCurrentAlias());
        click(home, R.id.bt_logout_hpfragment);
        // The intent is peeked rather than taken, so next() can still open it.
        // FLAG_ACTIVITY_CLEAR_TASK drops the task that still holds HomeActivity.
        Intent login = shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity();
        assertTrue((login.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0);
        next(LoginByAccountPasswordActivity.class);
        assertNull(JPushInterface.getCurrentAlias());
        // The default "x" tells a cleared value from a missing key: logout stores the token as ""
        // rather than removing it.
        assertEquals("", SPUtils.get(home, "token", "x"));
    }

    @Test
    public void faceSettingUploadsTheCameraPicture() throws Exception {
        // FileProvider caches its roots statically: forget those of an earlier test's app (another data dir)
        Field roots = FileProvider.class.getDeclaredField("sCache");
        // sCache is static, so it is read with a null target.
        roots.setAccessible(true);
        ((Map<?, ?>) roots.get(null)).clear();
        HomeActivity home = home("xmgly", "pm123456");
        click(home, R.id.home_my_tv);
        // CAMERA is granted before the click, so the click goes straight to the capture intent
        // instead of a permission request.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        click(home, R.id.ib_facesetting_hpfragment);
        ShadowActivity.IntentForResult camera = shadowOf(home).getNextStartedActivityForResult();
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.intent.getAction());
        // the camera writes its picture to the file behind the uri it was given
        Uri uri = camera.intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        assertEquals("com.pelnelix.electriccloud.provider", uri.getAuthority());
        // The file is written under the cache dir at face/face.jpg, standing for what the camera
        // would produce. Its 64x48 size is what the server-side checks expect after the upload.
        ImageIO.write(new BufferedImage(64, 48, BufferedImage.TYPE_INT_RGB), "jpg", new File(home.getCacheDir(), "face/face.jpg"));
        // The result replays the camera's own intent with RESULT_OK and no data, because the
        // picture is already in the file.
        shadowOf(home).receiveResult(camera.intent, Activity.RESULT_OK, null);
        assertToast("人脸信息设置成功");
        // The upload is stored under "3", the id this account logs in as (LoginTest expects alias
        // "3" for it).
        JSONObject face = StubServer.map("faces").getJSONObject("3");
        assertEquals(64, face.getIntValue("width"));
        assertEquals(48, face.getIntValue("height"));
    }
}
