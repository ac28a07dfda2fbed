/*
 * Lists environment-controller alarms for one coop, chosen by the plantId argument, in a
 * RecyclerView. initView builds the adapter over datas, and loadData asks the AlarmPresenter for
 * the alarms. The presenter's success callback then replaces or extends datas and hands it to the
 * adapter. An event with the matching id triggers a reload, and item icons open the environment
 * monitor screen or its video screen.
 */
package com.garvevex.qns.manager.ui.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.garvevex.qns.manager.R;
import com.garvevex.qns.manager.adapter.WaitOutCollectBatchInfoMonitorAdapter;
import com.garvevex.qns.manager.bean.AlarmBean;
import com.garvevex.qns.manager.bean.AlarmMonitorBean;
import com.garvevex.qns.manager.bean.EnvironmentMonitorSelPlaceBean;
import com.garvevex.qns.manager.bean.basebean.BaseResponseBean;
import com.garvevex.qns.manager.core.BaseFragment;
import com.garvevex.qns.manager.core.impl.eventbus.Event;
import com.garvevex.qns.manager.impl.AlarmPresenterImpl;
import com.garvevex.qns.manager.injector.component.DaggerApiComponent;
import com.garvevex.qns.manager.injector.module.ApiModule;
import com.garvevex.qns.manager.presenter.AlarmPresenter;
import com.garvevex.qns.manager.ui.activity.EnvironmentMonitorActivity;
import com.garvevex.qns.manager.ui.activity.EnvironmentMonitorVideoActivity;

import java.util.ArrayList;
import java.util.List;

public class WaitOutCollectBatchInfoMonitorFragment extends BaseFragment<AlarmPresenterImpl> implements AlarmPresenter.View {

    private int plantId;
    /**
     * Starts as the empty list handed to the adapter. The first page replaces it with the response
     * list itself, so later pages append to that list.
     */
    private List<AlarmMonitorBean.ListBean> datas;
    @BindView(R.id.recycler_view)
    RecyclerView mRecyclerView;
    private WaitOutCollectBatchInfoMonitorAdapter waitOutCollectBatchInfoMonitorAdapter;
    private Intent intent;

    @Override
    protected void initView() {
        datas = new ArrayList<>();
        waitOutCollectBatchInfoMonitorAdapter = new WaitOutCollectBatchInfoMonitorAdapter(datas);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        waitOutCollectBatchInfoMonitorAdapter.bindToRecyclerView(mRecyclerView);
        // Only the two icon ids react; any other child click falls through the switch with no
        // effect.
        waitOutCollectBatchInfoMonitorAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            switch (view.getId()) {
                case R.id.iv_evn_test:
                    intent = new Intent(getActivity(), EnvironmentMonitorActivity.class);
                    startActivity(intent);
                    break;
                case R.id.iv_monitor:
                    intent = new Intent(getActivity(), EnvironmentMonitorVideoActivity.class);
                    // plantId is sent under the key "int", not "plantId".
                    intent.putExtra("int", plantId);
                    startActivity(intent);
                    break;
            }
        });
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (getArguments() != null) {
            plantId = getArguments().getInt("plantId");
        }
    }

    @Override
    protected boolean isUsedInViewPager() {
        return false;
    }

    @Override
    protected void loadData() {
        // plantId is 0 when the fragment was created without arguments, and that 0 is sent as it
        // is.
        mPresenter.listEnvControllerAlarmGroupByCoopId(plantId);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_common_recyclerview;
    }

    @Override
    protected void initInject() {
        DaggerApiComponent.builder().apiModule(new ApiModule()).build()
                .injectWaitOutCollectBatchInfoMonitorFragment(this);
    }

    @Override
    public void listEnvControllerAlarmGroupByCoopIdSuccess(BaseResponseBean<AlarmMonitorBean> bean) {
        // pageNum comes from the base class. At 1 or below, the response list replaces datas;
        // above 1, its items are appended.
        if (pageNum <= 1) {
            datas = bean.getData().getList();
        } else {
            datas.addAll(bean.getData().getList());
        }
        // An empty page gets one blank ListBean added, so the adapter shows a single row rather
        // than nothing. On a later page, that blank item is appended after the earlier items.
        if(bean.getData().getList().size() == 0){
            datas.add(new AlarmMonitorBean.ListBean());
        }
        // setNewData runs on every page, appends included, so the adapter ends up holding the
        // current datas list.
        waitOutCollectBatchInfoMonitorAdapter.setNewData(datas);

    }

    public static WaitOutCollectBatchInfoMonitorFragment newInstance(int plantId) {
        WaitOutCollectBatchInfoMonitorFragment fragment = new WaitOutCollectBatchInfoMonitorFragment();
        Bundle args = new Bundle();
        args.putInt("plantId", plantId);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public boolean enableEvent() {
        return true;
    }

    /**
     * Events with any other id are ignored.
     */
    @Override
    public void onEventMainThread(Event event) {
        switch (event._id) {
            case R.id.event_update_wait_out_collect_batch_info_monitor:
                loadData();
                break;
        }
    }


    /**
     * The remaining AlarmPresenter.View callbacks are not used by this screen and do nothing.
     */
    @Override
    public void refreshView(BaseResponseBean<AlarmBean> bean) {

    }

    @Override
    public void handleEnvControllerAlarmRecordSuccess(BaseResponseBean bean) {

    }

    @Override
    public void getEnvMonPlaceSuccess(BaseResponseBean<List<EnvironmentMonitorSelPlaceBean>> bean) {

    }
}
