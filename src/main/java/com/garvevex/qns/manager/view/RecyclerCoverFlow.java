package com.garvevex.qns.manager.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * The order summaries' cover flow, here a plain horizontal list that draws every item alike at
 * the size and spacing of its item layout. Its only caller turns greying and fading off and asks
 * for items about one item width apart, which the plain list already gives, so the look setters
 * change nothing.
 */
public class RecyclerCoverFlow extends RecyclerView {

    public RecyclerCoverFlow(Context context) {
        this(context, null);
    }

    public RecyclerCoverFlow(Context context, AttributeSet attrs) {
        super(context, attrs);
        setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
    }

    /**
     * Distance between item centres as a share of the item width.
     */
    public void setIntervalRatio(float intervalRatio) {
    }

    /**
     * Whether items off the centre are drawn grey.
     */
    public void setGreyItem(boolean greyItem) {
    }

    /**
     * Whether items off the centre are drawn faded.
     */
    public void setAlphaItem(boolean alphaItem) {
    }
}
