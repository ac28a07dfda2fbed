/*
 * Binds each monitor entry to a row that lists its alarms. For every alarm, an
 * alarm_mornitor_layout view is inflated, filled with the alarm's time and its sensor type and
 * message, and added to ll_container. An entry with no alarms gets one placeholder view instead.
 * The coop name of the first alarm heads the row, and two icons are registered for child clicks.
 */
package com.garvevex.qns.manager.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.garvevex.qns.manager.R;
import com.garvevex.qns.manager.bean.AlarmMonitorBean;
import com.garvevex.qns.manager.util.DateUtils;
import com.garvevex.qns.manager.util.UIUtils;

import java.util.List;

public class WaitOutCollectBatchInfoMonitorAdapter extends BaseQuickAdapter<AlarmMonitorBean.ListBean, BaseViewHolder> {

    public WaitOutCollectBatchInfoMonitorAdapter(@Nullable List<AlarmMonitorBean.ListBean> data) {
        super(R.layout.item_wait_out_column_batch_info_monitor, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, AlarmMonitorBean.ListBean item) {
        LinearLayout ll_container = helper.getView(R.id.ll_container);
        // The container is emptied first because holders are reused; otherwise a recycled row
        // would add its alarms after those of the entry bound before.
        ll_container.removeAllViews();
        for (AlarmMonitorBean.ListBean.VoListBean vo : item.getVoList()){
            // Inflating with a null parent leaves out the layout root's own layout params, so
            // addView gives the view the container's default params.
            View view =  LayoutInflater.from(UIUtils.getContext()).inflate(R.layout.alarm_mornitor_layout, null);
            TextView tv_time = view.findViewById(R.id.tv_time);
            // The creation time is parsed by getTimeDate and formatted by getTimeYMD_HM.
            tv_time.setText(DateUtils.getTimeYMD_HM(DateUtils.getTimeDate(vo.getCreateTime())));
            TextView tv_msg = view.findViewById(R.id.tv_msg);
            // The message is the sensor type, a colon, then the alarm info.
            tv_msg.setText(vo.getSensorType() +":" + vo.getAlarmInfo());
            ll_container.addView(view);
        }
        // With no alarms, a single placeholder row shows only its no-data text, and the ll view is
        // hidden; a row with alarms shows it again, since the holder may have hidden it before.
        if (item.getVoList().size() == 0){
            View view =  LayoutInflater.from(UIUtils.getContext()).inflate(R.layout.alarm_mornitor_layout, null);
            TextView tv_time = view.findViewById(R.id.tv_time);
            tv_time.setVisibility(View.GONE);
            TextView tv_msg = view.findViewById(R.id.tv_msg);
            tv_msg.setVisibility(View.GONE);
            TextView tv_no_data = view.findViewById(R.id.tv_no_data);
            tv_no_data.setVisibility(View.VISIBLE);
            ll_container.addView(view);
            helper.getView(R.id.ll).setVisibility(View.GONE);
        }else{
            helper.getView(R.id.ll).setVisibility(View.VISIBLE);
            // This branch runs only when the list is non-empty, so get(0) always has an element.
            helper.setText(R.id.tv_name,item.getVoList().get(0).getCoopName());
        }
        // The click targets are registered on every bind, whether or not there are alarms.
        helper.addOnClickListener(R.id.iv_evn_test).addOnClickListener(R.id.iv_monitor);
    }
}
