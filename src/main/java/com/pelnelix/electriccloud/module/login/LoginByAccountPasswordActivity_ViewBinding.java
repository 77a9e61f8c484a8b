/*
 * Wires the views of the account-and-password login layout into a LoginByAccountPasswordActivity
 * and undoes that wiring later. The constructor looks up each view by id inside source, stores it
 * in the target's fields, and sends clicks on six of them to the one target.onViewClicked method,
 * which tells them apart by view id. unbind clears the target's fields, detaches those six
 * listeners and forgets the target, so it can run only once per binding. The constructor must run
 * on the UI thread, before any of the target's view fields are read.
 */
package com.pelnelix.electriccloud.module.login;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.textfield.TextInputEditText;
import com.pelnelix.electriccloud.R;

public class LoginByAccountPasswordActivity_ViewBinding<T extends LoginByAccountPasswordActivity> implements Unbinder {
  /**
   * Set by the constructor and cleared at the end of unbind; a null value is how unbind detects a
   * second call.
   */
  protected T target;

  /**
   * These six private fields keep the clicked views so unbind can still detach their listeners
   * after it has already nulled the matching fields on the target.
   */
  private View loginButtonView;

  private View verificationCodeButtonView;

  private View weixinButtonView;

  private View qqButtonView;

  private View weiboButtonView;

  private View rememberLoginButtonView;

  @UiThread
  public LoginByAccountPasswordActivity_ViewBinding(final T target,
                                                    View source) {
    this.target = target;

    View view;
    target.etUsernameLoginbyap = Utils.findRequiredViewAsType(source, R.id.et_username_loginbyap, "field 'etUsernameLoginbyap'", TextInputEditText.class);
    target.etPasswordLoginbyap = Utils.findRequiredViewAsType(source, R.id.et_password_loginbyap, "field 'etPasswordLoginbyap'", TextInputEditText.class);
    // One local view variable is reused for each clickable view: it is looked up, cast into the
    // target field, kept in a private field, then given its listener.
    view = Utils.findRequiredView(source, R.id.bt_login_loginbyap, "field 'btLoginLoginbyap' and method 'onViewClicked'");
    target.btLoginLoginbyap = Utils.castView(view, R.id.bt_login_loginbyap, "field 'btLoginLoginbyap'", Button.class);
    loginButtonView = view;
    // The debouncing listener ignores further clicks until the main thread has handled the current
    // one, so a quick double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_verificationcode_loginbyap, "field 'btVerificationcodeLoginbyap' and method 'onViewClicked'");
    target.btVerificationcodeLoginbyap = Utils.castView(view, R.id.bt_verificationcode_loginbyap, "field 'btVerificationcodeLoginbyap'", Button.class);
    verificationCodeButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ib_weixin_loginbyap, "field 'ibWeixinLoginbyap' and method 'onViewClicked'");
    target.ibWeixinLoginbyap = Utils.castView(view, R.id.ib_weixin_loginbyap, "field 'ibWeixinLoginbyap'", ImageButton.class);
    weixinButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ib_qq_loginbyap, "field 'ibQqLoginbyap' and method 'onViewClicked'");
    target.ibQqLoginbyap = Utils.castView(view, R.id.ib_qq_loginbyap, "field 'ibQqLoginbyap'", ImageButton.class);
    qqButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ib_weibo_loginbyap, "field 'ibWeiboLoginbyap' and method 'onViewClicked'");
    target.ibWeiboLoginbyap = Utils.castView(view, R.id.ib_weibo_loginbyap, "field 'ibWeiboLoginbyap'", ImageButton.class);
    weiboButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // The remember-login image is only bound to a field; it gets no click listener, unlike the
    // button next to it.
    target.ivRememberLogin = Utils.findRequiredViewAsType(source, R.id.iv_remember_login, "field 'ivRememberLogin'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.bt_remember_login, "field 'btRememberLogin' and method 'onViewClicked'");
    target.btRememberLogin = Utils.castView(view, R.id.bt_remember_login, "field 'btRememberLogin'", Button.class);
    rememberLoginButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.tvHeadwelcomeLoginbyap = Utils.findRequiredViewAsType(source, R.id.tv_headwelcome_loginbyap, "field 'tvHeadwelcomeLoginbyap'", TextView.class);
    target.llSanfangLoginbyap = Utils.findRequiredViewAsType(source, R.id.ll_sanfang_loginbyap, "field 'llSanfangLoginbyap'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Calling unbind a second time fails here instead of dereferencing the already-cleared
    // listener fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.etUsernameLoginbyap = null;
    target.etPasswordLoginbyap = null;
    target.btLoginLoginbyap = null;
    target.btVerificationcodeLoginbyap = null;
    target.ibWeixinLoginbyap = null;
    target.ibQqLoginbyap = null;
    target.ibWeiboLoginbyap = null;
    target.ivRememberLogin = null;
    target.btRememberLogin = null;
    target.tvHeadwelcomeLoginbyap = null;
    target.llSanfangLoginbyap = null;

    // Removing each listener drops the anonymous listener's reference to the target, so the views
    // no longer hold on to the activity.
    loginButtonView.setOnClickListener(null);
    loginButtonView = null;
    verificationCodeButtonView.setOnClickListener(null);
    verificationCodeButtonView = null;
    weixinButtonView.setOnClickListener(null);
    weixinButtonView = null;
    qqButtonView.setOnClickListener(null);
    qqButtonView = null;
    weiboButtonView.setOnClickListener(null);
    weiboButtonView = null;
    rememberLoginButtonView.setOnClickListener(null);
    rememberLoginButtonView = null;

    // Clearing target last is what makes a repeated unbind hit the exception above.
    this.target = null;
  }
}
