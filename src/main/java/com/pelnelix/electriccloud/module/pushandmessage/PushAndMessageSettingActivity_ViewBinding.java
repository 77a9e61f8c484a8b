/*
 * Looks up the activity's back button and row container as required views and keeps the back view
 * separately so unbind can detach its listener. The switch rows that the activity adds to the
 * container later are not bound here.
 */
package com.pelnelix.electriccloud.module.pushandmessage;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelnelix.electriccloud.R;

/**
 * Binds the views of PushAndMessageSettingActivity; back routes to onViewClicked.
 */
public class PushAndMessageSettingActivity_ViewBinding<T extends PushAndMessageSettingActivity> implements Unbinder {
  protected T target;

  /**
   * Held apart from the target field so its click listener can still be removed in unbind.
   */
  private View ibBackPushandmessagesettingView;

  @UiThread
  public PushAndMessageSettingActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.ib_back_pushandmessagesetting, "field 'ibBackPushandmessagesetting' and method 'onViewClicked'");
    target.ibBackPushandmessagesetting = Utils.castView(view, R.id.ib_back_pushandmessagesetting, "field 'ibBackPushandmessagesetting'", ImageButton.class);
    ibBackPushandmessagesettingView = view;
    // Debounced, so rapid repeated taps call onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llListPushandmessagesetting = Utils.findRequiredViewAsType(source, R.id.ll_list_pushandmessagesetting, "field 'llListPushandmessagesetting'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // unbind may run once; a second call throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.ibBackPushandmessagesetting = null;
    target.llListPushandmessagesetting = null;

    ibBackPushandmessagesettingView.setOnClickListener(null);
    ibBackPushandmessagesettingView = null;

    this.target = null;
  }
}
