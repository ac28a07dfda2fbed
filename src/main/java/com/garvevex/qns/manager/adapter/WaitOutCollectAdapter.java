/*
 * Binds each batch awaiting outbound collection to an item_wait_out_column row. The row shows
 * customer and plant, batch number, sales money, the feeding start date with the fed quantity and
 * unit, and the day count. The name view is a child-click target.
 */
package com.garvevex.qns.manager.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.garvevex.qns.manager.R;
import com.garvevex.qns.manager.bean.WaitOnChickenOutCollectBean;
import com.garvevex.qns.manager.util.DateUtils;
import com.garvevex.qns.manager.util.NumberUtil;

import java.util.List;

public class WaitOutCollectAdapter extends BaseQuickAdapter<WaitOnChickenOutCollectBean.AppVoList.AppVoChildList, BaseViewHolder> {

    public WaitOutCollectAdapter(@Nullable List<WaitOnChickenOutCollectBean.AppVoList.AppVoChildList> data) {
        super(R.layout.item_wait_out_column, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, WaitOnChickenOutCollectBean.AppVoList.AppVoChildList item) {
        helper.setText(R.id.tv_name, item.getCustomerName() + " / " + item.getPlantName())
                .setText(R.id.tv_order, item.getBatchNumber())
                .setText(R.id.tv_money,"¥"+ NumberUtil.dataFormat(Double.parseDouble(NumberUtil.noGroupingUsed(item.getSalesMoney()))))
                .setText(R.id.tv_chicken_on, DateUtils.getTimeYMD(DateUtils.getTimeDate(item.getStartFeedingDate())) + " (上苗)  |  " + item.getFeedingQuantitySum() + item.getUnit())
                .setText(R.id.tv_day, item.getDaily()+ "")
                .addOnClickListener(R.id.tv_name)
        ;
    }
}
