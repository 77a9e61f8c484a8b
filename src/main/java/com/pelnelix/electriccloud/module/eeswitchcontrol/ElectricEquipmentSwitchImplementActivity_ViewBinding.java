/*
 * Connects the views of ElectricEquipmentSwitchImplementActivity's layout to that activity's
 * fields, and sends clicks on the back button and the finish button to its onViewClicked. The
 * constructor finds each view by id in source, casts it to the field's type and assigns it. It
 * keeps the two clickable views so that unbind can detach their listeners. unbind clears the
 * fields, the listeners and then target, so it can run only once.
 */
package com.pelnelix.electriccloud.module.eeswitchcontrol;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelnelix.electriccloud.R;

public class ElectricEquipmentSwitchImplementActivity_ViewBinding<T extends ElectricEquipmentSwitchImplementActivity> implements Unbinder {
    /**
     * Activity whose fields are filled; it is null after unbind, which marks the binding as
     * cleared.
     */
    protected T target;

    /**
     * Kept only so that unbind can remove this view's click listener.
     */
    private View view_ib_back_electricequipmentswitchimplement;

    private View view_bt_finish_electricequipmentswitchimplement;

    @UiThread
    public ElectricEquipmentSwitchImplementActivity_ViewBinding(final T target, View source) {
        this.target = target;

        View view;
        // findRequiredView fails when the id is not in source; the message names the field and
        // method for that error.
        view = Utils.findRequiredView(source, R.id.ib_back_electricequipmentswitchimplement, "field 'ibBackElectricequipmentswitchimplement' and method 'onViewClicked'");
        target.ibBackElectricequipmentswitchimplement = Utils.castView(view, R.id.ib_back_electricequipmentswitchimplement, "field 'ibBackElectricequipmentswitchimplement'", ImageButton.class);
        view_ib_back_electricequipmentswitchimplement = view;
        // The debouncing listener ignores further clicks until the current one has been handled,
        // so a double tap on back calls onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Title, progress text and list take no clicks, so each is looked up and cast in one step.
        target.tvTitleElectricequipmentswitchimplement = Utils.findRequiredViewAsType(source, R.id.tv_title_electricequipmentswitchimplement, "field 'tvTitleElectricequipmentswitchimplement'", TextView.class);
        target.tvProgressElectricequipmentswitchimplement = Utils.findRequiredViewAsType(source, R.id.tv_progress_electricequipmentswitchimplement, "field 'tvProgressElectricequipmentswitchimplement'", TextView.class);
        target.rvLineElectricequipmentswitchimplement = Utils.findRequiredViewAsType(source, R.id.rv_line_electricequipmentswitchimplement, "field 'rvLineElectricequipmentswitchimplement'", RecyclerView.class);
        // Finish is wired like back; both go to the same onViewClicked, which does not check the
        // id.
        view = Utils.findRequiredView(source, R.id.bt_finish_electricequipmentswitchimplement, "field 'btFinishElectricequipmentswitchimplement' and method 'onViewClicked'");
        target.btFinishElectricequipmentswitchimplement = Utils.castView(view, R.id.bt_finish_electricequipmentswitchimplement, "field 'btFinishElectricequipmentswitchimplement'", Button.class);
        view_bt_finish_electricequipmentswitchimplement = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @CallSuper
    @Override
    public void unbind() {
        T target = this.target;
        // A second unbind throws, because target is cleared at the end of the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.ibBackElectricequipmentswitchimplement = null;
        target.tvTitleElectricequipmentswitchimplement = null;
        target.tvProgressElectricequipmentswitchimplement = null;
        target.rvLineElectricequipmentswitchimplement = null;
        target.btFinishElectricequipmentswitchimplement = null;

        // Removing the listeners stops the views from holding the anonymous listeners that
        // reference target.
        view_ib_back_electricequipmentswitchimplement.setOnClickListener(null);
        view_ib_back_electricequipmentswitchimplement = null;
        view_bt_finish_electricequipmentswitchimplement.setOnClickListener(null);
        view_bt_finish_electricequipmentswitchimplement = null;

        this.target = null;
    }
}
