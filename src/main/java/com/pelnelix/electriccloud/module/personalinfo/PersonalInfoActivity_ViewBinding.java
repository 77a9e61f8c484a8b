/*
 * Connects PersonalInfoActivity's annotated fields to views in the inflated layout and sends
 * clicks on the four image buttons to the single onViewClicked method, which tells them apart by
 * view id. The constructor finds each required view and checks its type. unbind later clears every
 * field and listener and can run only once.
 */
package com.pelnelix.electriccloud.module.personalinfo;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelnelix.electriccloud.R;

public class PersonalInfoActivity_ViewBinding<T extends PersonalInfoActivity> implements Unbinder {
    protected T target;
    /**
     * These four fields keep the clickable buttons (back, username, phone, avatar) so unbind can
     * detach their listeners.
     */
    private View view2131296648;
    private View view2131296716;
    private View view2131296681;
    private View view2131296674;

    @UiThread
    public PersonalInfoActivity_ViewBinding(final T target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.ib_back_personalinfo, "field 'ibBackPersonalinfo' and method 'onViewClicked'");
        target.ibBackPersonalinfo = Utils.castView(view, R.id.ib_back_personalinfo, "field 'ibBackPersonalinfo'", ImageButton.class);
        view2131296648 = view;
        // Every button uses its own debouncing listener, and each forwards to onViewClicked, which
        // switches on the view's id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The avatar image is only looked up, not made clickable; taps are handled by the separate
        // avatar button bound next.
        target.ivHeadportraitPersonalinfo = Utils.findRequiredViewAsType(source, R.id.iv_headportrait_personalinfo, "field 'ivHeadportraitPersonalinfo'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.ib_headportrait_personalinfo, "field 'ibHeadportraitPersonalinfo' and method 'onViewClicked'");
        target.ibHeadportraitPersonalinfo = Utils.castView(view, R.id.ib_headportrait_personalinfo, "field 'ibHeadportraitPersonalinfo'", ImageButton.class);
        view2131296674 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.ivUsernamePersonalinfo = Utils.findRequiredViewAsType(source, R.id.iv_username_personalinfo, "field 'ivUsernamePersonalinfo'", TextView.class);
        view = Utils.findRequiredView(source, R.id.ib_username_personalinfo, "field 'ibUsernamePersonalinfo' and method 'onViewClicked'");
        target.ibUsernamePersonalinfo = Utils.castView(view, R.id.ib_username_personalinfo, "field 'ibUsernamePersonalinfo'", ImageButton.class);
        view2131296716 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.ivPhonePersonalinfo = Utils.findRequiredViewAsType(source, R.id.iv_phone_personalinfo, "field 'ivPhonePersonalinfo'", TextView.class);
        view = Utils.findRequiredView(source, R.id.ib_phone_personalinfo, "field 'ibPhonePersonalinfo' and method 'onViewClicked'");
        target.ibPhonePersonalinfo = Utils.castView(view, R.id.ib_phone_personalinfo, "field 'ibPhonePersonalinfo'", ImageButton.class);
        view2131296681 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @CallSuper
    @Override
    public void unbind() {
        T target = this.target;
        // target is nulled at the end of unbind, so calling it twice fails here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.ibBackPersonalinfo = null;
        target.ivHeadportraitPersonalinfo = null;
        target.ibHeadportraitPersonalinfo = null;
        target.ivUsernamePersonalinfo = null;
        target.ibUsernamePersonalinfo = null;
        target.ivPhonePersonalinfo = null;
        target.ibPhonePersonalinfo = null;

        // Removing the listeners stops clicks made after unbind from reaching an activity whose
        // fields are now null.
        view2131296648.setOnClickListener(null);
        view2131296648 = null;
        view2131296716.setOnClickListener(null);
        view2131296716 = null;
        view2131296681.setOnClickListener(null);
        view2131296681 = null;
        view2131296674.setOnClickListener(null);
        view2131296674 = null;

        this.target = null;
    }
}
