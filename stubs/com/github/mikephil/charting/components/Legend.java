// Stand-in for MPAndroidChart's Legend: the stand-in chart draws no legend, so its settings are accepted and dropped.
package com.github.mikephil.charting.components;

public class Legend extends ComponentBase {
    public enum LegendPosition { RIGHT_OF_CHART, BELOW_CHART_LEFT, BELOW_CHART_RIGHT, BELOW_CHART_CENTER, ABOVE_CHART_LEFT }

    public void setPosition(LegendPosition position) {
    }

    public void setWordWrapEnabled(boolean enabled) {
    }
}
