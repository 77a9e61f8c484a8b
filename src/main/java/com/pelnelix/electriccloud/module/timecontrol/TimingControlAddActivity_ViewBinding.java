/*
 * Connects the views of TimingControlAddActivity's layout to the activity's fields and sends
 * clicks on seven of them to its single onViewClicked(View) handler. The constructor finds each
 * view in source and checks it against the field's declared type. For each clickable view it also
 * keeps a private reference and attaches a debouncing listener. unbind() reverses this: it nulls
 * the activity's fields, detaches each listener through the kept references, then clears target so
 * that a second call fails. The constructor must run on the UI thread once the layout is present
 * in source, and unbind is meant to be called at most once afterwards.
 */
package com.pelnelix.electriccloud.module.timecontrol;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.TimePicker;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelnelix.electriccloud.R;

public class TimingControlAddActivity_ViewBinding<T extends TimingControlAddActivity> implements Unbinder {
  /**
   * The activity whose fields are filled in; unbind sets it to null, which is how a repeated
   * unbind is detected.
   */
  protected T target;

  /**
   * Each view that gets a click listener is also held in one of these fields, so unbind can still
   * reach it after the activity's own fields are nulled.
   */
  private View view2131296653;

  private View view2131297690;

  private View view2131297697;

  private View view2131297708;

  private View view2131297716;

  private View view2131297702;

  private View view2131297712;

  @UiThread
  public TimingControlAddActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws, with this description text in the message, when the id is absent
    // from source, so a layout missing this view stops construction instead of leaving a null
    // field.
    view = Utils.findRequiredView(source, R.id.ib_back_timingcontroladd, "field 'ibBackTimingcontroladd' and method 'onViewClicked'");
    // castView checks the found view against ImageButton and fails with a similar message on a
    // type mismatch.
    target.ibBackTimingcontroladd = Utils.castView(view, R.id.ib_back_timingcontroladd, "field 'ibBackTimingcontroladd'", ImageButton.class);
    view2131296653 = view;
    // The listener captures target, so the activity stays reachable from the view until unbind
    // removes the listener; the debouncing base class filters rapid repeat clicks before calling
    // doClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every clickable view calls this same handler, which has to tell the views apart by their
        // ids.
        target.onViewClicked(p0);
      }
    });
    // The time picker, both row layouts, the repeat log text and the parent layout are bound
    // without listeners, so clicks on them reach no handler from here.
    target.timepickerSelecttimeTimingcontroladd = Utils.findRequiredViewAsType(source, R.id.timepicker_selecttime_timingcontroladd, "field 'timepickerSelecttimeTimingcontroladd'", TimePicker.class);
    view = Utils.findRequiredView(source, R.id.tv_selecttype_timingcontroladd, "field 'tvSelecttypeTimingcontroladd' and method 'onViewClicked'");
    target.tvSelecttypeTimingcontroladd = Utils.castView(view, R.id.tv_selecttype_timingcontroladd, "field 'tvSelecttypeTimingcontroladd'", TextView.class);
    view2131297716 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_selectdate_timingcontroladd, "field 'tvSelectdateTimingcontroladd' and method 'onViewClicked'");
    target.tvSelectdateTimingcontroladd = Utils.castView(view, R.id.tv_selectdate_timingcontroladd, "field 'tvSelectdateTimingcontroladd'", TextView.class);
    view2131297697 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rlSelectdateTimingcontroladd = Utils.findRequiredViewAsType(source, R.id.rl_selectdate_timingcontroladd, "field 'rlSelectdateTimingcontroladd'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_selectrepeat_timingcontroladd, "field 'tvSelectrepeatTimingcontroladd' and method 'onViewClicked'");
    target.tvSelectrepeatTimingcontroladd = Utils.castView(view, R.id.tv_selectrepeat_timingcontroladd, "field 'tvSelectrepeatTimingcontroladd'", TextView.class);
    view2131297708 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rlSelectrepeatTimingcontroladd = Utils.findRequiredViewAsType(source, R.id.rl_selectrepeat_timingcontroladd, "field 'rlSelectrepeatTimingcontroladd'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_selectline_timingcontroladd, "field 'tvSelectlineTimingcontroladd' and method 'onViewClicked'");
    target.tvSelectlineTimingcontroladd = Utils.castView(view, R.id.tv_selectline_timingcontroladd, "field 'tvSelectlineTimingcontroladd'", TextView.class);
    view2131297702 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_selectswitch_timingcontroladd, "field 'tvSelectswitchTimingcontroladd' and method 'onViewClicked'");
    target.tvSelectswitchTimingcontroladd = Utils.castView(view, R.id.tv_selectswitch_timingcontroladd, "field 'tvSelectswitchTimingcontroladd'", TextView.class);
    view2131297712 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_save_timingcontroladd, "field 'tvSaveTimingcontroladd' and method 'onViewClicked'");
    target.tvSaveTimingcontroladd = Utils.castView(view, R.id.tv_save_timingcontroladd, "field 'tvSaveTimingcontroladd'", TextView.class);
    view2131297690 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvSelectrepeatlogTimingcontroladd = Utils.findRequiredViewAsType(source, R.id.tv_selectrepeatlog_timingcontroladd, "field 'tvSelectrepeatlogTimingcontroladd'", TextView.class);
    // The parent view is cast to FrameLayout, so the layout must declare it as a FrameLayout or a
    // subclass.
    target.llParentTimingcontroladd = Utils.findRequiredViewAsType(source, R.id.ll_parent_timingcontroladd, "field 'llParentTimingcontroladd'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second call, or any call after target was cleared, throws here instead of touching stale
    // views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // These twelve assignments mirror the twelve bindings made in the constructor; nulling them
    // releases the activity's view references.
    target.ibBackTimingcontroladd = null;
    target.timepickerSelecttimeTimingcontroladd = null;
    target.tvSelecttypeTimingcontroladd = null;
    target.tvSelectdateTimingcontroladd = null;
    target.rlSelectdateTimingcontroladd = null;
    target.tvSelectrepeatTimingcontroladd = null;
    target.rlSelectrepeatTimingcontroladd = null;
    target.tvSelectlineTimingcontroladd = null;
    target.tvSelectswitchTimingcontroladd = null;
    target.tvSaveTimingcontroladd = null;
    target.tvSelectrepeatlogTimingcontroladd = null;
    target.llParentTimingcontroladd = null;

    // Listeners are removed through the held references because the activity fields above are
    // already null; this breaks the view-to-activity link that the anonymous listeners created.
    view2131296653.setOnClickListener(null);
    view2131296653 = null;
    view2131297716.setOnClickListener(null);
    view2131297716 = null;
    view2131297697.setOnClickListener(null);
    view2131297697 = null;
    view2131297708.setOnClickListener(null);
    view2131297708 = null;
    view2131297702.setOnClickListener(null);
    view2131297702 = null;
    view2131297712.setOnClickListener(null);
    view2131297712 = null;
    view2131297690.setOnClickListener(null);
    view2131297690 = null;

    // Clearing target marks this binding as spent for the check at the start of unbind.
    this.target = null;
  }
}
