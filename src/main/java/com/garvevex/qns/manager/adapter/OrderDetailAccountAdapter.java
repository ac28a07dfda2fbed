/*
 * Fills the shared item_order_detail row with a billed line: product name, specification, billed
 * quantity and billed price. The buy and sign adapters use the same layout with other fields.
 */
package com.garvevex.qns.manager.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.garvevex.qns.manager.R;
import com.garvevex.qns.manager.bean.OrderDetailBean;
import com.garvevex.qns.manager.util.NumberUtil;

import java.util.List;

public class OrderDetailAccountAdapter extends BaseQuickAdapter<OrderDetailBean.OrderDetailAccountBean, BaseViewHolder> {

    public OrderDetailAccountAdapter(@Nullable List<OrderDetailBean.OrderDetailAccountBean> data) {
        super(R.layout.item_order_detail, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, OrderDetailBean.OrderDetailAccountBean item) {
        // A billed quantity of exactly 0 leaves the quantity cell blank instead of showing 0,
        // while the price is always shown, even when it is zero. Both numbers pass through
        // String.valueOf and then NumberUtil.subZeroAndDot.
        helper.setText(R.id.tv_name, item.getProductName())
                .setText(R.id.tv_format, item.getSpecification())
                .setText(R.id.tv_num, item.getBilledQuantity() == 0 ? "" : NumberUtil.subZeroAndDot(String.valueOf(item.getBilledQuantity())))
                .setText(R.id.tv_price, NumberUtil.subZeroAndDot(String.valueOf(item.getBilledPrice())));
    }
}
