// Stand-in for MPAndroidChart's YAxis: a vertical axis whose range leaves 10% of the data range free above and below.
package com.github.mikephil.charting.components;

public class YAxis extends AxisBase {
    public enum AxisDependency {LEFT, RIGHT}

    @Override
    public void calculate(float dataMin, float dataMax) {
        float range = Math.abs(dataMax - dataMin);
        if (range == 0f) range = Math.max(1f, Math.abs(dataMax));
        float min = dataMin - range / 10f;
        if (dataMin >= 0f && min < 0f) min = 0f;
        super.calculate(min, dataMax + range / 10f);
    }
}
