/*
 * Custom view that draws one character from a table on a blue rounded rectangle. setChars swaps
 * the table and resets the position, setChar picks the position, and both trigger a redraw.
 * onMeasure sizes the view to one character plus padding, and onDraw centres the chosen character.
 */
package com.pelnelix.electriccloud.tabdigit;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

import com.pelnelix.electriccloud.R;

/**
 * 数字牌：显示 setChars 给出的字符表中第 setChar(index) 个字符。
 */
public class TabDigit extends View {

    private char[] chars = {'0', '1', '2', '3', '4', '5', '6', '7', '8', '9'};
    /**
     * Position in chars. It must stay inside the table, because onDraw indexes the table directly.
     */
    private int index;
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint backgroundPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF rect = new RectF();
    private final int padding;
    private final float corner;

    public TabDigit(Context context, AttributeSet attrs) {
        super(context, attrs);
        textPaint.setColor(Color.WHITE);
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 24, getResources().getDisplayMetrics()));
        backgroundPaint.setColor(getResources().getColor(R.color.normal_blue));
        // 6 dp in pixels. At density 2 that is 12 px, which is also used as the corner radius.
        padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 6, getResources().getDisplayMetrics());
        corner = padding;
    }

    public void setChars(char[] chars) {
        this.chars = chars;
        // The position is reset so that an index from a longer table cannot point past the end of
        // the new one.
        index = 0;
        invalidate();
    }

    public void setChar(int index) {
        this.index = index;
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Width is the width of "0" plus two paddings on each side, and height is the font height
        // plus one padding top and bottom. resolveSize then lets an exact or tighter parent size
        // win.
        int width = (int) textPaint.measureText("0") + 4 * padding;
        Paint.FontMetrics fm = textPaint.getFontMetrics();
        int height = (int) (fm.descent - fm.ascent) + 2 * padding;
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        rect.set(0, 0, getWidth(), getHeight());
        canvas.drawRoundRect(rect, corner, corner, backgroundPaint);
        Paint.FontMetrics fm = textPaint.getFontMetrics();
        // Centres the text vertically. With height 100, ascent -50 and descent 14, the baseline is
        // 50 - (-36 / 2) = 68.
        float baseline = getHeight() / 2f - (fm.ascent + fm.descent) / 2f;
        canvas.drawText(String.valueOf(chars[index]), getWidth() / 2f, baseline, textPaint);
    }
}
