/*
 * Subclasses AbstractDialog with a bottom-sheet style: the window is pinned to the bottom, spans
 * the full width and uses the bottom slide animation.
 */
package com.pelnelix.electriccloud.weights;

import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;

import com.pelnelix.electriccloud.R;

/**
 * 从底部弹出、铺满屏幕宽度的对话框。
 */
public abstract class BottomDialog extends AbstractDialog {

    public BottomDialog(Context context) {
        super(context, R.style.BottomDialogStyle);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The window settings come after super.onCreate so they are applied once the dialog's own
        // setup has run; wrap_content height keeps the dialog only as tall as its content.
        Window window = getWindow();
        window.setGravity(Gravity.BOTTOM);
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        window.setWindowAnimations(R.style.BottomDialogAnimation);
    }
}
