// Stand-in for MPAndroidChart's LineChart (com.github.mikephil.charting.charts), a plain one: draws each data set as a polyline
// (filled with its drawable when asked), the x labels below, the description in the top corner, and the marker at a touched point.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;

import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.formatter.ValueFormatter;
import com.github.mikephil.charting.highlight.Highlight;

/**
 * Draws no y axis, grid lines or legend and has no zoom or drag, unlike MPAndroidChart's
 * LineChart, which shows all of these by default; the view's own size sets the scale.
 */
public class LineChart extends Chart {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /** Where the points are drawn, in pixels. */
    private final RectF area = new RectF();
    private float xMin, xMax, yMin, yMax;

    public LineChart(Context context) {
        super(context);
    }

    public LineChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** False when there is no point to draw; else sets the value range and the drawing area. */
    private boolean layoutPoints() {
        LineData data = getData();
        xMin = yMin = Float.MAX_VALUE;
        xMax = yMax = -Float.MAX_VALUE;
        if (data != null) {
            for (LineDataSet set : data.getDataSets()) {
                for (int i = 0; i < set.getEntryCount(); i++) {
                    Entry e = set.getEntryForIndex(i);
                    xMin = Math.min(xMin, e.getX());
                    xMax = Math.max(xMax, e.getX());
                    yMin = Math.min(yMin, e.getY());
                    yMax = Math.max(yMax, e.getY());
                }
            }
        }
        float dp = getResources().getDisplayMetrics().density;
        area.set(16 * dp, 16 * dp, getWidth() - 16 * dp, getHeight() - 24 * dp);
        return xMin <= xMax;
    }

    private float toX(float x) {
        return xMax == xMin ? area.centerX() : area.left + (x - xMin) / (xMax - xMin) * area.width();
    }

    private float toY(float y) {
        return yMax == yMin ? area.centerY() : area.bottom - (y - yMin) / (yMax - yMin) * area.height();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (!layoutPoints()) {
            return;
        }
        float dp = getResources().getDisplayMetrics().density;
        for (LineDataSet set : getData().getDataSets()) {
            if (set.getEntryCount() == 0) {
                continue;
            }
            Path line = new Path();
            for (int i = 0; i < set.getEntryCount(); i++) {
                Entry e = set.getEntryForIndex(i);
                if (i == 0) {
                    line.moveTo(toX(e.getX()), toY(e.getY()));
                } else {
                    line.lineTo(toX(e.getX()), toY(e.getY()));
                }
            }
            if (set.isDrawFilledEnabled() && set.getFillDrawable() != null) {
                Path fill = new Path(line);
                fill.lineTo(toX(set.getEntryForIndex(set.getEntryCount() - 1).getX()), area.bottom);
                fill.lineTo(toX(set.getEntryForIndex(0).getX()), area.bottom);
                fill.close();
                canvas.save();
                canvas.clipPath(fill);
                set.getFillDrawable().setBounds((int) area.left, (int) area.top, (int) area.right, (int) area.bottom);
                set.getFillDrawable().draw(canvas);
                canvas.restore();
            }
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeWidth(2 * dp);
            paint.setColor(set.getColor());
            canvas.drawPath(line, paint);
        }
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(Color.DKGRAY);
        paint.setTextSize(10 * dp);
        paint.setTextAlign(Paint.Align.CENTER);
        ValueFormatter formatter = getXAxis().getValueFormatter();
        // At most about six labels, so they don't overlap.
        float step = Math.max(1, (float) Math.ceil((xMax - xMin) / 5));
        for (float x = xMin; x <= xMax; x += step) {
            String label = formatter == null ? String.valueOf(x) : formatter.getFormattedValue(x);
            canvas.drawText(label, toX(x), getHeight() - 8 * dp, paint);
        }
        String description = getDescription().getText();
        if (description != null && !description.isEmpty()) {
            paint.setTextAlign(Paint.Align.RIGHT);
            canvas.drawText(description, area.right, area.top, paint);
        }
        if (highlighted != null && getMarker() != null) {
            getMarker().draw(canvas, toX(highlighted.getX()), toY(highlighted.getY()));
        }
    }

    /** A touch picks the point nearest in x of the first data set and shows the marker there. */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Only the first data set is searched here, whereas MPAndroidChart's highlighter looks for
        // the closest point in every data set.
        if (getMarker() == null || !layoutPoints() || getData().getDataSets().get(0).getEntryCount() == 0) {
            return super.onTouchEvent(event);
        }
        LineDataSet set = getData().getDataSets().get(0);
        Entry nearest = set.getEntryForIndex(0);
        for (int i = 1; i < set.getEntryCount(); i++) {
            Entry e = set.getEntryForIndex(i);
            if (Math.abs(toX(e.getX()) - event.getX()) < Math.abs(toX(nearest.getX()) - event.getX())) {
                nearest = e;
            }
        }
        // A second tap on the same point keeps it marked here, whereas in MPAndroidChart a tap on
        // the already marked point clears the mark.
        highlighted = nearest;
        getMarker().refreshContent(nearest, new Highlight(nearest.getX(), nearest.getY(), 0));
        invalidate();
        return true;
    }
}
