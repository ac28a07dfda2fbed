/*
 * Raw-typed BaseQuickAdapter built from the data list alone; convert and onBindViewHolder both
 * have empty bodies. Because onBindViewHolder is overridden, the base class's binding, including
 * the call into convert, does not run.
 */
package com.garvevex.qns.manager.adapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class NoUsedAdapter extends BaseQuickAdapter {
    public NoUsedAdapter(@Nullable List data) {
        super(data);
    }

    @Override
    protected void convert(BaseViewHolder helper, Object item) {

    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {

    }
}
