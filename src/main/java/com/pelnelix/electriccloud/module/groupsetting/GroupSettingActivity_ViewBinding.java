package com.pelnelix.electriccloud.module.groupsetting;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelnelix.electriccloud.R;

public class GroupSettingActivity_ViewBinding<T extends GroupSettingActivity> implements Unbinder {
    protected T target;

    private View viewIbBackGroupsetting;

    private View viewTvAddGroupsetting;

    @UiThread
    public GroupSettingActivity_ViewBinding(final T target, View source) {
        this.target = target;

        target.rvGroupGroupsetting = Utils.findRequiredViewAsType(source, R.id.rv_group_groupsetting, "field 'rvGroupGroupsetting'", RecyclerView.class);
        View view = Utils.findRequiredView(source, R.id.ib_back_groupsetting, "method 'onViewClicked'");
        viewIbBackGroupsetting = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_add_groupsetting, "method 'onViewClicked'");
        viewTvAddGroupsetting = view;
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
        T target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rvGroupGroupsetting = null;

        viewIbBackGroupsetting.setOnClickListener(null);
        viewIbBackGroupsetting = null;
        viewTvAddGroupsetting.setOnClickListener(null);
        viewTvAddGroupsetting = null;
    }
}
