/*
 * Lists sales orders in item_order_ok rows. Each row shows the customer, order number, required
 * arrival date and item count, plus a status icon picked from the order's status text. It also
 * holds a nested vertical list of the order's items built with OrderOkChildAdapter. Taps on the
 * cancel button, OK button and row container ll go to the host's item-child click listener. The
 * nested list hands its touches to ll so that touching it acts like touching the row.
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

public class BatchInfoOrderAdapter extends BaseQuickAdapter<LookOrderBean.LookOrderListBean, BaseViewHolder> {
    //已下单 待审核 待收款 已关闭 已出库
    public BatchInfoOrderAdapter(@Nullable List<LookOrderBean.LookOrderListBean> data) {
        super(R.layout.item_order_ok, data);
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    protected void convert(BaseViewHolder helper, LookOrderBean.LookOrderListBean item) {
        // getSalesOrderItems must not return null, since size() is called on it here and below. An
        // empty list gives a count of 0 and hides the nested list.
        helper.setText(R.id.tv_name, item.getCustomerName())
                .setText(R.id.tv_batch, "订单编号: " + item.getSalesNumber())
                .setText(R.id.tv_time, "要求到货: " + DateUtils.getTimeYMD(DateUtils.getTimeDate(item.getNeedTime())))
                .setText(R.id.tv_num, "共" + item.getSalesOrderItems().size() + "件商品")
                .addOnClickListener(R.id.tv_cancle)
                .addOnClickListener(R.id.tv_ok)
                .addOnClickListener(R.id.ll);

        ImageView ivStatus = helper.getView(R.id.iv_status);
        RecyclerView rv = helper.getView(R.id.rv_list);
        TextView tvCancel = helper.getView(R.id.tv_cancle);
        TextView tvOk = helper.getView(R.id.tv_ok);
        LinearLayout ll = helper.getView(R.id.ll);
        View view2 = helper.getView(R.id.view2);
        // Both buttons are hidden at the start of every bind, and no case below makes them visible
        // again.
        tvCancel.setVisibility(View.GONE);
        tvOk.setVisibility(View.GONE);
        // A null status throws a NullPointerException in this String switch. Any status not listed
        // falls to default, which shows icon_order_minddle, the same icon used for three of the
        // named statuses.
        switch (item.getStrStatus()) {
            case "已下单":
                ivStatus.setVisibility(View.VISIBLE);
                ivStatus.setImageDrawable(mContext.getResources().getDrawable(R.drawable.icon_order_finish));
                break;
            case "待审核":
                ivStatus.setVisibility(View.VISIBLE);
                ivStatus.setImageDrawable(mContext.getResources().getDrawable(R.drawable.icon_order_minddle));
                break;
            case "待收款":
                ivStatus.setVisibility(View.VISIBLE);
                ivStatus.setImageDrawable(mContext.getResources().getDrawable(R.drawable.icon_order_ok));
                break;
            case "已关闭":
                ivStatus.setVisibility(View.VISIBLE);
                ivStatus.setImageDrawable(mContext.getResources().getDrawable(R.drawable.icon_order_cancel));
                break;
            case "已出库":
                ivStatus.setVisibility(View.VISIBLE);
                ivStatus.setImageDrawable(mContext.getResources().getDrawable(R.drawable.icon_order_minddle));
                break;
            case "部分出库":
                ivStatus.setVisibility(View.VISIBLE);
                ivStatus.setImageDrawable(mContext.getResources().getDrawable(R.drawable.icon_order_minddle));
                break;
            default:
                tvCancel.setVisibility(View.GONE);
                tvOk.setVisibility(View.GONE);
                ivStatus.setVisibility(View.VISIBLE);
                ivStatus.setImageDrawable(mContext.getResources().getDrawable(R.drawable.icon_order_minddle));
                break;
        }
        // A new child adapter is created on every bind. It is bound to the row's RecyclerView and
        // replaces whatever adapter that recycled view held.
        if (item.getSalesOrderItems().size() > 0) {
            rv.setVisibility(View.VISIBLE);
            view2.setVisibility(View.VISIBLE);
            OrderOkChildAdapter mAdapter = new OrderOkChildAdapter(item.getSalesOrderItems());
            rv.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
            mAdapter.bindToRecyclerView(rv);
        } else {
            rv.setVisibility(View.GONE);
            view2.setVisibility(View.GONE);
        }
        // The nested list returns ll's own onTouchEvent result. It therefore consumes an event
        // only when ll does, so a tap on the item list fires the row's click.
        rv.setOnTouchListener((v, motionEvent) -> {
            return ll.onTouchEvent(motionEvent);
        });
    }
}
