// Stand-in for MPAndroidChart's ValueFormatter: turns values into label text; by default a number with at most two decimals.
package com.github.mikephil.charting.formatter;

import com.github.mikephil.charting.components.AxisBase;

import java.math.BigDecimal;

public abstract class ValueFormatter {
    public String getFormattedValue(float value) {
        // Rounds to at most two decimals, unlike the library, which returns String.valueOf(value).
        return new BigDecimal(Float.toString(value)).setScale(2, BigDecimal.ROUND_HALF_UP).stripTrailingZeros()
                .toPlainString();
    }

    public String getAxisLabel(float value, AxisBase axis) {
        return getFormattedValue(value);
    }
}
