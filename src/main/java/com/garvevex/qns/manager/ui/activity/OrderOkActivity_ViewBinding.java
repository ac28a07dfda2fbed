/*
 * Binds the list and refresh layout of OrderOkActivity by id from a root view, and unbind()
 * releases both so the activity keeps no reference to them.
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
 * Binds the list of orders to confirm and its refresh layout in OrderOkActivity.
 */
public class OrderOkActivity_ViewBinding implements Unbinder {
  private OrderOkActivity target;

  @UiThread
  public OrderOkActivity_ViewBinding(OrderOkActivity target) {
    // Uses the decor view as the root, so binding must follow setContentView or the lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OrderOkActivity_ViewBinding(OrderOkActivity target, View source) {
    this.target = target;

    // Both ids are required; a missing one throws, and any field after it stays unset.
    target.recycler_view = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recycler_view'", RecyclerView.class);
    target.swipe_refresh_layout = Utils.findRequiredViewAsType(source, R.id.swipe_refresh_layout, "field 'swipe_refresh_layout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OrderOkActivity target = this.target;
    // Stops a second unbind from running on a target that was already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recycler_view = null;
    target.swipe_refresh_layout = null;
  }
}
