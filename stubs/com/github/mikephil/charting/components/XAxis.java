// Stand-in for MPAndroidChart's XAxis. Field P is the position (the name the app's code writes).
package com.github.mikephil.charting.components;

public class XAxis extends AxisBase {
    public enum XAxisPosition { TOP, BOTTOM, BOTH_SIDED, TOP_INSIDE, BOTTOM_INSIDE }

    /** Position. */
    public XAxisPosition P = XAxisPosition.TOP;

    public void setPosition(XAxisPosition position) {
        P = position;
    }

    public void setAvoidFirstLastClipping(boolean enabled) {
    }
}
