/*
 * Drives the personal-info screen under Robolectric against StubServer for the account logged in
 * as xmgly, whose server record user() reads as userId 3. Each test follows the screen's
 * startActivityForResult calls by hand. The captured intent builds the next activity: the field
 * editor, the EasyPhotos picker or the camera request. That activity's result is handed back with
 * receiveResult, and idleHttp drains the requests that follow. Assertions then check that the
 * server record, the SP values and the views or Glide's request all agree.
 */
package com.pelnelix.electriccloud.module.personalinfo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.provider.MediaStore;
import android.widget.EditText;
import android.widget.TextView;


import com.alibaba.fastjson.JSONObject;
import com.huantansheng.easyphotos.ui.EasyPhotosActivity;
import com.pelnelix.electriccloud.R;
import com.pelnelix.electriccloud.ServerTest;
import com.pelnelix.electriccloud.base.BaseApplication;
import com.pelnelix.electriccloud.http.HttpUrlConstant;
import com.pelnelix.electriccloud.tools.SPUtils;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity.IntentForResult;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.awt.image.BufferedImage;
import java.io.File;
import java.lang.reflect.Field;
import java.util.Random;

import javax.imageio.ImageIO;

import stubserver.StubServer;

public class PersonalInfoActivityTest extends ServerTest {

    /**
     * Looks the record up again on every call rather than keeping it, so checks made after a save
     * read what the server holds now.
     */
    private static JSONObject user() {
        return StubServer.find(StubServer.list("users"), "userId", "3");
    }

    /** The logged-in user (as the login screens leave SP) opens personal info. */
    private PersonalInfoActivity open() {
        login("xmgly", "pm123456");
        // Name and phone go into SP from the server record before the screen is built, giving it
        // the same SP values the login screens leave.
        SPUtils.put(BaseApplication.getInstance(), "name", user().getString("name"));
        SPUtils.put(BaseApplication.getInstance(), "phone", user().getString("phone"));
        return Robolectric.buildActivity(PersonalInfoActivity.class).setup().get();
    }

    /**
     * Builds the editor from the intent the screen itself started for result, so the editor gets
     * the extras a real launch would pass.
     */
    private static UpdateUserInfoActivity editor(PersonalInfoActivity pia, int id) {
        tap(pia, id);
        // Takes the next start the tap recorded; if the tap started nothing, this is null and the
        // next line fails.
        IntentForResult next = shadowOf(pia).getNextStartedActivityForResult();
        return Robolectric.buildActivity(UpdateUserInfoActivity.class, next.intent).setup().get();
    }

    private static void save(UpdateUserInfoActivity edit, String value) {
        ((EditText) edit.findViewById(R.id.et_new_updateuserinfo)).setText(value);
        tap(edit, R.id.tv_save_updateuserinfo);
        idleHttp();
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /**
     * Pixel i goes to column i % size and row i / size, and the Random seeded with 1 gives the
     * same colours on every run. Size must be at least 100. At 100 the 10000 pixels fill the
     * square exactly. At 600 the last one (i = 9999) lands in column 399 of row 16, and the rest
     * stays black. Below 100 the row index passes the edge and setRGB throws.
     */
    private static File picture(File file, int size) throws Exception {
        // ImageIO.write does not create missing folders.
        file.getParentFile().mkdirs();
        BufferedImage image = new BufferedImage(size, size, BufferedImage.TYPE_INT_RGB);
        Random random = new Random(1);
        for (int i = 0; i < 10000; i++) {
            image.setRGB(i % size, i / size, random.nextInt());
        }
        ImageIO.write(image, "png", file);
        return file;
    }

    /** The URL Glide was last asked to load into the avatar view. */
    private static Object avatarModel(PersonalInfoActivity pia) throws Exception {
        // The request's private model field holds what was passed to load(). getDeclaredField
        // searches only the request's own class, and a view with no request gives a null tag and
        // fails here.
        Object request = pia.findViewById(R.id.iv_headportrait_personalinfo).getTag(com.bumptech.glide.R.id.glide_custom_view_target_tag);
        Field model = request.getClass().getDeclaredField("model");
        model.setAccessible(true);
        return model.get(request);
    }

    @Test
    public void showsUserAndSavesNewName() {
        PersonalInfoActivity pia = open();
        assertEquals("张伟", text(pia, R.id.iv_username_personalinfo));
        assertEquals("13800000003", text(pia, R.id.iv_phone_personalinfo));

        UpdateUserInfoActivity edit = editor(pia, R.id.ib_username_personalinfo);
        // The surrounding spaces test trimming: the record must hold the name without them.
        save(edit, " 张伟明 ");
        assertTrue(edit.isFinishing());
        assertEquals("张伟明", user().getString("name"));
        // No data intent is returned, so the refreshed name cannot come from result extras.
        shadowOf(pia).receiveResult(edit.getIntent(), shadowOf(edit).getResultCode(), null);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("张伟明", text(pia, R.id.iv_username_personalinfo));
    }

    @Test
    public void phoneOfFiveDigitsOrAnotherUsersIsRefused() {
        UpdateUserInfoActivity edit = editor(open(), R.id.ib_phone_personalinfo);
        // An unchanged count shows the five-digit number is refused on the device, before any
        // request is sent.
        int before = StubServer.handledCount();
        save(edit, "13800");
        assertEquals("请输入正确的手机号", ShadowToast.getTextOfLatestToast());
        assertEquals(before, StubServer.handledCount());

        // This number passes the length check but is refused with a different toast; the editor
        // stays open and the record keeps its old phone.
        save(edit, "13800000004");
        assertEquals("该手机号已被其他账号使用", ShadowToast.getTextOfLatestToast());
        assertFalse(edit.isFinishing());
        assertEquals("13800000003", user().getString("phone"));
    }

    @Test
    public void albumPictureIsUploadedAndTheAvatarShowsItsUrl() throws Exception {
        picture(new File(Environment.getExternalStorageDirectory(), "Pictures/me.png"), 600);
        PersonalInfoActivity pia = open();
        tap(pia, R.id.ib_headportrait_personalinfo);
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.take_albums));
        IntentForResult album = shadowOf(pia).getNextStartedActivityForResult();
        // Only create() runs, and the result code and data read straight after are whatever the
        // picker set by then.
        Activity picker = Robolectric.buildActivity(EasyPhotosActivity.class, album.intent).create().get();
        shadowOf(pia).receiveResult(album.intent, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        idleHttp();

        String url = user().getString("imageUrl");
        assertTrue(url, url.startsWith(HttpUrlConstant.BaseUrl + "/files/avatar/3_"));
        assertEquals(url, SPUtils.get(pia, "imageUrl", ""));
        assertEquals(url, avatarModel(pia));
    }

    @Test
    public void cameraNeedsPermissionsThenUploadsThePhoto() throws Exception {
        PersonalInfoActivity pia = open();
        tap(pia, R.id.ib_headportrait_personalinfo);
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.take_photo));
        String[] asked = shadowOf(pia).getLastRequestedPermission().requestedPermissions;
        // Request code 0x001 with the first asked permission denied and the second granted: one
        // denial is enough for the refusal toast.
        pia.onRequestPermissionsResult(0x001, asked, new int[]{PackageManager.PERMISSION_DENIED, PackageManager.PERMISSION_GRANTED});
        assertEquals("权限被拒绝！", ShadowToast.getTextOfLatestToast());

        shadowOf(BaseApplication.getInstance()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        tap(pia, R.id.ib_headportrait_personalinfo);
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.take_photo));
        IntentForResult camera = shadowOf(pia).getNextStartedActivityForResult();
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.intent.getAction());
        Uri output = camera.intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        assertEquals("com.pelnelix.electriccloud.provider", output.getAuthority());
        File photo = picture(new File(Environment.getExternalStorageDirectory(), "electriccloud/register/ec.jpg"), 100);

        // RESULT_OK with no data intent, so the screen must take the photo from the file written
        // above.
        shadowOf(pia).receiveResult(camera.intent, Activity.RESULT_OK, null);
        idleHttp();
        String url = user().getString("imageUrl");
        assertTrue(url, url.endsWith(".jpg"));
        // Avatars are stored by the file name after the last slash; a non-empty data entry shows
        // the photo's bytes reached the server.
        assertNotEquals(0, StubServer.map("avatars").getJSONObject(url.substring(url.lastIndexOf('/') + 1)).getString("data").length());
        assertEquals(url, avatarModel(pia));
    }
}
