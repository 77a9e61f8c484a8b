// Stand-in for MPAndroidChart's PieChart: slices in proportion to the values, each with its value (or percent) and label.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.RectF;
import android.util.AttributeSet;

import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieEntry;
import com.github.mikephil.charting.data.interfaces.datasets.IPieDataSet;
import com.github.mikephil.charting.utils.Utils;

import java.util.List;

public class PieChart extends Chart<PieData> {
    private boolean mUsePercentValues;

    public PieChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setUsePercentValues(boolean enabled) {
        mUsePercentValues = enabled;
    }

    @Override
    protected void drawChart(Canvas c) {
        IPieDataSet set = mData.getDataSet();
        float bottom = getHeight() - legendHeight();
        float cx = getWidth() / 2f;
        float cy = bottom / 2f;
        float radius = Math.max(0f, Math.min(getWidth(), bottom) / 2f - Utils.convertDpToPixel(8f));
        RectF oval = new RectF(cx - radius, cy - radius, cx + radius, cy + radius);
        float sum = 0f;
        for (int i = 0; i < set.getEntryCount(); i++) sum += Math.abs(set.getEntryForIndex(i).getY());
        float angle = 270f;
        for (int i = 0; sum > 0f && i < set.getEntryCount(); i++) {
            PieEntry e = set.getEntryForIndex(i);
            float sweep = Math.abs(e.getY()) / sum * 360f;
            mRenderPaint.setColor(set.getColor(i));
            // Slices fill the whole circle here, whereas the library's PieChart draws a centre
            // hole by default.
            c.drawArc(oval, angle, sweep, true, mRenderPaint);
            double mid = Math.toRadians(angle + sweep / 2f);
            float x = cx + (float) (radius * 0.6f * Math.cos(mid));
            float y = cy + (float) (radius * 0.6f * Math.sin(mid));
            if (set.isDrawValuesEnabled()) {
                float value = mUsePercentValues ? Math.abs(e.getY()) / sum * 100f : e.getY();
                drawValue(c, set.getValueFormatter().getFormattedValue(value), x, y, Color.WHITE);
            }
            if (e.getLabel() != null) drawValue(c, e.getLabel(), x, y + mTextPaint.getTextSize() * 1.2f, Color.WHITE);
            angle += sweep;
        }
    }

    @Override
    protected void collectLegend(List<String> labels, List<Integer> colors) {
        IPieDataSet set = mData.getDataSet();
        for (int i = 0; i < set.getEntryCount(); i++) {
            labels.add(set.getEntryForIndex(i).getLabel());
            colors.add(set.getColor(i));
        }
    }
}
