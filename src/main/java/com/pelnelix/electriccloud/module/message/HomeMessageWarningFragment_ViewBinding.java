/*
 * Binds the alarm fragment's list, refresh layout and empty label to its fields through
 * ButterKnife, and releases them in unbind. Each lookup is required, so a layout lacking one of
 * the three ids fails at construction.
 */
package com.pelnelix.electriccloud.module.message;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelnelix.electriccloud.R;

public class HomeMessageWarningFragment_ViewBinding<T extends HomeMessageWarningFragment> implements Unbinder {
    /**
     * Set at construction and nulled by unbind; null afterwards means nothing is bound.
     */
    protected T target;

    @UiThread
    public HomeMessageWarningFragment_ViewBinding(T target, View source) {
        this.target = target;

        target.rvListHomemessagewarning = Utils.findRequiredViewAsType(source, R.id.rv_list_homemessagewarning, "field 'rvListHomemessagewarning'", RecyclerView.class);
        target.srRefreshHomemessagewarning = Utils.findRequiredViewAsType(source, R.id.sr_refresh_homemessagewarning, "field 'srRefreshHomemessagewarning'", SwipeRefreshLayout.class);
        target.tvEmptyHomemessagewarning = Utils.findRequiredViewAsType(source, R.id.tv_empty_homemessagewarning, "field 'tvEmptyHomemessagewarning'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // Guards against a second unbind, which throws instead of repeating the clearing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.rvListHomemessagewarning = null;
        target.srRefreshHomemessagewarning = null;
        target.tvEmptyHomemessagewarning = null;

        this.target = null;
    }
}
