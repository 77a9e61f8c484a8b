// Stand-in for MPAndroidChart's LineChart (com.github.mikephil.charting.charts.LineChart): draws each LineData set as
// straight segments through its entries, with optional fill below, point circles and values.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;

import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.interfaces.datasets.ILineDataSet;
import com.github.mikephil.charting.utils.Transformer;

public class LineChart extends BarLineChartBase<LineData> {
    public LineChart(Context context) {
        super(context);
    }

    public LineChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public LineChart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected void drawData(Canvas c) {
        for (ILineDataSet set : mData.getDataSets()) {
            if (!set.isVisible() || set.getEntryCount() == 0) continue;
            Transformer t = getTransformer(set.getAxisDependency());
            Path line = new Path();
            for (int i = 0; i < set.getEntryCount(); i++) {
                Entry e = set.getEntryForIndex(i);
                if (i == 0) line.moveTo(t.pixelX(e.getX()), t.pixelY(e.getY()));
                else line.lineTo(t.pixelX(e.getX()), t.pixelY(e.getY()));
            }
            if (set.isDrawFilledEnabled()) {
                Path fill = new Path(line);
                fill.lineTo(t.pixelX(set.getEntryForIndex(set.getEntryCount() - 1).getX()), mViewPortHandler.contentBottom());
                fill.lineTo(t.pixelX(set.getEntryForIndex(0).getX()), mViewPortHandler.contentBottom());
                fill.close();
                mRenderPaint.setStyle(Paint.Style.FILL);
                mRenderPaint.setColor(set.getFillColor());
                mRenderPaint.setAlpha(set.getFillAlpha());
                c.drawPath(fill, mRenderPaint);
            }
            mRenderPaint.setStyle(Paint.Style.STROKE);
            mRenderPaint.setColor(set.getColor());
            mRenderPaint.setStrokeWidth(set.getLineWidth());
            c.drawPath(line, mRenderPaint);
            if (set.isDrawCirclesEnabled()) {
                mRenderPaint.setStyle(Paint.Style.FILL);
                mRenderPaint.setColor(set.getCircleColor());
                for (int i = 0; i < set.getEntryCount(); i++) {
                    Entry e = set.getEntryForIndex(i);
                    c.drawCircle(t.pixelX(e.getX()), t.pixelY(e.getY()), set.getCircleRadius(), mRenderPaint);
                }
            }
        }
    }

    @Override
    protected void drawValues(Canvas c) {
        for (ILineDataSet set : mData.getDataSets()) {
            if (!set.isVisible() || !set.isDrawValuesEnabled()) continue;
            Transformer t = getTransformer(set.getAxisDependency());
            float lift = (set.isDrawCirclesEnabled() ? set.getCircleRadius() : 0f) + set.getValueTextSize() / 2f;
            for (int i = 0; i < set.getEntryCount(); i++) {
                Entry e = set.getEntryForIndex(i);
                drawValue(c, set.getValueFormatter().getPointLabel(e), t.pixelX(e.getX()), t.pixelY(e.getY()) - lift,
                        set.getValueTextColor(), set.getValueTextSize());
            }
        }
    }
}
