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

public class SurgeAlarmActivity_ViewBinding<T extends SurgeAlarmActivity> implements Unbinder {
  protected T target;

  private View backIbView;

  private View switchSurgealarmView;

  private View dayRbView;

  private View monthRbView;

  private View selecttimeTvView;

  @UiThread
  public SurgeAlarmActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.surgealarm_back_ib, "field 'surgealarmBackIb' and method 'onViewClicked'");
    target.surgealarmBackIb = Utils.castView(view, R.id.surgealarm_back_ib, "field 'surgealarmBackIb'", ImageButton.class);
    backIbView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ib_switch_surgealarm, "field 'ibSwitchSurgealarm' and method 'onViewClicked'");
    target.ibSwitchSurgealarm = Utils.castView(view, R.id.ib_switch_surgealarm, "field 'ibSwitchSurgealarm'", ImageButton.class);
    switchSurgealarmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.surgealarm_day_rb, "field 'surgealarmDayRb' and method 'onViewClicked'");
    target.surgealarmDayRb = Utils.castView(view, R.id.surgealarm_day_rb, "field 'surgealarmDayRb'", RadioButton.class);
    dayRbView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.surgealarm_month_rb, "field 'surgealarmMonthRb' and method 'onViewClicked'");
    target.surgealarmMonthRb = Utils.castView(view, R.id.surgealarm_month_rb, "field 'surgealarmMonthRb'", RadioButton.class);
    monthRbView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.surgealarm_selecttime_tv, "field 'surgealarmSelecttimeTv' and method 'onViewClicked'");
    target.surgealarmSelecttimeTv = Utils.castView(view, R.id.surgealarm_selecttime_tv, "field 'surgealarmSelecttimeTv'", TextView.class);
    selecttimeTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.surgealarmListshowRv = Utils.findRequiredViewAsType(source, R.id.surgealarm_listshow_rv, "field 'surgealarmListshowRv'", RecyclerView.class);
    target.surgealarmRefreshRefresh = Utils.findRequiredViewAsType(source, R.id.surgealarm_refresh_refresh, "field 'surgealarmRefreshRefresh'", SwipeRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.surgealarmBackIb = null;
    target.ibSwitchSurgealarm = null;
    target.surgealarmDayRb = null;
    target.surgealarmMonthRb = null;
    target.surgealarmSelecttimeTv = null;
    target.surgealarmListshowRv = null;
    target.surgealarmRefreshRefresh = null;

    backIbView.setOnClickListener(null);
    backIbView = null;
    switchSurgealarmView.setOnClickListener(null);
    switchSurgealarmView = null;
    dayRbView.setOnClickListener(null);
    dayRbView = null;
    monthRbView.setOnClickListener(null);
    monthRbView = null;
    selecttimeTvView.setOnClickListener(null);
    selecttimeTvView = null;
    this.target = null;
  }
}
