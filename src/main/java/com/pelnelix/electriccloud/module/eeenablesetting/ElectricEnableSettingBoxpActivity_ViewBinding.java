/*
 * Wires the activity's views for ButterKnife. The constructor finds each required view in source,
 * casts it into the target's field, and gives the back button a debouncing click listener that
 * forwards to onViewClicked. unbind reverses this by clearing the fields, the listener and the
 * target, so it can run only once.
 */
package com.pelnelix.electriccloud.module.eeenablesetting;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.pelnelix.electriccloud.R;

/**
 * Binds the views of ElectricEnableSettingBoxpActivity; back routes to onViewClicked.
 */
public class ElectricEnableSettingBoxpActivity_ViewBinding<T extends ElectricEnableSettingBoxpActivity> implements Unbinder {
  /**
   * Activity whose fields are filled; unbind sets it to null, and that null is the already-cleared
   * mark.
   */
  protected T target;

  /**
   * Kept separately so unbind can still detach the listener after the target's field has been
   * nulled.
   */
  private View ibBackElectricenablesettingboxpView;

  @UiThread
  public ElectricEnableSettingBoxpActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // Fails with this description if the id is missing from the layout, naming both the field and
    // the click method bound to it.
    view = Utils.findRequiredView(source, R.id.ib_back_electricenablesettingboxp, "field 'ibBackElectricenablesettingboxp' and method 'onViewClicked'");
    target.ibBackElectricenablesettingboxp = Utils.castView(view, R.id.ib_back_electricenablesettingboxp, "field 'ibBackElectricenablesettingboxp'", ImageButton.class);
    ibBackElectricenablesettingboxpView = view;
    // The debouncing listener drops rapid repeat taps, so a quick double tap on back calls
    // onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views without a click handler are found and cast in one call.
    target.tvNameElectricenablesettingboxp = Utils.findRequiredViewAsType(source, R.id.tv_name_electricenablesettingboxp, "field 'tvNameElectricenablesettingboxp'", TextView.class);
    target.tlElectricenablesettingboxp = Utils.findRequiredViewAsType(source, R.id.tl_electricenablesettingboxp, "field 'tlElectricenablesettingboxp'", TabLayout.class);
    target.vpElectricenablesettingboxp = Utils.findRequiredViewAsType(source, R.id.vp_electricenablesettingboxp, "field 'vpElectricenablesettingboxp'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.ibBackElectricenablesettingboxp = null;
    target.tvNameElectricenablesettingboxp = null;
    target.tlElectricenablesettingboxp = null;
    target.vpElectricenablesettingboxp = null;

    // Removing the listener stops a late tap from reaching an activity whose bindings are cleared.
    ibBackElectricenablesettingboxpView.setOnClickListener(null);
    ibBackElectricenablesettingboxpView = null;

    this.target = null;
  }
}
