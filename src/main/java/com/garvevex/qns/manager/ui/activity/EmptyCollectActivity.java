/*
 * Shows a summary and a list of customers from one presenter request, and opens a customer detail
 * screen when a row is tapped. initInject wires the presenter, initViewOfContentLayout sets up the
 * title and adapter, and loadData asks for the data. The presenter answers through refreshView,
 * which fills the header and swaps the rows. The datas list is shared by the adapter and the click
 * handler, so tapped positions match the rows on screen.
 */
package com.garvevex.qns.manager.ui.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.garvevex.qns.manager.R;
import com.garvevex.qns.manager.adapter.EmptyCollectAdapter;
import com.garvevex.qns.manager.bean.EmptyCollectBean;
import com.garvevex.qns.manager.bean.basebean.BaseResponseBean;
import com.garvevex.qns.manager.core.view.CommonLoadingBaseActivity;
import com.garvevex.qns.manager.impl.EmptyCollectPresenterImpl;
import com.garvevex.qns.manager.injector.component.DaggerApiComponent;
import com.garvevex.qns.manager.injector.module.ApiModule;
import com.garvevex.qns.manager.presenter.EmptyCollectPresenter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * 空栏中统计
 */
public class EmptyCollectActivity  extends CommonLoadingBaseActivity<EmptyCollectPresenterImpl> implements EmptyCollectPresenter.View{

    @BindView(R.id.tv_home)
    public TextView tv_home;
    @BindView(R.id.tv_batch)
    public TextView tv_batch;
    @BindView(R.id.tv_num)
    public TextView tv_num;
    @BindView(R.id.swipe_refresh_layout)
    public SmartRefreshLayout swipe_refresh_layout;
    @BindView(R.id.recycler_view)
    public RecyclerView mRecyclerView;
    @BindView(R.id.rl_top)
    public RelativeLayout rl_top;

    /**
     * Backing list handed to the adapter and reused for every response; refreshView refills it in
     * place rather than replacing it.
     */
    private List<EmptyCollectBean.EmptyCollectChildBean> datas = new ArrayList<>();
    private Intent intent;
    private EmptyCollectAdapter mAdapter;
    @Override
    protected void initInject() {
        // Field injection through a Dagger component built with a new ApiModule.
        DaggerApiComponent.builder()
                .apiModule(new ApiModule())
                .build()
                .injectEmptyCollectActivity(this);
    }

    @Override
    protected void loadData() {
        mPresenter.getEmptyCollect();
    }

    @Override
    protected void initViewOfContentLayout() {
        initTitle(titleBar,"空栏中");
        // With both gestures off, rows change only when refreshView runs.
        swipe_refresh_layout.setEnableRefresh(false);
        swipe_refresh_layout.setEnableLoadMore(false);
        mAdapter = new EmptyCollectAdapter(datas);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        mAdapter.bindToRecyclerView(mRecyclerView);
        mAdapter.openLoadAnimation();
        mAdapter.setEmptyView(R.layout.no_data);
        mAdapter.setOnItemClickListener((adapter, view, i) -> {
            intent = new Intent(this,MyCustomerDetailActivity.class);
            // i indexes datas, and that row's customer id goes to MyCustomerDetailActivity as the
            // "customerId" extra.
            intent.putExtra("customerId",datas.get(i).getCustomerId());
            startActivity(intent);
        });
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void refreshView(BaseResponseBean<EmptyCollectBean> bean) {

        // A customer amount of 3, for example, shows as "共3家"; the batch line appends "批次" the
        // same way.
        tv_home.setText("共"+bean.getData().getCustomerAmount()+"家");
        tv_batch.setText(bean.getData().getPlantAmount()+"批次");
        tv_num.setText(bean.getData().getCapacitySum()+bean.getData().getUnit());
        // Clearing first keeps rows of an earlier response from piling up under the new ones.
        datas.clear();
        datas.addAll(bean.getData().getAppVoList());

        // Zero customers hide the top summary; any other count shows it again, so a later
        // non-empty response restores it.
        if(bean.getData().getCustomerAmount()==0) {
            rl_top.setVisibility(View.GONE);
        }else{
            rl_top.setVisibility(View.VISIBLE);
        }

        mAdapter.setNewData(datas);
    }


    @Override
    public int getContentLayoutId() {
        return R.layout.activity_wait_chicken_out_collect;
    }
}
