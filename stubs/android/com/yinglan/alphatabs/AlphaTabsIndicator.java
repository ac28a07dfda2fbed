// Stand-in for yinglan AlphaTabsIndicator (not served): a horizontal bar whose children (any views
// from the layout) are the tabs. A tapped tab becomes the selected one and is reported to the
// listener; setTabCurrenItem selects a tab without reporting it. The selected tab is drawn fully
// opaque and setSelected(true), the others half transparent.
package com.yinglan.alphatabs;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

public class AlphaTabsIndicator extends LinearLayout {
    private OnTabChangedListner onTabChangedListner;

    public AlphaTabsIndicator(Context context) {
        this(context, null);
    }

    public AlphaTabsIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        for (int i = 0; i < getChildCount(); i++) {
            final int position = i;
            getChildAt(i).setOnClickListener(v -> {
                setTabCurrenItem(position);
                if (onTabChangedListner != null) {
                    onTabChangedListner.onTabSelected(position);
                }
            });
        }
        setTabCurrenItem(0);
    }

    public void setOnTabChangedListner(OnTabChangedListner listener) {
        this.onTabChangedListner = listener;
    }

    public void setTabCurrenItem(int tabIndex) {
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).setSelected(i == tabIndex);
            getChildAt(i).setAlpha(i == tabIndex ? 1f : 0.5f);
        }
    }
}
