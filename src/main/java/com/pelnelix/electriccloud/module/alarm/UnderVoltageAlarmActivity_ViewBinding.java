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

public class UnderVoltageAlarmActivity_ViewBinding<T extends UnderVoltageAlarmActivity> implements Unbinder {
  protected T target;

  private View backIbView;

  private View switchUndervoltagealarmView;

  private View dayRbView;

  private View monthRbView;

  private View selecttimeTvView;

  @UiThread
  public UnderVoltageAlarmActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.undervoltagealarm_back_ib, "field 'undervoltagealarmBackIb' and method 'onViewClicked'");
    target.undervoltagealarmBackIb = Utils.castView(view, R.id.undervoltagealarm_back_ib, "field 'undervoltagealarmBackIb'", ImageButton.class);
    backIbView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ib_switch_undervoltagealarm, "field 'ibSwitchUndervoltagealarm' and method 'onViewClicked'");
    target.ibSwitchUndervoltagealarm = Utils.castView(view, R.id.ib_switch_undervoltagealarm, "field 'ibSwitchUndervoltagealarm'", ImageButton.class);
    switchUndervoltagealarmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.undervoltagealarm_day_rb, "field 'undervoltagealarmDayRb' and method 'onViewClicked'");
    target.undervoltagealarmDayRb = Utils.castView(view, R.id.undervoltagealarm_day_rb, "field 'undervoltagealarmDayRb'", RadioButton.class);
    dayRbView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.undervoltagealarm_month_rb, "field 'undervoltagealarmMonthRb' and method 'onViewClicked'");
    target.undervoltagealarmMonthRb = Utils.castView(view, R.id.undervoltagealarm_month_rb, "field 'undervoltagealarmMonthRb'", RadioButton.class);
    monthRbView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.undervoltagealarm_selecttime_tv, "field 'undervoltagealarmSelecttimeTv' and method 'onViewClicked'");
    target.undervoltagealarmSelecttimeTv = Utils.castView(view, R.id.undervoltagealarm_selecttime_tv, "field 'undervoltagealarmSelecttimeTv'", TextView.class);
    selecttimeTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.undervoltagealarmListshowRv = Utils.findRequiredViewAsType(source, R.id.undervoltagealarm_listshow_rv, "field 'undervoltagealarmListshowRv'", RecyclerView.class);
    target.undervoltagealarmRefreshRefresh = Utils.findRequiredViewAsType(source, R.id.undervoltagealarm_refresh_refresh, "field 'undervoltagealarmRefreshRefresh'", SwipeRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.undervoltagealarmBackIb = null;
    target.ibSwitchUndervoltagealarm = null;
    target.undervoltagealarmDayRb = null;
    target.undervoltagealarmMonthRb = null;
    target.undervoltagealarmSelecttimeTv = null;
    target.undervoltagealarmListshowRv = null;
    target.undervoltagealarmRefreshRefresh = null;

    backIbView.setOnClickListener(null);
    backIbView = null;
    switchUndervoltagealarmView.setOnClickListener(null);
    switchUndervoltagealarmView = null;
    dayRbView.setOnClickListener(null);
    dayRbView = null;
    monthRbView.setOnClickListener(null);
    monthRbView = null;
    selecttimeTvView.setOnClickListener(null);
    selecttimeTvView = null;
    this.target = null;
  }
}
