/*
 * Binds an ElectricEnableAlertFragment to its layout by looking up a RecyclerView and a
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

public class ElectricEnableAlertFragment_ViewBinding<T extends ElectricEnableAlertFragment> implements Unbinder {
  protected T target;

  @UiThread
  public ElectricEnableAlertFragment_ViewBinding(T target, View source) {
    this.target = target;

    // Throws if either id is missing from source or names a view of another class; the text only
    // labels the error.
    target.rvAlertEnablesettingaf = Utils.findRequiredViewAsType(source, R.id.rv_alert_enablesettingaf, "field 'rvAlertEnablesettingaf'", RecyclerView.class);
    target.swiprefreshRefreshalertEnablesettingaf = Utils.findRequiredViewAsType(source, R.id.swiprefresh_refreshalert_enablesettingaf, "field 'swiprefreshRefreshalertEnablesettingaf'", SwipeRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind finds target null and throws instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.rvAlertEnablesettingaf = null;
    target.swiprefreshRefreshalertEnablesettingaf = null;

    this.target = null;
  }
}
