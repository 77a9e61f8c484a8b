/*
 * Connects an ElectricEquipmentLineSwitchpActivity to the widgets inside a given root view. The
 * constructor looks up each required view by resource id, casts it to the expected widget type and
 * stores it in the activity's matching field. For nine of those views it also attaches a click
 * listener that forwards to the activity's single onViewClicked method. unbind reverses all of
 * this: it nulls the activity's fields, detaches the listeners and drops the target, and a second
 * call on the same binding throws.
 */
package com.pelnelix.electriccloud.module.eeswitchcontrol;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelnelix.electriccloud.R;

/**
 * The type parameter lets the same binding serve any subclass of the activity. Callers keep the
 * Unbinder interface so they can release the bindings later without knowing this class.
 */
public class ElectricEquipmentLineSwitchpActivity_ViewBinding<T extends ElectricEquipmentLineSwitchpActivity> implements Unbinder {
    /**
     * Non-null from construction until unbind runs; unbind uses a null value here as its marker
     * that the bindings are already cleared.
     */
    protected T target;

    /**
     * Each of these nine fields keeps one clickable view. unbind can then remove that view's
     * listener even after the activity's own field for the view has been set to null.
     */
    private View view2131296638;
    private View view2131296690;
    private View view2131296679;
    private View view2131296392;
    private View view2131296389;
    private View view2131296356;
    private View view2131296357;
    private View view2131296374;
    private View view2131297682;

    /**
     * Must run on the UI thread, as the annotation declares. source is the root that every lookup
     * searches. A lookup whose id is absent, or whose view has the wrong type, throws at once, so
     * a layout that lacks any of these ids fails here rather than later with a null field.
     */
    @UiThread
    public ElectricEquipmentLineSwitchpActivity_ViewBinding(final T target, View source) {
        this.target = target;

        View view;
        // The description string names both the field and the click method, so an error for a
        // missing view identifies everything that depended on it.
        view = Utils.findRequiredView(source, R.id.ib_back_electricequipmentlineswitchp, "field 'ibBackElectricequipmentlineswitchp' and method 'onViewClicked'");
        target.ibBackElectricequipmentlineswitchp = Utils.castView(view, R.id.ib_back_electricequipmentlineswitchp, "field 'ibBackElectricequipmentlineswitchp'", ImageButton.class);
        view2131296638 = view;
        // The debouncing listener filters out rapid repeat clicks before it calls doClick. This
        // keeps one quick double tap from firing the action twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // All clickable views share this one handler. The activity must tell them apart,
                // for example by the id of v, so adding a new button here also needs a matching
                // case there.
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ib_switch_electricequipmentlineswitchp, "field 'ibSwitchElectricequipmentlineswitchp' and method 'onViewClicked'");
        target.ibSwitchElectricequipmentlineswitchp = Utils.castView(view, R.id.ib_switch_electricequipmentlineswitchp, "field 'ibSwitchElectricequipmentlineswitchp'", ImageButton.class);
        view2131296690 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // Display-only views are found and cast in one call and get no listener. That is why no
        // extra field is kept for them and unbind only nulls the target field.
        target.tvNameElectricequipmentlineswitchp = Utils.findRequiredViewAsType(source, R.id.tv_name_electricequipmentlineswitchp, "field 'tvNameElectricequipmentlineswitchp'", TextView.class);
        target.tvMacElectricequipmentlineswitchp = Utils.findRequiredViewAsType(source, R.id.tv_mac_electricequipmentlineswitchp, "field 'tvMacElectricequipmentlineswitchp'", TextView.class);
        target.tvTotalPowerElectricequipmentlineswitchp = Utils.findRequiredViewAsType(source, R.id.tv_totalPower_electricequipmentlineswitchp, "field 'tvTotalPowerElectricequipmentlineswitchp'", TextView.class);
        target.tvMaxTemperatureElectricequipmentlineswitchp = Utils.findRequiredViewAsType(source, R.id.tv_maxTemperature_electricequipmentlineswitchp, "field 'tvMaxTemperatureElectricequipmentlineswitchp'", TextView.class);
        target.tvMaxLeakCurrentElectricequipmentlineswitchp = Utils.findRequiredViewAsType(source, R.id.tv_maxLeakCurrent_electricequipmentlineswitchp, "field 'tvMaxLeakCurrentElectricequipmentlineswitchp'", TextView.class);
        target.rvLinelistElectricequipmentlineswitchp = Utils.findRequiredViewAsType(source, R.id.rv_linelist_electricequipmentlineswitchp, "field 'rvLinelistElectricequipmentlineswitchp'", RecyclerView.class);
        target.swipeRefreshElectricequipmentlineswitchp = Utils.findRequiredViewAsType(source, R.id.swipe_refresh_electricequipmentlineswitchp, "field 'swipeRefreshElectricequipmentlineswitchp'", SwipeRefreshLayout.class);
        // Same find, cast, remember and listen sequence as the first two buttons, repeated for
        // each clickable view that follows.
        view = Utils.findRequiredView(source, R.id.ib_notonline_electricequipmentlineswitchp, "field 'ibNotonlineElectricequipmentlineswitchp' and method 'onViewClicked'");
        target.ibNotonlineElectricequipmentlineswitchp = Utils.castView(view, R.id.ib_notonline_electricequipmentlineswitchp, "field 'ibNotonlineElectricequipmentlineswitchp'", ImageButton.class);
        view2131296679 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.bt_selectmany_electricequipmentlineswitchp, "field 'btSelectmanyElectricequipmentlineswitchp' and method 'onViewClicked'");
        target.btSelectmanyElectricequipmentlineswitchp = Utils.castView(view, R.id.bt_selectmany_electricequipmentlineswitchp, "field 'btSelectmanyElectricequipmentlineswitchp'", Button.class);
        view2131296392 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.bt_selectall_electricequipmentlineswitchp, "field 'btSelectallElectricequipmentlineswitchp' and method 'onViewClicked'");
        target.btSelectallElectricequipmentlineswitchp = Utils.castView(view, R.id.bt_selectall_electricequipmentlineswitchp, "field 'btSelectallElectricequipmentlineswitchp'", Button.class);
        view2131296389 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.bt_cancel_electricequipmentlineswitchp, "field 'btCancelElectricequipmentlineswitchp' and method 'onViewClicked'");
        target.btCancelElectricequipmentlineswitchp = Utils.castView(view, R.id.bt_cancel_electricequipmentlineswitchp, "field 'btCancelElectricequipmentlineswitchp'", Button.class);
        view2131296356 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // Bound as a plain View with no cast, so any widget type with this id is accepted.
        target.viewCancelElectricequipmentlineswitchp = Utils.findRequiredView(source, R.id.view_cancel_electricequipmentlineswitchp, "field 'viewCancelElectricequipmentlineswitchp'");
        // Close, open and restart below also route to onViewClicked, so their actions depend
        // entirely on how that method dispatches on the view.
        view = Utils.findRequiredView(source, R.id.bt_close_electricequipmentlineswitchp, "field 'btCloseElectricequipmentlineswitchp' and method 'onViewClicked'");
        target.btCloseElectricequipmentlineswitchp = Utils.castView(view, R.id.bt_close_electricequipmentlineswitchp, "field 'btCloseElectricequipmentlineswitchp'", Button.class);
        view2131296357 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.bt_open_electricequipmentlineswitchp, "field 'btOpenElectricequipmentlineswitchp' and method 'onViewClicked'");
        target.btOpenElectricequipmentlineswitchp = Utils.castView(view, R.id.bt_open_electricequipmentlineswitchp, "field 'btOpenElectricequipmentlineswitchp'", Button.class);
        view2131296374 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // The container and the second list are bound without listeners. Showing or hiding them is
        // left to the activity's own logic.
        target.llSelectmanyElectricequipmentlineswitchp = Utils.findRequiredViewAsType(source, R.id.ll_selectmany_electricequipmentlineswitchp, "field 'llSelectmanyElectricequipmentlineswitchp'", LinearLayout.class);
        target.rvSelectmanyElectricequipmentlineswitchp = Utils.findRequiredViewAsType(source, R.id.rv_selectmany_electricequipmentlineswitchp, "field 'rvSelectmanyElectricequipmentlineswitchp'", RecyclerView.class);
        // A TextView also serves as a click target here; it is wired the same way as the buttons,
        // through the shared handler.
        view = Utils.findRequiredView(source, R.id.tv_restart_electricequipmentlineswitchp, "field 'tvRestartElectricequipmentlineswitchp' and method 'onViewClicked'");
        target.tvRestartElectricequipmentlineswitchp = Utils.castView(view, R.id.tv_restart_electricequipmentlineswitchp, "field 'tvRestartElectricequipmentlineswitchp'", TextView.class);
        view2131297682 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    /**
     * Releases every binding made by the constructor. Subclasses that override it must call
     * through to it, as the CallSuper annotation requires, or these references stay alive.
     */
    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // Reading the target into a local and checking it first makes a repeated unbind fail
        // loudly instead of throwing a null dereference part way through.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        // Nulling the activity's fields lets the view hierarchy be freed while the activity object
        // lives on. Any activity code that touches these fields afterwards will see null.
        target.ibBackElectricequipmentlineswitchp = null;
        target.ibSwitchElectricequipmentlineswitchp = null;
        target.tvNameElectricequipmentlineswitchp = null;
        target.tvMacElectricequipmentlineswitchp = null;
        target.tvTotalPowerElectricequipmentlineswitchp = null;
        target.tvMaxTemperatureElectricequipmentlineswitchp = null;
        target.tvMaxLeakCurrentElectricequipmentlineswitchp = null;
        target.rvLinelistElectricequipmentlineswitchp = null;
        target.swipeRefreshElectricequipmentlineswitchp = null;
        target.ibNotonlineElectricequipmentlineswitchp = null;
        target.btSelectmanyElectricequipmentlineswitchp = null;
        target.btSelectallElectricequipmentlineswitchp = null;
        target.btCancelElectricequipmentlineswitchp = null;
        target.viewCancelElectricequipmentlineswitchp = null;
        target.btCloseElectricequipmentlineswitchp = null;
        target.btOpenElectricequipmentlineswitchp = null;
        target.llSelectmanyElectricequipmentlineswitchp = null;
        target.rvSelectmanyElectricequipmentlineswitchp = null;
        target.tvRestartElectricequipmentlineswitchp = null;

        // Clearing each listener removes the view's reference to an anonymous listener that
        // captures target. Without this step the view would keep the activity reachable.
        view2131296638.setOnClickListener(null);
        view2131296638 = null;
        view2131296690.setOnClickListener(null);
        view2131296690 = null;
        view2131296679.setOnClickListener(null);
        view2131296679 = null;
        view2131296392.setOnClickListener(null);
        view2131296392 = null;
        view2131296389.setOnClickListener(null);
        view2131296389 = null;
        view2131296356.setOnClickListener(null);
        view2131296356 = null;
        view2131296357.setOnClickListener(null);
        view2131296357 = null;
        view2131296374.setOnClickListener(null);
        view2131296374 = null;
        view2131297682.setOnClickListener(null);
        view2131297682 = null;

        // Cleared last, after every field and listener, so the guard above trips only once the
        // binding is completely undone.
        this.target = null;
    }

}
