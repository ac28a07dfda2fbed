/*
 * Loads batch detail data for a view. getCoopList and getBatchDetail each reset the inherited
 * requsetParamBean, add their ids, turn the map into a request body and run the ApiService call
 * through invoke. On success each callback passes the whole response, list payload included, to
 * the matching view method. The constructor is package-private, so it is the factory in this
 * package that creates instances.
 */
package com.garvevex.qns.manager.impl;

import com.garvevex.qns.manager.bean.BatchDetailBean;
import com.garvevex.qns.manager.bean.BatchDetailTopCoopBean;
import com.garvevex.qns.manager.bean.basebean.BaseResponseBean;
import com.garvevex.qns.manager.bean.basebean.RequsetParamBean;
import com.garvevex.qns.manager.core.mvp.BasePresenter;
import com.garvevex.qns.manager.core.mvp.Callback;
import com.garvevex.qns.manager.presenter.BatchDetailPresenter;
import com.garvevex.qns.manager.service.ApiService;
import com.garvevex.qns.manager.util.Json2RequestBodyUtil;

import java.util.List;

import javax.inject.Inject;

import okhttp3.RequestBody;

public class BatchDetailPresenterImpl extends BasePresenter<BatchDetailPresenter.View> implements BatchDetailPresenter.Presenter {

    private ApiService apiService;

    @Inject
    BatchDetailPresenterImpl(ApiService apiService) {
        this.apiService = apiService;
    }

    @Override
    public void getCoopList(int recordType, int batchId) {
        // recordType and batchId are both sent unconditionally; no value stands for leaving one
        // out, so 0 is sent as 0.
        requsetParamBean = new RequsetParamBean();
        requsetParamBean.setRequestParam("recordType", recordType);
        requsetParamBean.setRequestParam("batchId", batchId);
        RequestBody body = Json2RequestBodyUtil.convertToRequestBody(requsetParamBean.getRequestParams());
        invoke(apiService.listBatchItemByCriteria(body), new Callback<BaseResponseBean<List<BatchDetailTopCoopBean>>>() {

            @Override
            public void onSuccess(BaseResponseBean<List<BatchDetailTopCoopBean>> bean) {
                mView.getCoopListSuccess(bean);
            }
        });
    }


    @Override
    public void getBatchDetail(int batchId, int recordType, int batchItemId) {
        // All three ids are always put in the body, so a caller without a batchItemId still sends
        // whatever int it passes, such as 0.
        requsetParamBean = new RequsetParamBean();
        requsetParamBean.setRequestParam("batchId", batchId);
        requsetParamBean.setRequestParam("recordType", recordType);
        requsetParamBean.setRequestParam("batchItemId", batchItemId);
        RequestBody body = Json2RequestBodyUtil.convertToRequestBody(requsetParamBean.getRequestParams());
        // This follows the same parameter-map steps as getCoopList, but the response is read as a
        // list of BatchDetailBean.
        invoke(apiService.getBatchDetail(body), new Callback<BaseResponseBean<List<BatchDetailBean>>>() {

            @Override
            public void onSuccess(BaseResponseBean<List<BatchDetailBean>> bean) {
                mView.getBatchDetailSuccess(bean);
            }
        });
    }
}
