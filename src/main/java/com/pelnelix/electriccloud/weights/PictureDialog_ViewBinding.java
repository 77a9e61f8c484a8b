/*
 * Connects a PictureDialog's three clickable views to its album, photo and close methods. It finds
 * each required view in the source view and attaches a debouncing click listener that calls the
 * matching method on the target. The views it finds are kept in fields so that unbind can remove
 * the listeners and drop every reference.
 */
package com.pelnelix.electriccloud.weights;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelnelix.electriccloud.R;

public class PictureDialog_ViewBinding<T extends PictureDialog> implements Unbinder {
    protected T target;

    private View view2131297303;

    private View view2131297304;

    private View view2131297500;

    @UiThread
    public PictureDialog_ViewBinding(final T target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws if the id is not in the layout; the description text names the
        // method that needs it in the error.
        view = Utils.findRequiredView(source, R.id.take_albums, "method 'takeAlbum'");
        view2131297303 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.takeAlbum();
            }
        });
        view = Utils.findRequiredView(source, R.id.take_photo, "method 'takePhotoes'");
        view2131297304 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.takePhotoes();
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_cancel, "method 'close'");
        view2131297500 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.close();
            }
        });
    }

    @CallSuper
    @Override
    public void unbind() {
        T target = this.target;
        // A second unbind throws here, because the first one sets target to null at its end.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        view2131297303.setOnClickListener(null);
        view2131297303 = null;
        view2131297304.setOnClickListener(null);
        view2131297304 = null;
        view2131297500.setOnClickListener(null);
        view2131297500 = null;

        this.target = null;
    }
}
