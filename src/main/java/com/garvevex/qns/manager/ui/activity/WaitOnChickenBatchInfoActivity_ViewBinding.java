/*
 * Binds the batch-info activity's annotated view fields to views found by id, and clears them
 * again. The constructor looks up each view in `source` (the window's decor view by default) and
 * assigns it to the matching field. `unbind` drops all those references and may be called only
 * once per binding.
 */
package com.garvevex.qns.manager.ui.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garvevex.qns.manager.R;

public class WaitOnChickenBatchInfoActivity_ViewBinding implements Unbinder {
  private WaitOnChickenBatchInfoActivity target;

  @UiThread
  public WaitOnChickenBatchInfoActivity_ViewBinding(WaitOnChickenBatchInfoActivity target) {
    // Uses the whole window's decor view as the search root, so every view in the activity layout
    // can be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WaitOnChickenBatchInfoActivity_ViewBinding(WaitOnChickenBatchInfoActivity target,
      View source) {
    this.target = target;

    // Butter Knife's `findRequiredViewAsType` throws if the id is absent or the view is not of the
    // given class. The quoted field name appears in that error message.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
    target.tv_batch = Utils.findRequiredViewAsType(source, R.id.tv_batch, "field 'tv_batch'", TextView.class);
    target.tv_chicken = Utils.findRequiredViewAsType(source, R.id.tv_chicken, "field 'tv_chicken'", TextView.class);
    target.tv_farm = Utils.findRequiredViewAsType(source, R.id.tv_farm, "field 'tv_farm'", TextView.class);
    target.tv_time = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tv_time'", TextView.class);
    target.tv_on_chicken = Utils.findRequiredViewAsType(source, R.id.tv_on_chicken, "field 'tv_on_chicken'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WaitOnChickenBatchInfoActivity target = this.target;
    // A second call finds `target` already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each bound field releases the activity's references to its views.
    target.mRecyclerView = null;
    target.tv_batch = null;
    target.tv_chicken = null;
    target.tv_farm = null;
    target.tv_time = null;
    target.tv_on_chicken = null;
  }
}
