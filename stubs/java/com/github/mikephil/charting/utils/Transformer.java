// Stand-in for MPAndroidChart's Transformer: maps chart values (x, y) to pixels of the content rectangle.
package com.github.mikephil.charting.utils;

public class Transformer {
    protected final ViewPortHandler mViewPortHandler;
    private float xMin;
    private float deltaX = 1;
    private float yMin;
    private float deltaY = 1;

    public Transformer(ViewPortHandler viewPortHandler) {
        mViewPortHandler = viewPortHandler;
    }

    public void prepareMatrixValuePx(float xChartMin, float deltaX, float deltaY, float yChartMin) {
        this.xMin = xChartMin;
        // A zero delta counts as 1 here, whereas the library sets that scale to 0.
        this.deltaX = deltaX == 0 ? 1 : deltaX;
        this.deltaY = deltaY == 0 ? 1 : deltaY;
        this.yMin = yChartMin;
    }

    public float pixelX(float x) {
        return mViewPortHandler.contentLeft() + (x - xMin) / deltaX * mViewPortHandler.contentWidth();
    }

    public float pixelY(float y) {
        return mViewPortHandler.contentBottom() - (y - yMin) / deltaY * mViewPortHandler.contentHeight();
    }
}
