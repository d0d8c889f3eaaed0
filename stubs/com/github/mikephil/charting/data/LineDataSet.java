// Stand-in for MPAndroidChart's LineDataSet. The one-letter members are the names the app's code uses:
// b(float) line width, P draw circles, I circle colours, J circle hole colour.
package com.github.mikephil.charting.data;

import java.util.ArrayList;
import java.util.List;

public class LineDataSet extends BaseDataSet<Entry> {
    /** Draw a circle at each point. */
    public boolean P = true;
    /** Circle colours; the first one is used. */
    public List<Integer> I = new ArrayList<>();
    /** Circle hole colour. */
    public int J = 0xFFFFFFFF;
    private float lineWidth = 1f;

    public LineDataSet(List<Entry> entries, String label) {
        super(entries, label);
        I.add(0xFF8CEAFF);
    }

    /** Sets the line width in dp. */
    public void b(float width) {
        lineWidth = Math.max(0.2f, Math.min(10f, width));
    }

    public float getLineWidth() {
        return lineWidth;
    }
}
