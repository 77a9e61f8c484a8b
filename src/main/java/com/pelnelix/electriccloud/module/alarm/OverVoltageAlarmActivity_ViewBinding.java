/*
 * Attaches an activity to the views under a source root: each of seven ids is resolved, checked
 * against its expected widget type and stored in the target, and five of the views send clicks to
 * target.onViewClicked(View). The constructor and unbind are paired: the constructor fills the
 * target fields and the five private view fields, and unbind empties both and forgets the target,
 * after which a second unbind throws.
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

public class OverVoltageAlarmActivity_ViewBinding<T extends OverVoltageAlarmActivity> implements Unbinder {
  /**
   * Holds the activity for unbind; the listeners keep their own reference through the captured
   * constructor parameter.
   */
  protected T target;

  private View view2131297032;

  private View view2131296700;

  private View view2131297033;

  private View view2131297036;

  private View view2131297041;

  /**
   * If a required view is missing or of the wrong type, the constructor throws partway, leaving
   * the fields and listeners assigned before that point in place.
   */
  @UiThread
  public OverVoltageAlarmActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.overvoltagealarm_back_ib, "field 'overvoltagealarmBackIb' and method 'onViewClicked'");
    target.overvoltagealarmBackIb = Utils.castView(view, R.id.overvoltagealarm_back_ib, "field 'overvoltagealarmBackIb'", ImageButton.class);
    view2131297032 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // All five clicks reach the same onViewClicked, so a clickable view added here must also be
    // recognised there by the view passed in.
    view = Utils.findRequiredView(source, R.id.ib_switch_overvoltagealarm, "field 'ibSwitchOvervoltagealarm' and method 'onViewClicked'");
    target.ibSwitchOvervoltagealarm = Utils.castView(view, R.id.ib_switch_overvoltagealarm, "field 'ibSwitchOvervoltagealarm'", ImageButton.class);
    view2131296700 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.overvoltagealarm_day_rb, "field 'overvoltagealarmDayRb' and method 'onViewClicked'");
    target.overvoltagealarmDayRb = Utils.castView(view, R.id.overvoltagealarm_day_rb, "field 'overvoltagealarmDayRb'", RadioButton.class);
    view2131297033 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.overvoltagealarm_month_rb, "field 'overvoltagealarmMonthRb' and method 'onViewClicked'");
    target.overvoltagealarmMonthRb = Utils.castView(view, R.id.overvoltagealarm_month_rb, "field 'overvoltagealarmMonthRb'", RadioButton.class);
    view2131297036 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // This TextView acts as a button; setting a click listener also makes it clickable even if the
    // layout did not.
    view = Utils.findRequiredView(source, R.id.overvoltagealarm_selecttime_tv, "field 'overvoltagealarmSelecttimeTv' and method 'onViewClicked'");
    target.overvoltagealarmSelecttimeTv = Utils.castView(view, R.id.overvoltagealarm_selecttime_tv, "field 'overvoltagealarmSelecttimeTv'", TextView.class);
    view2131297041 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Throws if the view under this id is not a RecyclerView; no listener is attached, so no
    // private field is kept for it.
    target.overvoltagealarmListshowRv = Utils.findRequiredViewAsType(source, R.id.overvoltagealarm_listshow_rv, "field 'overvoltagealarmListshowRv'", RecyclerView.class);
    target.overvoltagealarmRefreshRefresh = Utils.findRequiredViewAsType(source, R.id.overvoltagealarm_refresh_refresh, "field 'overvoltagealarmRefreshRefresh'", SwipeRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind stops here, since the previous one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.overvoltagealarmBackIb = null;
    target.ibSwitchOvervoltagealarm = null;
    target.overvoltagealarmDayRb = null;
    target.overvoltagealarmMonthRb = null;
    target.overvoltagealarmSelecttimeTv = null;
    target.overvoltagealarmListshowRv = null;
    target.overvoltagealarmRefreshRefresh = null;

    // Every listener removed here was set in the constructor, so these five fields are non-null
    // whenever this line is reached.
    view2131297032.setOnClickListener(null);
    view2131297032 = null;
    view2131296700.setOnClickListener(null);
    view2131296700 = null;
    view2131297033.setOnClickListener(null);
    view2131297033 = null;
    view2131297036.setOnClickListener(null);
    view2131297036 = null;
    view2131297041.setOnClickListener(null);
    view2131297041 = null;

    // Cleared last, so the guard above trips only after all fields and listeners have been
    // released.
    this.target = null;
  }
}
