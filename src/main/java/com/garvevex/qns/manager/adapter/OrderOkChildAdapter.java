/*
 * Binds one sales order line to an item_order_ok_child row inside the nested list of
 * OrderOkAdapter, showing the product name, the quantity with its unit and the price.
 */
package com.garvevex.qns.manager.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.garvevex.qns.manager.R;
import com.garvevex.qns.manager.bean.LookOrderBean;
import com.garvevex.qns.manager.util.NumberUtil;

import java.util.List;

public class OrderOkChildAdapter extends BaseQuickAdapter<LookOrderBean.LookOrderListBean.SalesOrderItems, BaseViewHolder> {
    OrderOkChildAdapter(@Nullable List<LookOrderBean.LookOrderListBean.SalesOrderItems> data) {
        super(R.layout.item_order_ok_child, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, LookOrderBean.LookOrderListBean.SalesOrderItems item) {
        // The quantity goes through String.valueOf and subZeroAndDot before its unit is appended.
        // The price is formatted by dataFormat after a ¥ sign.
        helper.setText(R.id.tv_type, item.getProductName())
                .setText(R.id.tv_weight, NumberUtil.subZeroAndDot(String.valueOf(item.getSalesQuantity())) + item.getProductUnit())
                .setText(R.id.tv_price, "¥" + NumberUtil.dataFormat(item.getSalesPrice()));
    }
}
