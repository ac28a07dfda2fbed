/*
 * Binds four views of ReportHistoryActivity by id from a root view and clears them on unbind.
 */
package com.garvevex.qns.manager.ui.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garvevex.qns.manager.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class ReportHistoryActivity_ViewBinding implements Unbinder {
  private ReportHistoryActivity target;

  @UiThread
  public ReportHistoryActivity_ViewBinding(ReportHistoryActivity target) {
    // Defaults the lookup root to the activity's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ReportHistoryActivity_ViewBinding(ReportHistoryActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view has another type, so the activity's
    // layout must contain all four views.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
    target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipe_refresh_layout, "field 'mSwipeRefreshLayout'", SmartRefreshLayout.class);
    target.nodataLL = Utils.findRequiredViewAsType(source, R.id.ll_nodata, "field 'nodataLL'", LinearLayout.class);
    target.dayTV = Utils.findRequiredViewAsType(source, R.id.tv_day, "field 'dayTV'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ReportHistoryActivity target = this.target;
    // Unbinding twice throws, because the first call nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the activity's references to its views.
    target.mRecyclerView = null;
    target.mSwipeRefreshLayout = null;
    target.nodataLL = null;
    target.dayTV = null;
  }
}
