/*
 * Fills batch_confirm_item rows with a batch's number, customer, needed quantity with its unit,
 * and feeding start date. Taps on its cancel and confirm buttons go to the host's item-child click
 * listener.
 */
package com.garvevex.qns.manager.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.garvevex.qns.manager.R;
import com.garvevex.qns.manager.bean.BatchConfirmBean;
import com.garvevex.qns.manager.util.DateUtils;

import java.util.List;

public class BatchComfirmAdapter extends BaseQuickAdapter<BatchConfirmBean.ListBean, BaseViewHolder> {

    public BatchComfirmAdapter(@Nullable List<BatchConfirmBean.ListBean> data) {
        super(R.layout.batch_confirm_item, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, BatchConfirmBean.ListBean item) {
        helper.setText(R.id.tv_batch, "批次：" + item.getBatchNumber())
                .setText(R.id.tv_customer, item.getCustomerName())
                .setText(R.id.tv_count, item.getNeedQuantity() + item.getUnit())
                .setText(R.id.tv_time, DateUtils.getTimeYMD(DateUtils.getTimeDate(item.getStartFeedingDate())))
                .addOnClickListener(R.id.rtv_cancel)
                .addOnClickListener(R.id.rtv_confirm);
    }
}
