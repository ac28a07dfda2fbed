/*
 * Binds MessageListActivity's @BindView fields to the views in a source view and clears them on
 * unbind. The one-argument constructor searches the activity's decor view.
 * Utils.findRequiredViewAsType throws when an id is missing or the view has another type, naming
 * the quoted field in the message. unbind works once; a second call throws IllegalStateException.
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

public class MessageListActivity_ViewBinding implements Unbinder {
  private MessageListActivity target;

  @UiThread
  public MessageListActivity_ViewBinding(MessageListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MessageListActivity_ViewBinding(MessageListActivity target, View source) {
    this.target = target;

    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
    target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipe_refresh_layout, "field 'mSwipeRefreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MessageListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first marks the bindings as released, so a repeated unbind hits the check
    // above.
    this.target = null;

    // Nulling the fields drops the activity's references to these views.
    target.mRecyclerView = null;
    target.mSwipeRefreshLayout = null;
  }
}
