/*
 * Lists a plant's monitoring videos in pages, with pull-to-refresh and load-more, and lets the
 * user switch plants from a dropdown. loadData starts at page 1 with plantId. The first successful
 * page also triggers the plant list request, and its reply builds the dropdown with an added first
 * entry whose id is 0, then checks the entry matching plantId. Choosing a plant changes plantId
 * and reloads from page 1, and tapping a row opens that video full screen. loadData, onLoadMore
 * and breedingMonitorSuccess share pageNum, which tells a first page from a later one.
 */
package com.garvevex.qns.manager.ui.activity;

import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.garvevex.qns.manager.R;
import com.garvevex.qns.manager.adapter.MonitorAdapter;
import com.garvevex.qns.manager.bean.EnvironmentMonitorSelPlaceBean;
import com.garvevex.qns.manager.bean.MonitorBean;
import com.garvevex.qns.manager.bean.basebean.BaseResponseBean;
import com.garvevex.qns.manager.core.view.CommonLoadingBaseActivity;
import com.garvevex.qns.manager.impl.EnvironmentMonitorVideoImpl;
import com.garvevex.qns.manager.injector.component.DaggerApiComponent;
import com.garvevex.qns.manager.injector.module.ApiModule;
import com.garvevex.qns.manager.presenter.EnvironmentMonitorVideoPresenter;
import com.garvevex.qns.manager.util.UIUtils;
import com.garvevex.qns.manager.view.PopEnvMonSelPlace;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

public class EnvironmentMonitorVideoActivity extends CommonLoadingBaseActivity<EnvironmentMonitorVideoImpl> implements EnvironmentMonitorVideoPresenter.View, OnRefreshLoadMoreListener {

    @BindView(R.id.tv_sel_place)
    public TextView tv_sel_place;

    @BindView(R.id.recycler_view)
    public RecyclerView mRecyclerView;

    @BindView(R.id.swipe_refresh_layout)
    public SmartRefreshLayout mSwipeRefreshLayout;

    @BindView(R.id.ll_nodata)
    public LinearLayout ll_nodata;

    private MonitorAdapter mAdapter;

    /**
     * Replaced by the page-1 reply list and appended to for later pages. The item click reads this
     * field, so it always sees the current list.
     */
    private List<MonitorBean.ListBean> datas = new ArrayList<>();

    private List<EnvironmentMonitorSelPlaceBean> environmentMonitorSelPlaceBeanList;
    private PopEnvMonSelPlace placePopup;

    private int plantId;
    private int selectedPlaceId;
    private int lastPlaceId;
    private String selectedPlaceName;
    private int lastPosition;
    /**
     * Set only when the plant list arrives; until then, every page reply requests the plant list
     * again.
     */
    private boolean isInited;//环境监控  标记是否获取过基地的数据


    @Override
    protected void initInject() {
        DaggerApiComponent.builder().apiModule(new ApiModule()).build().injectEnvironmentMonitorVideoActivity(this);
    }

    @Override
    protected void initUI() {
        super.initUI();
        if (getIntent() != null) {
            // Defaults to 0, which is the id given to the first dropdown entry.
            plantId = getIntent().getIntExtra("int", 0);
        }
    }

    @Override
    protected void loadData() {
        // Every reload restarts paging, and its reply replaces the list instead of appending to
        // it.
        pageNum = 1;
        mPresenter.breedingMonitor(plantId, pageNum, pageSize);
    }

    @Override
    protected void initViewOfContentLayout() {
        initTitle(titleBar, "监控视频");
        mAdapter = new MonitorAdapter(datas);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        mAdapter.bindToRecyclerView(mRecyclerView);
        // Sends the tapped row to the full-screen screen under the video extra.
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            Intent intent = new Intent(EnvironmentMonitorVideoActivity.this, FullScreenActivity.class);
            intent.putExtra("video", datas.get(position));
            startActivity(intent);
        });

        mSwipeRefreshLayout.setOnRefreshLoadMoreListener(this);
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.activity_environment_monitor_video;
    }


    @OnClick({R.id.tv_sel_place})
    void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_sel_place://选择基地
                // The list is null until the plant reply arrives. After that it always holds the
                // added first entry, so the toast only appears while the plants are not loaded
                // yet.
                if (environmentMonitorSelPlaceBeanList == null || environmentMonitorSelPlaceBeanList.size() <= 0) {
                    ToastUtils.showShort("暂无数据");
                    return;
                }
                if (placePopup != null) {
                    placePopup.getPopwindow().showAsDropDown(tv_sel_place);
                }
                // Dims the screen behind the dropdown; popupOnDismiss restores full opacity.
                UIUtils.backgroundAlpha(EnvironmentMonitorVideoActivity.this, 0.7f);

                break;
            default:
                break;
        }
    }

    /**
     * Builds a new list with the fixed first entry (id 0, checked) ahead of the server's plants,
     * then moves the check to the entry whose id equals plantId. Example: if plantId 7 matches the
     * third server plant at index 3, index 0 is unchecked, index 3 is checked and that plant's
     * name is shown. plantId 0 matches index 0, which stays checked. With no match, the first
     * entry stays checked and the label does not change.
     */
    @Override
    public void getEnvMonPlaceSuccess(BaseResponseBean<List<EnvironmentMonitorSelPlaceBean>> baseResponseBean) {
        isInited = true;
        //基地列表
        environmentMonitorSelPlaceBeanList = new ArrayList<>();
        environmentMonitorSelPlaceBeanList.addAll(baseResponseBean.getData());
        environmentMonitorSelPlaceBeanList.add(0, new EnvironmentMonitorSelPlaceBean(true, "全部", 0));

        initPlacePopup();
        for (int i = 0; i < environmentMonitorSelPlaceBeanList.size(); i++) {
            if (plantId == environmentMonitorSelPlaceBeanList.get(i).getId()) {
                EnvironmentMonitorSelPlaceBean placeBean = environmentMonitorSelPlaceBeanList.get(i);
                selectedPlaceId = placeBean.getId();
                selectedPlaceName = placeBean.getPlantName();
                tv_sel_place.setText(selectedPlaceName);
                lastPosition = i;
                environmentMonitorSelPlaceBeanList.get(0).setCheck(false);
                environmentMonitorSelPlaceBeanList.get(i).setCheck(true);
                break;
            }
        }
    }

    /**
     * The popup is built only once, and later calls only pass it the current list. Its callback
     * reads the field, so it always works on the list assigned last.
     */
    private void initPlacePopup() {
        if (placePopup == null) {
            placePopup = new PopEnvMonSelPlace(this, environmentMonitorSelPlaceBeanList, new PopEnvMonSelPlace.OnClickBlueCheckListener() {
                @Override
                public void clickItem(int position) {
                    selectedPlaceName = environmentMonitorSelPlaceBeanList.get(position).getPlantName();
                    plantId = environmentMonitorSelPlaceBeanList.get(position).getId();
                    for (int i = 0; i < environmentMonitorSelPlaceBeanList.size(); i++) {
                        if (i == position) {
                            environmentMonitorSelPlaceBeanList.get(i).setCheck(true);
                        } else {
                            environmentMonitorSelPlaceBeanList.get(i).setCheck(false);
                        }
                    }
                    tv_sel_place.setText(selectedPlaceName);
                    placePopup.refreshData(environmentMonitorSelPlaceBeanList);
                    loadData();
                }

                @Override
                public void popupOnDismiss() {
                    UIUtils.backgroundAlpha(EnvironmentMonitorVideoActivity.this, 1f);
                }
            });
        }
        placePopup.refreshData(environmentMonitorSelPlaceBeanList);
    }


    @Override
    public void breedingMonitorSuccess(BaseResponseBean<MonitorBean> monitorBeanBaseResponseBean) {
        // The plant request is chained off the page reply so that it runs after a page has loaded.
        if (!isInited) {
            mPresenter.getEnvMonPlace();
        }

        // pageNum 1, set by loadData, replaces the list; pageNum 2 or higher, set by onLoadMore,
        // appends to it.
        if (pageNum <= 1) {
            mSwipeRefreshLayout.finishRefresh(true);
            datas = monitorBeanBaseResponseBean.getData().getList();
        } else {
            mSwipeRefreshLayout.finishLoadMore(true);
            datas.addAll(monitorBeanBaseResponseBean.getData().getList());
        }
        //是否还有下一页
        boolean hasNextPage = monitorBeanBaseResponseBean.getData().isHasNextPage();
        // Tells the refresh layout whether another load-more is allowed.
        if (!hasNextPage) {
            mSwipeRefreshLayout.setNoMoreData(true);
        } else {
            mSwipeRefreshLayout.setNoMoreData(false);
        }
        mAdapter.setNewData(datas);

        // With no rows, the refresh layout is hidden together with the list, so pull-to-refresh is
        // unavailable until another plant is chosen.
        if (datas.size() == 0) {
            ll_nodata.setVisibility(View.VISIBLE);
            mSwipeRefreshLayout.setVisibility(View.GONE);
        } else {
            ll_nodata.setVisibility(View.GONE);
            mSwipeRefreshLayout.setVisibility(View.VISIBLE);
        }
    }

    //加载更多
    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // pageNum is advanced before the request so that breedingMonitorSuccess sees a page above
        // 1 and appends.
        ++pageNum;
        mPresenter.breedingMonitor(plantId, pageNum, pageSize);
    }

    //刷新
    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        loadData();
    }

    @Override
    public void refreshView(BaseResponseBean bean) {
    }
}
