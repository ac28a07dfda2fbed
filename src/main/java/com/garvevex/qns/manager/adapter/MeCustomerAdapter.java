/*
 * Binds each customer to an item_my_customer row: the customer name, a contact line of name and
 * phone separated by two spaces, and a nested vertical list of the customer's plants drawn by
 * MeCustomerChildAdapter. As in LookOrderAdapter, a new child adapter is made on every bind, so
 * recycled rows never keep an earlier customer's plants. Touches on the inner list are forwarded
 * to the row's LinearLayout.
 */
package com.garvevex.qns.manager.adapter;

import android.annotation.SuppressLint;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.garvevex.qns.manager.R;
import com.garvevex.qns.manager.bean.MyCustomerBean;

import java.util.List;

public class MeCustomerAdapter extends BaseQuickAdapter<MyCustomerBean, BaseViewHolder> {
    public MeCustomerAdapter(@Nullable List<MyCustomerBean> data) {
        super(R.layout.item_my_customer, data);
    }
    @SuppressLint("ClickableViewAccessibility")
    @Override
    protected void convert(BaseViewHolder helper, MyCustomerBean item) {
        helper.setText(R.id.tv_plant,item.getCustomerName())
                .setText(R.id.tv_name_phone,item.getContactsName()+"  "+item.getPhone());
        RecyclerView recyclerView = helper.getView(R.id.rv_list);
        LinearLayout linearLayout = helper.getView(R.id.linearLayout);
        MeCustomerChildAdapter meCustomerChildAdapter = new MeCustomerChildAdapter(item.getPlantList());
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.VERTICAL, false));
        meCustomerChildAdapter.bindToRecyclerView(recyclerView);
        // Returning the layout's onTouchEvent result lets the row container react to touches that
        // land on the nested plant list.
        recyclerView.setOnTouchListener((v, event) -> linearLayout.onTouchEvent(event));
    }
}
