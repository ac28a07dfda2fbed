/*
 * Binds report history entries to report_history_item rows, showing customer, plant, coop and day
 * count. A status label takes its text and colour from a flag fixed at construction.
 */
package com.garvevex.qns.manager.adapter;

import android.widget.TextView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.garvevex.qns.manager.R;
import com.garvevex.qns.manager.bean.ReportHistoryBean;
import com.garvevex.qns.manager.util.UIUtils;

import java.util.List;

/**
 * 填报历史
 */

public class ReportHistoryAdapter extends BaseQuickAdapter<ReportHistoryBean.ListBean, BaseViewHolder> {
    /**
     * Set once in the constructor, so every row of one adapter shows the same status: the filled
     * text in color_33ad37 or the unfilled text in color_ff5257.
     */
    private boolean recordStatus;

    public ReportHistoryAdapter(@Nullable List<ReportHistoryBean.ListBean> data, boolean recordStatus) {
        super(R.layout.report_history_item, data);
        this.recordStatus = recordStatus;
    }

    @Override
    protected void convert(BaseViewHolder helper, ReportHistoryBean.ListBean item) {
        helper.setText(R.id.tv_name, item.getCustomerName())
                .setText(R.id.tv_plant, item.getPlantName())
                .setText(R.id.tv_coop, item.getCoopName())
                .setText(R.id.tv_day, item.getDaily() + "日龄")
        ;
        TextView statusView = helper.getView(R.id.tv_status);
        if (recordStatus) {
            statusView.setText("已填");
            statusView.setTextColor(UIUtils.getColor(R.color.color_33ad37));
        } else {
            statusView.setText("未填");
            statusView.setTextColor(UIUtils.getColor(R.color.color_ff5257));
        }


    }
}
