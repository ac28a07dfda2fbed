/*
 * Binds alarm records to alarm_item rows, and BaseQuickAdapter calls convert each time a row is
 * bound. A record counts as handled when its handle time is non-empty. That single flag decides
 * which timestamp is shown. It also decides whether the row offers a submit button or shows the
 * handling type, description, user and time instead.
 */
package com.garvevex.qns.manager.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import com.aries.ui.view.radius.RadiusTextView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.garvevex.qns.manager.R;
import com.garvevex.qns.manager.bean.AlarmBean;

import java.util.List;

/**
 * 告警列表
 */
public class AlarmAdapter extends BaseQuickAdapter<AlarmBean.ListBean, BaseViewHolder> {
    public AlarmAdapter(@Nullable List<AlarmBean.ListBean> data) {
        super(R.layout.alarm_item, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, AlarmBean.ListBean item) {
        // A null or empty handle time means the record is not yet handled. For example, handleTime
        // "" with a create time set shows the create time after the label.
        boolean isHandle = !TextUtils.isEmpty(item.getHandleTime());
        helper.setText(R.id.tv_name, item.getAlarmInfo())
                .setText(R.id.tv_time, "更新时间：" +
                        (isHandle ?
                                item.getHandleTime() : item.getCreateTime()))
                .setText(R.id.tv_sensor, item.getSensorType())
                .setText(R.id.tv_standard, item.getReferenceValue())
                .setText(R.id.tv_actual, item.getCurrentValue() + "")
                .setText(R.id.tv_plant, "棚舍：" + item.getPlantName())
                .setText(R.id.tv_coop, item.getCoopName());

        RadiusTextView rtvSubmit = helper.getView(R.id.rtv_submit);
        LinearLayout llHandle = helper.getView(R.id.ll_handle);
        // Both visibilities are set in each branch because a recycled row keeps the visibility of
        // the record it showed before.
        if (isHandle) {
            rtvSubmit.setVisibility(View.GONE);
            llHandle.setVisibility(View.VISIBLE);
            // A null or empty description becomes nothing after the colon, so the row never reads
            // "null" there. The type and user strings are appended as they are.
            helper.setText(R.id.tv_handle_type, item.getHandleTypeStr() + ":" + (TextUtils.isEmpty(item.getHandleDesc()) ? "" : item.getHandleDesc()))
                    .setText(R.id.tv_handle_user, item.getHandleUserStr() + " " + item.getHandleTime());
        } else {
            rtvSubmit.setVisibility(View.VISIBLE);
            llHandle.setVisibility(View.GONE);
            // The host receives this tap through the adapter's item-child click listener, which
            // identifies it by the rtv_submit id.
            helper.addOnClickListener(R.id.rtv_submit);
        }
    }
}
