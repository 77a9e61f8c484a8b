/*
 * Binds the views of UpdateLineInfoActivity's layout to that activity's fields and sends clicks on
 * seven of them to target.onViewClicked. The constructor finds each required view in source, casts
 * it to the widget type the field expects and stores it in the target. The seven clickable views
 * are also kept in private fields so unbind can remove the listeners later. unbind is meant to run
 * once after the constructor: it nulls the target's fields, detaches every listener and drops the
 * held views, and a second call throws IllegalStateException.
 */
package com.pelnelix.electriccloud.module.eeupdateinfo;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatSpinner;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelnelix.electriccloud.R;

public class UpdateLineInfoActivity_ViewBinding<T extends UpdateLineInfoActivity> implements Unbinder {
  /**
   * The activity whose fields are filled in; unbind sets this to null, which is how a repeated
   * unbind is detected.
   */
  protected T target;

  /**
   * Each of the seven view fields from here down holds one clickable view, only so unbind can
   * remove the listener set on it.
   */
  private View view2131296656;

  private View view2131297693;

  private View view2131297110;

  private View view2131297116;

  private View view2131297112;

  private View view2131297118;

  private View view2131297628;

  /**
   * Must run on the UI thread with source already holding the whole layout; a missing id or a view
   * of another type makes the lookup throw, and the quoted text names the field in that error.
   */
  @UiThread
  public UpdateLineInfoActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // A view that is both a field and a click target is found once and then cast, so one lookup
    // serves the field, the listener and the reference kept for unbind.
    view = Utils.findRequiredView(source, R.id.ib_back_updatelineinfop, "field 'ibBackUpdatelineinfop' and method 'onViewClicked'");
    target.ibBackUpdatelineinfop = Utils.castView(view, R.id.ib_back_updatelineinfop, "field 'ibBackUpdatelineinfop'", ImageButton.class);
    view2131296656 = view;
    // DebouncingOnClickListener filters rapid repeat taps, and all seven views share the single
    // onViewClicked, which has to tell them apart by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views with no click handler are looked up and cast in one call and are not kept here, since
    // there is no listener to remove.
    target.tvHeadnameUpdatelineinfop = Utils.findRequiredViewAsType(source, R.id.tv_headname_updatelineinfop, "field 'tvHeadnameUpdatelineinfop'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_save_updatelineinfop, "field 'tvSaveUpdatelineinfop' and method 'onViewClicked'");
    target.tvSaveUpdatelineinfop = Utils.castView(view, R.id.tv_save_updatelineinfop, "field 'tvSaveUpdatelineinfop'", TextView.class);
    view2131297693 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvModelUpdatelineinfop = Utils.findRequiredViewAsType(source, R.id.tv_model_updatelineinfop, "field 'tvModelUpdatelineinfop'", TextView.class);
    target.tvNumberUpdatelineinfop = Utils.findRequiredViewAsType(source, R.id.tv_number_updatelineinfop, "field 'tvNumberUpdatelineinfop'", TextView.class);
    target.etNameUpdatelineinfop = Utils.findRequiredViewAsType(source, R.id.et_name_updatelineinfop, "field 'etNameUpdatelineinfop'", EditText.class);
    view = Utils.findRequiredView(source, R.id.rb_isall_updatelineinfop, "field 'rbIsallUpdatelineinfop' and method 'onViewClicked'");
    target.rbIsallUpdatelineinfop = Utils.castView(view, R.id.rb_isall_updatelineinfop, "field 'rbIsallUpdatelineinfop'", RadioButton.class);
    view2131297110 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rb_noall_updatelineinfop, "field 'rbNoallUpdatelineinfop' and method 'onViewClicked'");
    target.rbNoallUpdatelineinfop = Utils.castView(view, R.id.rb_noall_updatelineinfop, "field 'rbNoallUpdatelineinfop'", RadioButton.class);
    view2131297116 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rb_isprotection_updatelineinfop, "field 'rbIsprotectionUpdatelineinfop' and method 'onViewClicked'");
    target.rbIsprotectionUpdatelineinfop = Utils.castView(view, R.id.rb_isprotection_updatelineinfop, "field 'rbIsprotectionUpdatelineinfop'", RadioButton.class);
    view2131297112 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rb_noprotection_updatelineinfop, "field 'rbNoprotectionUpdatelineinfop' and method 'onViewClicked'");
    target.rbNoprotectionUpdatelineinfop = Utils.castView(view, R.id.rb_noprotection_updatelineinfop, "field 'rbNoprotectionUpdatelineinfop'", RadioButton.class);
    view2131297118 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_node_updatelineinfop, "field 'tvNodeUpdatelineinfop' and method 'onViewClicked'");
    target.tvNodeUpdatelineinfop = Utils.castView(view, R.id.tv_node_updatelineinfop, "field 'tvNodeUpdatelineinfop'", TextView.class);
    view2131297628 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The two spinners get no listener here, so nothing about them is held for unbind.
    target.spinerPathmodelUpdatelineinfop = Utils.findRequiredViewAsType(source, R.id.spiner_pathmodel_updatelineinfop, "field 'spinerPathmodelUpdatelineinfop'", AppCompatSpinner.class);
    target.spinerPathaddrUpdatelineinfop = Utils.findRequiredViewAsType(source, R.id.spiner_pathaddr_updatelineinfop, "field 'spinerPathaddrUpdatelineinfop'", AppCompatSpinner.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second call finds target already null and throws rather than clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After these are nulled, activity code that reads the fields sees null instead of the old
    // views.
    target.ibBackUpdatelineinfop = null;
    target.tvHeadnameUpdatelineinfop = null;
    target.tvSaveUpdatelineinfop = null;
    target.tvModelUpdatelineinfop = null;
    target.tvNumberUpdatelineinfop = null;
    target.etNameUpdatelineinfop = null;
    target.rbIsallUpdatelineinfop = null;
    target.rbNoallUpdatelineinfop = null;
    target.rbIsprotectionUpdatelineinfop = null;
    target.rbNoprotectionUpdatelineinfop = null;
    target.tvNodeUpdatelineinfop = null;
    target.spinerPathmodelUpdatelineinfop = null;
    target.spinerPathaddrUpdatelineinfop = null;

    // Listeners are removed before the views are dropped, so a later click on a held view cannot
    // reach onViewClicked on the unbound target.
    view2131296656.setOnClickListener(null);
    view2131296656 = null;
    view2131297693.setOnClickListener(null);
    view2131297693 = null;
    view2131297110.setOnClickListener(null);
    view2131297110 = null;
    view2131297116.setOnClickListener(null);
    view2131297116 = null;
    view2131297112.setOnClickListener(null);
    view2131297112 = null;
    view2131297118.setOnClickListener(null);
    view2131297118 = null;
    view2131297628.setOnClickListener(null);
    view2131297628 = null;
  }
}
