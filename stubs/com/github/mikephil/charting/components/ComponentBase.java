// Stand-in for MPAndroidChart (not served): only the members this app calls; a plain drawing, not
// a chart library. Base of the chart's parts (axes, legend, description).
package com.github.mikephil.charting.components;

public abstract class ComponentBase {

    private boolean enabled = true;

    /**
     * Stored only: this stand-in chart draws no axes, legend or description.
     */
    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public boolean isEnabled() {
        return enabled;
    }
}
