// Stand-in for MPAndroidChart's XAxis (com.github.mikephil.charting.components): how the chart labels its x values.
package com.github.mikephil.charting.components;

import com.github.mikephil.charting.formatter.ValueFormatter;

public class XAxis {
    private ValueFormatter valueFormatter;

    public void setValueFormatter(ValueFormatter valueFormatter) {
        this.valueFormatter = valueFormatter;
    }

    /** null until set: the chart then labels x values with their numbers. */
    public ValueFormatter getValueFormatter() {
        return valueFormatter;
    }
}
