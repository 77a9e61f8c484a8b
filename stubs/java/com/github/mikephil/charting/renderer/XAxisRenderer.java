// Stand-in for MPAndroidChart's XAxisRenderer: x grid lines and labels, each through the overridable drawLabel.
package com.github.mikephil.charting.renderer;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;

import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.utils.MPPointF;
import com.github.mikephil.charting.utils.Transformer;
import com.github.mikephil.charting.utils.Utils;
import com.github.mikephil.charting.utils.ViewPortHandler;

public class XAxisRenderer {
    protected ViewPortHandler mViewPortHandler;
    protected XAxis mXAxis;
    protected Transformer mTrans;
    protected Paint mAxisLabelPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mGridPaint = new Paint();

    public XAxisRenderer(ViewPortHandler viewPortHandler, XAxis xAxis, Transformer trans) {
        mViewPortHandler = viewPortHandler;
        mXAxis = xAxis;
        mTrans = trans;
        mAxisLabelPaint.setTextSize(Utils.convertDpToPixel(10f));
        mGridPaint.setColor(Color.LTGRAY);
    }

    public void renderGridLines(Canvas c) {
        // Draws a light-grey line at each entry even when grid lines are switched off;
        // MPAndroidChart skips them in that case and uses the axis's grid colour.
        for (int i = 0; mXAxis.isEnabled() && i < mXAxis.mEntryCount; i++) {
            float x = mTrans.pixelX(mXAxis.mEntries[i]);
            c.drawLine(x, mViewPortHandler.contentTop(), x, mViewPortHandler.contentBottom(), mGridPaint);
        }
    }

    public void renderAxisLabels(Canvas c) {
        if (!mXAxis.isEnabled()) return;
        boolean top = mXAxis.getPosition() == XAxis.XAxisPosition.TOP;
        float offset = Utils.convertDpToPixel(4f);
        float y = top ? mViewPortHandler.contentTop() - offset : mViewPortHandler.contentBottom() + offset;
        MPPointF anchor = new MPPointF(0.5f, top ? 1f : 0f);
        for (int i = 0; i < mXAxis.mEntryCount; i++) {
            // The angle is always 0 here, whereas MPAndroidChart passes the axis's label rotation
            // angle.
            drawLabel(c, mXAxis.getFormattedLabel(i), mTrans.pixelX(mXAxis.mEntries[i]), y, anchor, 0f);
        }
    }

    protected void drawLabel(Canvas c, String formattedLabel, float x, float y, MPPointF anchor, float angleDegrees) {
        Utils.drawXAxisValue(c, formattedLabel, x, y, mAxisLabelPaint, anchor, angleDegrees);
    }
}
