/*
 * Shows one shared face-recognition progress dialog whose image view animates through an
 * AnimationDrawable background. The static showDialog creates and shows it only while the static
 * reference is null, so repeated calls during display do nothing. The dismiss listener clears that
 * reference so the next call builds a new one. dismissDialog, isShow and setDialogCancelable act
 * on the shared instance and do nothing when there is none. onCreate sets the layout and turns off
 * dimming, and the animation starts on every window focus change once the view is attached.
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

public class FacerecognitionDialog extends Dialog {
    private Context context;
    /**
     * Shared instance; null means none has been built yet or the last one was dismissed.
     */
    private static FacerecognitionDialog dialog;
    private static OnDismissListener myDismm;
    public FacerecognitionDialog(Context context) {
        super(context);
        this.context = context;
    }

    public FacerecognitionDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    public static void showDialog(Context context) {
        if (dialog == null) {
            dialog = new FacerecognitionDialog(context, R.style.CustomAnimationProgressDialog);
            dialog.setCancelable(true);
            dialog.setOnDismissListener(new OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface dialogInterface) {
                    if (myDismm != null) {
                        myDismm.onDismiss(dialogInterface);
                    }
                    dialog.cancel();
                    // If the reference stayed set, the null check in showDialog would stop any
                    // later dialog from appearing.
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
        setContentView(R.layout.facerecognition_progressdialog);
        setScreeBrightness();
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        if (dialog == null) {
            return;
        }
        ImageView imageView = dialog.findViewById(R.id.iv_progressloading_facerecognition);
        AnimationDrawable drawable = (AnimationDrawable) imageView.getBackground();
        drawable.start();
    }

    /**
     * 取消窗口背后的变暗效果
     */
    private void setScreeBrightness() {
        Window window = getWindow();
        WindowManager.LayoutParams lp =  window.getAttributes();
        // A dim amount of 0 keeps the content behind the dialog at full brightness.
        lp.dimAmount = 0;
        window.setAttributes(lp);
    }
}
