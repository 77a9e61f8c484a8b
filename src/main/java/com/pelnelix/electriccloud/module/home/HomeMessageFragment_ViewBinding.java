/*
 * Looks up HomeMessageFragment's tab layout and view pager in the given root view and assigns them
 * to its fields. Both views are required, so a layout missing either id fails at bind time. There
 * are no click handlers, so unbind only clears the two fields and the target, and a second unbind
 * throws.
 */
package com.pelnelix.electriccloud.module.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.pelnelix.electriccloud.R;

public class HomeMessageFragment_ViewBinding<T extends HomeMessageFragment> implements Unbinder {
    protected T target;

    @UiThread
    public HomeMessageFragment_ViewBinding(T target, View source) {
        this.target = target;

        target.tablelayoutHeadHomemessage = Utils.findRequiredViewAsType(source, R.id.tablelayout_head_homemessage, "field 'tablelayoutHeadHomemessage'", TabLayout.class);
        target.viewpagerBodyHomemessage = Utils.findRequiredViewAsType(source, R.id.viewpager_body_homemessage, "field 'viewpagerBodyHomemessage'", ViewPager.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.tablelayoutHeadHomemessage = null;
        target.viewpagerBodyHomemessage = null;

        this.target = null;
    }
}
