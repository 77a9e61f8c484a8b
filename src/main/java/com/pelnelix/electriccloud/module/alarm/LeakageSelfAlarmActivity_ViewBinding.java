/*
 * Finds seven child views in a root view, stores them in the target activity's fields, and routes
 * clicks on five of them to target.onViewClicked(View), which must tell them apart by the view it
 * receives. Those five are also kept here so unbind can detach their listeners later. Construct
 * once per root view on the UI thread; unbind undoes the work and may run only once.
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

public class LeakageSelfAlarmActivity_ViewBinding<T extends LeakageSelfAlarmActivity> implements Unbinder {
  /**
   * Non-null until unbind sets it to null, which makes a second unbind throw.
   */
  protected T target;

  /**
   * These five fields keep the clickable views reachable for unbind after the target's fields are
   * nulled.
   */
  private View view2131296854;

  private View view2131296696;

  private View view2131296855;

  private View view2131296858;

  private View view2131296863;

  @UiThread
  public LeakageSelfAlarmActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // If the id is missing from source, or the view is not an ImageButton, these calls throw with
    // the description string in the message, so a layout mismatch fails at bind time.
    view = Utils.findRequiredView(source, R.id.leakageselfalarm_back_ib, "field 'leakageselfalarmBackIb' and method 'onViewClicked'");
    target.leakageselfalarmBackIb = Utils.castView(view, R.id.leakageselfalarm_back_ib, "field 'leakageselfalarmBackIb'", ImageButton.class);
    view2131296854 = view;
    // The listener captures target; the debounce drops a repeat click that arrives before the main
    // thread re-enables clicks.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ib_switch_leakageselfalarm, "field 'ibSwitchLeakageselfalarm' and method 'onViewClicked'");
    target.ibSwitchLeakageselfalarm = Utils.castView(view, R.id.ib_switch_leakageselfalarm, "field 'ibSwitchLeakageselfalarm'", ImageButton.class);
    view2131296696 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // A click listener, not a checked-change one, so onViewClicked runs on every tap, even on an
    // already checked button.
    view = Utils.findRequiredView(source, R.id.leakageselfalarm_day_rb, "field 'leakageselfalarmDayRb' and method 'onViewClicked'");
    target.leakageselfalarmDayRb = Utils.castView(view, R.id.leakageselfalarm_day_rb, "field 'leakageselfalarmDayRb'", RadioButton.class);
    view2131296855 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.leakageselfalarm_month_rb, "field 'leakageselfalarmMonthRb' and method 'onViewClicked'");
    target.leakageselfalarmMonthRb = Utils.castView(view, R.id.leakageselfalarm_month_rb, "field 'leakageselfalarmMonthRb'", RadioButton.class);
    view2131296858 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.leakageselfalarm_selecttime_tv, "field 'leakageselfalarmSelecttimeTv' and method 'onViewClicked'");
    target.leakageselfalarmSelecttimeTv = Utils.castView(view, R.id.leakageselfalarm_selecttime_tv, "field 'leakageselfalarmSelecttimeTv'", TextView.class);
    view2131296863 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // No listener here, so no private field is kept for the list or the refresh layout.
    target.leakageselfalarmListshowRv = Utils.findRequiredViewAsType(source, R.id.leakageselfalarm_listshow_rv, "field 'leakageselfalarmListshowRv'", RecyclerView.class);
    target.leakageselfalarmRefreshRefresh = Utils.findRequiredViewAsType(source, R.id.leakageselfalarm_refresh_refresh, "field 'leakageselfalarmRefreshRefresh'", SwipeRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Reading the field into a local first lets a repeat call fail fast with a clear message
    // instead of hitting null while clearing fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.leakageselfalarmBackIb = null;
    target.ibSwitchLeakageselfalarm = null;
    target.leakageselfalarmDayRb = null;
    target.leakageselfalarmMonthRb = null;
    target.leakageselfalarmSelecttimeTv = null;
    target.leakageselfalarmListshowRv = null;
    target.leakageselfalarmRefreshRefresh = null;

    // Each listener holds target, so clearing it stops the views from keeping the activity
    // reachable.
    view2131296854.setOnClickListener(null);
    view2131296854 = null;
    view2131296696.setOnClickListener(null);
    view2131296696 = null;
    view2131296855.setOnClickListener(null);
    view2131296855 = null;
    view2131296858.setOnClickListener(null);
    view2131296858 = null;
    view2131296863.setOnClickListener(null);
    view2131296863 = null;

    this.target = null;
  }
}
