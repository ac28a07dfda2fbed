/*
 * Lists monitoring entries; each row is titled with the plant and coop names separated by a bar
 * and shows a preview image.
 */
package com.garvevex.qns.manager.adapter;

import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.garvevex.qns.manager.R;
import com.garvevex.qns.manager.bean.MonitorBean;
import com.garvevex.qns.manager.util.GlideUtil;
import com.garvevex.qns.manager.util.UIUtils;

import java.util.List;

public class MonitorAdapter extends BaseQuickAdapter<MonitorBean.ListBean, BaseViewHolder> {
    public MonitorAdapter(@Nullable List<MonitorBean.ListBean> data) {
        super(R.layout.monitor_item, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, MonitorBean.ListBean item) {
        helper.setText(R.id.tv_plant, item.getPlantName() + " | " + item.getCoopName());
        ImageView imageView = helper.getView(R.id.iv);
        // Every row loads the same bundled vedio_preview drawable with a corner radius of 15
        // through GlideUtil, using the context from UIUtils and not the adapter's mContext, so the
        // image carries nothing specific to the item.
        GlideUtil.loadRoundCorner(UIUtils.getContext(), R.drawable.vedio_preview,15, imageView);
    }
}
