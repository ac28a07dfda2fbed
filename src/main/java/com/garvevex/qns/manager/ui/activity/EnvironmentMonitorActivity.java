/*
 * Lets the user pick a place from a popup and lists monitoring entries for it, with a button on
 * each row that opens a video screen for that row's plant id. loadData fetches the places;
 * getEnvMonPlaceSuccess prepends a checked "全部" entry with id 0 and requests the list, and
 * getListCoopSuccess replaces the rows. Each popup choice updates the selection fields, moves the
 * check mark and requests the list again with the chosen id.
 */
package com.garvevex.qns.manager.ui.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.garvevex.qns.manager.R;
import com.garvevex.qns.manager.adapter.EnvironmentMonitorAdapter;
import com.garvevex.qns.manager.bean.EnvironmentMonitorBean;
import com.garvevex.qns.manager.bean.EnvironmentMonitorSelPlaceBean;
import com.garvevex.qns.manager.bean.basebean.BaseResponseBean;
import com.garvevex.qns.manager.core.view.CommonLoadingBaseActivity;
import com.garvevex.qns.manager.impl.EnvironmentMonitorPresenterImpl;
import com.garvevex.qns.manager.injector.component.DaggerApiComponent;
import com.garvevex.qns.manager.injector.module.ApiModule;
import com.garvevex.qns.manager.presenter.EnvironmentMonitorPresenter;
import com.garvevex.qns.manager.util.UIUtils;
import com.garvevex.qns.manager.view.PopEnvMonSelPlace;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 环境监测
 */
public class EnvironmentMonitorActivity extends CommonLoadingBaseActivity<EnvironmentMonitorPresenterImpl> implements EnvironmentMonitorPresenter.View, OnRefreshListener, OnLoadMoreListener {


    @BindView(R.id.tv_sel_place)
    public TextView tv_sel_place;
    @BindView(R.id.rv_list)
    public RecyclerView rv_list;

    private EnvironmentMonitorAdapter environmentMonitorAdapter;
    private List<EnvironmentMonitorBean.EnvMChildBean> environmentMonitorList = new ArrayList<>();
    /**
     * Null until the first place response arrives; onClick uses that to choose between the popup
     * and a toast.
     */
    private List<EnvironmentMonitorSelPlaceBean> environmentMonitorSelPlaceBeanList;
    private PopEnvMonSelPlace placePopup;
    private int selectedPlaceId;
    private String selectedPlaceName;
    /**
     * Id passed to getListCoop; it starts at 0, the id of the prepended "全部" entry, and changes
     * only when a popup entry is chosen.
     */
    private int plantId;
    /**
     * Index and id of the entry last checked in the popup, used by clickItem to uncheck it when a
     * different id is chosen.
     */
    private int lastPosition;
    private int lastPlaceId;

    @Override
    protected void initUI() {
        super.initUI();

    }

    @Override
    protected void initInject() {
        DaggerApiComponent.builder()
                .apiModule(new ApiModule())
                .build()
                .injectEnvironmentMonitorActivity(this);

    }


    @Override
    protected void loadData() {
        mPresenter.getEnvMonPlace();
    }

    @Override
    protected void initViewOfContentLayout() {
        initTitle(titleBar,"环境监测");
        environmentMonitorAdapter = new EnvironmentMonitorAdapter(environmentMonitorList);
        rv_list.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        environmentMonitorAdapter.bindToRecyclerView(rv_list);
        environmentMonitorAdapter.openLoadAnimation();
        environmentMonitorAdapter.setEmptyView(R.layout.no_data);
        // Only taps on the tv_monitor child are handled; i indexes environmentMonitorList, which
        // the adapter shows, and that row's plant id goes to EnvironmentMonitorVideoActivity.
        environmentMonitorAdapter.setOnItemChildClickListener((adapter, view, i) -> {
            switch (view.getId()){
                case R.id.tv_monitor:
                    startWithIntActivity(this, EnvironmentMonitorVideoActivity.class,environmentMonitorList.get(i).getPlantId());
                    break;
            }
        });
    }

    @Override
    public void getEnvMonPlaceSuccess(BaseResponseBean<List<EnvironmentMonitorSelPlaceBean>> bean) {
        environmentMonitorSelPlaceBeanList = new ArrayList<>();
        environmentMonitorSelPlaceBeanList.addAll(bean.getData());
        // The inserted entry sits at index 0 and is created checked, so lastPosition is set to 0
        // to match it.
        environmentMonitorSelPlaceBeanList.add(0,new EnvironmentMonitorSelPlaceBean(true,"全部",0));
        EnvironmentMonitorSelPlaceBean bean1 = environmentMonitorSelPlaceBeanList.get(0);
        selectedPlaceId = bean1.getId();
        selectedPlaceName = bean1.getPlantName();
        tv_sel_place.setText(selectedPlaceName);
        lastPosition = 0;
        mPresenter.getListCoop(0,"",plantId);
    }

    @Override
    public void getListCoopSuccess(BaseResponseBean<EnvironmentMonitorBean> bean) {
        // Clear then addAll on the adapter's own list replaces the rows instead of appending.
        environmentMonitorList.clear();
        environmentMonitorList.addAll(bean.getData().getList());
        environmentMonitorAdapter.setNewData(environmentMonitorList);
    }

    @OnClick(R.id.tv_sel_place)
    void onClick(View view) {

        switch (view.getId()) {
            case R.id.tv_sel_place:
                if(environmentMonitorSelPlaceBeanList!=null&&environmentMonitorSelPlaceBeanList.size()>0){
                    showPlacePopup();
                    // Sets the window alpha to 0.7 while the popup is open; popupOnDismiss sets it
                    // back to 1.
                    UIUtils.backgroundAlpha(this, 0.7f);
                }else{
                    ToastUtils.showShort("暂无数据");
                }
                break;
        }
    }

    private void showPlacePopup() {

        // The popup is built once and reused; its callbacks read the field
        // environmentMonitorSelPlaceBeanList at call time, so they see the latest list.
        if (placePopup == null) {
            placePopup = new PopEnvMonSelPlace(this, environmentMonitorSelPlaceBeanList, new PopEnvMonSelPlace.OnClickBlueCheckListener() {
                @Override
                public void clickItem(int position) {

                    selectedPlaceName  = environmentMonitorSelPlaceBeanList.get(position).getPlantName();
                    selectedPlaceId = environmentMonitorSelPlaceBeanList.get(position).getId();
                    plantId  = environmentMonitorSelPlaceBeanList.get(position).getId();
                    tv_sel_place.setText(selectedPlaceName);
                    // Example: with "全部" (id 0) checked, choosing position 2 whose id is 7
                    // unchecks index 0, checks index 2 and records 2 and 7. Choosing id 7 again
                    // skips the uncheck and just checks it again.
                    if(lastPlaceId !=selectedPlaceId){
                        if(lastPosition !=-1){
                            environmentMonitorSelPlaceBeanList.get(lastPosition).setCheck(false);
                        }
                    }
                    environmentMonitorSelPlaceBeanList.get(position).setCheck(true);
                    lastPosition = position;
                    lastPlaceId = selectedPlaceId;
                    mPresenter.getListCoop(0,"",plantId);
                }

                @Override
                public void popupOnDismiss() {
                    UIUtils.backgroundAlpha(EnvironmentMonitorActivity.this, 1f);
                }
            });
        }
        // Data is passed on every show so a list rebuilt by getEnvMonPlaceSuccess reaches the
        // existing popup.
        placePopup.refreshData(environmentMonitorSelPlaceBeanList);
        placePopup.getPopwindow().showAsDropDown(tv_sel_place);
    }


    @Override
    public int getContentLayoutId() {
        return R.layout.activity_environment_monitor;
    }


    /**
     * No body: refresh and load-more events trigger no reload, and list data arrives only through
     * the two success callbacks.
     */
    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {

    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {

    }

    @Override
    public void refreshView(BaseResponseBean t) {

    }
}
