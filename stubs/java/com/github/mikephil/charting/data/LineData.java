// Stand-in for MPAndroidChart's LineData (com.github.mikephil.charting.data.LineData): the line data sets of a chart.
package com.github.mikephil.charting.data;

import com.github.mikephil.charting.data.interfaces.datasets.ILineDataSet;

import java.util.List;

public class LineData extends ChartData<ILineDataSet> {
    public LineData() {
        super();
    }

    public LineData(ILineDataSet... dataSets) {
        super(dataSets);
    }

    public LineData(List<ILineDataSet> dataSets) {
        super(dataSets);
    }
}
