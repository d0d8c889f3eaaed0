// Stand-in for MPAndroidChart's LineData. Field i holds the data sets and a(set) adds one (the names the app's code uses).
package com.github.mikephil.charting.data;

import java.util.ArrayList;
import java.util.List;

public class LineData {
    /** Data sets. */
    public List<LineDataSet> i = new ArrayList<>();

    /** Adds a data set. */
    public void a(LineDataSet dataSet) {
        if (dataSet != null) {
            i.add(dataSet);
        }
    }
}
