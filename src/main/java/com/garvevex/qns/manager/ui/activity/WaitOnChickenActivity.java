/*
 * Lists customers who are waiting for chicks, with pull-to-refresh and paging, above a header of
 * customer, batch and quantity totals. loadData and onRefresh request page 1 and onLoadMore
 * requests the next page, each passing the fixed status filter built in initUI, and the
 * presenter's reply comes back in refreshView. refreshView replaces datas on page 1, appends to it
 * on later pages, hands the list to mAdapter and closes the refresh or load-more indicator. Item
 * clicks read the datas field at click time, so they see whichever list refreshView stored last.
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
import com.garvevex.qns.manager.adapter.WaitOnChickenAdapter;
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
 * 待上苗 汇总查询
 */
public class WaitOnChickenActivity extends CommonLoadingBaseActivity<WaitOnChickenOutCollectPresenterImpl> implements WaitOnChickenOutCollectPresenter.View, OnRefreshListener, OnLoadMoreListener {


    //展示内容
    @BindView(R.id.tv_home)
    public TextView tv_home;

    @BindView(R.id.tv_batch)
    public TextView tv_batch;

    @BindView(R.id.tv_num)
    public TextView tv_num;

    //内容布局
    @BindView(R.id.rl_top)
    public RelativeLayout rl_top;

    @BindView(R.id.recycler_view)
    public RecyclerView mRecyclerView;
    @BindView(R.id.swipe_refresh_layout)
    public SmartRefreshLayout mSwipeRefreshLayout;

    /**
     * Reused for each navigation started from the list.
     */
    private Intent intent;
    private WaitOnChickenAdapter mAdapter;
    /**
     * Rows currently shown. refreshView may swap in the response's own list object, so this field
     * is the source the click handlers read.
     */
    private List<WaitOnChickenOutCollectBean.AppVoList.AppVoChildList> datas;

    //订单状态筛选
    private List<Integer> statusList;

    @Override
    protected void initInject() {
        DaggerApiComponent.builder()
                .apiModule(new ApiModule())
                .build()
                .injectWaitOnChickenActivity(this);
    }

    @Override
    protected void loadData() {
        // pageNum and pageSize are inherited; resetting pageNum to 1 makes refreshView treat the
        // reply as a first page and replace the list.
        pageNum = 1;
        mPresenter.getWaitOnChicken(pageNum, pageSize, statusList);
    }

    @Override
    protected void initUI() {
        super.initUI();
        datas = new ArrayList<>();
        statusList = new ArrayList<>();

        // The request filters by status 2 only, and the same list object is sent with every
        // request.
        statusList.add(2);

    }

    @Override
    protected void initViewOfContentLayout() {
        initTitle(titleBar, "待上苗");
        // The adapter starts on the empty datas list and shows the no_data layout while it has no
        // items.
        mAdapter = new WaitOnChickenAdapter(datas);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        mAdapter.bindToRecyclerView(mRecyclerView);
        mAdapter.openLoadAnimation();
        mAdapter.setEmptyView(R.layout.no_data);

        mAdapter.setOnItemClickListener((adapter, view, position) -> {

            intent = new Intent(this, WaitOnChickenBatchInfoActivity.class);
            // The batch detail screen receives the row's id under the key "id".
            intent.putExtra("id", datas.get(position).getId());
            startActivity(intent);

        });
        mAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            // Only a tap on the name opens the customer's detail, keyed by customerId; other child
            // views do nothing here.
            if (view.getId() == R.id.tv_name) {
                intent = new Intent(this, MyCustomerDetailActivity.class);
                intent.putExtra("customerId", datas.get(position).getCustomerId());
                startActivity(intent);
            }
        });

        mSwipeRefreshLayout.setOnRefreshListener(this);
        mSwipeRefreshLayout.setOnLoadMoreListener(this);

    }

    @Override
    public int getContentLayoutId() {
        return R.layout.activity_wait_chicken_out_collect;
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // The page number is incremented before the request, so the first load-more after a
        // refresh asks for page 2.
        mPresenter.getWaitOnChicken(++pageNum, pageSize, statusList);
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        loadData();
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void refreshView(BaseResponseBean<WaitOnChickenOutCollectBean> mBaseResponeBean) {


        tv_home.setText("共" + mBaseResponeBean.getData().getCustomerAmount() + "家");
        tv_batch.setText(mBaseResponeBean.getData().getBatchAmount() + "批次");
        tv_num.setText(mBaseResponeBean.getData().getFeedingQuantitySum() + mBaseResponeBean.getData().getUnit());

        // The summary header is hidden when the customer count is zero.
        if (mBaseResponeBean.getData().getCustomerAmount() == 0) {
            rl_top.setVisibility(View.GONE);
        } else {
            rl_top.setVisibility(View.VISIBLE);
        }

        if (mBaseResponeBean.getData().getAppVoList() != null) {
            // A page number of 1 or below means a refresh, so the response list becomes datas.
            // Later pages append: a 10-row page 1 followed by a 10-row page 2 leaves 20 rows.
            if (pageNum <= 1) {
                mSwipeRefreshLayout.finishRefresh(true);
                datas = mBaseResponeBean.getData().getAppVoList().getList();
            } else {
                mSwipeRefreshLayout.finishLoadMore(true);
                datas.addAll(mBaseResponeBean.getData().getAppVoList().getList());
            }

            // When the server reports no next page, load-more is turned off until a later reply
            // reports more.
            if (!mBaseResponeBean.getData().getAppVoList().isHasNextPage()) {
                mSwipeRefreshLayout.setNoMoreData(true);
            } else {
                mSwipeRefreshLayout.setNoMoreData(false);
            }
            mAdapter.setNewData(datas);
        } else {
            // No item list: a refresh shows no items, and a load-more is finished as well.
            mSwipeRefreshLayout.finishRefresh(true);
            mSwipeRefreshLayout.finishLoadMore(true);
            if (pageNum <= 1) {
                // Storing a fresh empty list makes the adapter show its empty view; on later pages
                // the rows already shown are kept.
                datas = new ArrayList<>();
                mAdapter.setNewData(datas);
            }
            mSwipeRefreshLayout.setNoMoreData(true);
        }
    }
}
