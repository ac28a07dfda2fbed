/*
 * Shows one coop's environment readings: a four-column grid of indicators and a line chart of the
 * chosen indicator for the selected day. initUI reads the coop, the plant, their names, the unit
 * and the starting indicator position from the intent. loadData asks the presenter for the coop's
 * indicator list, getListCoopSuccess checks the indicator at pos and chains a chart request, and
 * getEnvMonChartSuccess draws or hides the chart. Tapping a grid cell or picking a date re-enters
 * this chain, with day, valueType and pos as the state carried between the steps.
 */
package com.garvevex.qns.manager.ui.activity;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.view.TimePickerView;
import com.github.mikephil.charting.charts.LineChart;
import com.garvevex.qns.manager.R;
import com.garvevex.qns.manager.adapter.EnvMonDetailAdapter;
import com.garvevex.qns.manager.bean.EnvironmentMonitorBean;
import com.garvevex.qns.manager.bean.EnvironmentMonitorChartBean;
import com.garvevex.qns.manager.bean.EnvironmentMonitorChildListBean;
import com.garvevex.qns.manager.bean.basebean.BaseResponseBean;
import com.garvevex.qns.manager.core.view.CommonLoadingBaseActivity;
import com.garvevex.qns.manager.impl.EnvironmentMonitorChartPresenterImpl;
import com.garvevex.qns.manager.injector.component.DaggerApiComponent;
import com.garvevex.qns.manager.injector.module.ApiModule;
import com.garvevex.qns.manager.presenter.EnvironmentMonitorChartPresenter;
import com.garvevex.qns.manager.util.DateUtils;
import com.garvevex.qns.manager.util.chart.LineChartManager;
import com.garvevex.qns.manager.view.GridItemDecoration;
import com.garvevex.qns.manager.view.MyMarkerView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class EnvironmentMonitorChartActivity extends CommonLoadingBaseActivity<EnvironmentMonitorChartPresenterImpl> implements EnvironmentMonitorChartPresenter.View {
    @BindView(R.id.tv_name_place)
    public TextView tv_name_place;
    @BindView(R.id.tv_date)
    public TextView tv_date;
    @BindView(R.id.tv_type)
    public TextView tv_type;
    @BindView(R.id.report_detail_chart)
    public LineChart report_detail_chart;
    @BindView(R.id.rv_list)
    public RecyclerView rv_list;
    @BindView(R.id.tv_unit)
    public TextView tv_unit;
    private String plantName;//传过来的基地名称
    private String coopName;//传过来的鸡舍名称
    private String unit;//传过来的单位

    /**
     * Replaced with a new manager each time setLineChart redraws the chart.
     */
    private LineChartManager lineChartManager;

    private String valueType;//环境指标传过来的
    private String day;//请求的日期
    private String selectedDate;//选中的日期
    /**
     * Both ids default to 0 when the intent lacks them, and both are sent with every list and
     * chart request.
     */
    private int coopId;
    private int plantId;
    private int pos;//传过来选中的环境指标position

    /**
     * Holds the rows of the latest chart reply; it is cleared and refilled in
     * getEnvMonChartSuccess, so it must be created in initViewOfContentLayout before any reply
     * arrives.
     */
    private List<EnvironmentMonitorChartBean> chartList;
    /**
     * The adapter is given this same list instance and it is changed in place; the check flags on
     * its items mark the selected grid cell.
     */
    private List<EnvironmentMonitorChildListBean> environmentMonitorChildList;
    private EnvMonDetailAdapter envMonDetailAdapter;
    private TimePickerView pvTime;

    @Override
    protected void initInject() {
        DaggerApiComponent.builder().apiModule(new ApiModule()).build().injectEnvironmentMonitorChartActivity(this);
    }

    @Override
    protected void loadData() {
        mPresenter.getListCoop(coopId, day,plantId);
    }

    @Override
    protected void initUI() {
        super.initUI();
        // Missing extras become 0 or null. initViewOfContentLayout reads the names and unit set
        // here, so this method must run first.
        coopId = getIntent().getIntExtra("coopId", 0);
        plantId = getIntent().getIntExtra("plantId", 0);
        coopName = getIntent().getStringExtra("coopName");
        plantName = getIntent().getStringExtra("plantName");
        unit = getIntent().getStringExtra("unit");
        // Requests start from the current moment until the date picker replaces day with the
        // chosen date.
        day = DateUtils.nowDateHMS();
        pos = getIntent().getIntExtra("position", 0);

    }

    @SuppressLint("SetTextI18n")
    @Override
    protected void initViewOfContentLayout() {
        initTitle(titleBar, "环境监测");
        tv_date.setText(DateUtils.nowDate());//初始时间为本日
        // A missing extra shows as the text null on its side of the separator.
        tv_name_place.setText(plantName + "  |  " + coopName);
        tv_unit.setText(unit);

        initTimePicker();

        //初始化数据源
        chartList = new ArrayList<>();
        //初始化适配器
        environmentMonitorChildList = new ArrayList<>();
        envMonDetailAdapter = new EnvMonDetailAdapter(environmentMonitorChildList);
        // Four cells per row, scrolling vertically.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 4, GridLayoutManager.VERTICAL, false);

        // Half-dp dividers between cells, including one below the last row.
        GridItemDecoration itemDecoration = new GridItemDecoration.Builder(this).setHorizontalSpan(R.dimen.dp_0d5).setVerticalSpan(R.dimen.dp_0d5).setColorResource(R.color.color_f4f4f4).setShowLastLine(true).build();
        rv_list.addItemDecoration(itemDecoration);
        rv_list.setLayoutManager(gridLayoutManager);
        rv_list.setAdapter(envMonDetailAdapter);
        rv_list.setItemAnimator(new DefaultItemAnimator());

        //item的点击事件
        envMonDetailAdapter.setOnItemClickListener((adapter, view, position) -> {
            //第一步置为false
            for (int i = 0; i < environmentMonitorChildList.size(); i++) {
                environmentMonitorChildList.get(i).setCheck(false);
            }
            //第二步点击的置为true
            environmentMonitorChildList.get(position).setCheck(true);
            //第三步刷新数据
            envMonDetailAdapter.setNewData(environmentMonitorChildList);
            //第四步刷新折现图数据

            valueType = environmentMonitorChildList.get(position).getValueType();
            unit = environmentMonitorChildList.get(position).getUnit();
            tv_unit.setText(unit);
            tv_type.setText(valueType);
            mPresenter.getEnvMonChart(coopId, day, valueType,plantId);
        });

    }

    /**
     * Builds one point per chart row, in order: the x label comes from the row's createTime passed
     * through both DateUtils conversions, and the y value is deviceValue as a Float. For three
     * rows, xVals and yValues each hold three entries at matching indexes.
     */
    private void setLineChart() {
        lineChartManager = new LineChartManager(report_detail_chart, this);
        // The marker is shown on touched points, and setChartView lets it stay inside the chart's
        // bounds.
        MyMarkerView mv = new MyMarkerView(this, R.layout.custom_marker_view);
        mv.setChartView(report_detail_chart); // For bounds control
        report_detail_chart.setMarker(mv); // Set the marker to the chart

        //x轴数据
        List<String> xVals = new ArrayList<>();
        for (int i = 0; i < chartList.size(); i++) {
            xVals.add(DateUtils.getTimeDateHHMM(DateUtils.getTimeDate(chartList.get(i).getCreateTime())));
        }
        //y轴数据
        List<Float> yValues = new ArrayList<>();
        for (int i = 0; i < chartList.size(); i++) {
            yValues.add(Float.valueOf(chartList.get(i).getDeviceValue()));
        }
        int colorLine = Color.rgb(51, 173, 55);
        lineChartManager.showLineChart(xVals, yValues, colorLine);

        //设置描述
        lineChartManager.setDescription("");

        // toggleFilled takes fills and line colours as parallel arrays. Index 0 pairs the green
        // fade with the green used for the line above, and index 1 pairs the orange fade with the
        // orange colour.
        int colorLine1 = Color.rgb(224, 151, 16);
        int colorLine2 = Color.rgb(51, 173, 55);
        Drawable bg_green = getResources().getDrawable(R.drawable.fade_green);
        Drawable bg_orange = getResources().getDrawable(R.drawable.fade_orange);
        Drawable[] drawables = {bg_green, bg_orange};
        int[] colorLines = {colorLine2, colorLine1};
        lineChartManager.toggleFilled(drawables, colorLines, true);
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.activity_environment_monitor_detail;
    }

    /**
     * Clicks arrive debounced through the binding class; the monitor button passes plantId on to
     * the video screen.
     */
    @OnClick({R.id.tv_monitor, R.id.rl_sel_date})
    void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_monitor://视频监报
                startWithIntActivity(this,EnvironmentMonitorVideoActivity.class,plantId);
                break;
            case R.id.rl_sel_date://选择日期
                // The clicked view comes back as v in the picker callback, where its id decides
                // whether tv_date is updated.
                pvTime.show(view);
                break;
            default:
                break;
        }
    }

    /**
     * Only year, month and day can be picked, with no lower bound and today as the upper bound, so
     * future days cannot be chosen. The callback stores the date twice: selectedDate for the label
     * and day for requests. It then resets pos to 0 and reloads the list, and the list reply
     * requests the chart.
     */
    private void initTimePicker() {
        pvTime = new TimePickerBuilder(this, (date, v) -> {//选中事件回调
            selectedDate = DateUtils.getTimeYMD(date);
            day = DateUtils.getTimeYMD_HMS(date);
            if (v.getId() == R.id.rl_sel_date) {
                tv_date.setText(selectedDate);
            }
            pos = 0;//日期选中后 环境指标指向第一个
            loadData();

        }).setRangDate(null, Calendar.getInstance()).setType(new boolean[]{true, true, true, false, false, false}).isDialog(true)

                .build();
        // In dialog mode the picker is laid out full width at the bottom of the screen with a
        // slide animation. Both null checks skip this styling when the dialog or its window is
        // absent.
        Dialog mDialog = pvTime.getDialog();
        if (mDialog != null) {

            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM);

            params.leftMargin = 0;
            params.rightMargin = 0;
            pvTime.getDialogContainerLayout().setLayoutParams(params);

            Window dialogWindow = mDialog.getWindow();
            if (dialogWindow != null) {
                dialogWindow.setWindowAnimations(R.style.picker_view_slide_anim);//修改动画样式
                dialogWindow.setGravity(Gravity.BOTTOM);
            }
        }
    }

    /**
     * Only the first list entry's indicators are used. An empty list leaves the grid empty and
     * valueType unchanged, but the chart is still requested. Example: pos 2 with five indicators
     * checks the third cell and charts its valueType.
     */
    @Override
    public void getListCoopSuccess(BaseResponseBean<EnvironmentMonitorBean> baseResponseBean) {
        // Clearing in place keeps the adapter bound to the same list.
        environmentMonitorChildList.clear();
        if (baseResponseBean.getData().getList().size() > 0) {
            environmentMonitorChildList.addAll(baseResponseBean.getData().getList().get(0).getEnvironmentControllerDtoList());
            // When the first entry has no indicator at pos (fewer readings than the cell tapped),
            // none is checked and the chart is requested with the previous valueType.
            if (pos < environmentMonitorChildList.size()) {
                environmentMonitorChildList.get(pos).setCheck(true);
                valueType = environmentMonitorChildList.get(pos).getValueType();
                tv_type.setText(environmentMonitorChildList.get(pos).getValueType());
            }
        }

        envMonDetailAdapter.setNewData(environmentMonitorChildList);

        //请求图表的数据
        mPresenter.getEnvMonChart(coopId, day, valueType,plantId);

    }

    /**
     * An empty reply hides both the chart and the type label instead of drawing an empty chart. A
     * non-empty reply makes them visible again, because an earlier empty reply may have hidden
     * them.
     */
    @Override
    public void getEnvMonChartSuccess(BaseResponseBean<List<EnvironmentMonitorChartBean>> baseResponseBean) {
        chartList.clear();
        chartList.addAll(baseResponseBean.getData());
        if (chartList.size() > 0) {
            report_detail_chart.setVisibility(View.VISIBLE);
            tv_type.setVisibility(View.VISIBLE);
            setLineChart();
        } else {
            report_detail_chart.setVisibility(View.GONE);
            tv_type.setVisibility(View.GONE);
        }
    }

    @Override
    public void refreshView(BaseResponseBean bean) {
    }
}
