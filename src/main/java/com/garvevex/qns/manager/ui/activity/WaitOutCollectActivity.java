/*
 * Shows a paged list of batches fetched from the presenter with a fixed status filter, plus a
 * summary header of customer, batch and quantity totals. `loadData` and pull-to-refresh request
 * page 1, while load-more bumps the inherited `pageNum` and requests the next page. `refreshView`
 * uses `pageNum` to decide whether to replace or append the items and to finish the matching
 * refresh or load-more. Tapping a row opens that batch's info, and tapping its name opens the
 * customer's details.
 */
package com.garvevex.qns.manager.ui.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.garvevex.qns.manager.R;
import com.garvevex.qns.manager.adapter.WaitOutCollectAdapter;
import com.garvevex.qns.manager.bean.WaitOnChickenOutCollectBean;
import com.garvevex.qns.manager.bean.basebean.BaseResponseBean;
import com.garvevex.qns.manager.core.view.CommonLoadingBaseActivity;
import com.garvevex.qns.manager.impl.WaitOnChickenOutCollectPresenterImpl;
import com.garvevex.qns.manager.injector.component.DaggerApiComponent;
import com.garvevex.qns.manager.injector.module.ApiModule;
import com.garvevex.qns.manager.presenter.WaitOnChickenOutCollectPresenter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 待出栏列表
 *
 */
public class WaitOutCollectActivity extends CommonLoadingBaseActivity<WaitOnChickenOutCollectPresenterImpl> implements WaitOnChickenOutCollectPresenter.View, OnRefreshListener, OnLoadMoreListener {
    @BindView(R.id.tv_home)
    public TextView tv_home;
    @BindView(R.id.tv_batch)
    public TextView tv_batch;
    @BindView(R.id.tv_num)
    public TextView tv_num;
    @BindView(R.id.recycler_view)
    public RecyclerView mRecyclerView;
    @BindView(R.id.swipe_refresh_layout)
    public SmartRefreshLayout mSwipeRefreshLayout;
    @BindView(R.id.rl_top)
    public RelativeLayout rl_top;
    private WaitOutCollectAdapter mAdapter;
    /**
     * On a first page this field is replaced by the response's own list, and later pages are added
     * into that list. `setNewData` hands the current list to the adapter each time, so the click
     * handlers index the shown rows.
     */
    private List<WaitOnChickenOutCollectBean.AppVoList.AppVoChildList> datas;
    private Intent intent;

    /**
     * Status filter sent with every page request. It is built once in `initUI` with the single
     * value 3.
     */
    private List<Integer> statusList;

    @Override
    protected void initInject() {
        DaggerApiComponent.builder().apiModule(new ApiModule()).build().injectWaitOutCollectActivity(this);
    }

    @Override
    protected void loadData() {
        // Resetting to 1 makes `refreshView` treat the response as a fresh list rather than an
        // appended page.
        pageNum = 1;
        mPresenter.getWaitOnChicken(pageNum,pageSize,statusList);
    }

    @Override
    protected void initUI() {
        super.initUI();
        // The adapter in `initViewOfContentLayout` is built from this list, so it must exist
        // before that method runs.
        datas = new ArrayList<>();
        statusList = new ArrayList<>();
        statusList.add(3);
    }

    @Override
    protected void initViewOfContentLayout() {
        initTitle(titleBar, "待出栏");
        mAdapter = new WaitOutCollectAdapter(datas);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        mAdapter.bindToRecyclerView(mRecyclerView);
        mAdapter.openLoadAnimation();
        // With an empty list, the adapter shows the `no_data` layout instead of rows.
        mAdapter.setEmptyView(R.layout.no_data);
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            intent = new Intent(WaitOutCollectActivity.this, WaitOutCollectBatchInfoActivity.class);
            // Passes the batch id under "id", the key `WaitOutCollectBatchInfoActivity` reads in
            // its `initUI`.
            intent.putExtra("id", datas.get(position).getId());
            startActivity(intent);
        });
        mAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            switch (view.getId()){
                // Only a tap on the name view opens the customer's details, using the item's
                // `customerId`.
                case R.id.tv_name:
                    intent = new Intent(WaitOutCollectActivity.this,MyCustomerDetailActivity.class);
                    intent.putExtra("customerId",datas.get(position).getCustomerId());
                    startActivity(intent);
                    break;
            }
        });

        mSwipeRefreshLayout.setOnRefreshListener(this);
        mSwipeRefreshLayout.setOnLoadMoreListener(this);
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // The page number is advanced before the request. For example, after page 1 a pull-up sets
        // it to 2, and `refreshView` then appends.
        pageNum++;
        mPresenter.getWaitOnChicken(pageNum, pageSize,statusList);
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // Delegates to `loadData`, so a refresh always restarts at page 1.
        loadData();
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void refreshView(BaseResponseBean<WaitOnChickenOutCollectBean> data) {
        tv_home.setText("共"+data.getData().getCustomerAmount()+"家");
        tv_batch.setText(data.getData().getBatchAmount()+"批次");
        tv_num.setText(data.getData().getFeedingQuantitySum()+data.getData().getUnit());

        // The summary header is hidden when the customer total is 0 and shown otherwise.
        if (data.getData().getCustomerAmount() == 0){
            rl_top.setVisibility(View.GONE);
        } else {
            rl_top.setVisibility(View.VISIBLE);
        }
        if (data.getData().getAppVoList() != null){
            // A value of 1 or less means a first page: replace the items and end the refresh.
            // Otherwise append, for example page 3's items go after those of pages 1 and 2.
            if (pageNum <=1) {
                mSwipeRefreshLayout.finishRefresh(true);
                datas = data.getData().getAppVoList().getList();
            } else {
                mSwipeRefreshLayout.finishLoadMore(true);
                datas.addAll(data.getData().getAppVoList().getList());
            }
            // When the server reports no further page, load-more is disabled. Otherwise it is
            // re-enabled, for example after a refresh.
            if (!data.getData().getAppVoList().isHasNextPage()) {
                mSwipeRefreshLayout.setNoMoreData(true);
            } else {
                mSwipeRefreshLayout.setNoMoreData(false);
            }
            mAdapter.setNewData(datas);
        } else {
            // No item list: a refresh shows no items, and a load-more is finished as well.
            mSwipeRefreshLayout.finishRefresh(true);
            mSwipeRefreshLayout.finishLoadMore(true);
            // Only a first page empties the shown list. An empty later page keeps the items
            // already loaded.
            if (pageNum <= 1) {
                datas = new ArrayList<>();
                mAdapter.setNewData(datas);
            }
            // A response without a list is treated as the last page.
            mSwipeRefreshLayout.setNoMoreData(true);
        }
    }

    @Override
    public int getContentLayoutId() {
        // Layout that holds the header, the refresh layout and the list bound above.
        return R.layout.activity_wait_chicken_out_collect;
    }
}
