/*
 * Shared base of the tool-screen tests. It puts the seeded box's mac, name and type into SP on top
 * of ServerTest's current box, and gives access to the stub's tools state. It also adds waits for
 * HTTP answers, toasts and list sizes.
 */
package com.pelnelix.electriccloud.module.tools;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.pelnelix.electriccloud.ServerTest;
import com.pelnelix.electriccloud.base.BaseApplication;
import com.pelnelix.electriccloud.tools.SPUtils;

import org.robolectric.shadows.ShadowToast;

import stubserver.StubServer;

/** Shared steps of the home-page tool screen tests: a logged-in project admin whose current box is 滨江1号配电箱. */
public abstract class ToolsScreens extends ServerTest {
    /**
     * Key of this box in the tools state (energy, enableSettings, leakChecks).
     */
    static final String MAC = "A0B1C2D3E401";

    @Override
    protected void currentBox() {
        // The base setup runs first, and these three keys are written over it.
        super.currentBox();
        SPUtils.put(BaseApplication.getInstance(), "mac", MAC);
        SPUtils.put(BaseApplication.getInstance(), "eqpName", "滨江1号配电箱");
        SPUtils.put(BaseApplication.getInstance(), "type", "1");
    }

    static JSONObject tools() {
        return StubServer.state().getJSONObject("tools");
    }

    /** Runs the action, then waits until the stand-in has answered and the answers have reached the screen. */
    static void answered(Runnable action) {
        // Counting handled requests first means only a request sent by action ends the wait;
        // idleHttp then brings its answer to the screen.
        int before = StubServer.handledCount();
        action.run();
        idleUntil(() -> StubServer.handledCount() > before);
        idleHttp();
    }

    /** Waits until the latest toast says text (an HTTP answer's outcome). */
    static void toast(String text) {
        // Waits for this exact text, so an earlier toast with other text does not end the wait.
        idleUntil(() -> text.equals(ShadowToast.getTextOfLatestToast()));
    }

    /** Waits until the list shows count items. */
    static void items(RecyclerView list, int count) {
        idleUntil(() -> list.getAdapter().getItemCount() == count);
    }
}
