/*
 * Wraps a styled Dialog that shows a determinate progress bar from 0 to 100, a tip and a numeric
 * readout. initDialog must run before setProgress, because it inflates the layout, looks up the
 * bar and text views, resets progress to 0 and shows the dialog. showDialog and colseDialog only
 * show or dismiss that same dialog.
 */
package com.pelnelix.electriccloud.weights;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.pelnelix.electriccloud.R;

public class EECProgressBar {
    Dialog dialog;
    Context context;
    private ProgressBar progressBar;
    private TextView tv_progress_eecprogressbar;
    DialogInterface.OnCancelListener onCancelListener = new DialogInterface.OnCancelListener() {


        @Override
        public void onCancel(DialogInterface dialogInterface) {
            dialogInterface.dismiss();
        }
    };

    public EECProgressBar(Context context) {
        this.context = context;
        dialog = new Dialog(context, R.style.eecprogressbar); // 这里我们设置上样式
        // 取消时关闭对话框
        dialog.setOnCancelListener(onCancelListener);
    }

    public void initDialog(String tips) {
        LayoutInflater inflater = (LayoutInflater) this.context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view = inflater.inflate(R.layout.eecprogressbar, null);

        dialog.setContentView(view);
        progressBar = (ProgressBar) dialog.findViewById(R.id.pgbar_eecprogressbar);
        TextView tip = (TextView) dialog.findViewById(R.id.tip_eecprogressbar);
        tip.setText(tips);
        tv_progress_eecprogressbar = (TextView) dialog.findViewById(R.id.tv_progress_eecprogressbar);
        progressBar.setIndeterminate(false);//不启用不确定进度
        progressBar.setMax(100);//设置进度条最大值100

        progressBar.setProgress(0);

        // Each call inflates a new layout and replaces the content view, so calling it again
        // resets both the tip and the progress.
        dialog.show();
    }

    // 显示对话框
    public void showDialog() {

        dialog.show();

    }

    public void setProgress(int i) {
        progressBar.setProgress(i);
        // The readout shows the plain number given: setProgress(45) displays "45", with no percent
        // sign.
        tv_progress_eecprogressbar.setText(i + "");//显示进度数值
    }

    public void colseDialog() {
        dialog.dismiss();
    }

    public boolean isShowing() {
        if (dialog.isShowing()) {
            return true;
        } else {
            return false;
        }

    }
}
