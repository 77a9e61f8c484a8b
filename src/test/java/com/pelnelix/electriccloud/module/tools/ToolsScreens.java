package com.pelnelix.electriccloud.module.tools;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.ListView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.pelnelix.electriccloud.ServerTest;
import com.pelnelix.electriccloud.base.BaseApplication;
import com.pelnelix.electriccloud.tools.SPUtils;

import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import stubserver.StubServer;

/** Shared steps of the home-page tool screen tests: a logged-in project admin whose current box is 滨江1号配电箱. */
public abstract class ToolsScreens extends ServerTest {
    static final String MAC = "A0B1C2D3E401";

    void currentBox() {
        login("xmgly", "pm123456");
        SPUtils.put(BaseApplication.getInstance(), "electricboxid", "101");
        SPUtils.put(BaseApplication.getInstance(), "mac", MAC);
        SPUtils.put(BaseApplication.getInstance(), "eqpName", "滨江1号配电箱");
        SPUtils.put(BaseApplication.getInstance(), "type", "1");
    }

    static JSONObject tools() {
        return StubServer.state().getJSONObject("tools");
    }

    static JSONObject line(String pathAddr) {
        JSONArray lines = StubServer.find(StubServer.list("boxes"), "eqpNumber", MAC).getJSONArray("lines");
        return StubServer.find(lines, "pathAddr", pathAddr);
    }

    /** The item view at a list position, after laying the list out. */
    static View row(RecyclerView list, int position) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** Clicks a view, then lets ButterKnife's debounce re-enable clicks (it posts to the main looper). */
    static void tap(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Runs the action, then waits until the stand-in has answered and the answers have reached the screen. */
    static void answered(Runnable action) {
        int before = StubServer.handledCount();
        action.run();
        idleUntil(() -> StubServer.handledCount() > before);
        idleHttp();
    }

    /** Waits until the latest toast says text (an HTTP answer's outcome). */
    static void toast(String text) {
        idleUntil(() -> text.equals(ShadowToast.getTextOfLatestToast()));
    }

    /** Waits until the list shows count items. */
    static void items(RecyclerView list, int count) {
        idleUntil(() -> list.getAdapter().getItemCount() == count);
    }

    static AlertDialog dialog() {
        return (AlertDialog) ShadowDialog.getLatestDialog();
    }

    /** Taps an item of the latest list dialog. */
    static void chooseItem(int index) {
        ListView list = dialog().getListView();
        list.performItemClick(list.getAdapter().getView(index, null, list), index, index);
    }
}
