// Stand-in for MPAndroidChart's ComponentBase. Field a is "enabled" (the name the app's code writes).
package com.github.mikephil.charting.components;

public abstract class ComponentBase {
    /** Enabled. */
    public boolean a = true;

    public void setEnabled(boolean enabled) {
        a = enabled;
    }

    public boolean isEnabled() {
        return a;
    }
}
