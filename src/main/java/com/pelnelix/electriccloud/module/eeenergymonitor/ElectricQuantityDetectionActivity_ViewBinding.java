/*
 * Wires the energy-detection activity's views for ButterKnife. The constructor finds each required
 * view in source and casts it into the target's field. The back button, both radio buttons and the
 * date text get a debouncing click listener that forwards to onViewClicked, which then switches on
 * the view id. unbind clears every field and listener and then the target, after which a second
 * call throws.
 */
package com.pelnelix.electriccloud.module.eeenergymonitor;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageButton;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.github.mikephil.charting.charts.BarChart;
import com.pelnelix.electriccloud.R;

/**
 * Binds the views of ElectricQuantityDetectionActivity; back, day, month and the date text route to onViewClicked.
 */
public class ElectricQuantityDetectionActivity_ViewBinding<T extends ElectricQuantityDetectionActivity> implements Unbinder {
  /**
   * Null once unbind has run; unbind uses that null as its already-cleared check.
   */
  protected T target;

  /**
   * The four clickable views are held here so unbind can remove their listeners after nulling the
   * target's fields.
   */
  private View ibBackElectricquantitydetectionView;

  private View rbDayElectricquantitydetectionView;

  private View rbMonthElectricquantitydetectionView;

  private View tvSelecttimeElectricquantitydetectionView;

  @UiThread
  public ElectricQuantityDetectionActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // The description names the field and the method, so a missing id reports exactly which
    // binding failed.
    view = Utils.findRequiredView(source, R.id.ib_back_electricquantitydetection, "field 'ibBackElectricquantitydetection' and method 'onViewClicked'");
    // castView checks that the found view really is an ImageButton before storing it.
    target.ibBackElectricquantitydetection = Utils.castView(view, R.id.ib_back_electricquantitydetection, "field 'ibBackElectricquantitydetection'", ImageButton.class);
    ibBackElectricquantitydetectionView = view;
    // The debouncing listener drops rapid repeat taps, so a double tap on back triggers one
    // onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The name text has no click handler, so it is found and cast in one call.
    target.tvNameElectricquantitydetection = Utils.findRequiredViewAsType(source, R.id.tv_name_electricquantitydetection, "field 'tvNameElectricquantitydetection'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rb_day_electricquantitydetection, "field 'rbDayElectricquantitydetection' and method 'onViewClicked'");
    target.rbDayElectricquantitydetection = Utils.castView(view, R.id.rb_day_electricquantitydetection, "field 'rbDayElectricquantitydetection'", RadioButton.class);
    rbDayElectricquantitydetectionView = view;
    // The handler receives this view, and its id selects day mode.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rb_month_electricquantitydetection, "field 'rbMonthElectricquantitydetection' and method 'onViewClicked'");
    target.rbMonthElectricquantitydetection = Utils.castView(view, R.id.rb_month_electricquantitydetection, "field 'rbMonthElectricquantitydetection'", RadioButton.class);
    rbMonthElectricquantitydetectionView = view;
    // The handler receives this view, and its id selects month mode.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_selecttime_electricquantitydetection, "field 'tvSelecttimeElectricquantitydetection' and method 'onViewClicked'");
    target.tvSelecttimeElectricquantitydetection = Utils.castView(view, R.id.tv_selecttime_electricquantitydetection, "field 'tvSelecttimeElectricquantitydetection'", TextView.class);
    tvSelecttimeElectricquantitydetectionView = view;
    // Taps on the date text reach the same handler, which opens the date picker.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The remaining display-only views are bound without listeners.
    target.tvTotalElectricquantitydetection = Utils.findRequiredViewAsType(source, R.id.tv_total_electricquantitydetection, "field 'tvTotalElectricquantitydetection'", TextView.class);
    target.barchartElectricquantitydetection = Utils.findRequiredViewAsType(source, R.id.barchart_electricquantitydetection, "field 'barchartElectricquantitydetection'", BarChart.class);
    target.rvListElectricquantitydetection = Utils.findRequiredViewAsType(source, R.id.rv_list_electricquantitydetection, "field 'rvListElectricquantitydetection'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Nulling the fields drops the activity's references to its views.
    target.ibBackElectricquantitydetection = null;
    target.tvNameElectricquantitydetection = null;
    target.rbDayElectricquantitydetection = null;
    target.rbMonthElectricquantitydetection = null;
    target.tvSelecttimeElectricquantitydetection = null;
    target.tvTotalElectricquantitydetection = null;
    target.barchartElectricquantitydetection = null;
    target.rvListElectricquantitydetection = null;

    // Removing each listener stops a late tap from calling onViewClicked on an unbound activity.
    ibBackElectricquantitydetectionView.setOnClickListener(null);
    ibBackElectricquantitydetectionView = null;
    rbDayElectricquantitydetectionView.setOnClickListener(null);
    rbDayElectricquantitydetectionView = null;
    rbMonthElectricquantitydetectionView.setOnClickListener(null);
    rbMonthElectricquantitydetectionView = null;
    tvSelecttimeElectricquantitydetectionView.setOnClickListener(null);
    tvSelecttimeElectricquantitydetectionView = null;

    this.target = null;
  }
}
