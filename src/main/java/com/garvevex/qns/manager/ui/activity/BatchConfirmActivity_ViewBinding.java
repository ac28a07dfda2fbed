/*
 * Fills the two view fields of BatchConfirmActivity from a root view and clears them on unbind().
 * The one-argument constructor searches the window's decor view. The two-argument one searches
 * only the given source.
 */
package com.garvevex.qns.manager.ui.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garvevex.qns.manager.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Binds the refresh layout and the batch list of BatchConfirmActivity.
 */
public class BatchConfirmActivity_ViewBinding implements Unbinder {
  private BatchConfirmActivity target;

  @UiThread
  public BatchConfirmActivity_ViewBinding(BatchConfirmActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BatchConfirmActivity_ViewBinding(BatchConfirmActivity target, View source) {
    this.target = target;

    // Throws if the id is missing or the view has another type, naming the field, so a layout
    // mismatch fails when binding, not at first use.
    target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipe_refresh_layout, "field 'mSwipeRefreshLayout'", SmartRefreshLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BatchConfirmActivity target = this.target;
    // A second unbind() throws, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSwipeRefreshLayout = null;
    target.recyclerView = null;
  }
}
