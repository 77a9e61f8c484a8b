/*
 * Connects a LeakageDetectionActivity to its layout. The constructor looks up ten views under the
 * given root and stores each in a field of the target. For six of them it also keeps the view here
 * and attaches a click listener that forwards to target.onViewClicked. unbind must be called once
 * after that: it clears the target's view fields, detaches the six listeners and drops the target,
 * so a second call throws IllegalStateException.
 */
package com.pelnelix.electriccloud.module.eeelectricleakage;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.DatePicker;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.TimePicker;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelnelix.electriccloud.R;
import com.pelnelix.electriccloud.weights.RadioGroupEx;

public class LeakageDetectionActivity_ViewBinding<T extends LeakageDetectionActivity> implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind uses null here to detect a repeated call.
   */
  protected T target;

  /**
   * Kept only so unbind can remove this view's click listener; the other five View fields below
   * serve the same role for their views.
   */
  private View ibBackLeakagedetectionView;

  private View ibSwitchLeakagedetectionView;

  private View ivOpenorcloseLeakagedetectionView;

  private View tvDetectionLeakagedetectionView;

  private View tvSelectlineLeakagedetectionView;

  private View ibNotonlineLeakagedetectionView;

  @UiThread
  public LeakageDetectionActivity_ViewBinding(final T target, View source) {
    this.target = target;

    // The text argument only names the field in the error raised when the lookup fails.
    target.datepickerDayLeakagedetection = Utils.findRequiredViewAsType(source, R.id.datepicker_day_leakagedetection, "field 'datepickerDayLeakagedetection'", DatePicker.class);
    target.timepickerHourminuteLeakagedetection = Utils.findRequiredViewAsType(source, R.id.timepicker_hourminute_leakagedetection, "field 'timepickerHourminuteLeakagedetection'", TimePicker.class);
    View view;
    // The lookup is split into findRequiredView and castView so the untyped view can also be
    // stored for unbind and given a listener.
    view = Utils.findRequiredView(source, R.id.ib_back_leakagedetection, "field 'ibBackLeakagedetection' and method 'onViewClicked'");
    target.ibBackLeakagedetection = Utils.castView(view, R.id.ib_back_leakagedetection, "field 'ibBackLeakagedetection'", ImageButton.class);
    ibBackLeakagedetectionView = view;
    // DebouncingOnClickListener drops clicks that arrive before the main thread has handled its
    // posted re-enable, so a fast double tap runs onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All six listeners call the same method with the clicked view, so the activity must tell
        // them apart by the view's id.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ib_switch_leakagedetection, "field 'ibSwitchLeakagedetection' and method 'onViewClicked'");
    target.ibSwitchLeakagedetection = Utils.castView(view, R.id.ib_switch_leakagedetection, "field 'ibSwitchLeakagedetection'", ImageButton.class);
    ibSwitchLeakagedetectionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_openorclose_leakagedetection, "field 'ivOpenorcloseLeakagedetection' and method 'onViewClicked'");
    target.ivOpenorcloseLeakagedetection = Utils.castView(view, R.id.iv_openorclose_leakagedetection, "field 'ivOpenorcloseLeakagedetection'", ImageView.class);
    ivOpenorcloseLeakagedetectionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_detection_leakagedetection, "field 'tvDetectionLeakagedetection' and method 'onViewClicked'");
    target.tvDetectionLeakagedetection = Utils.castView(view, R.id.tv_detection_leakagedetection, "field 'tvDetectionLeakagedetection'", TextView.class);
    tvDetectionLeakagedetectionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Looked up but given no listener, so unbind keeps no separate reference to it.
    target.tvNameLeakagedetection = Utils.findRequiredViewAsType(source, R.id.tv_name_leakagedetection, "field 'tvNameLeakagedetection'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_selectline_leakagedetection, "field 'tvSelectlineLeakagedetection' and method 'onViewClicked'");
    target.tvSelectlineLeakagedetection = Utils.castView(view, R.id.tv_selectline_leakagedetection, "field 'tvSelectlineLeakagedetection'", TextView.class);
    tvSelectlineLeakagedetectionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ib_notonline_leakagedetection, "field 'ibNotonlineLeakagedetection' and method 'onViewClicked'");
    target.ibNotonlineLeakagedetection = Utils.castView(view, R.id.ib_notonline_leakagedetection, "field 'ibNotonlineLeakagedetection'", ImageButton.class);
    ibNotonlineLeakagedetectionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The lookup fails if the layout declares a class other than RadioGroupEx at this id.
    target.radiogroupexSelectedlineLeakagedetection = Utils.findRequiredViewAsType(source, R.id.radiogroupex_selectedline_leakagedetection, "field 'radiogroupexSelectedlineLeakagedetection'", RadioGroupEx.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Guards against a second unbind, after which target and the listener views are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.datepickerDayLeakagedetection = null;
    target.timepickerHourminuteLeakagedetection = null;
    target.ibBackLeakagedetection = null;
    target.ibSwitchLeakagedetection = null;
    target.ivOpenorcloseLeakagedetection = null;
    target.tvDetectionLeakagedetection = null;
    target.tvNameLeakagedetection = null;
    target.tvSelectlineLeakagedetection = null;
    target.ibNotonlineLeakagedetection = null;
    target.radiogroupexSelectedlineLeakagedetection = null;

    // Detaching matters because each anonymous listener captures target, which keeps the activity
    // reachable from the view while the listener is set.
    ibBackLeakagedetectionView.setOnClickListener(null);
    ibBackLeakagedetectionView = null;
    ibSwitchLeakagedetectionView.setOnClickListener(null);
    ibSwitchLeakagedetectionView = null;
    ivOpenorcloseLeakagedetectionView.setOnClickListener(null);
    ivOpenorcloseLeakagedetectionView = null;
    tvDetectionLeakagedetectionView.setOnClickListener(null);
    tvDetectionLeakagedetectionView = null;
    tvSelectlineLeakagedetectionView.setOnClickListener(null);
    tvSelectlineLeakagedetectionView = null;
    ibNotonlineLeakagedetectionView.setOnClickListener(null);
    ibNotonlineLeakagedetectionView = null;

    // Cleared last so that the null check above marks these bindings as used up.
    this.target = null;
  }
}
