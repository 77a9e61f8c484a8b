/*
 * Binds the views of EEWifiSettingActivity to its fields and sends clicks to its onViewClicked,
 * then undoes all of this in unbind. The constructor looks up each required view in source by id
 * and casts it where a field needs a specific type. For the three clickable views it keeps the
 * View in a private field, so unbind can detach the listener later. The constructor must run on
 * the UI thread before the activity uses its fields, and unbind may run only once because it
 * clears target.
 */
package com.pelnelix.electriccloud.module.eetools;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelnelix.electriccloud.R;

/**
 * T lets the same binding serve a subclass of the activity.
 */
public class EEWifiSettingActivity_ViewBinding<T extends EEWifiSettingActivity> implements Unbinder {
    /**
     * Held until unbind and null afterwards, which is how a second unbind is detected.
     */
    protected T target;

    /**
     * Kept only so unbind can remove the listener set on the ib_seepassword_eewifisetting button;
     * the next two fields do the same for the back and save views.
     */
    private View view7f0901ad;

    private View view7f090176;

    private View view7f090596;

    @UiThread
    public EEWifiSettingActivity_ViewBinding(final T target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws if the id is missing from the layout or the view has
        // another type, and the quoted text names the field in that message.
        target.etSeepasswordEewifisetting = Utils.findRequiredViewAsType(source, R.id.et_seepassword_eewifisetting, "field 'etSeepasswordEewifisetting'", EditText.class);
        target.etEenumberEewifisetting = Utils.findRequiredViewAsType(source, R.id.et_eenumber_eewifisetting, "field 'etEenumberEewifisetting'", EditText.class);
        target.rlSeepasswordEewifisetting = Utils.findRequiredViewAsType(source, R.id.rl_seepassword_eewifisetting, "field 'rlSeepasswordEewifisetting'", RelativeLayout.class);
        // This view is both a field and a click source, so it is found once, cast for the field,
        // and reused for the listener.
        view = Utils.findRequiredView(source, R.id.ib_seepassword_eewifisetting, "field 'ibSeepasswordEewifisetting' and method 'onViewClicked'");
        target.ibSeepasswordEewifisetting = Utils.castView(view, R.id.ib_seepassword_eewifisetting, "field 'ibSeepasswordEewifisetting'", ImageButton.class);
        view7f0901ad = view;
        // DebouncingOnClickListener drops a click that arrives while an earlier one is still
        // pending, so a rapid double tap reaches onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tvSsidEewifisetting = Utils.findRequiredViewAsType(source, R.id.tv_ssid_eewifisetting, "field 'tvSsidEewifisetting'", TextView.class);
        target.tvBssidEewifisetting = Utils.findRequiredViewAsType(source, R.id.tv_bssid_eewifisetting, "field 'tvBssidEewifisetting'", TextView.class);
        target.tvTipEewifisetting = Utils.findRequiredViewAsType(source, R.id.tv_tip_eewifisetting, "field 'tvTipEewifisetting'", TextView.class);
        // The back and save views are only click sources and have no field on the activity; all
        // three listeners call the same onViewClicked, which must tell them apart by the view
        // passed in.
        view = Utils.findRequiredView(source, R.id.ib_back_eewifisetting, "method 'onViewClicked'");
        view7f090176 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_save_eewifisetting, "method 'onViewClicked'");
        view7f090596 = view;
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
        // A second call fails here instead of reaching the listener fields, which are already
        // null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.etSeepasswordEewifisetting = null;
        target.etEenumberEewifisetting = null;
        target.rlSeepasswordEewifisetting = null;
        target.ibSeepasswordEewifisetting = null;
        target.tvSsidEewifisetting = null;
        target.tvBssidEewifisetting = null;
        target.tvTipEewifisetting = null;

        // Removing the listeners drops the anonymous classes' reference to target, so these views
        // no longer hold the activity.
        view7f0901ad.setOnClickListener(null);
        view7f0901ad = null;
        view7f090176.setOnClickListener(null);
        view7f090176 = null;
        view7f090596.setOnClickListener(null);
        view7f090596 = null;

        this.target = null;
    }
}
