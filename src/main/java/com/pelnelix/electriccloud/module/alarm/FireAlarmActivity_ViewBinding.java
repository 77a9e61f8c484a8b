/*
 * Binds a FireAlarmActivity to views found under a source view: the constructor stores each
 * required view in the activity's fields and routes clicks on five of them to the activity's
 * single onViewClicked method. unbind reverses this by clearing the fields and listeners. The
 * private view fields exist only so unbind can reach the clicked views again. The constructor must
 * run before unbind, and unbind may run only once.
 */
package com.pelnelix.electriccloud.module.alarm;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageButton;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelnelix.electriccloud.R;

public class FireAlarmActivity_ViewBinding<T extends FireAlarmActivity> implements Unbinder {
    /**
     * Holds the bound activity until unbind sets it to null, and that null also marks the bindings
     * as cleared.
     */
    protected T target;

    /**
     * Keeps each clicked view so unbind can detach its listener, including the switch view, which
     * has no field on the target.
     */
    private View view2131296534;
    private View view2131296535;
    private View view2131296537;
    private View view2131296542;
    private View view2131296692;

    @UiThread
    public FireAlarmActivity_ViewBinding(final T target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws when source has no view with this id, naming the field and
        // method in the message, so a missing view stops binding here instead of leaving a null
        // field.
        view = Utils.findRequiredView(source, R.id.firealarm_back_ib, "field 'firealarmBackIb' and method 'onViewClicked'");
        // castView throws if the found view is not an ImageButton, so a type mismatch in the
        // layout fails at bind time rather than on first use.
        target.firealarmBackIb = Utils.castView(view, R.id.firealarm_back_ib, "field 'firealarmBackIb'", ImageButton.class);
        view2131296534 = view;
        // The listener captures target, so a view that outlives the activity keeps it reachable
        // until unbind removes the listener; debouncing drops a second click that arrives before
        // the first has been dispatched.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.firealarm_day_rb, "field 'firealarmDayRb' and method 'onViewClicked'");
        target.firealarmDayRb = Utils.castView(view, R.id.firealarm_day_rb, "field 'firealarmDayRb'", RadioButton.class);
        view2131296535 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.firealarm_month_rb, "field 'firealarmMonthRb' and method 'onViewClicked'");
        target.firealarmMonthRb = Utils.castView(view, R.id.firealarm_month_rb, "field 'firealarmMonthRb'", RadioButton.class);
        view2131296537 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.firealarm_selecttime_tv, "field 'firealarmSelecttimeTv' and method 'onViewClicked'");
        target.firealarmSelecttimeTv = Utils.castView(view, R.id.firealarm_selecttime_tv, "field 'firealarmSelecttimeTv'", TextView.class);
        view2131296542 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // These two views get fields but no click handling, so unbind only nulls their fields.
        target.firealarmListshowRv = Utils.findRequiredViewAsType(source, R.id.firealarm_listshow_rv, "field 'firealarmListshowRv'", RecyclerView.class);
        target.firealarmRefreshRefresh = Utils.findRequiredViewAsType(source, R.id.firealarm_refresh_refresh, "field 'firealarmRefreshRefresh'", SwipeRefreshLayout.class);
        // Bound for clicks only: no target field receives this view, and view2131296692 is the
        // only reference kept to it.
        view = Utils.findRequiredView(source, R.id.ib_switch_firealarm, "method 'onViewClicked'");
        view2131296692 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // A second call ends here, because the first call nulls target as its last step.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        target.firealarmBackIb = null;
        target.firealarmDayRb = null;
        target.firealarmMonthRb = null;
        target.firealarmSelecttimeTv = null;
        target.firealarmListshowRv = null;
        target.firealarmRefreshRefresh = null;

        // Removing each listener drops the anonymous class holding target, so the views no longer
        // keep the activity alive.
        view2131296534.setOnClickListener(null);
        view2131296534 = null;
        view2131296535.setOnClickListener(null);
        view2131296535 = null;
        view2131296537.setOnClickListener(null);
        view2131296537 = null;
        view2131296542.setOnClickListener(null);
        view2131296542 = null;
        view2131296692.setOnClickListener(null);
        view2131296692 = null;

        // Nulled last, so the check above still lets the body run until every field and listener
        // is released.
        this.target = null;
    }
}
