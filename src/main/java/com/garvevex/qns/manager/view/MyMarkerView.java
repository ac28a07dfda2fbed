/*
 * A chart marker that, each time the chart highlights a point, writes the entry's y value into the
 * layout's tv_content before the base class lays the marker out.
 */
package com.garvevex.qns.manager.view;

import android.content.Context;
import android.widget.TextView;

import androidx.annotation.LayoutRes;

import com.garvevex.qns.manager.R;
import com.github.mikephil.charting.components.MarkerView;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;

/**
 * Chart marker showing the touched point's value in the layout's tv_content.
 */
public class MyMarkerView extends MarkerView {
    private TextView tvContent;

    public MyMarkerView(Context context, @LayoutRes int layoutResource) {
        super(context, layoutResource);
        tvContent = findViewById(R.id.tv_content);
    }

    @Override
    public void refreshContent(Entry e, Highlight highlight) {
        // String.valueOf on a float keeps its decimal form, so a value of 12 shows as "12.0".
        tvContent.setText(String.valueOf(e.getY()));
        super.refreshContent(e, highlight);
    }
}
