/*
 * Draws the button's contentDescription as centred text on top of whatever the image button itself
 * draws, in dark grey at 14 scaled pixels.
 */
package com.pelnelix.electriccloud.weights;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageButton;

/**
 * 图片按钮（无图标资源时）：在按钮上写出 contentDescription 的文字。
 */
public class WordImageButton extends AppCompatImageButton {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public WordImageButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setColor(0xFF333333);
        // scaledDensity makes the text follow the user's font size setting: at a scale of 3.0 this
        // gives 42 px.
        paint.setTextSize(14 * getResources().getDisplayMetrics().scaledDensity);
        paint.setTextAlign(Paint.Align.CENTER);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (getContentDescription() != null) {
            // Puts the baseline so the glyphs are centred vertically; ascent is negative. With
            // height 100, ascent -30 and descent 8, y = 50 - (-22 / 2) = 61.
            float y = getHeight() / 2f - (paint.descent() + paint.ascent()) / 2f;
            canvas.drawText(getContentDescription().toString(), getWidth() / 2f, y, paint);
        }
    }
}
