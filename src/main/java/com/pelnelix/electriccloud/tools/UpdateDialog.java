/*
 * Builds the new-version dialog from its layout in the constructor, filling in the version name
 * and content text. The force flag decides whether the user can dismiss it. The update button
 * hands control to the given HomeActivity and does not dismiss the dialog itself.
 */
package com.pelnelix.electriccloud.tools;

import android.app.Dialog;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.pelnelix.electriccloud.R;
import com.pelnelix.electriccloud.module.home.HomeActivity;

/**
 * 发现新版本提示框：显示版本名和更新内容；“立即更新”交给 HomeActivity 下载，强制更新时不能关闭。
 */
public class UpdateDialog extends Dialog {

    public UpdateDialog(final HomeActivity activity, String versionName, String content, boolean force) {
        super(activity, R.style.eecprogressbar);
        setContentView(R.layout.update_dialog);
        ((TextView) findViewById(R.id.tv_versionname_updatedialog)).setText("发现新版本 V" + versionName);
        ((TextView) findViewById(R.id.tv_content_updatedialog)).setText(content);
        Button cancel = findViewById(R.id.bt_cancel_updatedialog);
        //强制更新：没有“以后再说”，返回键和点外面都不关闭
        setCancelable(!force);
        // GONE rather than INVISIBLE, so the cancel button also gives up its space in the layout
        // when the update is forced.
        cancel.setVisibility(force ? View.GONE : View.VISIBLE);
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        findViewById(R.id.bt_update_updatedialog).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog stays open after this call; closing it, if needed, is left to
                // HomeActivity.
                activity.eECProgressBarShow();
            }
        });
    }
}
