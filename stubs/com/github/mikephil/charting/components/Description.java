// Stand-in for MPAndroidChart (not served): only the members this app calls; a plain drawing, not
// a chart library. The description text is kept, not drawn.
package com.github.mikephil.charting.components;

public class Description extends ComponentBase {

    private String text = "Description Label";

    public void setText(String text) {
        this.text = text;
    }

    public String getText() {
        return text;
    }
}
