/*
 * Shows an ordered line in the shared item_order_detail row: product name, specification, sales
 * quantity and sales price.
 */
package com.garvevex.qns.manager.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.garvevex.qns.manager.R;
import com.garvevex.qns.manager.bean.OrderDetailBean;
import com.garvevex.qns.manager.util.NumberUtil;

import java.util.List;

public class OrderDetailBuyAdapter extends BaseQuickAdapter<OrderDetailBean.OrderDetailBuyBean, BaseViewHolder> {

    public OrderDetailBuyAdapter(@Nullable List<OrderDetailBean.OrderDetailBuyBean> data) {
        super(R.layout.item_order_detail, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, OrderDetailBean.OrderDetailBuyBean item) {
        // A sales quantity of 0 gives an empty quantity cell, while the sales price is shown
        // whatever its value; for example, quantity 0 and price 12 give a blank count beside the
        // formatted 12.
        helper.setText(R.id.tv_name, item.getProductName())
                .setText(R.id.tv_format, item.getSpecification())
                .setText(R.id.tv_num, item.getSalesQuantity() == 0 ? "" : NumberUtil.subZeroAndDot(String.valueOf(item.getSalesQuantity())))
                .setText(R.id.tv_price, NumberUtil.subZeroAndDot(String.valueOf(item.getSalesPrice())));
    }
}
