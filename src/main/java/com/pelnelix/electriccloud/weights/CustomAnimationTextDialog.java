/*
 * Shows one shared loading dialog whose layout holds an image with a frame animation as its
 * background. The static showDialog builds and shows it only while the static reference is null,
 * so repeated calls during display do nothing. The dismiss listener clears that reference so the
 * next call builds a fresh dialog. dismissDialog, isShow and setDialogCancelable act on the shared
 * instance and do nothing when there is none. onCreate sets the layout and turns off dimming, and
 * the animation is started each time the window focus changes, once the view is attached.
 */
package com.pelnelix.electriccloud.weights;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;

import com.pelnelix.electriccloud.R;

public class CustomAnimationTextDialog extends Dialog {
    private Context context;
    /**
     * Shared instance; null means no dialog exists yet or the last one was dismissed.
     */
    private static CustomAnimationTextDialog dialog;
    private static OnDismissListener myDismm;
    public CustomAnimationTextDialog(Context context) {
        super(context);
        this.context = context;
    }

    public CustomAnimationTextDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    public static void showDialog(Context context) {
        if (dialog == null) {
            dialog = new CustomAnimationTextDialog(context, R.style.CustomAnimationProgressDialog);
            dialog.setCancelable(true);
            dialog.setOnDismissListener(new OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface dialogInterface) {
                    if (myDismm != null) {
                        myDismm.onDismiss(dialogInterface);
                    }
                    dialog.cancel();
                    // Without clearing the reference here, the null check in showDialog would
                    // block every later dialog.
                    dialog = null;
                }
            });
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
        setContentView(R.layout.customanimation_text_dialog);
        setScreeBrightness();
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        if (dialog == null) {
            return;
        }
        ImageView imageView = dialog.findViewById(R.id.iv_progressloading);
        AnimationDrawable drawable = (AnimationDrawable) imageView.getBackground();
        drawable.start();
    }

    /**
     * 取消窗口背后的变暗效果
     */
    private void setScreeBrightness() {
        Window window = getWindow();
        WindowManager.LayoutParams lp =  window.getAttributes();
        // A dim amount of 0 leaves the screen behind the dialog at full brightness.
        lp.dimAmount = 0;
        window.setAttributes(lp);
    }
}
