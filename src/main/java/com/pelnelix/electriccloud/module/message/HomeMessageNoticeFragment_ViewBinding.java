/*
 * Wires the three views of HomeMessageNoticeFragment into its fields through ButterKnife and
 * clears them again in unbind. Each lookup is required and fails if its id is absent from source,
 * so the constructor needs the inflated layout. unbind may run only once.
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

public class HomeMessageNoticeFragment_ViewBinding<T extends HomeMessageNoticeFragment> implements Unbinder {
    /**
     * Holds the fragment until unbind; a null value afterwards marks the bindings as already
     * cleared.
     */
    protected T target;

    @UiThread
    public HomeMessageNoticeFragment_ViewBinding(T target, View source) {
        this.target = target;

        target.rvListHomemessagenotice = Utils.findRequiredViewAsType(source, R.id.rv_list_homemessagenotice, "field 'rvListHomemessagenotice'", RecyclerView.class);
        target.srRefreshHomemessagenotice = Utils.findRequiredViewAsType(source, R.id.sr_refresh_homemessagenotice, "field 'srRefreshHomemessagenotice'", SwipeRefreshLayout.class);
        target.tvEmptyHomemessagenotice = Utils.findRequiredViewAsType(source, R.id.tv_empty_homemessagenotice, "field 'tvEmptyHomemessagenotice'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // A second unbind throws here instead of clearing the fields twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.rvListHomemessagenotice = null;
        target.srRefreshHomemessagenotice = null;
        target.tvEmptyHomemessagenotice = null;

        this.target = null;
    }
}
