/*
 * Connects five views of the home layout (banner, two grids, message strip and its container) to
 * HomeFragment's fields by id, ButterKnife style, and sets them back to null in unbind. No click
 * listeners are set here.
 */
package com.garvevex.qns.manager.ui.fragment;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garvevex.qns.manager.R;
import com.garvevex.qns.manager.view.LooperTextView;
import com.youth.banner.Banner;

public class HomeFragment_ViewBinding implements Unbinder {
  private HomeFragment target;

  @UiThread
  public HomeFragment_ViewBinding(HomeFragment target, View source) {
    this.target = target;

    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", Banner.class);
    target.manageRV = Utils.findRequiredViewAsType(source, R.id.manage_rv, "field 'manageRV'", RecyclerView.class);
    target.orderRV = Utils.findRequiredViewAsType(source, R.id.order_rv, "field 'orderRV'", RecyclerView.class);
    target.looperView = Utils.findRequiredViewAsType(source, R.id.tv_looper, "field 'looperView'", LooperTextView.class);
    target.messageRL = Utils.findRequiredViewAsType(source, R.id.rl_message, "field 'messageRL'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeFragment target = this.target;
    // A second unbind throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.banner = null;
    target.manageRV = null;
    target.orderRV = null;
    target.looperView = null;
    target.messageRL = null;
  }
}
