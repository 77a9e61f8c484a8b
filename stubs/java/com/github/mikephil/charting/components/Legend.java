// Stand-in for MPAndroidChart's Legend: the row of colour keys and labels drawn below the chart.
package com.github.mikephil.charting.components;

/**
 * Only on/off is kept, whereas the library's Legend has form, position and alignment settings.
 */
public class Legend extends ComponentBase {
}
