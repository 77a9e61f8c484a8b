/*
 * Binds a LeakageAlarmActivity to views found under a source view: the constructor fills seven
 * typed fields on the activity and sends clicks from five of those views to its one onViewClicked
 * handler. unbind nulls the fields, removes the listeners and drops the target. The private view
 * fields keep the clicked views so their listeners can be removed later. Construction must come
 * first, and unbind may be called only once per binding.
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

public class LeakageAlarmActivity_ViewBinding<T extends LeakageAlarmActivity> implements Unbinder {
    /**
     * Set to null by unbind, which turns any later unbind call into an IllegalStateException.
     */
    protected T target;

    /**
     * References to the five clicked views, held only so unbind can clear their listeners.
     */
    private View view2131296826;
    private View view2131296827;
    private View view2131296831;
    private View view2131296836;
    private View view2131296693;

    @UiThread
    public LeakageAlarmActivity_ViewBinding(final T target, View source) {
        this.target = target;

        View view;
        // Throws, with the field and method named in the message, if source lacks this id, so a
        // layout without this view fails during binding.
        view = Utils.findRequiredView(source, R.id.leakagealarm_back_ib, "field 'leakagealarmBackIb' and method 'onViewClicked'");
        // The cast is checked against ImageButton and throws on another view type.
        target.leakagealarmBackIb = Utils.castView(view, R.id.leakagealarm_back_ib, "field 'leakagealarmBackIb'", ImageButton.class);
        view2131296826 = view;
        // The anonymous listener holds target until removed in unbind; debouncing ignores a click
        // that arrives while an earlier one is still pending.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.leakagealarm_day_rb, "field 'leakagealarmDayRb' and method 'onViewClicked'");
        target.leakagealarmDayRb = Utils.castView(view, R.id.leakagealarm_day_rb, "field 'leakagealarmDayRb'", RadioButton.class);
        view2131296827 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.leakagealarm_month_rb, "field 'leakagealarmMonthRb' and method 'onViewClicked'");
        target.leakagealarmMonthRb = Utils.castView(view, R.id.leakagealarm_month_rb, "field 'leakagealarmMonthRb'", RadioButton.class);
        view2131296831 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.leakagealarm_selecttime_tv, "field 'leakagealarmSelecttimeTv' and method 'onViewClicked'");
        target.leakagealarmSelecttimeTv = Utils.castView(view, R.id.leakagealarm_selecttime_tv, "field 'leakagealarmSelecttimeTv'", TextView.class);
        view2131296836 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // The list and refresh views are looked up and typed in one call, and they are not given
        // click listeners.
        target.leakagealarmListshowRv = Utils.findRequiredViewAsType(source, R.id.leakagealarm_listshow_rv, "field 'leakagealarmListshowRv'", RecyclerView.class);
        target.leakagealarmRefreshRefresh = Utils.findRequiredViewAsType(source, R.id.leakagealarm_refresh_refresh, "field 'leakagealarmRefreshRefresh'", SwipeRefreshLayout.class);
        // Unlike the matching view in the fire alarm binding, this switch button is also stored on
        // the target, so unbind has a seventh field to clear.
        view = Utils.findRequiredView(source, R.id.ib_switch_leakagealarm, "field 'ibSwitchLeakagealarm' and method 'onViewClicked'");
        target.ibSwitchLeakagealarm = Utils.castView(view, R.id.ib_switch_leakagealarm, "field 'ibSwitchLeakagealarm'", ImageButton.class);
        view2131296693 = view;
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
        // Guards against unbinding twice: target becomes null only at the end of a completed
        // unbind.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing these fields stops the activity from holding its views after unbinding.
        target.leakagealarmBackIb = null;
        target.leakagealarmDayRb = null;
        target.leakagealarmMonthRb = null;
        target.leakagealarmSelecttimeTv = null;
        target.leakagealarmListshowRv = null;
        target.leakagealarmRefreshRefresh = null;
        target.ibSwitchLeakagealarm = null;

        // Each listener captures target, so detaching all five keeps the views from holding the
        // activity.
        view2131296826.setOnClickListener(null);
        view2131296826 = null;
        view2131296827.setOnClickListener(null);
        view2131296827 = null;
        view2131296831.setOnClickListener(null);
        view2131296831 = null;
        view2131296836.setOnClickListener(null);
        view2131296836 = null;
        view2131296693.setOnClickListener(null);
        view2131296693 = null;

        // Cleared after all views, so an unbind that completes always leaves no fields or
        // listeners behind.
        this.target = null;
    }
}
