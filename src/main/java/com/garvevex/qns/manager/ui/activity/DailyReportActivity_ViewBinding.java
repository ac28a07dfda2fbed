/*
 * Connects DailyReportActivity's twelve text-view fields and four clickable views to the layout by
 * id, and undoes both in unbind. Every click listener forwards to the activity's single onClick,
 * which branches on the view id. Each listener is a debouncing one, so a second click arriving
 * right after the first is dropped. The clickable views are kept in fields so that unbind can
 * remove their listeners, and the one-argument constructor uses the activity window's decor view
 * as the search root.
 */
package com.garvevex.qns.manager.ui.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garvevex.qns.manager.R;

public class DailyReportActivity_ViewBinding implements Unbinder {
  private DailyReportActivity target;

  private View view2131296520;

  private View view2131296523;

  private View view2131296668;

  private View view2131296673;

  @UiThread
  public DailyReportActivity_ViewBinding(DailyReportActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DailyReportActivity_ViewBinding(final DailyReportActivity target, View source) {
    this.target = target;

    // The local view is reused for each clickable lookup before being stored in its own field.
    View view;
    // Each lookup throws with a message naming the field if the id is absent or the view has
    // another type.
    target.nameTV = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'nameTV'", TextView.class);
    target.statusTV = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'statusTV'", TextView.class);
    target.dayTV = Utils.findRequiredViewAsType(source, R.id.tv_day, "field 'dayTV'", TextView.class);
    target.batchTV = Utils.findRequiredViewAsType(source, R.id.tv_batch, "field 'batchTV'", TextView.class);
    target.breedingAmountTV = Utils.findRequiredViewAsType(source, R.id.tv_breeding_amount, "field 'breedingAmountTV'", TextView.class);
    target.countTV = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'countTV'", TextView.class);
    target.rateTV = Utils.findRequiredViewAsType(source, R.id.tv_rate, "field 'rateTV'", TextView.class);
    target.normalTV = Utils.findRequiredViewAsType(source, R.id.tv_normal, "field 'normalTV'", TextView.class);
    target.unnormalTV = Utils.findRequiredViewAsType(source, R.id.tv_unnormal, "field 'unnormalTV'", TextView.class);
    target.fodderTV = Utils.findRequiredViewAsType(source, R.id.tv_fodder, "field 'fodderTV'", TextView.class);
    target.deathTV = Utils.findRequiredViewAsType(source, R.id.tv_death, "field 'deathTV'", TextView.class);
    target.waterTV = Utils.findRequiredViewAsType(source, R.id.tv_water, "field 'waterTV'", TextView.class);
    // Click targets need no cast, so findRequiredView is enough; its message names the onClick
    // method that needs the view.
    view = Utils.findRequiredView(source, R.id.iv_yesterday, "method 'onClick'");
    // iv_yesterday is stored in this field and iv_next in the one assigned next; unbind clears
    // them in the same pairing.
    view2131296523 = view;
    // The listener captures the final target and passes the clicked view on, so the activity's
    // switch sees this view's id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_next, "method 'onClick'");
    view2131296520 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_normal, "method 'onClick'");
    view2131296668 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_unnormal, "method 'onClick'");
    view2131296673 = view;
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
    DailyReportActivity target = this.target;
    // A second unbind throws, because target was nulled on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.nameTV = null;
    target.statusTV = null;
    target.dayTV = null;
    target.batchTV = null;
    target.breedingAmountTV = null;
    target.countTV = null;
    target.rateTV = null;
    target.normalTV = null;
    target.unnormalTV = null;
    target.fodderTV = null;
    target.deathTV = null;
    target.waterTV = null;

    // Listeners are removed before the view references are dropped, so these views stop calling
    // into the activity.
    view2131296523.setOnClickListener(null);
    view2131296523 = null;
    view2131296520.setOnClickListener(null);
    view2131296520 = null;
    view2131296668.setOnClickListener(null);
    view2131296668 = null;
    view2131296673.setOnClickListener(null);
    view2131296673 = null;
  }
}
