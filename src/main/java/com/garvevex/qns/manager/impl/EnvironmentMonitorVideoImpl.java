/*
 * Loads the monitoring-video list and the user's place list for a view. breedingMonitor builds a
 * fresh parameter map on the inherited requsetParamBean, turns it into a request body and passes
 * the call through invoke. Each onSuccess forwards the full response to the view via mView.
 * getEnvMonPlace sends the same listPersonalPlants request as the environment presenter.
 */
package com.garvevex.qns.manager.impl;

import com.garvevex.qns.manager.bean.EnvironmentMonitorSelPlaceBean;
import com.garvevex.qns.manager.bean.MonitorBean;
import com.garvevex.qns.manager.bean.basebean.BaseResponseBean;
import com.garvevex.qns.manager.bean.basebean.RequsetParamBean;
import com.garvevex.qns.manager.core.mvp.BasePresenter;
import com.garvevex.qns.manager.core.mvp.Callback;
import com.garvevex.qns.manager.presenter.EnvironmentMonitorVideoPresenter;
import com.garvevex.qns.manager.service.ApiService;
import com.garvevex.qns.manager.util.Json2RequestBodyUtil;

import java.util.List;

import javax.inject.Inject;

import okhttp3.RequestBody;

public class EnvironmentMonitorVideoImpl extends BasePresenter<EnvironmentMonitorVideoPresenter.View> implements EnvironmentMonitorVideoPresenter.Presenter {
    /**
     * Set once in the constructor and used by both requests.
     */
    private ApiService apiService;

    @Inject
    EnvironmentMonitorVideoImpl(ApiService apiService) {
        this.apiService = apiService;
    }

    @Override
    public void breedingMonitor(int plantId, int pageNum, int pageSize) {
        requsetParamBean = new RequsetParamBean();
        // A plantId of 0 leaves that key out, while pageNum and pageSize are always sent, so
        // breedingMonitor(0, 1, 10) yields pageNum 1, pageSize 10, deviceType 2 and webOrApp
        // "app".
        if (plantId != 0) {
            requsetParamBean.setRequestParam("plantId", plantId);
        }
        requsetParamBean.setRequestParam("pageNum", pageNum);
        requsetParamBean.setRequestParam("pageSize", pageSize);
        requsetParamBean.setRequestParam("deviceType", 2);//设备类型
        requsetParamBean.setRequestParam("webOrApp", "app");//设备数据来源
        RequestBody requestBody = Json2RequestBodyUtil.convertToRequestBody(requsetParamBean.getRequestParams());
        invoke(apiService.monitorVideoList(requestBody), new Callback<BaseResponseBean<MonitorBean>>() {
            @Override
            public void onSuccess(BaseResponseBean<MonitorBean> t) {
                mView.breedingMonitorSuccess(t);
            }
        });
    }

    @Override
    public void getEnvMonPlace() {
        invoke(apiService.listPersonalPlants(), new Callback<BaseResponseBean<List<EnvironmentMonitorSelPlaceBean>>>() {
            @Override
            public void onSuccess(BaseResponseBean<List<EnvironmentMonitorSelPlaceBean>> t) {
                mView.getEnvMonPlaceSuccess(t);
            }
        });
    }
}
