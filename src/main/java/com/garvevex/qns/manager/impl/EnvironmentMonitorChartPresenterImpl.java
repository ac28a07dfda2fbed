/*
 * Presenter for the environment-monitor chart. getListCoop and getEnvMonChart each reset the
 * inherited requsetParamBean, add the coop, day and plant values, and post the converted body
 * through invoke. Unlike the other presenters in this package, both success callbacks first call
 * super.onSuccess, so Callback's own success handling runs before the response reaches the view
 * through mView.
 */
package com.garvevex.qns.manager.impl;

import com.garvevex.qns.manager.bean.EnvironmentMonitorBean;
import com.garvevex.qns.manager.bean.EnvironmentMonitorChartBean;
import com.garvevex.qns.manager.bean.basebean.BaseResponseBean;
import com.garvevex.qns.manager.bean.basebean.RequsetParamBean;
import com.garvevex.qns.manager.core.mvp.BasePresenter;
import com.garvevex.qns.manager.core.mvp.Callback;
import com.garvevex.qns.manager.presenter.EnvironmentMonitorChartPresenter;
import com.garvevex.qns.manager.service.ApiService;
import com.garvevex.qns.manager.util.Json2RequestBodyUtil;

import java.util.List;

import javax.inject.Inject;

import okhttp3.RequestBody;

public class EnvironmentMonitorChartPresenterImpl extends BasePresenter<EnvironmentMonitorChartPresenter.View> implements EnvironmentMonitorChartPresenter.Presenter {

    private ApiService apiService;

    @Inject
    public EnvironmentMonitorChartPresenterImpl(ApiService apiService) {
        this.apiService = apiService;
    }

    @Override
    public void getListCoop(int coopId, String day, int plantId) {
        // A new bean is built for every request. coopId, day and plantId are all added, and no
        // check here filters out a null or empty day.
        requsetParamBean = new RequsetParamBean();
        requsetParamBean.setRequestParam("coopId", coopId);
        requsetParamBean.setRequestParam("day",day);
        requsetParamBean.setRequestParam("plantId",plantId);
        RequestBody body = Json2RequestBodyUtil.convertToRequestBody(requsetParamBean.getRequestParams());
        invoke(apiService.listEnvironmentalDataByCriteria(body), new Callback<BaseResponseBean<EnvironmentMonitorBean>>() {

            @Override
            public void onSuccess(BaseResponseBean<EnvironmentMonitorBean> bean) {
                // Callback's default handling runs first and the view is notified second; removing
                // the super call would skip that default handling.
                super.onSuccess(bean);
                mView.getListCoopSuccess(bean);
            }
        });
    }


    @Override
    public void getEnvMonChart(int coopId, String day, String valueType, int plantId) {
        // The parameters are those of getListCoop plus valueType, and all four are added without
        // any condition.
        requsetParamBean = new RequsetParamBean();
        requsetParamBean.setRequestParam("coopId", coopId);
        requsetParamBean.setRequestParam("day",day);
        requsetParamBean.setRequestParam("valueType",valueType);
        requsetParamBean.setRequestParam("plantId",plantId);
        RequestBody body = Json2RequestBodyUtil.convertToRequestBody(requsetParamBean.getRequestParams());
        invoke(apiService.getEnvControlDataCurve(body), new Callback<BaseResponseBean<List<EnvironmentMonitorChartBean>>>() {

            @Override
            public void onSuccess(BaseResponseBean<List<EnvironmentMonitorChartBean>> bean) {
                // As in getListCoop, the base handling runs before the chart data is forwarded.
                super.onSuccess(bean);
                mView.getEnvMonChartSuccess(bean);
            }
        });
    }
}
