/*
 * Attaches the views of a temperature screen layout to fields of a TemperatureActivity and routes
 * their clicks to it, then detaches everything again. The constructor looks up each view in the
 * source hierarchy by resource id, casts it to the field's type and assigns it to the target.
 * Eight of those views also get a debouncing click listener that forwards to target.onViewClicked,
 * and each is kept in a private field of this class. unbind later nulls every target field,
 * removes those listeners and drops the target, so it works only once per binding.
 */
package com.pelnelix.electriccloud.module.eedata;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.github.mikephil.charting.charts.BarChart;
import com.pelnelix.electriccloud.R;

/**
 * T may be TemperatureActivity or any subclass of it. The binding holds the target until unbind,
 * which uses it to clear the fields it filled.
 */
public class TemperatureActivity_ViewBinding<T extends TemperatureActivity> implements Unbinder {
    protected T target;
    /**
     * Each of these eight fields keeps one clickable view after construction so unbind can remove
     * its listener. Views without a listener get no such field, because clearing the target's
     * field is all they need.
     */
    private View view2131297308;
    private View view2131297317;
    private View view2131297323;
    private View view2131297329;
    private View view2131297322;
    private View view2131297324;
    private View view2131296703;
    private View view2131297327;

    /**
     * Must run on the UI thread. Every lookup here is required, so a layout lacking any of these
     * ids, or holding a view of the wrong class, fails at construction with the description string
     * naming the field.
     */
    @UiThread
    public TemperatureActivity_ViewBinding(final T target, View source) {
        this.target = target;

        // One local is reused for each clickable view. It carries the view from lookup to cast to
        // listener registration before the view is stored in its own field.
        View view;
        // Lookup and cast are separate steps here, unlike the views bound in one call below. The
        // raw view is still needed afterwards to register the listener and to be kept for unbind.
        view = Utils.findRequiredView(source, R.id.temperature_back_ib, "field 'temperatureBackIb' and method 'onViewClicked'");
        target.temperatureBackIb = Utils.castView(view, R.id.temperature_back_ib, "field 'temperatureBackIb'", ImageButton.class);
        view2131297308 = view;
        // Each anonymous listener captures the final target parameter, so it keeps the activity
        // reachable until the listener is removed. The debouncing base class filters rapid
        // repeated clicks before doClick runs.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // All eight clickable views call this same handler, passing the clicked view.
                // onViewClicked must therefore tell them apart by the view it receives, for
                // example by its id.
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.temperature_day_rb, "field 'temperatureDayRb' and method 'onViewClicked'");
        target.temperatureDayRb = Utils.castView(view, R.id.temperature_day_rb, "field 'temperatureDayRb'", RadioButton.class);
        view2131297317 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.temperature_month_rb, "field 'temperatureMonthRb' and method 'onViewClicked'");
        target.temperatureMonthRb = Utils.castView(view, R.id.temperature_month_rb, "field 'temperatureMonthRb'", RadioButton.class);
        view2131297323 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.temperature_selecttime_tv, "field 'temperatureSelecttimeTv' and method 'onViewClicked'");
        target.temperatureSelecttimeTv = Utils.castView(view, R.id.temperature_selecttime_tv, "field 'temperatureSelecttimeTv'", TextView.class);
        view2131297329 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // findRequiredViewAsType does the lookup and the cast in one call. It is used for views
        // that only need the field assignment and no listener.
        target.temperatureChartheadnameTv = Utils.findRequiredViewAsType(source, R.id.temperature_chartheadname_tv, "field 'temperatureChartheadnameTv'", TextView.class);
        view = Utils.findRequiredView(source, R.id.temperature_last_ib, "field 'temperatureLastIb' and method 'onViewClicked'");
        target.temperatureLastIb = Utils.castView(view, R.id.temperature_last_ib, "field 'temperatureLastIb'", ImageButton.class);
        view2131297322 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.temperature_next_ib, "field 'temperatureNextIb' and method 'onViewClicked'");
        target.temperatureNextIb = Utils.castView(view, R.id.temperature_next_ib, "field 'temperatureNextIb'", ImageButton.class);
        view2131297324 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.temperatureTimeTv = Utils.findRequiredViewAsType(source, R.id.temperature_time_tv, "field 'temperatureTimeTv'", TextView.class);
        // The swipe-refresh container is bound like a plain view. Any refresh listener on it has
        // to be set by the activity itself, because nothing here registers one.
        target.temperatureRefreshRefresh = Utils.findRequiredViewAsType(source, R.id.temperature_refresh_refresh, "field 'temperatureRefreshRefresh'", SwipeRefreshLayout.class);
        target.temperatureElectricdetectionATv = Utils.findRequiredViewAsType(source, R.id.temperature_electricdetection_a_tv, "field 'temperatureElectricdetectionATv'", TextView.class);
        target.temperatureElectricdetectionBTv = Utils.findRequiredViewAsType(source, R.id.temperature_electricdetection_b_tv, "field 'temperatureElectricdetectionBTv'", TextView.class);
        target.temperatureElectricdetectionCTv = Utils.findRequiredViewAsType(source, R.id.temperature_electricdetection_c_tv, "field 'temperatureElectricdetectionCTv'", TextView.class);
        // This switch button follows the same pattern as the other clickable views. Its click also
        // lands in onViewClicked, not in a separate method.
        view = Utils.findRequiredView(source, R.id.ib_switch_temperature, "field 'ibSwitchTemperature' and method 'onViewClicked'");
        target.ibSwitchTemperature = Utils.castView(view, R.id.ib_switch_temperature, "field 'ibSwitchTemperature'", ImageButton.class);
        view2131296703 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.temperatureEqpnameTv = Utils.findRequiredViewAsType(source, R.id.temperature_eqpname_tv, "field 'temperatureEqpnameTv'", TextView.class);
        view = Utils.findRequiredView(source, R.id.temperature_selectline_tv, "field 'temperatureSelectlineTv' and method 'onViewClicked'");
        target.temperatureSelectlineTv = Utils.castView(view, R.id.temperature_selectline_tv, "field 'temperatureSelectlineTv'", TextView.class);
        view2131297327 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.temperatureChartlogoneTv = Utils.findRequiredViewAsType(source, R.id.temperature_chartlogone_tv, "field 'temperatureChartlogoneTv'", TextView.class);
        target.temperatureChartlogtwoTv = Utils.findRequiredViewAsType(source, R.id.temperature_chartlogtwo_tv, "field 'temperatureChartlogtwoTv'", TextView.class);
        target.temperatureChartlogthreeTv = Utils.findRequiredViewAsType(source, R.id.temperature_chartlogthree_tv, "field 'temperatureChartlogthreeTv'", TextView.class);
        target.temperatureThreeLl = Utils.findRequiredViewAsType(source, R.id.temperature_three_ll, "field 'temperatureThreeLl'", LinearLayout.class);
        target.temperatureTemperatureoneTv = Utils.findRequiredViewAsType(source, R.id.temperature_temperatureone_tv, "field 'temperatureTemperatureoneTv'", TextView.class);
        target.temperatureOneLl = Utils.findRequiredViewAsType(source, R.id.temperature_one_ll, "field 'temperatureOneLl'", LinearLayout.class);
        // The day and month charts, one and three of each, are all required even if only some are
        // shown at a time. Removing any of them from the layout makes construction fail.
        target.temperatureChartBarchartdayone = Utils.findRequiredViewAsType(source, R.id.temperature_chart_barchartdayone, "field 'temperatureChartBarchartdayone'", BarChart.class);
        target.temperatureChartBarchartdaythree = Utils.findRequiredViewAsType(source, R.id.temperature_chart_barchartdaythree, "field 'temperatureChartBarchartdaythree'", BarChart.class);
        target.temperatureChartBarchartmonthone = Utils.findRequiredViewAsType(source, R.id.temperature_chart_barchartmonthone, "field 'temperatureChartBarchartmonthone'", BarChart.class);
        target.temperatureChartBarchartmonththree = Utils.findRequiredViewAsType(source, R.id.temperature_chart_barchartmonththree, "field 'temperatureChartBarchartmonththree'", BarChart.class);
    }

    /**
     * Subclasses that override unbind must call this implementation. After it runs, the target no
     * longer references any bound view and no bound view references the target through a listener.
     */
    @Override
    @CallSuper
    public void unbind() {
        // Reads the field into a local before the check. A second call finds it already null and
        // throws IllegalStateException instead of failing later on a null view field.
        T target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        target.temperatureBackIb = null;
        target.temperatureDayRb = null;
        target.temperatureMonthRb = null;
        target.temperatureSelecttimeTv = null;
        target.temperatureChartheadnameTv = null;
        target.temperatureLastIb = null;
        target.temperatureNextIb = null;
        target.temperatureTimeTv = null;
        target.temperatureRefreshRefresh = null;
        target.temperatureElectricdetectionATv = null;
        target.temperatureElectricdetectionBTv = null;
        target.temperatureElectricdetectionCTv = null;
        target.ibSwitchTemperature = null;
        target.temperatureEqpnameTv = null;
        target.temperatureSelectlineTv = null;
        target.temperatureChartlogoneTv = null;
        target.temperatureChartlogtwoTv = null;
        target.temperatureChartlogthreeTv = null;
        target.temperatureThreeLl = null;
        target.temperatureTemperatureoneTv = null;
        target.temperatureOneLl = null;
        target.temperatureChartBarchartdayone = null;
        target.temperatureChartBarchartdaythree = null;
        target.temperatureChartBarchartmonthone = null;
        target.temperatureChartBarchartmonththree = null;

        // Each listener is removed before the view reference is dropped. Otherwise a view that
        // outlives the activity would still hold the anonymous listener, and through it the
        // target.
        view2131297308.setOnClickListener(null);
        view2131297308 = null;
        view2131297317.setOnClickListener(null);
        view2131297317 = null;
        view2131297323.setOnClickListener(null);
        view2131297323 = null;
        view2131297329.setOnClickListener(null);
        view2131297329 = null;
        view2131297322.setOnClickListener(null);
        view2131297322 = null;
        view2131297324.setOnClickListener(null);
        view2131297324 = null;
        view2131296703.setOnClickListener(null);
        view2131296703 = null;
        view2131297327.setOnClickListener(null);
        view2131297327 = null;

        // Clearing the target comes last so that every step above can still reach it. It is also
        // the step that makes a later call to unbind hit the guard at the top.
        this.target = null;
    }
}
