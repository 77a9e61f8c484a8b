// Stand-in for MPAndroidChart's AxisBase: the range, about six rounded label values (not below the granularity), formatter.
package com.github.mikephil.charting.components;

import com.github.mikephil.charting.formatter.ValueFormatter;

public abstract class AxisBase extends ComponentBase {
    private ValueFormatter mAxisValueFormatter;
    private float mGranularity;
    public float mAxisMinimum;
    public float mAxisRange;
    public float[] mEntries = new float[0];
    public int mEntryCount;

    public void setValueFormatter(ValueFormatter f) {
        mAxisValueFormatter = f;
    }

    public ValueFormatter getValueFormatter() {
        return mAxisValueFormatter != null ? mAxisValueFormatter : new ValueFormatter() {
        };
    }

    public String getFormattedLabel(int index) {
        // An index outside mEntries throws ArrayIndexOutOfBoundsException here, unlike the
        // library, which returns an empty string.
        return getValueFormatter().getAxisLabel(mEntries[index], this);
    }

    public void setGranularity(float granularity) {
        mGranularity = granularity;
    }

    public void calculate(float min, float max) {
        if (max - min == 0f) {
            max += 1f;
            min -= 1f;
        }
        mAxisMinimum = min;
        mAxisRange = max - min;
        double raw = mAxisRange / 6;
        double magnitude = Math.pow(10, Math.floor(Math.log10(raw)));
        double normalized = raw / magnitude;
        double rounded = (normalized <= 1 ? 1 : normalized <= 2 ? 2 : normalized <= 5 ? 5 : 10) * magnitude;
        double interval = Math.max(mGranularity, rounded);
        double first = Math.ceil(min / interval) * interval;
        mEntryCount = 0;
        for (double v = first; v <= max + interval * 1e-4; v += interval) mEntryCount++;
        mEntries = new float[mEntryCount];
        for (int i = 0; i < mEntryCount; i++) mEntries[i] = (float) (first + i * interval);
    }
}
