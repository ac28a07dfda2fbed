/*
 * Uses the same cell layout and text as EnvMonChildAdapter, and adds a selected look read from
 * each item's check flag. A checked item gets a green background with white text. Others get a
 * white background with grey value text and dark name text. The flag is read only during binding,
 * so a changed flag shows once that row is bound again.
 */
package com.garvevex.qns.manager.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.garvevex.qns.manager.R;
import com.garvevex.qns.manager.bean.EnvironmentMonitorChildListBean;

import java.util.List;

public class EnvMonDetailAdapter extends BaseQuickAdapter<EnvironmentMonitorChildListBean, BaseViewHolder> {

    public EnvMonDetailAdapter(List<EnvironmentMonitorChildListBean> dataList) {
        super(R.layout.item_env_monitor_child_child, dataList);
    }

    @Override
    protected void convert(BaseViewHolder helper, EnvironmentMonitorChildListBean item) {
        helper.setText(R.id.tv_count, item.getDeviceValue() == 0 ? "--" : item.getDeviceValue() + "")
                .setText(R.id.tv_name, item.getValueType());
        // Each branch sets all three colors, because a recycled cell would otherwise keep the
        // colors of its previous item.
        if (item.isCheck()) {
            helper.setBackgroundColor(R.id.ll, mContext.getResources().getColor(R.color.color_33ad37));
            helper.setTextColor(R.id.tv_count, mContext.getResources().getColor(R.color.ffffff));
            helper.setTextColor(R.id.tv_name, mContext.getResources().getColor(R.color.ffffff));
        } else {
            helper.setBackgroundColor(R.id.ll, mContext.getResources().getColor(R.color.ffffff));
            helper.setTextColor(R.id.tv_count, mContext.getResources().getColor(R.color.color_999999));
            helper.setTextColor(R.id.tv_name, mContext.getResources().getColor(R.color.color_333333));
        }
    }
}
