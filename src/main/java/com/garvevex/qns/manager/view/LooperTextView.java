/*
 * Cycles one ellipsized line through a copied list of tips. setTipList cancels any pending step,
 * shows the first tip, and schedules showNext only when there are at least two tips. showNext
 * moves the index on modulo the list size and schedules itself again. Attaching to a window
 * restarts the schedule and detaching removes it.
 */
package com.garvevex.qns.manager.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import java.util.ArrayList;
import java.util.List;

/**
 * One-line message ticker: shows the tips one after another, each for three seconds, and starts
 * over after the last.
 */
public class LooperTextView extends AppCompatTextView {

    private static final long INTERVAL = 3000;

    private List<String> tipList = new ArrayList<>();
    private int index;
    private final Runnable showNext = new Runnable() {
        @Override
        public void run() {
            // The modulo wraps back to the first tip: with three tips, index 2 becomes 0. The list
            // always has at least two entries whenever this is scheduled.
            index = (index + 1) % tipList.size();
            setText(tipList.get(index));
            postDelayed(this, INTERVAL);
        }
    };

    public LooperTextView(Context context) {
        this(context, null);
    }

    public LooperTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setSingleLine();
        setEllipsize(TextUtils.TruncateAt.END);
    }

    public void setTipList(List<String> tips) {
        removeCallbacks(showNext);
        // The copy keeps later changes to the caller's list out of the running cycle.
        tipList = new ArrayList<>(tips);
        index = 0;
        setText(tipList.isEmpty() ? "" : tipList.get(0));
        if (tipList.size() > 1) {
            postDelayed(showNext, INTERVAL);
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Cancelling first keeps a repeated attach from queueing a second chain.
        removeCallbacks(showNext);
        if (tipList.size() > 1) {
            postDelayed(showNext, INTERVAL);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        removeCallbacks(showNext);
        super.onDetachedFromWindow();
    }
}
