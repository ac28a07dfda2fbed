/*
 * Shows one day's breeding report for a technician and lets the user step back and forth by day or
 * open the normal and abnormal record lists. initUI takes the technician id and starting date from
 * intent extras, a notification payload or stored preferences, and loadData requests statistics
 * for feedDate and techId. refreshView shows the returned counts and requests the display units
 * until they arrive; getUnitSuccess then applies them to the feed, death and water fields. offset
 * tracks the shown day against today, and the day buttons shift it, rebuild feedDate and reload.
 */
package com.garvevex.qns.manager.ui.activity;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.garvevex.qns.manager.R;
import com.garvevex.qns.manager.bean.DailyReportBean;
import com.garvevex.qns.manager.bean.GetUnitBean;
import com.garvevex.qns.manager.bean.JpushBean;
import com.garvevex.qns.manager.bean.basebean.BaseResponseBean;
import com.garvevex.qns.manager.core.view.CommonLoadingBaseActivity;
import com.garvevex.qns.manager.impl.DailyReportPrsenterImpl;
import com.garvevex.qns.manager.injector.component.DaggerApiComponent;
import com.garvevex.qns.manager.injector.module.ApiModule;
import com.garvevex.qns.manager.presenter.DailyReportPrsenter;
import com.garvevex.qns.manager.util.DateUtils;
import com.garvevex.qns.manager.util.NumberUtil;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class DailyReportActivity extends CommonLoadingBaseActivity<DailyReportPrsenterImpl> implements DailyReportPrsenter.View {


    @BindView(R.id.tv_name)
    TextView nameTV;//用户名称
    @BindView(R.id.tv_status)
    TextView statusTV;//状态
    @BindView(R.id.tv_day)
    TextView dayTV;//日期
    @BindView(R.id.tv_batch)
    TextView batchTV;//批次个数
    @BindView(R.id.tv_breeding_amount)
    TextView breedingAmountTV;//养殖数量
    @BindView(R.id.tv_count)
    TextView countTV;//服务人数
    @BindView(R.id.tv_rate)
    TextView rateTV;//完成率
    @BindView(R.id.tv_normal)
    TextView normalTV;//正常数
    @BindView(R.id.tv_unnormal)
    TextView unnormalTV;//异常数
    @BindView(R.id.tv_fodder)
    TextView fodderTV;//饲料喂养
    @BindView(R.id.tv_death)
    TextView deathTV;//死亡数量
    @BindView(R.id.tv_water)
    TextView waterTV;//饮水


    /**
     * techId and feedDate are the two request parameters that loadData sends.
     */
    private int techId;
    private GetUnitBean unitBean;
    private String dayInfo;
    /**
     * Starting at 0, each previous-day tap lowers it by one, and a next-day tap raises it only
     * while it is below 0, so the buttons never take it above 0.
     */
    private int offset = 0;//向后移几天
    private Intent intent;
    private DailyReportBean dailyReportBean;
    private String feedDate;
    /**
     * Stays true until units arrive, so each report response before then sends another unit
     * request.
     */
    private boolean isFirst = true;

    @Override
    protected void initInject() {
        DaggerApiComponent.builder().apiModule(new ApiModule())
                .build().injectDailyReportActivity(this);
    }

    @Override
    protected void initUI() {
        super.initUI();
        // -100 marks a missing techId extra. When techId is present, a feedDate extra is expected
        // too, because initParam splits it at once.
        if (this.getIntent().getIntExtra("techId", -100) != -100) {
            techId = this.getIntent().getIntExtra("techId", -100);
            feedDate = getIntent().getStringExtra("feedDate");
            initParam(feedDate);
        } else {
            // The next source is a serialized notification payload: its date becomes that day's
            // midnight in yyyy-MM-dd 00:00:00 form, the same form updateDay produces.
            if (getIntent().getSerializableExtra("FORM_NOTICE_OPEN_DATA") != null) {
                JpushBean bean = (JpushBean) getIntent().getSerializableExtra("FORM_NOTICE_OPEN_DATA");
                techId = Integer.valueOf(bean.getTechId());
                Date date = new Date(bean.getDate());
                feedDate = new SimpleDateFormat("yyyy-MM-dd").format(date) + " 00:00:00";
                initParam(feedDate);
            } else {
                // Without either source, the stored toUserId is used, feedDate stays null and
                // offset stays 0.
                techId = SPUtils.getInstance().getInt("toUserId");
            }
        }

    }

    /**
     * Takes a "yyyy-MM-dd HH:mm:ss" style string. The part before the first space is the date, and
     * the text after that date's first hyphen (month and day) goes to _2dot for dayInfo. offset is
     * set from daysBetween today and that date; a parse failure is printed and leaves offset
     * unchanged.
     */
    private void initParam(String date) {
        dayInfo = DateUtils._2dot(date.split(" ")[0].substring(date.split(" ")[0].indexOf("-") + 1));
        String selectDay = date.split(" ")[0];
        String currentDay = com.mivinia.xjlutils.tools.DateUtils.today();
        try {
            offset = DateUtils.daysBetween(currentDay, selectDay);

        } catch (ParseException e) {
            e.printStackTrace();
        }
    }

    private void updateDay(int offset) {
        // Rebuilds feedDate for the given offset in the same midnight form used elsewhere, and the
        // header day in MM.dd form.
        feedDate = com.mivinia.xjlutils.tools.DateUtils.getCustomDay("yyyy-MM-dd", offset) + " 00:00:00";
        dayInfo = com.mivinia.xjlutils.tools.DateUtils.getCustomDay("MM.dd", offset);
        dayTV.setText(dayInfo);
    }

    @Override
    protected void loadData() {
        mPresenter.getReportStatistics(feedDate, techId);
    }

    @Override
    protected void initViewOfContentLayout() {
        initTitle(titleBar, "养殖日报");
        intent = new Intent(this, ReportHistoryActivity.class);
        nameTV.setText(SPUtils.getInstance().getString("name"));
    }

    @OnClick({R.id.iv_yesterday, R.id.iv_next, R.id.rl_normal, R.id.rl_unnormal})
    void onClick(View view) {

        // All four bound views route here, and the switch picks the action by view id.
        switch (view.getId()) {
            case R.id.iv_yesterday://昨日
                offset--;
                updateDay(offset);
                loadData();
                break;
            case R.id.iv_next://后一日
                // Stepping past offset 0 is blocked; instead a toast says this is already the last
                // daily report.
                if (offset < 0) {
                    offset++;
                    updateDay(offset);
                    loadData();

                } else {
                    ToastUtils.showLong("已经是最后一条日报了");
                }

                break;
            case R.id.rl_normal://正常
                // The shared intent has its extras overwritten on each tap; recordStatus true
                // opens normal records and false opens abnormal ones.
                intent.putExtra("feedDate", feedDate);
                intent.putExtra("techId", techId);
                intent.putExtra("recordStatus", true);
                startActivity(intent);
                break;
            case R.id.rl_unnormal://异常
                intent.putExtra("feedDate", feedDate);
                intent.putExtra("techId", techId);
                intent.putExtra("recordStatus", false);
                startActivity(intent);
                break;
        }
    }

    @Override
    public void refreshView(BaseResponseBean<DailyReportBean> data) {
        this.dailyReportBean = data.getData();
        if (dailyReportBean != null) {
            // The response's date, not the requested one, sets dayInfo, offset and feedDate, so
            // later day steps start from the day the server returned.
            initParam(dailyReportBean.getDate());
            feedDate = dailyReportBean.getDate();
            dayTV.setText(dayInfo);
            batchTV.setText(dailyReportBean.getFeedingBatchSum() + "");
            breedingAmountTV.setText(dailyReportBean.getFeedingQuantitySum() + "羽");
            countTV.setText(dailyReportBean.getCustomerSum() + "个");
            rateTV.setText(dailyReportBean.getFillingRate() + "%");
            normalTV.setText(dailyReportBean.getFilledSum() + "次");
            unnormalTV.setText(dailyReportBean.getUnFilledSum() + "次");
            if (isFirst) mPresenter.getUnit(SPUtils.getInstance().getInt("tenantId"));
            // Unit-bearing fields are filled here only once units are known; otherwise
            // getUnitSuccess fills them when the unit request returns.
            if (unitBean != null) {
                fodderTV.setText(NumberUtil.subZeroAndDot(dailyReportBean.getFooderSum() + "") + unitBean.getFeedFolderUnit());
                deathTV.setText(dailyReportBean.getDeathSum() + unitBean.getFeedDeathUnit());
                waterTV.setText(NumberUtil.subZeroAndDot(dailyReportBean.getWaterSum() + "") + unitBean.getFeedWaterUnit());
            }

        } else {
            // With no report for the day, every count shows zero with its fixed suffix, and the
            // unit fields show zero only if units are known.
            batchTV.setText("0");
            breedingAmountTV.setText("0羽");
            countTV.setText("0个");
            rateTV.setText("0%");
            normalTV.setText("0次");
            unnormalTV.setText("0次");
            if (unitBean != null) {
                fodderTV.setText("0" + unitBean.getFeedFolderUnit());
                deathTV.setText("0" + unitBean.getFeedDeathUnit());
                waterTV.setText("0" + unitBean.getFeedWaterUnit());
            }

        }
    }

    @Override
    public void getUnitSuccess(BaseResponseBean<GetUnitBean> data) {
        // Clearing isFirst stops refreshView from sending further unit requests.
        isFirst = false;
        unitBean = data.getData();
        // The day shown since the units were asked for may have no report: its three fields show
        // zero, as refreshView does.
        if (dailyReportBean == null) {
            fodderTV.setText("0" + unitBean.getFeedFolderUnit());
            deathTV.setText("0" + unitBean.getFeedDeathUnit());
            waterTV.setText("0" + unitBean.getFeedWaterUnit());
            return;
        }
        // subZeroAndDot is applied to the feed and water totals but not to the death count.
        fodderTV.setText(NumberUtil.subZeroAndDot(dailyReportBean.getFooderSum() + "") + data.getData().getFeedFolderUnit());
        deathTV.setText(dailyReportBean.getDeathSum() + data.getData().getFeedDeathUnit());
        waterTV.setText(NumberUtil.subZeroAndDot(dailyReportBean.getWaterSum() + "") + data.getData().getFeedWaterUnit());
    }


    @Override
    public int getContentLayoutId() {
        return R.layout.activity_daily_report;
    }
}
