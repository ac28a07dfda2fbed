/*
 * Shows one batch's breeding summary (deaths, death rate, feed, water and medicine counts, and
 * alarm counts) from values passed in the fragment arguments, with no network request. newInstance
 * packs the values into a Bundle, onAttach unpacks them under the same keys, and onCreateView
 * fills the texts and wires the rows. The death, feed, water and medicine rows each open
 * BatchDetailActivity with the same batch extras, differing only in recordType and title. The
 * warning row only shows a toast.
 */
package com.garvevex.qns.manager.ui.fragment;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.ToastUtils;
import com.garvevex.qns.manager.R;
import com.garvevex.qns.manager.bean.WaitOnChickenOutCollectBatchInfoBean;
import com.garvevex.qns.manager.core.BaseFragment;
import com.garvevex.qns.manager.core.Constants;
import com.garvevex.qns.manager.ui.activity.BatchDetailActivity;
import com.garvevex.qns.manager.util.DateUtils;
import com.garvevex.qns.manager.util.NumberUtil;

public class WaitOutCollectBatchInfoBreedingFragment extends BaseFragment {

    /**
     * Shown verbatim in tv_alarm; a null value is printed as the text "null".
     */
    private String alarmTimes;
    private int alarmProcessedTimes;
    /**
     * Stays null when the "datas" argument is absent, which leaves the layout's default texts in
     * place.
     */
    private WaitOnChickenOutCollectBatchInfoBean.BreedingRecordCollectDto breedingRecordCollectDto;
    private int id;
    /**
     * Shared by every row click; each click overwrites it with a fresh Intent before starting the
     * activity.
     */
    private Intent intent;
    private String batchNum;
    private int needQuantity;
    private String startFeedingDate;
    private String unit;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Arguments are read in onAttach so they are ready before onCreateView. Without arguments
        // the strings stay null, the ints stay 0 and breedingRecordCollectDto stays null.
        if (getArguments() != null) {
            id = getArguments().getInt("id");
            alarmTimes = getArguments().getString("alarmTimes");
            alarmProcessedTimes = getArguments().getInt("alarmProcessedTimes");
            breedingRecordCollectDto = (WaitOnChickenOutCollectBatchInfoBean.BreedingRecordCollectDto) getArguments().getSerializable("datas");
            batchNum = getArguments().getString("batchNum");
            needQuantity = getArguments().getInt("needQuantity");
            startFeedingDate = getArguments().getString("startFeedingDate");
            unit = getArguments().getString("unit");
        }
    }

    @SuppressLint("SetTextI18n")
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment's host adds the returned view itself. The
        // layout is the same one getLayoutId reports.
        View inflate = inflater.inflate(R.layout.fragment_wait_out_collect_breeding, container, false);
        TextView tv_death = inflate.findViewById(R.id.tv_death);
        TextView tv_death_rate = inflate.findViewById(R.id.tv_death_rate);
        TextView tv_feed = inflate.findViewById(R.id.tv_feed);
        TextView tv_feed_times = inflate.findViewById(R.id.tv_feed_times);
        TextView tv_water = inflate.findViewById(R.id.tv_water);
        TextView tv_water_times = inflate.findViewById(R.id.tv_water_times);
        TextView tv_medicine_times = inflate.findViewById(R.id.tv_medicine_times);
        TextView tv_alarm = inflate.findViewById(R.id.tv_alarm);
        TextView tv_handle_times = inflate.findViewById(R.id.tv_handle_times);

        LinearLayout ll_death = inflate.findViewById(R.id.ll_death);
        LinearLayout ll_feed = inflate.findViewById(R.id.ll_feed);
        LinearLayout ll_water = inflate.findViewById(R.id.ll_water);
        LinearLayout ll_medicinal = inflate.findViewById(R.id.ll_medicinal);
        LinearLayout ll_warning = inflate.findViewById(R.id.ll_warning);

        // When breedingRecordCollectDto is null, every text stays as the layout defines it, but the
        // row clicks are still wired below.
        if (breedingRecordCollectDto != null) {
            tv_death.setText("" + breedingRecordCollectDto.getDeath());
            // Turns the fraction into a percent string. For example, a rate of 0.25 becomes 25.0,
            // and the text is "25.0%", because the float keeps its decimal part.
            tv_death_rate.setText((breedingRecordCollectDto.getDeathRate() * 100.0F + "%"));
            tv_feed.setText((NumberUtil.noGroupingUsed(breedingRecordCollectDto.getFeedAmount())));
            // The count texts get the "次" suffix, while deaths and the two alarm figures are shown
            // as bare numbers.
            tv_feed_times.setText(breedingRecordCollectDto.getFeedTimes() + "次");
            tv_water.setText(NumberUtil.noGroupingUsed(breedingRecordCollectDto.getWaterIntake()));
            tv_water_times.setText(breedingRecordCollectDto.getWaterIntakeTimes() + "次");
            tv_medicine_times.setText((breedingRecordCollectDto.getDrugDescTimes()) + "次");
            tv_alarm.setText(alarmTimes + "");
            tv_handle_times.setText(alarmProcessedTimes + "");
        }
        // All four detail rows send batchId, batchNum, needQuantity as chickenNum, unit, and
        // chickenTime, which is startFeedingDate passed through DateUtils.getTimeDate and then
        // getTimeYMD. The date is parsed again on each click. recordType picks the record kind: 9
        // for this row, 1 for feed, 2 for water, 3 for medicine.
        ll_death.setOnClickListener(v -> {
            intent = new Intent(getActivity(), BatchDetailActivity.class);
            intent.putExtra("batchId", id);
            intent.putExtra("recordType", 9);
            intent.putExtra("titleName", "死淘详情");
            intent.putExtra("batchNum", batchNum);
            intent.putExtra("chickenTime", DateUtils.getTimeYMD(DateUtils.getTimeDate(startFeedingDate)));
            intent.putExtra("chickenNum", needQuantity);
            intent.putExtra("unit", unit);
            startActivity(intent);
        });
        ll_feed.setOnClickListener(v -> {
            intent = new Intent(getActivity(), BatchDetailActivity.class);
            intent.putExtra("batchId", id);
            intent.putExtra("recordType", 1);
            intent.putExtra("titleName", "喂料详情");
            intent.putExtra("batchNum", batchNum);
            intent.putExtra("chickenTime", DateUtils.getTimeYMD(DateUtils.getTimeDate(startFeedingDate)));
            intent.putExtra("chickenNum", needQuantity);
            intent.putExtra("unit", unit);
            startActivity(intent);
        });
        ll_water.setOnClickListener(v -> {
            intent = new Intent(getActivity(), BatchDetailActivity.class);
            intent.putExtra("batchId", id);
            intent.putExtra("recordType", 2);
            intent.putExtra("titleName", "喂水详情");
            intent.putExtra("batchNum", batchNum);
            intent.putExtra("chickenTime", DateUtils.getTimeYMD(DateUtils.getTimeDate(startFeedingDate)));
            intent.putExtra("chickenNum", needQuantity);
            intent.putExtra("unit", unit);
            startActivity(intent);
        });
        ll_medicinal.setOnClickListener(v -> {
            intent = new Intent(getActivity(), BatchDetailActivity.class);
            intent.putExtra("batchId", id);
            intent.putExtra("recordType", 3);
            intent.putExtra("titleName", "喂药详情");
            intent.putExtra("batchNum", batchNum);
            intent.putExtra("chickenTime", DateUtils.getTimeYMD(DateUtils.getTimeDate(startFeedingDate)));
            intent.putExtra("chickenNum", needQuantity);
            intent.putExtra("unit", unit);
            startActivity(intent);
        });
        // The warning row opens no screen; it only shows a short toast.
        ll_warning.setOnClickListener(v -> ToastUtils.showShort("请等待后续版本更新"));

        return inflate;
    }

    @Override
    protected boolean isUsedInViewPager() {
        return false;
    }

    @Override
    protected void loadData() {
        // Nothing is fetched, so the state is set to success at once; all data already came in
        // through the arguments.
        setState(Constants.STATE_SUCCESS);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_wait_out_collect_breeding;
    }

    @Override
    protected void initInject() {

    }

    @Override
    protected void initView() {

    }

    /**
     * Each parameter is stored under the key onAttach reads back. A key renamed on one side only
     * leaves that field at its default, null or 0.
     */
    public static WaitOutCollectBatchInfoBreedingFragment newInstance(int id, WaitOnChickenOutCollectBatchInfoBean.BreedingRecordCollectDto dto, String alarmTimes, int alarmProcessedTimes, String batchNum, int needQuantity, String startFeedingDate, String unit) {
        WaitOutCollectBatchInfoBreedingFragment fragment = new WaitOutCollectBatchInfoBreedingFragment();
        Bundle args = new Bundle();
        args.putInt("id", id);
        args.putSerializable("datas", dto);
        args.putString("alarmTimes", alarmTimes);
        args.putInt("alarmProcessedTimes", alarmProcessedTimes);
        args.putString("batchNum", batchNum);
        args.putInt("needQuantity", needQuantity);
        args.putString("startFeedingDate", startFeedingDate);
        args.putString("unit", unit);
        fragment.setArguments(args);
        return fragment;
    }
}
