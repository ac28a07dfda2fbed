/*
 * Presenter for confirming and cancelling batches. listBatchForConfirm posts paging values as a
 * body built from the inherited requsetParamBean, while confirmBatch and cancelBatch pass their
 * ints straight to ApiService. Every call runs through the inherited invoke, and only the two
 * action calls report success to the view through mView.
 */
package com.garvevex.qns.manager.impl;

import com.garvevex.qns.manager.bean.BatchConfirmBean;
import com.garvevex.qns.manager.bean.basebean.BaseResponseBean;
import com.garvevex.qns.manager.bean.basebean.RequsetParamBean;
import com.garvevex.qns.manager.core.mvp.BasePresenter;
import com.garvevex.qns.manager.core.mvp.Callback;
import com.garvevex.qns.manager.presenter.BatchConfirmPresenter;
import com.garvevex.qns.manager.service.ApiService;
import com.garvevex.qns.manager.util.Json2RequestBodyUtil;

import javax.inject.Inject;

import okhttp3.RequestBody;

public class BatchConfirmPresenterImpl extends BasePresenter<BatchConfirmPresenter.View> implements BatchConfirmPresenter.Presenter {

    private ApiService apiService;

    @Inject
    public BatchConfirmPresenterImpl(ApiService apiService) {
        this.apiService = apiService;
    }

    @Override
    public void listBatchForConfirm(int pageNum , int pageSize) {
        // The bean is reset on each call so values from a previous page request do not carry over;
        // pageNum and pageSize are both sent every time.
        requsetParamBean = new RequsetParamBean();
        requsetParamBean.setRequestParam("pageNum", pageNum);
        requsetParamBean.setRequestParam("pageSize", pageSize);
        RequestBody body = Json2RequestBodyUtil.convertToRequestBody(requsetParamBean.getRequestParams());
        // The callback is empty, so this class forwards the list result to no view method.
        invoke(apiService.listBatchForConfirm(body), new Callback<BaseResponseBean<BatchConfirmBean>>() {

        });
    }

    @Override
    public void confirmBatch(int batchId, int cooperationMode) {
        // There is no request body here: batchId and cooperationMode go directly to ApiService as
        // arguments.
        invoke(apiService.confirmBatch(batchId, cooperationMode), new Callback<BaseResponseBean>() {

            @Override
            public void onSuccess(BaseResponseBean bean) {
                mView.confirmBatchSuccess(bean);
            }
        });
    }

    @Override
    public void cancelBatch(int batchId) {
        invoke(apiService.cancelBatch(batchId), new Callback<BaseResponseBean>() {

            @Override
            public void onSuccess(BaseResponseBean bean) {
                mView.cancelBatchSuccess(bean);
            }
        });

    }
}
