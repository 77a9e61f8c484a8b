// Stand-in for MPAndroidChart's BarData: bar sets, the bar width, and groupBars placing the sets side by side.
package com.github.mikephil.charting.data;

import com.github.mikephil.charting.data.interfaces.datasets.IBarDataSet;

public class BarData extends ChartData<IBarDataSet> {
    private float mBarWidth = 0.85f;

    public BarData(IBarDataSet... dataSets) {
        super(dataSets);
    }

    public void setBarWidth(float width) {
        mBarWidth = width;
    }

    public float getBarWidth() {
        return mBarWidth;
    }

    /** Group i starts at fromX + i * groupWidth; within it set k's bar is centred after k bars and spaces. */
    public void groupBars(float fromX, float groupSpace, float barSpace) {
        // One set is grouped without complaint here, whereas the library's groupBars throws when
        // fewer than two sets exist.
        int groups = 0;
        for (IBarDataSet set : mDataSets) groups = Math.max(groups, set.getEntryCount());
        float groupWidth = mDataSets.size() * (mBarWidth + barSpace) + groupSpace;
        for (int i = 0; i < groups; i++) {
            float x = fromX + i * groupWidth + groupSpace / 2f;
            for (IBarDataSet set : mDataSets) {
                x += barSpace / 2f;
                if (i < set.getEntryCount()) set.getEntryForIndex(i).setX(x + mBarWidth / 2f);
                x += mBarWidth + barSpace / 2f;
            }
        }
    }
}
