/*
 * Binds and clears the fragment's RecyclerView field. The constructor finds recycler_view in the
 * given root view and stores it in the target, and it fails if that view is missing or of another
 * type. unbind nulls the field and drops its own reference.
 */
package com.garvevex.qns.manager.ui.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garvevex.qns.manager.R;

/**
 * Binds the alarm list of WaitOutCollectBatchInfoMonitorFragment.
 */
public class WaitOutCollectBatchInfoMonitorFragment_ViewBinding implements Unbinder {
  private WaitOutCollectBatchInfoMonitorFragment target;

  @UiThread
  public WaitOutCollectBatchInfoMonitorFragment_ViewBinding(WaitOutCollectBatchInfoMonitorFragment target, View source) {
    this.target = target;

    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WaitOutCollectBatchInfoMonitorFragment target = this.target;
    // A second unbind call throws, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
  }
}
