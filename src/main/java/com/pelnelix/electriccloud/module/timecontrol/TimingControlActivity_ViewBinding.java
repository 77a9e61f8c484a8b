/*
 * Connects TimingControlActivity's annotated fields to views in its layout and sends clicks on the
 * back button and the add text to onViewClicked. The constructor must run after the layout has
 * been set, because every lookup is required. unbind undoes this work once and drops the target
 * reference.
 */
package com.pelnelix.electriccloud.module.timecontrol;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelnelix.electriccloud.R;

/**
 * Binds the views of TimingControlActivity; back and add route to onViewClicked.
 */
public class TimingControlActivity_ViewBinding<T extends TimingControlActivity> implements Unbinder {
  /**
   * unbind clears this field, so a second unbind finds it null and throws.
   */
  protected T target;

  /**
   * This view is kept only so unbind can remove the click listener set on it.
   */
  private View ibBackTimingcontrolView;

  private View tvAddTimingcontrolView;

  @UiThread
  public TimingControlActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // The description string names the field and the method in the error raised when the view is
    // missing from the layout.
    view = Utils.findRequiredView(source, R.id.ib_back_timingcontrol, "field 'ibBackTimingcontrol' and method 'onViewClicked'");
    target.ibBackTimingcontrol = Utils.castView(view, R.id.ib_back_timingcontrol, "field 'ibBackTimingcontrol'", ImageButton.class);
    ibBackTimingcontrolView = view;
    // Both clickable views use a debouncing listener and pass on the tapped view, and
    // onViewClicked tells the two apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvNameTimingcontrol = Utils.findRequiredViewAsType(source, R.id.tv_name_timingcontrol, "field 'tvNameTimingcontrol'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_add_timingcontrol, "field 'tvAddTimingcontrol' and method 'onViewClicked'");
    target.tvAddTimingcontrol = Utils.castView(view, R.id.tv_add_timingcontrol, "field 'tvAddTimingcontrol'", TextView.class);
    tvAddTimingcontrolView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.swiperefreshTimingcontrol = Utils.findRequiredViewAsType(source, R.id.swiperefresh_timingcontrol, "field 'swiperefreshTimingcontrol'", SwipeRefreshLayout.class);
    target.rvListTimingcontrol = Utils.findRequiredViewAsType(source, R.id.rv_list_timingcontrol, "field 'rvListTimingcontrol'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.ibBackTimingcontrol = null;
    target.tvNameTimingcontrol = null;
    target.tvAddTimingcontrol = null;
    target.swiperefreshTimingcontrol = null;
    target.rvListTimingcontrol = null;

    // The listeners are removed because the anonymous listeners capture target, and removing them
    // stops the views from keeping the activity reachable.
    ibBackTimingcontrolView.setOnClickListener(null);
    ibBackTimingcontrolView = null;
    tvAddTimingcontrolView.setOnClickListener(null);
    tvAddTimingcontrolView = null;

    this.target = null;
  }
}
