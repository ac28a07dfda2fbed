/*
 * Connects EnvironmentMonitorVideoActivity's four view fields to its layout and sends clicks on
 * the plant selector to its onClick; unbind undoes both. A layout missing any of these ids fails
 * at construction.
 */
package com.garvevex.qns.manager.ui.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garvevex.qns.manager.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class EnvironmentMonitorVideoActivity_ViewBinding implements Unbinder {
  private EnvironmentMonitorVideoActivity target;

  private View viewTvSelPlace;

  @UiThread
  public EnvironmentMonitorVideoActivity_ViewBinding(EnvironmentMonitorVideoActivity target) {
    // Uses the decor view, so the activity's content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EnvironmentMonitorVideoActivity_ViewBinding(final EnvironmentMonitorVideoActivity target,
      View source) {
    this.target = target;

    View view;
    // The selector is both a field and a click source, so it is looked up once as a plain view,
    // kept for unbinding and then cast to TextView. A view of another type fails the cast, with
    // the field name in the error message.
    view = Utils.findRequiredView(source, R.id.tv_sel_place, "field 'tv_sel_place' and method 'onClick'");
    target.tv_sel_place = Utils.castView(view, R.id.tv_sel_place, "field 'tv_sel_place'", TextView.class);
    viewTvSelPlace = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
    target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipe_refresh_layout, "field 'mSwipeRefreshLayout'", SmartRefreshLayout.class);
    target.ll_nodata = Utils.findRequiredViewAsType(source, R.id.ll_nodata, "field 'll_nodata'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EnvironmentMonitorVideoActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_sel_place = null;
    target.mRecyclerView = null;
    target.mSwipeRefreshLayout = null;
    target.ll_nodata = null;

    viewTvSelPlace.setOnClickListener(null);
    viewTvSelPlace = null;
  }
}
