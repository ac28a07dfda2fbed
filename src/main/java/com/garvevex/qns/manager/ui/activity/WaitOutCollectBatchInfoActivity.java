/*
 * Shows one batch's header details and three tabs (order, breeding, monitor), each a fragment
 * placed in `fl_container`. The batch id comes from the launching intent, and `loadData` asks the
 * presenter for the batch. `refreshView` stores the values the fragments need, fills the header
 * and calls `setFragment`, which builds new fragments and selects the order tab. Tab clicks set
 * `titleTabIndex`, and `setTvStatus` then swaps the fragment and the styling. An
 * `event_update_batch_info` event repeats the whole load.
 */
package com.garvevex.qns.manager.ui.activity;

import android.annotation.SuppressLint;
import android.view.View;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.OnClick;

import com.garvevex.qns.manager.R;
import com.garvevex.qns.manager.bean.LookOrderBean;
import com.garvevex.qns.manager.bean.WaitOnChickenOutCollectBatchInfoBean;
import com.garvevex.qns.manager.bean.basebean.BaseResponseBean;
import com.garvevex.qns.manager.core.BaseFragment;
import com.garvevex.qns.manager.core.impl.eventbus.Event;
import com.garvevex.qns.manager.core.impl.eventbus.EventWrapper;
import com.garvevex.qns.manager.core.view.CommonLoadingBaseActivity;
import com.garvevex.qns.manager.impl.WaitOnChickenBatchInfoPresenterImpl;
import com.garvevex.qns.manager.injector.component.DaggerApiComponent;
import com.garvevex.qns.manager.injector.module.ApiModule;
import com.garvevex.qns.manager.presenter.WaitOnChickenBatchInfoPresenter;
import com.garvevex.qns.manager.ui.fragment.WaitOutCollectBatchInfoBreedingFragment;
import com.garvevex.qns.manager.ui.fragment.WaitOutCollectBatchInfoMonitorFragment;
import com.garvevex.qns.manager.ui.fragment.WaitOutCollectBatchInfoOrderFragment;
import com.garvevex.qns.manager.util.DateUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * collection batch info
 *
 */
public class WaitOutCollectBatchInfoActivity extends CommonLoadingBaseActivity<WaitOnChickenBatchInfoPresenterImpl> implements WaitOnChickenBatchInfoPresenter.View {
    /**
     * Tab requested by the user: 0 order, 1 breeding, 2 monitor, matching the slots of `mTabs`,
     * `mLine` and `mFragments`. It is static, so it outlives an activity instance and is reset in
     * `initUI` and `setFragment`.
     */
    public static int titleTabIndex = 0;
    private RadioButton[] mTabs;
    private TextView[] mLine;
    /**
     * Index of the tab currently shown, compared with `titleTabIndex` to decide whether anything
     * must change.
     */
    public int currentTabIndex;
    /**
     * Filled only in `setFragment`. Until `refreshView` has run, a tab click reaches these arrays
     * unless the clicked index equals `currentTabIndex`, for example clicking the order tab at
     * start does nothing.
     */
    private BaseFragment[] mFragments;

    @BindView(R.id.rb_order)
    RadioButton rb_order;
    @BindView(R.id.rb_breeding)
    RadioButton rb_breeding;
    @BindView(R.id.rb_monitor)
    RadioButton rb_monitor;

    @BindView(R.id.tv_order_line)
    TextView tv_order_line;
    @BindView(R.id.tv_breeding_line)
    TextView tv_breeding_line;
    @BindView(R.id.tv_monitor_line)
    TextView tv_monitor_line;
    @BindView(R.id.tv_batch)
    TextView tv_batch;
    @BindView(R.id.tv_farm)
    TextView tv_farm;
    @BindView(R.id.tv_sj)
    TextView tv_sj;
    @BindView(R.id.tv_cl)
    TextView tv_cl;
    @BindView(R.id.tv_day)
    TextView tv_day;
    @BindView(R.id.tv_create_time)
    TextView tv_create_time;
    @BindView(R.id.tv_on_time)
    TextView tv_on_time;

    private List<LookOrderBean.LookOrderListBean> datas;
    private WaitOnChickenOutCollectBatchInfoBean.BreedingRecordCollectDto breedingRecordCollectDto;
    /**
     * This and the fields below keep response values so `setFragment` can pass them to the new
     * fragments.
     */
    private String alarmTimes;
    private int plantId;
    private int alarmProcessedTimes;
    private int id;
    private String batchNum;
    private int needQuantity;
    private String startFeedingDate;
    private String unit;
    /**
     * Created on the first monitor-tab click and reused afterwards, with its `_id` set again
     * before each post.
     */
    Event event;

    @Override
    protected void initInject() {
        DaggerApiComponent.builder().apiModule(new ApiModule()).build().injectWaitOutCollectBatchInfoActivity(this);
    }

    @Override
    protected void initUI() {
        super.initUI();
        // A missing extra yields 0, which is then the id loaded and passed to the order and
        // breeding fragments.
        id = getIntent().getIntExtra("id", 0);
        currentTabIndex = 0;
        // Reset because the static value may still hold a tab from an earlier instance.
        titleTabIndex = 0;
    }

    @Override
    protected void initViewOfContentLayout() {
        initTitle(titleBar, "批次信息");
    }

    @Override
    protected void loadData() {
        // Also rerun from `onEventMainThread` when `event_update_batch_info` arrives.
        mPresenter.getBatchInfo(id);
    }

    /**
     * Tab 项点击切换
     *
     * @param view
     */
    @OnClick({R.id.rb_breeding, R.id.rb_monitor, R.id.rb_order})
    void onClick(View view) {
        switch (view.getId()) {
            case R.id.rb_breeding:
                // The target tab is recorded first, and `setTvStatus` then applies it.
                titleTabIndex = 1;
                setTvStatus();
                break;
            case R.id.rb_monitor:
                titleTabIndex = 2;
                setTvStatus();
                if (event == null) {
                    event = new Event();
                }
                event._id = R.id.event_update_wait_out_collect_batch_info_monitor;
                // Posted on every monitor click, even when the monitor tab is already shown.
                EventWrapper.post(event);
                break;
            case R.id.rb_order:
                titleTabIndex = 0;
                setTvStatus();
                break;
        }
    }

    /**
     * Switches the shown fragment, tab colour and underline to titleTabIndex.
     */
    private void setTvStatus() {
        // Nothing changes when the requested tab is already the shown one.
        if (currentTabIndex != titleTabIndex) {
            FragmentTransaction trx = getSupportFragmentManager().beginTransaction();
            trx.hide(mFragments[currentTabIndex]);
            // A fragment is added only the first time its tab is opened. After that it is just
            // shown again, so it keeps its state. For example, going from 0 to 2 the first time
            // hides the order fragment, adds the monitor fragment and shows it.
            if (!mFragments[titleTabIndex].isAdded()) {
                trx.add(R.id.fl_container, mFragments[titleTabIndex]);
            }
            trx.show(mFragments[titleTabIndex]).commit();
            mTabs[currentTabIndex].setTextColor(getResources().getColor(R.color.color_333333));
            mTabs[titleTabIndex].setTextColor(getResources().getColor(R.color.color_09BB07));
            mLine[currentTabIndex].setVisibility(View.INVISIBLE);
            mLine[titleTabIndex].setVisibility(View.VISIBLE);
            // Recording the new index lets the next switch hide and restyle the right tab.
            currentTabIndex = titleTabIndex;
        }
    }

    /**
     * 填充数据
     * @param data
     */
    @SuppressLint("SetTextI18n")
    @Override
    public void refreshView(BaseResponseBean<WaitOnChickenOutCollectBatchInfoBean> data) {
        // Kept for the breeding and monitor fragments built in `setFragment`.
        alarmTimes = data.getData().getAlarmTimes();
        plantId = data.getData().getPlantId();
        alarmProcessedTimes = data.getData().getAlarmProcessedTimes();
        batchNum = data.getData().getBatchNumber();
        needQuantity = data.getData().getNeedQuantity();
        startFeedingDate = data.getData().getStartFeedingDate();
        tv_batch.setText("批次: " + data.getData().getBatchNumber());
        // The count and the unit are joined with no space between them.
        tv_sj.setText("上苗数量: " + data.getData().getNeedQuantity() + data.getData().getUnit());
        tv_farm.setText("养殖场: " + data.getData().getPlantName());
        tv_create_time.setText("创建时间: " + DateUtils.getTimeYMD(DateUtils.getTimeDate(data.getData().getCreateTime())));
        tv_on_time.setText("上苗时间: " + DateUtils.getTimeYMD(DateUtils.getTimeDate(data.getData().getStartFeedingDate())));
        tv_day.setText("当前日龄: " + data.getData().getDaily());
        tv_cl.setText("存栏数量: " + data.getData().getAliveQuantitySum() + data.getData().getUnit());
        // A fresh list on each response. `getSalesOrderList` must not be null, since
        // `addAll(null)` throws.
        datas = new ArrayList<>();
        datas.addAll(data.getData().getSalesOrderList());
        breedingRecordCollectDto = data.getData().getBreedingRecordCollectDto();
        unit = data.getData().getUnit();
        // Every response builds three new fragment instances and resets the tabs to the order tab.
        setFragment();
    }

    private void setFragment() {
        /**
         * 订单部分 Fragment
         */
        WaitOutCollectBatchInfoOrderFragment collectBatchInfoOrderFragment = WaitOutCollectBatchInfoOrderFragment.newInstance(id,datas);

        /**
         * 养殖部分 Fragment
         */
        WaitOutCollectBatchInfoBreedingFragment collectBatchInfoBreedingFragment = WaitOutCollectBatchInfoBreedingFragment
                .newInstance(id,breedingRecordCollectDto,alarmTimes,alarmProcessedTimes,batchNum,needQuantity,startFeedingDate,unit);
        /**
         * 监控部分 Fragment
         */

        WaitOutCollectBatchInfoMonitorFragment collectBatchInfoMonitorFragment = WaitOutCollectBatchInfoMonitorFragment
                .newInstance(plantId);

        // Array order must match the tab indexes: order 0, breeding 1, monitor 2.
        mFragments = new BaseFragment[]{
                collectBatchInfoOrderFragment, collectBatchInfoBreedingFragment, collectBatchInfoMonitorFragment};
        mTabs = new RadioButton[3];
        mTabs[0] = rb_order;
        mTabs[1] = rb_breeding;
        mTabs[2] = rb_monitor;
        mLine = new TextView[3];
        mLine[0] = tv_order_line;
        mLine[1] = tv_breeding_line;
        mLine[2] = tv_monitor_line;
        // The order fragment is shown below, so the order tab is the one selected again. The
        // selected styling is applied after the unselected styling. When both indexes are equal,
        // the selected look wins.
        titleTabIndex = 0;
        // For example, reloading while the monitor tab is shown: tab 2 is greyed and its underline
        // hidden, then tab 0 is highlighted and underlined.
        mTabs[currentTabIndex].setTextColor(getResources().getColor(R.color.color_333333));
        mTabs[titleTabIndex].setTextColor(getResources().getColor(R.color.color_09BB07));
        mLine[currentTabIndex].setVisibility(View.INVISIBLE);
        mLine[titleTabIndex].setVisibility(View.VISIBLE);
        currentTabIndex = titleTabIndex;
        // Places the order fragment into `fl_container` through the inherited helper, matching the
        // selection set just above.
        setDefaultFragment(collectBatchInfoOrderFragment, R.id.fl_container);
        mTabs[0].setSelected(true);
    }


    @Override
    public int getContentLayoutId() {
        return R.layout.activity_out_collect_batch_info;
    }

    @Override
    public boolean enableEvent() {
        return true;
    }

    @Override
    public void onEventMainThread(Event event) {
        super.onEventMainThread(event);
        // Only `event_update_batch_info` triggers a reload here. Other event ids get just the base
        // handling.
        if (event._id == R.id.event_update_batch_info){
            loadData();
        }
    }
}
