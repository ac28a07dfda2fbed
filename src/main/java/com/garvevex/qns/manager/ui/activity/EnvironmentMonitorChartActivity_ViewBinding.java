/*
 * Connects EnvironmentMonitorChartActivity's six view fields to its layout and sends clicks on the
 * monitor and date views to its onClick; unbind undoes both. Each lookup is required, so a layout
 * missing any of these ids fails at construction, with the field or method name in the error
 * message.
 */
package com.garvevex.qns.manager.ui.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.github.mikephil.charting.charts.LineChart;
import com.garvevex.qns.manager.R;

public class EnvironmentMonitorChartActivity_ViewBinding implements Unbinder {
  private EnvironmentMonitorChartActivity target;

  private View viewTvMonitor;

  private View viewRlSelDate;

  /**
   * Binds against the activity's decor view, so the activity's content view must already be set.
   */
  @UiThread
  public EnvironmentMonitorChartActivity_ViewBinding(EnvironmentMonitorChartActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EnvironmentMonitorChartActivity_ViewBinding(final EnvironmentMonitorChartActivity target,
      View source) {
    this.target = target;

    View view;
    target.tv_name_place = Utils.findRequiredViewAsType(source, R.id.tv_name_place, "field 'tv_name_place'", TextView.class);
    target.tv_date = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tv_date'", TextView.class);
    target.tv_type = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tv_type'", TextView.class);
    target.report_detail_chart = Utils.findRequiredViewAsType(source, R.id.report_detail_chart, "field 'report_detail_chart'", LineChart.class);
    target.rv_list = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rv_list'", RecyclerView.class);
    target.tv_unit = Utils.findRequiredViewAsType(source, R.id.tv_unit, "field 'tv_unit'", TextView.class);
    // Debounced listeners ignore rapid repeat taps. The views are kept in fields so that unbind
    // can detach their listeners.
    view = Utils.findRequiredView(source, R.id.tv_monitor, "method 'onClick'");
    viewTvMonitor = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_sel_date, "method 'onClick'");
    viewRlSelDate = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  /**
   * Works only once: the target is set to null first, so a second call throws. Clearing the fields
   * and listeners then drops every reference to the activity.
   */
  @Override
  @CallSuper
  public void unbind() {
    EnvironmentMonitorChartActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_name_place = null;
    target.tv_date = null;
    target.tv_type = null;
    target.report_detail_chart = null;
    target.rv_list = null;
    target.tv_unit = null;

    viewTvMonitor.setOnClickListener(null);
    viewTvMonitor = null;
    viewRlSelDate.setOnClickListener(null);
    viewRlSelDate = null;
  }
}
