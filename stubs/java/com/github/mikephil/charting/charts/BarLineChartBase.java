// Stand-in for MPAndroidChart's BarLineChartBase: an x axis (replaceable XAxisRenderer) and left/right y axes over the data.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;

import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.ChartData;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.interfaces.datasets.IDataSet;
import com.github.mikephil.charting.renderer.XAxisRenderer;
import com.github.mikephil.charting.utils.Transformer;
import com.github.mikephil.charting.utils.Utils;

import java.util.List;

public abstract class BarLineChartBase<T extends ChartData<? extends IDataSet<? extends Entry>>> extends Chart<T> {
    protected final YAxis mAxisLeft = new YAxis();
    protected final YAxis mAxisRight = new YAxis();
    protected final Transformer mTransformer = new Transformer(mViewPortHandler);
    protected XAxisRenderer mXAxisRenderer = new XAxisRenderer(mViewPortHandler, mXAxis, mTransformer);
    private final Paint mAxisPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public BarLineChartBase(Context context, AttributeSet attrs) {
        super(context, attrs);
        mAxisPaint.setTextSize(Utils.convertDpToPixel(10f));
    }

    public YAxis getAxisRight() {
        return mAxisRight;
    }

    /** Both axes span the same range (every data set belongs to the left one), so they share one transformer. */
    public Transformer getTransformer(YAxis.AxisDependency axis) {
        // MPAndroidChart keeps one transformer per y axis and returns the one named, while this
        // stub ignores the argument.
        return mTransformer;
    }

    public void setXAxisRenderer(XAxisRenderer renderer) {
        mXAxisRenderer = renderer;
    }

    /** Bars widen the x range by half a bar on each side and grow from 0. */
    protected float[] bounds() {
        return mData.getBounds();
    }

    @Override
    protected void drawChart(Canvas c) {
        float[] b = bounds();
        mXAxis.calculate(b[0], b[1]);
        mAxisLeft.calculate(b[2], b[3]);
        mAxisRight.calculate(b[2], b[3]);
        float min = Utils.convertDpToPixel(10f);
        float xLabels = xLabelHeight();
        boolean top = mXAxis.getPosition() == XAxis.XAxisPosition.TOP;
        mViewPortHandler.restrainViewPort(Math.max(axisWidth(mAxisLeft), min), Math.max(top ? xLabels : 0f, min),
                getWidth() - Math.max(axisWidth(mAxisRight), min),
                getHeight() - legendHeight() - Math.max(top ? 0f : xLabels, min));
        mTransformer.prepareMatrixValuePx(mXAxis.mAxisMinimum, mXAxis.mAxisRange, mAxisLeft.mAxisRange,
                mAxisLeft.mAxisMinimum);
        mXAxisRenderer.renderGridLines(c);
        drawYAxis(c, mAxisLeft, true);
        drawYAxis(c, mAxisRight, false);
        c.save();
        c.clipRect(mViewPortHandler.getContentRect());
        drawData(c);
        c.restore();
        drawValues(c);
        mXAxisRenderer.renderAxisLabels(c);
    }

    protected abstract void drawData(Canvas c);

    /** Each value's text above its bar or point. */
    private void drawValues(Canvas c) {
        for (IDataSet<? extends Entry> set : mData.getDataSets()) {
            for (int i = 0; set.isDrawValuesEnabled() && i < set.getEntryCount(); i++) {
                Entry e = set.getEntryForIndex(i);
                // Values are always drawn in black, 6dp above the point, while MPAndroidChart uses
                // each data set's value text color and size.
                drawValue(c, set.getValueFormatter().getFormattedValue(e.getY()), mTransformer.pixelX(e.getX()),
                        mTransformer.pixelY(e.getY()) - Utils.convertDpToPixel(6f), Color.BLACK);
            }
        }
    }

    private float axisWidth(YAxis axis) {
        float width = 0f;
        for (int i = 0; axis.isEnabled() && i < axis.mEntryCount; i++) {
            width = Math.max(width, mAxisPaint.measureText(axis.getFormattedLabel(i)) + Utils.convertDpToPixel(8f));
        }
        return width;
    }

    /** Room for the x labels, which may have several lines. */
    private float xLabelHeight() {
        int lines = 1;
        for (int i = 0; i < mXAxis.mEntryCount; i++) lines = Math.max(lines, mXAxis.getFormattedLabel(i).split("\n").length);
        return mXAxis.isEnabled() ? (lines + 0.5f) * mAxisPaint.getTextSize() * 1.2f : 0f;
    }

    private void drawYAxis(Canvas c, YAxis axis, boolean leftSide) {
        if (!axis.isEnabled()) return;
        float x = leftSide ? mViewPortHandler.contentLeft() : mViewPortHandler.contentRight();
        // Axis line and grid colors are fixed here, and grid lines are drawn for every enabled y
        // axis. MPAndroidChart uses the axis's own colors and draws grid lines only while that
        // axis's setDrawGridLines is on.
        mAxisPaint.setColor(Color.LTGRAY);
        c.drawLine(x, mViewPortHandler.contentTop(), x, mViewPortHandler.contentBottom(), mAxisPaint);
        mAxisPaint.setTextAlign(leftSide ? Paint.Align.RIGHT : Paint.Align.LEFT);
        float gap = Utils.convertDpToPixel(4f);
        for (int i = 0; i < axis.mEntryCount; i++) {
            float y = mTransformer.pixelY(axis.mEntries[i]);
            mAxisPaint.setColor(Color.LTGRAY);
            c.drawLine(mViewPortHandler.contentLeft(), y, mViewPortHandler.contentRight(), y, mAxisPaint);
            mAxisPaint.setColor(Color.BLACK);
            float baseline = y + mAxisPaint.getTextSize() / 3f;
            c.drawText(axis.getFormattedLabel(i), leftSide ? x - gap : x + gap, baseline, mAxisPaint);
        }
    }

    @Override
    protected void collectLegend(List<String> labels, List<Integer> colors) {
        for (IDataSet<? extends Entry> set : mData.getDataSets()) {
            labels.add(set.getLabel());
            colors.add(set.getColor(0));
        }
    }
}
