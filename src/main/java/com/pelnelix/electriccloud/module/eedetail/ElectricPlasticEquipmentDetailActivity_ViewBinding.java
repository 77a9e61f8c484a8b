/*
 * Binds the plastic equipment detail screen's layout views to fields on an
 * ElectricPlasticEquipmentDetailActivity. The constructor looks up each id under a root view,
 * casts it and stores it on the target. Only the back, delete and update buttons get click
 * listeners, and all three forward to target.onViewClicked. unbind nulls every field and detaches
 * those three listeners, using the binding's own view references. It must run after the
 * constructor and only once.
 */
package com.pelnelix.electriccloud.module.eedetail;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.charts.PieChart;
import com.pelnelix.electriccloud.R;

public class ElectricPlasticEquipmentDetailActivity_ViewBinding<T extends ElectricPlasticEquipmentDetailActivity> implements Unbinder {
  /**
   * Stays non-null until unbind. Null afterward marks the bindings as cleared.
   */
  protected T target;

  /**
   * Only the three clickable views are kept here, because they are the only ones whose listeners
   * need removing.
   */
  private View ibBackEpedaView;

  private View ibDeleteEpedaView;

  private View ibUpdateEpedaView;

  /**
   * Every id must be present under source and must be of the cast class. Otherwise Utils throws
   * IllegalStateException naming the field from the description string. This constructor must run
   * on the main thread.
   */
  @UiThread
  public ElectricPlasticEquipmentDetailActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.ib_back_epeda, "field 'ibBackEpeda' and method 'onViewClicked'");
    target.ibBackEpeda = Utils.castView(view, R.id.ib_back_epeda, "field 'ibBackEpeda'", ImageButton.class);
    ibBackEpedaView = view;
    // The debouncing listener ignores a repeat click that comes before the previous one is
    // handled. Because all three buttons share onViewClicked, that method must switch on
    // clickedView's id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.ib_delete_epeda, "field 'ibDeleteEpeda' and method 'onViewClicked'");
    target.ibDeleteEpeda = Utils.castView(view, R.id.ib_delete_epeda, "field 'ibDeleteEpeda'", ImageButton.class);
    ibDeleteEpedaView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.ib_update_epeda, "field 'ibUpdateEpeda' and method 'onViewClicked'");
    target.ibUpdateEpeda = Utils.castView(view, R.id.ib_update_epeda, "field 'ibUpdateEpeda'", ImageButton.class);
    ibUpdateEpedaView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // The remaining nineteen views are bound without listeners. Each is found and cast in one
    // call, with no binding-side reference kept.
    target.tvNameEpeda = Utils.findRequiredViewAsType(source, R.id.tv_name_epeda, "field 'tvNameEpeda'", TextView.class);
    target.tvMacEpeda = Utils.findRequiredViewAsType(source, R.id.tv_mac_epeda, "field 'tvMacEpeda'", TextView.class);
    target.tvAavEpeda = Utils.findRequiredViewAsType(source, R.id.tv_aav_epeda, "field 'tvAavEpeda'", TextView.class);
    target.tvAaaEpeda = Utils.findRequiredViewAsType(source, R.id.tv_aaa_epeda, "field 'tvAaaEpeda'", TextView.class);
    target.tvAawpEpeda = Utils.findRequiredViewAsType(source, R.id.tv_aawp_epeda, "field 'tvAawpEpeda'", TextView.class);
    target.tvAatEpeda = Utils.findRequiredViewAsType(source, R.id.tv_aat_epeda, "field 'tvAatEpeda'", TextView.class);
    target.tvBavEpeda = Utils.findRequiredViewAsType(source, R.id.tv_bav_epeda, "field 'tvBavEpeda'", TextView.class);
    target.tvBaaEpeda = Utils.findRequiredViewAsType(source, R.id.tv_baa_epeda, "field 'tvBaaEpeda'", TextView.class);
    target.tvBawpEpeda = Utils.findRequiredViewAsType(source, R.id.tv_bawp_epeda, "field 'tvBawpEpeda'", TextView.class);
    target.tvBatEpeda = Utils.findRequiredViewAsType(source, R.id.tv_bat_epeda, "field 'tvBatEpeda'", TextView.class);
    target.tvCavEpeda = Utils.findRequiredViewAsType(source, R.id.tv_cav_epeda, "field 'tvCavEpeda'", TextView.class);
    target.tvCaaEpeda = Utils.findRequiredViewAsType(source, R.id.tv_caa_epeda, "field 'tvCaaEpeda'", TextView.class);
    target.tvCawpEpeda = Utils.findRequiredViewAsType(source, R.id.tv_cawp_epeda, "field 'tvCawpEpeda'", TextView.class);
    target.tvCatEpeda = Utils.findRequiredViewAsType(source, R.id.tv_cat_epeda, "field 'tvCatEpeda'", TextView.class);
    target.tvTimeEpeda = Utils.findRequiredViewAsType(source, R.id.tv_time_epeda, "field 'tvTimeEpeda'", TextView.class);
    // The lookup goes by the id, so the field name only appears in the error text. The three chart
    // fields must match the MPAndroidChart classes PieChart, BarChart and LineChart used in the
    // casts.
    target.piechartPowerElectriclinedetail = Utils.findRequiredViewAsType(source, R.id.piechart_power_epeda, "field 'piechartPowerElectriclinedetail'", PieChart.class);
    target.barchartPowerElectriclinedetail = Utils.findRequiredViewAsType(source, R.id.barchart_power_epeda, "field 'barchartPowerElectriclinedetail'", BarChart.class);
    target.linechartTemperatureElectriclinedetail = Utils.findRequiredViewAsType(source, R.id.linechart_temperature_epeda, "field 'linechartTemperatureElectriclinedetail'", LineChart.class);
    target.tvEqpnameEpeda = Utils.findRequiredViewAsType(source, R.id.tv_eqpname_epeda, "field 'tvEqpnameEpeda'", TextView.class);
  }

  /**
   * Nulls all twenty-two target fields, then detaches the three listeners. A second call throws
   * because target is already null. Overrides must call super.
   */
  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.ibBackEpeda = null;
    target.ibDeleteEpeda = null;
    target.ibUpdateEpeda = null;
    target.tvNameEpeda = null;
    target.tvMacEpeda = null;
    target.tvAavEpeda = null;
    target.tvAaaEpeda = null;
    target.tvAawpEpeda = null;
    target.tvAatEpeda = null;
    target.tvBavEpeda = null;
    target.tvBaaEpeda = null;
    target.tvBawpEpeda = null;
    target.tvBatEpeda = null;
    target.tvCavEpeda = null;
    target.tvCaaEpeda = null;
    target.tvCawpEpeda = null;
    target.tvCatEpeda = null;
    target.tvTimeEpeda = null;
    target.piechartPowerElectriclinedetail = null;
    target.barchartPowerElectriclinedetail = null;
    target.linechartTemperatureElectriclinedetail = null;
    target.tvEqpnameEpeda = null;

    // Detaching goes through the binding's own references because the target's fields were nulled
    // just above. This also drops each listener's hold on the activity.
    ibBackEpedaView.setOnClickListener(null);
    ibBackEpedaView = null;
    ibDeleteEpedaView.setOnClickListener(null);
    ibDeleteEpedaView = null;
    ibUpdateEpedaView.setOnClickListener(null);
    ibUpdateEpedaView = null;

    // Cleared last so the guard at the top rejects a repeat call.
    this.target = null;
  }
}
