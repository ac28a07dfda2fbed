/*
 * Shows a paged list of sales orders for one batch and product type and opens OrderDetailActivity
 * for a tapped order. loadData always asks for page 1, onLoadMore asks for the next page, and
 * refreshView, fed by the presenter, replaces the list for page 1 or appends to it for later pages
 * before handing it to the adapter. The list reloads from page 1 after an order is cancelled and
 * when an event_update_order_list event arrives.
 */
package com.garvevex.qns.manager.ui.activity;

import android.content.Intent;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.garvevex.qns.manager.R;
import com.garvevex.qns.manager.adapter.LookOrderAdapter;
import com.garvevex.qns.manager.bean.LookOrderBean;
import com.garvevex.qns.manager.bean.basebean.BaseResponseBean;
import com.garvevex.qns.manager.core.impl.eventbus.Event;
import com.garvevex.qns.manager.core.view.CommonLoadingBaseActivity;
import com.garvevex.qns.manager.impl.LookOrderPresenterImpl;
import com.garvevex.qns.manager.injector.component.DaggerApiComponent;
import com.garvevex.qns.manager.injector.module.ApiModule;
import com.garvevex.qns.manager.presenter.LookOrderPresenter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

public class LookOrderActivity extends CommonLoadingBaseActivity<LookOrderPresenterImpl> implements LookOrderPresenter.View,
        OnRefreshListener, OnLoadMoreListener {

    @BindView(R.id.recycler_view)
    public RecyclerView recycler_view;
    @BindView(R.id.swipe_refresh_layout)
    public SmartRefreshLayout swipe_refresh_layout;
    private int batchId;
    private LookOrderAdapter lookOrderAdapter;
    private List<LookOrderBean.LookOrderListBean> lookOrderList;
    private List<Integer> ids;
    /**
     * Never assigned here, so every request sends status 0.
     */
    private int status;
    private Intent intent;
    private String productType;

    @Override
    protected void initInject() {
        // Builds the Dagger component and injects this activity, which supplies mPresenter for the
        // requests below.
        DaggerApiComponent.builder().apiModule(new ApiModule())
                .build().injectLookOrderActivity(this);
    }

    @Override
    protected void initUI() {
        super.initUI();
        // batchId falls back to 0 and productType to null when the caller leaves them out.
        batchId = getIntent().getIntExtra("batchId", 0);
        productType = getIntent().getStringExtra("productType");
    }

    @Override
    protected void loadData() {
        // Resetting to page 1 makes refreshView treat the answer as a fresh list rather than an
        // append.
        pageNum =  1;
        mPresenter.listSalesOrderByCriteria(batchId, pageNum, status, pageSize, productType);
    }


    @Override
    protected void initViewOfContentLayout() {
        initTitle(titleBar, "查看订单");
        lookOrderAdapter = new LookOrderAdapter(lookOrderList);
        lookOrderList = new ArrayList<>();
        ids = new ArrayList<>();
        recycler_view.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        lookOrderAdapter.bindToRecyclerView(recycler_view);
        lookOrderAdapter.openLoadAnimation();
        lookOrderAdapter.setEmptyView(R.layout.no_data);
        lookOrderAdapter.setOnItemClickListener((adapter, view, i) -> {
                    intent = new Intent(this, OrderDetailActivity.class);
                    // The tapped position indexes lookOrderList, which refreshView also hands to
                    // the adapter, so rows and entries line up.
                    intent.putExtra("id", lookOrderList.get(i).getId());
                    startActivity(intent);
                }
        );
        swipe_refresh_layout.setOnLoadMoreListener(this);
        swipe_refresh_layout.setOnRefreshListener(this);
    }

    @Override
    public void cancelOrderSuccess() {
        loadData();
    }

    @Override
    public void refreshView(BaseResponseBean<LookOrderBean> lookOrderBeanBaseResponseBean) {
        // A page number of 1 or less replaces the list; after one load-more pageNum is 2 and the
        // new rows are appended.
        if (pageNum <= 1) {
            swipe_refresh_layout.finishRefresh(true);
            // The field takes the response's list itself, so later pages are appended to that same
            // list.
            lookOrderList = lookOrderBeanBaseResponseBean.getData().getList();
        } else {
            swipe_refresh_layout.finishLoadMore(true);
            lookOrderList.addAll(lookOrderBeanBaseResponseBean.getData().getList());
        }
        // When the server reports no next page, the load-more footer is turned off; a refresh
        // turns it back on if more pages exist.
        if (!lookOrderBeanBaseResponseBean.getData().isHasNextPage()) {
            swipe_refresh_layout.setNoMoreData(true);
        } else {
            swipe_refresh_layout.setNoMoreData(false);
        }
        lookOrderAdapter.setNewData(lookOrderList);
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // Moves to the next page before asking, for example from 1 to 2, so refreshView appends
        // the result.
        pageNum += 1;
        mPresenter.listSalesOrderByCriteria(batchId, pageNum, status, pageSize, productType);
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        loadData();
    }

    @Override
    public boolean enableEvent() {
        return true;
    }

    @Override
    public void onEventMainThread(Event event) {
        if (event._id == R.id.event_update_order_list) {
            // Any other event id is ignored.
            loadData();
        }
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.content_scrolling;
    }
}
