/*
 * Binds three views from HomeFragment's layout into the fragment's fields: a RecyclerView, a
 * SwipeRefreshLayout and a FloatingActionButton. No listeners are attached, so unbind only sets
 * the three fields and the target to null. Calling unbind a second time throws
 * IllegalStateException.
 */
package com.pelnelix.electriccloud.module.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.pelnelix.electriccloud.R;

public class HomeFragment_ViewBinding<T extends HomeFragment> implements Unbinder {
    protected T target;

    @UiThread
    public HomeFragment_ViewBinding(T target, View source) {
        this.target = target;

        // findRequiredViewAsType does the lookup and the type check in one call. It throws if the
        // id is missing or the view is of another type, and the quoted string names the field in
        // the error message.
        target.rvElectricboxlistoneHomefragment = Utils.findRequiredViewAsType(source, R.id.rv_electricboxlistone_homefragment, "field 'rvElectricboxlistoneHomefragment'", RecyclerView.class);
        target.srRefreshoneHomefragment = Utils.findRequiredViewAsType(source, R.id.sr_refreshone_homefragment, "field 'srRefreshoneHomefragment'", SwipeRefreshLayout.class);
        target.floatbtTotopHomefragment = Utils.findRequiredViewAsType(source, R.id.floatbt_totop_homefragment, "field 'floatbtTotopHomefragment'", FloatingActionButton.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.rvElectricboxlistoneHomefragment = null;
        target.srRefreshoneHomefragment = null;
        target.floatbtTotopHomefragment = null;

        this.target = null;
    }
}
