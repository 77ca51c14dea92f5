// Stand-in for MPAndroidChart (not served): only the members this app calls; a plain drawing, not
// a chart library. The legend is never drawn; only its enabled flag is kept.
package com.github.mikephil.charting.components;

public class Legend extends ComponentBase {
}
