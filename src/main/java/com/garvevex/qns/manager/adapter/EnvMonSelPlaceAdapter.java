/*
 * Lists plants to choose from in item_env_monitor_sel_place rows. The checked plant is drawn with
 * a visible tick, blue text and a pale blue background. Other plants get a hidden tick and default
 * colors.
 */
package com.garvevex.qns.manager.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.garvevex.qns.manager.R;
import com.garvevex.qns.manager.bean.EnvironmentMonitorSelPlaceBean;

import java.util.List;

/**
 * 选择棚舍
 */
public class EnvMonSelPlaceAdapter extends BaseQuickAdapter<EnvironmentMonitorSelPlaceBean, BaseViewHolder> {

    public EnvMonSelPlaceAdapter(@Nullable List<EnvironmentMonitorSelPlaceBean> data) {
        super(R.layout.item_env_monitor_sel_place, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, EnvironmentMonitorSelPlaceBean item) {
        TextView tvName = helper.getView(R.id.tv_name);
        ImageView iv_ok = helper.getView(R.id.iv_ok);
        RelativeLayout rl = helper.getView(R.id.rl);
        // Selection comes only from each item's check flag. The adapter keeps no selected index of
        // its own, so every row whose flag is set shows the tick.
        if (item.isCheck()) {
            iv_ok.setVisibility(View.VISIBLE);
            tvName.setTextColor(mContext.getResources().getColor(R.color.color_1890FF));
            rl.setBackgroundColor(mContext.getResources().getColor(R.color.color_F3F9FF));
        } else {
            // INVISIBLE rather than GONE keeps the tick's space in the layout, so the row does not
            // shift when its check state changes.
            iv_ok.setVisibility(View.INVISIBLE);
            tvName.setTextColor(mContext.getResources().getColor(R.color.color_333333));
            rl.setBackgroundColor(mContext.getResources().getColor(R.color.ffffff));
        }
        helper.setText(R.id.tv_name, item.getPlantName());
    }
}
