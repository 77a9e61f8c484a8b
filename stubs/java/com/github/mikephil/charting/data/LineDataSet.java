// Stand-in for MPAndroidChart's LineDataSet: a labelled line through its points.
package com.github.mikephil.charting.data;

import com.github.mikephil.charting.data.interfaces.datasets.ILineDataSet;

import java.util.List;

public class LineDataSet extends DataSet<Entry> implements ILineDataSet {
    public LineDataSet(List<Entry> values, String label) {
        super(values, label);
    }
}
