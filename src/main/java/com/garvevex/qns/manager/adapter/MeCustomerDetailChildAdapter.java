/*
 * Renders one coop per row with its name, its capacity followed by its unit, and a status label
 * whose text and colour come from a numeric status code. MeCustomerDetailAdapter creates it, and
 * the constructor is package-private to match.
 */
package com.garvevex.qns.manager.adapter;

import android.widget.TextView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.garvevex.qns.manager.R;
import com.garvevex.qns.manager.bean.MyCustomerDetailBean;

import java.util.List;

public class MeCustomerDetailChildAdapter extends BaseQuickAdapter<MyCustomerDetailBean.MyCustomerDetailChildBean.ReturnCoopDtos, BaseViewHolder> {
    MeCustomerDetailChildAdapter(@Nullable List<MyCustomerDetailBean.MyCustomerDetailChildBean.ReturnCoopDtos> data) {
        super(R.layout.item_my_customer_detail_child, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, MyCustomerDetailBean.MyCustomerDetailChildBean.ReturnCoopDtos item) {
        // Capacity and unit are joined with no space between them.
        helper.setText(R.id.tv_coop_name, item.getCoopName())
                .setText(R.id.tv_coop_scale, item.getCapacity() + item.getUnit());
        TextView status = helper.getView(R.id.tv_coop_status);
        // Codes 0 and 1 both use color_ff0000 and differ only in label text; code 2 uses
        // color_09BB07. Any other code falls to default, which sets neither the text nor the
        // colour of the status view.
        switch (item.getCoopStatus()) {
            case 0:
                status.setText("维护中");
                status.setTextColor(mContext.getResources().getColor(R.color.color_ff0000));
                break;
            case 1:
                status.setText("空栏中");
                status.setTextColor(mContext.getResources().getColor(R.color.color_ff0000));
                break;
            case 2:
                status.setText("养殖中");
                status.setTextColor(mContext.getResources().getColor(R.color.color_09BB07));
                break;
            default:
                break;
        }
    }
}
