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

public class TemperatureAlarmActivity_ViewBinding<T extends TemperatureAlarmActivity> implements Unbinder {
  protected T target;

  private View backIbView;

  private View switchTemperaturealarmView;

  private View dayRbView;

  private View monthRbView;

  private View selecttimeTvView;

  @UiThread
  public TemperatureAlarmActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.temperaturealarm_back_ib, "field 'temperaturealarmBackIb' and method 'onViewClicked'");
    target.temperaturealarmBackIb = Utils.castView(view, R.id.temperaturealarm_back_ib, "field 'temperaturealarmBackIb'", ImageButton.class);
    backIbView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ib_switch_temperaturealarm, "field 'ibSwitchTemperaturealarm' and method 'onViewClicked'");
    target.ibSwitchTemperaturealarm = Utils.castView(view, R.id.ib_switch_temperaturealarm, "field 'ibSwitchTemperaturealarm'", ImageButton.class);
    switchTemperaturealarmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.temperaturealarm_day_rb, "field 'temperaturealarmDayRb' and method 'onViewClicked'");
    target.temperaturealarmDayRb = Utils.castView(view, R.id.temperaturealarm_day_rb, "field 'temperaturealarmDayRb'", RadioButton.class);
    dayRbView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.temperaturealarm_month_rb, "field 'temperaturealarmMonthRb' and method 'onViewClicked'");
    target.temperaturealarmMonthRb = Utils.castView(view, R.id.temperaturealarm_month_rb, "field 'temperaturealarmMonthRb'", RadioButton.class);
    monthRbView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.temperaturealarm_selecttime_tv, "field 'temperaturealarmSelecttimeTv' and method 'onViewClicked'");
    target.temperaturealarmSelecttimeTv = Utils.castView(view, R.id.temperaturealarm_selecttime_tv, "field 'temperaturealarmSelecttimeTv'", TextView.class);
    selecttimeTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.temperaturealarmListshowRv = Utils.findRequiredViewAsType(source, R.id.temperaturealarm_listshow_rv, "field 'temperaturealarmListshowRv'", RecyclerView.class);
    target.temperaturealarmRefreshRefresh = Utils.findRequiredViewAsType(source, R.id.temperaturealarm_refresh_refresh, "field 'temperaturealarmRefreshRefresh'", SwipeRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.temperaturealarmBackIb = null;
    target.ibSwitchTemperaturealarm = null;
    target.temperaturealarmDayRb = null;
    target.temperaturealarmMonthRb = null;
    target.temperaturealarmSelecttimeTv = null;
    target.temperaturealarmListshowRv = null;
    target.temperaturealarmRefreshRefresh = null;

    backIbView.setOnClickListener(null);
    backIbView = null;
    switchTemperaturealarmView.setOnClickListener(null);
    switchTemperaturealarmView = null;
    dayRbView.setOnClickListener(null);
    dayRbView = null;
    monthRbView.setOnClickListener(null);
    monthRbView = null;
    selecttimeTvView.setOnClickListener(null);
    selecttimeTvView = null;
    this.target = null;
  }
}
