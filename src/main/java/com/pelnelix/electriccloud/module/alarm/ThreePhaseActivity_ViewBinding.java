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

public class ThreePhaseActivity_ViewBinding<T extends ThreePhaseActivity> implements Unbinder {
  protected T target;

  private View backIbView;

  private View switchThreephaseView;

  private View dayRbView;

  private View monthRbView;

  private View selecttimeTvView;

  @UiThread
  public ThreePhaseActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.threephase_back_ib, "field 'threephaseBackIb' and method 'onViewClicked'");
    target.threephaseBackIb = Utils.castView(view, R.id.threephase_back_ib, "field 'threephaseBackIb'", ImageButton.class);
    backIbView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ib_switch_threephase, "field 'ibSwitchThreephase' and method 'onViewClicked'");
    target.ibSwitchThreephase = Utils.castView(view, R.id.ib_switch_threephase, "field 'ibSwitchThreephase'", ImageButton.class);
    switchThreephaseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.threephase_day_rb, "field 'threephaseDayRb' and method 'onViewClicked'");
    target.threephaseDayRb = Utils.castView(view, R.id.threephase_day_rb, "field 'threephaseDayRb'", RadioButton.class);
    dayRbView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.threephase_month_rb, "field 'threephaseMonthRb' and method 'onViewClicked'");
    target.threephaseMonthRb = Utils.castView(view, R.id.threephase_month_rb, "field 'threephaseMonthRb'", RadioButton.class);
    monthRbView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.threephase_selecttime_tv, "field 'threephaseSelecttimeTv' and method 'onViewClicked'");
    target.threephaseSelecttimeTv = Utils.castView(view, R.id.threephase_selecttime_tv, "field 'threephaseSelecttimeTv'", TextView.class);
    selecttimeTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.threephaseListshowRv = Utils.findRequiredViewAsType(source, R.id.threephase_listshow_rv, "field 'threephaseListshowRv'", RecyclerView.class);
    target.threephaseRefreshRefresh = Utils.findRequiredViewAsType(source, R.id.threephase_refresh_refresh, "field 'threephaseRefreshRefresh'", SwipeRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.threephaseBackIb = null;
    target.ibSwitchThreephase = null;
    target.threephaseDayRb = null;
    target.threephaseMonthRb = null;
    target.threephaseSelecttimeTv = null;
    target.threephaseListshowRv = null;
    target.threephaseRefreshRefresh = null;

    backIbView.setOnClickListener(null);
    backIbView = null;
    switchThreephaseView.setOnClickListener(null);
    switchThreephaseView = null;
    dayRbView.setOnClickListener(null);
    dayRbView = null;
    monthRbView.setOnClickListener(null);
    monthRbView = null;
    selecttimeTvView.setOnClickListener(null);
    selecttimeTvView = null;
    this.target = null;
  }
}
