/*
 * Binds an ElectricEnableEarlyFragment to its layout by looking up a RecyclerView and a
 * SwipeRefreshLayout under the given root and storing them in the fragment's fields. unbind clears
 * both fields and may be called only once.
 */
package com.pelnelix.electriccloud.module.eeenablesetting;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelnelix.electriccloud.R;

public class ElectricEnableEarlyFragment_ViewBinding<T extends ElectricEnableEarlyFragment> implements Unbinder {
  protected T target;

  @UiThread
  public ElectricEnableEarlyFragment_ViewBinding(T target, View source) {
    this.target = target;

    // Throws if either id is missing from source or names a view of another class; the text only
    // labels the error.
    target.rvAlertEnablesettingef = Utils.findRequiredViewAsType(source, R.id.rv_alert_enablesettingef, "field 'rvAlertEnablesettingef'", RecyclerView.class);
    target.swiprefreshRefreshalertEnablesettingef = Utils.findRequiredViewAsType(source, R.id.swiprefresh_refreshalert_enablesettingef, "field 'swiprefreshRefreshalertEnablesettingef'", SwipeRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind finds target null and throws instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.rvAlertEnablesettingef = null;
    target.swiprefreshRefreshalertEnablesettingef = null;

    this.target = null;
  }
}
