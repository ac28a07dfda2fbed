/*
 * Shows home-screen modules in home_recycle_item rows with name and icon, and adds a badge holding
 * a pending count from a CornerBean. Until setCornerBean is called, every badge is hidden. After
 * that, each listed module type maps to one count, and any badge whose text is "0" is hidden.
 */
package com.garvevex.qns.manager.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.garvevex.qns.manager.R;
import com.garvevex.qns.manager.bean.CornerBean;
import com.garvevex.qns.manager.bean.HomeModuleBean;

import java.util.List;

public class HomeAdapter extends BaseQuickAdapter<HomeModuleBean, BaseViewHolder> {
    /**
     * Null until setCornerBean is called. The setter triggers no redraw, so rows show new counts
     * only when they are bound again.
     */
    private CornerBean cornerBean;

    public void setCornerBean(CornerBean cornerBean) {
        this.cornerBean = cornerBean;
    }

    public HomeAdapter(@Nullable List<HomeModuleBean> data) {
        super(R.layout.home_recycle_item, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, HomeModuleBean item) {
        helper.setText(R.id.tv_name, item.getModuleName())
                .setImageResource(R.id.iv_icon, item.getIconId());
        TextView tvMsg = helper.getView(R.id.tv_msg);
        if (cornerBean != null) {
            switch (item.getModuleType()) {
                case BATCH_CONFIRM://批次确认
                    tvMsg.setText(cornerBean.getWaitConfirmCount() + "");
                    break;
                case ORDER_CONFIRM://订单审核
                    tvMsg.setText(cornerBean.getOrderCount() + "");
                    break;
                case WAIT_TO_CHICKEN://待调鸡
                    tvMsg.setText(cornerBean.getWaitBreedingCount() + "");
                    break;
                case OUT_OF_BAR://调出空栏
                    tvMsg.setText(cornerBean.getBreedingCount() + "");
                    break;
                case EMPTY_BAR://空栏统计
                    tvMsg.setText(cornerBean.getBlankCount() + "");
                    break;
                case ALARM://设备告警
                    tvMsg.setText(cornerBean.getMalfunctionAlarmCount() + "");
                    break;
                case DAILY_REPORT:
                    // Only the daily report count is capped: 150 becomes "99+", while 99 stays
                    // "99". All other counts are shown in full.
                    if (cornerBean.getBreedDailyReportMessageCount() > 99) {
                        tvMsg.setText("99+");
                    } else {
                        tvMsg.setText(cornerBean.getBreedDailyReportMessageCount() + "");
                    }
                    break;
                // Module types without a count get "0", which the visibility check below then
                // hides.
                default:
                    tvMsg.setText("0");
                    break;
            }
            // Hiding depends on the displayed text. For example, a count of 3 shows "3", and a
            // count of 0 hides the badge.
            tvMsg.setVisibility(!TextUtils.equals(tvMsg.getText(), "0") ? View.VISIBLE : View.GONE);
        } else {
            tvMsg.setVisibility(View.GONE);
        }
    }
}
