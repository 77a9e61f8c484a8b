// Stand-in for MPAndroidChart's LineData: the line data sets of a chart.
package com.github.mikephil.charting.data;

import com.github.mikephil.charting.data.interfaces.datasets.ILineDataSet;

public class LineData extends ChartData<ILineDataSet> {
    public LineData(ILineDataSet... dataSets) {
        super(dataSets);
    }
}
