/*
 * Binds the per-type order totals of a batch to item_wait_on_chicken_batch_info rows. The money
 * and quantity sum are always set. A title, and the sales quantity with its unit, are set only for
 * the three order types the switch names.
 */
package com.garvevex.qns.manager.adapter;

import android.annotation.SuppressLint;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.garvevex.qns.manager.R;
import com.garvevex.qns.manager.bean.WaitOnChickenOutCollectBatchInfoBean;
import com.garvevex.qns.manager.util.NumberUtil;

import java.util.List;

public class WaitOnChickenBatchInfoAdapter extends BaseQuickAdapter<WaitOnChickenOutCollectBatchInfoBean.WaitOnChickenBatchInfoChildBean, BaseViewHolder> {
    public WaitOnChickenBatchInfoAdapter(@Nullable List<WaitOnChickenOutCollectBatchInfoBean.WaitOnChickenBatchInfoChildBean> data) {
        super(R.layout.item_wait_on_chicken_batch_info, data);
    }

    @SuppressLint("SetTextI18n")
    @Override
    protected void convert(BaseViewHolder helper, WaitOnChickenOutCollectBatchInfoBean.WaitOnChickenBatchInfoChildBean item) {
        // The money becomes a string through noGroupingUsed, is parsed by Double.parseDouble and
        // formatted again by dataFormat, then prefixed with ¥.
        helper.setText(R.id.tv_order_money, "¥" + NumberUtil.dataFormat(Double.parseDouble(NumberUtil.noGroupingUsed(item.getSalesMoney()))))
                .setText(R.id.tv_order_num, item.getQuantitySum() + "")
        ;
        TextView tv_name = helper.getView(R.id.tv_name);
        TextView tv_order_count = helper.getView(R.id.tv_order_count);
        // Any other order type sets neither tv_name nor tv_order_count.
        switch (item.getOrderType()) {
            case "种苗":
                tv_name.setText("种苗订单");
                // All three branches format the quantity the same way, through subZeroAndDot plus
                // the unit; only the title differs.
                tv_order_count.setText(NumberUtil.subZeroAndDot(item.getSalesQuantity() + "") + item.getUnit());
                break;
            case "饲料":
                tv_name.setText("饲料订单");
                tv_order_count.setText(NumberUtil.subZeroAndDot(item.getSalesQuantity() + "") + item.getUnit());
                break;
            case "药品":
                tv_name.setText("药品订单");
                tv_order_count.setText(NumberUtil.subZeroAndDot(item.getSalesQuantity() + "") + item.getUnit());
                break;
            default:
                break;
        }

    }
}
