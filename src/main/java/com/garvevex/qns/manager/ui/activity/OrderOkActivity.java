/*
 * Lists the sales orders of one batch with status 2 in a paged, pull-to-refresh list, and lets the
 * user open an order, change it, or cancel it after a confirmation dialog. initUI reads batchId
 * and productType from the intent. loadData and onLoadMore ask the presenter for a page, and
 * refreshView either replaces lookOrderList on the first page or appends to it, then hands it to
 * the adapter. A cancel tap stores the row index in pos, and the dialog's positive button sends
 * that row's id to the presenter. cancelOrderSuccess then posts a home-screen update event and
 * reloads from page one, and an event_update_order_list event also triggers a reload.
 */
package com.garvevex.qns.manager.ui.activity;

import android.content.DialogInterface;
import android.content.Intent;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.aries.ui.widget.alert.UIAlertDialog;
import com.blankj.utilcode.util.ToastUtils;
import com.garvevex.qns.manager.R;
import com.garvevex.qns.manager.adapter.OrderOkAdapter;
import com.garvevex.qns.manager.bean.LookOrderBean;
import com.garvevex.qns.manager.bean.basebean.BaseResponseBean;
import com.garvevex.qns.manager.core.impl.eventbus.Event;
import com.garvevex.qns.manager.core.impl.eventbus.EventWrapper;
import com.garvevex.qns.manager.core.view.CommonLoadingBaseActivity;
import com.garvevex.qns.manager.impl.LookOrderPresenterImpl;
import com.garvevex.qns.manager.injector.component.DaggerApiComponent;
import com.garvevex.qns.manager.injector.module.ApiModule;
import com.garvevex.qns.manager.presenter.LookOrderPresenter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.mivinia.xjlutils.tools.SizeUtil;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 订单确认
 */


public class OrderOkActivity extends CommonLoadingBaseActivity<LookOrderPresenterImpl> implements LookOrderPresenter.View, OnRefreshListener, OnLoadMoreListener {
    @BindView(R.id.recycler_view)
    public RecyclerView recycler_view;
    @BindView(R.id.swipe_refresh_layout)
    public SmartRefreshLayout swipe_refresh_layout;
    private OrderOkAdapter lookOrderAdapter;
    /**
     * Rows shown by the adapter. Item clicks index into this list by adapter position, so it must
     * stay the same list the adapter was last given.
     */
    private List<LookOrderBean.LookOrderListBean> lookOrderList;
    /**
     * Order status filter sent with every list request; initUI fixes it at 2.
     */
    private int status;
    private int batchId;
    private String productType;
    /**
     * Row index saved when cancel is tapped. The dialog's positive button reads it later, at click
     * time.
     */
    private int pos;
    private AlertDialogClickListener alertDialogClickListener;
    private UIAlertDialog uiAlertDialog;
    /**
     * Reused list that holds one order id per cancel request.
     */
    private List<Integer> ids;
    private Intent intent;

    @Override
    protected void initInject() {
        DaggerApiComponent.builder()
                .apiModule(new ApiModule())
                .build()
                .injectOrderOkActivity(this);
    }

    @Override
    protected void initUI() {
        super.initUI();
        // batchId falls back to 0 when the extra is absent; productType may be null and is passed
        // through unchanged.
        batchId = getIntent().getIntExtra("batchId", 0);
        productType = getIntent().getStringExtra("productType");
        status = 2;
    }

    @Override
    protected void loadData() {
        // Restarts from the first page so that refreshView replaces the list instead of appending
        // to it.
        pageNum = 1;
        mPresenter.listSalesOrderByCriteria(batchId, pageNum, status, pageSize, productType);
    }

    @Override
    protected void initViewOfContentLayout() {
        initTitle(titleBar, "订单确认");
        lookOrderAdapter = new OrderOkAdapter(lookOrderList);
        lookOrderList = new ArrayList<>();
        ids = new ArrayList<>();
        recycler_view.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        lookOrderAdapter.bindToRecyclerView(recycler_view);
        lookOrderAdapter.openLoadAnimation();
        lookOrderAdapter.setEmptyView(R.layout.no_data);
        // The row container opens the detail page, the cancel view asks for confirmation, and the
        // ok view opens the change screen. Each branch uses pos to read the tapped row.
        lookOrderAdapter.setOnItemChildClickListener((adapter, view, pos) -> {
            switch (view.getId()) {
                case R.id.ll:
                    intent = new Intent(this, OrderDetailActivity.class);
                    intent.putExtra("id", lookOrderList.get(pos).getId());
                    startActivity(intent);
                    break;
                case R.id.tv_cancle:
                    this.pos = pos;
                    showDialog();
                    break;
                case R.id.tv_ok:
                    intent = new Intent(this, OrderUpdateActivity.class);
                    intent.putExtra("id", lookOrderList.get(pos).getId());
                    intent.putExtra("productType", lookOrderList.get(pos).getProductType());
                    // The item list travels as a Serializable and is cast back to a List in
                    // OrderUpdateActivity.initUI, so the list object must implement Serializable
                    // or this cast throws.
                    intent.putExtra("salesOrderItems", (Serializable) lookOrderList.get(pos).getSalesOrderItems());
                    startActivity(intent);
                    break;
                default:
                    break;
            }
        });
        alertDialogClickListener = new AlertDialogClickListener();
        swipe_refresh_layout.setOnLoadMoreListener(this);
        swipe_refresh_layout.setOnRefreshListener(this);
    }

    private void showDialog() {
        // The dialog is built once and reused. The shared listener reads pos when a button is
        // clicked, so reopening the dialog for another row needs no rebuild.
        if (uiAlertDialog == null) {
            uiAlertDialog = new UIAlertDialog.DividerIOSBuilder(this)
                    .setTitle("")
                    .setMessage("确定取消吗？")
                    .setMessageTextColorResource(R.color.color_333333)
                    .setNegativeButton("取消", alertDialogClickListener)
                    .setNegativeButtonTextColorResource(R.color.color_333333)
                    .setPositiveButton("确认", alertDialogClickListener)
                    .setMinHeight(SizeUtil.dp2px(150))
                    .setPositiveButtonTextColorResource(R.color.color_09BB07).create().setDimAmount(0.5f);
        }
        uiAlertDialog.show();
    }

    private class AlertDialogClickListener implements DialogInterface.OnClickListener {
        @Override
        public void onClick(DialogInterface dialogInterface, int i) {
            switch (i) {
                case DialogInterface.BUTTON_NEGATIVE:
                    dialogInterface.dismiss();
                    break;
                case DialogInterface.BUTTON_POSITIVE:
                    // Cleared first so that each request carries only the row saved in pos.
                    ids.clear();
                    ids.add(lookOrderList.get(pos).getId());
                    mPresenter.cancelOrder(ids);
                    break;
                default:
                    break;
            }
        }
    }


    @Override
    public void cancelOrderSuccess() {
        ToastUtils.showShort("取消成功");
        // The home fragment is told to refresh, then this list reloads from page one so the
        // cancelled order's new state is fetched.
        Event event = new Event();
        event._id = R.id.event_update_HomeFragment;
        EventWrapper.post(event);
        loadData();
    }

    @Override
    public void refreshView(BaseResponseBean<LookOrderBean> bean) {
        // pageNum 1 means a refresh, and the server list replaces the local one. Later pages are
        // appended; for example, with 10 rows per page, page 2 grows the list from 10 to 20 rows.
        if (pageNum <= 1) {
            swipe_refresh_layout.finishRefresh(true);
            lookOrderList = bean.getData().getList();
        } else {
            swipe_refresh_layout.finishLoadMore(true);
            lookOrderList.addAll(bean.getData().getList());
        }
        // No-more-data is set both ways, so load-more works again after a refresh that follows a
        // final page.
        if (!bean.getData().isHasNextPage()) {
            swipe_refresh_layout.setNoMoreData(true);
        } else {
            swipe_refresh_layout.setNoMoreData(false);
        }
        // Passes the current list reference, so the adapter and the click handler index the same
        // rows.
        lookOrderAdapter.setNewData(lookOrderList);
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // The pre-increment makes pageNum the page being requested, which refreshView then treats
        // as an append.
        mPresenter.listSalesOrderByCriteria(batchId, ++pageNum, status, pageSize, productType);
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        loadData();
    }

    @Override
    public boolean enableEvent() {
        // Returning true lets onEventMainThread receive bus events.
        return true;
    }

    @Override
    public void onEventMainThread(Event e) {
        // OrderUpdateActivity posts this id after a successful submit when it was not opened with
        // the batchInfo marker.
        if (e._id == R.id.event_update_order_list) {
            loadData();
        }
    }
    @Override
    public int getContentLayoutId() {
        return R.layout.content_scrolling;
    }
}
