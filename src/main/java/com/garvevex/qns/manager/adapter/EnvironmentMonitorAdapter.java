/*
 * Shows one card per coop in item_env_monitor, with the plant and coop name and a four-column grid
 * of readings built with EnvMonChildAdapter. At most 12 readings appear at first, and tv_more
 * swaps in the full list. Tapping a reading opens EnvironmentMonitorChartActivity with the coop,
 * plant, reading position and unit. Taps on tv_monitor go to the host's item-child click listener.
 */
package com.garvevex.qns.manager.adapter;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.garvevex.qns.manager.R;
import com.garvevex.qns.manager.bean.EnvironmentMonitorBean;
import com.garvevex.qns.manager.bean.EnvironmentMonitorChildListBean;
import com.garvevex.qns.manager.ui.activity.EnvironmentMonitorChartActivity;
import com.garvevex.qns.manager.view.GridItemDecoration;

import java.util.List;

public class EnvironmentMonitorAdapter extends BaseQuickAdapter<EnvironmentMonitorBean.EnvMChildBean, BaseViewHolder> {

    /**
     * Reassigned on every bind, so it refers only to the most recently bound card's child adapter.
     * Each card's own grid adapter is reached through rv.
     */
    private EnvMonChildAdapter envMonChildAdapter;
    /**
     * Rebuilt on each reading tap, so it only ever carries the extras of the latest tap.
     */
    private Intent intent;

    public EnvironmentMonitorAdapter(@Nullable List<EnvironmentMonitorBean.EnvMChildBean> data) {
        super(R.layout.item_env_monitor, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, EnvironmentMonitorBean.EnvMChildBean item) {
        RecyclerView rv = helper.getView(R.id.rv_list);
        TextView tvMore = helper.getView(R.id.tv_more);
        helper.addOnClickListener(R.id.tv_monitor);
        helper.setText(R.id.tv_name_place, item.getPlantName() + "  |  " + item.getCoopName());
        List<EnvironmentMonitorChildListBean> dataList = item.getEnvironmentControllerDtoList();

        // With 15 readings, the grid gets the first 12 as a subList view of the same list and
        // tv_more is shown. With 12 or fewer, all readings show and the button is hidden.
        if (dataList.size() > 12) {
            tvMore.setVisibility(View.VISIBLE);
            envMonChildAdapter = new EnvMonChildAdapter(dataList.subList(0, 12));
        } else {
            tvMore.setVisibility(View.GONE);
            envMonChildAdapter = new EnvMonChildAdapter(dataList);
        }
        GridLayoutManager gridLayoutManager = new GridLayoutManager(mContext, 4,
                GridLayoutManager.VERTICAL, false);
        GridItemDecoration gridItemDecoration = new GridItemDecoration.Builder(mContext)
                .setHorizontalSpan(R.dimen.dp_0d5)
                .setVerticalSpan(R.dimen.dp_0d5)
                .setColorResource(R.color.color_f4f4f4)
                .setShowLastLine(true)
                .build();
        // A row bound again already has its grid lines.
        if (rv.getItemDecorationCount() == 0) {
            rv.addItemDecoration(gridItemDecoration);
        }
        // A new four-column GridLayoutManager is set on every bind.
        rv.setLayoutManager(gridLayoutManager);
        rv.setAdapter(envMonChildAdapter);
        rv.setItemAnimator(new DefaultItemAnimator());
        // Clicking tv_more puts the full list into this row's own grid adapter and hides the button.
        tvMore.setOnClickListener(v -> {
            ((EnvMonChildAdapter) rv.getAdapter()).setNewData(dataList);
            tvMore.setVisibility(View.GONE);
        });
        // position indexes the grid's current data. Because the first 12 readings are a prefix of
        // the full list, the same index finds the same reading in getEnvironmentControllerDtoList
        // before and after expansion.
        envMonChildAdapter.setOnItemClickListener((adapter, view, position) -> {
            intent = new Intent(mContext, EnvironmentMonitorChartActivity.class);
            intent.putExtra("coopId", item.getCoopId());
            intent.putExtra("position", position);
            intent.putExtra("plantId", item.getPlantId());
            intent.putExtra("coopName", item.getCoopName());
            intent.putExtra("plantName", item.getPlantName());
            // The unit passed is that of the tapped reading.
            intent.putExtra("unit", item.getEnvironmentControllerDtoList().get(position).getUnit());
            mContext.startActivity(intent);
        });
    }
}
