// Stand-in for MPAndroidChart's Description: the small text drawn at the chart's bottom right.
package com.github.mikephil.charting.components;

public class Description extends ComponentBase {
    public String getText() {
        // Always this fixed text, as the stub has no setText, unlike the library's Description.
        return "Description Label";
    }
}
