/*
 * Binds the seven views of the high-temperature alarm layout to a TemperatureAlarmActivity's
 * fields and clears them again. The constructor looks each id up under source and casts it; unbind
 * nulls the same seven fields and drops the target. The two calls go in that order, unbind runs
 * only once, and afterwards the activity's view fields are null again.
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
import butterknife.internal.Utils;

import com.pelnelix.electriccloud.R;

public class TemperatureAlarmActivity_ViewBinding<T extends TemperatureAlarmActivity> implements Unbinder {
  protected T target;

  @UiThread
  public TemperatureAlarmActivity_ViewBinding(T target, View source) {
    // Kept so that unbind can null the same fields later.
    this.target = target;

    // Throws IllegalStateException naming the quoted field when the id is missing or the view is
    // not the requested type, so every one of the seven ids must be in the inflated layout.
    target.temperaturealarmBackIb = Utils.findRequiredViewAsType(source, R.id.temperaturealarm_back_ib, "field 'temperaturealarmBackIb'", ImageButton.class);
    target.ibSwitchTemperaturealarm = Utils.findRequiredViewAsType(source, R.id.ib_switch_temperaturealarm, "field 'ibSwitchTemperaturealarm'", ImageButton.class);
    target.temperaturealarmDayRb = Utils.findRequiredViewAsType(source, R.id.temperaturealarm_day_rb, "field 'temperaturealarmDayRb'", RadioButton.class);
    target.temperaturealarmMonthRb = Utils.findRequiredViewAsType(source, R.id.temperaturealarm_month_rb, "field 'temperaturealarmMonthRb'", RadioButton.class);
    target.temperaturealarmSelecttimeTv = Utils.findRequiredViewAsType(source, R.id.temperaturealarm_selecttime_tv, "field 'temperaturealarmSelecttimeTv'", TextView.class);
    target.temperaturealarmListshowRv = Utils.findRequiredViewAsType(source, R.id.temperaturealarm_listshow_rv, "field 'temperaturealarmListshowRv'", RecyclerView.class);
    target.temperaturealarmRefreshRefresh = Utils.findRequiredViewAsType(source, R.id.temperaturealarm_refresh_refresh, "field 'temperaturealarmRefreshRefresh'", SwipeRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Reached on a second unbind, because target is set to null at the end of the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.temperaturealarmBackIb = null;
    target.ibSwitchTemperaturealarm = null;
    target.temperaturealarmDayRb = null;
    target.temperaturealarmMonthRb = null;
    target.temperaturealarmSelecttimeTv = null;
    target.temperaturealarmListshowRv = null;
    target.temperaturealarmRefreshRefresh = null;

    this.target = null;
  }
}
