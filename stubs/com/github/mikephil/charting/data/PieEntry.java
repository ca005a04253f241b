// Stand-in for MPAndroidChart 3.1 (com.github.mikephil.charting), which no registry serves:
// the value of one slice.
package com.github.mikephil.charting.data;

public class PieEntry extends Entry {
    public PieEntry(float value) {
        super(0f, value);
    }

    public float getValue() {
        return getY();
    }
}
