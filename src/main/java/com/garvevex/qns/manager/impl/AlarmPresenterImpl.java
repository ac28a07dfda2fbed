/*
 * Presenter for the alarm screens. Each public method builds its request parameters and passes an
 * ApiService call, with a Callback, to the inherited invoke. Successful responses go to the
 * attached view through mView. Calls that send a body first replace the inherited
 * requsetParamBean, fill it, and convert its map with Json2RequestBodyUtil before invoking, while
 * getEnvMonPlace sends no parameters. The success callbacks dereference mView, so a view has to be
 * attached through BasePresenter before a response arrives.
 */
package com.garvevex.qns.manager.impl;

import android.text.TextUtils;

import com.garvevex.qns.manager.bean.AlarmBean;
import com.garvevex.qns.manager.bean.AlarmMonitorBean;
import com.garvevex.qns.manager.bean.EnvironmentMonitorSelPlaceBean;
import com.garvevex.qns.manager.bean.basebean.BaseResponseBean;
import com.garvevex.qns.manager.bean.basebean.RequsetParamBean;
import com.garvevex.qns.manager.core.mvp.BasePresenter;
import com.garvevex.qns.manager.core.mvp.Callback;
import com.garvevex.qns.manager.presenter.AlarmPresenter;
import com.garvevex.qns.manager.service.ApiService;
import com.garvevex.qns.manager.util.Json2RequestBodyUtil;

import java.util.List;

import javax.inject.Inject;

import okhttp3.RequestBody;

public class AlarmPresenterImpl extends BasePresenter<AlarmPresenter.View> implements AlarmPresenter.Presenter {

    /**
     * Network API used by every method here; it is set once, in the injected constructor.
     */
    private ApiService apiService;

    @Inject
    public AlarmPresenterImpl(ApiService apiService) {
        this.apiService = apiService;
    }

    @Override
    public void alarmList(int plantId) {
        // A new bean per call keeps parameters from an earlier request out of this one, because
        // the field is shared by all methods of the presenter.
        requsetParamBean = new RequsetParamBean();
        // -100 is the value that leaves the filter out: plantId 7 puts a plantId entry of 7 in the
        // body, while -100 sends an empty parameter map.
        if (plantId != -100) {
            requsetParamBean.setRequestParam("plantId", plantId);
        }
        RequestBody body = Json2RequestBodyUtil.convertToRequestBody(requsetParamBean.getRequestParams());
        // This callback overrides nothing, so this method calls no view method; any handling of
        // the result comes from Callback's own defaults.
        invoke(apiService.alarmList(body), new Callback<BaseResponseBean<AlarmBean>>() {

        });
    }

    @Override
    public void getEnvMonPlace() {
        invoke(apiService.listPersonalPlants(), new Callback<BaseResponseBean<List<EnvironmentMonitorSelPlaceBean>>>() {

            @Override
            public void onSuccess(BaseResponseBean<List<EnvironmentMonitorSelPlaceBean>> bean) {
                mView.getEnvMonPlaceSuccess(bean);
            }
        });
    }


    /**
     * batchId, deviceCode, sensorType and handleType are always sent, while handleDesc is added
     * only when it is neither null nor empty, since TextUtils.isEmpty checks both.
     */
    @Override
    public void handleEnvControllerAlarmRecord(int batchId, String deviceCode, String sensorType,String handleDesc,int handleType) {
        requsetParamBean = new RequsetParamBean();
        requsetParamBean.setRequestParam("batchId", batchId);
        requsetParamBean.setRequestParam("deviceCode", deviceCode);
        requsetParamBean.setRequestParam("sensorType", sensorType);
        requsetParamBean.setRequestParam("handleType",handleType);
        if(!TextUtils.isEmpty(handleDesc)){
            requsetParamBean.setRequestParam("handleDesc", handleDesc);
        }
        RequestBody body = Json2RequestBodyUtil.convertToRequestBody(requsetParamBean.getRequestParams());
        invoke(apiService.handleEnvControllerAlarmRecord(body), new Callback<BaseResponseBean>() {

            @Override
            public void onSuccess(BaseResponseBean bean) {
                mView.handleEnvControllerAlarmRecordSuccess(bean);
            }
        });
    }

    @Override
    public void listEnvControllerAlarmGroupByCoopId(int plantId) {
        requsetParamBean = new RequsetParamBean();
        // Unlike alarmList, this method leaves plantId out when it is 0; any other number, -100
        // included, is sent.
        if (plantId != 0) {
            requsetParamBean.setRequestParam("plantId", plantId);
        }
        RequestBody body = Json2RequestBodyUtil.convertToRequestBody(requsetParamBean.getRequestParams());
        invoke(apiService.listEnvControllerAlarmGroupByCoopId(body), new Callback<BaseResponseBean<AlarmMonitorBean>>() {

            @Override
            public void onSuccess(BaseResponseBean<AlarmMonitorBean> bean) {
                mView.listEnvControllerAlarmGroupByCoopIdSuccess(bean);
            }
        });
    }


}
