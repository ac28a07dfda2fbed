/*
 * Connects an activity's layout to its fields in the ButterKnife style. The constructor looks up
 * 13 views by id under a root view and stores each one in a field of the activity. It also routes
 * clicks on the three radio buttons to the activity's single onClick method. It keeps those three
 * views so that unbind can later detach their listeners. unbind clears everything once; a second
 * call throws.
 */
package com.garvevex.qns.manager.ui.activity;

import android.view.View;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garvevex.qns.manager.R;

public class WaitOutCollectBatchInfoActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, so a null value also means the bindings are already cleared.
   */
  private WaitOutCollectBatchInfoActivity target;

  /**
   * These three click views are kept only so unbind can remove the listeners it set here.
   */
  private View rbOrderClickView;
  private View rbBreedingClickView;
  private View rbMonitorClickView;

  @UiThread
  public WaitOutCollectBatchInfoActivity_ViewBinding(WaitOutCollectBatchInfoActivity target) {
    // Uses the window's decor view as the root, so ids are searched across the whole activity
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WaitOutCollectBatchInfoActivity_ViewBinding(final WaitOutCollectBatchInfoActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent or the view has another type; the quoted
    // text names the field in that error.
    target.tv_batch = Utils.findRequiredViewAsType(source, R.id.tv_batch, "field 'tv_batch'", TextView.class);
    target.tv_cl = Utils.findRequiredViewAsType(source, R.id.tv_cl, "field 'tv_cl'", TextView.class);
    target.tv_farm = Utils.findRequiredViewAsType(source, R.id.tv_farm, "field 'tv_farm'", TextView.class);
    target.tv_sj = Utils.findRequiredViewAsType(source, R.id.tv_sj, "field 'tv_sj'", TextView.class);
    target.tv_create_time = Utils.findRequiredViewAsType(source, R.id.tv_create_time, "field 'tv_create_time'", TextView.class);
    target.tv_day = Utils.findRequiredViewAsType(source, R.id.tv_day, "field 'tv_day'", TextView.class);
    target.tv_on_time = Utils.findRequiredViewAsType(source, R.id.tv_on_time, "field 'tv_on_time'", TextView.class);
    // The lookup and the cast are split so the raw view can be kept for unbind and given a
    // listener.
    view = Utils.findRequiredView(source, R.id.rb_order, "field 'rb_order' and method 'onClick'");
    target.rb_order = Utils.castView(view, R.id.rb_order, "field 'rb_order'", RadioButton.class);
    rbOrderClickView = view;
    // A DebouncingOnClickListener ignores repeat clicks until it re-enables itself on a later
    // main-thread pass. All three buttons call the same target.onClick, which must tell them apart
    // by the view passed in.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rb_breeding, "field 'rb_breeding' and method 'onClick'");
    target.rb_breeding = Utils.castView(view, R.id.rb_breeding, "field 'rb_breeding'", RadioButton.class);
    rbBreedingClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rb_monitor, "field 'rb_monitor' and method 'onClick'");
    target.rb_monitor = Utils.castView(view, R.id.rb_monitor, "field 'rb_monitor'", RadioButton.class);
    rbMonitorClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tv_order_line = Utils.findRequiredViewAsType(source, R.id.tv_order_line, "field 'tv_order_line'", TextView.class);
    target.tv_breeding_line = Utils.findRequiredViewAsType(source, R.id.tv_breeding_line, "field 'tv_breeding_line'", TextView.class);
    target.tv_monitor_line = Utils.findRequiredViewAsType(source, R.id.tv_monitor_line, "field 'tv_monitor_line'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WaitOutCollectBatchInfoActivity target = this.target;
    // Unbinding twice is a programming error and fails loudly instead of being ignored.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is cleared before the fields, so the binding no longer holds the activity.
    this.target = null;

    target.tv_batch = null;
    target.tv_cl = null;
    target.tv_farm = null;
    target.tv_sj = null;
    target.tv_create_time = null;
    target.tv_day = null;
    target.tv_on_time = null;
    target.rb_order = null;
    target.rb_breeding = null;
    target.rb_monitor = null;
    target.tv_order_line = null;
    target.tv_breeding_line = null;
    target.tv_monitor_line = null;

    // Detaching each listener drops the anonymous listener's reference to the activity held
    // through target.
    rbOrderClickView.setOnClickListener(null);
    rbOrderClickView = null;
    rbBreedingClickView.setOnClickListener(null);
    rbBreedingClickView = null;
    rbMonitorClickView.setOnClickListener(null);
    rbMonitorClickView = null;
  }
}
