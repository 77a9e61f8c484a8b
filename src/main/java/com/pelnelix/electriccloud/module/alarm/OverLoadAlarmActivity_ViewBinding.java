/*
 * Binds an activity to its layout: it looks up seven required views under a source root, assigns
 * each to a field of the target, and gives five of them debounced click listeners that call
 * target.onViewClicked(View). The private view fields exist so unbind can reach those five views
 * again once the target's fields are null. unbind must run at most once, on an instance whose
 * constructor completed.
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

public class OverLoadAlarmActivity_ViewBinding<T extends OverLoadAlarmActivity> implements Unbinder {
  protected T target;

  /**
   * Set in the constructor alongside the matching target field and cleared in unbind after its
   * listener is removed.
   */
  private View view2131297022;

  private View view2131296699;

  private View view2131297023;

  private View view2131297026;

  private View view2131297031;

  @UiThread
  public OverLoadAlarmActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // The description string is used only in the exception message if the lookup or the cast to
    // ImageButton fails.
    view = Utils.findRequiredView(source, R.id.overloadalarm_back_ib, "field 'overloadalarmBackIb' and method 'onViewClicked'");
    target.overloadalarmBackIb = Utils.castView(view, R.id.overloadalarm_back_ib, "field 'overloadalarmBackIb'", ImageButton.class);
    view2131297022 = view;
    // DebouncingOnClickListener calls doClick only while clicks are enabled, then disables them
    // until the main thread runs its re-enable step, so a double tap does not call onViewClicked
    // twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // A second ImageButton shares the same callback; the target tells it from the back button by
    // the view passed in.
    view = Utils.findRequiredView(source, R.id.ib_switch_overloadalarm, "field 'ibSwitchOverloadalarm' and method 'onViewClicked'");
    target.ibSwitchOverloadalarm = Utils.castView(view, R.id.ib_switch_overloadalarm, "field 'ibSwitchOverloadalarm'", ImageButton.class);
    view2131296699 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.overloadalarm_day_rb, "field 'overloadalarmDayRb' and method 'onViewClicked'");
    target.overloadalarmDayRb = Utils.castView(view, R.id.overloadalarm_day_rb, "field 'overloadalarmDayRb'", RadioButton.class);
    view2131297023 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.overloadalarm_month_rb, "field 'overloadalarmMonthRb' and method 'onViewClicked'");
    target.overloadalarmMonthRb = Utils.castView(view, R.id.overloadalarm_month_rb, "field 'overloadalarmMonthRb'", RadioButton.class);
    view2131297026 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.overloadalarm_selecttime_tv, "field 'overloadalarmSelecttimeTv' and method 'onViewClicked'");
    target.overloadalarmSelecttimeTv = Utils.castView(view, R.id.overloadalarm_selecttime_tv, "field 'overloadalarmSelecttimeTv'", TextView.class);
    view2131297031 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // These two views only need field assignment, as no callback is attached to them.
    target.overloadalarmListshowRv = Utils.findRequiredViewAsType(source, R.id.overloadalarm_listshow_rv, "field 'overloadalarmListshowRv'", RecyclerView.class);
    target.overloadalarmRefreshRefresh = Utils.findRequiredViewAsType(source, R.id.overloadalarm_refresh_refresh, "field 'overloadalarmRefreshRefresh'", SwipeRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Order here does not matter: the listeners are reached through the private fields, not the
    // target.
    target.overloadalarmBackIb = null;
    target.ibSwitchOverloadalarm = null;
    target.overloadalarmDayRb = null;
    target.overloadalarmMonthRb = null;
    target.overloadalarmSelecttimeTv = null;
    target.overloadalarmListshowRv = null;
    target.overloadalarmRefreshRefresh = null;

    view2131297022.setOnClickListener(null);
    view2131297022 = null;
    view2131296699.setOnClickListener(null);
    view2131296699 = null;
    view2131297023.setOnClickListener(null);
    view2131297023 = null;
    view2131297026.setOnClickListener(null);
    view2131297026 = null;
    view2131297031.setOnClickListener(null);
    view2131297031 = null;

    // Nulling target last means only a fully completed unbind marks the bindings as cleared.
    this.target = null;
  }
}
