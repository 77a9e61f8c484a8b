/*
 * Links AboutUsActivity's two widget fields to views found under a source view and sends clicks on
 * either to its single onViewClicked; unbind reverses all of it. The views are also kept in this
 * object's own fields so unbind can still detach their listeners after clearing the activity's
 * fields. Each binding can be unbound only once.
 */
package com.pelnelix.electriccloud.module.aboutus;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelnelix.electriccloud.R;

public class AboutUsActivity_ViewBinding<T extends AboutUsActivity> implements Unbinder {
  protected T target;

  private View ibBackAboutusView;

  private View btOpenbrowserAboutusView;

  @UiThread
  public AboutUsActivity_ViewBinding(T target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent from the source hierarchy, and the description
    // string names the field and method in that error.
    view = Utils.findRequiredView(source, R.id.ib_back_aboutus, "field 'ibBackAboutus' and method 'onViewClicked'");
    target.ibBackAboutus = Utils.castView(view, R.id.ib_back_aboutus, "field 'ibBackAboutus'", ImageButton.class);
    ibBackAboutusView = view;
    // The debouncing listener ignores further clicks until the main thread has moved on, so a
    // quick double tap does not open the page or go back twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_openbrowser_aboutus, "field 'btOpenbrowserAboutus' and method 'onViewClicked'");
    target.btOpenbrowserAboutus = Utils.castView(view, R.id.bt_openbrowser_aboutus, "field 'btOpenbrowserAboutus'", Button.class);
    btOpenbrowserAboutusView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // The target is cleared at the end of this method, so a second call fails here instead of
    // touching null views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.ibBackAboutus = null;
    target.btOpenbrowserAboutus = null;

    // Clearing the listeners drops the anonymous classes that hold the target, so the views no
    // longer keep the activity reachable.
    ibBackAboutusView.setOnClickListener(null);
    ibBackAboutusView = null;
    btOpenbrowserAboutusView.setOnClickListener(null);
    btOpenbrowserAboutusView = null;

    this.target = null;
  }
}
