/*
 * A bottom dialog whose layout offers album, camera and cancel choices, wired to the methods below
 * by ButterKnife click annotations. Album and camera forward to the listener when one is set, and
 * each of the three choices then dismisses the dialog.
 */
package com.pelnelix.electriccloud.weights;

import android.content.Context;
import android.os.Bundle;

import butterknife.OnClick;

import com.pelnelix.electriccloud.R;

public class PictureDialog extends BottomDialog {
    private OnPicturePickerListener listener;

    public PictureDialog(Context context) {
        super(context);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    public void setOnPicturePickerListener(OnPicturePickerListener listener) {
        this.listener = listener;
    }

    @OnClick(R.id.take_albums)
    void takeAlbum() {
        if (listener != null) {
            listener.takeByAlbum();
        }
        dismiss();
    }

    @OnClick(R.id.take_photo)
    void takePhotoes() {
        if (listener != null) {
            listener.takeByCamera();
        }
        dismiss();
    }

    @OnClick(R.id.tv_cancel)
    void close() {
        dismiss();
    }

    @Override
    public int getLayoutId() {
        return R.layout.choose_pic_pop_layout;
    }

    /**
     * Callback for the two picking choices; cancel only dismisses and calls nothing.
     */
    public interface OnPicturePickerListener {
        void takeByAlbum();

        void takeByCamera();
    }
}
