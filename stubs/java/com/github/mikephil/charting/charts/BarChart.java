// Stand-in for MPAndroidChart's BarChart: each entry as a bar from 0 to y.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;

import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.data.interfaces.datasets.IBarDataSet;

public class BarChart extends BarLineChartBase<BarData> {
    public BarChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected float[] bounds() {
        float[] b = mData.getBounds();
        float half = mData.getBarWidth() / 2f;
        // The x range always widens by half a bar here, which MPAndroidChart's BarChart does only
        // after setFitBars(true).
        return new float[]{b[0] - half, b[1] + half, Math.min(b[2], 0f), Math.max(b[3], 0f)};
    }

    @Override
    protected void drawData(Canvas c) {
        float half = mData.getBarWidth() / 2f;
        for (IBarDataSet set : mData.getDataSets()) {
            for (int i = 0; i < set.getEntryCount(); i++) {
                BarEntry e = set.getEntryForIndex(i);
                mRenderPaint.setColor(set.getColor(i));
                c.drawRect(mTransformer.pixelX(e.getX() - half), mTransformer.pixelY(Math.max(e.getY(), 0f)),
                        mTransformer.pixelX(e.getX() + half), mTransformer.pixelY(Math.min(e.getY(), 0f)), mRenderPaint);
            }
        }
    }
}
