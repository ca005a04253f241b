// Stand-in for MPAndroidChart 3.1 (com.github.mikephil.charting), which no registry serves:
// the slices of a pie. The selection shift is how far a highlighted slice would move out.
package com.github.mikephil.charting.data;

import java.util.List;

public class PieDataSet extends DataSet<PieEntry> {
    private float selectionShift = 18f;

    public PieDataSet(List<PieEntry> values, String label) {
        super(values, label);
    }

    public void setSelectionShift(float shift) {
        selectionShift = shift;
    }
}
