// Stand-in for MPAndroidChart's Description (com.github.mikephil.charting.components): the text a chart shows in its corner.
package com.github.mikephil.charting.components;

public class Description {
    private String text = "";

    public void setText(String text) {
        this.text = text;
    }

    public String getText() {
        return text;
    }
}
