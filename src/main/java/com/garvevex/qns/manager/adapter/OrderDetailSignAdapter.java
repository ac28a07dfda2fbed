/*
 * Shows a signed-for line in the shared item_order_detail row: product name, specification, signed
 * quantity, and the sales price, as this row has no separate signed price.
 */
package com.garvevex.qns.manager.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.garvevex.qns.manager.R;
import com.garvevex.qns.manager.bean.OrderDetailBean;
import com.garvevex.qns.manager.util.NumberUtil;

import java.util.List;

public class OrderDetailSignAdapter extends BaseQuickAdapter<OrderDetailBean.OrderDetailSignBean, BaseViewHolder>{

    public OrderDetailSignAdapter(@Nullable List<OrderDetailBean.OrderDetailSignBean> data) {
        super(R.layout.item_order_detail, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, OrderDetailBean.OrderDetailSignBean item) {
        // The quantity cell is blank when the signed quantity is exactly 0, so a line with nothing
        // signed shows only its name, specification and price.
        helper.setText(R.id.tv_name, item.getProductName())
                .setText(R.id.tv_format, item.getSpecification())
                .setText(R.id.tv_num, item.getSignQuantity() == 0 ? "" : NumberUtil.subZeroAndDot(String.valueOf(item.getSignQuantity())))
                .setText(R.id.tv_price, NumberUtil.subZeroAndDot(String.valueOf(item.getSalesPrice())));
    }
}
