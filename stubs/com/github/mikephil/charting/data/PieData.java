// Stand-in for MPAndroidChart 3.1 (com.github.mikephil.charting), which no registry serves:
// the one data set of a pie.
package com.github.mikephil.charting.data;

import java.util.Collections;

public class PieData extends ChartData<PieDataSet> {
    public PieData(PieDataSet dataSet) {
        super(Collections.singletonList(dataSet));
    }
}
