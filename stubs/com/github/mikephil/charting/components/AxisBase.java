// Stand-in for MPAndroidChart's AxisBase. The one-letter members are the names the app's code uses:
// t draw grid lines, g value formatter, E custom minimum set, H minimum, G maximum, I range, b(int) label count.
package com.github.mikephil.charting.components;

import com.github.mikephil.charting.formatter.IAxisValueFormatter;

public abstract class AxisBase extends ComponentBase {
    /** Draw grid lines. */
    public boolean t = true;
    /** Value formatter for the labels; null shows the plain number. */
    public IAxisValueFormatter g;
    /** The minimum was set by the app, not taken from the data. */
    public boolean E;
    /** Axis minimum. */
    public float H;
    /** Axis maximum. */
    public float G;
    /** Axis range (maximum less minimum). */
    public float I;
    private int labelCount = 6;

    /** Sets the label count. */
    public void b(int count) {
        labelCount = Math.max(2, Math.min(25, count));
    }

    public int getLabelCount() {
        return labelCount;
    }

    public void setDrawGridLines(boolean enabled) {
        t = enabled;
    }

    /** The stand-in chart draws no axis line and no zero line. */
    public void setDrawAxisLine(boolean enabled) {
    }

    public void setDrawZeroLine(boolean enabled) {
    }

    public void setAxisMinValue(float min) {
        E = true;
        H = min;
        I = Math.abs(G - H);
    }

    public String label(float value) {
        return g != null ? g.getFormattedValue(value, this) : String.valueOf(Math.round(value));
    }
}
