/*
 * Shows a batch's daily records in item_batch_detail rows, each with the feeding day count and
 * feeding date. The main text comes from a record type fixed at construction. Types 1, 2 and 9
 * show the recorded quantity with its unit, and type 3 shows the feeding description.
 */
package com.garvevex.qns.manager.adapter;

import android.annotation.SuppressLint;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.garvevex.qns.manager.R;
import com.garvevex.qns.manager.bean.BatchDetailBean;
import com.garvevex.qns.manager.util.DateUtils;
import com.garvevex.qns.manager.util.NumberUtil;

import java.util.List;

public class BatchDetailAdapter extends BaseQuickAdapter<BatchDetailBean, BaseViewHolder> {
    /**
     * Set once in the constructor; it selects which field of every item fills tv_name.
     */
    private int recordType;

    public BatchDetailAdapter(@Nullable List<BatchDetailBean> data, int recordType) {
        super(R.layout.item_batch_detail, data);
        this.recordType=recordType;
    }

    @SuppressLint("SetTextI18n")
    @Override
    protected void convert(BaseViewHolder helper, BatchDetailBean item) {
        TextView tvName = helper.getView(R.id.tv_name);
        helper.setText(R.id.tv_day, item.getFeedingDaily() + "日龄")
                .setText(R.id.tv_date, DateUtils.getTimeYMD(DateUtils.getTimeDate(item.getFeedingDate())));

        // A type other than 1, 2, 3 or 9 leaves tv_name untouched, so a recycled row keeps the
        // text it held before.
        switch (recordType) {
            case 1:
                // The quantity is turned into a string and passed through NumberUtil.subZeroAndDot
                // before the unit is appended.
                tvName.setText(NumberUtil.subZeroAndDot(String.valueOf(item.getRecordQuantity()))+item.getUnit());
                break;
            case 2:
                tvName.setText(NumberUtil.subZeroAndDot(String.valueOf(item.getRecordQuantity()))+item.getUnit());
                break;
            case 3:
                tvName.setText(item.getFeedingDesc());
                break;
            case 9:
                tvName.setText(NumberUtil.subZeroAndDot(String.valueOf(item.getRecordQuantity()))+item.getUnit());
                break;
        }
    }
}
