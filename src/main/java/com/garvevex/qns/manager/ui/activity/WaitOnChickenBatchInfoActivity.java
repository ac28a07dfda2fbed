/*
 * Shows one batch's details and its sales orders. `initInject` supplies `mPresenter`, and `initUI`
 * reads the batch id from the launching intent. `loadData` asks the presenter for that batch, and
 * the result comes back through `refreshView`, which fills the header text views and refills the
 * order list. `loadData` depends on `id` already being read, and the adapter depends on `datas`
 * existing.
 */
package com.garvevex.qns.manager.ui.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.garvevex.qns.manager.R;
import com.garvevex.qns.manager.adapter.BatchInfoOrderAdapter;
import com.garvevex.qns.manager.bean.LookOrderBean;
import com.garvevex.qns.manager.bean.WaitOnChickenOutCollectBatchInfoBean;
import com.garvevex.qns.manager.bean.basebean.BaseResponseBean;
import com.garvevex.qns.manager.core.view.CommonLoadingBaseActivity;
import com.garvevex.qns.manager.impl.WaitOnChickenBatchInfoPresenterImpl;
import com.garvevex.qns.manager.injector.component.DaggerApiComponent;
import com.garvevex.qns.manager.injector.module.ApiModule;
import com.garvevex.qns.manager.presenter.WaitOnChickenBatchInfoPresenter;
import com.garvevex.qns.manager.util.DateUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * collection batch info
 *
 */
public class WaitOnChickenBatchInfoActivity extends CommonLoadingBaseActivity<WaitOnChickenBatchInfoPresenterImpl> implements WaitOnChickenBatchInfoPresenter.View {
    @BindView(R.id.recycler_view)
    RecyclerView mRecyclerView;
    private BatchInfoOrderAdapter mAdapter;
    /**
     * The adapter is built on this same list. `refreshView` clears and refills it in place, so a
     * click position always indexes the rows the adapter is showing.
     */
    private List<LookOrderBean.LookOrderListBean> datas;
    @BindView(R.id.tv_batch)
    TextView tv_batch;
    @BindView(R.id.tv_chicken)
    TextView tv_chicken;
    @BindView(R.id.tv_farm)
    TextView tv_farm;
    @BindView(R.id.tv_time)
    TextView tv_time;
    @BindView(R.id.tv_on_chicken)
    TextView tv_on_chicken;
    /**
     * Rebuilt on each row click and kept only as the last started intent.
     */
    private Intent intent;
    private int id;

    @Override
    protected void initInject() {
        // Builds the Dagger component and injects this activity, which gives `mPresenter` its
        // value before `loadData` uses it.
        DaggerApiComponent.builder().apiModule(new ApiModule()).build().injectWaitOnChickenBatchInfoActivity(this);
    }

    @Override
    protected void initUI() {
        super.initUI();
        // If the extra is missing, the id is 0, and that 0 is what `getBatchInfo` is then asked
        // for.
        id = getIntent().getIntExtra("id",0);
    }

    @Override
    protected void loadData() {
        // The answer arrives asynchronously in `refreshView`.
        mPresenter.getBatchInfo(id);
    }

    @Override
    protected void initViewOfContentLayout() {
        initTitle(titleBar, "批次信息");
        datas = new ArrayList<>();
        // The adapter and the activity share the one `datas` list.
        mAdapter = new BatchInfoOrderAdapter(datas);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        mAdapter.bindToRecyclerView(mRecyclerView);
        // Only taps on the child view `R.id.ll` do anything. Taps on other child views fall
        // through the switch.
        mAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            switch (view.getId()){
                case R.id.ll:
                    intent = new Intent(WaitOnChickenBatchInfoActivity.this,OrderDetailActivity.class);
                    // `position` comes from the adapter and is used directly as an index into
                    // `datas`, which is valid because both hold the same list.
                    intent.putExtra("id",datas.get(position).getId());
                    startActivity(intent);
                    break;
            }
        });
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void refreshView(BaseResponseBean<WaitOnChickenOutCollectBatchInfoBean> data) {
        tv_batch.setText("批次: "+data.getData().getBatchNumber());
        // The quantity and the unit are joined with no space, for example 5000 and a unit give
        // "5000" followed directly by the unit.
        tv_chicken.setText("计划上苗: "+data.getData().getNeedQuantity()+data.getData().getUnit());
        tv_farm.setText("养殖场: "+data.getData().getPlantName());
        // The raw create time is first parsed into a date, then formatted as year-month-day.
        tv_time.setText("创建时间: "+DateUtils.getTimeYMD(DateUtils.getTimeDate(data.getData().getCreateTime())));
        tv_on_chicken.setText("上苗时间: "+DateUtils.getTimeYMD(DateUtils.getTimeDate(data.getData().getStartFeedingDate())));
        // Clearing and then adding keeps the list instance the adapter already holds.
        // `getSalesOrderList` must not be null, since `addAll(null)` throws
        // `NullPointerException`.
        datas.clear();
        datas.addAll(data.getData().getSalesOrderList());
        mAdapter.setNewData(datas);
    }


    @Override
    public int getContentLayoutId() {
        // Layout that holds the views bound by `@BindView` above.
        return R.layout.activity_wait_on_chicken_batch_info;
    }
}
