// Stand-in for MPAndroidChart's IMarker (com.github.mikephil.charting.components): what a chart draws at the touched point.
package com.github.mikephil.charting.components;

import android.graphics.Canvas;

import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;

public interface IMarker {
    void refreshContent(Entry e, Highlight highlight);

    /** Draws the marker for the point at (posX, posY) in the chart's pixels. */
    void draw(Canvas canvas, float posX, float posY);
}
