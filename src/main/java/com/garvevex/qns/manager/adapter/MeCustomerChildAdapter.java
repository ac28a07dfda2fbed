/*
 * Renders one row per plant of a customer: the plant name and coop count joined by a vertical bar,
 * and the plant status text, coloured according to that status. MeCustomerAdapter supplies the
 * list for each customer.
 */
package com.garvevex.qns.manager.adapter;

import android.widget.TextView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.garvevex.qns.manager.R;
import com.garvevex.qns.manager.bean.MyCustomerBean;

import java.util.List;

public class MeCustomerChildAdapter extends BaseQuickAdapter<MyCustomerBean.MyCustomerPlantList, BaseViewHolder> {
    public MeCustomerChildAdapter(@Nullable List<MyCustomerBean.MyCustomerPlantList> data) {
        super(R.layout.item_my_customer_child,data);
    }

    @Override
    protected void convert(BaseViewHolder helper, MyCustomerBean.MyCustomerPlantList item) {
        helper.setText(R.id.tv_name_num,item.getPlantName()+"  |  "+"棚舍: "+item.getCoopCount())
                .setText(R.id.tv_status,item.getPlantStatus());
        TextView status = helper.getView(R.id.tv_status);
        // Only the two listed status texts change the colour: 空栏 gets color_ff0000 and 养殖中 gets
        // color_09BB07. getPlantStatus() must be non-null, because a switch on a null String
        // throws NullPointerException.
        switch (item.getPlantStatus()) {
                case "空栏":
                    status.setTextColor(mContext.getResources().getColor(R.color.color_ff0000));
                    break;
                case "养殖中":
                    status.setTextColor(mContext.getResources().getColor(R.color.color_09BB07));
                    break;
        }
    }
}
