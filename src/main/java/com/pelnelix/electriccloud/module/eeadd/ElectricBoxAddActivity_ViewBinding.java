/*
 * Connects views found inside a root view to the view fields of an ElectricBoxAddActivity and
 * routes their clicks to that activity. The constructor looks up each view by resource id, casts
 * it to the field's widget type and stores it on the target. For each of the 18 clickable views it
 * also keeps its own reference and installs a debouncing listener that forwards to
 * target.onViewClicked. unbind reverses all of this in one pass: it clears the target's 32 view
 * fields, detaches every listener and drops the target. It may run only once per binding.
 */
package com.pelnelix.electriccloud.module.eeadd;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatSpinner;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelnelix.electriccloud.R;

/**
 * The type parameter lets a subclass of ElectricBoxAddActivity use this binding while target keeps
 * the narrower type. Implementing Unbinder gives callers the single unbind method to release
 * everything the constructor attached.
 */
public class ElectricBoxAddActivity_ViewBinding<T extends ElectricBoxAddActivity> implements Unbinder {
  /**
   * Non-null from construction until unbind finishes. unbind relies on null here to detect a
   * repeated call, and protected access leaves it readable to subclasses of this binding.
   */
  protected T target;

  /**
   * Each ...ViewRef field keeps the clickable view itself, separate from the target's field.
   * unbind nulls the target's fields before it removes listeners, and these refs are what still
   * let it reach each view. Views without click handling get no such field.
   */
  private View ibBackViewRef;

  private View tvSaveViewRef;

  private View rbMicrobreakhostViewRef;

  private View rbMouldedcasecircuitbreakerViewRef;

  private View rbRs485ViewRef;

  private View rbNbViewRef;

  private View rbBluetoothViewRef;

  private View rbEthernetViewRef;

  private View rbWifiViewRef;

  private View rbPlcViewRef;

  private View rb4GViewRef;

  private View rbDaquanplasticbreakerViewRef;

  private View ivScanViewRef;

  private View btAgentnameViewRef;

  private View btProjectnameViewRef;

  private View rbIsprotectionViewRef;

  private View rbNoprotectionViewRef;

  private View tvNodeViewRef;

  /**
   * Must run on the main thread. Every lookup is required: if source has no view with one of the
   * ids, ButterKnife's Utils throws an IllegalStateException whose message names the field. A view
   * of the wrong class fails the cast the same way.
   */
  @UiThread
  public ElectricBoxAddActivity_ViewBinding(final T target, View source) {
    this.target = target;

    // One scratch variable is reused for every clickable view, carrying the found View from the
    // lookup to the cast, the ref field and the listener call.
    View view;
    // The description string only feeds the exception message, which is why it names both the
    // field and the click method. The lookup and the cast are split here so the uncast View can
    // also be saved and given a listener.
    view = Utils.findRequiredView(source, R.id.ib_back_electricboxadd, "field 'ibBackElectricboxadd' and method 'onViewClicked'");
    target.ibBackElectricboxadd = Utils.castView(view, R.id.ib_back_electricboxadd, "field 'ibBackElectricboxadd'", ImageButton.class);
    ibBackViewRef = view;
    // DebouncingOnClickListener drops clicks that arrive before the main thread has re-armed it
    // after the previous one, so a fast double tap runs onViewClicked once. The anonymous class
    // captures the constructor's target parameter, which is declared final for that reason.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        // Every clickable view calls the same method with itself as the argument, so the activity
        // has to tell them apart from the view it receives. Any new clickable id bound here needs
        // matching handling there, plus a ref field cleared in unbind.
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_save_electricboxadd, "field 'tvSaveElectricboxadd' and method 'onViewClicked'");
    target.tvSaveElectricboxadd = Utils.castView(view, R.id.tv_save_electricboxadd, "field 'tvSaveElectricboxadd'", TextView.class);
    tvSaveViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // The radio buttons are wired exactly like plain buttons. Nothing in this binding groups them,
    // so which one stays checked is decided by the layout or the activity.
    view = Utils.findRequiredView(source, R.id.rb_microbreakhost_electricboxadd, "field 'rbMicrobreakhostElectricboxadd' and method 'onViewClicked'");
    target.rbMicrobreakhostElectricboxadd = Utils.castView(view, R.id.rb_microbreakhost_electricboxadd, "field 'rbMicrobreakhostElectricboxadd'", RadioButton.class);
    rbMicrobreakhostViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.rb_mouldedcasecircuitbreaker_electricboxadd, "field 'rbMouldedcasecircuitbreakerElectricboxadd' and method 'onViewClicked'");
    target.rbMouldedcasecircuitbreakerElectricboxadd = Utils.castView(view, R.id.rb_mouldedcasecircuitbreaker_electricboxadd, "field 'rbMouldedcasecircuitbreakerElectricboxadd'", RadioButton.class);
    rbMouldedcasecircuitbreakerViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // Views that are only read or shown, like this layout, use findRequiredViewAsType. It does the
    // lookup and cast in one call, keeps no reference and sets no listener, so unbind only nulls
    // their target field.
    target.llSelectetypeElectricboxadd = Utils.findRequiredViewAsType(source, R.id.ll_selectetype_electricboxadd, "field 'llSelectetypeElectricboxadd'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.rb_rs485_electricboxadd, "field 'rbRs485Electricboxadd' and method 'onViewClicked'");
    target.rbRs485Electricboxadd = Utils.castView(view, R.id.rb_rs485_electricboxadd, "field 'rbRs485Electricboxadd'", RadioButton.class);
    rbRs485ViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.rb_nb_electricboxadd, "field 'rbNbElectricboxadd' and method 'onViewClicked'");
    target.rbNbElectricboxadd = Utils.castView(view, R.id.rb_nb_electricboxadd, "field 'rbNbElectricboxadd'", RadioButton.class);
    rbNbViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.rb_bluetooth_electricboxadd, "field 'rbBluetoothElectricboxadd' and method 'onViewClicked'");
    target.rbBluetoothElectricboxadd = Utils.castView(view, R.id.rb_bluetooth_electricboxadd, "field 'rbBluetoothElectricboxadd'", RadioButton.class);
    rbBluetoothViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.rb_ethernet_electricboxadd, "field 'rbEthernetElectricboxadd' and method 'onViewClicked'");
    target.rbEthernetElectricboxadd = Utils.castView(view, R.id.rb_ethernet_electricboxadd, "field 'rbEthernetElectricboxadd'", RadioButton.class);
    rbEthernetViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.rb_wifi_electricboxadd, "field 'rbWifiElectricboxadd' and method 'onViewClicked'");
    target.rbWifiElectricboxadd = Utils.castView(view, R.id.rb_wifi_electricboxadd, "field 'rbWifiElectricboxadd'", RadioButton.class);
    rbWifiViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.rb_plc_electricboxadd, "field 'rbPlcElectricboxadd' and method 'onViewClicked'");
    target.rbPlcElectricboxadd = Utils.castView(view, R.id.rb_plc_electricboxadd, "field 'rbPlcElectricboxadd'", RadioButton.class);
    rbPlcViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // Resource ids are case-sensitive, so this lookup depends on the id keeping its capital G
    // exactly as the layout declares it.
    view = Utils.findRequiredView(source, R.id.rb_4G_electricboxadd, "field 'rb4GElectricboxadd' and method 'onViewClicked'");
    target.rb4GElectricboxadd = Utils.castView(view, R.id.rb_4G_electricboxadd, "field 'rb4GElectricboxadd'", RadioButton.class);
    rb4GViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.llMicrobreakhosttypeElectricboxadd = Utils.findRequiredViewAsType(source, R.id.ll_microbreakhosttype_electricboxadd, "field 'llMicrobreakhosttypeElectricboxadd'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.rb_daquanplasticbreaker_electricboxadd, "field 'rbDaquanplasticbreakerElectricboxadd' and method 'onViewClicked'");
    target.rbDaquanplasticbreakerElectricboxadd = Utils.castView(view, R.id.rb_daquanplasticbreaker_electricboxadd, "field 'rbDaquanplasticbreakerElectricboxadd'", RadioButton.class);
    rbDaquanplasticbreakerViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.llMouldedcasecircuitbreakertypeElectricboxadd = Utils.findRequiredViewAsType(source, R.id.ll_mouldedcasecircuitbreakertype_electricboxadd, "field 'llMouldedcasecircuitbreakertypeElectricboxadd'", LinearLayout.class);
    // Both spinners are cast to AppCompatSpinner, so the inflated view must be that class or a
    // subclass. Otherwise castView throws an IllegalStateException naming this field.
    target.spinerEqpmodelElectricboxadd = Utils.findRequiredViewAsType(source, R.id.spiner_eqpmodel_electricboxadd, "field 'spinerEqpmodelElectricboxadd'", AppCompatSpinner.class);
    target.llSelectemodelElectricboxadd = Utils.findRequiredViewAsType(source, R.id.ll_selectemodel_electricboxadd, "field 'llSelectemodelElectricboxadd'", LinearLayout.class);
    target.etEqpnameElectricboxadd = Utils.findRequiredViewAsType(source, R.id.et_eqpname_electricboxadd, "field 'etEqpnameElectricboxadd'", EditText.class);
    // Unlike the edit texts bound around it, the scan image is clickable, so it gets both a ref
    // field and a listener.
    view = Utils.findRequiredView(source, R.id.iv_scan_electricboxadd, "field 'ivScanElectricboxadd' and method 'onViewClicked'");
    target.ivScanElectricboxadd = Utils.castView(view, R.id.iv_scan_electricboxadd, "field 'ivScanElectricboxadd'", ImageView.class);
    ivScanViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.etEqpnumberElectricboxadd = Utils.findRequiredViewAsType(source, R.id.et_eqpnumber_electricboxadd, "field 'etEqpnumberElectricboxadd'", EditText.class);
    target.tvEqpnumbertipElectricboxadd = Utils.findRequiredViewAsType(source, R.id.tv_eqpnumbertip_electricboxadd, "field 'tvEqpnumbertipElectricboxadd'", TextView.class);
    target.llNamenumberElectricboxadd = Utils.findRequiredViewAsType(source, R.id.ll_namenumber_electricboxadd, "field 'llNamenumberElectricboxadd'", LinearLayout.class);
    // The agent and project buttons follow the clickable pattern. Their surrounding LinearLayouts
    // are bound separately as display-only fields, with no listener.
    view = Utils.findRequiredView(source, R.id.bt_agentname_electricboxadd, "field 'btAgentnameElectricboxadd' and method 'onViewClicked'");
    target.btAgentnameElectricboxadd = Utils.castView(view, R.id.bt_agentname_electricboxadd, "field 'btAgentnameElectricboxadd'", Button.class);
    btAgentnameViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.llAgentElectricboxadd = Utils.findRequiredViewAsType(source, R.id.ll_agent_electricboxadd, "field 'llAgentElectricboxadd'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.bt_projectname_electricboxadd, "field 'btProjectnameElectricboxadd' and method 'onViewClicked'");
    target.btProjectnameElectricboxadd = Utils.castView(view, R.id.bt_projectname_electricboxadd, "field 'btProjectnameElectricboxadd'", Button.class);
    btProjectnameViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.llProjectElectricboxadd = Utils.findRequiredViewAsType(source, R.id.ll_project_electricboxadd, "field 'llProjectElectricboxadd'", LinearLayout.class);
    target.etLinenameElectricboxadd = Utils.findRequiredViewAsType(source, R.id.et_linename_electricboxadd, "field 'etLinenameElectricboxadd'", EditText.class);
    // The two protection radio buttons each report their own click with themselves as the
    // argument, leaving the activity to work out which option was chosen.
    view = Utils.findRequiredView(source, R.id.rb_isprotection_electricboxadd, "field 'rbIsprotectionElectricboxadd' and method 'onViewClicked'");
    target.rbIsprotectionElectricboxadd = Utils.castView(view, R.id.rb_isprotection_electricboxadd, "field 'rbIsprotectionElectricboxadd'", RadioButton.class);
    rbIsprotectionViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.rb_noprotection_electricboxadd, "field 'rbNoprotectionElectricboxadd' and method 'onViewClicked'");
    target.rbNoprotectionElectricboxadd = Utils.castView(view, R.id.rb_noprotection_electricboxadd, "field 'rbNoprotectionElectricboxadd'", RadioButton.class);
    rbNoprotectionViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // setOnClickListener makes a view clickable. This TextView therefore responds to taps even if
    // its layout does not mark it clickable.
    view = Utils.findRequiredView(source, R.id.tv_node_electricboxadd, "field 'tvNodeElectricboxadd' and method 'onViewClicked'");
    target.tvNodeElectricboxadd = Utils.castView(view, R.id.tv_node_electricboxadd, "field 'tvNodeElectricboxadd'", TextView.class);
    tvNodeViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // The last two lookups are display-only: their fields are nulled in unbind, but they have no
    // listener or ref to clear.
    target.llLineinfoElectricboxadd = Utils.findRequiredViewAsType(source, R.id.ll_lineinfo_electricboxadd, "field 'llLineinfoElectricboxadd'", LinearLayout.class);
    target.spinnerSelectgroupElectricboxadd = Utils.findRequiredViewAsType(source, R.id.spinner_selectgroup_electricboxadd, "field 'spinnerSelectgroupElectricboxadd'", AppCompatSpinner.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The local copy lets the body keep writing to the activity's fields while this.target itself
    // is cleared only in the final step.
    T target = this.target;
    // A repeated call fails fast with this exception. Without the check it would hit the
    // already-nulled ref fields below and throw a NullPointerException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Nulling the activity's view fields first drops its references into the view tree. From here
    // on, any activity code that reads these fields sees null, so it must not run after unbind.
    target.ibBackElectricboxadd = null;
    target.tvSaveElectricboxadd = null;
    target.rbMicrobreakhostElectricboxadd = null;
    target.rbMouldedcasecircuitbreakerElectricboxadd = null;
    target.llSelectetypeElectricboxadd = null;
    target.rbRs485Electricboxadd = null;
    target.rbNbElectricboxadd = null;
    target.rbBluetoothElectricboxadd = null;
    target.rbEthernetElectricboxadd = null;
    target.rbWifiElectricboxadd = null;
    target.rbPlcElectricboxadd = null;
    target.rb4GElectricboxadd = null;
    target.llMicrobreakhosttypeElectricboxadd = null;
    target.rbDaquanplasticbreakerElectricboxadd = null;
    target.llMouldedcasecircuitbreakertypeElectricboxadd = null;
    target.spinerEqpmodelElectricboxadd = null;
    target.llSelectemodelElectricboxadd = null;
    target.etEqpnameElectricboxadd = null;
    target.ivScanElectricboxadd = null;
    target.etEqpnumberElectricboxadd = null;
    target.tvEqpnumbertipElectricboxadd = null;
    target.llNamenumberElectricboxadd = null;
    target.btAgentnameElectricboxadd = null;
    target.llAgentElectricboxadd = null;
    target.btProjectnameElectricboxadd = null;
    target.llProjectElectricboxadd = null;
    target.etLinenameElectricboxadd = null;
    target.rbIsprotectionElectricboxadd = null;
    target.rbNoprotectionElectricboxadd = null;
    target.tvNodeElectricboxadd = null;
    target.llLineinfoElectricboxadd = null;
    target.spinnerSelectgroupElectricboxadd = null;

    // Removing each listener breaks the link from view to listener to target. A view that outlives
    // this call then no longer keeps the activity reachable or forwards clicks to it. Each ref is
    // non-null here because the constructor set all 18 before returning.
    ibBackViewRef.setOnClickListener(null);
    ibBackViewRef = null;
    tvSaveViewRef.setOnClickListener(null);
    tvSaveViewRef = null;
    rbMicrobreakhostViewRef.setOnClickListener(null);
    rbMicrobreakhostViewRef = null;
    rbMouldedcasecircuitbreakerViewRef.setOnClickListener(null);
    rbMouldedcasecircuitbreakerViewRef = null;
    rbRs485ViewRef.setOnClickListener(null);
    rbRs485ViewRef = null;
    rbNbViewRef.setOnClickListener(null);
    rbNbViewRef = null;
    rbBluetoothViewRef.setOnClickListener(null);
    rbBluetoothViewRef = null;
    rbEthernetViewRef.setOnClickListener(null);
    rbEthernetViewRef = null;
    rbWifiViewRef.setOnClickListener(null);
    rbWifiViewRef = null;
    rbPlcViewRef.setOnClickListener(null);
    rbPlcViewRef = null;
    rb4GViewRef.setOnClickListener(null);
    rb4GViewRef = null;
    rbDaquanplasticbreakerViewRef.setOnClickListener(null);
    rbDaquanplasticbreakerViewRef = null;
    ivScanViewRef.setOnClickListener(null);
    ivScanViewRef = null;
    btAgentnameViewRef.setOnClickListener(null);
    btAgentnameViewRef = null;
    btProjectnameViewRef.setOnClickListener(null);
    btProjectnameViewRef = null;
    rbIsprotectionViewRef.setOnClickListener(null);
    rbIsprotectionViewRef = null;
    rbNoprotectionViewRef.setOnClickListener(null);
    rbNoprotectionViewRef = null;
    tvNodeViewRef.setOnClickListener(null);
    tvNodeViewRef = null;

    // Cleared last, so this assignment is what marks the binding as spent for the guard at the top
    // of the method.
    this.target = null;
  }
}
