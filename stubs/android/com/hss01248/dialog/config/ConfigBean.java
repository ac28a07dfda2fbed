// Stand-in for DialogUtil's ConfigBean (com.hss01248.dialog.config): size and cancel settings of one custom dialog.
package com.hss01248.dialog.config;

import android.app.Dialog;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;

public class ConfigBean {
    public Dialog dialog;
    private final View contentView;
    private float maxHeightPercent;
    private float forceWidthPercent;

    public ConfigBean(Dialog dialog, View contentView) {
        this.dialog = dialog;
        this.contentView = contentView;
    }

    public ConfigBean setMaxHeightPercent(float percent) {
        maxHeightPercent = percent;
        return this;
    }

    public ConfigBean setForceWidthPercent(float percent) {
        forceWidthPercent = percent;
        return this;
    }

    public ConfigBean setCancelable(boolean cancelable, boolean outsideCancelable) {
        dialog.setCancelable(cancelable);
        dialog.setCanceledOnTouchOutside(outsideCancelable);
        return this;
    }

    /** Sizes the window (a share of the screen's width, at most a share of its height) and shows it. */
    public Dialog show() {
        DisplayMetrics metrics = dialog.getContext().getResources().getDisplayMetrics();
        int width = forceWidthPercent > 0 ? (int) (metrics.widthPixels * forceWidthPercent) : ViewGroup.LayoutParams.WRAP_CONTENT;
        int height = ViewGroup.LayoutParams.WRAP_CONTENT;
        if (maxHeightPercent > 0) {
            int maxHeight = (int) (metrics.heightPixels * maxHeightPercent);
            contentView.measure(View.MeasureSpec.makeMeasureSpec(metrics.widthPixels, View.MeasureSpec.AT_MOST),
                    View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
            if (contentView.getMeasuredHeight() > maxHeight) {
                height = maxHeight;
            }
        }
        dialog.getWindow().setLayout(width, height);
        dialog.show();
        return dialog;
    }
}
