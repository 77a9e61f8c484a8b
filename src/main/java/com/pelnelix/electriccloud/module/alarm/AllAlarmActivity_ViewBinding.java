/*
 * Binds the views in AllAlarmActivity's layout to its annotated fields, and clears them again
 * later. The constructor looks up every view by id in source and assigns it to target. unbind sets
 * the same fields to null and drops target. unbind can run only once for each binding object.
 */
package com.pelnelix.electriccloud.module.alarm;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageButton;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.github.mikephil.charting.charts.BarChart;
import com.pelnelix.electriccloud.R;

/**
 * Generic over T so that a subclass of AllAlarmActivity can reuse these bindings.
 */
public class AllAlarmActivity_ViewBinding<T extends AllAlarmActivity> implements Unbinder {
  /**
   * Kept only so unbind knows which activity to clear; it is null after unbind.
   */
  protected T target;

  /**
   * Must run on the UI thread, after the layout holding these ids has been inflated into source.
   */
  @UiThread
  public AllAlarmActivity_ViewBinding(T target, View source) {
    this.target = target;

    // findRequiredViewAsType throws IllegalStateException, naming the field from the quoted
    // description, when an id is missing or its view is not the expected class. So a layout change
    // that drops or retypes a view fails here, when the screen is created, rather than later when
    // the view is used.
    target.allalarmBackIb = Utils.findRequiredViewAsType(source, R.id.allalarm_back_ib, "field 'allalarmBackIb'", ImageButton.class);
    target.ibSwitchAllalarm = Utils.findRequiredViewAsType(source, R.id.ib_switch_allalarm, "field 'ibSwitchAllalarm'", ImageButton.class);
    target.allalarmDayRb = Utils.findRequiredViewAsType(source, R.id.allalarm_day_rb, "field 'allalarmDayRb'", RadioButton.class);
    target.allalarmMonthRb = Utils.findRequiredViewAsType(source, R.id.allalarm_month_rb, "field 'allalarmMonthRb'", RadioButton.class);
    target.allalarmSelecttimeTv = Utils.findRequiredViewAsType(source, R.id.allalarm_selecttime_tv, "field 'allalarmSelecttimeTv'", TextView.class);
    target.allalarmRefreshRefresh = Utils.findRequiredViewAsType(source, R.id.allalarm_refresh_refresh, "field 'allalarmRefreshRefresh'", SwipeRefreshLayout.class);
    // The six title and chart pairs bound from here on are the ones AllAlarmActivity.loadData
    // passes to showMeasure.
    target.allalarmToptemperatureTv = Utils.findRequiredViewAsType(source, R.id.allalarm_toptemperature_tv, "field 'allalarmToptemperatureTv'", TextView.class);
    target.allalarmToptemperatureBarchart = Utils.findRequiredViewAsType(source, R.id.allalarm_toptemperature_barchart, "field 'allalarmToptemperatureBarchart'", BarChart.class);
    target.allalarmLowvoltageTv = Utils.findRequiredViewAsType(source, R.id.allalarm_lowvoltage_tv, "field 'allalarmLowvoltageTv'", TextView.class);
    target.allalarmLowvoltageBarchart = Utils.findRequiredViewAsType(source, R.id.allalarm_lowvoltage_barchart, "field 'allalarmLowvoltageBarchart'", BarChart.class);
    target.allalarmTopvoltageTv = Utils.findRequiredViewAsType(source, R.id.allalarm_topvoltage_tv, "field 'allalarmTopvoltageTv'", TextView.class);
    target.allalarmTopvoltageBarchart = Utils.findRequiredViewAsType(source, R.id.allalarm_topvoltage_barchart, "field 'allalarmTopvoltageBarchart'", BarChart.class);
    target.allalarmLeakTv = Utils.findRequiredViewAsType(source, R.id.allalarm_leak_tv, "field 'allalarmLeakTv'", TextView.class);
    target.allalarmLeakBarchart = Utils.findRequiredViewAsType(source, R.id.allalarm_leak_barchart, "field 'allalarmLeakBarchart'", BarChart.class);
    target.allalarmToppowerTv = Utils.findRequiredViewAsType(source, R.id.allalarm_toppower_tv, "field 'allalarmToppowerTv'", TextView.class);
    target.allalarmToppowerBarchart = Utils.findRequiredViewAsType(source, R.id.allalarm_toppower_barchart, "field 'allalarmToppowerBarchart'", BarChart.class);
    target.allalarmTopcurrentTv = Utils.findRequiredViewAsType(source, R.id.allalarm_topcurrent_tv, "field 'allalarmTopcurrentTv'", TextView.class);
    target.allalarmTopcurrentBarchart = Utils.findRequiredViewAsType(source, R.id.allalarm_topcurrent_barchart, "field 'allalarmTopcurrentBarchart'", BarChart.class);
  }

  /**
   * CallSuper marks that any override of unbind must also call this version.
   */
  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Setting the fields to null lets the views be collected while the activity object lives on;
    // code that touches them afterwards sees null.
    target.allalarmBackIb = null;
    target.ibSwitchAllalarm = null;
    target.allalarmDayRb = null;
    target.allalarmMonthRb = null;
    target.allalarmSelecttimeTv = null;
    target.allalarmRefreshRefresh = null;
    target.allalarmToptemperatureTv = null;
    target.allalarmToptemperatureBarchart = null;
    target.allalarmLowvoltageTv = null;
    target.allalarmLowvoltageBarchart = null;
    target.allalarmTopvoltageTv = null;
    target.allalarmTopvoltageBarchart = null;
    target.allalarmLeakTv = null;
    target.allalarmLeakBarchart = null;
    target.allalarmToppowerTv = null;
    target.allalarmToppowerBarchart = null;
    target.allalarmTopcurrentTv = null;
    target.allalarmTopcurrentBarchart = null;

    // Clearing target is what makes the next unbind call fail the check above.
    this.target = null;
  }
}
