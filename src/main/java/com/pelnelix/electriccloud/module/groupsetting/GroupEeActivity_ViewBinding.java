/*
 * Binds GroupEeActivity's search box, search button, device list and count text to its fields, and
 * sends clicks on the back and confirm views to onViewClicked. The back and confirm views are not
 * fields of the activity, so only the two private fields here keep them, for unbind to detach.
 * unbind may run once; a second call throws IllegalStateException.
 */
package com.pelnelix.electriccloud.module.groupsetting;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelnelix.electriccloud.R;

public class GroupEeActivity_ViewBinding<T extends GroupEeActivity> implements Unbinder {
    protected T target;

    private View view2131296644;

    private View view2131296395;

    @UiThread
    public GroupEeActivity_ViewBinding(final T target, View source) {
        this.target = target;

        // Each lookup throws if the id is missing from source or the view has another type, so a
        // layout mismatch shows up as soon as the binding is created.
        target.etSearchGroupee = Utils.findRequiredViewAsType(source, R.id.et_search_groupee, "field 'etSearchGroupee'", EditText.class);
        target.btSearchGroupee = Utils.findRequiredViewAsType(source, R.id.bt_search_groupee, "field 'btSearchGroupee'", Button.class);
        target.rvSwitchboxGroupee = Utils.findRequiredViewAsType(source, R.id.rv_switchbox_groupee, "field 'rvSwitchboxGroupee'", RecyclerView.class);
        target.tvEenumberGroupee = Utils.findRequiredViewAsType(source, R.id.tv_eenumber_groupee, "field 'tvEenumberGroupee'", TextView.class);
        // Click-only views are not cast, since only setOnClickListener is called on them.
        View view = Utils.findRequiredView(source, R.id.ib_back_groupee, "method 'onViewClicked'");
        view2131296644 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.bt_sure_groupee, "method 'onViewClicked'");
        view2131296395 = view;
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
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.etSearchGroupee = null;
        target.btSearchGroupee = null;
        target.rvSwitchboxGroupee = null;
        target.tvEenumberGroupee = null;

        // Listeners are cleared through the held views because the activity has no field for these
        // two.
        view2131296644.setOnClickListener(null);
        view2131296644 = null;
        view2131296395.setOnClickListener(null);
        view2131296395 = null;
    }
}
