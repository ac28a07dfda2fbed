/*
 * Binds target overview items to target_overview_item rows, each showing a name, a sum as text and
 * an icon from the item's drawable resource id.
 */
package com.garvevex.qns.manager.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.garvevex.qns.manager.R;
import com.garvevex.qns.manager.bean.TargetOverviewItem;

import java.util.List;

/**
 * 目标量概览
 */

public class TargetOverviewAdapter extends BaseQuickAdapter<TargetOverviewItem, BaseViewHolder> {

    public TargetOverviewAdapter(@Nullable List<TargetOverviewItem> data) {
        super(R.layout.target_overview_item, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, TargetOverviewItem item) {
        helper.setText(R.id.tv_name, item.getName())
                .setText(R.id.tv_count, item.getSum() + "")
                .setImageResource(R.id.icon, item.getImageResId());
    }
}
