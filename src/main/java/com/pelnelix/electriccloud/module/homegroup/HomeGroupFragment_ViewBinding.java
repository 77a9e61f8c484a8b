/*
 * Connects HomeGroupFragment's view fields and click handler to a layout root. The constructor
 * looks up each view by id, assigns the seven view fields and gives ten buttons a listener that
 * forwards to onViewClicked. It also keeps each button in a numbered field. unbind uses those
 * fields to detach the listeners, clears the view fields and target, and throws if called a second
 * time.
 */
package com.pelnelix.electriccloud.module.homegroup;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.pelnelix.electriccloud.R;

public class HomeGroupFragment_ViewBinding<T extends HomeGroupFragment> implements Unbinder {
  /**
   * Held until unbind; a null value means the bindings are already cleared.
   */
  protected T target;

  /**
   * Each numbered field keeps one button so that unbind can remove its listener.
   */
  private View view2131296610;

  private View view2131296612;

  private View view2131296602;

  private View view2131296605;

  private View view2131296604;

  private View view2131296607;

  private View view2131296608;

  private View view2131296601;

  private View view2131296606;

  private View view2131296603;

  /**
   * Each required lookup fails with the given description when the id is missing or the view has
   * another type, so the layout and the field types must match.
   */
  @UiThread
  public HomeGroupFragment_ViewBinding(final T target, View source) {
    this.target = target;

    // Reused as a temporary for each button in turn.
    View view;
    target.homegroupTablaout = Utils.findRequiredViewAsType(source, R.id.homegroup_tablaout, "field 'homegroupTablaout'", TabLayout.class);
    target.homegroupAppbarlayout = Utils.findRequiredViewAsType(source, R.id.homegroup_appbarlayout, "field 'homegroupAppbarlayout'", AppBarLayout.class);
    target.weartherTemperatureHomegroup = Utils.findRequiredViewAsType(source, R.id.wearther_temperature_homegroup, "field 'weartherTemperatureHomegroup'", TextView.class);
    target.weartherWeaHomegroup = Utils.findRequiredViewAsType(source, R.id.wearther_wea_homegroup, "field 'weartherWeaHomegroup'", TextView.class);
    target.weartherLocationHomegroup = Utils.findRequiredViewAsType(source, R.id.wearther_location_homegroup, "field 'weartherLocationHomegroup'", TextView.class);
    target.weartherWealogHomegroup = Utils.findRequiredViewAsType(source, R.id.wearther_wealog_homegroup, "field 'weartherWealogHomegroup'", ImageView.class);
    target.homegroupViewpager = Utils.findRequiredViewAsType(source, R.id.homegroup_viewpager, "field 'homegroupViewpager'", ViewPager.class);
    view = Utils.findRequiredView(source, R.id.homegroup_switchcontrol_bt, "method 'onViewClicked'");
    view2131296610 = view;
    // The debouncing listener drops rapid repeat clicks, so a fast double tap opens one screen
    // rather than two.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.homegroup_timingcontrol_bt, "method 'onViewClicked'");
    view2131296612 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.homegroup_energytesting_bt, "method 'onViewClicked'");
    view2131296602 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.homegroup_missingreportselfcheck_bt, "method 'onViewClicked'");
    view2131296605 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.homegroup_lineinfo_bt, "method 'onViewClicked'");
    view2131296604 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.homegroup_opencloserecord_bt, "method 'onViewClicked'");
    view2131296607 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.homegroup_pushsetting_bt, "method 'onViewClicked'");
    view2131296608 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.homegroup_enablesetting_bt, "method 'onViewClicked'");
    view2131296601 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.homegroup_more_iv, "method 'onViewClicked'");
    view2131296606 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.homegroup_groupsetting_iv, "method 'onViewClicked'");
    view2131296603 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * After this returns, the fragment must not use its bound view fields, because they are null.
   */
  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // This guard makes a second unbind throw instead of failing on already-null fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.homegroupTablaout = null;
    target.homegroupAppbarlayout = null;
    target.weartherTemperatureHomegroup = null;
    target.weartherWeaHomegroup = null;
    target.weartherLocationHomegroup = null;
    target.weartherWealogHomegroup = null;
    target.homegroupViewpager = null;

    // Removing the listeners drops the anonymous classes' references to target, so the views no
    // longer keep the fragment reachable.
    view2131296610.setOnClickListener(null);
    view2131296610 = null;
    view2131296612.setOnClickListener(null);
    view2131296612 = null;
    view2131296602.setOnClickListener(null);
    view2131296602 = null;
    view2131296605.setOnClickListener(null);
    view2131296605 = null;
    view2131296604.setOnClickListener(null);
    view2131296604 = null;
    view2131296607.setOnClickListener(null);
    view2131296607 = null;
    view2131296608.setOnClickListener(null);
    view2131296608 = null;
    view2131296601.setOnClickListener(null);
    view2131296601 = null;
    view2131296606.setOnClickListener(null);
    view2131296606 = null;
    view2131296603.setOnClickListener(null);
    view2131296603 = null;

    // target is cleared last, and any later unbind call throws.
    this.target = null;
  }
}
