/*
 * An MPAndroidChart X-axis renderer that draws labels containing newline characters as several
 * stacked lines instead of a single line.
 */
package com.pelnelix.electriccloud.weights;

import android.graphics.Canvas;

import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.renderer.XAxisRenderer;
import com.github.mikephil.charting.utils.MPPointF;
import com.github.mikephil.charting.utils.Transformer;
import com.github.mikephil.charting.utils.Utils;
import com.github.mikephil.charting.utils.ViewPortHandler;

public class CustomXAxisRenderer extends XAxisRenderer {
    public CustomXAxisRenderer(ViewPortHandler viewPortHandler, XAxis xAxis, Transformer trans) {
        super(viewPortHandler, xAxis, trans);
    }

    // 按换行符拆分标签，逐行向下绘制
    @Override
    protected void drawLabel(Canvas c, String formattedLabel, float x, float y, MPPointF anchor, float angleDegrees) {
        String[] lineData = formattedLabel.split("\n");
        int length = lineData.length;

        String line;
        for(int i = 0; i < length; ++i) {
            line = lineData[i];
            float vOffset = (float)i * this.mAxisLabelPaint.getTextSize();
            Utils.drawXAxisValue(c, line, x, y + vOffset, this.mAxisLabelPaint, anchor, angleDegrees);
        }
    }
}
