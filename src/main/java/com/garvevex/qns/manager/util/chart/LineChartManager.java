package com.garvevex.qns.manager.util.chart;

import android.content.Context;
import android.graphics.drawable.Drawable;

import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.formatter.IndexAxisValueFormatter;

import java.util.ArrayList;
import java.util.List;

/**
 * Fills one LineChart: the y values become its points, the x strings the labels of their indexes.
 */
public class LineChartManager {
    private LineChart lineChart;

    public LineChartManager(LineChart lineChart, Context context) {
        this.lineChart = lineChart;
    }

    /**
     * One line in the given colour. Point i is (i, yValues[i]), labelled xValues[i].
     */
    public void showLineChart(List<String> xValues, List<Float> yValues, int color) {
        List<Entry> entries = new ArrayList<>();
        for (int i = 0; i < yValues.size(); i++) {
            entries.add(new Entry(i, yValues.get(i)));
        }
        LineDataSet lineDataSet = new LineDataSet(entries, "");
        lineDataSet.setColor(color);
        lineChart.getXAxis().setValueFormatter(new IndexAxisValueFormatter(xValues));
        lineChart.setData(new LineData(lineDataSet));
        lineChart.invalidate();
    }

    public void setDescription(String str) {
        lineChart.getDescription().setText(str);
        lineChart.invalidate();
    }

    /**
     * Data set i gets drawables[i] as its fill and colors[i] as its line colour; the arrays need an
     * entry for each data set.
     */
    public void toggleFilled(Drawable[] drawables, int[] colors, boolean filled) {
        List<LineDataSet> dataSets = lineChart.getData().getDataSets();
        for (int i = 0; i < dataSets.size(); i++) {
            LineDataSet lineDataSet = dataSets.get(i);
            lineDataSet.setDrawFilled(filled);
            lineDataSet.setFillDrawable(drawables[i]);
            lineDataSet.setColor(colors[i]);
        }
        lineChart.invalidate();
    }
}
