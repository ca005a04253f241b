// Stand-in for MPAndroidChart 3.1 (com.github.mikephil.charting), which no registry serves:
// the legend (colour and label of each data set) under a chart.
package com.github.mikephil.charting.components;

public class Legend extends ComponentBase {
}
