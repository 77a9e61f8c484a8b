/*
 * Connects the views of ElectricEuipmentSettingActivity's layout to that activity's fields, and
 * sends clicks on the back button and the save text to its onViewClicked. The constructor finds
 * each view by id in source, casts it to the field's type and assigns it. It keeps the two
 * clickable views so that unbind can detach their listeners. unbind clears the target's fields,
 * then those views, then target itself, so it can run only once per binding.
 */
package com.pelnelix.electriccloud.module.eesetting;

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

public class ElectricEuipmentSettingActivity_ViewBinding<T extends ElectricEuipmentSettingActivity> implements Unbinder {
    /**
     * Activity whose fields are filled; unbind sets it to null, and that is how a second unbind is
     * detected.
     */
    protected T target;

    /**
     * Kept only so that unbind can remove the click listener set on this view.
     */
    private View view_ib_back_electriceuipmentsetting;

    private View view_tv_save_electriceuipmentsetting;

    @UiThread
    public ElectricEuipmentSettingActivity_ViewBinding(final T target, View source) {
        this.target = target;

        View view;
        // findRequiredView fails when the id is not in source; the message names the field and the
        // method for that error.
        view = Utils.findRequiredView(source, R.id.ib_back_electriceuipmentsetting, "field 'ibBackElectriceuipmentsetting' and method 'onViewClicked'");
        target.ibBackElectriceuipmentsetting = Utils.castView(view, R.id.ib_back_electriceuipmentsetting, "field 'ibBackElectriceuipmentsetting'", ImageButton.class);
        view_ib_back_electriceuipmentsetting = view;
        // ButterKnife's debouncing listener ignores further clicks until the current one has been
        // handled, so a fast double tap gives one onViewClicked call.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_save_electriceuipmentsetting, "field 'tvSaveElectriceuipmentsetting' and method 'onViewClicked'");
        target.tvSaveElectriceuipmentsetting = Utils.castView(view, R.id.tv_save_electriceuipmentsetting, "field 'tvSaveElectriceuipmentsetting'", TextView.class);
        view_tv_save_electriceuipmentsetting = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // These four views take no clicks, so each is looked up and cast in one step and nothing
        // else is kept for them.
        target.tvNameElectriceuipmentsetting = Utils.findRequiredViewAsType(source, R.id.tv_name_electriceuipmentsetting, "field 'tvNameElectriceuipmentsetting'", TextView.class);
        target.tvNumberElectriceuipmentsetting = Utils.findRequiredViewAsType(source, R.id.tv_number_electriceuipmentsetting, "field 'tvNumberElectriceuipmentsetting'", TextView.class);
        target.etSendElectriceuipmentsetting = Utils.findRequiredViewAsType(source, R.id.et_send_electriceuipmentsetting, "field 'etSendElectriceuipmentsetting'", EditText.class);
        target.etReportElectriceuipmentsetting = Utils.findRequiredViewAsType(source, R.id.et_report_electriceuipmentsetting, "field 'etReportElectriceuipmentsetting'", EditText.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        T target = this.target;
        // Calling unbind twice throws instead of passing silently, because target is cleared at
        // the end of the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.ibBackElectriceuipmentsetting = null;
        target.tvSaveElectriceuipmentsetting = null;
        target.tvNameElectriceuipmentsetting = null;
        target.tvNumberElectriceuipmentsetting = null;
        target.etSendElectriceuipmentsetting = null;
        target.etReportElectriceuipmentsetting = null;

        // Removing the listeners stops these views from holding the anonymous listeners, which
        // reference target.
        view_ib_back_electriceuipmentsetting.setOnClickListener(null);
        view_ib_back_electriceuipmentsetting = null;
        view_tv_save_electriceuipmentsetting.setOnClickListener(null);
        view_tv_save_electriceuipmentsetting = null;

        this.target = null;
    }
}
