// Stand-in for MPAndroidChart 3.1 (com.github.mikephil.charting), which no registry serves:
// a data set drawn as bars.
package com.github.mikephil.charting.interfaces.datasets;

public interface IBarDataSet extends IDataSet {
}
