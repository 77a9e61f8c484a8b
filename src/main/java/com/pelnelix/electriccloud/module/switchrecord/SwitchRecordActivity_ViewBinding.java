/*
 * Connects SwitchRecordActivity's back button, title, refresh layout and list to its fields
 * through ButterKnife, each as a required view, so a layout missing any of the four ids fails at
 * construction. The back view is also kept in its own field so unbind can detach its click
 * listener.
 */
package com.pelnelix.electriccloud.module.switchrecord;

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
 * Binds the views of SwitchRecordActivity; back routes to onViewClicked.
 */
public class SwitchRecordActivity_ViewBinding<T extends SwitchRecordActivity> implements Unbinder {
  protected T target;

  /**
   * Separate reference to the back view so its listener can be removed after the target field is
   * nulled.
   */
  private View ibBackSwitchrecordView;

  @UiThread
  public SwitchRecordActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.ib_back_switchrecord, "field 'ibBackSwitchrecord' and method 'onViewClicked'");
    target.ibBackSwitchrecord = Utils.castView(view, R.id.ib_back_switchrecord, "field 'ibBackSwitchrecord'", ImageButton.class);
    ibBackSwitchrecordView = view;
    // Debounced, so repeated fast taps reach onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvNameSwitchrecord = Utils.findRequiredViewAsType(source, R.id.tv_name_switchrecord, "field 'tvNameSwitchrecord'", TextView.class);
    target.swiperefreshSwitchrecord = Utils.findRequiredViewAsType(source, R.id.swiperefresh_switchrecord, "field 'swiperefreshSwitchrecord'", SwipeRefreshLayout.class);
    target.rvListSwitchrecord = Utils.findRequiredViewAsType(source, R.id.rv_list_switchrecord, "field 'rvListSwitchrecord'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // unbind is single-use; calling it twice throws because target was nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.ibBackSwitchrecord = null;
    target.tvNameSwitchrecord = null;
    target.swiperefreshSwitchrecord = null;
    target.rvListSwitchrecord = null;

    ibBackSwitchrecordView.setOnClickListener(null);
    ibBackSwitchrecordView = null;

    // Clearing target last marks the binding as released.
    this.target = null;
  }
}
