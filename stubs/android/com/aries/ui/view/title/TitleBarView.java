// Stand-in for AriesHoo UIWidget's TitleBarView (not served): a bar with a back text on the left
// ("返回" until set otherwise) and the title text in the middle.
package com.aries.ui.view.title;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

/**
 * Lays out a back text and a centred title; XML title attributes are not read here, unlike
 * UIWidget's TitleBarView, which can take its texts and colours from them.
 */
public class TitleBarView extends FrameLayout {
    private final TextView leftText;
    private final TextView mainText;

    public TitleBarView(Context context) {
        this(context, null);
    }

    public TitleBarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        int padding = (int) (12 * getResources().getDisplayMetrics().density);
        setMinimumHeight(padding * 4);
        leftText = new TextView(context);
        leftText.setText("返回");
        leftText.setTextColor(Color.DKGRAY);
        leftText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        leftText.setGravity(Gravity.CENTER_VERTICAL);
        leftText.setPadding(padding, 0, padding, 0);
        addView(leftText, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT, Gravity.START));
        mainText = new TextView(context);
        mainText.setTextColor(Color.BLACK);
        mainText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
        mainText.setSingleLine();
        addView(mainText, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
    }

    public TitleBarView setTitleMainText(CharSequence text) {
        mainText.setText(text);
        return this;
    }

    public TitleBarView setOnLeftTextClickListener(OnClickListener listener) {
        leftText.setOnClickListener(listener);
        return this;
    }
}
