// Stand-in for MPAndroidChart's BaseDataSet. The one-letter members are the names the app's code uses:
// f axis dependency, n draw values, c(int) set the colour.
package com.github.mikephil.charting.data;

import com.github.mikephil.charting.components.YAxis;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseDataSet<T extends Entry> {
    /** Axis the values are drawn against. */
    public YAxis.AxisDependency f = YAxis.AxisDependency.LEFT;
    /** Draw the values as text. */
    public boolean n = true;
    private final List<T> entries;
    private final String label;
    private int color = 0xFF8CEAFF;

    protected BaseDataSet(List<T> entries, String label) {
        this.entries = entries == null ? new ArrayList<>() : entries;
        this.label = label;
    }

    /** Sets the colour. */
    public void c(int color) {
        this.color = color;
    }

    public void setColor(int color) {
        c(color);
    }

    public int getColor() {
        return color;
    }

    public List<T> getValues() {
        return entries;
    }

    public String getLabel() {
        return label;
    }
}
