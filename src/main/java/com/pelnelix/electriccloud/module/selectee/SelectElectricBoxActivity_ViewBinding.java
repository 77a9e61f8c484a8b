/*
 * Binds SelectElectricBoxActivity's back button and device list as required views through
 * ButterKnife and routes back clicks to onViewClicked. Item clicks on the list are handled through
 * the adapter, not here.
 */
package com.pelnelix.electriccloud.module.selectee;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageButton;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelnelix.electriccloud.R;

public class SelectElectricBoxActivity_ViewBinding<T extends SelectElectricBoxActivity> implements Unbinder {
    protected T target;

    /**
     * Kept so unbind can remove the back listener after the target field is cleared.
     */
    private View view_ib_back_selectelectricbox;

    @UiThread
    public SelectElectricBoxActivity_ViewBinding(final T target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.ib_back_selectelectricbox, "field 'ibBackSelectelectricbox' and method 'onViewClicked'");
        target.ibBackSelectelectricbox = Utils.castView(view, R.id.ib_back_selectelectricbox, "field 'ibBackSelectelectricbox'", ImageButton.class);
        view_ib_back_selectelectricbox = view;
        // Debounced, so a fast double tap on back reaches onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Found and cast in one step, since the list has no click binding here.
        target.rvListSelectelectricbox = Utils.findRequiredViewAsType(source, R.id.rv_list_selectelectricbox, "field 'rvListSelectelectricbox'", RecyclerView.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        T target = this.target;
        // Binding is single-use: a second unbind throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.ibBackSelectelectricbox = null;
        target.rvListSelectelectricbox = null;

        view_ib_back_selectelectricbox.setOnClickListener(null);
        view_ib_back_selectelectricbox = null;

        this.target = null;
    }
}
