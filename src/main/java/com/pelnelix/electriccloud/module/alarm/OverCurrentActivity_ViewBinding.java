/*
 * Wires an activity's views to its fields: seven views are looked up in the source root and
 * assigned to target fields, and five of them get click listeners that all forward to
 * target.onViewClicked(View). unbind clears the seven fields, removes the five listeners and drops
 * target, so afterwards this object holds no views and no activity. Bind once per root view, on
 * the UI thread, and unbind once.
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

public class OverCurrentActivity_ViewBinding<T extends OverCurrentActivity> implements Unbinder {
  /**
   * Cleared last in unbind; a null here means the bindings are gone.
   */
  protected T target;

  private View view2131297012;

  private View view2131296698;

  private View view2131297013;

  private View view2131297015;

  private View view2131297017;

  /**
   * Must run on the UI thread, since it sets listeners on views; source is the root that contains
   * every id looked up below.
   */
  @UiThread
  public OverCurrentActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.overcurrent_back_ib, "field 'overcurrentBackIb' and method 'onViewClicked'");
    target.overcurrentBackIb = Utils.castView(view, R.id.overcurrent_back_ib, "field 'overcurrentBackIb'", ImageButton.class);
    view2131297012 = view;
    // onViewClicked receives the clicked view, so it can compare that view or its id to tell the
    // back button from the others.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ib_switch_overcurrent, "field 'ibSwitchOvercurrent' and method 'onViewClicked'");
    target.ibSwitchOvercurrent = Utils.castView(view, R.id.ib_switch_overcurrent, "field 'ibSwitchOvercurrent'", ImageButton.class);
    view2131296698 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.overcurrent_day_rb, "field 'overcurrentDayRb' and method 'onViewClicked'");
    target.overcurrentDayRb = Utils.castView(view, R.id.overcurrent_day_rb, "field 'overcurrentDayRb'", RadioButton.class);
    view2131297013 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The day and month radio buttons share the same callback as the buttons above; nothing here
    // checks or unchecks them.
    view = Utils.findRequiredView(source, R.id.overcurrent_month_rb, "field 'overcurrentMonthRb' and method 'onViewClicked'");
    target.overcurrentMonthRb = Utils.castView(view, R.id.overcurrent_month_rb, "field 'overcurrentMonthRb'", RadioButton.class);
    view2131297015 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // castView requires a TextView here; setting a click listener also makes the text view
    // clickable.
    view = Utils.findRequiredView(source, R.id.overcurrent_selecttime_tv, "field 'overcurrentSelecttimeTv' and method 'onViewClicked'");
    target.overcurrentSelecttimeTv = Utils.castView(view, R.id.overcurrent_selecttime_tv, "field 'overcurrentSelecttimeTv'", TextView.class);
    view2131297017 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // findRequiredViewAsType combines lookup and cast; it throws if the id is missing or the type
    // is wrong.
    target.overcurrentListshowRv = Utils.findRequiredViewAsType(source, R.id.overcurrent_listshow_rv, "field 'overcurrentListshowRv'", RecyclerView.class);
    target.overcurrentRefreshRefresh = Utils.findRequiredViewAsType(source, R.id.overcurrent_refresh_refresh, "field 'overcurrentRefreshRefresh'", SwipeRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Guards against a second unbind, which would otherwise dereference a null target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.overcurrentBackIb = null;
    target.ibSwitchOvercurrent = null;
    target.overcurrentDayRb = null;
    target.overcurrentMonthRb = null;
    target.overcurrentSelecttimeTv = null;
    target.overcurrentListshowRv = null;
    target.overcurrentRefreshRefresh = null;

    // Detaching the listeners drops their references to target, so a view that outlives the
    // activity does not keep it alive.
    view2131297012.setOnClickListener(null);
    view2131297012 = null;
    view2131296698.setOnClickListener(null);
    view2131296698 = null;
    view2131297013.setOnClickListener(null);
    view2131297013 = null;
    view2131297015.setOnClickListener(null);
    view2131297015 = null;
    view2131297017.setOnClickListener(null);
    view2131297017 = null;

    this.target = null;
  }
}
