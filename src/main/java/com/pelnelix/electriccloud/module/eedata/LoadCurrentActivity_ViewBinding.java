/*
 * Binds the load-current screen. The constructor finds eighteen views in source and assigns them
 * to the target activity's fields, and it attaches a listener to eight of them that forwards each
 * click to target.onViewClicked(View). References to those eight views are also held here, because
 * unbind() nulls the target's fields before it detaches the listeners. Once unbind() has finished,
 * target is null, which makes a second unbind() throw.
 */
package com.pelnelix.electriccloud.module.eedata;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageButton;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.github.mikephil.charting.charts.BarChart;
import com.pelnelix.electriccloud.R;

/**
 * The type bound lets the binding write straight to non-private fields declared on the activity
 * class or on a subclass used as T.
 */
public class LoadCurrentActivity_ViewBinding<T extends LoadCurrentActivity> implements Unbinder {
  /**
   * Non-null from construction until the end of unbind(); the anonymous listeners capture the
   * constructor parameter, not this field.
   */
  protected T target;

  /**
   * Each of the eight View fields that follow holds one view that had a listener attached, so that
   * unbind() can detach it later. Views bound without a listener have no field here.
   */
  private View view2131296647;

  private View view2131296697;

  private View view2131296948;

  private View view2131296952;

  private View view2131296957;

  private View view2131296951;

  private View view2131296953;

  private View view2131296955;

  /**
   * Runs on the UI thread. The bindings are processed in a fixed order, and the first missing id
   * or type mismatch throws, so none of the target fields after the failing one are set.
   */
  @UiThread
  public LoadCurrentActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // The back and switch buttons are bound first, and each forwards its clicks to the shared
    // handler.
    view = Utils.findRequiredView(source, R.id.ib_back_loadcurrent, "field 'ibBackLoadcurrent' and method 'onViewClicked'");
    target.ibBackLoadcurrent = Utils.castView(view, R.id.ib_back_loadcurrent, "field 'ibBackLoadcurrent'", ImageButton.class);
    view2131296647 = view;
    // Each listener is a new debouncing instance, yet they all share one enable flag. A quick
    // second tap on any of these eight views, made before the first click is done, never reaches
    // doClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // v is the view that was tapped, which lets a single handler branch on which of the eight
        // views was pressed.
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ib_switch_loadcurrent, "field 'ibSwitchLoadcurrent' and method 'onViewClicked'");
    target.ibSwitchLoadcurrent = Utils.castView(view, R.id.ib_switch_loadcurrent, "field 'ibSwitchLoadcurrent'", ImageButton.class);
    view2131296697 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.loadcurrent_day_rb, "field 'loadcurrentDayRb' and method 'onViewClicked'");
    target.loadcurrentDayRb = Utils.castView(view, R.id.loadcurrent_day_rb, "field 'loadcurrentDayRb'", RadioButton.class);
    view2131296948 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.loadcurrent_month_rb, "field 'loadcurrentMonthRb' and method 'onViewClicked'");
    target.loadcurrentMonthRb = Utils.castView(view, R.id.loadcurrent_month_rb, "field 'loadcurrentMonthRb'", RadioButton.class);
    view2131296952 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.loadcurrent_selecttime_tv, "field 'loadcurrentSelecttimeTv' and method 'onViewClicked'");
    target.loadcurrentSelecttimeTv = Utils.castView(view, R.id.loadcurrent_selecttime_tv, "field 'loadcurrentSelecttimeTv'", TextView.class);
    view2131296957 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The chart heading and the three chart log text views are bound without listeners, so
    // unbind() only has to null their target fields.
    target.loadcurrentChartheadnameTv = Utils.findRequiredViewAsType(source, R.id.loadcurrent_chartheadname_tv, "field 'loadcurrentChartheadnameTv'", TextView.class);
    target.loadcurrentChartlogoneTv = Utils.findRequiredViewAsType(source, R.id.loadcurrent_chartlogone_tv, "field 'loadcurrentChartlogoneTv'", TextView.class);
    target.loadcurrentChartlogtwoTv = Utils.findRequiredViewAsType(source, R.id.loadcurrent_chartlogtwo_tv, "field 'loadcurrentChartlogtwoTv'", TextView.class);
    target.loadcurrentChartlogthreeTv = Utils.findRequiredViewAsType(source, R.id.loadcurrent_chartlogthree_tv, "field 'loadcurrentChartlogthreeTv'", TextView.class);
    // The day and month bar charts are bound together, and both stay referenced by the target
    // until unbind().
    target.loadcurrentChartBarchartday = Utils.findRequiredViewAsType(source, R.id.loadcurrent_chart_barchartday, "field 'loadcurrentChartBarchartday'", BarChart.class);
    target.loadcurrentChartBarchartmonth = Utils.findRequiredViewAsType(source, R.id.loadcurrent_chart_barchartmonth, "field 'loadcurrentChartBarchartmonth'", BarChart.class);
    view = Utils.findRequiredView(source, R.id.loadcurrent_last_ib, "field 'loadcurrentLastIb' and method 'onViewClicked'");
    target.loadcurrentLastIb = Utils.castView(view, R.id.loadcurrent_last_ib, "field 'loadcurrentLastIb'", ImageButton.class);
    view2131296951 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.loadcurrent_next_ib, "field 'loadcurrentNextIb' and method 'onViewClicked'");
    target.loadcurrentNextIb = Utils.castView(view, R.id.loadcurrent_next_ib, "field 'loadcurrentNextIb'", ImageButton.class);
    view2131296953 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.loadcurrentTimeTv = Utils.findRequiredViewAsType(source, R.id.loadcurrent_time_tv, "field 'loadcurrentTimeTv'", TextView.class);
    target.loadcurrentElectricdetectionTv = Utils.findRequiredViewAsType(source, R.id.loadcurrent_electricdetection_tv, "field 'loadcurrentElectricdetectionTv'", TextView.class);
    target.loadcurrentRefreshRefresh = Utils.findRequiredViewAsType(source, R.id.loadcurrent_refresh_refresh, "field 'loadcurrentRefreshRefresh'", SwipeRefreshLayout.class);
    target.loadcurrentEqpnameTv = Utils.findRequiredViewAsType(source, R.id.loadcurrent_eqpname_tv, "field 'loadcurrentEqpnameTv'", TextView.class);
    // The select-line text view is the last binding. If the constructor reaches the end without an
    // exception, every field that unbind() later nulls has been set.
    view = Utils.findRequiredView(source, R.id.loadcurrent_selectline_tv, "field 'loadcurrentSelectlineTv' and method 'onViewClicked'");
    target.loadcurrentSelectlineTv = Utils.castView(view, R.id.loadcurrent_selectline_tv, "field 'loadcurrentSelectlineTv'", TextView.class);
    view2131296955 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  /**
   * Can be called once per binding. The early throw means a duplicate call leaves the target
   * untouched instead of failing partway through.
   */
  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // All eighteen target fields the constructor assigned are nulled here, in the order they were
    // bound.
    target.ibBackLoadcurrent = null;
    target.ibSwitchLoadcurrent = null;
    target.loadcurrentDayRb = null;
    target.loadcurrentMonthRb = null;
    target.loadcurrentSelecttimeTv = null;
    target.loadcurrentChartheadnameTv = null;
    target.loadcurrentChartlogoneTv = null;
    target.loadcurrentChartlogtwoTv = null;
    target.loadcurrentChartlogthreeTv = null;
    target.loadcurrentChartBarchartday = null;
    target.loadcurrentChartBarchartmonth = null;
    target.loadcurrentLastIb = null;
    target.loadcurrentNextIb = null;
    target.loadcurrentTimeTv = null;
    target.loadcurrentElectricdetectionTv = null;
    target.loadcurrentRefreshRefresh = null;
    target.loadcurrentEqpnameTv = null;
    target.loadcurrentSelectlineTv = null;

    // Each saved view has its listener removed before its reference is dropped. Calling
    // setOnClickListener on a null field would throw, so this relies on the constructor having
    // completed.
    view2131296647.setOnClickListener(null);
    view2131296647 = null;
    view2131296697.setOnClickListener(null);
    view2131296697 = null;
    view2131296948.setOnClickListener(null);
    view2131296948 = null;
    view2131296952.setOnClickListener(null);
    view2131296952 = null;
    view2131296957.setOnClickListener(null);
    view2131296957 = null;
    view2131296951.setOnClickListener(null);
    view2131296951 = null;
    view2131296953.setOnClickListener(null);
    view2131296953 = null;
    view2131296955.setOnClickListener(null);
    view2131296955 = null;

    // Dropping the target last means the earlier steps can still use the local copy, and any
    // repeated call is caught by the check at the top.
    this.target = null;
  }
}
