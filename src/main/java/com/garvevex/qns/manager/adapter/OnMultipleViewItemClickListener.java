/*
 * Like OnItemClickListener, but it also passes the clicked child view's id; its default body does
 * nothing.
 */
package com.garvevex.qns.manager.adapter;

import android.view.View;

public abstract class OnMultipleViewItemClickListener<T> {
    public void onItemClick(int position, int viewId, View view, T t) {
    }
}
