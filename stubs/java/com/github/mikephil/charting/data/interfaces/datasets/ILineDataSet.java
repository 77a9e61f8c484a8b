// Stand-in for MPAndroidChart's ILineDataSet (com.github.mikephil.charting.data.interfaces.datasets.ILineDataSet).
package com.github.mikephil.charting.data.interfaces.datasets;

import com.github.mikephil.charting.data.Entry;

public interface ILineDataSet extends IDataSet<Entry> {
    float getLineWidth();

    boolean isDrawCirclesEnabled();

    float getCircleRadius();

    int getCircleColor();

    boolean isDrawFilledEnabled();

    int getFillColor();

    int getFillAlpha();
}
