/*
 * Shows an indicator dashboard made of three two-column grids of count tiles, three coloured count
 * lines, a customer total and a cover flow of sales order summaries. initInject wires up
 * dependencies through Dagger. initViewOfContentLayout attaches one TargetOverviewAdapter to each
 * grid over its own list and an OrderCoverFlowAdapter to rcf. loadData asks the presenter for the
 * overview, and the reply arrives in refreshView, which fills datas, datas1 and datas2 from one
 * TargetOverviewBean and hands each list to its adapter. Because refreshView uses those adapters,
 * it relies on initViewOfContentLayout having already run.
 */
package com.garvevex.qns.manager.ui.activity;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.garvevex.qns.manager.R;
import com.garvevex.qns.manager.adapter.OrderCoverFlowAdapter;
import com.garvevex.qns.manager.adapter.TargetOverviewAdapter;
import com.garvevex.qns.manager.bean.TargetOverviewBean;
import com.garvevex.qns.manager.bean.TargetOverviewItem;
import com.garvevex.qns.manager.bean.basebean.BaseResponseBean;
import com.garvevex.qns.manager.core.view.CommonLoadingBaseActivity;
import com.garvevex.qns.manager.impl.TargetOverriewPresenterImpl;
import com.garvevex.qns.manager.injector.component.DaggerApiComponent;
import com.garvevex.qns.manager.injector.module.ApiModule;
import com.garvevex.qns.manager.presenter.TargetOverriewPresenter;
import com.garvevex.qns.manager.view.GridItemDecoration;
import com.garvevex.qns.manager.view.RecyclerCoverFlow;
import com.mivinia.xjlutils.tools.weibospannable.SpannableStringUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 指标总览
 */
public class TargetOverviewActivity extends CommonLoadingBaseActivity<TargetOverriewPresenterImpl> implements TargetOverriewPresenter.View{


    @BindView(R.id.rv_1)
    RecyclerView recyclerView1;
    @BindView(R.id.rv_2)
    RecyclerView recyclerView2;
    @BindView(R.id.rv_3)
    RecyclerView recyclerView3;
    @BindView(R.id.tv_customer_count)
    TextView customerCountTV;
    /**
     * One adapter per grid: targetOverviewAdapter shows datas in recyclerView1,
     * targetOverviewAdapter1 shows datas1 in recyclerView2, and targetOverviewAdapter2 shows
     * datas2 in recyclerView3.
     */
    private TargetOverviewAdapter targetOverviewAdapter,targetOverviewAdapter1,targetOverviewAdapter2;

    /**
     * Tiles for the first grid; refreshView appends four items here (batches, coops in use,
     * stocked quantity, total on hand).
     */
    private List<TargetOverviewItem> datas = new ArrayList<>();

    /**
     * Feeds rcf with the sales order summary list taken from the response.
     */
    private OrderCoverFlowAdapter orderCoverFlowAdapter;
    private List<TargetOverviewItem> datas1 = new ArrayList<>();

    private List<TargetOverviewItem> datas2 = new ArrayList<>();

    @Override
    protected void initInject() {
        // Builds the Dagger component with an ApiModule and injects this activity's dependencies.
        DaggerApiComponent.builder()
                .baseHttpModule(new ApiModule())
                .build()
                .injectTargetOverviewActivity(this);
    }

    @BindView(R.id.tv_1)
    TextView tv1;

    @BindView(R.id.rcf)
    RecyclerCoverFlow rcf;

    @BindView(R.id.tv_2)
    TextView tv2;

    @BindView(R.id.tv_3)
    TextView tv3;


    @Override
    protected void initUI() {
        super.initUI();
        // The base title bar is hidden because this screen draws its own header with the iv_back
        // button.
        titleBar.setVisibility(View.GONE);
    }

    @Override
    protected void loadData() {
        // Only starts the request; the data is consumed later in refreshView.
        mPresenter.measureTheOverview();
    }

    @Override
    protected void initViewOfContentLayout() {

        // Lays the content out full screen under the status bar and uses top_view as the
        // status-bar spacer, so the custom header is not covered.
        mImmersionBar
                .statusBarView(R.id.top_view)
                .fullScreen(true)
                .addTag("PicAndColor")
                .init();

        targetOverviewAdapter = new TargetOverviewAdapter(datas);
        recyclerView1.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        targetOverviewAdapter.bindToRecyclerView(recyclerView1);
        // Two columns: the four tiles of datas form a 2x2 grid, while the two tiles of datas1 and
        // datas2 each fill one row.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 2, GridLayoutManager.VERTICAL, false);
        // Draws 0.5dp dividers between tiles; only this first grid also draws the line under its
        // last row, because the other two pass false.
        GridItemDecoration gridItemDecoration = new GridItemDecoration.Builder(this)
                .setHorizontalSpan(R.dimen.dp_0d5)
                .setVerticalSpan(R.dimen.dp_0d5)
                .setColorResource(R.color.color_f4f4f4)
                .setShowLastLine(true)
                .build();
        recyclerView1.addItemDecoration(gridItemDecoration);
        recyclerView1.setLayoutManager(gridLayoutManager);
        recyclerView1.setAdapter(targetOverviewAdapter);

        targetOverviewAdapter1 = new TargetOverviewAdapter(datas1);
        recyclerView2.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        targetOverviewAdapter1.bindToRecyclerView(recyclerView2);
        GridLayoutManager gridLayoutManager1 = new GridLayoutManager(this, 2, GridLayoutManager.VERTICAL, false);
        GridItemDecoration gridItemDecoration1 = new GridItemDecoration.Builder(this)
                .setHorizontalSpan(R.dimen.dp_0d5)
                .setVerticalSpan(R.dimen.dp_0d5)
                .setColorResource(R.color.color_f4f4f4)
                .setShowLastLine(false)
                .build();
        recyclerView2.addItemDecoration(gridItemDecoration1);
        recyclerView2.setLayoutManager(gridLayoutManager1);
        recyclerView2.setAdapter(targetOverviewAdapter1);

        targetOverviewAdapter2 = new TargetOverviewAdapter(datas2);
        recyclerView3.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        targetOverviewAdapter2.bindToRecyclerView(recyclerView3);
        GridLayoutManager gridLayoutManager2 = new GridLayoutManager(this, 2, GridLayoutManager.VERTICAL, false);
        GridItemDecoration gridItemDecoration2 = new GridItemDecoration.Builder(this)
                .setHorizontalSpan(R.dimen.dp_0d5)
                .setVerticalSpan(R.dimen.dp_0d5)
                .setColorResource(R.color.color_f4f4f4)
                .setShowLastLine(false)
                .build();
        recyclerView3.addItemDecoration(gridItemDecoration2);
        recyclerView3.setLayoutManager(gridLayoutManager2);
        recyclerView3.setAdapter(targetOverviewAdapter2);

        // The cover flow starts empty; refreshView supplies its list.
        orderCoverFlowAdapter = new OrderCoverFlowAdapter(this);
        rcf.setAdapter(orderCoverFlowAdapter);

        rcf.setIntervalRatio(1.01f);
        rcf.setGreyItem(false);
        rcf.setAlphaItem(false);

    }

    @OnClick(R.id.iv_back)
    void onClick(View v) {
        // The binding routes only the back view here, so a click on it closes the screen.
        if (v.getId() == R.id.iv_back) {
            finish();
        }
    }

    /**
     * Colours the characters between start and end of text with #09BB07.
     */
    private void initCountSpan(TextView tv,String text, int start, int end) {
        SpannableStringUtil.spannableString(tv, null, text, start, end, "#09BB07");
    }

    @Override
    public void refreshView(BaseResponseBean<TargetOverviewBean> mBaseResponeBean) {

        TargetOverviewBean data = mBaseResponeBean.getData();

        // Each line is label + count + 家, and the span runs from one past the label's last
        // character up to 家, so only the count is coloured. With a count of 12, text1 is "待出栏12家",
        // indexOf("栏")+1 is 3 and indexOf("家") is 5, so the two characters "12" turn green.
        String text1 = "待出栏" + mBaseResponeBean.getData().getCustomerBreedingAmount() + "家";
        initCountSpan(tv1, text1, text1.indexOf("栏") + 1, text1.indexOf("家"));
        String text2 = "待上苗" + mBaseResponeBean.getData().getCustomerWaitBreedingAmount() + "家";
        initCountSpan(tv2, text2, text2.indexOf("苗") + 1, text2.indexOf("家"));
        String text3 = "空栏中" + mBaseResponeBean.getData().getCustomerBlankAmount() + "家";
        initCountSpan(tv3, text3, text3.indexOf("中") + 1, text3.indexOf("家"));

        //客户总量
        customerCountTV.setText(""+data.getCustomerAmount());

        // Each tile pairs a count turned into text by string concatenation, a label and an icon.
        // The item variable is reassigned to a fresh object before every add, so each list entry
        // is a distinct object.
        TargetOverviewItem item = new TargetOverviewItem();
        item.setSum(""+data.getBatchBreedingAmount());
        item.setName("批次数量");
        item.setImageResId(R.drawable.ic_4);
        datas.add(item);

        item = new TargetOverviewItem();
        item.setSum(""+data.getCoopBreedingAmount());
        item.setImageResId(R.drawable.ic_1);
        item.setName("在养棚舍");
        datas.add(item);
        item = new TargetOverviewItem();
        item.setSum(""+data.getFeedingBreedingAmount());
        item.setImageResId(R.drawable.ic_2);
        item.setName("上苗数量");
        datas.add(item);
        item = new TargetOverviewItem();
        item.setSum(""+data.getAliveBreedingAmount());
        item.setImageResId(R.drawable.ic_3);
        item.setName("存栏总量");
        datas.add(item);

        // setNewData receives the same list object the adapter was built with, which makes the
        // grid redraw with the appended tiles.
        targetOverviewAdapter.setNewData(datas);


        // Second grid: planned batch count and planned quantity, taken from the waiting-to-stock
        // figures.
        item = new TargetOverviewItem();
        item.setSum(""+data.getBatchWaitBreedingAmount());
        item.setImageResId(R.drawable.ic_batch_sum);
        item.setName("计划批次");
        datas1.add(item);
        item = new TargetOverviewItem();
        item.setSum(""+data.getFeedingWaitBreedingAmount());
        item.setImageResId(R.drawable.ic_5);
        item.setName("计划总量");
        datas1.add(item);

        targetOverviewAdapter1.setNewData(datas1);

        // Third grid: farm count and empty-pen scale, taken from the blank figures.
        item = new TargetOverviewItem();
        item.setSum(""+data.getPlantBlankAmount());
        item.setImageResId(R.drawable.ic_6);
        item.setName("养殖场");
        datas2.add(item);

        item = new TargetOverviewItem();
        item.setSum(""+data.getFeedingBlankAmount());
        item.setImageResId(R.drawable.ic_7);
        item.setName("空栏规模");
        datas2.add(item);

        targetOverviewAdapter2.setNewData(datas2);

        // The orders section appears only when the list has at least one entry; a null or empty
        // list hides rcf entirely.
        List<TargetOverviewBean.SalesOrderCollectDtoListBean> salesOrderCollectDtoList = data.getSalesOrderCollectDtoList();
        if (salesOrderCollectDtoList != null && salesOrderCollectDtoList.size() > 0){
            orderCoverFlowAdapter.setDatas(salesOrderCollectDtoList);
            orderCoverFlowAdapter.notifyDataSetChanged();
            // Once the new data is applied, the flow is scrolled to index 1, the second entry.
            rcf.scrollToPosition(1);
            rcf.setVisibility(View.VISIBLE);
        }else{
            rcf.setVisibility(View.GONE);
        }

    }

    @Override
    public int getContentLayoutId() {
        return R.layout.activity_target_overriew;
    }
}
