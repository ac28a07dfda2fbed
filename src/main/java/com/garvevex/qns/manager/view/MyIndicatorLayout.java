package com.garvevex.qns.manager.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;

/**
 * The guide's page indicator: a centred horizontal row holding the indicator views its layout
 * gives it. GuideActivity shows it on every page but the last.
 */
public class MyIndicatorLayout extends LinearLayout {

    public MyIndicatorLayout(Context context) {
        this(context, null);
    }

    public MyIndicatorLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER);
    }
}
