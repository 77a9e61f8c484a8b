/*
 * Connects a LoginByVerificationcodeActivity to its layout. The constructor looks up one phone
 * input and five buttons under source and stores them in the target's fields. Clicks on all five
 * buttons go to the target's single onViewClicked handler. Each clicked view is also kept in a
 * private field so that unbind can later detach its listener. unbind clears the target's view
 * fields, removes the listeners and drops the target; a second call throws IllegalStateException.
 */
package com.pelnelix.electriccloud.module.login;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.textfield.TextInputEditText;
import com.pelnelix.electriccloud.R;

/**
 * T lets a subclass of the activity be bound by this same class.
 */
public class LoginByVerificationcodeActivity_ViewBinding<T extends LoginByVerificationcodeActivity> implements Unbinder {
  /**
   * Set to null by unbind; that null is how a repeated unbind is detected.
   */
  protected T target;

  /**
   * The five private View fields hold the clicked views only so that unbind can remove their
   * listeners afterwards.
   */
  private View view2131296361;

  private View view2131296371;

  private View view2131296720;

  private View view2131296684;

  private View view2131296718;

  @UiThread
  public LoginByVerificationcodeActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.etPhoneLoginbyvc = Utils.findRequiredViewAsType(source, R.id.et_phone_loginbyvc, "field 'etPhoneLoginbyvc'", TextInputEditText.class);
    view = Utils.findRequiredView(source, R.id.bt_getcode_loginbyvc, "field 'btGetcodeLoginbyvc' and method 'onViewClicked'");
    target.btGetcodeLoginbyvc = Utils.castView(view, R.id.bt_getcode_loginbyvc, "field 'btGetcodeLoginbyvc'", Button.class);
    view2131296361 = view;
    // All five buttons share onViewClicked, so the handler has to tell them apart by view id; the
    // debouncing listener filters rapid repeat clicks before calling doClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_loginbyap_loginbyvc, "field 'btLoginbyapLoginbyvc' and method 'onViewClicked'");
    target.btLoginbyapLoginbyvc = Utils.castView(view, R.id.bt_loginbyap_loginbyvc, "field 'btLoginbyapLoginbyvc'", Button.class);
    view2131296371 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ib_weixin_loginbyvc, "field 'ibWeixinLoginbyvc' and method 'onViewClicked'");
    target.ibWeixinLoginbyvc = Utils.castView(view, R.id.ib_weixin_loginbyvc, "field 'ibWeixinLoginbyvc'", ImageButton.class);
    view2131296720 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ib_qq_loginbyvc, "field 'ibQqLoginbyvc' and method 'onViewClicked'");
    target.ibQqLoginbyvc = Utils.castView(view, R.id.ib_qq_loginbyvc, "field 'ibQqLoginbyvc'", ImageButton.class);
    view2131296684 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ib_weibo_loginbyvc, "field 'ibWeiboLoginbyvc' and method 'onViewClicked'");
    target.ibWeiboLoginbyvc = Utils.castView(view, R.id.ib_weibo_loginbyvc, "field 'ibWeiboLoginbyvc'", ImageButton.class);
    view2131296718 = view;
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
    // After a first unbind the target is null, so this guard turns a second call into an exception
    // rather than null dereferences below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.etPhoneLoginbyvc = null;
    target.btGetcodeLoginbyvc = null;
    target.btLoginbyapLoginbyvc = null;
    target.ibWeixinLoginbyvc = null;
    target.ibQqLoginbyvc = null;
    target.ibWeiboLoginbyvc = null;

    // Removing each listener drops the anonymous listener's captured reference to the target
    // activity.
    view2131296361.setOnClickListener(null);
    view2131296361 = null;
    view2131296371.setOnClickListener(null);
    view2131296371 = null;
    view2131296720.setOnClickListener(null);
    view2131296720 = null;
    view2131296684.setOnClickListener(null);
    view2131296684 = null;
    view2131296718.setOnClickListener(null);
    view2131296718 = null;

    // Clearing the target last keeps it available for the field resets above and arms the guard
    // for any later call.
    this.target = null;
  }
}
