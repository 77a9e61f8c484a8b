// Stand-in for MPAndroidChart's PieDataSet (com.github.mikephil.charting.data.PieDataSet): the slices of a pie.
package com.github.mikephil.charting.data;

import com.github.mikephil.charting.data.interfaces.datasets.IPieDataSet;
import com.github.mikephil.charting.utils.Utils;

import java.util.List;

public class PieDataSet extends DataSet<PieEntry> implements IPieDataSet {
    private float mSliceSpace;
    private float mSelectionShift = Utils.convertDpToPixel(18f);

    public PieDataSet(List<PieEntry> values, String label) {
        super(values, label);
    }

    /** Gap between slices, in dp (0 to 20). */
    public void setSliceSpace(float dp) {
        mSliceSpace = Utils.convertDpToPixel(Math.max(0f, Math.min(20f, dp)));
    }

    @Override
    public float getSliceSpace() {
        return mSliceSpace;
    }

    public void setSelectionShift(float dp) {
        mSelectionShift = Utils.convertDpToPixel(dp);
    }

    public float getSelectionShift() {
        return mSelectionShift;
    }
}
