/*
 * Connects VerificationCodeActivity to its layout. The constructor finds the back button, phone
 * label, code input and countdown label under source and assigns them to the target's fields.
 * Clicks on the back button and on the countdown label go to onViewClicked. Those two clicked
 * views are kept privately so that unbind can remove their listeners. unbind then clears the four
 * fields and the target, and throws IllegalStateException if called again.
 */
package com.pelnelix.electriccloud.module.login;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelnelix.electriccloud.R;
import com.pelnelix.electriccloud.verificationcode.VerificationCodeEditText;

public class VerificationCodeActivity_ViewBinding<T extends VerificationCodeActivity> implements Unbinder {
  protected T target;

  /**
   * Both private View fields exist only so that unbind can detach the click listeners.
   */
  private View view2131296658;

  private View view2131297534;

  @UiThread
  public VerificationCodeActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.ib_back_verificationcode, "field 'ibBackVerificationcode' and method 'onViewClicked'");
    target.ibBackVerificationcode = Utils.castView(view, R.id.ib_back_verificationcode, "field 'ibBackVerificationcode'", ImageButton.class);
    view2131296658 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The phone label and code input get no listener, so they are assigned directly and not kept
    // privately.
    target.tvPhoneVerificationcode = Utils.findRequiredViewAsType(source, R.id.tv_phone_verificationcode, "field 'tvPhoneVerificationcode'", TextView.class);
    target.vcetCodeVerificationcode = Utils.findRequiredViewAsType(source, R.id.vcet_code_verificationcode, "field 'vcetCodeVerificationcode'", VerificationCodeEditText.class);
    view = Utils.findRequiredView(source, R.id.tv_countdown_verificationcode, "field 'tvCountdownVerificationcode' and method 'onViewClicked'");
    target.tvCountdownVerificationcode = Utils.castView(view, R.id.tv_countdown_verificationcode, "field 'tvCountdownVerificationcode'", TextView.class);
    view2131297534 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A null target means unbind already ran, so a repeat call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.ibBackVerificationcode = null;
    target.tvPhoneVerificationcode = null;
    target.vcetCodeVerificationcode = null;
    target.tvCountdownVerificationcode = null;

    // Clearing the listeners drops the anonymous listeners' captured reference to the activity.
    view2131296658.setOnClickListener(null);
    view2131296658 = null;
    view2131297534.setOnClickListener(null);
    view2131297534 = null;

    this.target = null;
  }
}
