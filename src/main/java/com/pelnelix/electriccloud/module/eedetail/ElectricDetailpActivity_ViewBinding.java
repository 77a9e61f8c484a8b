/*
 * Binds the detail screen's layout views to fields on an ElectricDetailpActivity and clears them
 * again. The constructor runs once against a root view: each id is looked up, cast to the field's
 * type and stored on the target, and eight of them also get a click listener that forwards to
 * target.onViewClicked. The binding keeps its own reference to each clickable view so that unbind
 * can detach those listeners after the target's fields are nulled. The constructor must come
 * before unbind, and unbind may run only once.
 */
package com.pelnelix.electriccloud.module.eedetail;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelnelix.electriccloud.R;
import com.pelnelix.electriccloud.weights.DragFloatActionButton;

public class ElectricDetailpActivity_ViewBinding<T extends ElectricDetailpActivity> implements Unbinder {
  /**
   * Holds the bound activity until unbind. Null means the bindings are already cleared, which is
   * how unbind detects a second call.
   */
  protected T target;

  /**
   * These private View fields hold the clickable views, one per listener. They stay usable even if
   * the activity reassigns or nulls its own fields, so unbind can always reach each view to remove
   * its listener.
   */
  private View ibBackElectricdetailpView;

  private View ibSwitchElectricdetailpView;

  private View ibDeleteElectricdetailpView;

  private View ibUpdateElectricdetailpView;

  private View tvSelectallElectricdetailpView;

  private View tvDeleteElectricdetailpView;

  private View floatAddElectricdetailpView;

  private View ibNotonlineElectricdetailpView;

  /**
   * Precondition: source must contain every id below. Utils.findRequiredView throws
   * IllegalStateException when an id is missing, and its message uses the description string, such
   * as "field 'ibBackElectricdetailp' and method 'onViewClicked'". Utils.castView throws when the
   * view is not the requested class. The annotation marks this as main-thread work because it
   * touches views.
   */
  @UiThread
  public ElectricDetailpActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // Each clickable view follows four steps: it is found as a plain View, cast for the target
    // field, stored in the binding's own field, and then given a listener.
    view = Utils.findRequiredView(source, R.id.ib_back_electricdetailp, "field 'ibBackElectricdetailp' and method 'onViewClicked'");
    target.ibBackElectricdetailp = Utils.castView(view, R.id.ib_back_electricdetailp, "field 'ibBackElectricdetailp'", ImageButton.class);
    ibBackElectricdetailpView = view;
    // DebouncingOnClickListener drops a click that arrives before the previous one has been
    // handled, so a fast double tap reaches onViewClicked once. All eight listeners call the same
    // method, so onViewClicked has to tell the buttons apart by clickedView's id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.ib_switch_electricdetailp, "field 'ibSwitchElectricdetailp' and method 'onViewClicked'");
    target.ibSwitchElectricdetailp = Utils.castView(view, R.id.ib_switch_electricdetailp, "field 'ibSwitchElectricdetailp'", ImageButton.class);
    ibSwitchElectricdetailpView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // Views without a listener are found and cast in one call. The binding keeps no reference to
    // them because it has nothing to detach later.
    target.tvNameElectricdetailp = Utils.findRequiredViewAsType(source, R.id.tv_name_electricdetailp, "field 'tvNameElectricdetailp'", TextView.class);
    target.tvMacElectricdetailp = Utils.findRequiredViewAsType(source, R.id.tv_mac_electricdetailp, "field 'tvMacElectricdetailp'", TextView.class);
    target.tvTotalPowerElectricdetailp = Utils.findRequiredViewAsType(source, R.id.tv_totalPower_electricdetailp, "field 'tvTotalPowerElectricdetailp'", TextView.class);
    target.tvMaxTemperatureElectricdetailp = Utils.findRequiredViewAsType(source, R.id.tv_maxTemperature_electricdetailp, "field 'tvMaxTemperatureElectricdetailp'", TextView.class);
    target.tvMaxLeakCurrentElectricdetailp = Utils.findRequiredViewAsType(source, R.id.tv_maxLeakCurrent_electricdetailp, "field 'tvMaxLeakCurrentElectricdetailp'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ib_delete_electricdetailp, "field 'ibDeleteElectricdetailp' and method 'onViewClicked'");
    target.ibDeleteElectricdetailp = Utils.castView(view, R.id.ib_delete_electricdetailp, "field 'ibDeleteElectricdetailp'", TextView.class);
    ibDeleteElectricdetailpView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.ib_update_electricdetailp, "field 'ibUpdateElectricdetailp' and method 'onViewClicked'");
    target.ibUpdateElectricdetailp = Utils.castView(view, R.id.ib_update_electricdetailp, "field 'ibUpdateElectricdetailp'", TextView.class);
    ibUpdateElectricdetailpView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.rvLinelistElectricdetailp = Utils.findRequiredViewAsType(source, R.id.rv_linelist_electricdetailp, "field 'rvLinelistElectricdetailp'", RecyclerView.class);
    target.swipeRefreshElectricdetailp = Utils.findRequiredViewAsType(source, R.id.swipe_refresh_electricdetailp, "field 'swipeRefreshElectricdetailp'", SwipeRefreshLayout.class);
    target.rvLinedeleteElectricdetailp = Utils.findRequiredViewAsType(source, R.id.rv_linedelete_electricdetailp, "field 'rvLinedeleteElectricdetailp'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_selectall_electricdetailp, "field 'tvSelectallElectricdetailp' and method 'onViewClicked'");
    target.tvSelectallElectricdetailp = Utils.castView(view, R.id.tv_selectall_electricdetailp, "field 'tvSelectallElectricdetailp'", TextView.class);
    tvSelectallElectricdetailpView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_delete_electricdetailp, "field 'tvDeleteElectricdetailp' and method 'onViewClicked'");
    target.tvDeleteElectricdetailp = Utils.castView(view, R.id.tv_delete_electricdetailp, "field 'tvDeleteElectricdetailp'", TextView.class);
    tvDeleteElectricdetailpView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.rlDeletebottomElectricdetailp = Utils.findRequiredViewAsType(source, R.id.rl_deletebottom_electricdetailp, "field 'rlDeletebottomElectricdetailp'", RelativeLayout.class);
    target.rvLinelistupdateElectricdetailp = Utils.findRequiredViewAsType(source, R.id.rv_linelistupdate_electricdetailp, "field 'rvLinelistupdateElectricdetailp'", RecyclerView.class);
    target.swipeRefreshupdateElectricdetailp = Utils.findRequiredViewAsType(source, R.id.swipe_refreshupdate_electricdetailp, "field 'swipeRefreshupdateElectricdetailp'", SwipeRefreshLayout.class);
    // The cast checks against the app's DragFloatActionButton class, so the layout must place that
    // class, or a subclass, at this id.
    view = Utils.findRequiredView(source, R.id.float_add_electricdetailp, "field 'floatAddElectricdetailp' and method 'onViewClicked'");
    target.floatAddElectricdetailp = Utils.castView(view, R.id.float_add_electricdetailp, "field 'floatAddElectricdetailp'", DragFloatActionButton.class);
    floatAddElectricdetailpView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.ib_notonline_electricdetailp, "field 'ibNotonlineElectricdetailp' and method 'onViewClicked'");
    target.ibNotonlineElectricdetailp = Utils.castView(view, R.id.ib_notonline_electricdetailp, "field 'ibNotonlineElectricdetailp'", ImageButton.class);
    ibNotonlineElectricdetailpView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  /**
   * Nulls every target field, removes the eight click listeners and forgets the target. A second
   * call finds target null and throws IllegalStateException. Subclasses that override this method
   * must call super.
   */
  @Override
  @CallSuper
  public void unbind() {
    // The method reads a local copy because this.target is cleared only at the end.
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // After unbind, every bound field on the activity reads null, so any later code in the
    // activity that touches these views must check for null first.
    target.ibBackElectricdetailp = null;
    target.ibSwitchElectricdetailp = null;
    target.tvNameElectricdetailp = null;
    target.tvMacElectricdetailp = null;
    target.tvTotalPowerElectricdetailp = null;
    target.tvMaxTemperatureElectricdetailp = null;
    target.tvMaxLeakCurrentElectricdetailp = null;
    target.ibDeleteElectricdetailp = null;
    target.ibUpdateElectricdetailp = null;
    target.rvLinelistElectricdetailp = null;
    target.swipeRefreshElectricdetailp = null;
    target.rvLinedeleteElectricdetailp = null;
    target.tvSelectallElectricdetailp = null;
    target.tvDeleteElectricdetailp = null;
    target.rlDeletebottomElectricdetailp = null;
    target.rvLinelistupdateElectricdetailp = null;
    target.swipeRefreshupdateElectricdetailp = null;
    target.floatAddElectricdetailp = null;
    target.ibNotonlineElectricdetailp = null;

    // Each anonymous listener holds the target. Removing the listener means the view tree no
    // longer keeps the activity reachable through it.
    ibBackElectricdetailpView.setOnClickListener(null);
    ibBackElectricdetailpView = null;
    ibSwitchElectricdetailpView.setOnClickListener(null);
    ibSwitchElectricdetailpView = null;
    ibDeleteElectricdetailpView.setOnClickListener(null);
    ibDeleteElectricdetailpView = null;
    ibUpdateElectricdetailpView.setOnClickListener(null);
    ibUpdateElectricdetailpView = null;
    tvSelectallElectricdetailpView.setOnClickListener(null);
    tvSelectallElectricdetailpView = null;
    tvDeleteElectricdetailpView.setOnClickListener(null);
    tvDeleteElectricdetailpView = null;
    floatAddElectricdetailpView.setOnClickListener(null);
    floatAddElectricdetailpView = null;
    ibNotonlineElectricdetailpView.setOnClickListener(null);
    ibNotonlineElectricdetailpView = null;

    // Cleared last, so the null check at the top makes any repeat call fail fast.
    this.target = null;
  }
}
