/*
 * Fills every @BindView field of OrderDetailActivity by finding each id under a root view and
 * casting the result to the field's type; unbind sets them all back to null. No listeners are
 * attached, so unbinding only clears fields. Construct it on the UI thread after the layout has
 * been inflated, and unbind it only once.
 */
package com.garvevex.qns.manager.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garvevex.qns.manager.R;

public class OrderDetailActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound. Setting it to null in unbind marks this binding as cleared.
   */
  private OrderDetailActivity target;

  @UiThread
  public OrderDetailActivity_ViewBinding(OrderDetailActivity target) {
    // Uses the window's decor view as the search root, so setContentView must already have run.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OrderDetailActivity_ViewBinding(OrderDetailActivity target, View source) {
    this.target = target;

    // Each lookup throws IllegalStateException if the id is missing from the layout or the view is
    // not of the stated class. The quoted field name appears in that error message. The lookups do
    // not depend on each other, so their order does not matter.
    target.tv_batch_num = Utils.findRequiredViewAsType(source, R.id.tv_batch_num, "field 'tv_batch_num'", TextView.class);
    target.ll_status = Utils.findRequiredViewAsType(source, R.id.ll_status, "field 'll_status'", LinearLayout.class);
    target.tv_order1 = Utils.findRequiredViewAsType(source, R.id.tv_order1, "field 'tv_order1'", TextView.class);
    target.tv_order2 = Utils.findRequiredViewAsType(source, R.id.tv_order2, "field 'tv_order2'", TextView.class);
    target.tv_order3 = Utils.findRequiredViewAsType(source, R.id.tv_order3, "field 'tv_order3'", TextView.class);
    target.iv_circle1 = Utils.findRequiredViewAsType(source, R.id.iv_circle1, "field 'iv_circle1'", ImageView.class);
    // The line fields are declared as plain View, so a lookup with no cast is enough.
    target.view_line1 = Utils.findRequiredView(source, R.id.view_line1, "field 'view_line1'");
    target.iv_circle2 = Utils.findRequiredViewAsType(source, R.id.iv_circle2, "field 'iv_circle2'", ImageView.class);
    target.view_line2 = Utils.findRequiredView(source, R.id.view_line2, "field 'view_line2'");
    target.iv_circle3 = Utils.findRequiredViewAsType(source, R.id.iv_circle3, "field 'iv_circle3'", ImageView.class);
    target.tv_time1 = Utils.findRequiredViewAsType(source, R.id.tv_time1, "field 'tv_time1'", TextView.class);
    target.tv_time2 = Utils.findRequiredViewAsType(source, R.id.tv_time2, "field 'tv_time2'", TextView.class);
    target.tv_time3 = Utils.findRequiredViewAsType(source, R.id.tv_time3, "field 'tv_time3'", TextView.class);
    target.tv_name_phone = Utils.findRequiredViewAsType(source, R.id.tv_name_phone, "field 'tv_name_phone'", TextView.class);
    target.tv_address = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tv_address'", TextView.class);
    target.tv_batch_name = Utils.findRequiredViewAsType(source, R.id.tv_batch_name, "field 'tv_batch_name'", TextView.class);
    target.tv_set_time = Utils.findRequiredViewAsType(source, R.id.tv_set_time, "field 'tv_set_time'", TextView.class);
    target.rv_buy_list = Utils.findRequiredViewAsType(source, R.id.rv_buy_list, "field 'rv_buy_list'", RecyclerView.class);
    target.tv_msg = Utils.findRequiredViewAsType(source, R.id.tv_msg, "field 'tv_msg'", TextView.class);
    target.ll_sign = Utils.findRequiredViewAsType(source, R.id.ll_sign, "field 'll_sign'", LinearLayout.class);
    target.tv_sign_name_phone = Utils.findRequiredViewAsType(source, R.id.tv_sign_name_phone, "field 'tv_sign_name_phone'", TextView.class);
    target.tv_sign_time = Utils.findRequiredViewAsType(source, R.id.tv_sign_time, "field 'tv_sign_time'", TextView.class);
    target.rv_sign_list = Utils.findRequiredViewAsType(source, R.id.rv_sign_list, "field 'rv_sign_list'", RecyclerView.class);
    // The field name differs from the layout id tv_total_price, so renaming one does not rename
    // the other.
    target.totalPriceTV = Utils.findRequiredViewAsType(source, R.id.tv_total_price, "field 'totalPriceTV'", TextView.class);
    target.ll_account = Utils.findRequiredViewAsType(source, R.id.ll_account, "field 'll_account'", LinearLayout.class);
    target.rv_account_list = Utils.findRequiredViewAsType(source, R.id.rv_account_list, "field 'rv_account_list'", RecyclerView.class);
    target.tv_account_price = Utils.findRequiredViewAsType(source, R.id.tv_account_price, "field 'tv_account_price'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OrderDetailActivity target = this.target;
    // A second call throws here instead of nulling fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing every field releases the views, so the activity no longer holds on to its old
    // layout after unbinding.
    target.tv_batch_num = null;
    target.ll_status = null;
    target.tv_order1 = null;
    target.tv_order2 = null;
    target.tv_order3 = null;
    target.iv_circle1 = null;
    target.view_line1 = null;
    target.iv_circle2 = null;
    target.view_line2 = null;
    target.iv_circle3 = null;
    target.tv_time1 = null;
    target.tv_time2 = null;
    target.tv_time3 = null;
    target.tv_name_phone = null;
    target.tv_address = null;
    target.tv_batch_name = null;
    target.tv_set_time = null;
    target.rv_buy_list = null;
    target.tv_msg = null;
    target.ll_sign = null;
    target.tv_sign_name_phone = null;
    target.tv_sign_time = null;
    target.rv_sign_list = null;
    target.totalPriceTV = null;
    target.ll_account = null;
    target.rv_account_list = null;
    target.tv_account_price = null;
  }
}
