/*
 * Turns a chart value into the label at that index in a list, or an empty string when out of
 * range.
 */
package com.github.mikephil.charting.formatter;

import java.util.List;

public class ListValueFormatter extends ValueFormatter {
  private          List<String> values;

  public ListValueFormatter(List<String> values) {
    this.values = values;
  }

  @Override
  public String getFormattedValue(float value) {
    // The cast truncates toward zero, so 2.7 gives index 2 and -0.5 gives 0.
    int idx = (int) value;
    return  idx >= 0 && values.size() > idx ?values.get(idx):"";
  }
}
