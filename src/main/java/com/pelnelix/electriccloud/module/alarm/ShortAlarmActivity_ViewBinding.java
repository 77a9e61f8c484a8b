/*
 * Binds the views of one layout to fields of ShortAlarmActivity and sends clicks on five of them
 * to its single onViewClicked handler, following ButterKnife's Unbinder contract. The constructor
 * finds each required view under source, casts it into the matching target field, keeps clickable
 * views in private fields and attaches a listener to each. unbind later clears the target fields,
 * detaches those listeners and drops the target, and it may succeed only once.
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
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelnelix.electriccloud.R;

public class ShortAlarmActivity_ViewBinding<T extends ShortAlarmActivity> implements Unbinder {
  /**
   * Stays set until unbind; null afterwards marks the bindings as cleared.
   */
  protected T target;

  /**
   * The private view references exist only so unbind can remove the listeners it attached.
   */
  private View backIbView;

  private View dayRbView;

  private View monthRbView;

  private View selecttimeTvView;

  private View switchShortalarmView;

  @UiThread
  public ShortAlarmActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // The description string is used in the error thrown when the id is absent from the layout, so
    // a missing view fails here rather than later.
    view = Utils.findRequiredView(source, R.id.shortalarm_back_ib, "field 'shortalarmBackIb' and method 'onViewClicked'");
    target.shortalarmBackIb = Utils.castView(view, R.id.shortalarm_back_ib, "field 'shortalarmBackIb'", ImageButton.class);
    backIbView = view;
    // The debouncing listener suppresses rapid repeat clicks, so a quick double tap reaches the
    // handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        // Every listener calls the same method and passes the clicked view, so the handler must
        // tell the five views apart by that view.
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.shortalarm_day_rb, "field 'shortalarmDayRb' and method 'onViewClicked'");
    target.shortalarmDayRb = Utils.castView(view, R.id.shortalarm_day_rb, "field 'shortalarmDayRb'", RadioButton.class);
    dayRbView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.shortalarm_month_rb, "field 'shortalarmMonthRb' and method 'onViewClicked'");
    target.shortalarmMonthRb = Utils.castView(view, R.id.shortalarm_month_rb, "field 'shortalarmMonthRb'", RadioButton.class);
    monthRbView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.shortalarm_selecttime_tv, "field 'shortalarmSelecttimeTv' and method 'onViewClicked'");
    target.shortalarmSelecttimeTv = Utils.castView(view, R.id.shortalarm_selecttime_tv, "field 'shortalarmSelecttimeTv'", TextView.class);
    selecttimeTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // These two views get no listener, so only the target field holds them and no private
    // reference is needed.
    target.shortalarmListshowRv = Utils.findRequiredViewAsType(source, R.id.shortalarm_listshow_rv, "field 'shortalarmListshowRv'", RecyclerView.class);
    target.shortalarmRefreshRefresh = Utils.findRequiredViewAsType(source, R.id.shortalarm_refresh_refresh, "field 'shortalarmRefreshRefresh'", SwipeRefreshLayout.class);
    // Bound for its click alone; the target has no field for it, which makes switchShortalarmView
    // its only reference here.
    view = Utils.findRequiredView(source, R.id.ib_switch_shortalarm, "method 'onViewClicked'");
    switchShortalarmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind finds target null and fails here instead of dereferencing views that are
    // already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.shortalarmBackIb = null;
    target.shortalarmDayRb = null;
    target.shortalarmMonthRb = null;
    target.shortalarmSelecttimeTv = null;
    target.shortalarmListshowRv = null;
    target.shortalarmRefreshRefresh = null;

    // The listeners capture target, so detaching them keeps these views from holding the activity
    // reachable.
    backIbView.setOnClickListener(null);
    backIbView = null;
    dayRbView.setOnClickListener(null);
    dayRbView = null;
    monthRbView.setOnClickListener(null);
    monthRbView = null;
    selecttimeTvView.setOnClickListener(null);
    selecttimeTvView = null;
    switchShortalarmView.setOnClickListener(null);
    switchShortalarmView = null;
    // Cleared last, which arms the guard above for any later call.
    this.target = null;
  }
}
