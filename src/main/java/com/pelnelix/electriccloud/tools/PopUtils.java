/*
 * Offers two separate tools. The static methods drive one shared loading dialog and hand the
 * waiting and tip dialogs on to their own classes. The constructor inflates a layout into a
 * focusable PopupWindow and shows it at once. Before showing, it passes a PopBuilder to the
 * optional ClickListener, so callers can find views and wire clicks before the window appears. The
 * same PopBuilder can later dismiss the window.
 */
package com.pelnelix.electriccloud.tools;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.PopupWindow;

import com.pelnelix.electriccloud.R;
import com.pelnelix.electriccloud.weights.CustomAnimationTextDialog;
import com.pelnelix.electriccloud.weights.CustomTipTextDialog;

/**
 * 加载框、等待框、提示框（静态方法），以及按布局构建的弹出窗口（构造即显示）。
 */
public class PopUtils {

    /**
     * Shared by all callers: at most one loading dialog is tracked, and it is cleared to null once
     * cancelled.
     */
    private static Dialog loadingDialog;

    private PopupWindow popupWindow;

    /**
     * 在 anchor 所在窗口中按 gravity 显示 layoutRes 布局的弹窗；listener 在显示前拿到布局里的控件。
     */
    public PopUtils(Activity activity, int layoutRes, int width, int height, View anchor, int gravity, int xOffset, int yOffset, ClickListener listener) {
        View contentView = LayoutInflater.from(activity).inflate(layoutRes, null);
        // Passing true makes the window focusable, so it takes key events and input; the
        // transparent background together with setOutsideTouchable lets a touch outside the
        // content dismiss it.
        popupWindow = new PopupWindow(contentView, width, height, true);
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        popupWindow.setOutsideTouchable(true);
        if (listener != null) {
            // Runs before showAtLocation, so views found through PopBuilder are wired up before
            // the user can touch them.
            listener.setUplistener(new PopBuilder(contentView, popupWindow));
        }
        popupWindow.showAtLocation(anchor, gravity, xOffset, yOffset);
    }

    //加载框（网络请求期间）
    public static void showCommonDialog(Context context) {
        // A second call while the dialog is still up is ignored, so overlapping requests share one
        // dialog; a dialog that was dismissed some other way is replaced by a new one.
        if (loadingDialog != null && loadingDialog.isShowing()) {
            return;
        }
        loadingDialog = new Dialog(context, R.style.CustomAnimationProgressDialog);
        loadingDialog.setContentView(R.layout.common_loading_dialog);
        loadingDialog.setCancelable(true);
        loadingDialog.show();
    }

    public static void cancelDialog() {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
        // Cleared even when the dialog was not showing, so the next showCommonDialog always builds
        // a fresh dialog on the context it is given.
        loadingDialog = null;
    }

    //等待框（设备执行命令期间）
    public static void showCommonTextDialog(Activity activity) {
        CustomAnimationTextDialog.showDialog(activity);
    }

    public static void cancelTextDialog() {
        CustomAnimationTextDialog.dismissDialog();
    }

    //提示框
    public static void showCommonTipDialog(Activity activity, String tip) {
        CustomTipTextDialog.showDialog(activity, tip);
    }

    public static void cancelTipDialog() {
        CustomTipTextDialog.dismissDialog();
    }

    public interface ClickListener {
        void setUplistener(PopBuilder popBuilder);
    }

    public static class PopBuilder {
        private View contentView;
        private PopupWindow popupWindow;

        PopBuilder(View contentView, PopupWindow popupWindow) {
            this.contentView = contentView;
            this.popupWindow = popupWindow;
        }

        /**
         * The cast is unchecked: asking for the wrong view type fails with ClassCastException at
         * the caller's assignment, and an id missing from the layout gives null.
         */
        @SuppressWarnings("unchecked")
        public <T extends View> T getView(int id) {
            return (T) contentView.findViewById(id);
        }

        public void dismiss() {
            popupWindow.dismiss();
        }
    }
}
