/*
 * Fills one item_look_order_child row per sales order line with the product name, the quantity
 * followed by its unit, and the price after a ¥ sign. LookOrderAdapter creates one for each
 * order's nested list, and the constructor is package-private to match.
 */
package com.garvevex.qns.manager.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.garvevex.qns.manager.R;
import com.garvevex.qns.manager.bean.LookOrderBean;
import com.garvevex.qns.manager.util.NumberUtil;

import java.util.List;

public class LookOrderChildAdapter extends BaseQuickAdapter<LookOrderBean.LookOrderListBean.SalesOrderItems, BaseViewHolder> {
    LookOrderChildAdapter(@Nullable List<LookOrderBean.LookOrderListBean.SalesOrderItems> data) {
        super(R.layout.item_look_order_child, data);
    }
    @Override
    protected void convert(BaseViewHolder helper, LookOrderBean.LookOrderListBean.SalesOrderItems item) {
        // The quantity is turned into a String, passed to NumberUtil.subZeroAndDot, and then the
        // unit is appended; the price goes through NumberUtil.dataFormat after the ¥ sign.
        helper.setText(R.id.tv_type, item.getProductName())
                .setText(R.id.tv_weight, NumberUtil.subZeroAndDot(String.valueOf(item.getSalesQuantity()))+item.getProductUnit())
                .setText(R.id.tv_price,"¥"+NumberUtil.dataFormat(item.getSalesPrice()));
    }
}
