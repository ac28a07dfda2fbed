/*
 * Renders one environment reading per item_env_monitor_child_child cell, showing its value and
 * value type. EnvironmentMonitorAdapter creates one of these per card for its grid.
 */
package com.garvevex.qns.manager.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.garvevex.qns.manager.R;
import com.garvevex.qns.manager.bean.EnvironmentMonitorChildListBean;

import java.util.List;

public class EnvMonChildAdapter extends BaseQuickAdapter<EnvironmentMonitorChildListBean, BaseViewHolder> {

    public EnvMonChildAdapter(List<EnvironmentMonitorChildListBean> dataList) {
        super(R.layout.item_env_monitor_child_child, dataList);
    }

    @Override
    protected void convert(BaseViewHolder helper, EnvironmentMonitorChildListBean item) {
        // A value equal to 0 is shown as "--". Any other value is shown as its string form.
        helper.setText(R.id.tv_count, item.getDeviceValue() == 0 ? "--" : item.getDeviceValue() + "")
                .setText(R.id.tv_name, item.getValueType());
    }
}
