// Stand-in for MPAndroidChart 3.1 (com.github.mikephil.charting), which no registry serves:
// a labelled series of entries with its colours.
package com.github.mikephil.charting.interfaces.datasets;

import com.github.mikephil.charting.data.Entry;

public interface IDataSet {
    String getLabel();

    int getEntryCount();

    Entry getEntryForIndex(int index);

    /** Colour of the entry at the index (the colours repeat). */
    int getColor(int index);

    boolean isDrawValuesEnabled();

    void setDrawValues(boolean enabled);
}
