/*
 * Binds each order to an item_look_order row: customer name, order number, required arrival date
 * and item count as text, a status badge picked from the order's status text, and a nested
 * vertical list of the order's line items drawn by LookOrderChildAdapter. Each bind builds a fresh
 * child adapter for the row's inner RecyclerView. Touches on that inner list are handed to the
 * row's LinearLayout, so the row still reacts to them.
 */
package com.garvevex.qns.manager.adapter;

import android.annotation.SuppressLint;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.garvevex.qns.manager.R;
import com.garvevex.qns.manager.bean.LookOrderBean;
import com.garvevex.qns.manager.util.DateUtils;

import java.util.List;

public class LookOrderAdapter extends BaseQuickAdapter<LookOrderBean.LookOrderListBean, BaseViewHolder> {
    public LookOrderAdapter(@Nullable List<LookOrderBean.LookOrderListBean> data) {
        super(R.layout.item_look_order, data);
    }
    @SuppressLint("ClickableViewAccessibility")
    @Override
    protected void convert(BaseViewHolder helper, LookOrderBean.LookOrderListBean item) {
        // getSalesOrderItems() must be non-null because its size() gives the count; with three
        // line items the text reads 共3件商品. The need time passes through DateUtils.getTimeDate and
        // then DateUtils.getTimeYMD before it is shown.
        helper.setText(R.id.tv_name, item.getCustomerName())
                .setText(R.id.tv_batch, "订单编号: "+item.getSalesNumber())
                .setText(R.id.tv_time, "要求到货: " + DateUtils.getTimeYMD(DateUtils.getTimeDate(item.getNeedTime())))
                .setText(R.id.tv_num,"共"+item.getSalesOrderItems().size() + "件商品");
        ImageView imageView = helper.getView(R.id.iv_status);
        RecyclerView recyclerView  = helper.getView(R.id.rv_list);
        LinearLayout linearLayout = helper.getView(R.id.ll);
        // Every branch, default included, sets the badge VISIBLE, so a recycled row always ends
        // with the badge shown. 已出库, 部分出库 and any unlisted status share the icon_order_minddle
        // image. getStrStatus() must be non-null, because a switch on a null String throws
        // NullPointerException.
        switch (item.getStrStatus()) {
            case "已下单":
                imageView.setVisibility(View.VISIBLE);
                imageView.setImageDrawable(mContext.getResources().getDrawable(R.drawable.icon_order_finish));
                break;
            case "待收款":
                imageView.setVisibility(View.VISIBLE);
                imageView.setImageDrawable(mContext.getResources().getDrawable(R.drawable.icon_order_ok));
                break;
            case "已关闭":
                imageView.setVisibility(View.VISIBLE);
                imageView.setImageDrawable(mContext.getResources().getDrawable(R.drawable.icon_order_cancel));
                break;
            case "已出库":
                imageView.setVisibility(View.VISIBLE);
                imageView.setImageDrawable(mContext.getResources().getDrawable(R.drawable.icon_order_minddle));
                break;
            case "部分出库":
                imageView.setVisibility(View.VISIBLE);
                imageView.setImageDrawable(mContext.getResources().getDrawable(R.drawable.icon_order_minddle));
                break;
            default:
                imageView.setVisibility(View.VISIBLE);
                imageView.setImageDrawable(mContext.getResources().getDrawable(R.drawable.icon_order_minddle));
                break;
        }
        // The child adapter is rebuilt on every bind, so a recycled row shows the current order's
        // items and not those of the order it held before.
        LookOrderChildAdapter lookOrderChildAdapter = new LookOrderChildAdapter(item.getSalesOrderItems());
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.VERTICAL, false));
        lookOrderChildAdapter.bindToRecyclerView(recyclerView);
        // The listener returns the LinearLayout's onTouchEvent result; when that is true the event
        // counts as consumed, and the inner RecyclerView's own touch handling does not run for it.
        recyclerView.setOnTouchListener((v, event) -> linearLayout.onTouchEvent(event));
    }
}
