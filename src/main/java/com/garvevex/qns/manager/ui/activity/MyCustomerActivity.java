/*
 * Shows the current user's customers in one unpaged list and opens MyCustomerDetailActivity with
 * the tapped customer's id under customerId. loadData asks the presenter for the list, and
 * refreshView empties and refills the same myCustomerList the adapter was built on, so a tap
 * position always maps to the entry that is shown.
 */
package com.garvevex.qns.manager.ui.activity;

import android.content.Intent;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.garvevex.qns.manager.R;
import com.garvevex.qns.manager.adapter.MeCustomerAdapter;
import com.garvevex.qns.manager.bean.MyCustomerBean;
import com.garvevex.qns.manager.bean.basebean.BaseResponseBean;
import com.garvevex.qns.manager.core.view.CommonLoadingBaseActivity;
import com.garvevex.qns.manager.impl.MyCustomerPresenterImpl;
import com.garvevex.qns.manager.injector.component.DaggerApiComponent;
import com.garvevex.qns.manager.injector.module.ApiModule;
import com.garvevex.qns.manager.presenter.MyCustomerPresenter;

import java.util.ArrayList;
import java.util.List;

public class MyCustomerActivity extends CommonLoadingBaseActivity<MyCustomerPresenterImpl> implements MyCustomerPresenter.View {

    @BindView(R.id.recycler_view)
    public RecyclerView recycler_view;
    private MeCustomerAdapter mAdapter;
    private List<MyCustomerBean> myCustomerList;

    @Override
    protected void initInject() {
        DaggerApiComponent.builder().apiModule(new ApiModule())
                .build().injectMyCustomerActivity(this);
    }

    @Override
    protected void loadData() {
        mPresenter.getMyCustomer();
    }

    @Override
    protected void initViewOfContentLayout() {
        initTitle(titleBar, "我的养户");
        // The list is created before the adapter so the adapter starts with an empty list, not
        // null.
        myCustomerList = new ArrayList<>();
        mAdapter = new MeCustomerAdapter(myCustomerList);
        recycler_view.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        mAdapter.bindToRecyclerView(recycler_view);
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            Intent intent = new Intent(this, MyCustomerDetailActivity.class);
            // The extra key must match the one MyCustomerDetailActivity reads in initUI.
            intent.putExtra("customerId", myCustomerList.get(position).getCustomerId());
            startActivity(intent);
        });
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.activity_common_recyclerview;
    }

    @Override
    public void refreshView(BaseResponseBean<List<MyCustomerBean>> listBaseResponseBean) {
        // Clearing and refilling keeps the list the adapter and click handler share; an empty
        // response leaves the list empty.
        myCustomerList.clear();
        myCustomerList.addAll(listBaseResponseBean.getData());
        mAdapter.setNewData(myCustomerList);
    }
}
