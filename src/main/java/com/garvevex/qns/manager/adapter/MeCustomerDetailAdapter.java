/*
 * Shows each of a customer's plants as an item_my_customer_detail row with its name, a full
 * address and the contact's name and phone. When the plant has coops, they appear in a nested
 * vertical list driven by MeCustomerDetailChildAdapter, which is built again on every bind.
 */
package com.garvevex.qns.manager.adapter;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.garvevex.qns.manager.R;
import com.garvevex.qns.manager.bean.MyCustomerDetailBean;

import java.util.List;

public class MeCustomerDetailAdapter extends BaseQuickAdapter<MyCustomerDetailBean.MyCustomerDetailChildBean, BaseViewHolder> {
    public MeCustomerDetailAdapter(@Nullable List<MyCustomerDetailBean.MyCustomerDetailChildBean> data) {
        super(R.layout.item_my_customer_detail, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, MyCustomerDetailBean.MyCustomerDetailChildBean item) {
        // Province, city, county and street address are concatenated with no separator, so a null
        // part appears as the text null inside the address.
        helper.setText(R.id.tv_plant, item.getPlantName())
                .setText(R.id.tv_plant_address, item.getProvince() + item.getCity() + item.getCounty() + item.getAddress())
                .setText(R.id.tv_plant_contact, item.getContacts() + "  " + item.getPhone());
        RecyclerView recyclerView = helper.getView(R.id.rv_list);
        // getReturnCoopDtos() must be non-null, since size() is called on it directly.
        // Visibility is set in both branches because rows are recycled. An empty coop list hides
        // the nested list rather than showing an empty one.
        if (item.getReturnCoopDtos().size() > 0) {
            recyclerView.setVisibility(View.VISIBLE);
            // A new child adapter per bind stops a recycled row from keeping the previous plant's
            // coops. Unlike the order and customer lists, no touch forwarding is set on this inner
            // list.
            MeCustomerDetailChildAdapter meCustomerDetailChildAdapter = new MeCustomerDetailChildAdapter(item.getReturnCoopDtos());
            recyclerView.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.VERTICAL, false));
            meCustomerDetailChildAdapter.bindToRecyclerView(recyclerView);
        } else {
            recyclerView.setVisibility(View.GONE);
        }
    }
}
