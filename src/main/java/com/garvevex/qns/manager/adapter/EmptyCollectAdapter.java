/*
 * Shows empty-pen statistics in item_empty_collect rows: customer and plant name, days empty,
 * output date, and coop count with capacity and unit.
 */
package com.garvevex.qns.manager.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.garvevex.qns.manager.R;
import com.garvevex.qns.manager.bean.EmptyCollectBean;

import java.util.List;

public class EmptyCollectAdapter extends BaseQuickAdapter<EmptyCollectBean.EmptyCollectChildBean, BaseViewHolder> {
    public EmptyCollectAdapter(@Nullable List<EmptyCollectBean.EmptyCollectChildBean> data) {
        super(R.layout.item_empty_collect, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, EmptyCollectBean.EmptyCollectChildBean item) {
        helper.setText(R.id.tv_name, item.getCustomerName() + " / " + item.getPlantName())
                .setText(R.id.tv_empty_day, "当前空栏" + item.getBlankDays() + "天")
                .setText(R.id.tv_out_time,item.getOutPutDate().split(" ")[0] )
                .setText(R.id.tv_coop_info, item.getCoopCount() + "棚舍 | " + item.getCapacity() +item.getUnit());
    }
}
