/*
 * Binds the seven views of the surge alarm layout to the fields of a SurgeAlarmActivity and clears
 * them again. The constructor finds each view by id under the given root and casts it to the
 * field's type. unbind nulls every field and drops the target, so the constructor comes first and
 * unbind may run only once per binding.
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

public class SurgeAlarmActivity_ViewBinding<T extends SurgeAlarmActivity> implements Unbinder {
  protected T target;

  @UiThread
  public SurgeAlarmActivity_ViewBinding(T target, View source) {
    // Held so that unbind can later reach the same activity's fields.
    this.target = target;

    // Utils.findRequiredViewAsType throws IllegalStateException naming the quoted field if the id
    // is absent from source or the view has another type, so a layout missing any of these ids
    // fails here rather than later with a null field.
    target.surgealarmBackIb = Utils.findRequiredViewAsType(source, R.id.surgealarm_back_ib, "field 'surgealarmBackIb'", ImageButton.class);
    target.ibSwitchSurgealarm = Utils.findRequiredViewAsType(source, R.id.ib_switch_surgealarm, "field 'ibSwitchSurgealarm'", ImageButton.class);
    target.surgealarmDayRb = Utils.findRequiredViewAsType(source, R.id.surgealarm_day_rb, "field 'surgealarmDayRb'", RadioButton.class);
    target.surgealarmMonthRb = Utils.findRequiredViewAsType(source, R.id.surgealarm_month_rb, "field 'surgealarmMonthRb'", RadioButton.class);
    target.surgealarmSelecttimeTv = Utils.findRequiredViewAsType(source, R.id.surgealarm_selecttime_tv, "field 'surgealarmSelecttimeTv'", TextView.class);
    target.surgealarmListshowRv = Utils.findRequiredViewAsType(source, R.id.surgealarm_listshow_rv, "field 'surgealarmListshowRv'", RecyclerView.class);
    target.surgealarmRefreshRefresh = Utils.findRequiredViewAsType(source, R.id.surgealarm_refresh_refresh, "field 'surgealarmRefreshRefresh'", SwipeRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind on the same object lands here, because the end of the method sets target to
    // null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.surgealarmBackIb = null;
    target.ibSwitchSurgealarm = null;
    target.surgealarmDayRb = null;
    target.surgealarmMonthRb = null;
    target.surgealarmSelecttimeTv = null;
    target.surgealarmListshowRv = null;
    target.surgealarmRefreshRefresh = null;

    this.target = null;
  }
}
