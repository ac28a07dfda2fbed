/*
 * Presenter for a paged list of batches filtered by status. getWaitOnChicken writes the page
 * number, page size and status list into the inherited request parameter holder, turns its map
 * into a JSON RequestBody and passes the service's list call to invoke.
 */
package com.garvevex.qns.manager.impl;

import com.garvevex.qns.manager.bean.WaitOnChickenOutCollectBean;
import com.garvevex.qns.manager.bean.basebean.BaseResponseBean;
import com.garvevex.qns.manager.bean.basebean.RequsetParamBean;
import com.garvevex.qns.manager.core.mvp.BasePresenter;
import com.garvevex.qns.manager.core.mvp.Callback;
import com.garvevex.qns.manager.presenter.WaitOnChickenOutCollectPresenter;
import com.garvevex.qns.manager.service.ApiService;
import com.garvevex.qns.manager.util.Json2RequestBodyUtil;

import java.util.List;

import javax.inject.Inject;

import okhttp3.RequestBody;

public class WaitOnChickenOutCollectPresenterImpl extends BasePresenter<WaitOnChickenOutCollectPresenter.View> implements WaitOnChickenOutCollectPresenter.Presenter {
    private ApiService apiService;

    @Inject
    public WaitOnChickenOutCollectPresenterImpl(ApiService apiService) {
        this.apiService = apiService;
    }


    @Override
    public void getWaitOnChicken(int page, int pageSize, List<Integer> statusList) {
        // A new holder on each call replaces the previous one, so keys from an earlier page
        // request are not reused.
        requsetParamBean = new RequsetParamBean();
        // The page goes out under the key pageNum, unlike the pageNumber key used by the
        // statistics history request.
        requsetParamBean.setRequestParam("pageNum", page);
        requsetParamBean.setRequestParam("pageSize", pageSize);
        requsetParamBean.setRequestParam("statusList", statusList);
        // statusList is added as given, so a null or empty list is not filtered out before
        // conversion.
        RequestBody requestBody = Json2RequestBodyUtil.convertToRequestBody(requsetParamBean.getRequestParams());
        invoke(apiService.listBatchForEmployeeApp(requestBody), new Callback<BaseResponseBean<WaitOnChickenOutCollectBean>>() {
        });

    }
}
