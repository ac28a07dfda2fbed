/*
 * Wires MyCustomerDetailActivity's views into its fields by looking each id up under a root view,
 * and sends taps on the contact phone and tech phone views to the activity's onClick. unbind later
 * undoes every field assignment and listener. The constructor must run on the UI thread after the
 * layout is in place, and unbind may run only once.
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

public class MyCustomerDetailActivity_ViewBinding implements Unbinder {
  private MyCustomerDetailActivity target;

  /**
   * Kept only so unbind can detach the click listener from this view; tvTechPhoneView plays the
   * same role for the tech phone view.
   */
  private View tvContactPhoneView;

  private View tvTechPhoneView;

  @UiThread
  public MyCustomerDetailActivity_ViewBinding(MyCustomerDetailActivity target) {
    // Searches from the window's decor view, so the activity's content view must already be set or
    // the required lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyCustomerDetailActivity_ViewBinding(final MyCustomerDetailActivity target, View source) {
    this.target = target;

    View view;
    target.tv_customer = Utils.findRequiredViewAsType(source, R.id.tv_customer, "field 'tv_customer'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_contact_phone, "field 'tv_contact_phone' and method 'onClick'");
    target.tv_contact_phone = Utils.castView(view, R.id.tv_contact_phone, "field 'tv_contact_phone'", TextView.class);
    tvContactPhoneView = view;
    // Both phone views call the same target.onClick, which has to tell them apart by the clicked
    // view's id; the debouncing listener ignores further clicks until the current one has been
    // handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    target.tv_address = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tv_address'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_tech_phone, "field 'tv_tech_phone' and method 'onClick'");
    target.tv_tech_phone = Utils.castView(view, R.id.tv_tech_phone, "field 'tv_tech_phone'", TextView.class);
    tvTechPhoneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    target.rv_list = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rv_list'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyCustomerDetailActivity target = this.target;
    // Checking and clearing target first makes a second unbind fail at once instead of touching
    // views that were already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_customer = null;
    target.tv_contact_phone = null;
    target.tv_address = null;
    target.tv_tech_phone = null;
    target.rv_list = null;

    // Clearing the listeners drops the anonymous listeners' captured reference to the activity.
    tvContactPhoneView.setOnClickListener(null);
    tvContactPhoneView = null;
    tvTechPhoneView.setOnClickListener(null);
    tvTechPhoneView = null;
  }
}
