/*
 * Progress dialog for downloading a new app version, owned by HomeActivity. setNormalTip resets it
 * to the downloading state at 0, setProgress updates the bar and the percentage, and setLoadErr
 * switches it to a failure message. The only way out is the button, which asks the activity to
 * stop the download and then closes the dialog.
 */
package com.pelnelix.electriccloud.tools;

import android.app.Dialog;
import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.pelnelix.electriccloud.R;
import com.pelnelix.electriccloud.module.home.HomeActivity;

/**
 * 下载新版本的进度框：提示、0～100 的进度和“取消下载”（canCancel 为 false 时没有取消按钮）；取消时交给 HomeActivity 停止下载。
 */
public class EECProgressDownloadDialog extends Dialog {

    private TextView tip;
    private ProgressBar progressBar;
    private TextView progressText;
    private Button cancel;

    public EECProgressDownloadDialog(boolean canCancel, final HomeActivity activity) {
        super(activity, R.style.eecprogressbar);
        setContentView(R.layout.eecprogressdownload_dialog);
        // The back key and outside taps do not close it, so the button is the only exit.
        setCancelable(false);
        tip = findViewById(R.id.tip_eecprogressbar);
        progressBar = findViewById(R.id.pgbar_eecprogressbar);
        progressText = findViewById(R.id.tv_progress_eecprogressbar);
        cancel = findViewById(R.id.bt_cancel_eecprogressdownload);
        cancel.setVisibility(canCancel ? View.VISIBLE : View.GONE);
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // This runs for both 取消下载 and 关闭, so closing after a failure also calls
                // cancelLoadApk.
                activity.cancelLoadApk();
                dismiss();
            }
        });
        setNormalTip();
    }

    //开始下载
    public void setNormalTip() {
        tip.setText("正在下载新版本，请稍候…");
        cancel.setText("取消下载");
        setProgress(0);
    }

    /**
     * Expects a value from 0 to 100, and the text repeats the same number, so 45 becomes "45%".
     */
    public void setProgress(int progress) {
        progressBar.setProgress(progress);
        progressText.setText(progress + "%");
    }

    //下载失败
    public void setLoadErr() {
        tip.setText("下载失败，请检查网络后重试");
        cancel.setText("关闭");
        // The button is shown even when canCancel was false, so the user can always leave after a
        // failure.
        cancel.setVisibility(View.VISIBLE);
    }
}
