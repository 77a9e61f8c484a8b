/*
 * Connects TimingControlSelectDateActivity's fields to the views in its layout and sends clicks on
 * the back button and the save text to onViewClicked. The constructor finds each view and checks
 * its type, keeps the two clickable ones in private fields and gives them debouncing listeners.
 * unbind nulls the activity's three fields, removes both listeners and clears target, so a second
 * unbind throws.
 */
package com.pelnelix.electriccloud.module.timecontrol;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.DatePicker;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelnelix.electriccloud.R;

public class TimingControlSelectDateActivity_ViewBinding<T extends TimingControlSelectDateActivity> implements Unbinder {
  /**
   * Cleared by unbind; a null here means the bindings have already been released.
   */
  protected T target;

  /**
   * Held so unbind can detach the listener after the activity's field has been nulled.
   */
  private View view2131296654;

  private View view2131297691;

  @UiThread
  public TimingControlSelectDateActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // A missing id or a wrong type fails here with this description text in the message, so the
    // layout must provide all three views.
    view = Utils.findRequiredView(source, R.id.ib_back_timingcontrolselectdate, "field 'ibBackTimingcontrolselectdate' and method 'onViewClicked'");
    target.ibBackTimingcontrolselectdate = Utils.castView(view, R.id.ib_back_timingcontrolselectdate, "field 'ibBackTimingcontrolselectdate'", ImageButton.class);
    view2131296654 = view;
    // The listener captures target, which keeps the activity reachable from the view until unbind
    // removes it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_save_timingcontrolselectdate, "field 'tvSaveTimingcontrolselectdate' and method 'onViewClicked'");
    target.tvSaveTimingcontrolselectdate = Utils.castView(view, R.id.tv_save_timingcontrolselectdate, "field 'tvSaveTimingcontrolselectdate'", TextView.class);
    view2131297691 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The date picker gets no listener; the activity reads it only when save is clicked.
    target.datepickerSelectdateTimingcontrolselectdate = Utils.findRequiredViewAsType(source, R.id.datepicker_selectdate_timingcontrolselectdate, "field 'datepickerSelectdateTimingcontrolselectdate'", DatePicker.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Stops a second unbind from running against views that were already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target.ibBackTimingcontrolselectdate = null;
    target.tvSaveTimingcontrolselectdate = null;
    target.datepickerSelectdateTimingcontrolselectdate = null;

    // Removing the listeners ends the views' hold on the activity through the captured target.
    view2131296654.setOnClickListener(null);
    view2131296654 = null;
    view2131297691.setOnClickListener(null);
    view2131297691 = null;

    this.target = null;
  }
}
