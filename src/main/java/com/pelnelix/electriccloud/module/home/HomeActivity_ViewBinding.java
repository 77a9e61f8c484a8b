/*
 * Binds HomeActivity's views and tab clicks. The constructor looks up each required view in the
 * source view, casts it and stores it in the activity's field. For the five bottom buttons it also
 * keeps its own reference and attaches a debouncing listener that forwards to onViewClicked.
 * unbind reverses this: it clears the activity's fields, removes the five listeners and drops its
 * own references, and calling it again throws because target is already null.
 */
package com.pelnelix.electriccloud.module.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelnelix.electriccloud.R;

public class HomeActivity_ViewBinding<T extends HomeActivity> implements Unbinder {
  protected T target;

  private View homeHomeView;

  private View homeInformationView;

  private View homeAddView;

  private View homeDataView;

  private View homeMyView;

  @UiThread
  public HomeActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails when the id is missing from the layout, and the description string
    // names the field and method in that failure.
    target.homeContainerFl = Utils.findRequiredViewAsType(source, R.id.home_container_fl, "field 'homeContainerFl'", FrameLayout.class);
    view = Utils.findRequiredView(source, R.id.home_home_tv, "field 'homeHomeTv' and method 'onViewClicked'");
    target.homeHomeTv = Utils.castView(view, R.id.home_home_tv, "field 'homeHomeTv'", TextView.class);
    homeHomeView = view;
    // The debouncing listener ignores repeated clicks arriving in quick succession, so a fast
    // double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.home_information_tv, "field 'homeInformationTv' and method 'onViewClicked'");
    target.homeInformationTv = Utils.castView(view, R.id.home_information_tv, "field 'homeInformationTv'", TextView.class);
    homeInformationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.home_add_iv, "field 'homeAddIv' and method 'onViewClicked'");
    target.homeAddIv = Utils.castView(view, R.id.home_add_iv, "field 'homeAddIv'", ImageView.class);
    homeAddView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.home_data_tv, "field 'homeDataTv' and method 'onViewClicked'");
    target.homeDataTv = Utils.castView(view, R.id.home_data_tv, "field 'homeDataTv'", TextView.class);
    homeDataView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.home_my_tv, "field 'homeMyTv' and method 'onViewClicked'");
    target.homeMyTv = Utils.castView(view, R.id.home_my_tv, "field 'homeMyTv'", TextView.class);
    homeMyView = view;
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
    // target doubles as the bound flag: null means unbind has already run.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.homeContainerFl = null;
    target.homeHomeTv = null;
    target.homeInformationTv = null;
    target.homeAddIv = null;
    target.homeDataTv = null;
    target.homeMyTv = null;

    // Each listener is removed before its view is dropped, so the view no longer holds target
    // through the anonymous listener class.
    homeHomeView.setOnClickListener(null);
    homeHomeView = null;
    homeInformationView.setOnClickListener(null);
    homeInformationView = null;
    homeAddView.setOnClickListener(null);
    homeAddView = null;
    homeDataView.setOnClickListener(null);
    homeDataView = null;
    homeMyView.setOnClickListener(null);
    homeMyView = null;

    this.target = null;
  }
}
