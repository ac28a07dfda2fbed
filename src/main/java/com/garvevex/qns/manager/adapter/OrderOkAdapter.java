/*
 * Binds each order in a list to an item_order_ok row. The order's fields fill the header texts,
 * and its status string decides which action buttons show and which status icon is drawn. The
 * order's line items appear in a nested list through OrderOkChildAdapter. Taps on tv_cancle, tv_ok
 * and ll are registered as child clicks, so the owning screen handles them through the adapter's
 * child-click listener. Touches on the nested list are passed on to the ll container, so the row
 * still reacts where the inner list covers it.
 */
package com.garvevex.qns.manager.adapter;

import android.annotation.SuppressLint;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.garvevex.qns.manager.R;
import com.garvevex.qns.manager.bean.LookOrderBean;
import com.garvevex.qns.manager.util.DateUtils;

import java.util.List;

public class OrderOkAdapter extends BaseQuickAdapter<LookOrderBean.LookOrderListBean, BaseViewHolder> {

    public OrderOkAdapter(@Nullable List<LookOrderBean.LookOrderListBean> data) {
        super(R.layout.item_order_ok, data);
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    protected void convert(BaseViewHolder helper, LookOrderBean.LookOrderListBean item) {
        // The count is the number of line items, not a sum of their quantities: three lines of 10
        // each show 3. The need time is converted by DateUtils.getTimeDate and then formatted by
        // getTimeYMD.
        helper.setText(R.id.tv_name, item.getCustomerName())
                .setText(R.id.tv_batch, "订单编号: " + item.getSalesNumber())
                .setText(R.id.tv_time, "要求到货: " + DateUtils.getTimeYMD(DateUtils.getTimeDate(item.getNeedTime())))
                .setText(R.id.tv_num, "共" + item.getSalesOrderItems().size() + "件商品")
                .addOnClickListener(R.id.tv_cancle)
                .addOnClickListener(R.id.tv_ok)
                .addOnClickListener(R.id.ll);

        ImageView iv_status = helper.getView(R.id.iv_status);
        RecyclerView rv_list = helper.getView(R.id.rv_list);
        TextView tv_cancle = helper.getView(R.id.tv_cancle);
        TextView tv_ok = helper.getView(R.id.tv_ok);
        LinearLayout ll = helper.getView(R.id.ll);
        // The status text is first mapped to a code from 0 to 5, and any text not listed becomes
        // -1. The second switch then turns that code into button visibility and an icon.
        int status;
        switch (item.getStrStatus()){
            case "已下单":
                status=0;
                break;
            case "待审核":
                status=1;
                break;
            case "待收款":
                status=2;
                break;
            case "已关闭":
                status=3;
                break;
            case "已出库":
                status=4;
                break;
            case "部分出库":
                status=5;
                break;
            default:
                status=-1;
                break;
        }
        // Every branch sets both buttons and the icon, because a recycled holder may still show
        // the buttons of the order bound before. Only code 0 shows both buttons, and codes 4 and 5
        // show only tv_ok. Codes 1, 4, 5 and unknown statuses share the icon_order_minddle
        // drawable.
        switch (status){
            case 0:
                tv_cancle.setVisibility(View.VISIBLE);
                tv_ok.setVisibility(View.VISIBLE);
                iv_status.setVisibility(View.VISIBLE);
                iv_status.setImageDrawable(mContext.getResources().getDrawable(R.drawable.icon_order_finish));
                break;
            case 1:
                tv_cancle.setVisibility(View.GONE);
                tv_ok.setVisibility(View.GONE);
                iv_status.setVisibility(View.VISIBLE);
                iv_status.setImageDrawable(mContext.getResources().getDrawable(R.drawable.icon_order_minddle));
                break;
            case 2:
                tv_cancle.setVisibility(View.GONE);
                tv_ok.setVisibility(View.GONE);
                iv_status.setVisibility(View.VISIBLE);
                iv_status.setImageDrawable(mContext.getResources().getDrawable(R.drawable.icon_order_ok));
                break;
            case 3:
                tv_cancle.setVisibility(View.GONE);
                tv_ok.setVisibility(View.GONE);
                iv_status.setVisibility(View.VISIBLE);
                iv_status.setImageDrawable(mContext.getResources().getDrawable(R.drawable.icon_order_cancel));
                break;
            case 4:
                tv_cancle.setVisibility(View.GONE);
                tv_ok.setVisibility(View.VISIBLE);
                iv_status.setVisibility(View.VISIBLE);
                iv_status.setImageDrawable(mContext.getResources().getDrawable(R.drawable.icon_order_minddle));
                break;
            case 5:
                tv_cancle.setVisibility(View.GONE);
                tv_ok.setVisibility(View.VISIBLE);
                iv_status.setVisibility(View.VISIBLE);
                iv_status.setImageDrawable(mContext.getResources().getDrawable(R.drawable.icon_order_minddle));
                break;
            default:
                tv_cancle.setVisibility(View.GONE);
                tv_ok.setVisibility(View.GONE);
                iv_status.setVisibility(View.VISIBLE);
                iv_status.setImageDrawable(mContext.getResources().getDrawable(R.drawable.icon_order_minddle));
                break;
        }
        // A new child adapter and layout manager are set on every bind from this order's own
        // items, so a reused RecyclerView shows only the current order's lines.
        OrderOkChildAdapter adapter = new OrderOkChildAdapter(item.getSalesOrderItems());
        rv_list.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
        adapter.bindToRecyclerView(rv_list);
        // Forward touches on the inner list to the item container
        rv_list.setOnTouchListener((v, event) -> ll.onTouchEvent(event));
    }
}
