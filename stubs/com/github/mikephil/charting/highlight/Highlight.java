// Stand-in for MPAndroidChart 3.1 (com.github.mikephil.charting), which no registry serves:
// a selected value of a chart. Nothing in the app selects one; highlightValues(null) clears.
package com.github.mikephil.charting.highlight;

public class Highlight {
}
