// Stand-in for MPAndroidChart's Chart (com.github.mikephil.charting.charts): what a chart holds (data, marker, description,
// x axis, touched point); LineChart draws it.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.IMarker;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;

public abstract class Chart extends View {
    private final Description description = new Description();
    private final XAxis xAxis = new XAxis();
    private LineData data;
    private IMarker marker;
    /** The touched point the marker shows, null when none. */
    protected Entry highlighted;

    public Chart(Context context) {
        super(context);
    }

    public Chart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** New data drops the touched point; call invalidate() to redraw. */
    public void setData(LineData data) {
        this.data = data;
        highlighted = null;
    }

    public LineData getData() {
        return data;
    }

    public void setMarker(IMarker marker) {
        this.marker = marker;
    }

    public IMarker getMarker() {
        return marker;
    }

    public Description getDescription() {
        return description;
    }

    public XAxis getXAxis() {
        return xAxis;
    }
}
