/*
 * Presenter for a paged history of filled statistics. listFilledStatisticsByCriteria puts the
 * filter and paging values into the inherited request parameter holder, converts its map to a JSON
 * RequestBody and passes the service call built from it to invoke with a raw Callback.
 */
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
     * Only pageNum goes out under another key, "pageNumber"; the others are sent under their own
     * names.
     */
    @Override
    public void listFilledStatisticsByCriteria(String feedDate, int pageNum, int pageSize, boolean recordStatus, int techId) {
        // A new holder per call replaces the previous one, so parameters from an earlier page
        // request are not reused.
        requsetParamBean = new RequsetParamBean();
        requsetParamBean.setRequestParam("pageNumber", pageNum);
        requsetParamBean.setRequestParam("pageSize", pageSize);
        requsetParamBean.setRequestParam("feedDate", feedDate);
        requsetParamBean.setRequestParam("recordStatus", recordStatus);
        requsetParamBean.setRequestParam("techId", techId);
        // Conversion happens once all five values are set; recordStatus goes in as a boolean and
        // techId as an int, and a null feedDate or a zero id is passed along without defaults.
        RequestBody requestBody = Json2RequestBodyUtil.convertToRequestBody(requsetParamBean.getRequestParams());
        invoke(apiService.listFilledStatisticsByCriteria(requestBody), new Callback());
    }
}
