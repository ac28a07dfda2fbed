/*
 * Binds tv_sel_place and rv_list into EnvironmentMonitorActivity and routes clicks on tv_sel_place
 * to its onClick; unbind reverses both and may run only once.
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

public class EnvironmentMonitorActivity_ViewBinding implements Unbinder {
    private EnvironmentMonitorActivity target;

    /**
     * Kept so unbind can remove the click listener after the activity's field has already been
     * nulled.
     */
    private View tvSelPlaceView;

    @UiThread
    public EnvironmentMonitorActivity_ViewBinding(EnvironmentMonitorActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public EnvironmentMonitorActivity_ViewBinding(EnvironmentMonitorActivity target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.tv_sel_place, "field 'tv_sel_place' and method 'onClick'");
        target.tv_sel_place = Utils.castView(view, R.id.tv_sel_place, "field 'tv_sel_place'", TextView.class);
        tvSelPlaceView = view;
        // DebouncingOnClickListener drops clicks that come too soon after one already handled,
        // then forwards the rest to target.onClick.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        target.rv_list = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rv_list'", RecyclerView.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        EnvironmentMonitorActivity target = this.target;
        // A second unbind fails here because target is nulled first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tv_sel_place = null;
        target.rv_list = null;

        // Removing the listener stops later clicks from reaching an activity whose bindings are
        // cleared.
        tvSelPlaceView.setOnClickListener(null);
        tvSelPlaceView = null;
    }
}
