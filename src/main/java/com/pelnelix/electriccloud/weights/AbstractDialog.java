/*
 * Base for dialogs whose subclasses supply only a layout resource id: onCreate inflates that
 * layout, then binds this instance's annotated views and click methods through ButterKnife.
 */
package com.pelnelix.electriccloud.weights;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;

import butterknife.ButterKnife;

/**
 * 抽象对话框类，
 * 在onCreate中设置布局并通过butterknife绑定视图。
 * */
public abstract class AbstractDialog extends Dialog {
    public AbstractDialog(Context context) {
        super(context);
    }

    public AbstractDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    protected AbstractDialog(Context context, boolean cancelable, DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getLayoutId());
        // Binding runs after setContentView because it looks up views inside the layout just set,
        // so subclass fields and click methods are usable once super.onCreate returns.
        ButterKnife.bind(this);
    }

    // 获取布局资源id
    public abstract int getLayoutId();
}
