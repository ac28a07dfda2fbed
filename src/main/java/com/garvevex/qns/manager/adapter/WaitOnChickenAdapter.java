/*
 * Binds each batch waiting for stocking to an item_wait_on_chicken row. The row shows customer and
 * plant joined by a slash, the batch number, and the feeding start date with the needed quantity
 * and unit. A second line shows the arrival date and sales quantity when the batch has sales
 * orders, or an unordered text otherwise. The name view is registered for child clicks.
 */
package com.garvevex.qns.manager.adapter;

import android.annotation.SuppressLint;
import android.text.TextUtils;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.garvevex.qns.manager.R;
import com.garvevex.qns.manager.bean.WaitOnChickenOutCollectBean;
import com.garvevex.qns.manager.util.DateUtils;

import java.util.List;

public class WaitOnChickenAdapter extends BaseQuickAdapter<WaitOnChickenOutCollectBean.AppVoList.AppVoChildList, BaseViewHolder> {

    public WaitOnChickenAdapter(@Nullable List<WaitOnChickenOutCollectBean.AppVoList.AppVoChildList> data) {
        super(R.layout.item_wait_on_chicken, data);
    }

    @SuppressLint("SetTextI18n")
    @Override
    protected void convert(BaseViewHolder helper, WaitOnChickenOutCollectBean.AppVoList.AppVoChildList item) {
        helper.setText(R.id.tv_name, item.getCustomerName() + " / " + item.getPlantName())
                .setText(R.id.tv_order, item.getBatchNumber())
                .setText(R.id.tv_batch_plan, DateUtils.getTimeYMD(DateUtils.getTimeDate(item.getStartFeedingDate())) + " (上苗)  |  " + item.getNeedQuantity() + item.getUnit())
                .addOnClickListener(R.id.tv_name)
        ;
        TextView tv_status = helper.getView(R.id.tv_chicken_order);
        // Both branches set text and colour, because holders are reused across batches. An empty
        // order list gives the unordered text in color_ff0000.
        if (item.getSalesOrderCollectDtoList().size() > 0) {
            // With orders but no need time, the date is left off and the text starts with the
            // arrival label.
            if (!TextUtils.isEmpty(item.getNeedTime())) {
                tv_status.setText(DateUtils.getTimeYMD(DateUtils.getTimeDate(item.getNeedTime())) + " (到货)  |  " + item.getSalesQuantity() + item.getUnit());
            } else {
                tv_status.setText(" (到货)  |  " + item.getSalesQuantity() + item.getUnit());
            }

            tv_status.setTextColor(mContext.getResources().getColor(R.color.color_999999));
        } else {
            tv_status.setText("未下单");
            tv_status.setTextColor(mContext.getResources().getColor(R.color.color_ff0000));
        }
    }
}
