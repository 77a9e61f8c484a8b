/*
 * Shows one shared dialog that carries a short text tip, created and torn down through static
 * methods that use one instance. showDialog builds the dialog only while the static reference is
 * null, stores the tip on it, pads the window and shows it. A second call with another tip while
 * the dialog is up is ignored. The dismiss listener clears the reference so that the next call
 * starts fresh. onCreate sets the layout and turns off background dimming.
 */
package com.pelnelix.electriccloud.weights;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.pelnelix.electriccloud.R;

public class CustomTipTextDialog extends Dialog {
    private Context context;
    private String tip;
    private static CustomTipTextDialog dialog;
    private static OnDismissListener myDismm;

    public CustomTipTextDialog(Context context) {
        super(context);
        this.context = context;
    }

    public CustomTipTextDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    public static void showDialog(Context context, String tip) {
        if (dialog == null) {
            dialog = new CustomTipTextDialog(context, R.style.CustomAnimationProgressDialog);
            dialog.tip = tip;
            dialog.setCancelable(true);
            dialog.setOnDismissListener(new OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface dialogInterface) {
                    if (myDismm != null) {
                        myDismm.onDismiss(dialogInterface);
                    }
                    // Clearing the static reference lets the next showDialog build a new dialog
                    // with a new tip.
                    dialog.cancel();
                    dialog = null;
                }
            });

            // Adds 100 pixels of bottom padding inside the dialog window's decor view, below the
            // content.
            dialog.getWindow().getDecorView().setPadding(0, 0, 0, 100);
            dialog.show();
        }

    }

    public static void dismissDialog() {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    public static boolean isShow() {
        if (dialog != null) {
            return dialog.isShowing();
        }
        return false;
    }

    public static void setDialogCancelable(Boolean canCancel) {
        if (dialog != null) {
            dialog.setCancelable(canCancel);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.customtip_dialog);
        setScreeBrightness();
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // The tip given to showDialog is set on focus change, once the layout from onCreate is in
        // place. This is skipped after the reference has been cleared.
        if (dialog == null) {
            return;
        }
        TextView textView = dialog.findViewById(R.id.tv_tip_customtipdialog);
        textView.setText(tip);
    }

    /**
     * 取消窗口背后的变暗效果
     */
    private void setScreeBrightness() {
        Window window = getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        // A dim amount of 0 leaves whatever is behind the dialog at full brightness.
        lp.dimAmount = 0;
        window.setAttributes(lp);
    }
}
