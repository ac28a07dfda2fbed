package com.garvevex.qns.manager.impl;

import com.garvevex.qns.manager.bean.basebean.RequsetParamBean;
import com.garvevex.qns.manager.core.mvp.BasePresenter;
import com.garvevex.qns.manager.core.mvp.Callback;
import com.garvevex.qns.manager.presenter.ReportHistoryPresenter;
import com.garvevex.qns.manager.service.ApiService;
import com.garvevex.qns.manager.util.Json2RequestBodyUtil;

import javax.inject.Inject;

import okhttp3.RequestBody;

public class ReportHistoryPresenterImpl extends BasePresenter<ReportHistoryPresenter.View> implements ReportHistoryPresenter.Presenter {
    private ApiService apiService;

    @Inject
    public ReportHistoryPresenterImpl(ApiService apiService) {
        this.apiService = apiService;
    }

    /**
     * The keys differ from the parameter names: year is sent as "feedDate", pageNum as
     * "pageNumber", status as "recordStatus" and headTeacherId as "techId".
     */
    @Override
    public void listFilledStatisticsByCriteria(String year, int pageNum, int pageSize, boolean status, int headTeacherId) {
        // A fresh bean per call keeps paging and filter values from a previous query out of this
        // request.
        requsetParamBean = new RequsetParamBean();
        requsetParamBean.setRequestParam("pageNumber", pageNum);
        requsetParamBean.setRequestParam("pageSize", pageSize);
        requsetParamBean.setRequestParam("feedDate", year);
        requsetParamBean.setRequestParam("recordStatus", status);
        requsetParamBean.setRequestParam("techId", headTeacherId);
        RequestBody requestBody = Json2RequestBodyUtil.convertToRequestBody(requsetParamBean.getRequestParams());
        invoke(apiService.listFilledStatisticsByCriteria(requestBody), new Callback());
    }
}
