// Stand-in for MPAndroidChart 3.1 (com.github.mikephil.charting), which no registry serves:
// turns a value into the text a chart shows for it.
package com.github.mikephil.charting.formatter;

public abstract class ValueFormatter {
    public abstract String getFormattedValue(float value);
}
