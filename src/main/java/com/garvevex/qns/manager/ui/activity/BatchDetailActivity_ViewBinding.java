/*
 * Connects BatchDetailActivity's five view fields to views looked up by id, and clears them again
 * in unbind. The one-argument constructor searches the activity window's decor view. Each lookup
 * fails with a message naming the field if the id is missing or the view has another type.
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

import net.lucode.hackware.magicindicator.MagicIndicator;

public class BatchDetailActivity_ViewBinding implements Unbinder {
  private BatchDetailActivity target;

  @UiThread
  public BatchDetailActivity_ViewBinding(BatchDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BatchDetailActivity_ViewBinding(BatchDetailActivity target, View source) {
    this.target = target;

    target.tv_batch = Utils.findRequiredViewAsType(source, R.id.tv_batch, "field 'tv_batch'", TextView.class);
    target.tv_time = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tv_time'", TextView.class);
    target.tv_num = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tv_num'", TextView.class);
    target.magicIndicator = Utils.findRequiredViewAsType(source, R.id.magic_indicator, "field 'magicIndicator'", MagicIndicator.class);
    target.rv_list = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rv_list'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BatchDetailActivity target = this.target;
    // A second unbind throws, because target is nulled on the first. After unbind, the activity
    // holds no references to these views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_batch = null;
    target.tv_time = null;
    target.tv_num = null;
    target.magicIndicator = null;
    target.rv_list = null;
  }
}
