/*
 * Checks three screens reached from the "me" tab. These are MyWebViewActivity's pages for each
 * "where" key, AboutUsActivity's browser and back buttons, and EEWifiSettingActivity, which reads
 * the current Wi-Fi and saves it for a device on StubServer. Web pages are checked by fetching the
 * URL the WebView last loaded and searching the returned HTML for the page heading.
 */
package com.pelnelix.electriccloud.module.mywebview;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.text.method.HideReturnsTransformationMethod;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.pelnelix.electriccloud.R;
import com.pelnelix.electriccloud.ServerTest;
import com.pelnelix.electriccloud.base.BaseApplication;
import com.pelnelix.electriccloud.http.HttpUrlConstant;
import com.pelnelix.electriccloud.module.aboutus.AboutUsActivity;
import com.pelnelix.electriccloud.module.eetools.EEWifiSettingActivity;
import com.pelnelix.electriccloud.tools.SPUtils;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWifiInfo;

import stubserver.StubServer;

public class PersonalPagesTest extends ServerTest {

    /** Opens the web view as its callers do and returns the page the stand-in serves for the URL it loaded. */
    private static String page(String where) throws Exception {
        // Only "where" is set, so the page depends on that key alone.
        Intent intent = new Intent(BaseApplication.getInstance(), MyWebViewActivity.class).putExtra("where", where);
        MyWebViewActivity activity = Robolectric.buildActivity(MyWebViewActivity.class, intent).setup().get();
        String url = shadowOf((WebView) activity.findViewById(R.id.mywebview_webview_wv)).getLastLoadedUrl();
        // The URL is passed as the message, so a failure shows where the page pointed instead.
        assertTrue(url, url.startsWith(HttpUrlConstant.BaseUrl + "/static/app-html/"));
        return fetch(url);
    }

    @Test
    public void eachWebPageLoadsFromTheStandIn() throws Exception {
        // With "hfive" at BaseUrl, every page URL starts with BaseUrl followed by
        // /static/app-html/.
        SPUtils.put(BaseApplication.getInstance(), "hfive", HttpUrlConstant.BaseUrl);
        // Each pair is a "where" key and the heading its page must contain. Only "privacy" differs
        // from its heading.
        String[][] pages = {{"privacy", "隐私政策"}, {"电箱使用说明", "电箱使用说明"}, {"App使用说明", "App使用说明"},
                {"公司简介", "公司简介"}, {"帮助", "帮助"}};
        for (String[] p : pages) {
            assertTrue(p[0], page(p[0]).contains("<h2>" + p[1] + "</h2>"));
        }
    }

    @Test
    public void aboutUsOpensTheCompanySiteAndGoesBack() {
        AboutUsActivity activity = Robolectric.buildActivity(AboutUsActivity.class).setup().get();
        tap(activity, R.id.bt_openbrowser_aboutus);
        Intent browser = shadowOf(activity).getNextStartedActivity();
        // The browser intent is ACTION_VIEW on the company site address.
        assertEquals(Intent.ACTION_VIEW + " http://www.company.example", browser.getAction() + " " + browser.getDataString());
        tap(activity, R.id.ib_back_aboutus);
        // The back button finishes the screen.
        assertTrue(activity.isFinishing());
    }

    private static void save(EEWifiSettingActivity activity, String eqpNumber) {
        ((EditText) activity.findViewById(R.id.et_eenumber_eewifisetting)).setText(eqpNumber);
        activity.findViewById(R.id.tv_save_eewifisetting).performClick();
        // Waits for the save request so the toast or the stored record can be checked right after.
        idleHttp();
    }

    @Test
    public void wifiSettingIsKeptForTheDevice() {
        login("xmgly", "pm123456");
        WifiInfo info = ShadowWifiInfo.newInstance();
        // WifiInfo reports the SSID in quotes; the screen shows it without them, as the assertion
        // below expects.
        shadowOf(info).setSSID("\"Office-2.4G\"");
        shadowOf(info).setBSSID("a4:56:02:11:22:33");
        shadowOf(info).setNetworkId(3);
        WifiManager wifi = (WifiManager) BaseApplication.getInstance().getSystemService(Context.WIFI_SERVICE);
        wifi.setWifiEnabled(true);
        // The connection is set before the activity is built, because the SSID and BSSID are
        // checked right after setup().
        shadowOf(wifi).setConnectionInfo(info);
        EEWifiSettingActivity activity = Robolectric.buildActivity(EEWifiSettingActivity.class).setup().get();
        assertEquals("Office-2.4G", ((TextView) activity.findViewById(R.id.tv_ssid_eewifisetting)).getText().toString());
        assertEquals("a4:56:02:11:22:33", ((TextView) activity.findViewById(R.id.tv_bssid_eewifisetting)).getText().toString());

        EditText password = activity.findViewById(R.id.et_seepassword_eewifisetting);
        password.setText("pw123456");
        tap(activity, R.id.ib_seepassword_eewifisetting);
        // The eye button switches the field to HideReturnsTransformationMethod, which shows the
        // password as plain text.
        assertTrue(password.getTransformationMethod() instanceof HideReturnsTransformationMethod);

        // A single space counts as no device number.
        save(activity, " ");
        assertEquals("请输入设备编号", ShadowToast.getTextOfLatestToast());
        save(activity, "A0B1C2D3E406");
        // E406 is not one of this user's boxes, so the save is refused.
        assertEquals("设备不存在", ShadowToast.getTextOfLatestToast());
        save(activity, "A0B1C2D3E401");
        // StubServer keeps the Wi-Fi data under personal.wifi, keyed by device number, with ssid,
        // bssid and password.
        JSONObject kept = StubServer.map("personal").getJSONObject("wifi").getJSONObject("A0B1C2D3E401");
        assertEquals("Office-2.4G|a4:56:02:11:22:33|pw123456", kept.getString("ssid") + "|" + kept.getString("bssid") + "|" + kept.getString("password"));
    }
}
