// Stand-in for MPAndroidChart's Utils: dp conversion and the drawing of one axis label at an anchor.
package com.github.mikephil.charting.utils;

import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Paint;

public class Utils {
    public static float convertDpToPixel(float dp) {
        // Uses the system density with no Utils.init, whereas the library returns dp unchanged
        // before init.
        return dp * Resources.getSystem().getDisplayMetrics().density;
    }

    /** Draws text so that the point (x, y) sits at the anchor fraction of the text's box, rotated about (x, y). */
    public static void drawXAxisValue(Canvas c, String text, float x, float y, Paint paint, MPPointF anchor,
                                      float angleDegrees) {
        Paint.FontMetrics fm = paint.getFontMetrics();
        float left = x - paint.measureText(text) * anchor.x;
        float baseline = y - (fm.descent - fm.ascent) * anchor.y - fm.ascent;
        c.save();
        c.rotate(angleDegrees, x, y);
        c.drawText(text, left, baseline, paint);
        c.restore();
    }
}
