/*
 * Wires MeFragment to its layout: the constructor looks up four display views into the fragment's
 * fields, then gives five row and button views a debounced click listener that forwards to the
 * fragment's single onClick. unbind reverses both steps. The view7f09… fields keep the clickable
 * views so unbind can detach their listeners. Binding needs the inflated layout as source, and
 * unbind may run only once per instance.
 */
package com.garvevex.qns.manager.ui.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garvevex.qns.manager.R;

public class MeFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null target marks the bindings as already cleared.
   */
  private MeFragment target;

  private View view7f09019b;
  private View view7f09019a;
  private View view7f090199;
  private View view7f09019e;
  private View view7f090056;

  @UiThread
  public MeFragment_ViewBinding(final MeFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws IllegalStateException, naming the field in its message, when
    // the id is absent or the view has another type, so a layout change fails here at bind time.
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.tv_login_phone = Utils.findRequiredViewAsType(source, R.id.tv_login_phone, "field 'tv_login_phone'", TextView.class);
    target.tv_login_place = Utils.findRequiredViewAsType(source, R.id.tv_login_place, "field 'tv_login_place'", TextView.class);
    target.iv_head = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'iv_head'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rl_my_customer, "method 'onClick'");
    view7f09019b = view;
    // The debouncing listener drops a click that arrives before the previous one has been handled.
    // Every row shares target.onClick, which must tell the rows apart by the clicked view's id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_message, "method 'onClick'");
    view7f09019a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_about, "method 'onClick'");
    view7f090199 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_phone, "method 'onClick'");
    view7f09019e = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_login_out, "method 'onClick'");
    view7f090056 = view;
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
    MeFragment target = this.target;
    // A second call fails fast instead of dereferencing fields that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_name = null;
    target.tv_login_phone = null;
    target.tv_login_place = null;
    target.iv_head = null;

    // Detaching the anonymous listeners, which hold the fragment, keeps the views from keeping the
    // fragment reachable after unbinding.
    view7f09019b.setOnClickListener(null);
    view7f09019b = null;
    view7f09019a.setOnClickListener(null);
    view7f09019a = null;
    view7f090199.setOnClickListener(null);
    view7f090199 = null;
    view7f09019e.setOnClickListener(null);
    view7f09019e = null;
    view7f090056.setOnClickListener(null);
    view7f090056 = null;
  }
}
