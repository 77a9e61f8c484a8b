/*
 * Binds the seven views of the three-phase alarm layout to a ThreePhaseActivity's fields and
 * clears them. The constructor resolves each id under source and casts it to the field type.
 * unbind nulls those fields and drops the target, so it works once per constructed binding.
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
import butterknife.internal.Utils;

import com.pelnelix.electriccloud.R;

public class ThreePhaseActivity_ViewBinding<T extends ThreePhaseActivity> implements Unbinder {
  protected T target;

  @UiThread
  public ThreePhaseActivity_ViewBinding(T target, View source) {
    // Kept so that unbind can reach the same fields later.
    this.target = target;

    // Throws IllegalStateException that names the quoted field when the id is not found or the
    // view has a different type, so the layout must carry every id below.
    target.threephaseBackIb = Utils.findRequiredViewAsType(source, R.id.threephase_back_ib, "field 'threephaseBackIb'", ImageButton.class);
    target.ibSwitchThreephase = Utils.findRequiredViewAsType(source, R.id.ib_switch_threephase, "field 'ibSwitchThreephase'", ImageButton.class);
    target.threephaseDayRb = Utils.findRequiredViewAsType(source, R.id.threephase_day_rb, "field 'threephaseDayRb'", RadioButton.class);
    target.threephaseMonthRb = Utils.findRequiredViewAsType(source, R.id.threephase_month_rb, "field 'threephaseMonthRb'", RadioButton.class);
    target.threephaseSelecttimeTv = Utils.findRequiredViewAsType(source, R.id.threephase_selecttime_tv, "field 'threephaseSelecttimeTv'", TextView.class);
    target.threephaseListshowRv = Utils.findRequiredViewAsType(source, R.id.threephase_listshow_rv, "field 'threephaseListshowRv'", RecyclerView.class);
    target.threephaseRefreshRefresh = Utils.findRequiredViewAsType(source, R.id.threephase_refresh_refresh, "field 'threephaseRefreshRefresh'", SwipeRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A repeated unbind ends here, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.threephaseBackIb = null;
    target.ibSwitchThreephase = null;
    target.threephaseDayRb = null;
    target.threephaseMonthRb = null;
    target.threephaseSelecttimeTv = null;
    target.threephaseListshowRv = null;
    target.threephaseRefreshRefresh = null;

    this.target = null;
  }
}
