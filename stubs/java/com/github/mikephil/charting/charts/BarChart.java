// Stand-in for MPAndroidChart's BarChart (com.github.mikephil.charting.charts.BarChart): draws each entry of each BarData
// set as a bar of the data's bar width centred at its x, from 0 to its y, with its value above (or inside) the bar.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;

import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.data.interfaces.datasets.IBarDataSet;
import com.github.mikephil.charting.utils.Transformer;
import com.github.mikephil.charting.utils.Utils;

public class BarChart extends BarLineChartBase<BarData> {
    private boolean mDrawValueAboveBar = true;
    private boolean mDrawBarShadow;
    private boolean mFitBars;

    public BarChart(Context context) {
        super(context);
    }

    public BarChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BarChart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public void setDrawValueAboveBar(boolean enabled) {
        mDrawValueAboveBar = enabled;
    }

    public boolean isDrawValueAboveBarEnabled() {
        return mDrawValueAboveBar;
    }

    public void setDrawBarShadow(boolean enabled) {
        mDrawBarShadow = enabled;
    }

    public void setFitBars(boolean enabled) {
        mFitBars = enabled;
    }

    @Override
    protected float[] xRange() {
        float half = mData.getBarWidth() / 2f;
        return new float[]{mData.getXMin() - half, mData.getXMax() + half};
    }

    @Override
    protected boolean includesZero() {
        return true;
    }

    @Override
    protected void drawData(Canvas c) {
        float half = mData.getBarWidth() / 2f;
        mRenderPaint.setStyle(Paint.Style.FILL);
        for (IBarDataSet set : mData.getDataSets()) {
            if (!set.isVisible()) continue;
            Transformer t = getTransformer(set.getAxisDependency());
            for (int i = 0; i < set.getEntryCount(); i++) {
                BarEntry e = set.getEntryForIndex(i);
                float left = t.pixelX(e.getX() - half);
                float right = t.pixelX(e.getX() + half);
                if (mDrawBarShadow) {
                    mRenderPaint.setColor(0x20000000);
                    c.drawRect(left, mViewPortHandler.contentTop(), right, mViewPortHandler.contentBottom(), mRenderPaint);
                }
                float top = t.pixelY(Math.max(e.getY(), 0f));
                float bottom = t.pixelY(Math.min(e.getY(), 0f));
                mRenderPaint.setColor(set.getColor(i));
                c.drawRect(left, top, right, bottom, mRenderPaint);
            }
        }
    }

    @Override
    protected void drawValues(Canvas c) {
        float gap = Utils.convertDpToPixel(4.5f);
        for (IBarDataSet set : mData.getDataSets()) {
            if (!set.isVisible() || !set.isDrawValuesEnabled()) continue;
            Transformer t = getTransformer(set.getAxisDependency());
            for (int i = 0; i < set.getEntryCount(); i++) {
                BarEntry e = set.getEntryForIndex(i);
                float x = t.pixelX(e.getX());
                float end = t.pixelY(e.getY());
                boolean up = e.getY() >= 0;
                float size = set.getValueTextSize();
                float y = mDrawValueAboveBar == up ? end - gap : end + gap + size;
                drawValue(c, set.getValueFormatter().getBarLabel(e), x, y, set.getValueTextColor(), size);
            }
        }
    }
}
