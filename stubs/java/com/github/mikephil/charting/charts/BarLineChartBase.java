// Stand-in for MPAndroidChart's BarLineChartBase (com.github.mikephil.charting.charts.BarLineChartBase): a chart with an x
// axis (drawn by its XAxisRenderer, replaceable with setXAxisRenderer), a left and a right y axis, each with the
// Transformer that maps its values to pixels. The zoom/drag setters are kept but there are no gestures.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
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
    protected YAxis mAxisLeft = new YAxis(YAxis.AxisDependency.LEFT);
    protected YAxis mAxisRight = new YAxis(YAxis.AxisDependency.RIGHT);
    protected Transformer mLeftAxisTransformer = new Transformer(mViewPortHandler);
    protected Transformer mRightAxisTransformer = new Transformer(mViewPortHandler);
    protected XAxisRenderer mXAxisRenderer = new XAxisRenderer(mViewPortHandler, mXAxis, mLeftAxisTransformer);
    protected int mMaxVisibleCount = 100;
    private boolean mDrawGridBackground;
    private boolean mDrawBorders;
    private final Paint mGridBackgroundPaint = new Paint();
    private final Paint mBorderPaint = new Paint();
    private final Paint mAxisPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    protected boolean mScaleXEnabled = true, mScaleYEnabled = true, mDragEnabled = true, mPinchZoom, mDoubleTapToZoom = true;

    public BarLineChartBase(Context context) {
        super(context);
        init();
    }

    public BarLineChartBase(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public BarLineChartBase(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    private void init() {
        mGridBackgroundPaint.setColor(0xFFF0F0F0);
        mBorderPaint.setStyle(Paint.Style.STROKE);
        mBorderPaint.setColor(0xFF000000);
    }

    public YAxis getAxisLeft() {
        return mAxisLeft;
    }

    public YAxis getAxisRight() {
        return mAxisRight;
    }

    public YAxis getAxis(YAxis.AxisDependency axis) {
        return axis == YAxis.AxisDependency.LEFT ? mAxisLeft : mAxisRight;
    }

    public Transformer getTransformer(YAxis.AxisDependency axis) {
        return axis == YAxis.AxisDependency.LEFT ? mLeftAxisTransformer : mRightAxisTransformer;
    }

    public void setXAxisRenderer(XAxisRenderer renderer) {
        mXAxisRenderer = renderer;
    }

    public XAxisRenderer getRendererXAxis() {
        return mXAxisRenderer;
    }

    public void setMaxVisibleValueCount(int count) {
        mMaxVisibleCount = count;
    }

    public void setDrawGridBackground(boolean enabled) {
        mDrawGridBackground = enabled;
    }

    public void setGridBackgroundColor(int color) {
        mGridBackgroundPaint.setColor(color);
    }

    public void setDrawBorders(boolean enabled) {
        mDrawBorders = enabled;
    }

    public void setBorderColor(int color) {
        mBorderPaint.setColor(color);
    }

    public void setScaleEnabled(boolean enabled) {
        mScaleXEnabled = enabled;
        mScaleYEnabled = enabled;
    }

    public void setScaleXEnabled(boolean enabled) {
        mScaleXEnabled = enabled;
    }

    public void setScaleYEnabled(boolean enabled) {
        mScaleYEnabled = enabled;
    }

    public void setDragEnabled(boolean enabled) {
        mDragEnabled = enabled;
    }

    public void setPinchZoom(boolean enabled) {
        mPinchZoom = enabled;
    }

    public void setDoubleTapToZoomEnabled(boolean enabled) {
        mDoubleTapToZoom = enabled;
    }

    /** x range the data takes (bars widen it by half a bar on each side). */
    protected float[] xRange() {
        return new float[]{mData.getXMin(), mData.getXMax()};
    }

    @Override
    public void notifyDataSetChanged() {
        if (mData == null) return;
        float[] x = xRange();
        mXAxis.calculate(x[0], x[1]);
        calcAxis(mAxisLeft, YAxis.AxisDependency.LEFT);
        calcAxis(mAxisRight, YAxis.AxisDependency.RIGHT);
    }

    private void calcAxis(YAxis axis, YAxis.AxisDependency side) {
        boolean any = false;
        for (IDataSet<? extends Entry> set : mData.getDataSets()) any |= set.getAxisDependency() == side;
        YAxis.AxisDependency from = any ? side : null;
        float min = mData.getYMin(from);
        float max = mData.getYMax(from);
        if (includesZero()) {
            min = Math.min(min, 0f);
            max = Math.max(max, 0f);
        }
        axis.calculate(min, max);
    }

    /** Bars grow from 0, so their axes always show 0. */
    protected boolean includesZero() {
        return false;
    }

    @Override
    protected void drawChart(Canvas c) {
        notifyDataSetChanged();
        float minOffset = Utils.convertDpToPixel(10f);
        float left = mExtraLeft + axisWidth(mAxisLeft);
        float right = mExtraRight + axisWidth(mAxisRight);
        float top = mExtraTop;
        float bottom = mExtraBottom;
        float xLabels = xLabelHeight();
        XAxis.XAxisPosition p = mXAxis.getPosition();
        if (p == XAxis.XAxisPosition.TOP || p == XAxis.XAxisPosition.BOTH_SIDED) top += xLabels;
        if (p == XAxis.XAxisPosition.BOTTOM || p == XAxis.XAxisPosition.BOTH_SIDED) bottom += xLabels;
        if (mLegend.getVerticalAlignment() == com.github.mikephil.charting.components.Legend.LegendVerticalAlignment.TOP) {
            top += legendHeight();
        } else {
            bottom += legendHeight();
        }
        mViewPortHandler.restrainViewPort(Math.max(left, minOffset), Math.max(top, minOffset),
                Math.max(right, minOffset), Math.max(bottom, minOffset));
        mLeftAxisTransformer.prepareMatrixValuePx(mXAxis.mAxisMinimum, mXAxis.mAxisRange, mAxisLeft.mAxisRange,
                mAxisLeft.mAxisMinimum);
        mRightAxisTransformer.prepareMatrixValuePx(mXAxis.mAxisMinimum, mXAxis.mAxisRange, mAxisRight.mAxisRange,
                mAxisRight.mAxisMinimum);

        if (mDrawGridBackground) c.drawRect(mViewPortHandler.getContentRect(), mGridBackgroundPaint);
        mXAxisRenderer.renderGridLines(c);
        drawYAxis(c, mAxisLeft, mLeftAxisTransformer, true);
        drawYAxis(c, mAxisRight, mRightAxisTransformer, false);
        mXAxisRenderer.renderAxisLine(c);
        c.save();
        c.clipRect(mViewPortHandler.getContentRect());
        drawData(c);
        c.restore();
        if (mData.getEntryCount() < mMaxVisibleCount) drawValues(c);
        mXAxisRenderer.renderAxisLabels(c);
        if (mDrawBorders) c.drawRect(mViewPortHandler.getContentRect(), mBorderPaint);
    }

    protected abstract void drawData(Canvas c);

    protected abstract void drawValues(Canvas c);

    private float axisWidth(YAxis axis) {
        if (!axis.isEnabled() || !axis.isDrawLabelsEnabled()) return 0f;
        mAxisPaint.setTextSize(axis.getTextSize());
        float width = 0f;
        for (int i = 0; i < axis.mEntryCount; i++) width = Math.max(width, mAxisPaint.measureText(axis.getFormattedLabel(i)));
        return width + Utils.convertDpToPixel(8f) + axis.getXOffset();
    }

    private float xLabelHeight() {
        if (!mXAxis.isEnabled() || !mXAxis.isDrawLabelsEnabled()) return 0f;
        int lines = 1;
        for (int i = 0; i < mXAxis.mEntryCount; i++) lines = Math.max(lines, mXAxis.getFormattedLabel(i).split("\n").length);
        mAxisPaint.setTextSize(mXAxis.getTextSize());
        return lines * Utils.calcTextHeight(mAxisPaint, "Ag") + mXAxis.getYOffset() * 1.5f;
    }

    private void drawYAxis(Canvas c, YAxis axis, Transformer trans, boolean leftSide) {
        if (!axis.isEnabled()) return;
        float top = mViewPortHandler.contentTop();
        float bottom = mViewPortHandler.contentBottom();
        if (axis.isDrawGridLinesEnabled()) {
            mAxisPaint.setColor(axis.getGridColor());
            mAxisPaint.setStrokeWidth(axis.getGridLineWidth());
            for (int i = 0; i < axis.mEntryCount; i++) {
                float y = trans.pixelY(axis.mEntries[i]);
                if (y >= top - 1 && y <= bottom + 1) {
                    c.drawLine(mViewPortHandler.contentLeft(), y, mViewPortHandler.contentRight(), y, mAxisPaint);
                }
            }
        }
        float x = leftSide ? mViewPortHandler.contentLeft() : mViewPortHandler.contentRight();
        if (axis.isDrawAxisLineEnabled()) {
            mAxisPaint.setColor(axis.getAxisLineColor());
            mAxisPaint.setStrokeWidth(axis.getAxisLineWidth());
            c.drawLine(x, top, x, bottom, mAxisPaint);
        }
        if (axis.isDrawLabelsEnabled()) {
            mAxisPaint.setColor(axis.getTextColor());
            mAxisPaint.setTextSize(axis.getTextSize());
            mAxisPaint.setTypeface(axis.getTypeface());
            mAxisPaint.setTextAlign(leftSide ? Paint.Align.RIGHT : Paint.Align.LEFT);
            float gap = Utils.convertDpToPixel(4f) + axis.getXOffset();
            Paint.FontMetrics fm = mAxisPaint.getFontMetrics();
            for (int i = 0; i < axis.mEntryCount; i++) {
                float y = trans.pixelY(axis.mEntries[i]);
                if (y < top - 1 || y > bottom + 1) continue;
                c.drawText(axis.getFormattedLabel(i), leftSide ? x - gap : x + gap, y - (fm.ascent + fm.descent) / 2f, mAxisPaint);
            }
            mAxisPaint.setTextAlign(Paint.Align.LEFT);
        }
    }

    @Override
    protected void collectLegend(List<String> labels, List<Integer> colors) {
        for (IDataSet<? extends Entry> set : mData.getDataSets()) {
            labels.add(set.getLabel());
            colors.add(set.getColor());
        }
    }
}
