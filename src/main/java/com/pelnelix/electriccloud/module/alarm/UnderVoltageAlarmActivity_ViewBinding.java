/*
 * Binds the seven views of the under-voltage alarm layout to an UnderVoltageAlarmActivity's fields
 * and clears them again. The constructor looks each id up under source and casts it to the field
 * type. unbind nulls the same fields and drops the target, so construction comes first and unbind
 * may run only once.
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

public class UnderVoltageAlarmActivity_ViewBinding<T extends UnderVoltageAlarmActivity> implements Unbinder {
  protected T target;

  @UiThread
  public UnderVoltageAlarmActivity_ViewBinding(T target, View source) {
    // Held so that unbind can null the same fields later.
    this.target = target;

    // Throws IllegalStateException naming the quoted field if the id is missing from source or the
    // view is of another type, so all seven of these ids must be in the layout.
    target.undervoltagealarmBackIb = Utils.findRequiredViewAsType(source, R.id.undervoltagealarm_back_ib, "field 'undervoltagealarmBackIb'", ImageButton.class);
    target.ibSwitchUndervoltagealarm = Utils.findRequiredViewAsType(source, R.id.ib_switch_undervoltagealarm, "field 'ibSwitchUndervoltagealarm'", ImageButton.class);
    target.undervoltagealarmDayRb = Utils.findRequiredViewAsType(source, R.id.undervoltagealarm_day_rb, "field 'undervoltagealarmDayRb'", RadioButton.class);
    target.undervoltagealarmMonthRb = Utils.findRequiredViewAsType(source, R.id.undervoltagealarm_month_rb, "field 'undervoltagealarmMonthRb'", RadioButton.class);
    target.undervoltagealarmSelecttimeTv = Utils.findRequiredViewAsType(source, R.id.undervoltagealarm_selecttime_tv, "field 'undervoltagealarmSelecttimeTv'", TextView.class);
    target.undervoltagealarmListshowRv = Utils.findRequiredViewAsType(source, R.id.undervoltagealarm_listshow_rv, "field 'undervoltagealarmListshowRv'", RecyclerView.class);
    target.undervoltagealarmRefreshRefresh = Utils.findRequiredViewAsType(source, R.id.undervoltagealarm_refresh_refresh, "field 'undervoltagealarmRefreshRefresh'", SwipeRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Reached by a second unbind, because the first one ends by clearing target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.undervoltagealarmBackIb = null;
    target.ibSwitchUndervoltagealarm = null;
    target.undervoltagealarmDayRb = null;
    target.undervoltagealarmMonthRb = null;
    target.undervoltagealarmSelecttimeTv = null;
    target.undervoltagealarmListshowRv = null;
    target.undervoltagealarmRefreshRefresh = null;

    this.target = null;
  }
}
