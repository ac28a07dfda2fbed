/*
 * Fetches environmental-monitoring data for a view: one request lists the user's places, and the
 * other lists environmental data filtered by coop, day and place. Both requests go through the
 * inherited invoke with a Callback whose onSuccess hands the whole response to a matching view
 * method, so results reach the view only via mView. getListCoop rebuilds the inherited
 * requsetParamBean on every call, so filters from an earlier call never carry over.
 */
package com.garvevex.qns.manager.impl;

import android.text.TextUtils;

import com.garvevex.qns.manager.bean.EnvironmentMonitorBean;
import com.garvevex.qns.manager.bean.EnvironmentMonitorSelPlaceBean;
import com.garvevex.qns.manager.bean.basebean.BaseResponseBean;
import com.garvevex.qns.manager.bean.basebean.RequsetParamBean;
import com.garvevex.qns.manager.core.mvp.BasePresenter;
import com.garvevex.qns.manager.core.mvp.Callback;
import com.garvevex.qns.manager.presenter.EnvironmentMonitorPresenter;
import com.garvevex.qns.manager.service.ApiService;
import com.garvevex.qns.manager.util.Json2RequestBodyUtil;

import java.util.List;

import javax.inject.Inject;

import okhttp3.RequestBody;

public class EnvironmentMonitorPresenterImpl extends BasePresenter<EnvironmentMonitorPresenter.View> implements EnvironmentMonitorPresenter.Presenter {
    /**
     * Set once by the constructor and used by both requests in this class.
     */
    private ApiService apiService;

    @Inject
    public EnvironmentMonitorPresenterImpl(ApiService apiService) {
        this.apiService = apiService;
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

    @Override
    public void getListCoop(int coopId, String day, int plantId) {
        requsetParamBean = new RequsetParamBean();
        // A zero id or an empty day means no filter, and that key is left out of the body, so
        // getListCoop(0, "", 5) sends only plantId 5.
        if (coopId != 0) {
            requsetParamBean.setRequestParam("coopId", coopId);
        }
        if (!TextUtils.isEmpty(day)) {
            requsetParamBean.setRequestParam("day", day);
        }
        if (plantId != 0) {
            requsetParamBean.setRequestParam("plantId", plantId);
        }
        RequestBody requestBody = Json2RequestBodyUtil.convertToRequestBody(requsetParamBean.getRequestParams());
        invoke(apiService.listEnvironmentalDataByCriteria(requestBody), new Callback<BaseResponseBean<EnvironmentMonitorBean>>() {
            @Override
            public void onSuccess(BaseResponseBean<EnvironmentMonitorBean> t) {
                mView.getListCoopSuccess(t);
            }
        });
    }
}
