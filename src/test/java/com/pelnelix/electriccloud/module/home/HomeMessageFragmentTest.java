/*
 * Drives HomeMessageFragment inside a bare FragmentActivity against StubServer data. It seeds
 * alarms, attaches the fragment and checks the warning rows, a refresh that picks up a new alarm,
 * the notice tab and the web page a notice opens, a refresh with an unknown token, and removal of
 * the fragment. rowTexts flattens a list row into one space-separated string, so a single
 * assertEquals covers a whole row. The login and the "hfive" preference are set before the
 * fragment is added, because the fragment's first requests go out as soon as it is attached.
 */
package com.pelnelix.electriccloud.module.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.alibaba.fastjson.JSON;
import com.google.android.material.tabs.TabLayout;
import com.pelnelix.electriccloud.R;
import com.pelnelix.electriccloud.ServerTest;
import com.pelnelix.electriccloud.base.BaseApplication;
import com.pelnelix.electriccloud.http.HttpUrlConstant;
import com.pelnelix.electriccloud.module.mywebview.MyWebViewActivity;
import com.pelnelix.electriccloud.tools.SPUtils;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;

import stubserver.StubServer;

public class HomeMessageFragmentTest extends ServerTest {

    /** The texts of one list row, space-separated. */
    private static String rowTexts(RecyclerView list, int position) {
        // The row must already have a bound view holder, or the dereference fails; rows are only
        // read at positions 0 and 1.
        ViewGroup item = (ViewGroup) list.findViewHolderForAdapterPosition(position).itemView;
        StringBuilder text = new StringBuilder();
        for (int i = 0; i < item.getChildCount(); i++) {
            View child = item.getChildAt(i);
            // Each direct child must be a TextView or a group whose first two children are
            // TextViews. For example, a text "A" followed by a group holding "B" and "C" gives "A
            // B C" once the trailing space is trimmed.
            text.append(child instanceof ViewGroup ? groupTexts((ViewGroup) child) : ((TextView) child).getText()).append(' ');
        }
        return text.toString().trim();
    }

    /**
     * Only the first two children are read; any further child of the group is ignored.
     */
    private static String groupTexts(ViewGroup group) {
        return ((TextView) group.getChildAt(0)).getText() + " " + ((TextView) group.getChildAt(1)).getText();
    }

    private static void pullToRefresh(FragmentActivity host) throws Exception {
        // The listener is taken from the private mListener field by reflection and called
        // directly, which is the call a finished swipe ends in, without simulating the gesture.
        Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
        listener.setAccessible(true);
        ((SwipeRefreshLayout.OnRefreshListener) listener.get(host.findViewById(R.id.sr_refresh_homemessagewarning))).onRefresh();
        // Waits for the requests the refresh sends, so the assertions that follow see the reloaded
        // list.
        idleHttp();
    }

    @Test
    public void tabsListTheUsersWarningsAndTheNoticesAndOpenANotice() throws Exception {
        login("xmgly", "pm123456");
        // Points "hfive" at HttpUrlConstant.BaseUrl so that the notice page opened later has a URL
        // that fetch() can load from StubServer.
        SPUtils.put(BaseApplication.getInstance(), "hfive", HttpUrlConstant.BaseUrl);
        // alarms of two boxes of the user's project and one of another user's box
        StubServer.map("datacentre").put("alarms", JSON.parseArray("["
                + "{'eqpNumber':'A0B1C2D3E401','pathAddr':'2','alarmType':'leakage','date':'2020-06-01','time':'08:00:00'},"
                + "{'eqpNumber':'A0B1C2D3E402','pathAddr':'2','alarmType':'overCurrent','date':'2020-06-02','time':'09:30:00'},"
                + "{'eqpNumber':'A0B1C2D3E406','pathAddr':'3','alarmType':'temperature','date':'2020-06-03','time':'10:00:00'}]"));
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        HomeMessageFragment messages = HomeMessageFragment.newInstance();
        // commitNow attaches the fragment synchronously; idleHttp then lets its list requests
        // answer.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, messages).commitNow();
        idleHttp();

        TabLayout tabs = host.findViewById(R.id.tablelayout_head_homemessage);
        assertEquals("2 告警消息 通知公告", tabs.getTabCount() + " " + tabs.getTabAt(0).getText() + " " + tabs.getTabAt(1).getText());
        RecyclerView warnings = host.findViewById(R.id.rv_list_homemessagewarning);
        assertEquals(2, warnings.getAdapter().getItemCount());
        // Rows come newest first: the 06-02 alarm is row 0 and the 06-01 alarm is row 1. Each row
        // shows the alarm label, date and time, the box name with its number in full-width
        // brackets, and the line name.
        assertEquals("过流告警 2020-06-02 09:30:00 电箱：滨江2号配电箱（A0B1C2D3E402） 线路：电梯", rowTexts(warnings, 0));
        assertEquals("漏电告警 2020-06-01 08:00:00 电箱：滨江1号配电箱（A0B1C2D3E401） 线路：照明", rowTexts(warnings, 1));

        // Appending to the stub's array changes what the next request returns. The 06-05 alarm is
        // newer than every other alarm, so it becomes row 0.
        StubServer.map("datacentre").getJSONArray("alarms").add(JSON.parseObject(
                "{'eqpNumber':'B0C1D2E3F404','pathAddr':'1','alarmType':'short','date':'2020-06-05','time':'07:00:00'}"));
        pullToRefresh(host);
        assertEquals("短路告警 2020-06-05 07:00:00 电箱：滨江塑壳断路器（B0C1D2E3F404） 线路：主回路", rowTexts(warnings, 0));

        tabs.getTabAt(1).select();
        // The tab change is handled on the main looper, so it is idled before the notice list is
        // read. The three notices come from StubServer's own data and are not seeded here.
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView notices = host.findViewById(R.id.rv_list_homemessagenotice);
        assertEquals(3, notices.getAdapter().getItemCount());
        assertEquals("系统维护通知 2020-06-10 18:00:00", rowTexts(notices, 0));
        notices.findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent opened = shadowOf(host).getNextStartedActivity();
        // The click starts MyWebViewActivity with "where" and "type" both set to "notice" and "id"
        // set to the notice's id, "2".
        assertEquals("notice 2 notice", opened.getStringExtra("where") + " " + opened.getStringExtra("id") + " " + opened.getStringExtra("type"));
        MyWebViewActivity web = Robolectric.buildActivity(MyWebViewActivity.class, opened).setup().get();
        WebView page = web.findViewById(R.id.mywebview_webview_wv);
        // The token must not appear in the URL. The next line passes the WebView's extra headers
        // to fetch, so the page is still served, with authentication carried only in the headers.
        assertFalse(shadowOf(page).getLastLoadedUrl().contains("token"));
        assertTrue(fetch(shadowOf(page).getLastLoadedUrl(), shadowOf(page).getLastAdditionalHttpHeaders()).contains("<h2>系统维护通知</h2>"));

        // an expired login: the page says so and keeps what it shows
        SPUtils.put(BaseApplication.getInstance(), "token", "stale");
        pullToRefresh(host);
        assertEquals("登录已过期，请重新登录", ShadowToast.getTextOfLatestToast());
        // The 3 is the two first rows plus the alarm added before the earlier refresh, so the
        // refresh that failed on the stale token left the list as it was.
        assertEquals(3, warnings.getAdapter().getItemCount());

        // the pages belong to the tab and go with it
        host.getSupportFragmentManager().beginTransaction().remove(messages).commitNow();
        // commitNow removes the fragment synchronously, so the manager is already empty when it is
        // checked.
        assertTrue(host.getSupportFragmentManager().getFragments().isEmpty());
    }
}
