/*
 * Connects a HomeDataCenterFragment to its inflated layout. The constructor finds each button in
 * the source view, stores fourteen of them in the fragment's fields, and gives all fifteen a
 * listener that forwards taps to onViewClicked. Each of those views is also kept in its own
 * private field so unbind can detach its listener later. unbind clears the fragment's fields, then
 * the listeners, then the target. It can succeed only once per binding, because a second call
 * finds target null and throws. The constructor is marked to run on the UI thread, after the
 * layout exists.
 */
package com.pelnelix.electriccloud.module.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelnelix.electriccloud.R;

public class HomeDataCenterFragment_ViewBinding<T extends HomeDataCenterFragment> implements Unbinder {
    /**
     * The fragment being bound. It is set in the constructor and set to null as the last step of
     * unbind, which is how a repeated unbind is detected.
     */
    protected T target;

    /**
     * These fifteen fields hold every view that received a listener, including the leakageself
     * button, which has no fragment field. unbind sets the fragment's own fields to null first, so
     * it can only reach these views through the fields kept here.
     */
    private View view2131296369;

    private View view2131296365;

    private View view2131296398;

    private View view2131296355;

    private View view2131296364;

    private View view2131296379;

    private View view2131296378;

    private View view2131296380;

    private View view2131296404;

    private View view2131296399;

    private View view2131296396;

    private View view2131296360;

    private View view2131296400;

    private View view2131296393;

    private View view2131296366;

    /**
     * The target parameter is final so the anonymous listeners can capture it. Those listeners
     * call target.onViewClicked directly rather than through this.target, so setting this.target
     * to null does not stop them. Only removing the listeners in unbind does that.
     */
    @UiThread
    public HomeDataCenterFragment_ViewBinding(final T target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws if source has no view with this id; the quoted string names the
        // field and method that needed it, for the error message. castView then checks the view is
        // a Button. A layout without bt_load_homedatacenter fails here, before any field is set.
        view = Utils.findRequiredView(source, R.id.bt_load_homedatacenter, "field 'btLoadHomedatacenter' and method 'onViewClicked'");
        target.btLoadHomedatacenter = Utils.castView(view, R.id.bt_load_homedatacenter, "field 'btLoadHomedatacenter'", Button.class);
        view2131296369 = view;
        // DebouncingOnClickListener ignores further clicks until a reset it posts to the main
        // thread has run. Its enabled flag is shared by all such listeners, so a fast double tap,
        // or two buttons tapped together, reaches onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.bt_leakagecurrent_homedatacenter, "field 'btLeakagecurrentHomedatacenter' and method 'onViewClicked'");
        target.btLeakagecurrentHomedatacenter = Utils.castView(view, R.id.bt_leakagecurrent_homedatacenter, "field 'btLeakagecurrentHomedatacenter'", Button.class);
        view2131296365 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.bt_temperature_homedatacenter, "field 'btTemperatureHomedatacenter' and method 'onViewClicked'");
        target.btTemperatureHomedatacenter = Utils.castView(view, R.id.bt_temperature_homedatacenter, "field 'btTemperatureHomedatacenter'", Button.class);
        view2131296398 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.bt_allalert_homedatacenter, "field 'btAllalertHomedatacenter' and method 'onViewClicked'");
        target.btAllalertHomedatacenter = Utils.castView(view, R.id.bt_allalert_homedatacenter, "field 'btAllalertHomedatacenter'", Button.class);
        view2131296355 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.bt_leakagealert_homedatacenter, "field 'btLeakagealertHomedatacenter' and method 'onViewClicked'");
        target.btLeakagealertHomedatacenter = Utils.castView(view, R.id.bt_leakagealert_homedatacenter, "field 'btLeakagealertHomedatacenter'", Button.class);
        view2131296364 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.bt_overload_homedatacenter, "field 'btOverloadHomedatacenter' and method 'onViewClicked'");
        target.btOverloadHomedatacenter = Utils.castView(view, R.id.bt_overload_homedatacenter, "field 'btOverloadHomedatacenter'", Button.class);
        view2131296379 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.bt_overcurrent_homedatacenter, "field 'btOvercurrentHomedatacenter' and method 'onViewClicked'");
        target.btOvercurrentHomedatacenter = Utils.castView(view, R.id.bt_overcurrent_homedatacenter, "field 'btOvercurrentHomedatacenter'", Button.class);
        view2131296378 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.bt_overvoltage_homedatacenter, "field 'btOvervoltageHomedatacenter' and method 'onViewClicked'");
        target.btOvervoltageHomedatacenter = Utils.castView(view, R.id.bt_overvoltage_homedatacenter, "field 'btOvervoltageHomedatacenter'", Button.class);
        view2131296380 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.bt_undervoltage_homedatacenter, "field 'btUndervoltageHomedatacenter' and method 'onViewClicked'");
        target.btUndervoltageHomedatacenter = Utils.castView(view, R.id.bt_undervoltage_homedatacenter, "field 'btUndervoltageHomedatacenter'", Button.class);
        view2131296404 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.bt_temperaturealert_homedatacenter, "field 'btTemperaturealertHomedatacenter' and method 'onViewClicked'");
        target.btTemperaturealertHomedatacenter = Utils.castView(view, R.id.bt_temperaturealert_homedatacenter, "field 'btTemperaturealertHomedatacenter'", Button.class);
        view2131296399 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.bt_surgealert_homedatacenter, "field 'btSurgealertHomedatacenter' and method 'onViewClicked'");
        target.btSurgealertHomedatacenter = Utils.castView(view, R.id.bt_surgealert_homedatacenter, "field 'btSurgealertHomedatacenter'", Button.class);
        view2131296396 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.bt_firealert_homedatacenter, "field 'btFirealertHomedatacenter' and method 'onViewClicked'");
        target.btFirealertHomedatacenter = Utils.castView(view, R.id.bt_firealert_homedatacenter, "field 'btFirealertHomedatacenter'", Button.class);
        view2131296360 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.bt_threephase_homedatacenter, "field 'btThreephaseHomedatacenter' and method 'onViewClicked'");
        target.btThreephaseHomedatacenter = Utils.castView(view, R.id.bt_threephase_homedatacenter, "field 'btThreephaseHomedatacenter'", Button.class);
        view2131296400 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.bt_shortcircuit_homedatacenter, "field 'btShortcircuitHomedatacenter' and method 'onViewClicked'");
        target.btShortcircuitHomedatacenter = Utils.castView(view, R.id.bt_shortcircuit_homedatacenter, "field 'btShortcircuitHomedatacenter'", Button.class);
        view2131296393 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        // The leakageself button gets only a lookup and a listener, with no castView, because it
        // has no field. Any view type with this id is accepted, and the description string
        // mentions only the method.
        view = Utils.findRequiredView(source, R.id.bt_leakageself_homedatacenter, "method 'onViewClicked'");
        view2131296366 = view;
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
        // A second unbind stops here with IllegalStateException before it can touch the
        // already-nulled view fields.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        // After these assignments the fragment's Button fields are null, so any fragment code that
        // uses them after unbind gets a NullPointerException.
        target.btLoadHomedatacenter = null;
        target.btLeakagecurrentHomedatacenter = null;
        target.btTemperatureHomedatacenter = null;
        target.btAllalertHomedatacenter = null;
        target.btLeakagealertHomedatacenter = null;
        target.btOverloadHomedatacenter = null;
        target.btOvercurrentHomedatacenter = null;
        target.btOvervoltageHomedatacenter = null;
        target.btUndervoltageHomedatacenter = null;
        target.btTemperaturealertHomedatacenter = null;
        target.btSurgealertHomedatacenter = null;
        target.btFirealertHomedatacenter = null;
        target.btThreephaseHomedatacenter = null;
        target.btShortcircuitHomedatacenter = null;

        // Removing each listener drops the view's reference to the anonymous class that captured
        // target. Then the field itself is set to null, so this binding no longer holds the views
        // either.
        view2131296369.setOnClickListener(null);
        view2131296369 = null;
        view2131296365.setOnClickListener(null);
        view2131296365 = null;
        view2131296398.setOnClickListener(null);
        view2131296398 = null;
        view2131296355.setOnClickListener(null);
        view2131296355 = null;
        view2131296364.setOnClickListener(null);
        view2131296364 = null;
        view2131296379.setOnClickListener(null);
        view2131296379 = null;
        view2131296378.setOnClickListener(null);
        view2131296378 = null;
        view2131296380.setOnClickListener(null);
        view2131296380 = null;
        view2131296404.setOnClickListener(null);
        view2131296404 = null;
        view2131296399.setOnClickListener(null);
        view2131296399 = null;
        view2131296396.setOnClickListener(null);
        view2131296396 = null;
        view2131296360.setOnClickListener(null);
        view2131296360 = null;
        view2131296400.setOnClickListener(null);
        view2131296400 = null;
        view2131296393.setOnClickListener(null);
        view2131296393 = null;
        view2131296366.setOnClickListener(null);
        view2131296366 = null;

        // This is done last, and it marks the binding as cleared for the check at the top of
        // unbind.
        this.target = null;
    }
}
