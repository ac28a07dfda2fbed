/*
 * Presenter for the daily report screen. getReportStatistics builds a body from the inherited
 * requsetParamBean and runs it through invoke. getUnit passes the tenant id directly to ApiService
 * and forwards the response to the view through mView.
 */
package com.garvevex.qns.manager.impl;

import android.text.TextUtils;

import com.garvevex.qns.manager.bean.GetUnitBean;
import com.garvevex.qns.manager.bean.basebean.BaseResponseBean;
import com.garvevex.qns.manager.bean.basebean.RequsetParamBean;
import com.garvevex.qns.manager.core.mvp.BasePresenter;
import com.garvevex.qns.manager.core.mvp.Callback;
import com.garvevex.qns.manager.presenter.DailyReportPrsenter;
import com.garvevex.qns.manager.service.ApiService;
import com.garvevex.qns.manager.util.Json2RequestBodyUtil;

import javax.inject.Inject;

import okhttp3.RequestBody;

public class DailyReportPrsenterImpl extends BasePresenter<DailyReportPrsenter.View> implements DailyReportPrsenter.Presenter {

    private ApiService apiService;

    @Inject
    public DailyReportPrsenterImpl(ApiService apiService) {
        this.apiService = apiService;
    }

    @Override
    public void getReportStatistics(String feedDate, int techId) {
        requsetParamBean = new RequsetParamBean();
        // feedDate is left out when it is null or empty, but techId is sent every time: feedDate
        // "" with techId 3 produces a body holding only techId.
        if (!TextUtils.isEmpty(feedDate)) {
            requsetParamBean.setRequestParam("feedDate", feedDate);
        }
        requsetParamBean.setRequestParam("techId",techId);
        RequestBody body = Json2RequestBodyUtil.convertToRequestBody(requsetParamBean.getRequestParams());
        // A raw Callback with no overrides is passed, so this class sends nothing to the view for
        // the statistics result.
        invoke(apiService.getReportStatistics(body), new Callback());
    }

    @Override
    public void getUnit(int tenantId) {
        // tenantId goes straight to getTenantConfigById, and no parameter bean is built.
        invoke(apiService.getTenantConfigById(tenantId), new Callback<BaseResponseBean<GetUnitBean>>() {
            @Override
            public void onSuccess(BaseResponseBean<GetUnitBean> bean) {
                mView.getUnitSuccess(bean);
            }
        });
    }
}
