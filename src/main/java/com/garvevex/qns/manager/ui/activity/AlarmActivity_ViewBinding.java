/*
 * Connects AlarmActivity's tv_sel_place and recyclerView fields and its onClick handler to views
 * found under a root view, and undoes that on unbind. The one-argument constructor uses the
 * window's decor view as the root. Construction fills both fields and routes tv_sel_place clicks
 * to onClick. unbind clears the fields and that listener.
 */
package com.garvevex.qns.manager.ui.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garvevex.qns.manager.R;

public class AlarmActivity_ViewBinding implements Unbinder {
  private AlarmActivity target;

  private View viewTvSelPlace;

  @UiThread
  public AlarmActivity_ViewBinding(AlarmActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AlarmActivity_ViewBinding(final AlarmActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tv_sel_place, "field 'tv_sel_place' and method 'onClick'");
    target.tv_sel_place = Utils.castView(view, R.id.tv_sel_place, "field 'tv_sel_place'", TextView.class);
    viewTvSelPlace = view;
    // The debouncing listener drops rapid repeat clicks before calling target.onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AlarmActivity target = this.target;
    // target is nulled on the first unbind, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_sel_place = null;
    target.recyclerView = null;

    viewTvSelPlace.setOnClickListener(null);
    viewTvSelPlace = null;
  }
}
