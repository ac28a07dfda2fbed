/*
 * Callback for a row click that carries the position, the view and the item; its default body does
 * nothing.
 */
package com.garvevex.qns.manager.adapter;

import android.view.View;

public abstract class OnItemClickListener<T> {

    public void onItemClick(int position, View view, T t) {

    }

}
