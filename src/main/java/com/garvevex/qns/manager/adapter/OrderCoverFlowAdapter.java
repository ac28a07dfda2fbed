/*
 * Feeds a carousel of order-summary cards from order_cover_flow_item. Each card shows a total
 * count, a formatted money amount, a title, an optional quantity and a unit, with the title and
 * background chosen by order type. setDatas supplies the list and does not notify the
 * RecyclerView, so callers must refresh it after swapping data.
 */
package com.garvevex.qns.manager.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.garvevex.qns.manager.R;
import com.garvevex.qns.manager.bean.TargetOverviewBean;
import com.garvevex.qns.manager.util.NumberUtil;

import java.util.List;

/**
 * Endless carousel over order summaries. Positions wrap onto the entries.
 */
public class OrderCoverFlowAdapter extends RecyclerView.Adapter<OrderCoverFlowAdapter.ViewHolder> {

    private Context mContext;
    private List<TargetOverviewBean.SalesOrderCollectDtoListBean> datas;
    /**
     * Stores the reference as given; once set, the list must not be empty, because binding divides
     * positions by its size.
     */
    public void setDatas(List<TargetOverviewBean.SalesOrderCollectDtoListBean> datas) {
        this.datas = datas;
    }
    public OrderCoverFlowAdapter(Context mContext) {
        this.mContext = mContext;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.order_cover_flow_item, viewGroup, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder viewHolder, int i) {
        // Before setDatas is called, rows are still created because the count is fixed, but they
        // keep the layout's default content.
        if (datas == null) {
            return;
        }
        // Positions map by modulo the list size, so with three entries position 7 shows entry 1.
        int index = i % datas.size();
        TargetOverviewBean.SalesOrderCollectDtoListBean bean = datas.get(index);
        viewHolder.countTV.setText(bean.getQuantitySum() + "");
        viewHolder.moneyTV.setText(NumberUtil.formatTosepara(bean.getSalesMoney()));
        // TextUtils.equals accepts a null order type, which then falls to the last branch. The 种苗
        // and 饲料 branches differ only in that the seedling quantity also goes through
        // NumberUtil.subZeroAndDot. Any other type shows 药品订单, hides the quantity view and uses
        // medicince_bg.
        if (TextUtils.equals(bean.getOrderType(), "种苗")) {
            viewHolder.sumTV.setVisibility(View.VISIBLE);
            viewHolder.titleTV.setText("种苗订单");
            viewHolder.sumTV.setText(NumberUtil.subZeroAndDot(bean.getSalesQuantity() + ""));
            viewHolder.root.setBackgroundResource(R.drawable.chicken_bg);
        } else if (TextUtils.equals(bean.getOrderType(), "饲料")) {
            viewHolder.sumTV.setVisibility(View.VISIBLE);
            viewHolder.titleTV.setText("饲料订单");
            viewHolder.sumTV.setText(bean.getSalesQuantity() + "");
            viewHolder.root.setBackgroundResource(R.drawable.fodder_bg);
        } else {
            viewHolder.titleTV.setText("药品订单");
            viewHolder.sumTV.setVisibility(View.GONE);
            viewHolder.root.setBackgroundResource(R.drawable.medicince_bg);
        }
        viewHolder.unitTV.setText(bean.getUnit());
    }

    @Override
    public int getItemCount() {
        // A fixed count of Integer.MAX_VALUE lets the carousel scroll almost without end however
        // many entries exist, and binding maps each position back onto a real entry.
        return Integer.MAX_VALUE;
    }

    /**
     * Holds the six card views, looked up once per inflated card so that binding needs no
     * findViewById calls.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        TextView sumTV;
        TextView titleTV;
        TextView countTV;
        TextView moneyTV;
        TextView unitTV;
        LinearLayout root;

        public ViewHolder(View itemView) {
            super(itemView);
            sumTV = itemView.findViewById(R.id.tv_sum);
            titleTV = itemView.findViewById(R.id.tv_title);
            root = itemView.findViewById(R.id.root);
            countTV = itemView.findViewById(R.id.tv_count);
            moneyTV = itemView.findViewById(R.id.tv_order_money);
            unitTV = itemView.findViewById(R.id.tv_unit);
        }
    }
}
