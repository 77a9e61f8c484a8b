/*
 * Binds ElectricBoxInfoUpdateActivity's back button, save text and name input to its fields, and
 * sends clicks on the first two to onViewClicked, which tells them apart by view id. Each click
 * view is also kept in a private field, so unbind can remove its listener before clearing the
 * activity's fields and its own target. A second unbind throws IllegalStateException.
 */
package com.pelnelix.electriccloud.module.eeupdateinfo;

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

public class ElectricBoxInfoUpdateActivity_ViewBinding<T extends ElectricBoxInfoUpdateActivity> implements Unbinder {
    protected T target;

    /**
     * Held only so unbind can detach the back button's listener; view7f090598 does the same for
     * the save text.
     */
    private View view7f090179;

    private View view7f090598;

    @UiThread
    public ElectricBoxInfoUpdateActivity_ViewBinding(final T target, View source) {
        this.target = target;

        View view;
        // Throws if the layout lacks this id, so the layout and the activity's @BindView ids must
        // stay in step.
        view = Utils.findRequiredView(source, R.id.ib_back_electricboxinfoupdate, "field 'ibBackElectricboxinfoupdate' and method 'onViewClicked'");
        target.ibBackElectricboxinfoupdate = Utils.castView(view, R.id.ib_back_electricboxinfoupdate, "field 'ibBackElectricboxinfoupdate'", ImageButton.class);
        view7f090179 = view;
        // Debounced, so a quick double tap on save makes only one call to onViewClicked.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_save_electricboxinfoupdate, "field 'tvSaveElectricboxinfoupdate' and method 'onViewClicked'");
        target.tvSaveElectricboxinfoupdate = Utils.castView(view, R.id.tv_save_electricboxinfoupdate, "field 'tvSaveElectricboxinfoupdate'", TextView.class);
        view7f090598 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // No listener is set on the input here; its filters and text watcher are added in the
        // activity's initView.
        target.etNewElectricboxinfoupdate = Utils.findRequiredViewAsType(source, R.id.et_new_electricboxinfoupdate, "field 'etNewElectricboxinfoupdate'", EditText.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        T target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.ibBackElectricboxinfoupdate = null;
        target.tvSaveElectricboxinfoupdate = null;
        target.etNewElectricboxinfoupdate = null;

        view7f090179.setOnClickListener(null);
        view7f090179 = null;
        view7f090598.setOnClickListener(null);
        view7f090598 = null;

        this.target = null;
    }
}
