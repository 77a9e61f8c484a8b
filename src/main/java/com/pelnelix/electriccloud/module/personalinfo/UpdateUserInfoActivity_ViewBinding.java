/*
 * Connects UpdateUserInfoActivity's four views through ButterKnife and routes clicks on the back
 * and save views to onViewClicked, which tells them apart by view id. The two clickable views are
 * also kept in their own fields, so unbind can detach their listeners after the activity fields
 * are nulled.
 */
package com.pelnelix.electriccloud.module.personalinfo;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelnelix.electriccloud.R;

public class UpdateUserInfoActivity_ViewBinding<T extends UpdateUserInfoActivity> implements Unbinder {
    protected T target;

    /**
     * Kept so unbind can remove the click listener even after the target's field is cleared.
     */
    private View viewBack;

    private View viewSave;

    @UiThread
    public UpdateUserInfoActivity_ViewBinding(final T target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.ib_back_updateuserinfo, "field 'ibBackUpdateuserinfo' and method 'onViewClicked'");
        // castView checks that the found view is an ImageButton and fails with the given
        // description otherwise.
        target.ibBackUpdateuserinfo = Utils.castView(view, R.id.ib_back_updateuserinfo, "field 'ibBackUpdateuserinfo'", ImageButton.class);
        viewBack = view;
        // DebouncingOnClickListener ignores a further click that arrives before it re-enables
        // itself on the main thread, so a fast double tap triggers onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tvTitleUpdateuserinfo = Utils.findRequiredViewAsType(source, R.id.tv_title_updateuserinfo, "field 'tvTitleUpdateuserinfo'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_save_updateuserinfo, "field 'tvSaveUpdateuserinfo' and method 'onViewClicked'");
        target.tvSaveUpdateuserinfo = Utils.castView(view, R.id.tv_save_updateuserinfo, "field 'tvSaveUpdateuserinfo'", TextView.class);
        viewSave = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.etNewUpdateuserinfo = Utils.findRequiredViewAsType(source, R.id.et_new_updateuserinfo, "field 'etNewUpdateuserinfo'", EditText.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        T target = this.target;
        // A second unbind throws. The listener views are cleared after the target fields.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.ibBackUpdateuserinfo = null;
        target.tvTitleUpdateuserinfo = null;
        target.tvSaveUpdateuserinfo = null;
        target.etNewUpdateuserinfo = null;

        viewBack.setOnClickListener(null);
        viewBack = null;
        viewSave.setOnClickListener(null);
        viewSave = null;

        this.target = null;
    }
}
