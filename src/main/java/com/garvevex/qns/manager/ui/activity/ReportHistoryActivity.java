/*
 * Shows a paged list of filled report statistics for one date, technician and record status, with
 * pull to refresh and load more. initUI reads the three filters from intent extras, and each
 * request sends them unchanged. recordStatus also picks the title and is given to the adapter.
 * refreshView replaces the data on page one and appends on later pages. It then shows a no-data
 * panel in place of the list when the result is empty.
 */
package com.garvevex.qns.manager.ui.activity;

import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.garvevex.qns.manager.R;
import com.garvevex.qns.manager.adapter.ReportHistoryAdapter;
import com.garvevex.qns.manager.bean.ReportHistoryBean;
import com.garvevex.qns.manager.bean.basebean.BaseResponseBean;
import com.garvevex.qns.manager.core.view.CommonLoadingBaseActivity;
import com.garvevex.qns.manager.impl.ReportHistoryPresenterImpl;
import com.garvevex.qns.manager.injector.component.DaggerApiComponent;
import com.garvevex.qns.manager.injector.module.ApiModule;
import com.garvevex.qns.manager.presenter.ReportHistoryPresenter;
import com.garvevex.qns.manager.util.DateUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

public class ReportHistoryActivity extends CommonLoadingBaseActivity<ReportHistoryPresenterImpl> implements ReportHistoryPresenter.View, OnRefreshLoadMoreListener {
    @BindView(R.id.recycler_view)
    public RecyclerView mRecyclerView;
    @BindView(R.id.swipe_refresh_layout)
    public SmartRefreshLayout mSwipeRefreshLayout;
    @BindView(R.id.ll_nodata)
    LinearLayout nodataLL;
    @BindView(R.id.tv_day)
    TextView dayTV;
    private ReportHistoryAdapter mAdapter;
    private List<ReportHistoryBean.ListBean> data = new ArrayList<>();
    /**
     * Intent extra keys a caller uses to set the filters read in initUI.
     */
    public static final String FEED_DATE = "feedDate";
    public static final String TECH_ID = "techId";
    public static final String RECORD_STATUS = "recordStatus";

    private String feedDate;
    private int techId;
    private boolean recordStatus;

    @Override
    protected void initInject() {
        DaggerApiComponent.builder()
                .apiModule(new ApiModule())
                .build()
                .injectReportHistoryActivity(this);
    }

    @Override
    protected void initUI() {
        super.initUI();
        // Without an intent, the fields keep their defaults: a null date, techId 0 and
        // recordStatus false.
        if (getIntent() != null) {
            feedDate = getIntent().getStringExtra(FEED_DATE);
            // -100 is the default when the extra is missing, and it is sent to the presenter as
            // is.
            techId = getIntent().getIntExtra(TECH_ID, -100);
            recordStatus = getIntent().getBooleanExtra(RECORD_STATUS, false);
        }
    }

    @Override
    protected void loadData() {
        pageNum = 1;
        mPresenter.listFilledStatisticsByCriteria(feedDate, pageNum, pageSize, recordStatus, techId);
    }

    @Override
    protected void initViewOfContentLayout() {
        // true selects the normal-report title and false the absence title.
        if (recordStatus) {
            initTitle(titleBar, "正常填报");
        } else {
            initTitle(titleBar, "缺勤填报");
        }
        // Takes the part of feedDate before the first space, appends a suffix and formats the
        // result with DateUtils._2dot. An empty or null date leaves the text blank.
        dayTV.setText(TextUtils.isEmpty(feedDate) ? "" : DateUtils._2dot(feedDate.split(" ")[0] + "记录"));
        mAdapter = new ReportHistoryAdapter(data, recordStatus);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        mAdapter.bindToRecyclerView(mRecyclerView);
        mSwipeRefreshLayout.setOnRefreshListener(this);
        mSwipeRefreshLayout.setOnLoadMoreListener(this);
    }

    @Override
    public void refreshView(BaseResponseBean<ReportHistoryBean> bean) {
        // Page one replaces data with the server list; later pages append to it.
        if (pageNum <= 1) {
            mSwipeRefreshLayout.finishRefresh(true);
            data = bean.getData().getList();
        } else {
            mSwipeRefreshLayout.finishLoadMore(true);
            data.addAll(bean.getData().getList());
        }
        if (!bean.getData().isHasNextPage()) {
            mSwipeRefreshLayout.setNoMoreData(true);
        } else {
            mSwipeRefreshLayout.setNoMoreData(false);
        }
        // An empty result hides the refresh layout and shows the no-data panel. The adapter is
        // updated only in the other branch.
        if (data != null && data.size() == 0) {
            nodataLL.setVisibility(View.VISIBLE);
            mSwipeRefreshLayout.setVisibility(View.GONE);
        } else {
            nodataLL.setVisibility(View.GONE);
            mSwipeRefreshLayout.setVisibility(View.VISIBLE);
            mAdapter.setNewData(data);
        }
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // pageNum is raised before the call, so refreshView takes the append branch.
        mPresenter.listFilledStatisticsByCriteria(feedDate, ++pageNum, pageSize, recordStatus, techId);
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // Resets to page one through loadData.
        loadData();
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.activity_report_history;
    }
}
