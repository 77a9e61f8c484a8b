/*
 * Tests the main screen: tab contents drawn from the stub server, the update dialog with its APK
 * download and cancel, forced updates, and the role check on "+". It also covers where an opened
 * push notification leads and which tab a recreated screen shows. Logging in, building the screen,
 * clicking, taking the next started activity and checking toasts come from LoginTest's static
 * helpers. updateDialog() waits until the latest dialog is an UpdateDialog and returns it. shown()
 * flattens the visible text of a view tree so assertions can check it with contains.
 */
package com.pelnelix.electriccloud.module.home;

import static com.pelnelix.electriccloud.module.login.LoginTest.assertToast;
import static com.pelnelix.electriccloud.module.login.LoginTest.click;
import static com.pelnelix.electriccloud.module.login.LoginTest.home;
import static com.pelnelix.electriccloud.module.login.LoginTest.next;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import com.pelnelix.electriccloud.R;
import com.pelnelix.electriccloud.ServerTest;
import com.pelnelix.electriccloud.base.BaseFragment;
import com.pelnelix.electriccloud.http.HttpModel;
import com.pelnelix.electriccloud.module.eeadd.ElectricBoxAddActivity;
import com.pelnelix.electriccloud.module.homegroup.HomeGroupFragment;
import com.pelnelix.electriccloud.module.mywebview.MyWebViewActivity;
import com.pelnelix.electriccloud.tools.EECProgressDownloadDialog;
import com.pelnelix.electriccloud.tools.UpdateDialog;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.util.List;
import java.util.stream.Collectors;
import java.util.zip.ZipFile;

import cn.jpush.android.api.JPushInterface;
import cn.jpush.android.api.NotificationMessage;
import stubserver.StubServer;

/** Tabs, "+", the update dialog and download, and opening a push on the main screen. */
public class HomeActivityTest extends ServerTest {

    private static Dialog updateDialog() {
        // Idles until the update dialog has appeared, since it shows only after its check request
        // is answered.
        idleUntil(() -> ShadowDialog.getLatestDialog() instanceof UpdateDialog);
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        return ShadowDialog.getLatestDialog();
    }

    /** The texts shown in a view tree, one per line. */
    static String shown(View view) {
        StringBuilder out = new StringBuilder();
        if (view.isShown() && view instanceof TextView) {
            out.append(((TextView) view).getText()).append('\n');
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            out.append(shown(((ViewGroup) view).getChildAt(i)));
        }
        return out.toString();
    }

    @Test
    public void eachTabShowsTheStandInsData() {
        HomeActivity home = home("admin", "admin123");
        View screen = home.getWindow().getDecorView();
        // The group tab fills in from HTTP answers, so the test waits for the first box name
        // before checking.
        idleUntil(() -> shown(screen).contains("滨江1号配电箱"));
        assertTrue(shown(screen).contains("默认分组"));
        click(home, R.id.home_data_tv);
        assertTrue(shown(screen).contains("负载电流"));
        click(home, R.id.home_information_tv);
        // Takes the first warning from the stub's answer to getWarningMessageList; its alarm name
        // and box name must both appear on the message tab.
        JSONObject warning = JSON.parseArray(answer(HttpModel::getWarningMessageList)[0]).getJSONObject(0);
        assertTrue(shown(screen).contains(warning.getString("alarmName")));
        assertTrue(shown(screen).contains(warning.getString("eqpName")));
        click(home, R.id.home_my_tv);
        assertTrue(shown(screen).contains("王强"));
        assertFalse(shown(screen).contains("默认分组"));
    }

    @Test
    public void updateDialogDownloadsTheNewVersion() throws Exception {
        HomeActivity home = home("admin", "admin123");
        Dialog update = updateDialog();
        assertEquals("发现新版本 V1.0.2", ((TextView) update.findViewById(R.id.tv_versionname_updatedialog)).getText().toString());
        update.findViewById(R.id.bt_update_updatedialog).performClick();
        Dialog progress = ShadowDialog.getLatestDialog();
        assertTrue(progress instanceof EECProgressDownloadDialog);
        // The progress dialog closes when the download completes, and by then the update dialog is
        // closed too.
        idleUntil(() -> !progress.isShowing());
        assertFalse(update.isShowing());
        assertEquals("100%", ((TextView) progress.findViewById(R.id.tv_progress_eecprogressbar)).getText().toString());
        // The downloaded file is a zip archive, and its version.txt must name versionCode=2.
        File apk = new File(home.getExternalCacheDir(), "appupdate.apk");
        try (ZipFile zip = new ZipFile(apk)) {
            assertTrue(new String(zip.getInputStream(zip.getEntry("version.txt")).readAllBytes()).contains("versionCode=2"));
        }
    }

    @Test
    public void cancelledDownloadHandsOnNoMoreProgress() throws Exception {
        home("admin", "admin123");
        updateDialog().findViewById(R.id.bt_update_updatedialog).performClick();
        Dialog progress = ShadowDialog.getLatestDialog();
        // the download's progress callbacks wait on the main thread while 取消下载 is tapped
        for (Thread worker : Thread.getAllStackTraces().keySet()) {
            // Joining the download thread means every progress callback it posted is already
            // queued. Idling after the cancel then runs them, and the dialog must still end up
            // hidden.
            if (worker.getName().equals("AppUpdate-download")) worker.join();
        }
        progress.findViewById(R.id.bt_cancel_eecprogressdownload).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(progress.isShowing());
    }

    @Test
    public void forcedUpdateCannotBeDeclined() {
        // Setting "upgrade" to "1" on the stub makes the update forced: the cancel button is gone
        // and back does not close the dialog.
        StubServer.map("app").put("upgrade", "1");
        home("admin", "admin123");
        Dialog update = updateDialog();
        assertEquals(View.GONE, update.findViewById(R.id.bt_cancel_updatedialog).getVisibility());
        update.onBackPressed();
        assertTrue(update.isShowing());
    }

    @Test
    public void addBoxNeedsARoleThatMayAdd() {
        click(home("admin", "admin123"), R.id.home_add_iv);
        next(ElectricBoxAddActivity.class);
        // Admin may open the add-box screen, while user xiaoshou only gets 暂无此权限.
        click(home("xiaoshou", "sa123456"), R.id.home_add_iv);
        assertToast("暂无此权限");
    }

    @Test
    public void openedPushLandsOnItsPage() {
        home("admin", "admin123");
        NotificationMessage alarm = new NotificationMessage();
        // The extras carry "type" and "id" under "extra". An alarm opens HomeActivity with the
        // message tab selected and its label in normal_blue.
        alarm.notificationExtras = "{\"extra\":{\"type\":\"alarm\",\"id\":\"7\"}}";
        JPushInterface.openNotification(RuntimeEnvironment.getApplication(), alarm);
        idleHttp();
        HomeActivity messages = next(HomeActivity.class);
        assertEquals(messages.getResources().getColor(R.color.normal_blue), messages.homeInformationTv.getCurrentTextColor());
        assertTrue(messages.getSupportFragmentManager().getFragments().stream().anyMatch(f -> f instanceof HomeMessageFragment && f.isVisible()));
        NotificationMessage notice = new NotificationMessage();
        notice.notificationExtras = "{\"extra\":{\"type\":\"notice\",\"id\":\"3\"}}";
        JPushInterface.openNotification(RuntimeEnvironment.getApplication(), notice);
        idleHttp();
        assertEquals("3", next(MyWebViewActivity.class).getIntent().getStringExtra("id"));
        // a notification without the expected extras opens nothing
        JPushInterface.openNotification(RuntimeEnvironment.getApplication(), new NotificationMessage());
        NotificationMessage bare = new NotificationMessage();
        bare.notificationExtras = "{\"type\":\"notice\"}";
        JPushInterface.openNotification(RuntimeEnvironment.getApplication(), bare);
        idleHttp();
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    @Test
    public void recreatedScreenShowsOneTab() {
        login("admin", "admin123");
        ActivityController<HomeActivity> controller = Robolectric.buildActivity(HomeActivity.class).setup();
        idleHttp();
        click(controller.get(), R.id.home_information_tv);
        Bundle saved = new Bundle();
        // A full teardown with saved state. The recreated screen holds exactly one BaseFragment,
        // and it is the visible group tab, although the message tab was selected before the
        // teardown.
        controller.pause().saveInstanceState(saved).stop().destroy();
        HomeActivity recreated = Robolectric.buildActivity(HomeActivity.class).setup(saved).get();
        idleHttp();
        List<Fragment> tabs = recreated.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof BaseFragment).collect(Collectors.toList());
        assertEquals(1, tabs.size());
        assertTrue(tabs.get(0) instanceof HomeGroupFragment && tabs.get(0).isVisible());
    }
}
