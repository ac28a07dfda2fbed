/*
 * Shows one batch's header and a tabbed list of its detail records, with one tab per coop. The
 * launching intent supplies the batch id, record type, counts and labels. loadData asks the
 * presenter for the coop list, and getCoopListSuccess then fills two parallel lists (tab names and
 * batch item ids), builds the tab strip and requests details for the first coop. Each detail
 * response replaces the list contents in place, and tapping a tab requests details for that tab's
 * batch item id through the same presenter call. getBatchDetailSuccess relies on datas and
 * mAdapter, which are created in initViewOfContentLayout.
 */
package com.garvevex.qns.manager.ui.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.TypedValue;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.garvevex.qns.manager.ActivityManager;
import com.garvevex.qns.manager.R;
import com.garvevex.qns.manager.adapter.BatchDetailAdapter;
import com.garvevex.qns.manager.bean.BatchDetailBean;
import com.garvevex.qns.manager.bean.BatchDetailTopCoopBean;
import com.garvevex.qns.manager.bean.basebean.BaseResponseBean;
import com.garvevex.qns.manager.core.view.CommonLoadingBaseActivity;
import com.garvevex.qns.manager.impl.BatchDetailPresenterImpl;
import com.garvevex.qns.manager.injector.component.DaggerApiComponent;
import com.garvevex.qns.manager.injector.module.ApiModule;
import com.garvevex.qns.manager.presenter.BatchDetailPresenter;
import com.garvevex.qns.manager.util.UIUtils;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.FragmentContainerHelper;
import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.buildins.UIUtil;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView;

/**
 * The inherited mPresenter carries both requests: the coop list first, then one detail request per
 * chosen batch item.
 */
public class BatchDetailActivity extends CommonLoadingBaseActivity<BatchDetailPresenterImpl> implements BatchDetailPresenter.View {
    @BindView(R.id.tv_batch)
    TextView tv_batch;
    @BindView(R.id.tv_time)
    TextView tv_time;
    @BindView(R.id.tv_num)
    TextView tv_num;
    @BindView(R.id.magic_indicator)
    MagicIndicator magicIndicator;
    @BindView(R.id.rv_list)
    RecyclerView rv_list;
    /**
     * Holds the selected tab index for the indicator; it is attached in initMagicIndicator and
     * moved only by title taps.
     */
    private FragmentContainerHelper mFragmentContainerHelper = new FragmentContainerHelper();
    private BatchDetailAdapter mAdapter;
    /**
     * batchItemId is the coop item whose details are shown: the first coop once the list loads,
     * then the tapped tab's id. Absent intent extras leave these ints at 0.
     */
    private int batchId, chickenNum, recordType, batchItemId;
    private String titleName, batchNum, chickenTime, unit;
    /**
     * tabNameList and batchItemIdList are parallel: index i of both comes from the same coop
     * entry, so a tab index picks its batch item id directly.
     */
    private List<String> tabNameList = new ArrayList<>();
    private List<Integer> batchItemIdList = new ArrayList<>();
    /**
     * This is the same list object the adapter is built with; each detail response refills it in
     * place.
     */
    private List<BatchDetailBean> datas;

    @Override
    protected void initUI() {
        super.initUI();
        // A default of 0 applies when an int extra is absent; an absent string extra stays null
        // and prints as "null" in the header labels.
        batchId = getIntent().getIntExtra("batchId", 0);
        chickenNum = getIntent().getIntExtra("chickenNum", 0);
        recordType = getIntent().getIntExtra("recordType", 0);
        titleName = getIntent().getStringExtra("titleName");
        batchNum = getIntent().getStringExtra("batchNum");
        chickenTime = getIntent().getStringExtra("chickenTime");
        unit= getIntent().getStringExtra("unit");
    }

    @Override
    protected void initInject() {
        DaggerApiComponent.builder().apiModule(new ApiModule())
                .build().injectBatchDetailActivity(this);
    }

    @Override
    protected void loadData() {
        // Detail requests need a batch item id, so loading starts with the coop list.
        mPresenter.getCoopList(recordType, batchId);
    }

    @SuppressLint("SetTextI18n")
    @Override
    protected void initViewOfContentLayout() {
        initTitle(titleBar, titleName);
        // Each header label joins a fixed prefix with an intent value; unit is appended right
        // after the count with no space.
        tv_batch.setText("批次: " + batchNum);
        tv_time.setText("上苗时间: " + chickenTime + " | ");
        tv_num.setText("上苗数量: " + chickenNum +unit);
        datas = new ArrayList<>();
        mAdapter = new BatchDetailAdapter(datas, recordType);
        rv_list.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        // The vertical layout manager is set before the adapter is attached to rv_list.
        mAdapter.bindToRecyclerView(rv_list);
    }

    @Override
    public void refreshView(BaseResponseBean data) {

    }

    @Override
    public void getCoopListSuccess(BaseResponseBean<List<BatchDetailTopCoopBean>> bean) {
        // With an empty coop list, no tabs are built and no detail request is made, so the list
        // stays empty. Entries are appended to both lists, not swapped in for earlier ones.
        if (bean.getData().size()>0){

            for (int i = 0; i < bean.getData().size(); i++) {
                tabNameList.add(bean.getData().get(i).getCoopName());
                batchItemIdList.add(bean.getData().get(i).getBatchItemId());
            }
            // The indicator is built only after both lists are filled, because getCount and
            // getTitleView read them.
            initMagicIndicator(magicIndicator);
            // The first coop's details load by default.
            batchItemId = bean.getData().get(0).getBatchItemId();
            mPresenter.getBatchDetail(batchId, recordType, batchItemId);
        }
    }

    @Override
    public void getBatchDetailSuccess(BaseResponseBean<List<BatchDetailBean>> bean) {
        // Clearing and then adding keeps the list instance the adapter was built with; an empty
        // response leaves the list empty.
        datas.clear();
        datas.addAll(bean.getData());
        mAdapter.setNewData(datas);
    }

    private void initMagicIndicator(MagicIndicator magicIndicator) {
        // The navigator is built on whatever ActivityManager reports as the current activity, not
        // on this instance directly.
        CommonNavigator commonNavigator = new CommonNavigator(ActivityManager.getInstance().getCurrentActivity());
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                // The tab count follows tabNameList, so the list must be filled before
                // setNavigator runs.
                return tabNameList.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                SimplePagerTitleView simplePagerTitleView = new ColorTransitionPagerTitleView(context);
                TypedValue textSize = new TypedValue();
                // Reads the float dimension float_14, resolving references, and applies it in sp,
                // so titles follow the user's font scale.
                UIUtils.getResources().getValue(R.dimen.float_14, textSize, true);

                simplePagerTitleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, textSize.getFloat());
                simplePagerTitleView.setNormalColor(UIUtils.getColor(R.color.color_9b9b9b));
                simplePagerTitleView.setSelectedColor(UIUtils.getColor(R.color.color_33ad37));
                simplePagerTitleView.setText(tabNameList.get(index));
                // Each title captures its own index. A tap moves the indicator to that index, then
                // loads the batch item at the same position in the parallel id list.
                simplePagerTitleView.setOnClickListener(v -> {
                    mFragmentContainerHelper.handlePageSelected(index);
                    batchItemId = batchItemIdList.get(index);
                    mPresenter.getBatchDetail(batchId, recordType, batchItemId);

                });
                return simplePagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                // Wrap-content mode sizes the underline to the title text. Its y offset is 1dp
                // converted to pixels.
                indicator.setMode(LinePagerIndicator.MODE_WRAP_CONTENT);
                indicator.setColors(UIUtils.getColor(R.color.color_33ad37));
                indicator.setLineHeight(5);
                indicator.setYOffset(UIUtil.dip2px(UIUtils.getContext(), 1));
                return indicator;
            }
        });
        magicIndicator.setNavigator(commonNavigator);
        LinearLayout titleContainer = commonNavigator.getTitleContainer();
        // Dividers appear only between titles, not at either end.
        titleContainer.setShowDividers(LinearLayout.SHOW_DIVIDER_MIDDLE);
        // Attaching lets handlePageSelected calls on the helper drive the indicator's selection.
        mFragmentContainerHelper.attachMagicIndicator(magicIndicator);
    }


    @Override
    public int getContentLayoutId() {
        return R.layout.activity_batch_detail;
    }
}
