/*
 * Connects TargetOverviewActivity's annotated fields and its back-button click to views found
 * under a given root, and undoes all of it on unbind. The one-argument constructor searches the
 * window's decor view, so it has to run after the content layout is set. unbind clears every field
 * and the listener and may be called only once.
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
import com.garvevex.qns.manager.view.RecyclerCoverFlow;

public class TargetOverviewActivity_ViewBinding implements Unbinder {
    private TargetOverviewActivity target;

    private View ivBackView;


    @UiThread
    public TargetOverviewActivity_ViewBinding(TargetOverviewActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public TargetOverviewActivity_ViewBinding(final TargetOverviewActivity target, View source) {
        this.target = target;

        // Each lookup throws if the id is missing or the view has another type, and names the
        // field in the message.
        target.recyclerView1 = Utils.findRequiredViewAsType(source, R.id.rv_1, "field 'recyclerView1'", RecyclerView.class);
        target.recyclerView2 = Utils.findRequiredViewAsType(source, R.id.rv_2, "field 'recyclerView2'", RecyclerView.class);
        target.recyclerView3 = Utils.findRequiredViewAsType(source, R.id.rv_3, "field 'recyclerView3'", RecyclerView.class);
        target.customerCountTV = Utils.findRequiredViewAsType(source, R.id.tv_customer_count, "field 'customerCountTV'", TextView.class);
        target.tv1 = Utils.findRequiredViewAsType(source, R.id.tv_1, "field 'tv1'", TextView.class);
        target.rcf = Utils.findRequiredViewAsType(source, R.id.rcf, "field 'rcf'", RecyclerCoverFlow.class);
        target.tv2 = Utils.findRequiredViewAsType(source, R.id.tv_2, "field 'tv2'", TextView.class);
        target.tv3 = Utils.findRequiredViewAsType(source, R.id.tv_3, "field 'tv3'", TextView.class);
        ivBackView = Utils.findRequiredView(source, R.id.iv_back, "method 'onClick'");
        // The debouncing listener drops a click that arrives while an earlier one is still
        // pending, so a quick double tap reaches onClick only once.
        ivBackView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        TargetOverviewActivity target = this.target;
        // A second unbind fails fast instead of touching an already released activity.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recyclerView1 = null;
        target.recyclerView2 = null;
        target.recyclerView3 = null;
        target.customerCountTV = null;
        target.tv1 = null;
        target.rcf = null;
        target.tv2 = null;
        target.tv3 = null;

        // Removing the listener means the back view no longer holds the activity through it.
        ivBackView.setOnClickListener(null);
        ivBackView = null;
    }
}
