/*
 * Binds the three views of HomeGroupListFragment into its fields by id, and clears them again on
 * unbind. findRequiredViewAsType fails at bind time if an id is missing or the view has the wrong
 * type, so the layout and the fields must stay in step. After unbind the fields are null, and the
 * fragment's network callback checks for that before touching any view.
 */
package com.pelnelix.electriccloud.module.homegroup;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelnelix.electriccloud.R;

public class HomeGroupListFragment_ViewBinding<T extends HomeGroupListFragment> implements Unbinder {
    protected T target;

    @UiThread
    public HomeGroupListFragment_ViewBinding(T target, View source) {
        this.target = target;
        target.srRefreshHomegrouplist = Utils.findRequiredViewAsType(source, R.id.sr_refresh_homegrouplist, "field 'srRefreshHomegrouplist'", SwipeRefreshLayout.class);
        target.rvEqpHomegrouplist = Utils.findRequiredViewAsType(source, R.id.rv_eqp_homegrouplist, "field 'rvEqpHomegrouplist'", RecyclerView.class);
        target.tvEmptyHomegrouplist = Utils.findRequiredViewAsType(source, R.id.tv_empty_homegrouplist, "field 'tvEmptyHomegrouplist'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // A second unbind throws, because target is cleared on the first one.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.srRefreshHomegrouplist = null;
        target.rvEqpHomegrouplist = null;
        target.tvEmptyHomegrouplist = null;
    }
}
