/*
 * Looks up WaitOnChickenActivity's six annotated views under a given root, stores them in its
 * fields and clears them again on unbind. The one-argument constructor searches the window's decor
 * view. No click listener is bound here; the activity handles list clicks through its adapter's
 * listeners.
 */
package com.garvevex.qns.manager.ui.activity;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garvevex.qns.manager.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class WaitOnChickenActivity_ViewBinding implements Unbinder {
    private WaitOnChickenActivity target;

    @UiThread
    public WaitOnChickenActivity_ViewBinding(WaitOnChickenActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public WaitOnChickenActivity_ViewBinding(WaitOnChickenActivity target, View source) {
        this.target = target;

        // Each required lookup throws if the id is absent or the view has a different type.
        target.tv_home = Utils.findRequiredViewAsType(source, R.id.tv_home, "field 'tv_home'", TextView.class);
        target.tv_batch = Utils.findRequiredViewAsType(source, R.id.tv_batch, "field 'tv_batch'", TextView.class);
        target.tv_num = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tv_num'", TextView.class);
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
        target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipe_refresh_layout, "field 'mSwipeRefreshLayout'", SmartRefreshLayout.class);
        target.rl_top = Utils.findRequiredViewAsType(source, R.id.rl_top, "field 'rl_top'", RelativeLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        WaitOnChickenActivity target = this.target;
        // Calling unbind twice throws instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tv_home = null;
        target.tv_batch = null;
        target.tv_num = null;
        target.mRecyclerView = null;
        target.mSwipeRefreshLayout = null;
        target.rl_top = null;
    }
}
