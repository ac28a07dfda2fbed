/*
 * Wires OrderUpdateActivity's views. It finds rv_list and the submit button in a root view and
 * routes button clicks through a debouncing listener to the activity's onClick. unbind clears the
 * field and the listener so the binding no longer holds the activity.
 */
package com.garvevex.qns.manager.ui.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garvevex.qns.manager.R;

public class OrderUpdateActivity_ViewBinding implements Unbinder {
  private OrderUpdateActivity target;

  /**
   * Keeps the submit button so that unbind can remove its listener.
   */
  private View view7f090047;

  @UiThread
  public OrderUpdateActivity_ViewBinding(OrderUpdateActivity target) {
    // Uses the window's decor view as the root for the lookups.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OrderUpdateActivity_ViewBinding(final OrderUpdateActivity target, View source) {
    this.target = target;

    View view;
    target.rv_list = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rv_list'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.bt_submit, "method 'onClick'");
    view7f090047 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    OrderUpdateActivity target = this.target;
    // A second unbind throws, because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv_list = null;

    view7f090047.setOnClickListener(null);
    view7f090047 = null;
  }
}
