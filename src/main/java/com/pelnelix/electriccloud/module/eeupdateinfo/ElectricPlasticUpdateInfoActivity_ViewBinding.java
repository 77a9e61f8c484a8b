/*
 * Connects ElectricPlasticUpdateInfoActivity's four view fields to the views in its layout and
 * routes taps on the back button and the save text to its onViewClicked. The constructor must run
 * after the layout is set, because every lookup is required and fails if the id is missing. unbind
 * reverses this exactly once, clearing the fields and the click listeners so the activity's views
 * are no longer referenced.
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

public class ElectricPlasticUpdateInfoActivity_ViewBinding<T extends ElectricPlasticUpdateInfoActivity> implements Unbinder {
    protected T target;

    /**
     * Kept only so unbind can remove the listener set in the constructor.
     */
    private View view_ib_back_electricplasticupdateinfo;

    private View view_tv_save_electricplasticupdateinfo;

    @UiThread
    public ElectricPlasticUpdateInfoActivity_ViewBinding(final T target, View source) {
        this.target = target;

        View view;
        // The description string names the field and the method in the error raised when the view
        // is absent.
        view = Utils.findRequiredView(source, R.id.ib_back_electricplasticupdateinfo, "field 'ibBackElectricplasticupdateinfo' and method 'onViewClicked'");
        target.ibBackElectricplasticupdateinfo = Utils.castView(view, R.id.ib_back_electricplasticupdateinfo, "field 'ibBackElectricplasticupdateinfo'", ImageButton.class);
        view_ib_back_electricplasticupdateinfo = view;
        // The debouncing listener ignores taps that arrive before the main thread has re-enabled
        // clicks after the previous one, so a rapid double tap triggers onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_save_electricplasticupdateinfo, "field 'tvSaveElectricplasticupdateinfo' and method 'onViewClicked'");
        target.tvSaveElectricplasticupdateinfo = Utils.castView(view, R.id.tv_save_electricplasticupdateinfo, "field 'tvSaveElectricplasticupdateinfo'", TextView.class);
        view_tv_save_electricplasticupdateinfo = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tvNumberElectricplasticupdateinfo = Utils.findRequiredViewAsType(source, R.id.tv_number_electricplasticupdateinfo, "field 'tvNumberElectricplasticupdateinfo'", TextView.class);
        target.etNameElectricplasticupdateinfo = Utils.findRequiredViewAsType(source, R.id.et_name_electricplasticupdateinfo, "field 'etNameElectricplasticupdateinfo'", EditText.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        T target = this.target;
        // A second unbind throws, because the first call cleared the target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.ibBackElectricplasticupdateinfo = null;
        target.tvSaveElectricplasticupdateinfo = null;
        target.tvNumberElectricplasticupdateinfo = null;
        target.etNameElectricplasticupdateinfo = null;

        view_ib_back_electricplasticupdateinfo.setOnClickListener(null);
        view_ib_back_electricplasticupdateinfo = null;
        view_tv_save_electricplasticupdateinfo.setOnClickListener(null);
        view_tv_save_electricplasticupdateinfo = null;

        this.target = null;
    }
}
