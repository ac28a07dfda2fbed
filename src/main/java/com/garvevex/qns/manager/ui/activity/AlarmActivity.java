/*
 * Shows alarm records for one place and lets the user record how each one was handled. A
 * push-notification extra can set the starting plantId, and loadData asks the presenter for alarms
 * of that plantId. The first refreshView also requests the place list, which fills the place
 * picker, and picking a place changes plantId and reloads. Tapping an item's submit button stores
 * that item's batchId, deviceCode and sensorType, then opens a bottom dialog whose handle button
 * sends them with the chosen handleType and note. A successful handling closes the dialog, resets
 * it and reloads.
 */
package com.garvevex.qns.manager.ui.activity;

import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.hss01248.dialog.StyledDialog;
import com.hss01248.dialog.config.ConfigBean;
import com.garvevex.qns.manager.R;
import com.garvevex.qns.manager.adapter.AlarmAdapter;
import com.garvevex.qns.manager.bean.AlarmBean;
import com.garvevex.qns.manager.bean.AlarmMonitorBean;
import com.garvevex.qns.manager.bean.EnvironmentMonitorSelPlaceBean;
import com.garvevex.qns.manager.bean.JpushBean;
import com.garvevex.qns.manager.bean.basebean.BaseResponseBean;
import com.garvevex.qns.manager.core.view.CommonLoadingBaseActivity;
import com.garvevex.qns.manager.impl.AlarmPresenterImpl;
import com.garvevex.qns.manager.injector.component.DaggerApiComponent;
import com.garvevex.qns.manager.injector.module.ApiModule;
import com.garvevex.qns.manager.presenter.AlarmPresenter;
import com.garvevex.qns.manager.util.UIUtils;
import com.garvevex.qns.manager.view.NoEmojiEditText;
import com.garvevex.qns.manager.view.PopEnvMonSelPlace;

import java.util.ArrayList;
import java.util.List;

public class AlarmActivity extends CommonLoadingBaseActivity<AlarmPresenterImpl> implements AlarmPresenter.View {
    /**
     * Rows shown by the adapter. They are replaced by each first-page response, and the item click
     * handler reads them by position, so they match what refreshView last gave the adapter.
     */
    private List<AlarmBean.ListBean> datas = new ArrayList<>();

    @BindView(R.id.rv_list)
    RecyclerView recyclerView;

    private AlarmAdapter alarmAdapter;
    /**
     * Together with deviceCode and sensorType, identifies the alarm last picked through
     * rtv_submit. These stay set until the next pick and are what the handle button sends.
     */
    private int batchId;
    private String deviceCode;
    private String sensorType;
    /**
     * Place filter passed to alarmList: -100 when a notification gave an empty plant id, 0 for the
     * "全部" entry, otherwise the picked place's id.
     */
    private int plantId;
    /**
     * Becomes true only once the place list arrives, so refreshView keeps requesting places on
     * every reload until that succeeds.
     */
    private boolean isInited;
    /**
     * Built on the first setDialog call and reused, so the dialog widgets below and their
     * listeners exist only after that call.
     */
    private ConfigBean configBean;
    private TextView tv_title, tv_phone, tv_yc, tv_home, tv_error;
    private ImageView iv_close;
    private Button btn_handle;
    private NoEmojiEditText et_msg;
    /**
     * Code of the chosen handling option: 1 for tv_phone, 3 for tv_yc, 2 for tv_home, 4 for
     * tv_error. The codes do not follow the textViews order.
     */
    private int handleType;
    private String handleDesc;
    /**
     * The four option views in display order, indices 0 to 3, used to clear all highlights and
     * mark a single choice.
     */
    private TextView[] textViews;
    private List<EnvironmentMonitorSelPlaceBean> environmentMonitorSelPlaceBeanList;
    private String selectedPlaceName;
    private int selectedPlaceId;
    /**
     * Together with lastPosition, the id and index of the checked place, used to uncheck the old
     * entry when another place is picked. lastPosition is set to 0, the "全部" entry, when places
     * load.
     */
    private int lastPlaceId;
    private int lastPosition;
    @BindView(R.id.tv_sel_place)
    TextView tv_sel_place;
    private PopEnvMonSelPlace placePopup;

    @Override
    protected void initInject() {
        DaggerApiComponent.builder().apiModule(new ApiModule())
                .build().injectAlarmActivity(this);
    }

    @Override
    protected void initUI() {
        super.initUI();
        if (getIntent().getSerializableExtra("FORM_NOTICE_OPEN_DATA") != null) {
            JpushBean jpushBean = (JpushBean) getIntent().getSerializableExtra("FORM_NOTICE_OPEN_DATA");
            // An empty plant id becomes -100, otherwise the string is parsed as an integer.
            // Without the extra, plantId keeps its default of 0.
            plantId = TextUtils.isEmpty(jpushBean.getPlantId()) ? -100 : Integer.valueOf(jpushBean.getPlantId());
        }
    }

    /**
     * 加载页面数据
     */
    @Override
    protected void loadData() {
        mPresenter.alarmList(plantId);
    }

    @Override
    protected void initViewOfContentLayout() {
        initTitle(titleBar, "告警详情");
        alarmAdapter = new AlarmAdapter(datas);
        recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        alarmAdapter.bindToRecyclerView(recyclerView);
        // Only the rtv_submit child reacts; other child clicks fall through the switch.
        alarmAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            switch (view.getId()) {
                case R.id.rtv_submit:
                    batchId = datas.get(position).getBatchId();
                    deviceCode = datas.get(position).getDeviceCode();
                    sensorType = datas.get(position).getSensorType();
                    setDialog();
                    break;
            }
        });
        alarmAdapter.setEmptyView(R.layout.no_data);
    }

    /**
     * 初始化加载成功
     */
    @Override
    public void refreshView(BaseResponseBean<AlarmBean> datas) {
        // Requests places after an alarm response until isInited is set by their arrival.
        if (!isInited) {
            mPresenter.getEnvMonPlace();
        }
        // At pageNum 1 or below the response's rows replace the list; a later page appends to it.
        if (pageNum <= 1) {
            this.datas = datas.getData().getList();
        } else {
            this.datas.addAll(datas.getData().getList());
        }
        alarmAdapter.setNewData(this.datas);
    }

    @Override
    public void listEnvControllerAlarmGroupByCoopIdSuccess(BaseResponseBean<AlarmMonitorBean> alarmMonitorBeanBaseResponseBean) {

    }

    @OnClick({R.id.tv_sel_place})
    void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_sel_place:
                // After getEnvMonPlaceSuccess the list holds at least the prepended "全部" entry, so
                // the toast shows only while places have not loaded.
                if (environmentMonitorSelPlaceBeanList != null && environmentMonitorSelPlaceBeanList.size() > 0) {
                    showPlacePopup();
                    // Dims the window to 0.7 while the popup is open; popupOnDismiss restores it
                    // to 1.
                    UIUtils.backgroundAlpha(this, 0.7f);
                } else {
                    ToastUtils.showShort("暂无数据");
                }
                break;
        }
    }

    /**
     * Returns the dialog to its default state: first option highlighted, handleType 1, and the
     * note emptied. It runs when the dialog is built, when iv_close closes it, and after a
     * successful submit. Closing it by back press or outside touch keeps the last choice and text.
     */
    private void selectedFirst() {
        textViews[0].setSelected(true);
        textViews[0].setTextColor(getResources().getColor(R.color.color_09BB07));
        for (int i = 1; i < 4; i++) {
            textViews[i].setSelected(false);
            textViews[i].setTextColor(getResources().getColor(R.color.color_666666));
        }
        handleType = 1;
        handleDesc = "";
        et_msg.setText("");
    }

    /**
     * 处理弹窗
     */
    private void setDialog() {

        // The layout is inflated only once, and later calls show the same dialog with its widgets
        // and listeners.
        if (configBean == null) {
            View view = LayoutInflater.from(this).inflate(R.layout.dialog_warning_handle, null);
            configBean = StyledDialog.buildCustom(view, Gravity.BOTTOM);
            // Bottom sheet up to 70% of screen height and full width. It can be closed by back
            // press and outside touch.
            configBean.setMaxHeightPercent(0.7f);
            configBean.setCancelable(true, true);
            configBean.setForceWidthPercent(1.0F);

            tv_title = (TextView) view.findViewById(R.id.tv_title);
            tv_phone = (TextView) view.findViewById(R.id.tv_phone);
            tv_yc = (TextView) view.findViewById(R.id.tv_yc);
            tv_home = (TextView) view.findViewById(R.id.tv_home);
            tv_error = (TextView) view.findViewById(R.id.tv_error);
            iv_close = (ImageView) view.findViewById(R.id.iv_close);
            btn_handle = (Button) view.findViewById(R.id.btn_handle);
            et_msg = (NoEmojiEditText) view.findViewById(R.id.et_msg);

            textViews = new TextView[4];
            textViews[0] = tv_phone;
            textViews[1] = tv_yc;
            textViews[2] = tv_home;
            textViews[3] = tv_error;
            selectedFirst();


            iv_close.setOnClickListener(view1 -> {
                configBean.dialog.dismiss();
                selectedFirst();
            });

            // Each option listener sets its code, clears all four highlights, then highlights
            // itself, so one option is marked at a time.
            tv_phone.setOnClickListener(view1 -> {
                handleType = 1;
                for (int i = 0; i < 4; i++) {
                    textViews[i].setSelected(false);
                    textViews[i].setTextColor(getResources().getColor(R.color.color_666666));
                }
                textViews[0].setSelected(true);
                textViews[0].setTextColor(getResources().getColor(R.color.color_09BB07));

            });

            tv_yc.setOnClickListener(view1 -> {
                handleType = 3;
                for (int i = 0; i < 4; i++) {
                    textViews[i].setSelected(false);
                    textViews[i].setTextColor(getResources().getColor(R.color.color_666666));
                }
                textViews[1].setSelected(true);
                textViews[1].setTextColor(getResources().getColor(R.color.color_09BB07));
            });

            tv_home.setOnClickListener(view1 -> {
                handleType = 2;
                for (int i = 0; i < 4; i++) {
                    textViews[i].setSelected(false);
                    textViews[i].setTextColor(getResources().getColor(R.color.color_666666));
                }
                textViews[2].setSelected(true);
                textViews[2].setTextColor(getResources().getColor(R.color.color_09BB07));
            });

            tv_error.setOnClickListener(view1 -> {
                handleType = 4;
                for (int i = 0; i < 4; i++) {
                    textViews[i].setSelected(false);
                    textViews[i].setTextColor(getResources().getColor(R.color.color_666666));
                }
                textViews[3].setSelected(true);
                textViews[3].setTextColor(getResources().getColor(R.color.color_09BB07));
            });

            btn_handle.setOnClickListener(view1 -> {
                // The note is trimmed before sending. The request uses the fields of the item
                // picked last.
                handleDesc = et_msg.getText().toString().trim();
                mPresenter.handleEnvControllerAlarmRecord(batchId, deviceCode, sensorType, handleDesc, handleType);
            });

        }
        configBean.show();
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.activity_alarm;
    }

    /**
     * 获取地点list 成功
     */
    @Override
    public void getEnvMonPlaceSuccess(BaseResponseBean<List<EnvironmentMonitorSelPlaceBean>> list) {
        // Set first so that later refreshView calls stop requesting places.
        isInited = true;
        environmentMonitorSelPlaceBeanList = new ArrayList<>();
        if (list.getData() != null) {
            environmentMonitorSelPlaceBeanList.addAll(list.getData());
        }
        // A "全部" entry with id 0 is inserted at index 0, already checked, and shown as the current
        // selection.
        environmentMonitorSelPlaceBeanList.add(0, new EnvironmentMonitorSelPlaceBean(true, "全部", 0));
        selectedPlaceName = environmentMonitorSelPlaceBeanList.get(0).getPlantName();
        selectedPlaceId = environmentMonitorSelPlaceBeanList.get(0).getId();
        tv_sel_place.setText(selectedPlaceName);
        lastPosition = 0;
    }

    @Override
    public void handleEnvControllerAlarmRecordSuccess(BaseResponseBean basebean) {
        ToastUtils.showLong("处理成功");
        // configBean exists here because the request is sent only from the dialog built in
        // setDialog.
        configBean.dialog.dismiss();
        selectedFirst();
        loadData();
    }

    private void showPlacePopup() {
        // The popup is built once around this same list object. Each show calls refreshData with
        // it, so check marks changed in clickItem are redrawn.
        if (placePopup == null) {
            placePopup = new PopEnvMonSelPlace(this, environmentMonitorSelPlaceBeanList, new PopEnvMonSelPlace.OnClickBlueCheckListener() {
                @Override
                public void clickItem(int position) {
                    selectedPlaceName = environmentMonitorSelPlaceBeanList.get(position).getPlantName();
                    selectedPlaceId = environmentMonitorSelPlaceBeanList.get(position).getId();
                    plantId = environmentMonitorSelPlaceBeanList.get(position).getId();
                    tv_sel_place.setText(selectedPlaceName);
                    // Example: the list holds 全部 (id 0, checked) and A (id 5). Picking A at index
                    // 1 gives selectedPlaceId 5, which differs from lastPlaceId 0, so index 0 is
                    // unchecked, A is checked, lastPosition becomes 1, lastPlaceId becomes 5, and
                    // alarms reload with plantId 5. Picking A again changes no checks and reloads.
                    if (lastPlaceId != selectedPlaceId) {
                        if (lastPosition != -1)
                            environmentMonitorSelPlaceBeanList.get(lastPosition).setCheck(false);
                    }
                    environmentMonitorSelPlaceBeanList.get(position).setCheck(true);
                    lastPosition = position;

                    lastPlaceId = selectedPlaceId;
                    loadData();
                }

                @Override
                public void popupOnDismiss() {
                    UIUtils.backgroundAlpha(AlarmActivity.this, 1f);
                }
            });
        }
        placePopup.refreshData(environmentMonitorSelPlaceBeanList);
        placePopup.getPopwindow().showAsDropDown(tv_sel_place);
    }

}
