package com.pelnelix.electriccloud.module.eemore;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelnelix.electriccloud.R;

public class ElectricBoxListActivity_ViewBinding<T extends ElectricBoxListActivity> implements Unbinder {
    protected T target;

    private View viewIbBackElectricboxlist;

    @UiThread
    public ElectricBoxListActivity_ViewBinding(final T target, View source) {
        this.target = target;

        View view = Utils.findRequiredView(source, R.id.ib_back_electricboxlist, "method 'onViewClicked'");
        viewIbBackElectricboxlist = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        target = null;

        viewIbBackElectricboxlist.setOnClickListener(null);
        viewIbBackElectricboxlist = null;
    }
}
