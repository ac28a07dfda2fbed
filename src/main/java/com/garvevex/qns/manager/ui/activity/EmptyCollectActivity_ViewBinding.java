/*
 * Connects the layout's views to EmptyCollectActivity's bound fields and later clears them. The
 * one-argument constructor searches the window's decor view, and the two-argument one searches any
 * given root. unbind is meant to follow a constructor and may run only once.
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

public class EmptyCollectActivity_ViewBinding implements Unbinder {
    private EmptyCollectActivity target;

    @UiThread
    public EmptyCollectActivity_ViewBinding(EmptyCollectActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public EmptyCollectActivity_ViewBinding(EmptyCollectActivity target, View source) {
        this.target = target;

        // Each lookup finds the view by id and casts it to the field's type; the quoted text names
        // the field in the exception thrown when the view is missing or of another type.
        target.tv_home = Utils.findRequiredViewAsType(source, R.id.tv_home, "field 'tv_home'", TextView.class);
        target.tv_batch = Utils.findRequiredViewAsType(source, R.id.tv_batch, "field 'tv_batch'", TextView.class);
        target.tv_num = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tv_num'", TextView.class);
        target.swipe_refresh_layout = Utils.findRequiredViewAsType(source, R.id.swipe_refresh_layout, "field 'swipe_refresh_layout'", SmartRefreshLayout.class);
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
        target.rl_top = Utils.findRequiredViewAsType(source, R.id.rl_top, "field 'rl_top'", RelativeLayout.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        EmptyCollectActivity target = this.target;
        // target is nulled before the fields, so a second unbind fails here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Dropping the view references lets the activity's views be released after unbinding.
        target.tv_home = null;
        target.tv_batch = null;
        target.tv_num = null;
        target.swipe_refresh_layout = null;
        target.mRecyclerView = null;
        target.rl_top = null;

    }
}
