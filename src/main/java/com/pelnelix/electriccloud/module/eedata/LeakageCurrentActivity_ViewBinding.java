/*
 * Looks up the leakage-current screen's views inside source, stores them in the target activity's
 * fields, and wires eight of them to the target's onViewClicked(View). The constructor fills
 * fifteen target fields and keeps its own reference to each clickable view in the view2131296...
 * fields. unbind() reverses this: it clears the target's fields, detaches every listener through
 * those saved references, and then drops the target, so it works only once. A view that is missing
 * from source, or has the wrong type, stops the constructor with an exception.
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
 * T may be the activity or a subclass of it; the fields this class assigns on target must be
 * visible from this package, because they are written directly rather than through setters.
 */
public class LeakageCurrentActivity_ViewBinding<T extends LeakageCurrentActivity> implements Unbinder {
  /**
   * Set by the constructor and nulled as the last step of unbind(); a null value here is how
   * unbind() detects that it has already run.
   */
  protected T target;

  /**
   * This field and the seven View fields below each keep one clickable view, so unbind() can still
   * reach it to remove its listener after the target's own field for it has been set to null.
   */
  private View view2131296843;

  private View view2131296847;

  private View view2131296852;

  private View view2131296846;

  private View view2131296848;

  private View view2131296645;

  private View view2131296694;

  private View view2131296850;

  @UiThread
  public LeakageCurrentActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // Each clickable view follows the same four steps: find it, cast it into the target's field,
    // remember it for unbind(), then attach a listener.
    view = Utils.findRequiredView(source, R.id.leakagecurrent_day_rb, "field 'leakagecurrentDayRb' and method 'onViewClicked'");
    target.leakagecurrentDayRb = Utils.castView(view, R.id.leakagecurrent_day_rb, "field 'leakagecurrentDayRb'", RadioButton.class);
    view2131296843 = view;
    // DebouncingOnClickListener drops a click that arrives while an earlier accepted click is
    // still pending. Its gate is shared by all such listeners, so a fast tap on a second button in
    // the same frame is dropped too.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // All eight listeners call the same target method and pass the clicked view, so the target
        // has to tell the buttons apart by v.
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.leakagecurrent_month_rb, "field 'leakagecurrentMonthRb' and method 'onViewClicked'");
    target.leakagecurrentMonthRb = Utils.castView(view, R.id.leakagecurrent_month_rb, "field 'leakagecurrentMonthRb'", RadioButton.class);
    view2131296847 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Display-only views are found and cast in one call and get no listener, so no View field is
    // kept for them here.
    target.leakagecurrent_chartheadname_tv = Utils.findRequiredViewAsType(source, R.id.leakagecurrent_chartheadname_tv, "field 'leakagecurrent_chartheadname_tv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.leakagecurrent_selecttime_tv, "field 'leakagecurrentSelecttimeTv' and method 'onViewClicked'");
    target.leakagecurrentSelecttimeTv = Utils.castView(view, R.id.leakagecurrent_selecttime_tv, "field 'leakagecurrentSelecttimeTv'", TextView.class);
    view2131296852 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.leakagecurrent_chart_barchartday = Utils.findRequiredViewAsType(source, R.id.leakagecurrent_chart_barchartday, "field 'leakagecurrent_chart_barchartday'", BarChart.class);
    target.leakagecurrent_chart_barchartmonth = Utils.findRequiredViewAsType(source, R.id.leakagecurrent_chart_barchartmonth, "field 'leakagecurrent_chart_barchartmonth'", BarChart.class);
    view = Utils.findRequiredView(source, R.id.leakagecurrent_last_ib, "field 'leakagecurrentLastIb' and method 'onViewClicked'");
    target.leakagecurrentLastIb = Utils.castView(view, R.id.leakagecurrent_last_ib, "field 'leakagecurrentLastIb'", ImageButton.class);
    view2131296846 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.leakagecurrent_next_ib, "field 'leakagecurrentNextIb' and method 'onViewClicked'");
    target.leakagecurrentNextIb = Utils.castView(view, R.id.leakagecurrent_next_ib, "field 'leakagecurrentNextIb'", ImageButton.class);
    view2131296848 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.leakagecurrentTimeTv = Utils.findRequiredViewAsType(source, R.id.leakagecurrent_time_tv, "field 'leakagecurrentTimeTv'", TextView.class);
    target.leakagecurrentElectricdetectionTv = Utils.findRequiredViewAsType(source, R.id.leakagecurrent_electricdetection_tv, "field 'leakagecurrentElectricdetectionTv'", TextView.class);
    target.leakagecurrentRefreshRefresh = Utils.findRequiredViewAsType(source, R.id.leakagecurrent_refresh_refresh, "field 'leakagecurrentRefreshRefresh'", SwipeRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.ib_back_leakagecurrent, "field 'ibBackLeakagecurrent' and method 'onViewClicked'");
    target.ibBackLeakagecurrent = Utils.castView(view, R.id.ib_back_leakagecurrent, "field 'ibBackLeakagecurrent'", ImageButton.class);
    view2131296645 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ib_switch_leakagecurrent, "field 'ibSwitchLeakagecurrent' and method 'onViewClicked'");
    target.ibSwitchLeakagecurrent = Utils.castView(view, R.id.ib_switch_leakagecurrent, "field 'ibSwitchLeakagecurrent'", ImageButton.class);
    view2131296694 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.leakagecurrentEqpnameTv = Utils.findRequiredViewAsType(source, R.id.leakagecurrent_eqpname_tv, "field 'leakagecurrentEqpnameTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.leakagecurrent_selectline_tv, "field 'leakagecurrentSelectlineTv' and method 'onViewClicked'");
    target.leakagecurrentSelectlineTv = Utils.castView(view, R.id.leakagecurrent_selectline_tv, "field 'leakagecurrentSelectlineTv'", TextView.class);
    view2131296850 = view;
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
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // The target's view fields are cleared first. After that, this object's saved references are
    // the only path the next steps use to reach the clickable views.
    target.leakagecurrentDayRb = null;
    target.leakagecurrentMonthRb = null;
    target.leakagecurrent_chartheadname_tv = null;
    target.leakagecurrentSelecttimeTv = null;
    target.leakagecurrent_chart_barchartday = null;
    target.leakagecurrent_chart_barchartmonth = null;
    target.leakagecurrentLastIb = null;
    target.leakagecurrentNextIb = null;
    target.leakagecurrentTimeTv = null;
    target.leakagecurrentElectricdetectionTv = null;
    target.leakagecurrentRefreshRefresh = null;
    target.ibBackLeakagecurrent = null;
    target.ibSwitchLeakagecurrent = null;
    target.leakagecurrentEqpnameTv = null;
    target.leakagecurrentSelectlineTv = null;

    // Setting each listener to null breaks the reference from the view to the anonymous listener,
    // and through it to target. Without this step, a view that outlives the binding would keep the
    // activity reachable.
    view2131296843.setOnClickListener(null);
    view2131296843 = null;
    view2131296847.setOnClickListener(null);
    view2131296847 = null;
    view2131296852.setOnClickListener(null);
    view2131296852 = null;
    view2131296846.setOnClickListener(null);
    view2131296846 = null;
    view2131296848.setOnClickListener(null);
    view2131296848 = null;
    view2131296645.setOnClickListener(null);
    view2131296645 = null;
    view2131296694.setOnClickListener(null);
    view2131296694 = null;
    view2131296850.setOnClickListener(null);
    view2131296850 = null;

    // Cleared last, so any later unbind() call fails the null check above instead of nulling
    // fields a second time.
    this.target = null;
  }
}
