// Stand-in for MPAndroidChart's PieChart (com.github.mikephil.charting.charts.PieChart): draws the PieData set's entries as
// slices in proportion to their values (clockwise from the rotation angle), an optional hole with centre text, and each
// slice's value (as a percent of the sum when asked) and label.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;

import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieEntry;
import com.github.mikephil.charting.data.interfaces.datasets.IPieDataSet;
import com.github.mikephil.charting.utils.Utils;

import java.util.List;

public class PieChart extends Chart<PieData> {
    private boolean mUsePercentValues;
    private boolean mDrawHole = true;
    private float mHoleRadiusPercent = 50f;
    private float mTransparentCircleRadiusPercent = 55f;
    private int mHoleColor = Color.WHITE;
    private CharSequence mCenterText = "";
    private boolean mDrawCenterText = true;
    private final Paint mCenterTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private boolean mDrawEntryLabels = true;
    private int mEntryLabelColor = Color.WHITE;
    private float mEntryLabelTextSize = Utils.convertDpToPixel(13f);
    private float mRotationAngle = 270f;
    private boolean mRotationEnabled = true;

    public PieChart(Context context) {
        super(context);
        init();
    }

    public PieChart(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public PieChart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    private void init() {
        mCenterTextPaint.setTextAlign(Paint.Align.CENTER);
        mCenterTextPaint.setTextSize(Utils.convertDpToPixel(12f));
        mCenterTextPaint.setColor(Color.BLACK);
    }

    public void setUsePercentValues(boolean enabled) {
        mUsePercentValues = enabled;
    }

    public boolean isUsePercentValuesEnabled() {
        return mUsePercentValues;
    }

    public void setDrawHoleEnabled(boolean enabled) {
        mDrawHole = enabled;
    }

    public boolean isDrawHoleEnabled() {
        return mDrawHole;
    }

    public void setHoleRadius(float percent) {
        mHoleRadiusPercent = percent;
    }

    public float getHoleRadius() {
        return mHoleRadiusPercent;
    }

    public void setTransparentCircleRadius(float percent) {
        mTransparentCircleRadiusPercent = percent;
    }

    public void setHoleColor(int color) {
        mHoleColor = color;
    }

    public void setCenterText(CharSequence text) {
        mCenterText = text == null ? "" : text;
    }

    public CharSequence getCenterText() {
        return mCenterText;
    }

    public void setDrawCenterText(boolean enabled) {
        mDrawCenterText = enabled;
    }

    public void setCenterTextSize(float dp) {
        mCenterTextPaint.setTextSize(Utils.convertDpToPixel(dp));
    }

    public void setCenterTextColor(int color) {
        mCenterTextPaint.setColor(color);
    }

    public void setDrawEntryLabels(boolean enabled) {
        mDrawEntryLabels = enabled;
    }

    public void setEntryLabelColor(int color) {
        mEntryLabelColor = color;
    }

    public void setEntryLabelTextSize(float dp) {
        mEntryLabelTextSize = Utils.convertDpToPixel(dp);
    }

    public void setRotationAngle(float angle) {
        mRotationAngle = angle;
    }

    public float getRotationAngle() {
        return mRotationAngle;
    }

    public void setRotationEnabled(boolean enabled) {
        mRotationEnabled = enabled;
    }

    @Override
    public void notifyDataSetChanged() {
        if (mData != null) mData.notifyDataChanged();
    }

    @Override
    protected void drawChart(Canvas c) {
        IPieDataSet set = mData.getDataSet();
        if (set == null) return;
        float legend = mLegend.getVerticalAlignment() == Legend.LegendVerticalAlignment.CENTER ? 0f : legendHeight();
        float top = mExtraTop + (mLegend.getVerticalAlignment() == Legend.LegendVerticalAlignment.TOP ? legend : 0f);
        float bottom = getHeight() - mExtraBottom - (mLegend.getVerticalAlignment() == Legend.LegendVerticalAlignment.BOTTOM ? legend : 0f);
        float pad = Utils.convertDpToPixel(8f);
        float cx = (mExtraLeft + getWidth() - mExtraRight) / 2f;
        float cy = (top + bottom) / 2f;
        float radius = Math.max(0f, Math.min(getWidth() - mExtraLeft - mExtraRight, bottom - top) / 2f - pad);
        RectF oval = new RectF(cx - radius, cy - radius, cx + radius, cy + radius);
        float sum = 0f;
        for (int i = 0; i < set.getEntryCount(); i++) sum += Math.abs(set.getEntryForIndex(i).getY());
        float hole = mDrawHole ? radius * mHoleRadiusPercent / 100f : 0f;
        float angle = mRotationAngle;
        mRenderPaint.setStyle(Paint.Style.FILL);
        for (int i = 0; sum > 0f && i < set.getEntryCount(); i++) {
            PieEntry e = set.getEntryForIndex(i);
            float sweep = Math.abs(e.getY()) / sum * 360f;
            mRenderPaint.setColor(set.getColor(i));
            float space = set.getEntryCount() > 1 ? Math.min(set.getSliceSpace() / radius * 57.3f, sweep / 2f) : 0f;
            c.drawArc(oval, angle + space / 2f, sweep - space, true, mRenderPaint);
            angle += sweep;
        }
        if (mDrawHole) {
            mRenderPaint.setColor(mHoleColor);
            c.drawCircle(cx, cy, hole, mRenderPaint);
        }
        if (mDrawCenterText && mCenterText.length() > 0) {
            String[] lines = mCenterText.toString().split("\n");
            float lineHeight = mCenterTextPaint.getTextSize() * 1.2f;
            float y = cy - lineHeight * (lines.length - 1) / 2f + mCenterTextPaint.getTextSize() / 3f;
            for (String line : lines) {
                c.drawText(line, cx, y, mCenterTextPaint);
                y += lineHeight;
            }
        }
        angle = mRotationAngle;
        float labelRadius = mDrawHole ? (radius + hole) / 2f : radius * 0.7f;
        for (int i = 0; sum > 0f && i < set.getEntryCount(); i++) {
            PieEntry e = set.getEntryForIndex(i);
            float sweep = Math.abs(e.getY()) / sum * 360f;
            double mid = Math.toRadians(angle + sweep / 2f);
            float x = cx + (float) (labelRadius * Math.cos(mid));
            float y = cy + (float) (labelRadius * Math.sin(mid));
            if (set.isDrawValuesEnabled()) {
                float value = mUsePercentValues ? Math.abs(e.getY()) / sum * 100f : e.getY();
                drawValue(c, set.getValueFormatter().getPieLabel(value, e), x, y, set.getValueTextColor(), set.getValueTextSize());
            }
            if (mDrawEntryLabels && e.getLabel() != null) {
                drawValue(c, e.getLabel(), x, y + mEntryLabelTextSize * 1.1f, mEntryLabelColor, mEntryLabelTextSize);
            }
            angle += sweep;
        }
    }

    @Override
    protected void collectLegend(List<String> labels, List<Integer> colors) {
        IPieDataSet set = mData.getDataSet();
        if (set == null) return;
        for (int i = 0; i < set.getEntryCount(); i++) {
            labels.add(set.getEntryForIndex(i).getLabel());
            colors.add(set.getColor(i));
        }
    }
}
