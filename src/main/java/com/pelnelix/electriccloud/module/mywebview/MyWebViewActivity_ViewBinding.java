/*
 * Connects MyWebViewActivity's annotated fields to views in the inflated layout and sends
 * back-button clicks to onViewClicked through a debouncing listener. unbind reverses this by
 * clearing the fields and the listener, and it can run only once per binding.
 */
package com.pelnelix.electriccloud.module.mywebview;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageButton;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelnelix.electriccloud.R;

public class MyWebViewActivity_ViewBinding<T extends MyWebViewActivity> implements Unbinder {
    protected T target;
    /**
     * Holds the back button so unbind can detach its click listener after the target's fields are
     * cleared.
     */
    private View view2131296994;

    @UiThread
    public MyWebViewActivity_ViewBinding(final T target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.mywebview_back_ib, "field 'mywebviewBackIb' and method 'onViewClicked'");
        target.mywebviewBackIb = Utils.castView(view, R.id.mywebview_back_ib, "field 'mywebviewBackIb'", ImageButton.class);
        view2131296994 = view;
        // The debouncing listener drops rapid repeat taps, so a double tap triggers onBackPressed
        // only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.mywebviewWebviewWv = Utils.findRequiredViewAsType(source, R.id.mywebview_webview_wv, "field 'mywebviewWebviewWv'", WebView.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        T target = this.target;
        // target is nulled at the end of unbind, so a second call fails here instead of touching
        // cleared views.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.mywebviewBackIb = null;
        target.mywebviewWebviewWv = null;

        view2131296994.setOnClickListener(null);
        view2131296994 = null;

        this.target = null;
    }
}
